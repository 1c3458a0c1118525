// Stand-in (not served): a provider given to providers.
package com.google.android.gms.internal.ads;

interface j64 {
    Object c();
}
