/*
 * Covers call signalling, the customer-service bot, notifications and search, using ChatTestBase's
 * helpers. The user is 1001 and the peer is 1002. Call frames are type 990 with customType 7, and
 * callType 1 goes with the isVideo extra. The tests read callState from data: 0 opens a call, 3
 * hangs up or declines, and 4 is the busy reply. Frames from 1002 come in through server.relay,
 * and what 1001 sends back is read from peerGot.
 */
package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;
import com.fensafen.mingshang.ui.chat.customer.CustomerServiceActivity;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.trtc.RTCActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class CallJobsTest extends ChatTestBase {
    /**
     * One-to-one call frame (ope 0) from "from" to "to" with the given callState. For example,
     * call("1002", "1001", "3") is 1002 ending the call.
     */
    private static String call(String from, String to, String state) {
        return "{\"from\":\"" + from + "\",\"to\":\"" + to + "\",\"ope\":0,\"type\":990,\"sendsource\":1,"
                + "\"data\":{\"customType\":\"7\",\"callType\":\"1\",\"callState\":\"" + state + "\"}}";
    }

    /**
     * Returns the data object of a raw frame so callState and callType can be read as strings.
     */
    private static JsonObject data(String frame) {
        return JsonParser.parseString(frame).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * Stores 1002 with nickname Tea House, so the call screens show that name instead of the id.
     */
    private void caller1002() {
        UserInfo caller = new UserInfo();
        caller.setUserId("1002");
        caller.setNickname("Tea House");
        app().getBoxStore().boxFor(UserInfo.class).put(caller);
    }

    /** The next activity of a type that the screen started, skipping others (MainActivity also starts services and pages). */
    private static Intent started(android.app.Activity from, Class<?> type) {
        // A one-element array lets the lambda hand its result out. It stays null if no intent of
        // that type turns up before waitFor stops.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Takes started intents one at a time until one matches or none are left. Intents that
            // do not match are consumed and will not be seen by later nextStarted calls.
            for (Intent i; found[0] == null && (i = nextStarted(from)) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void c28_videoCallRingsFriendAndHangsUp() throws Exception {
        online();
        caller1002();
        // The room authentication call returns the JSON string "sig" as its result.
        server.putResult("GET", "/api/Chat/GetUrtcAuthentication", "\"sig\"");
        ChatActivity chat = openChat("1002", 0);
        click(chat, R.id.ivVideo);
        Intent room = nextStarted(chat);
        assertEquals(RTCActivity.class.getName(), room.getComponent().getClassName());
        RTCActivity rtc = start(RTCActivity.class, room);
        // The first frame 1002 receives is the ring: callState 0 with callType 1.
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        assertEquals("0", data(peerGot.get(0)).get("callState").getAsString());
        assertEquals("1", data(peerGot.get(0)).get("callType").getAsString());
        // The room id asked for is the caller's own id, 1001.
        assertEquals("1001", sent(server.lastRequest("GET", "/api/Chat/GetUrtcAuthentication"), "roomid"));
        assertTrue(text(rtc).contains("Tea House"));
        click(rtc, R.id.iv_hangup);
        assertTrue(waitFor(() -> peerGot.size() == 2));
        // Hanging up sends callState 3 as a second frame and closes the call screen.
        assertEquals("3", data(peerGot.get(1)).get("callState").getAsString());
        assertTrue(rtc.isFinishing());
        // A callState 3 from 1002 after this shows in the chat as the call_declined entry.
        server.relay(call("1002", "1001", "3"));
        assertTrue(waitFor(() -> laidOut(chat.chatList) > 0 && text(chat).contains(app().getString(R.string.call_declined))));
    }

    @Test
    public void c29_incomingCallRingsAnswersAndDeclines() throws Exception {
        online();
        caller1002();
        // Gives every media source a length of 1000 ms, so the ringtone can be prepared under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity main = start(MainActivity.class);
        server.relay(call("1002", "1001", "0"));
        // MainActivity starts other screens as well, so started() skips forward to
        // WaitingActivity.
        Intent ring = started(main, WaitingActivity.class);
        assertEquals("1002", ring.getStringExtra("toUserId"));
        assertTrue(ring.getBooleanExtra("isVideo", false));

        WaitingActivity waiting = start(WaitingActivity.class, ring);
        assertTrue(text(waiting).contains("Tea House"));
        click(waiting, R.id.answerCall);
        Intent room = nextStarted(waiting);
        // Answering starts the room with the caller's id as room_id and sets who_call.
        assertEquals("1002", room.getStringExtra("room_id"));
        assertNotNull(room.getStringExtra("who_call"));

        // A fresh WaitingActivity from the same intent for each branch, since the first one has
        // already answered.
        WaitingActivity declining = start(WaitingActivity.class, ring);
        click(declining, R.id.btnFinishCall);
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        // Declining sends callState 3; the last frame is checked because ringing may have produced
        // earlier ones.
        assertEquals("3", data(peerGot.get(peerGot.size() - 1)).get("callState").getAsString());
        assertTrue(declining.isFinishing());

        WaitingActivity ringing = start(WaitingActivity.class, ring);
        // A callState 3 from the caller while the phone is still ringing closes the waiting
        // screen.
        server.relay(call("1002", "1001", "3"));
        assertTrue(waitFor(ringing::isFinishing));
    }

    @Test
    public void c28_busyCalleeAnswersBusy() throws Exception {
        online();
        MainActivity main = start(MainActivity.class);
        // With isCalling set, an incoming ring gets an automatic callState 4 reply, and no ringing
        // screen is started.
        SPUtils.putBooble(app(), "isCalling", true);
        server.relay(call("1002", "1001", "0"));
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        assertEquals("4", data(peerGot.get(0)).get("callState").getAsString());
        assertNull(started(main, WaitingActivity.class));
    }

    @Test
    public void c31_faqBotAnswersAndOpensStaffChat() {
        login("1001");
        // With language en-US the staff chat at the end goes to 9002, the LangId 2 entry in the
        // customer-service list below.
        SPUtils.putString(app(), "LANGUAGE", "en-US");
        server.putResult("GET", "/App/User/GetAutoReplyProblemList", "[{\"Id\":\"5\",\"ProblemName\":\"Orders\"}]");
        server.putResult("GET", "/App/User/AuctionProductList", "[{\"Id\":\"51\",\"ProblemName\":\"Where is my refund?\"}]");
        server.putResult("GET", "/App/User/GetAutoReplyAnswerInfo", "{\"ProblemId\":\"51\",\"Answer\":\"<p>Three days</p>\",\"IsUrl\":true,"
                + "\"UrlModel\":{\"Url\":\"wl://Chat/MCS\",\"Name\":\"Ask staff\"}}");
        server.putResult("GET", "/App/AppConfigure/GetCustomerService", "[{\"LangId\":1,\"UserId\":\"9001\"},{\"LangId\":2,\"UserId\":\"9002\"}]");
        CustomerServiceActivity cs = start(CustomerServiceActivity.class);
        assertTrue(text(cs).contains("Orders"));
        EditText input = cs.findViewById(R.id.etSend);
        input.setText("hello");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertTrue(text(cs).contains(app().getString(R.string.serve_you)));
        // The first message gets the serve_you greeting and triggers no keyword search.
        assertNull(server.lastRequest("GET", "/App/User/AuctionProductList"));
        input.setText("refund");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        // The second message is sent as the search keyword problemName, and its hit is listed.
        assertEquals("refund", sent(server.lastRequest("GET", "/App/User/AuctionProductList"), "problemName"));
        assertTrue(text(cs).contains("Where is my refund?"));
        AutoReplyProblemBean question = new AutoReplyProblemBean();
        question.setId("51");
        question.setProblemName("Where is my refund?");
        // Calls the list's click handler directly at position 1 with the hit, then the answer is
        // fetched by its id 51.
        cs.onListClick(1, question);
        settle();
        assertEquals("51", sent(server.lastRequest("GET", "/App/User/GetAutoReplyAnswerInfo"), "id"));
        RecyclerView rows = cs.findViewById(R.id.rv);
        WebView answer = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.webView);
        // Robolectric's WebView loads nothing, so the page-finished hook is called by hand to run
        // whatever the row does once the answer is shown.
        shadowOf(answer).getWebViewClient().onPageFinished(answer, null);
        // Tapping the Ask staff link opens ChatActivity with the staff user picked for the
        // language.
        click(find(rows, "Ask staff"));
        Intent staff = started(cs, ChatActivity.class);
        assertEquals("9002", staff.getStringExtra("toUserId"));
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text, or null if there is
     * none.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void c32_notificationListAndDetail() {
        login("1001");
        server.putResult("GET", "/App/System/msg/list", "[{\"Id\":\"41\",\"JpushTitle\":\"Order shipped\",\"MsgContent\":\"Your tea is on its way\",\"PostTime\":\"2026-12-01\"}]");
        server.putResult("GET", "/App/system/msg/info", "{\"Id\":\"41\",\"JpushTitle\":\"Order shipped\",\"MsgContent\":\"<p>Parcel 77</p>\"}");
        NotificationActivity list = start(NotificationActivity.class);
        assertTrue(text(list).contains("Order shipped"));
        // Reuses GroupJobsTest's row tap, and the detail screen is started with the item's Id 41.
        GroupJobsTest.tapRow(list, R.id.rv, 0);
        Intent detail = nextStarted(list);
        assertEquals("41", detail.getStringExtra("id"));
        NotificationDetailsActivity details = start(NotificationDetailsActivity.class, detail);
        assertTrue(waitFor(() -> text(details).contains("Order shipped")));
        // The detail request sends the id as parameter Id.
        assertEquals("41", sent(server.lastRequest("GET", "/App/system/msg/info"), "Id"));
    }

    @Test
    public void c33_searchFindsFriendsAndGroupsFromCaches() {
        login("1001");
        // One group from the server. MainActivity stores it under CacheGroupList, which is what
        // search reads.
        server.putResult("GET", "/Api/Group/GetGroupList", "[" + String.format(GroupJobsTest.GROUP, true) + "]");
        start(MainActivity.class);
        // Search reads both caches, so the group cache must be filled before the screen opens; the
        // friend cache is written directly.
        assertTrue(waitFor(() -> !SPUtils.fetchString(app(), "CacheGroupList").isEmpty()));
        SPUtils.putString(app(), "CacheFriendList", GroupJobsTest.FRIENDS);
        SearchMainActivity search = start(SearchMainActivity.class);
        EditText query = search.findViewById(R.id.et);
        ListView friends = search.findViewById(R.id.ac_lv_filtered_friends_list);
        ListView groups = search.findViewById(R.id.ac_lv_filtered_groups_list);
        // Tea matches exactly one friend and one group, and the adapters fill in asynchronously,
        // hence waitFor.
        query.setText("Tea");
        assertTrue(waitFor(() -> friends.getAdapter() != null && friends.getAdapter().getCount() == 1
                && groups.getAdapter() != null && groups.getAdapter().getCount() == 1));
        friends.performItemClick(null, 0, 0);
        // A friend hit opens that friend by UserId.
        assertEquals("1002", nextStarted(search).getStringExtra("UserId"));
        groups.performItemClick(null, 0, 0);
        Intent chat = nextStarted(search);
        assertEquals("g1", chat.getStringExtra("toUserId"));
        // A group hit opens the chat with chatType 1 and the group id as toUserId.
        assertEquals(1, chat.getIntExtra("chatType", 0));
        // Clearing the query returns to the all-messages view and hides the results.
        query.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_all_message).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.scrollView).getVisibility());
    }
}
