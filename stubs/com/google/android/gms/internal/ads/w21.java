// Stand-in (not served): provider of the ad.
package com.google.android.gms.internal.ads;

final class w21 implements j64 {
    private final ys2 a;
    w21(ys2 a) { this.a = a; }
    ys2 a() { return a; }
    public Object c() { return a; }
}
