// Stand-in (not served): connected callback.
package com.google.android.gms.internal.ads;

final class m00 {
    private final o00 a;
    private final ng0 b;
    m00(o00 a, ng0 b) { this.a = a; this.b = b; }
    void a() { b.set(o00.b(a)); }
}
