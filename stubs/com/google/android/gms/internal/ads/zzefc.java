// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public enum zzefc implements java.util.concurrent.Executor {
    INSTANCE;

    /**
     * execute drops every command and never runs it, unlike the Executor contract, which runs each
     * command at some later time.
     */
    @Override
    public void execute(Runnable command) {
    }
}
