// Stand-in (not served): the remote cache service's response.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class e00 implements Parcelable {
    boolean X, D0;
    String Y;
    int Z;
    byte[] A0;
    String[] B0, C0;
    long E0;

    e00() {}
    e00(Parcel p) {
        X = p.readBoolean(); Y = p.readString(); Z = p.readInt(); A0 = p.createByteArray();
        B0 = p.createStringArray(); C0 = p.createStringArray(); D0 = p.readBoolean(); E0 = p.readLong();
    }

    public static final Creator<e00> CREATOR = new Creator<e00>() {
        public e00 createFromParcel(Parcel p) { return new e00(p); }
        public e00[] newArray(int n) { return new e00[n]; }
    };
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel p, int f) {
        p.writeBoolean(X); p.writeString(Y); p.writeInt(Z); p.writeByteArray(A0);
        p.writeStringArray(B0); p.writeStringArray(C0); p.writeBoolean(D0); p.writeLong(E0);
    }
}
