// Stand-in (not served): what an sa1 is made of.
package com.google.android.gms.internal.ads;

class q71 {
}
