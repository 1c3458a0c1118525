// Stand-in (not served): link to the remote cache service, here run in-process and fetching for real.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.*;
import com.google.common.util.concurrent.*;
import java.io.*;
import java.net.*;
import java.util.*;

final class b00 {
    private final Handler a;
    private final m00 b;
    private final n00 c;

    b00(Context context, Looper looper, m00 b, n00 c) { a = new Handler(looper); this.b = b; this.c = c; }
    void q() { if (!a.post(b::a)) c.a(); }
    void n() { a.removeCallbacksAndMessages(null); }

    ListenableFuture r(c00 q) {
        return Futures.submit(() -> {
            Parcel p = Parcel.obtain();
            s(q).writeToParcel(p, 0);
            ParcelFileDescriptor[] fd = ParcelFileDescriptor.createPipe();
            // Written whole first: in Robolectric a pipe is a file.
            try (OutputStream w = new ParcelFileDescriptor.AutoCloseOutputStream(fd[1])) { w.write(p.marshall()); }
            return fd[0];
        }, ig0.a);
    }

    private static e00 s(c00 q) {
        long t = z2.t_2.b().c();
        e00 e = new e00();
        try {
            HttpURLConnection u = (HttpURLConnection) new URL(q.a).openConnection();
            for (int i = 0; i < q.b.length; i++) u.setRequestProperty(q.b[i], q.c[i]);
            e.Z = u.getResponseCode();
            e.D0 = e.Z == 304;
            InputStream in = e.Z < 400 ? u.getInputStream() : u.getErrorStream();
            e.A0 = in == null ? new byte[0] : in.readAllBytes();
            List<String> k = new ArrayList<>(), v = new ArrayList<>();
            u.getHeaderFields().forEach((n, l) -> { if (n != null) for (String h : l) { k.add(n); v.add(h); } });
            e.B0 = k.toArray(new String[0]);
            e.C0 = v.toArray(new String[0]);
        } catch (IOException x) {
            e.X = true;
            e.Y = x.toString();
        }
        e.E0 = z2.t_2.b().c() - t;
        return e;
    }
}
