// Stand-in (not served): an ad's settings; a is its kind.
package com.google.android.gms.internal.ads;

final class ts2 {
    int a;
}
