/*
 * Robolectric tests for l11, ll1 and o00. The o00 tests send a real request to a local HTTP
 * server, which sleeps delay milliseconds and then answers with status 200, an X-Out header and
 * the body "hi".
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import com.android.volley.*;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private HttpServer server;
    /**
     * Volatile because the test thread sets it while the server's handler thread reads it.
     */
    private volatile long delay;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which fetch reads back from the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            try { Thread.sleep(delay); } catch (InterruptedException e) { }
            x.getResponseHeaders().add("X-Out", "b");
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("hi".getBytes());
            x.close();
        });
        server.start();
    }

    @After
    public void stop() { server.stop(0); yr.o4.a = 10000; }

    private NetworkResponse fetch() throws VolleyError {
        return new o00(RuntimeEnvironment.getApplication()).performRequest(
                new StringRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/", r -> { }, e -> { }));
    }

    @Test
    public void l11BuildsSa1() {
        q71 q = new q71();
        sa1 s = (sa1) new l11(() -> q, () -> ig0.a).c();
        assertSame(q, s.a);
        assertSame(ig0.a, s.b);
    }

    @Test
    public void ll1ChoosesFormat() {
        ys2 ad = new ys2();
        // Both assertions use this same ll1, so the expected format follows o.a as it changes
        // between calls.
        ll1 f = new ll1(new w21(ad));
        ad.o.a = 3;
        assertEquals(rn.REWARDED_INTERSTITIAL, f.c());
        ad.o.a = 1;
        assertEquals(rn.REWARD_BASED_VIDEO_AD, f.c());
    }

    @Test
    public void o00ReturnsResponse() throws Exception {
        NetworkResponse r = fetch();
        assertEquals(200, r.statusCode);
        assertEquals("hi", new String(r.data));
        // The lookup spells X-out while the server sends X-Out, so the test also needs header
        // names to ignore case.
        assertEquals("b", r.headers.get("X-out"));
    }

    @Test
    public void o00RaisesFailedFetch() {
        server.stop(0);
        // With the server stopped the connection is refused, and the VolleyError's message must
        // name ConnectException.
        assertTrue(assertThrows(VolleyError.class, this::fetch).getMessage().contains("ConnectException"));
    }

    @Test
    public void o00GivesNullOnTimeout() throws Exception {
        yr.o4.a = 300;
        delay = 1500;
        assertNull(fetch());
    }
}
