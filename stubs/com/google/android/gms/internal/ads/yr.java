// Stand-in (not served): a setting; o4 is the remote cache timeout (ms).
package com.google.android.gms.internal.ads;

public final class yr {
    public static final yr o4 = new yr(10000);
    public volatile Object a;
    private yr(Object a) { this.a = a; }
}
