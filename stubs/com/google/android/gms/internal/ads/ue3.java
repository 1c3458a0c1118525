// Stand-in (not served): future helpers (Guava).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.*;
import java.util.concurrent.*;

final class ue3 {
    static ListenableFuture n(ListenableFuture f, AsyncFunction g, Executor e) { return Futures.transformAsync(f, g, e); }
    static ListenableFuture o(ListenableFuture f, long t, TimeUnit u, ScheduledExecutorService s) { return Futures.withTimeout(f, t, u, s); }
}
