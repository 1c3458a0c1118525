// Stand-in (not served): request to the remote cache service.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class c00 implements Parcelable {
    final String a;
    final String[] b, c;

    public c00(String a, String[] b, String[] c) { this.a = a; this.b = b; this.c = c; }

    public static final Creator<c00> CREATOR = new Creator<c00>() {
        public c00 createFromParcel(Parcel p) { return new c00(p.readString(), p.createStringArray(), p.createStringArray()); }
        public c00[] newArray(int n) { return new c00[n]; }
    };
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel p, int f) { p.writeString(a); p.writeStringArray(b); p.writeStringArray(c); }
}
