// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

import ads.bridge.AdCache;
import ads.bridge.AdCacheKey;

public class o3_2 {
    public Entry e;
    public int h;
    public AdCache d;
    public Key a;
    public Sink b;

    public void a(Key key) {
    }

    public static class Entry {
        public Object h;
    }

    public static class Key {
        public AdCacheKey a() {
            return null;
        }
    }

    public static class Sink {
        public void k(Object value) {
        }

        public void l(Throwable error) {
        }
    }
}
