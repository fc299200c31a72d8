package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBBlackList;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.im.imUtil.ImUtil;
import com.fensafen.mingshang.im.web.JWebSocketClientService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class ChatJobsTest extends JobTest {
    private ServiceController<JWebSocketClientService> service;
    private WebSocketClient peer;
    private final List<String> peerGot = new CopyOnWriteArrayList<>();

    @After
    public void closeSockets() throws Exception {
        if (peer != null) peer.closeBlocking();
        if (service != null) service.destroy();
    }

    /** Signs in 1001 with the app's own socket service on the relay, and 1002 with a plain client. */
    private void online() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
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

    private static DBConversation stored(String sMsgId) {
        return app().getBoxStore().boxFor(DBConversation.class).query().equal(DBConversation_.s_msgid, sMsgId).build().findFirst();
    }

    private static String text(String from, String to, String msg) {
        return "{\"from\":\"" + from + "\",\"to\":\"" + to + "\",\"ope\":0,\"type\":1,\"sendsource\":1,\"data\":{\"msg\":\"" + msg + "\"}}";
    }

    @Test
    public void c02_c03_relayCarriesTextBothWays() throws Exception {
        online();
        ChatActivity chat = start(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("toUserId", "1002").putExtra("chatType", 0));
        String in = server.relay(text("1002", "1001", "Sawasdee"));
        String inId = JsonParser.parseString(in).getAsJsonObject().get("s_msgid").getAsString();
        waitFor(() -> stored(inId) != null && text(chat).contains("Sawasdee"));
        System.out.println("DBG stored=" + stored(inId) + " infos=" + chat.messageInfos.size() + " children=" + chat.chatList.getChildCount() + " text=" + text(chat.chatList));
        assertTrue(waitFor(() -> stored(inId) != null && text(chat).contains("Sawasdee")));
        assertEquals("1002&1001", stored(inId).getFromandto());

        ((EditText) chat.findViewById(R.id.edit_text)).setText("Hello back");
        click(chat, R.id.emotion_send);
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        JsonObject out = JsonParser.parseString(peerGot.get(0)).getAsJsonObject();
        assertEquals("1001", out.get("from").getAsString());
        assertEquals(1, out.get("type").getAsInt());
        assertEquals("Hello back", out.getAsJsonObject("data").get("msg").getAsString());
        assertTrue(waitFor(() -> stored(out.get("s_msgid").getAsString()) != null));
        assertEquals(1, stored(out.get("s_msgid").getAsString()).getStatus());
    }

    @Test
    public void c02_repeatedAndBlockedFramesAreDropped() throws Exception {
        online();
        DBBlackList blocked = new DBBlackList();
        blocked.setUserId("1003");
        app().getBoxStore().boxFor(DBBlackList.class).put(blocked);
        server.relay(text("1003", "1001", "spam").replace("{\"from\"", "{\"s_msgid\":\"b1\",\"from\""));
        String frame = text("1002", "1001", "once").replace("{\"from\"", "{\"s_msgid\":\"r1\",\"from\"");
        server.relay(frame);
        server.relay(frame);
        server.relay(text("1002", "1001", "after"));
        assertTrue(waitFor(() -> app().getBoxStore().boxFor(DBConversation.class).getAll().size() == 2));
        settle();
        assertEquals(2, app().getBoxStore().boxFor(DBConversation.class).getAll().size());
        assertEquals(null, stored("b1"));
        DBRecentChat recent = app().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.fromId, "1002").build().findFirst();
        assertEquals(2, recent.getUnRead());
        assertEquals("after", recent.getLast_msg());
    }

    @Test
    public void c03_overlongTextIsRefused() throws Exception {
        online();
        ChatActivity chat = start(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("toUserId", "1002").putExtra("chatType", 0));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 1001; i++) longText.append('a');
        ((EditText) chat.findViewById(R.id.edit_text)).setText(longText);
        click(chat, R.id.emotion_send);
        assertEquals(app().getString(R.string.message_1000), toast());
        assertTrue(server.requests("POST", "/api/Chat/SendMsg").isEmpty());
    }

    @Test
    public void c01_conversationsListPinnedFirstAndOpeningClearsUnread() {
        login("1001");
        server.putResult("GET", "/api/Chat/GetUserInfos", "[{\"UserId\":1002,\"NickName\":\"Tea House\",\"HeadUrl\":\"\"}]");
        UserInfo malee = new UserInfo();
        malee.setUserId("1003");
        malee.setNickname("Malee");
        app().getBoxStore().boxFor(UserInfo.class).put(malee);
        recent("s1", "1002", "Sawasdee", 2000L, 2, false);
        recent("s2", "1003", "See you", 1000L, 0, true);
        NormalChatFragment list = show(NormalChatFragment.newInstance());
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        settle();
        String first = text(rows.getChildAt(0)), second = text(rows.getChildAt(1));
        assertTrue(first, first.contains("Malee") && first.contains("See you"));
        assertTrue(second, second.contains("Tea House") && second.contains("Sawasdee") && second.contains("2"));

        click(rows.getChildAt(1).findViewById(R.id.rl));
        Intent open = nextStarted(list.getActivity());
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1002", open.getStringExtra("toUserId"));
        assertEquals(0, app().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.chat_id, "s1").build().findFirst().getUnRead());
    }

    /** A one-to-one conversation row as the socket service writes it for a message from peer. */
    private static void recent(String sMsgId, String peer, String last, long time, int unread, boolean top) {
        DBRecentChat row = new DBRecentChat();
        row.setUid("1001");
        row.setChat_id(sMsgId);
        row.setC_id(peer);
        row.setFromId(peer);
        row.setToId("1001");
        row.setLast_msg(last);
        row.setLast_time("" + (System.currentTimeMillis() - time));
        row.setChat_type(0);
        row.setMsg_type("1");
        row.setUnRead(unread);
        row.setTop(top);
        row.setSendsource(1);
        app().getBoxStore().boxFor(DBRecentChat.class).put(row);
    }
}
