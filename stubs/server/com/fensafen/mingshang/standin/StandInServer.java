// Stand-in for the app's servers (test-only, not the real back end): the shop API, the chat API with its
// WebSocket relay (ChatRelay), the card-pay API, the image host and the OSS bucket (OssBucket), all on 127.0.0.1.
// Replies come from a store of BaseResponse envelopes keyed by "METHOD /path" (seed.json, then put());
// a path with no entry answers {"Success":false,"ErrNum":404,"Msg":"no data"}. Every request is logged.
// In seed and put() JSON, "{BASE}" stands for baseUrl() (e.g. image URLs). GET /App/AppConfigure/YunOssToken with
// no entry answers the OSS bucket's own token (OssBucket); the bucket's host is served from its object store.
package com.fensafen.mingshang.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    static final String NO_DATA = "{\"Success\":false,\"ErrNum\":404,\"Msg\":\"no data\"}";
    static final String UNPAID = "{\"Success\":false,\"ErrNum\":402,\"Msg\":\"unpaid\"}";
    static final String PAID = "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"paid\",\"ResultData\":\"paid\"}";
    /** Card/third-party payment paths: unpaid unless a test calls setCardPaid(true). */
    static final Set<String> PAY_KEYS = Collections.singleton(key("POST", "/omise/movepaydo"));
    /** A small grey PNG, served for image paths that have no store entry. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mM4QSJgGNUwqmH4agAA+NpYH360+R8AAAAASUVORK5CYII=");

    private final Map<String, String> store = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<RecordedRequest> log = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final ChatRelay relay;
    private final OssBucket oss = new OssBucket();
    private volatile boolean cardPaid;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        relay = new ChatRelay(this);
    }

    /** Starts the HTTP server and the chat relay on free ports, with the store filled from seed (null: empty). */
    public static StandInServer start(File seed) throws IOException {
        StandInServer server = new StandInServer();
        if (seed != null) server.load(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        server.http.start();
        server.relay.startAndWait();
        return server;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        http.stop(0);
        executor.shutdownNow();
        relay.shutdown();
    }

    /** "http://127.0.0.1:PORT/": the address of the shop, chat, pay and image hosts. */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    /** The chat socket address that PrevConnectV2 answers for a user. */
    public String wsUrl(String userId) { return relay.url(userId); }

    /**
     * Points URLConstant.BASE_URL, CHAT_BASE_URL, OMISE_PAY_BASE_URL and ImgUrl at this server, and makes it the
     * JVM's HTTP proxy (hosts other than 127.0.0.1 and localhost), for the OSS bucket's URLs that have no port.
     */
    public void pointApp() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        try {
            Class<?> c = Class.forName("com.fensafen.mingshang.net.netApi.URLConstant", true, StandInServer.class.getClassLoader());
            for (String field : new String[]{"BASE_URL", "CHAT_BASE_URL", "OMISE_PAY_BASE_URL", "ImgUrl"}) {
                c.getField(field).set(null, baseUrl());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- store ----

    /** Sets the reply envelope (BaseResponse JSON) for METHOD /path. */
    public void put(String method, String path, String envelopeJson) {
        store.put(key(method, path), JsonParser.parseString(expand(envelopeJson)).toString());
    }

    /** Sets a success envelope (ErrNum 200) whose ResultData is the given JSON. */
    public void putResult(String method, String path, String resultDataJson) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Success", true);
        envelope.addProperty("ErrNum", 200);
        envelope.addProperty("Msg", "");
        envelope.add("ResultData", JsonParser.parseString(expand(resultDataJson)));
        store.put(key(method, path), envelope.toString());
    }

    /** The envelope stored for METHOD /path, or null. */
    public String get(String method, String path) { return store.get(key(method, path)); }

    public void remove(String method, String path) { store.remove(key(method, path)); }

    /** Maps a Token header to the user it signs in (without an entry the token itself is taken as the user id). */
    public void putToken(String token, String userId) { tokens.put(token, userId); }

    /** Whether a card/third-party payment succeeds; false (unpaid) until a test sets it. */
    public void setCardPaid(boolean paid) { cardPaid = paid; }

    private void load(String seedJson) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(expand(seedJson)).getAsJsonObject().entrySet()) {
            if (e.getKey().equals("tokens")) {
                for (Map.Entry<String, JsonElement> t : e.getValue().getAsJsonObject().entrySet()) tokens.put(t.getKey(), t.getValue().getAsString());
                continue;
            }
            String[] mp = e.getKey().split(" ", 2);
            if (!PAY_KEYS.contains(key(mp[0], mp[1]))) store.put(key(mp[0], mp[1]), e.getValue().toString());
        }
    }

    private String expand(String json) { return json.replace("{BASE}", baseUrl()); }

    static String key(String method, String path) {
        return method.toUpperCase(Locale.ROOT) + " " + path.toLowerCase(Locale.ROOT);
    }

    String userOf(String token) {
        if (token == null) return "";
        String user = tokens.get(token);
        return user != null ? user : token;
    }

    /** Member user ids of a group, from the stored GetGroupList / GetGroupAndMemberInfo answers. */
    Set<String> groupMembers(String groupId) {
        Set<String> members = new LinkedHashSet<>();
        for (String k : new String[]{key("GET", "/Api/Group/GetGroupList"), key("GET", "/Api/Group/GetGroupAndMemberInfo")}) {
            String envelope = store.get(k);
            if (envelope == null) continue;
            JsonElement data = JsonParser.parseString(envelope).getAsJsonObject().get("ResultData");
            JsonArray groups = new JsonArray();
            if (data != null && data.isJsonArray()) groups = data.getAsJsonArray();
            else if (data != null && data.isJsonObject()) groups.add(data);
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                if (!groupId.equals(text(group.get("GroupId"))) || !group.has("MemberList") || !group.get("MemberList").isJsonArray()) continue;
                for (JsonElement m : group.getAsJsonArray("MemberList")) members.add(text(m.getAsJsonObject().get("UserId")));
            }
        }
        return members;
    }

    static String text(JsonElement e) { return e == null || e.isJsonNull() ? null : e.getAsString(); }

    // ---- request log ----

    /** Every request received so far, in order. */
    public List<RecordedRequest> requests() { return new ArrayList<>(log); }

    /** The requests to METHOD /path (path compared without case), in order. */
    public List<RecordedRequest> requests(String method, String path) {
        List<RecordedRequest> result = new ArrayList<>();
        for (RecordedRequest r : log) if (key(r.method, r.path).equals(key(method, path))) result.add(r);
        return result;
    }

    /** The last request to METHOD /path, or null. */
    public RecordedRequest lastRequest(String method, String path) {
        List<RecordedRequest> list = requests(method, path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void clearRequests() { log.clear(); }

    // ---- OSS ----

    /** The objects that were PUT into the OSS bucket, by key ("2026/12/15/NAME.png"), in order. */
    public Map<String, byte[]> ossObjects() { return oss.objects(); }

    // ---- chat ----

    /** Stamps a MessageBean JSON (s_msgid, timestamp) and pushes it as SendMsg does; returns the stamped JSON. */
    public String relay(String messageJson) { return relay.relay(JsonParser.parseString(messageJson).getAsJsonObject()).toString(); }

    /** Whether a user's chat socket is connected. */
    public boolean isOnline(String userId) { return relay.isOnline(userId); }

    /** Every frame pushed to a user (delivered or still queued), in order. */
    public List<String> pushedTo(String userId) { return relay.pushedTo(userId); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) headers.put(h.getKey(), h.getValue().get(0));
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = headers.containsKey("Content-Type") ? headers.get("Content-Type").toLowerCase(Locale.ROOT) : "";
            Map<String, String> form = type.startsWith("application/x-www-form-urlencoded") ? decode(body) : Collections.<String, String>emptyMap();
            String json = type.contains("json") && !body.isEmpty() ? body : null;
            RecordedRequest request = new RecordedRequest(method, path, decode(ex.getRequestURI().getRawQuery()), form, json,
                    Collections.unmodifiableMap(headers));
            log.add(request);

            if (OssBucket.owns(headers.get("Host"))) {
                oss.handle(ex, method, path, raw);
                return;
            }
            String k = key(method, path);
            if (method.equals("GET") && !store.containsKey(k) && path.toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|gif|webp)$")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", answer(k, request).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String k, RecordedRequest request) {
        if (PAY_KEYS.contains(k)) return cardPaid ? PAID : store.getOrDefault(k, UNPAID);
        if (k.equals(key("GET", "/api/Chat/PrevConnectV2"))) return relay.prevConnect(store.get(k), userOf(request.headers.get("Token")));
        if (k.equals(key("POST", "/api/Chat/SendMsg")) || k.equals(key("POST", "/api/Chat/SecretChatSend"))) {
            return relay.sendMsg(request.json, request.query.get("UserId"));
        }
        if (k.equals(key("GET", "/App/AppConfigure/YunOssToken")) && !store.containsKey(k)) {
            JsonObject envelope = JsonParser.parseString("{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\"}").getAsJsonObject();
            envelope.add("ResultData", OssBucket.token(port()));
            return envelope.toString();
        }
        if (k.equals(key("POST", "/api/Chat/SendGetOffLineMsgCommand"))) {
            relay.flush(userOf(request.headers.get("Token")));
        }
        return store.getOrDefault(k, NO_DATA);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
