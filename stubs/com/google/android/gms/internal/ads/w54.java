// Stand-in (not served): a provider.
package com.google.android.gms.internal.ads;

interface w54 {
    Object c();
}
