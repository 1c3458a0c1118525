// Stand-in (not served): an ad; o holds its settings.
package com.google.android.gms.internal.ads;

final class ys2 {
    final ts2 o = new ts2();
}
