// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.dynamic;

public class RemoteCreator {
    public Object b(android.content.Context context) throws RemoteCreatorException { return null; }

    public static class RemoteCreatorException extends Exception {
    }
}
