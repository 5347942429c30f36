// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.firebase.crashlytics.internal.report.model;

public class Report {
    public enum Type { JAVA, NATIVE }

    public Type getType() { return null; }
}
