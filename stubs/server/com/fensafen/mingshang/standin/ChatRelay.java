// Stand-in for the chat server's WebSocket relay (test-only, not the real back end), on 127.0.0.1.
// One connection per user (ws://127.0.0.1:PORT/ws?user=ID); SendMsg stamps a MessageBean with s_msgid and a
// millisecond timestamp and pushes it to the receiver (ope 0) or to the group's members (ope 1, the sender
// too for group notices 201-207). Frames for a user who is not connected wait until it connects or asks
// for its offline messages. The client's heartbeat "1" gets no reply.
package com.fensafen.mingshang.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class ChatRelay extends WebSocketServer {
    private final StandInServer server;
    private final Map<String, WebSocket> online = new ConcurrentHashMap<>();
    private final Map<String, List<String>> queued = new ConcurrentHashMap<>();
    private final Map<String, List<String>> pushed = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private long lastId;
    private long lastTime;

    ChatRelay(StandInServer server) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.server = server;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("chat relay did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String url(String userId) {
        try {
            return "ws://127.0.0.1:" + getPort() + "/ws?user=" + URLEncoder.encode(userId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean isOnline(String userId) { return online.containsKey(userId); }

    List<String> pushedTo(String userId) {
        synchronized (queued) {
            List<String> list = pushed.get(userId);
            return list == null ? new ArrayList<String>() : new ArrayList<>(list);
        }
    }

    /** PrevConnectV2: the stored WebAddressBean (if any) with Url set to the user's socket address. */
    String prevConnect(String storedEnvelope, String userId) {
        JsonObject envelope = storedEnvelope != null ? JsonParser.parseString(storedEnvelope).getAsJsonObject() : new JsonObject();
        envelope.addProperty("Success", true);
        envelope.addProperty("ErrNum", 200);
        if (!envelope.has("Msg")) envelope.addProperty("Msg", "");
        JsonElement data = envelope.get("ResultData");
        JsonObject address = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        address.addProperty("Url", url(userId));
        address.addProperty("UserId", userId);
        envelope.add("ResultData", address);
        return envelope.toString();
    }

    /** SendMsg / SecretChatSend: the body is the MessageBean JSON; the answer carries it with s_msgid and timestamp. */
    String sendMsg(String body, String senderId) {
        JsonObject message = JsonParser.parseString(body).getAsJsonObject();
        if (!message.has("from") && senderId != null) message.addProperty("from", senderId);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Success", true);
        envelope.addProperty("ErrNum", 200);
        envelope.addProperty("Msg", "");
        envelope.add("ResultData", relay(message));
        return envelope.toString();
    }

    JsonObject relay(JsonObject message) {
        synchronized (this) {
            lastId++;
            lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
            if (!message.has("s_msgid")) message.addProperty("s_msgid", String.valueOf(lastId));
            if (!message.has("timestamp")) message.addProperty("timestamp", lastTime);
        }
        String from = StandInServer.text(message.get("from"));
        String to = StandInServer.text(message.get("to"));
        int type = message.has("type") ? message.get("type").getAsInt() : 0;
        Set<String> receivers = new LinkedHashSet<>();
        if (message.has("ope") && message.get("ope").getAsInt() == 1 && to != null) {
            receivers.addAll(server.groupMembers(to));
            JsonElement data = message.get("data");
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("memberInfos")) {
                for (JsonElement m : data.getAsJsonObject().getAsJsonArray("memberInfos")) {
                    receivers.add(StandInServer.text(m.getAsJsonObject().get("memberid")));
                }
            }
            if (type >= 201 && type <= 207) receivers.add(from);
            else receivers.remove(from);
        } else if (to != null) {
            receivers.add(to);
        }
        String frame = message.toString();
        for (String user : receivers) {
            if (user != null) push(user, frame);
        }
        return message;
    }

    private void push(String user, String frame) {
        synchronized (queued) {
            pushed.computeIfAbsent(user, k -> new ArrayList<String>()).add(frame);
            queued.computeIfAbsent(user, k -> new ArrayList<String>()).add(frame);
        }
        flush(user);
    }

    /** Sends a connected user the frames waiting for it. */
    void flush(String user) {
        WebSocket conn = online.get(user);
        if (conn == null || !conn.isOpen()) return;
        List<String> frames;
        synchronized (queued) {
            frames = queued.remove(user);
        }
        if (frames != null) for (String f : frames) conn.send(f);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String user = userOf(handshake.getResourceDescriptor());
        conn.setAttachment(user);
        online.put(user, conn);
        flush(user);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String user = conn.getAttachment();
        if (user != null) online.remove(user, conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {}

    @Override
    public void onError(WebSocket conn, Exception ex) {}

    @Override
    public void onStart() { started.countDown(); }

    private static String userOf(String resource) {
        int q = resource.indexOf('?');
        if (q >= 0) {
            for (String pair : resource.substring(q + 1).split("&")) {
                if (pair.startsWith("user=")) {
                    try {
                        return URLDecoder.decode(pair.substring(5), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return "";
    }
}
