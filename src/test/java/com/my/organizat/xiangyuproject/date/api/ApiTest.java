/*
 * Runs Api requests against a local HttpServer on a free port, whose address is handed over
 * through the api.url system property. The server records each request body by path. It answers
 * 200 with a JSON body only for /public/captcha and 500 for everything else, so one test reaches
 * onNext and the other reaches onError. The test class itself is the listener, so the callbacks
 * fill result, method and error, and awaitReply polls until method is set.
 */
package com.my.organizat.xiangyuproject.date.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.my.organizat.xiangyuproject.AppContext;
import com.sun.net.httpserver.HttpServer;
import com.zenbeno.network.exception.ApiException;
import com.zenbeno.network.listener.HttpOnNextListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/** Api.java as the screens call it, against an HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest implements HttpOnNextListener {
    private HttpServer server;
    /**
     * A concurrent map, because the server's handler thread writes it while the test thread reads
     * it.
     */
    private final Map<String, String> received = new ConcurrentHashMap<>();
    private String result;
    /**
     * Set by both callbacks, so a non-null value marks that a reply has arrived, success or
     * failure.
     */
    private String method;
    private ApiException error;
    private Api api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // The full body is read and stored under the request path before any response is
                // sent.
                received.put(exchange.getRequestURI().getPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            boolean ok = exchange.getRequestURI().getPath().equals("/public/captcha");
            byte[] reply = "{\"status\":200,\"msg\":\"sent\",\"result\":null}".getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends the 500 status with no response body.
            exchange.sendResponseHeaders(ok ? 200 : 500, ok ? reply.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (ok) {
                    out.write(reply);
                }
            }
        });
        server.start();
        // This is set before the Api is constructed at the end of setUp.
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // This token is what the captcha test later expects to find as user_token in the request.
        AppContext.getInstance().setUserInfo(JSON.parseObject("{\"token\":\"tok-1\"}", UserInfo.class));
        Activity activity = Robolectric.setupActivity(Activity.class);
        api = new Api(this, activity);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so the property does not carry over into other tests in the same JVM.
        System.clearProperty("api.url");
    }

    @Override
    public void onNext(String resulte, String method) {
        this.result = resulte;
        this.method = method;
    }

    @Override
    public void onError(ApiException e, String method) {
        this.error = e;
        this.method = method;
    }

    private void awaitReply() throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. Idling the main looper each round lets
        // work posted to the main thread run.
        for (int i = 0; i < 500 && method == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply reached the listener", method);
    }

    @Test
    public void requestGoesOutAsFormFieldAndReplyReachesOnNext() throws Exception {
        api.requestCode("13800000000");
        awaitReply();

        String form = received.get("/public/captcha");
        // The request goes out as one form field, "request", whose value is URL-encoded JSON
        // holding user_token and post_body.
        assertTrue(form.startsWith("request="));
        JSONObject request = JSON.parseObject(URLDecoder.decode(form.substring("request=".length()), "UTF-8"));
        assertEquals("tok-1", request.getString("user_token"));
        assertEquals("13800000000", request.getJSONObject("post_body").getString("phone"));
        assertEquals("/public/captcha", method);
        // result is the raw reply text, so its status is read by parsing it again.
        assertEquals(200, JSON.parseObject(result).getIntValue("status"));
        assertNull(error);
    }

    @Test
    public void failedCallReachesOnErrorWithItsMethod() throws Exception {
        // The server answers /public/login with 500, which drives the error path; method carries
        // the request path.
        api.requestLogin("13800000000", "0000");
        awaitReply();

        assertNotNull(error);
        assertNull(result);
        assertEquals("/public/login", method);
    }
}
