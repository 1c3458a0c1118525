// Stand-in (not served): the Ads SDK's clock (ms) and background looper.
package z2;

import android.os.*;

public final class t_2 {
    private static final t_2 a = new t_2();
    private static final d b = new d();

    public static t_2 b() { return a; }
    public static d v() { return b; }
    public long c() { return System.currentTimeMillis(); }

    public static final class d extends HandlerThread {
        d() { super("Ads"); start(); }
        public Looper b() { return getLooper(); }
    }
}
