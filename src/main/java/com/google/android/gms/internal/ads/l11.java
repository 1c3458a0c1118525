/*
 * Builds a new sa1 on each c() call from a q71 and an Executor read fresh from the two providers,
 * so nothing is cached between calls.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class l11 implements w54 {
    
    private final j64 qProvider;
    private final j64 executorProvider;
    
    public l11(j64 qProvider, j64 executorProvider) {
        this.qProvider = qProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object c() {
        q71 q = (q71) qProvider.c();
        Executor executor = (Executor) executorProvider.c();

        return new sa1(q, executor);
    }
}
