// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

public class c_2 {
    public Object g;
    public SharedPreferences i;
    public String s;
    public boolean t;
    public long u;
    public Pref<Boolean> B, C, y;
    public Pref<Long> D, k, p;
    public Pref<String> r, E, F;
    public Pref<Bundle> H;

    public void n() {
    }

    public SharedPreferences v() { return null; }

    public measurement.ConsentSettings z() { return null; }

    public boolean y(int source) { return false; }

    public void A(boolean deferred) {
    }

    public Boolean x() { return null; }

    public void w(Boolean setting) {
    }

    public static class Pref<T> {
        public T a() { return null; }

        public void b(T value) {
        }
    }

    public Pref<Long> l;

    public Pref<Long> m;
}
