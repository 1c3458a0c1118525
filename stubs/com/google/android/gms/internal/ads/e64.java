// Stand-in (not served): non-null check of a provided object.
package com.google.android.gms.internal.ads;

final class e64 {
    static Object b(Object o) { return java.util.Objects.requireNonNull(o); }
}
