/*
 * Sends requests through the Subscribe helpers to two local HttpServer instances set up as the
 * main and chat hosts. It then checks each request's method, path, query, Token header and Sign
 * header as the request arrives. setUp points URLConstant at fresh ports and seeds the tokens
 * before any call is made. Each Server queues exchanges from its handler thread, and the test
 * thread polls them with next(). awaitMain pumps the Robolectric main looper until the listener
 * has written into results.
 */
package com.fensafen.mingshang.net.netUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncryUrl;
import com.fensafen.mingshang.net.netApi.URLConstant;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.MeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.PaymentSubscribe;
import com.fensafen.mingshang.net.netSubscribe.ShopSubscribe;
import com.fensafen.mingshang.utils.SPUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Requests go to the URLConstant hosts read when the instance is built, carry the user store's
 * token (the shop token for isStore calls), and a Sign computed by EncryUrl from the caller's map.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {

    /**
     * A small HTTP endpoint on a loopback port. Every path gets the same JSON reply with ErrNum
     * 200 and Msg "ok", so each call should reach onSuccess with "ok".
     */
    static class Server {
        final HttpServer http;
        /**
         * The server's handler thread fills this queue and the test thread drains it, so it must
         * be a thread-safe blocking queue.
         */
        final LinkedBlockingQueue<HttpExchange> requests = new LinkedBlockingQueue<>();

        Server() throws Exception {
            // Port 0 makes the OS choose a free port, so the two servers and later tests never
            // collide; url() reads back the port actually bound.
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", exchange -> {
                byte[] body = "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
                // The exchange is queued only after the reply is written and closed, so a test
                // that takes it from the queue does not race the handler over the response. The
                // request URI and headers can still be read afterwards.
                requests.add(exchange);
            });
            http.start();
        }

        String url() {
            // This is used as a base URL, so it ends in a slash and request paths such as
            // App/user/exchangecode/receive follow it directly.
            return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        }

        HttpExchange next() throws InterruptedException {
            // Waits up to 10 s. A null means no request came, and the assertion turns that into a
            // clear failure instead of a NullPointerException later on.
            HttpExchange exchange = requests.poll(10, TimeUnit.SECONDS);
            assertTrue("no request arrived", exchange != null);
            return exchange;
        }
    }

    /**
     * Parses the raw query into decoded key/value pairs. It splits on '&' and then on the first
     * '=' only, so a value that contains '=' stays whole. URLDecoder turns both "A+1" and "A%201"
     * into "A 1". A pair without '=' makes kv[1] throw, and a request with no query gives
     * getRawQuery() null.
     */
    static Map<String, String> query(URI uri) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String pair : uri.getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return map;
    }

    /** Runs the main looper until the observer's callback has arrived. */
    static void awaitMain(List<?> results) throws InterruptedException {
        // At most 500 passes of about 10 ms each, roughly 5 s. Each pass idles the main looper so
        // a posted callback can run, then sleeps so the network thread can move on. Exactly one
        // entry is required afterwards, so a duplicate callback also fails.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, results.size());
    }

    private Server main;
    private Server chat;
    /**
     * Synchronized because the listener writes into it while the polling test thread reads its
     * size.
     */
    private final List<String> results = Collections.synchronizedList(new ArrayList<>());
    /**
     * Records each outcome as "success <Msg>" or "fault <text>", so one string comparison checks
     * both which path was taken and the message.
     */
    private final OnSuccessAndFaultListener<Object> listener = new OnSuccessAndFaultListener<Object>() {
        @Override
        public void onSuccess(Object result, BaseResponse response) {
            results.add("success " + response.getMsg());
        }

        @Override
        public void onFault(String errorMsg) {
            results.add("fault " + errorMsg);
        }
    };

    @Before
    public void setUp() throws Exception {
        main = new Server();
        chat = new Server();
        // New ports every test, so both host constants are reassigned before any request is built.
        URLConstant.BASE_URL = main.url();
        URLConstant.CHAT_BASE_URL = chat.url();
        // TOKEN is written to both the user store and the plain store with different values. A
        // Token header of "user-token" therefore shows the user store was read. TOKEN_SHOP is the
        // value the shop call must carry.
        SPUtils.putUserString(App.getApplication(), "TOKEN", "user-token");
        SPUtils.putString(App.getApplication(), "TOKEN", "plain-token");
        SPUtils.putUserString(App.getApplication(), "TOKEN_SHOP", "shop-token");
    }

    @After
    public void tearDown() {
        // Stops at once so both ports are released before the next test starts its servers.
        main.http.stop(0);
        chat.http.stop(0);
    }

    @Test
    public void mainRequestIsSignedWithTheCallersMapAndCarriesTheUserToken() throws Exception {
        // The space in "A 1" must survive query encoding and come back decoded as the "code"
        // parameter.
        MeSubscribe.changeCode("A 1", new OnSuccessAndFaultSub(listener));
        HttpExchange exchange = main.next();
        assertEquals("POST", exchange.getRequestMethod());
        assertEquals("/App/user/exchangecode/receive", exchange.getRequestURI().getPath());
        Map<String, String> params = query(exchange.getRequestURI());
        assertEquals("A 1", params.get("code"));
        assertEquals("user-token", exchange.getRequestHeaders().getFirst("Token"));
        // The Sign is recomputed here from the parameters that actually arrived, so the header
        // must match what was sent, not some other map.
        assertEquals(EncryUrl.getEncryptionParams(params), exchange.getRequestHeaders().getFirst("Sign"));
        awaitMain(results);
        assertEquals("success ok", results.get(0));
    }

    @Test
    public void chatPathsGoToTheChatHostAndShopCallsUseTheShopToken() throws Exception {
        // Contact search is expected at the chat server; main.next() would time out if it went to
        // the main host.
        ContactSubscribe.searchUser("bo", 1, 20, new OnSuccessAndFaultSub(listener));
        HttpExchange exchange = chat.next();
        assertEquals("/Api/Friend/SearchUser", exchange.getRequestURI().getPath());
        assertEquals(EncryUrl.getEncryptionParams(query(exchange.getRequestURI())), exchange.getRequestHeaders().getFirst("Sign"));

        // The shop call goes to the main host, but its Token header must be the shop token, not
        // "user-token".
        ShopSubscribe.getShopId(new OnSuccessAndFaultSub(listener));
        exchange = main.next();
        assertEquals("/Store/Shop/GetShopId", exchange.getRequestURI().getPath());
        assertEquals("shop-token", exchange.getRequestHeaders().getFirst("Token"));
    }

    @Test
    public void changeBaseUrlMovesMainRequestsUntilChangedBack() throws Exception {
        // Points main-host calls at the chat server. The payment path below is a main-host path,
        // so its arrival at chat shows the override worked.
        HttpMethods.getInstance().changeBaseUrl(chat.url());
        PaymentSubscribe.omiseMovePay("P1", "r", "", "tok", new OnSuccessAndFaultSub(listener));
        assertEquals("/omise/movepaydo", chat.next().getRequestURI().getPath());

        // Restoring with URLConstant.BASE_URL sends the next main-host call back to the main
        // server, so the change lasts until it is reversed.
        HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL);
        MeSubscribe.changeCode("B", new OnSuccessAndFaultSub(listener));
        assertEquals("/App/user/exchangecode/receive", main.next().getRequestURI().getPath());
    }
}
