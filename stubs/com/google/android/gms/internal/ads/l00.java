// Stand-in (not served): closes o00's connection.
package com.google.android.gms.internal.ads;

final class l00 implements Runnable {
    private final o00 a;
    l00(o00 a) { this.a = a; }
    public void run() { o00.c(a); }
}
