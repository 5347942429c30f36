// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.measurement.internal;

public class d_2 {
    public android.content.Context g;
    public String h;
    public measurement.MeasurementConfig m;
    public Component n;
    public Component r;
    public Clock t;
    public measurement.LocalStore B;
    public a_2 C;
    public tracking.SessionTracker D;
    public measurement.ConnectivityMonitor z;
    public measurement.RemoteServiceClient A;
    public boolean E;
    public int L;
    public final java.util.concurrent.atomic.AtomicInteger M = new java.util.concurrent.atomic.AtomicInteger();
    public long N;

    public static void m(Object component) {
    }

    public Logs e() { return null; }

    public c_2 o() { return null; }

    public e_2 r() { return null; }

    public measurement.RemoteServiceClient x() { return null; }

    public Worker X() { return null; }

    public measurement.AnalyticsFrontend q() { return null; }

    public a_2 a() { return null; }

    public measurement.NetworkFetcher u() { return null; }

    public measurement.ContextTracker w() { return null; }

    public Component p() { return null; }

    public Component t() { return null; }

    public boolean h() { return false; }

    public boolean j() { return false; }

    public static class Logs {
        public measurement.LogChannel l, o, q, r, s, t;
    }

    public static class Worker {
        public void n() {
        }

        public void A(Runnable task) {
        }

        public void x(Runnable task) {
        }
    }

    public static class Clock {
        public long a() { return 0L; }

        public long c() { return 0L; }
    }

    public static class Component {
        public Clock j;

        public void u() {
        }

        public void s() {
        }
    }

    public Object g() { return null; }
}
