// Stand-in (not served): reads a parcelable from a descriptor.
package com.google.android.gms.internal.ads;

import android.os.*;
import java.io.*;

final class ca0 {
    private final ParcelFileDescriptor a;

    ca0(ParcelFileDescriptor a) { this.a = a; }

    <T> T b(Parcelable.Creator<T> creator) {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(a)) {
            byte[] b = in.readAllBytes();
            Parcel p = Parcel.obtain();
            p.unmarshall(b, 0, b.length);
            p.setDataPosition(0);
            return creator.createFromParcel(p);
        } catch (IOException e) {
            return null;
        }
    }
}
