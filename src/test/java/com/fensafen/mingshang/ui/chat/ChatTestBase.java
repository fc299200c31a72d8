package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.im.imUtil.ImUtil;
import com.fensafen.mingshang.im.web.JWebSocketClientService;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.google.gson.JsonParser;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Chat job tests: 1001 is signed in, with the app's own socket service on the relay when online() is called and
 * 1002 on a plain socket client; chat screens opened with openChat are destroyed after each test, so none stays
 * subscribed to the app's event bus.
 */
abstract class ChatTestBase extends JobTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ServiceController<JWebSocketClientService> service;
    private WebSocketClient peer;
    final List<String> peerGot = new CopyOnWriteArrayList<>();

    @After
    public void closeChat() throws Exception {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        if (peer != null) peer.closeBlocking();
        if (service != null) {
            service.destroy();
            // The service's close handler waits 2 s before it clears the connected flag; let it end within this test.
            Thread.sleep(2500);
        }
    }

    void online() throws Exception {
        login("1001");
        ImUtil.ws = server.wsUrl("1001") + "&lang=1";
        service = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        assertTrue(waitFor(() -> server.isOnline("1001")));
        peer = new WebSocketClient(URI.create(server.wsUrl("1002"))) {
            @Override public void onOpen(ServerHandshake h) {}
            @Override public void onMessage(String m) { peerGot.add(m); }
            @Override public void onClose(int c, String r, boolean remote) {}
            @Override public void onError(Exception e) {}
        };
        assertTrue(peer.connectBlocking());
    }

    /** Starts a screen that subscribes to the event bus; it is destroyed after the test. */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        settle();
        return c.get();
    }

    ChatActivity openChat(Intent intent) {
        return open(ChatActivity.class, intent);
    }

    ChatActivity openChat(String toUserId, int chatType) {
        return openChat(new Intent(app(), ChatActivity.class).putExtra("toUserId", toUserId).putExtra("chatType", chatType));
    }

    /** The view with the id in the row at the position of the list, once the list is laid out. */
    static View rowView(Activity a, int listId, int pos, int id) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Lets the screen draw a frame (list changes are laid out on the next frame) and counts the rows on screen. */
    static int laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildCount();
    }

    /** A value the app sent, from the query, the form or the JSON body. */
    static String sent(RecordedRequest r, String key) {
        if (r.query.containsKey(key)) return r.query.get(key);
        if (r.form.containsKey(key)) return r.form.get(key);
        return r.json == null ? null : JsonParser.parseString(r.json).getAsJsonObject().get(key).getAsString();
    }
}
