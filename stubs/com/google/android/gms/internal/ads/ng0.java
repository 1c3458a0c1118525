// Stand-in (not served): settable future (Guava).
package com.google.android.gms.internal.ads;

final class ng0 extends com.google.common.util.concurrent.AbstractFuture<Object> {
    public boolean set(Object v) { return super.set(v); }
    public boolean setException(Throwable t) { return super.setException(t); }
}
