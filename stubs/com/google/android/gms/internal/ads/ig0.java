// Stand-in (not served): shared executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.*;

final class ig0 {
    static final Executor a = Executors.newCachedThreadPool();
    static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();
}
