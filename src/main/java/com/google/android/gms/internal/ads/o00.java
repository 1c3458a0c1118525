/*
 * Serves Volley requests through a bound remote connection. performRequest packs the URL and
 * headers into a c00, opens a b00 whose callbacks complete a future, and waits for it under a
 * configured timeout. It then reads a parcel from the returned file descriptor and turns it into a
 * Volley NetworkResponse. The static helpers let the callback classes reach the connection and
 * call n() on it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;

import c3.c2_2;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class o00 implements Network {
    
    private final Context context;
    /**
     * Volatile because the static helpers read it and may run on other threads than the one that
     * assigned it; each request replaces it.
     */
    private volatile b00 connection;
    
    public o00(Context context) {
        this.context = context;
    }
    
    static b00 b(o00 fetcher) {
        return fetcher.connection;
    }
    
    static void c(o00 fetcher) {
        if (fetcher.connection == null) {
            return;
        }
        fetcher.connection.n();
        Binder.flushPendingCommands();
    }
    
    @Override
    public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
        
        Map<String, String> headers = request.getHeaders();
        // Headers are flattened into two parallel arrays in the map's iteration order; for {a=1,
        // b=2}, keys[0]=a pairs with values[0]=1.
        int size = headers.size();
        String[] headerKeys = new String[size];
        String[] headerValues = new String[size];
        int i = 0;
        
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headerKeys[i] = entry.getKey();
            headerValues[i] = entry.getValue();
            i++;
        }
        
        c00 cacheRequest = new c00(request.getUrl(), headerKeys, headerValues);
        long t = z2.t_2.b().c();
        ParcelFileDescriptor descriptor;
        
        try {
            ng0 resultFuture = new ng0();
            m00 connectionCallbacks = new m00(this, resultFuture);
            n00 connectionFailedListener = new n00(this, resultFuture);
            
            this.connection = new b00(context, z2.t_2.v().b(), connectionCallbacks, connectionFailedListener);
            this.connection.q();
            // The chain waits on resultFuture and applies a k00 holding the request. The timeout
            // read from yr.o4 is then applied to it in milliseconds.
            ListenableFuture future = ue3.n(resultFuture, new k00(this, cacheRequest), ig0.a);
            future = ue3.o(future,
                          ((Integer)a3.y_2.c().b(yr.o4)).intValue(),
                          TimeUnit.MILLISECONDS,
                          ig0.d);
            future.addListener(new l00(this), ig0.a);
            
            // Blocks the calling thread; interruption or a failed future makes the request return
            // null rather than throw VolleyError.
            descriptor = (ParcelFileDescriptor)future.get();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        } finally {
            // Runs on every path, including the null returns, so the time between the two clock
            // readings is always logged.
            c2_2.k("Http assets remote cache took " + (z2.t_2.b().c() - t) + "ms");
        }
        
        ca0 reader = new ca0(descriptor);
        e00 response = reader.b(e00.CREATOR);
        
        if (response == null) return null;
        // The error flag wins over any body, so a failed response raises VolleyError carrying Y.
        if (response.X) throw new VolleyError(response.Y);
        // Response header names and values must pair up, and unequal lengths make the whole
        // response null. A duplicate name keeps its last value.
        if (response.B0.length != response.C0.length) return null;
        
        Map<String, String> responseHeaders = new HashMap<>();
        
        for (int j = 0; j < response.B0.length; j++) {
            responseHeaders.put(response.B0[j], response.C0[j]);
        }
        
        return new NetworkResponse(response.Z,
                        response.A0,
                        responseHeaders,
                        response.D0,
                        response.E0);
    }
}
