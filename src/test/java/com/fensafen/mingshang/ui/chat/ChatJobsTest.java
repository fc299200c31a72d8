/*
 * End-to-end chat tests on ChatTestBase, logged in as 1001. Frames from 1002 come in through
 * server.relay, and what 1001 sends is read back from peerGot. Results are checked in the box
 * store tables (DBConversation for messages, DBRecentChat for the conversation list) and on
 * screen. Frames are JSON with from, to, ope (0 for one-to-one, 1 for group), type and data. These
 * tests use type 1 text, 2 image, 5 location, 7 live location, 207 group notice and 999 withdraw.
 * recent() and message() seed the store directly so a screen opens on known rows without a relay.
 */
package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBBlackList;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBLocalGif;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.DBSharePosition;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.im.fragment.GifEmotionFragment;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

public class ChatJobsTest extends ChatTestBase {
    /**
     * Looks up the stored message by s_msgid. It returns null when there is none, which is what
     * the delete and withdraw tests assert.
     */
    private static DBConversation stored(String sMsgId) {
        return app().getBoxStore().boxFor(DBConversation.class).query().equal(DBConversation_.s_msgid, sMsgId).build().findFirst();
    }

    /**
     * One-to-one text frame (type 1, ope 0) with no s_msgid. The relay replies with the stamped
     * frame, so tests read the id from the relay's return value.
     */
    private static String frame(String from, String to, String msg) {
        return "{\"from\":\"" + from + "\",\"to\":\"" + to + "\",\"ope\":0,\"type\":1,\"sendsource\":1,\"data\":{\"msg\":\"" + msg + "\"}}";
    }

    @Test
    public void c02_c03_relayCarriesTextBothWays() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        String in = server.relay(frame("1002", "1001", "Sawasdee"));
        // The server assigns s_msgid on relay, and this is the key for finding the stored row.
        String inId = JsonParser.parseString(in).getAsJsonObject().get("s_msgid").getAsString();
        // Both the stored row and the on-screen text must appear before checking, since storing
        // and drawing happen after the relay returns.
        assertTrue(waitFor(() -> stored(inId) != null && text(chat).contains("Sawasdee")));
        // Fromandto is sender & receiver in that order, "1002&1001" for an incoming message.
        assertEquals("1002&1001", stored(inId).getFromandto());

        ((EditText) chat.findViewById(R.id.edit_text)).setText("Hello back");
        click(chat, R.id.emotion_send);
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        JsonObject out = JsonParser.parseString(peerGot.get(0)).getAsJsonObject();
        assertEquals("1001", out.get("from").getAsString());
        assertEquals(1, out.get("type").getAsInt());
        // The outgoing frame carries 1001 as from, type 1 and the typed text in data.msg.
        assertEquals("Hello back", out.getAsJsonObject("data").get("msg").getAsString());
        assertTrue(waitFor(() -> stored(out.get("s_msgid").getAsString()) != null));
        // The sent row is found only once the server has stamped its s_msgid, and it then holds
        // status 1, the same status message() gives seeded rows.
        assertEquals(1, stored(out.get("s_msgid").getAsString()).getStatus());
        // the friend's bubble shows on the left, mine on the right
        assertTrue(rowView(chat, R.id.chat_list, 0, R.id.chat_item_header).getLeft() < rowView(chat, R.id.chat_list, 1, R.id.chat_item_header).getLeft());
    }

    @Test
    public void c02_repeatedAndBlockedFramesAreDropped() throws Exception {
        online();
        DBBlackList blocked = new DBBlackList();
        blocked.setUserId("1003");
        app().getBoxStore().boxFor(DBBlackList.class).put(blocked);
        // Putting s_msgid at the front fixes the message id, so the blocked frame b1 can be looked
        // up and the repeat of r1 recognised.
        server.relay(frame("1003", "1001", "spam").replace("{\"from\"", "{\"s_msgid\":\"b1\",\"from\""));
        String once = frame("1002", "1001", "once").replace("{\"from\"", "{\"s_msgid\":\"r1\",\"from\"");
        server.relay(once);
        // The same r1 frame twice: the second copy must not add a row or count as unread.
        server.relay(once);
        server.relay(frame("1002", "1001", "after"));
        // Waits for two rows, then settles and counts again, so a late third write from the
        // duplicate would still fail.
        assertTrue(waitFor(() -> app().getBoxStore().boxFor(DBConversation.class).getAll().size() == 2));
        settle();
        assertEquals(2, app().getBoxStore().boxFor(DBConversation.class).getAll().size());
        // Messages from 1003, which is on the block list, are never stored.
        assertEquals(null, stored("b1"));
        DBRecentChat recent = app().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.fromId, "1002").build().findFirst();
        // Unread is 2 for "once" and "after" only, and the preview shows the newest text.
        assertEquals(2, recent.getUnRead());
        assertEquals("after", recent.getLast_msg());
    }

    @Test
    public void c03_textIsRefusedOfflineOrOverlong() throws Exception {
        login("1001");
        // Logged in but not connected, so send shows the chat_connecting toast instead of sending.
        ChatActivity offline = openChat("1002", 0);
        ((EditText) offline.findViewById(R.id.edit_text)).setText("hi");
        click(offline, R.id.emotion_send);
        assertEquals(app().getString(R.string.chat_connecting), toast());

        online();
        ChatActivity chat = openChat("1002", 0);
        StringBuilder longText = new StringBuilder();
        // 1001 characters must be refused with the message_1000 toast.
        for (int i = 0; i < 1001; i++) longText.append('a');
        ((EditText) chat.findViewById(R.id.edit_text)).setText(longText);
        click(chat, R.id.emotion_send);
        assertEquals(app().getString(R.string.message_1000), toast());
        // Neither refused send reaches the SendMsg endpoint.
        assertTrue(server.requests("POST", "/api/Chat/SendMsg").isEmpty());
    }

    @Test
    public void c01_conversationsListPinnedFirstAndOpeningClearsUnread() {
        login("1001");
        // The name for 1002 comes from the server, while 1003 is known only from the stored
        // UserInfo, so both sources are exercised.
        server.putResult("GET", "/api/Chat/GetUserInfos", "[{\"UserId\":1002,\"NickName\":\"Tea House\",\"HeadUrl\":\"\"}]");
        UserInfo malee = new UserInfo();
        malee.setUserId("1003");
        malee.setNickname("Malee");
        app().getBoxStore().boxFor(UserInfo.class).put(malee);
        // s1 is newer with 2 unread, and s2 is older but pinned. The pinned one lists first, and
        // the unread count 2 shows in s1's row.
        recent("s1", "1002", "Sawasdee", 2000L, 2, false);
        recent("s2", "1003", "See you", 1000L, 0, true);
        NormalChatFragment list = show(NormalChatFragment.newInstance());
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        settle();
        String first = text(rows.getChildAt(0)), second = text(rows.getChildAt(1));
        assertTrue(first, first.contains("Malee") && first.contains("See you"));
        assertTrue(second, second.contains("Tea House") && second.contains("Sawasdee") && second.contains("2"));

        // The second row is s1, the Tea House conversation, because the pinned one took the top.
        click(rows.getChildAt(1).findViewById(R.id.rl));
        Intent open = nextStarted(list.getActivity());
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1002", open.getStringExtra("toUserId"));
        // Opening the conversation sets its stored unread count to 0.
        assertEquals(0, app().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.chat_id, "s1").build().findFirst().getUnRead());
    }

    /** A one-to-one conversation row as the socket service writes it for a message from peer. */
    private static void recent(String sMsgId, String peer, String last, long time, int unread, boolean top) {
        DBRecentChat row = new DBRecentChat();
        // Uid is the owner, 1001. c_id and fromId are the peer, as for a conversation the peer
        // started.
        row.setUid("1001");
        row.setChat_id(sMsgId);
        row.setC_id(peer);
        row.setFromId(peer);
        row.setToId("1001");
        row.setLast_msg(last);
        // Time is an age in ms: last_time is now minus time, so 2000L lists as two seconds older
        // than 1000L, and 0L is now.
        row.setLast_time("" + (System.currentTimeMillis() - time));
        row.setChat_type(0);
        row.setMsg_type("1");
        row.setUnRead(unread);
        row.setTop(top);
        row.setSendsource(1);
        app().getBoxStore().boxFor(DBRecentChat.class).put(row);
    }

    /** A stored one-to-one message: incoming rows carry s_msgid in their JSON, own rows only on the row. */
    private static void message(String from, String to, String sMsgId, String msg) {
        boolean own = from.equals("1001");
        DBConversation row = new DBConversation();
        // Own rows keep the frame without s_msgid, and incoming rows get it spliced into the JSON,
        // matching how each kind is stored. The row itself carries s_msgid either way.
        row.setData(own ? frame(from, to, msg) : frame(from, to, msg).replace("{\"from\"", "{\"s_msgid\":\"" + sMsgId + "\",\"from\""));
        row.setS_msgid(sMsgId);
        row.setFrom(from);
        row.setTo(to);
        // Fromandto is sender & receiver, the same form a relayed message is stored with.
        row.setFromandto(from + "&" + to);
        row.setOpe(0);
        row.setType(1);
        row.setSendsource(1);
        row.setIs_me(own);
        row.setStatus(1);
        row.setTimestamp("" + System.currentTimeMillis());
        row.setTempTime("" + System.currentTimeMillis());
        app().getBoxStore().boxFor(DBConversation.class).put(row);
    }

    /** Taps a row of a list that reports taps through an item touch listener. */
    private static void tap(RecyclerView list, View row) {
        // The centre of the row in list coordinates. DOWN and then UP 50 ms later at the same
        // point is read as a tap by a listener that detects gestures.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settles so the tap's handler runs before the caller reads the started intent.
        settle();
    }

    @Test
    public void c09_searchHitOnOwnMessageOpensChatAtIt() {
        login("1001");
        message("1002", "1001", "s1", "tea time?");
        message("1001", "1002", "s2", "tea at five");
        SearchChatRecordActivity search = start(SearchChatRecordActivity.class,
                new Intent(app(), SearchChatRecordActivity.class).putExtra("toUserId", "1002").putExtra("chatType", 0));
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView hits = search.findViewById(R.id.rv);
        // A blank keyword searched gives no hits.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(0, hits.getAdapter().getItemCount());

        keyword.setText("five");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Only s2 contains "five", so there is exactly one hit.
        assertEquals(1, hits.getAdapter().getItemCount());
        keyword.setText("tea"); // edited but not searched: the hit still opens its own message
        tap(hits, hits.getChildAt(0));
        Intent open = nextStarted(search);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // MovePos 1 is where tea at five sits among the two stored messages, and the opened chat
        // has it at index 1.
        assertEquals(1, open.getIntExtra("MovePos", -1));
        assertEquals("1002", open.getStringExtra("toUserId"));
        assertEquals("tea at five", openChat(open).messageInfos.get(1).getContent());
    }

    @Test
    public void c10_clearHistoryEmptiesChatAndPreview() {
        login("1001");
        server.putResult("GET", "/Api/Friend/GetFriendDetail", "{\"UserId\":\"1002\",\"NickName\":\"Tea House\",\"Remarks\":\"\",\"IsFriend\":true}");
        message("1002", "1001", "s1", "tea time?");
        message("1001", "1002", "s2", "tea at five");
        recent("s1", "1002", "tea at five", 0L, 0, false);
        // A conversation that 1001 started: the send path keeps the sender's own id in c_id.
        DBRecentChat started = app().getBoxStore().boxFor(DBRecentChat.class).getAll().get(0);
        started.setC_id("1001");
        app().getBoxStore().boxFor(DBRecentChat.class).put(started);
        // The chat is already open while history is cleared from settings, so its in-memory list
        // must be emptied too.
        ChatActivity chat = openChat("1002", 0);
        assertEquals(2, chat.messageInfos.size());
        MessageSettingsActivity settings = start(MessageSettingsActivity.class, new Intent(app(), MessageSettingsActivity.class).putExtra("UserId", "1002"));
        click(settings, R.id.tv_clear);
        // Clearing shows clear_success and removes every DBConversation row between the two.
        assertEquals(app().getString(R.string.clear_success), toast());
        assertTrue(app().getBoxStore().boxFor(DBConversation.class).getAll().isEmpty());
        assertTrue(chat.messageInfos.isEmpty());
        // The conversation row stays in the list but its preview text is emptied.
        assertEquals("", app().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.chat_id, "s1").build().findFirst().getLast_msg());
    }

    @Test
    public void c05_locationIsSentAndItsBubbleOpensTheMap() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        // Type 5 carries the coordinates as strings exactly as picked, so lat reads back as
        // "13.7563".
        JsonObject out = sendLocation(chat);
        assertEquals(5, out.get("type").getAsInt());
        assertEquals("13.7563", out.getAsJsonObject("data").get("lat").getAsString());

        // The one bubble is the sent location, and tapping it opens the map with lat, lng and
        // title.
        click(chat.chatList.getChildAt(0).findViewById(R.id.chat_item_layout_location));
        Intent map = nextStarted(chat);
        assertEquals(LocationDetailsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("100.5018", map.getStringExtra("lng"));
        // The title joins name and address with '^', and the details screen shows the address
        // part, Sukhumvit 11.
        assertEquals("Tea House^Sukhumvit 11", map.getStringExtra("title"));
        LocationDetailsActivity details = start(LocationDetailsActivity.class, map);
        assertTrue(text(details).contains("Sukhumvit 11"));

        // A title with no coordinates fails to place and shows location_address_fail.
        start(LocationDetailsActivity.class, new Intent(app(), LocationDetailsActivity.class).putExtra("title", "x^y"));
        assertEquals(app().getString(R.string.location_address_fail), toast());
    }

    @Test
    public void c05_locationTitledWithANameOnlyOpensTheMap() {
        login("1001");
        // A title with no '^' is treated as a name alone and still opens, showing that name.
        LocationDetailsActivity details = start(LocationDetailsActivity.class, new Intent(app(), LocationDetailsActivity.class)
                .putExtra("lat", "13.7563").putExtra("lng", "100.5018").putExtra("title", "Tea House"));
        assertTrue(text(details).contains("Tea House"));
    }

    /** Sends a location the way the map picker's Send does, and waits until the server has stamped it. */
    private JsonObject sendLocation(ChatActivity chat) {
        MessageInfo pick = new MessageInfo();
        pick.setLat("13.7563");
        pick.setLng("100.5018");
        pick.setTitle("Tea House^Sukhumvit 11");
        pick.setFileType("location");
        // The map picker hands its choice over on the default EventBus, and the open ChatActivity
        // sends it as a location because fileType is location.
        EventBus.getDefault().post(pick);
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        // Waits until the row has a server s_msgid, because withdraw and other menu actions need
        // that id.
        assertTrue(waitFor(() -> chat.dbConversations.size() == 1 && chat.dbConversations.get(0).getS_msgid() != null));
        return JsonParser.parseString(peerGot.get(0)).getAsJsonObject();
    }

    /** The entries of the long-press menu on screen. */
    private static String menu() {
        // All text in the most recent dialog, enough to check which entries are offered.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Clicks the row in the dialog's first RecyclerView whose trimmed text equals entry. It fails
     * with an AssertionError if no row matches.
     */
    private static void choose(String entry) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView items = (RecyclerView) find(root, RecyclerView.class);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (text(items.getChildAt(i)).trim().equals(entry)) {
                click(items.getChildAt(i).findViewById(R.id.rl));
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /**
     * Depth-first search returning the first view of the given type, or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void c07_ownFreshMessageCanBeWithdrawnOnBothSides() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        String sentId = sendLocation(chat).get("s_msgid").getAsString();
        // Long-press on the fresh own location bubble, whose menu offers withdraw.
        chat.chatList.getChildAt(0).findViewById(R.id.chat_item_layout_location).performLongClick();
        settle();
        assertTrue(menu().contains(app().getString(R.string.withdraw)));
        choose(app().getString(R.string.withdraw));
        assertTrue(waitFor(() -> peerGot.size() == 2));
        JsonObject recall = JsonParser.parseString(peerGot.get(1)).getAsJsonObject();
        // A withdraw goes out as type 999, naming the withdrawn message's s_msgid in data.
        assertEquals(999, recall.get("type").getAsInt());
        assertEquals(sentId, recall.getAsJsonObject("data").get("s_msgid").getAsString());
        // The row becomes the you_withdraw_message notice, and the original message is removed
        // from the store.
        assertTrue(waitFor(() -> app().getString(R.string.you_withdraw_message).equals(chat.messageInfos.get(0).getContent())));
        assertEquals(null, stored(sentId));

        String theirs = JsonParser.parseString(server.relay("{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":5,\"sendsource\":1,\"data\":{\"lat\":\"1\",\"lng\":\"2\",\"title\":\"a^b\"}}"))
                .getAsJsonObject().get("s_msgid").getAsString();
        // A second location, from 1002, is now laid out at index 1.
        assertTrue(waitFor(() -> laidOut(chat.chatList) == 2));
        chat.chatList.getChildAt(1).findViewById(R.id.chat_item_layout_location).performLongClick();
        settle();
        // The peer's message offers delete but not withdraw.
        assertTrue(menu().contains(app().getString(R.string.delete)));
        assertFalse(menu().contains(app().getString(R.string.withdraw)));

        ((EditText) chat.findViewById(R.id.edit_text)).setText("oops");
        click(chat, R.id.emotion_send);
        // Waits for the third frame, the third row and its s_msgid, so the long-press acts on a
        // stamped message.
        assertTrue(waitFor(() -> peerGot.size() == 3 && laidOut(chat.chatList) == 3 && chat.dbConversations.get(2).getS_msgid() != null));
        chat.chatList.getChildAt(2).findViewById(R.id.chat_item_content_text).performLongClick();
        settle();
        choose(app().getString(R.string.withdraw));
        assertTrue(waitFor(() -> peerGot.size() == 4));
        // Withdrawing text sends type 999 just as for a location.
        assertEquals(999, JsonParser.parseString(peerGot.get(3)).getAsJsonObject().get("type").getAsInt());
        assertTrue(waitFor(() -> app().getString(R.string.you_withdraw_message).equals(chat.messageInfos.get(2).getContent())));

        // the friend recalls its location in the open chat: the notice takes that row and stays stored
        UserInfo friend = new UserInfo();
        friend.setUserId("1002");
        friend.setNickname("Bee");
        app().getBoxStore().boxFor(UserInfo.class).put(friend);
        String notice = server.relay("{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":999,\"sendsource\":1,\"data\":{\"s_msgid\":\"" + theirs + "\"}}");
        // The notice text is the friend's stored nickname followed by withdraw_a_message, for
        // example "Bee" and the string, and it replaces row 1 in place.
        assertTrue(waitFor(() -> laidOut(chat.chatList) == 3
                && ("Bee" + app().getString(R.string.withdraw_a_message)).equals(chat.messageInfos.get(1).getContent())));
        // The notice itself is stored as type 999 under its own s_msgid.
        assertEquals(999, stored(JsonParser.parseString(notice).getAsJsonObject().get("s_msgid").getAsString()).getType());
    }

    @Test
    public void c07_rowBelowAWithdrawnLocationDeletesItself() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        sendLocation(chat);
        String theirs = JsonParser.parseString(server.relay("{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":5,\"sendsource\":1,\"data\":{\"lat\":\"1\",\"lng\":\"2\",\"title\":\"a^b\"}}"))
                .getAsJsonObject().get("s_msgid").getAsString();
        // Both rows must be on screen and stored before the own location is withdrawn.
        assertTrue(waitFor(() -> laidOut(chat.chatList) == 2 && chat.dbConversations.size() == 2));
        chat.chatList.getChildAt(0).findViewById(R.id.chat_item_layout_location).performLongClick();
        settle();
        choose(app().getString(R.string.withdraw));
        assertTrue(waitFor(() -> peerGot.size() == 2 && app().getString(R.string.you_withdraw_message).equals(chat.messageInfos.get(0).getContent())));
        // The recall frame's own s_msgid is the key of the notice row checked at the end.
        String notice = JsonParser.parseString(peerGot.get(1)).getAsJsonObject().get("s_msgid").getAsString();

        // Row 1 is 1002's location, which sits below the withdrawn row.
        chat.chatList.getChildAt(1).findViewById(R.id.chat_item_layout_location).performLongClick();
        settle();
        choose(app().getString(R.string.delete));
        // Confirms the delete in the dialog that follows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertEquals(null, stored(theirs));
        // The notice row above is untouched by its neighbour's delete.
        assertEquals(999, stored(notice).getType());
    }

    @Test
    public void c07_friendWithdrawsAMessageDeletedHereAndTheNoticeIsKept() throws Exception {
        online();
        UserInfo friend = new UserInfo();
        friend.setUserId("1002");
        friend.setNickname("Bee");
        app().getBoxStore().boxFor(UserInfo.class).put(friend);
        ChatActivity chat = openChat("1002", 0);
        String theirs = JsonParser.parseString(server.relay(frame("1002", "1001", "see you"))).getAsJsonObject().get("s_msgid").getAsString();
        assertTrue(waitFor(() -> laidOut(chat.chatList) == 1 && stored(theirs) != null));
        chat.chatList.getChildAt(0).findViewById(R.id.chat_item_content_text).performLongClick();
        settle();
        choose(app().getString(R.string.delete));
        // The friend's message is deleted here before the recall arrives.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertEquals(null, stored(theirs));

        String notice = JsonParser.parseString(server.relay("{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":999,\"sendsource\":1,\"data\":{\"s_msgid\":\"" + theirs + "\"}}"))
                .getAsJsonObject().get("s_msgid").getAsString();
        // The recall for a message already gone is still stored as a type 999 notice.
        assertTrue(waitFor(() -> stored(notice) != null));
        assertEquals(999, stored(notice).getType());
    }

    /** In a group with a set notice, whose stored row the chat does not show, delete removes the pressed message. */
    @Test
    public void c07_deleteBelowAHiddenNoticeRowRemovesThePressedMessage() {
        login("1001");
        message("1002", "g1", "s1", "tea at five");
        message("1002", "g1", "s2", "see you there");
        DBConversation notice = stored("s1"), text = stored("s2");
        // A type 207 frame with operation add is the set-notice row. The chat does not draw it, so
        // only s2 is laid out, at index 0.
        notice.setData("{\"from\":\"1002\",\"to\":\"g1\",\"ope\":1,\"type\":207,\"sendsource\":1,\"data\":{\"operation\":\"add\",\"backlogid\":\"n1\"}}");
        notice.setType(207);
        for (DBConversation row : new DBConversation[]{notice, text}) {
            // Group rows use the group id alone as fromandto, with ope 1.
            row.setFromandto("g1");
            row.setOpe(1);
            app().getBoxStore().boxFor(DBConversation.class).put(row);
        }
        ChatActivity chat = openChat("g1", 1);
        assertTrue(waitFor(() -> laidOut(chat.chatList) == 1));
        chat.chatList.getChildAt(0).findViewById(R.id.chat_item_content_text).performLongClick();
        settle();
        choose(app().getString(R.string.delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertEquals(null, stored("s2"));
        // The hidden notice row keeps its 207 type after the delete.
        assertEquals(207, stored("s1").getType());
    }

    @Test
    public void c04_pictureAndSavedGifGoOutAsImages() throws Exception {
        online();
        ossFromStart();
        File picture = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x30 PNG, so the uploaded bytes can be compared exactly with the file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DBLocalGif saved = new DBLocalGif();
        // The saved GIF points to a server URL, and picking it sends that URL without uploading.
        saved.setUrl(server.baseUrl() + "img/wave.gif");
        app().getBoxStore().boxFor(DBLocalGif.class).put(saved);
        ChatActivity chat = openChat("1002", 0);

        click(chat, R.id.emotion_add);
        // Picture in the add panel sends tea.png. The frame is type 2, and the bytes stored at its
        // url equal the file.
        click(withText(chat.getWindow().getDecorView(), app().getString(R.string.picture)));
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        JsonObject photo = JsonParser.parseString(peerGot.get(0)).getAsJsonObject();
        assertEquals(2, photo.get("type").getAsInt());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), uploaded(photo.getAsJsonObject("data").get("url").getAsString()));

        GifEmotionFragment gifs = show(GifEmotionFragment.newInstance());
        RecyclerView grid = gifs.getView().findViewById(R.id.rvGif);
        // Tapping the first saved GIF sends its URL with ext gif, still as type 2.
        click(grid.getChildAt(0).findViewById(R.id.ivGif));
        assertTrue(waitFor(() -> peerGot.size() == 2));
        JsonObject gif = JsonParser.parseString(peerGot.get(1)).getAsJsonObject();
        assertEquals(2, gif.get("type").getAsInt());
        assertEquals(server.baseUrl() + "img/wave.gif", gif.getAsJsonObject("data").get("url").getAsString());
        assertEquals("gif", gif.getAsJsonObject("data").get("ext").getAsString());
        // Two rows are stored, and the second waits for its s_msgid.
        assertTrue(waitFor(() -> chat.dbConversations.size() == 2 && chat.dbConversations.get(1).getS_msgid() != null));
    }

    @Test
    public void c04_tappedCopyOfARepeatedPictureOpensAtItself() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        String photo = "{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":2,\"sendsource\":1,\"data\":{\"url\":\"" + server.baseUrl() + "img/tea.png\",\"w\":\"40\",\"h\":\"30\"}}";
        // The same picture frame relayed twice makes two rows with the same URL.
        server.relay(photo);
        server.relay(photo);
        assertTrue(waitFor(() -> laidOut(chat.chatList) == 2));
        chat.chatList.getChildAt(0).findViewById(R.id.chat_item_content_image).performClick();
        Intent preview = nextStarted(chat);
        assertEquals(ChatImgDetailsActivity.class.getName(), preview.getComponent().getClassName());
        // The viewer gets both copies, and tapping the first opens at position 0.
        assertEquals(2, preview.getStringArrayListExtra("LIST").size());
        assertEquals(0, preview.getIntExtra("position", -1));
    }

    /** The device's gallery: it decodes the saved file, which Robolectric cannot, and lists it. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowGallery {
        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
            // Returns a fixed content URI, so saving reports success.
            return "content://media/external/images/media/1";
        }
    }

    /** My sent picture opens in the viewer from its file on this device, and Save keeps a copy. */
    @Test
    @Config(shadows = ShadowGallery.class)
    public void c04_ownSentPictureIsSavedFromTheViewer() throws Exception {
        online();
        ossFromStart();
        File picture = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatActivity chat = openChat("1002", 0);
        click(chat, R.id.emotion_add);
        click(withText(chat.getWindow().getDecorView(), app().getString(R.string.picture)));
        // Waits for the frame and the drawn row, so the bubble exists to click.
        assertTrue(waitFor(() -> !peerGot.isEmpty() && laidOut(chat.chatList) == 1));
        chat.chatList.getChildAt(0).findViewById(R.id.chat_item_content_image).performClick();
        Intent preview = nextStarted(chat);
        // The viewer is given the local file path of the sent picture, not its uploaded URL.
        assertEquals(picture.getPath(), preview.getStringArrayListExtra("LIST").get(0));
        ChatImgDetailsActivity viewer = start(ChatImgDetailsActivity.class, preview);
        click(viewer, R.id.btn_more);
        // Save runs through the more menu, and the Save_success toast appears once it completes.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.save_here)));
        assertTrue(waitFor(() -> app().getString(R.string.Save_success).equals(toast())));
    }

    /** A GIF on the server opens in the viewer as an animation (two frames), not as a still picture. */
    @Test
    public void c04_remoteGifPlaysInTheViewer() throws Exception {
        login("1001");
        ossFromStart();
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0, 0, 0,
                0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
                0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 1, 0, 0x3B};
        // The bytes are PUT to a URL under the DomainName preference, and the server must take
        // them with 200 before the viewer loads that URL.
        String url = SPUtils.fetchString(app(), "DomainName") + "/2026/12/15/wave.gif";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(gif);
        assertEquals(200, put.getResponseCode());
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        // The viewer needs LIST, PosPic and ListConversation, and an empty conversation list is
        // enough for a remote picture.
        ChatImgDetailsActivity viewer = start(ChatImgDetailsActivity.class, new Intent(app(), ChatImgDetailsActivity.class)
                .putStringArrayListExtra("LIST", list).putIntegerArrayListExtra("PosPic", new ArrayList<>(Collections.singletonList(0)))
                .putExtra("ListConversation", new ArrayList<DBConversation>()));
        // Waits until the first page holds a GifDrawable.
        assertTrue(waitFor(() -> viewer.mImageViews[0].getDrawable() instanceof GifDrawable));
        // the clock moves on while anything else still loading into the page lands
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // About 3 s of looper time later it is still a GifDrawable with two frames, so nothing
        // that landed later replaced it with a still.
        assertTrue(viewer.mImageViews[0].getDrawable() instanceof GifDrawable);
        assertEquals(2, ((GifDrawable) viewer.mImageViews[0].getDrawable()).getFrameCount());
    }

    @Test
    public void c08_forwardFromFriendPickerToAGroup() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        ((EditText) chat.findViewById(R.id.edit_text)).setText("tea at five");
        click(chat, R.id.emotion_send);
        assertTrue(waitFor(() -> chat.dbConversations.size() == 1 && chat.dbConversations.get(0).getS_msgid() != null));
        laidOut(chat.chatList);
        // Long-press on the own text message to reach the forward entry.
        chat.chatList.getChildAt(0).findViewById(R.id.chat_item_content_text).performLongClick();
        settle();
        choose(app().getString(R.string.Forward_to_friend));
        Intent pickFriend = nextStarted(chat);
        // The friend picker is started with flag 12.
        assertEquals(12, pickFriend.getIntExtra("flag", 0));
        SelectContactsActivity friends = start(SelectContactsActivity.class, pickFriend);
        // tv_invite on the friend picker leads on to the group picker.
        click(friends, R.id.tv_invite);
        Intent pickGroup = nextStarted(friends);
        assertEquals(SelectGroupsActivity.class.getName(), pickGroup.getComponent().getClassName());
        SelectGroupsActivity groups = start(SelectGroupsActivity.class, pickGroup);
        RecyclerView rows = groups.findViewById(R.id.rv);
        assertTrue(waitFor(() -> laidOut(rows) == 1));
        // Tapping the only group forwards at once, as the second frame 1001 sends.
        click(rows.getChildAt(0));
        assertTrue(waitFor(() -> peerGot.size() == 2));
        JsonObject forwarded = JsonParser.parseString(peerGot.get(1)).getAsJsonObject();
        assertEquals("g1", forwarded.get("to").getAsString());
        // A forward to a group is addressed to g1 with ope 1 and carries the same msg text.
        assertEquals(1, forwarded.get("ope").getAsInt());
        assertEquals("tea at five", forwarded.getAsJsonObject("data").get("msg").getAsString());
    }

    @Test
    public void c06_liveLocationShowsEverySharer() throws Exception {
        online();
        // The first share frame takes the own position from these preferences.
        SPUtils.putString(app(), "latitude", "13.7563");
        SPUtils.putString(app(), "longitude", "100.5018");
        SharePositionActivity map = open(SharePositionActivity.class, new Intent(app(), SharePositionActivity.class).putExtra("toUserId", "1002"));
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        JsonObject mine = JsonParser.parseString(peerGot.get(0)).getAsJsonObject();
        assertEquals(7, mine.get("type").getAsInt());
        assertEquals(1, mine.get("sendsource").getAsInt());
        // Type 7 with sendsource 1. In data, type "1" joins sharing; below, "2" from the peer
        // leaves it.
        assertEquals("1", mine.getAsJsonObject("data").get("type").getAsString());

        String peer = "{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":7,\"sendsource\":1,\"data\":{\"userid\":\"1002\",\"type\":\"%s\",\"lat\":\"13.75\",\"lng\":\"100.50\",\"url\":\"\"}}";
        server.relay(String.format(peer, "1"));
        TextView title = map.findViewById(R.id.tv_title);
        // The title starts with the sharer count: 2 after the peer joins, 1 after it leaves.
        assertTrue(waitFor(() -> title.getText().toString().startsWith("2")));
        server.relay(String.format(peer, "2"));
        assertTrue(waitFor(() -> title.getText().toString().startsWith("1")));
        // The own sharer stays stored as the first DBSharePosition row.
        assertEquals("1001", app().getBoxStore().boxFor(DBSharePosition.class).getAll().get(0).getUserid());
    }

    @Test
    public void c06_liveLocationInTheOpenChatShowsABubbleToTap() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        // A type 7 frame in the open chat is drawn as a share-position bubble with the
        // chat_func_share_position text.
        server.relay("{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":7,\"sendsource\":1,\"data\":{\"userid\":\"1002\",\"type\":\"1\",\"lat\":\"13.75\",\"lng\":\"100.50\",\"url\":\"\"}}");
        assertTrue(waitFor(() -> laidOut(chat.chatList) == 1));
        View bubble = chat.chatList.getChildAt(0).findViewById(R.id.chat_item_layout_share_position);
        assertTrue(text(bubble).contains(app().getString(R.string.chat_func_share_position)));
        click(bubble);
    }
}
