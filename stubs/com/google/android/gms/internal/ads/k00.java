// Stand-in (not served): sends the c00 over the connection.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.*;

final class k00 implements AsyncFunction {
    private final c00 b;
    k00(o00 a, c00 b) { this.b = b; }
    public ListenableFuture apply(Object connection) { return ((b00) connection).r(b); }
}
