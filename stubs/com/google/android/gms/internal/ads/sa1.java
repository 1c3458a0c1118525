// Stand-in (not served): made of a q71 and an Executor.
package com.google.android.gms.internal.ads;

final class sa1 {
    final q71 a;
    final java.util.concurrent.Executor b;
    sa1(q71 a, java.util.concurrent.Executor b) { this.a = a; this.b = b; }
}
