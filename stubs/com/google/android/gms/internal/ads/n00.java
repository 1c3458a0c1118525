// Stand-in (not served): connection-failed listener.
package com.google.android.gms.internal.ads;

final class n00 {
    private final ng0 b;
    n00(o00 a, ng0 b) { this.b = b; }
    void a() { b.setException(new IllegalStateException("Connection failed")); }
}
