package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new sa1 on each call from the objects its two providers supply.
 */
public final class l11 implements w54 {
    
    private final j64 a;
    private final j64 b;
    
    public l11(j64 qProvider, j64 executorProvider) {
        this.a = qProvider;
        this.b = executorProvider;
    }
    
    @Override
    public final Object c() {
        // The first provider must yield a q71 and the second an Executor, or these casts throw
        // ClassCastException.
        q71 q = (q71) a.c();
        Executor executor = (Executor) b.c();

        return new sa1(q, executor);
    }
}
