/*
 * Robolectric tests that drive the chat screens through sharing jobs: sending a friend card and a
 * group card, sharing a news item, and sending, claiming and reviewing red packets. Each test
 * first queues canned replies on the test server for the endpoints the screens will call. It then
 * starts the activities, sets text and clicks views, and checks three things: the JSON the app
 * posted or delivered to the peer, the conversation rows kept in the ObjectBox store, and the text
 * on screen. The small helpers here parse JSON, wait for the latest send-message request, walk the
 * contact picker and find packet rows; the rest comes from ChatTestBase and GroupJobsTest.
 */
package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.chat.redpacket.ReceiveRedPacketActivity;
import com.fensafen.mingshang.ui.chat.redpacket.RedpacketRecordActivity;
import com.fensafen.mingshang.ui.chat.redpacket.SendRedPacketActivity;
import com.fensafen.mingshang.utils.ShareModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShareJobsTest extends ChatTestBase {
    /**
     * Throws unless the text parses to a JSON object, so a malformed or non-object body fails the
     * test at once.
     */
    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    /**
     * Waits until the app has posted to the send-message endpoint, then parses the body of the
     * latest such request; the request is looked up a second time because the wait condition only
     * yields a boolean.
     */
    private JsonObject lastSent() {
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/Chat/SendMsg") != null));
        return json(server.lastRequest("POST", "/api/Chat/SendMsg").json);
    }

    /**
     * Opens the contact picker over the canned friend list, taps one row and confirms; the
     * intent's flag decides what the picker does with the pick, and callers read the outcome from
     * the server or the peer rather than from the returned screen.
     */
    private SelectContactsActivity pickFriend(Intent intent, int row) {
        server.putResult("GET", "/Api/Friend/GetFriendList", GroupJobsTest.FRIENDS);
        SelectContactsActivity pick = start(SelectContactsActivity.class, intent);
        // The confirm button must not be visible before a row is picked, so this check fails if
        // the picker starts with it shown.
        assertNotEquals(View.VISIBLE, pick.findViewById(R.id.tv_right).getVisibility());
        GroupJobsTest.tapRow(pick, R.id.rv, row);
        click(pick, R.id.tv_right);
        return pick;
    }

    private void friendDetail(String userId, String name) {
        // The reply is built by plain concatenation, so the id and name must not contain quotes or
        // backslashes or the JSON breaks.
        server.putResult("GET", "/Api/Friend/GetFriendDetail", "{\"UserId\":\"" + userId + "\",\"NickName\":\"" + name + "\",\"HeadUrl\":\"\"}");
    }

    @Test
    public void c23_friendCardGoesIntoOpenChat() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        friendDetail("1003", "Malee");
        // With flag 4 the picked friend's card goes into the chat already open with 1002; the
        // tests read it from peerGot, the messages delivered to that peer, not from the HTTP send
        // endpoint.
        pickFriend(new Intent(app(), SelectContactsActivity.class).putExtra("flag", 4), 0);
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        JsonObject out = json(peerGot.get(0));
        assertEquals(1000, out.get("type").getAsInt());
        assertEquals("1", out.getAsJsonObject("data").get("customType").getAsString());
        assertEquals("1003", out.getAsJsonObject("data").get("cardUserId").getAsString());
        // The nickname shown in the chat comes from the friend-detail reply queued just above.
        assertTrue(waitFor(() -> text(chat).contains("Malee")));
    }

    @Test
    public void c23_recommendedCardKeepsOpenChatTarget() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        // The group reply is queued before picking because the card built under flag 7 carries the
        // group id given as targetId.
        server.putResult("GET", "/Api/Group/GetGroupAndMemberInfo", String.format(GroupJobsTest.GROUP, true));
        pickFriend(new Intent(app(), SelectContactsActivity.class).putExtra("flag", 7).putExtra("targetId", "g1"), 0);
        // This card goes out over HTTP to the picked friend, 1003, with the group id g1 as its
        // cardUserId, while the chat stays open on 1002.
        JsonObject card = lastSent();
        assertEquals("1003", card.get("to").getAsString());
        assertEquals("1", card.getAsJsonObject("data").get("cardType").getAsString());
        assertEquals("g1", card.getAsJsonObject("data").get("cardUserId").getAsString());

        ((EditText) chat.findViewById(R.id.edit_text)).setText("still to 1002");
        click(chat, R.id.emotion_send);
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        assertEquals("still to 1002", json(peerGot.get(0)).getAsJsonObject("data").get("msg").getAsString());
    }

    @Test
    public void c24_newsShareCard() throws Exception {
        // Signed in without going online, so the shared news leaves through the send-message
        // endpoint and lastSent() can read it.
        login("1001");
        ShareModel news = new ShareModel();
        news.setId("77");
        news.setTitle("Tea prices up");
        news.setContent("Harvest news");
        news.setUrl("http://news/77");
        // Row 1 of the friend list is 1002, the "to" checked below.
        pickFriend(new Intent(app(), SelectContactsActivity.class).putExtra("flag", 8).putExtra("ShareModel", news), 1);
        JsonObject out = lastSent();
        assertEquals("1002", out.get("to").getAsString());
        assertEquals("4", out.getAsJsonObject("data").get("customType").getAsString());
        assertEquals("77", out.getAsJsonObject("data").get("hostID").getAsString());
        assertEquals(1, out.get("sendsource").getAsInt());
    }

    private static DBConversation packetRow(String packetId) {
        // Scans every type-30 conversation row and returns the first whose raw data text contains
        // the id. This is a substring match, so an id that is a prefix of another, such as rp1 in
        // rp10, can match the wrong row; returns null when none matches.
        for (DBConversation c : app().getBoxStore().boxFor(DBConversation.class).query().equal(DBConversation_.type, 30).build().find()) {
            if (c.getData().contains(packetId)) return c;
        }
        return null;
    }

    @Test
    public void c25_sendRedPacketToFriend() throws Exception {
        online();
        ChatActivity chat = openChat("1002", 0);
        server.putResult("POST", "/App/RedPacket/CreateRedPacket", "\"rp1\"");
        SendRedPacketActivity send = start(SendRedPacketActivity.class,
                new Intent(app(), SendRedPacketActivity.class).putExtra("OPE", 0).putExtra("toUserId", "1002"));
        EditText money = send.findViewById(R.id.etMoney);
        // An amount of 0 must be refused with the min/max toast before any create request is made.
        money.setText("0");
        send.onPayment("123456");
        assertEquals(app().getString(R.string.min_001_max_2000), toast());
        money.setText("5");
        ((EditText) send.findViewById(R.id.etRemarks)).setText("Lucky tea");
        // With a valid amount and a remark, the same password now goes through.
        send.onPayment("123456");
        settle();
        RecordedRequest r = server.lastRequest("POST", "/App/RedPacket/CreateRedPacket");
        // The typed "5" is sent formatted to two decimals as "5.00".
        assertEquals("5.00", sent(r, "amount"));
        assertEquals("1002", sent(r, "to"));
        // The password is sent as the MD5 digest from EncoderData, the helper the app itself uses.
        assertEquals(EncoderData.EncoderByMd5("123456"), sent(r, "paypwd"));
        // Waits for both the stored packet row and the remark in the chat text, since they can
        // appear at different times.
        assertTrue(waitFor(() -> packetRow("rp1") != null && text(chat).contains("Lucky tea")));
        assertEquals("add", json(packetRow("rp1").getData()).getAsJsonObject("data").get("operation").getAsString());
        // Reopening the chat must rebuild the packet bubble from the stored row.
        ChatActivity again = openChat("1002", 0);
        assertTrue(text(again).contains("Lucky tea"));
    }

    /** C25: a group packet of one amount each shows its total, 0.1 for each of 3 members making 0.30. */
    @Test
    public void c25_groupPacketOfOneAmountEachShowsItsTotal() {
        login("1001");
        // Adds a third member by replacing "]}" in the group template. String.replace changes
        // every occurrence, so the template must contain that pair only where the member array
        // ends.
        server.putResult("GET", "/Api/Group/GetGroupAndMemberInfo", String.format(GroupJobsTest.GROUP, true)
                .replace("]}", ",{\"GroupId\":\"g1\",\"UserId\":\"1003\",\"Remarks\":\"Malee\"}]}"));
        SendRedPacketActivity send = start(SendRedPacketActivity.class,
                new Intent(app(), SendRedPacketActivity.class).putExtra("OPE", 1).putExtra("toUserId", "g1"));
        click(send, R.id.tvClickTips1);
        ((EditText) send.findViewById(R.id.et_red_packet_num)).setText("3");
        ((EditText) send.findViewById(R.id.etMoney)).setText("0.1");
        assertEquals("0.30", text(send.findViewById(R.id.tvMoney)).trim());
    }

    @Test
    public void c26_c27_claimRedPacketAndSeeRecords() throws Exception {
        online();
        UserInfo sender = new UserInfo();
        sender.setUserId("1002");
        sender.setNickname("Tea House");
        app().getBoxStore().boxFor(UserInfo.class).put(sender);
        ChatActivity chat = openChat("1002", 0);
        // Delivers an incoming packet from 1002 as if from the peer, with operation add and status
        // 1.
        server.relay("{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":30,\"sendsource\":1,"
                + "\"data\":{\"operation\":\"add\",\"packetid\":\"rp2\",\"packetuid\":\"1002\",\"remark\":\"For you\",\"status\":1}}");
        assertTrue(waitFor(() -> text(chat).contains("For you")));
        // All three replies are queued before the click because the dialog, the grab and the
        // opened screen each fetch at once.
        server.putResult("POST", "/App/RedPacket/RobRedPacket", "{\"Status\":2,\"Amount\":\"3.50\"}");
        server.putResult("GET", "/App/RedPacket/GetRedPacket", "{\"NickName\":\"Tea House\",\"PacketRemark\":\"For you\",\"TotalAmount\":\"3.50\","
                + "\"RemainingAmount\":\"0\",\"ExpiresTime\":\"2099-01-01 00:00:00\",\"PacketType\":1,\"CurrencyId\":1,\"TotalPacket\":1,\"RemainingPacket\":0}");
        server.putResult("GET", "/App/RedPacket/GetRedPacketRecordPageList", "[{\"UserId\":\"1001\",\"NickName\":\"Somchai\",\"Amount\":\"3.50\",\"CurrencyId\":1}]");
        RecyclerView rows = chat.findViewById(R.id.chat_list);
        // The list is measured and laid out by hand at 480 wide and up to 4000 high so that view
        // holders exist. Without this, findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 4000);
        // The last adapter position holds the packet just relayed.
        click(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.chat_item_layout_red_packet));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(dialog).contains("Tea House"));
        click(dialog.findViewById(R.id.tvOpen));
        // The open button only records the intent for the next screen; the test starts that screen
        // itself from nextStarted(chat).
        ReceiveRedPacketActivity open = start(ReceiveRedPacketActivity.class, nextStarted(chat));
        assertEquals("rp2", sent(server.lastRequest("POST", "/App/RedPacket/RobRedPacket"), "redPacketId"));
        assertTrue(text(open).contains("3.50"));
        assertTrue(text(open).contains("Somchai"));
        // The stored row's status moves from the relayed 1 to 2, the Status in the grab reply.
        assertEquals(2, json(packetRow("rp2").getData()).getAsJsonObject("data").get("status").getAsInt());

        server.putResult("GET", "/App/RedPacket/GetRedPacket", "{\"NickName\":\"Tea House\",\"TotalAmount\":\"30.00\",\"RemainingAmount\":\"17.60\","
                + "\"ExpiresTime\":\"2020-01-01 00:00:00\",\"CurrencyId\":1,\"TotalPacket\":3,\"RemainingPacket\":2}");
        // Opened directly with an id and the Look extra, without a grab, over a detail whose
        // expiry time is in the past.
        ReceiveRedPacketActivity expired = start(ReceiveRedPacketActivity.class,
                new Intent(app(), ReceiveRedPacketActivity.class).putExtra("PacketId", "rp3").putExtra("Look", true));
        assertTrue(text(expired).contains(app().getString(R.string.this_packet_out_date)));
        // Claimed counts are derived: 3 total packets minus 2 remaining gives 1/3, and 30.00 minus
        // 17.60 remaining gives 12.40/30.00.
        assertTrue(text(expired).contains("1/3 packets claimed, 12.40/30.00"));

        server.putResult("GET", "/App/RedPacket/GetStatistics", "{\"ReceivedTotalAmount\":\"3.50\",\"ReceivedTotal\":1,\"IsOptimum\":1}");
        server.putResult("GET", "/App/RedPacket/GetUserReceiveRedPacketRecordPageList", "[{\"Id\":\"rp2\",\"NickName\":\"Tea House\",\"AddTime\":\"2026-12-01 10:00:00\"}]");
        RedpacketRecordActivity records = start(RedpacketRecordActivity.class);
        // The total shows the ReceivedTotalAmount of the statistics reply.
        assertEquals("3.50", text(records.findViewById(R.id.tvTotalMoney)).trim());
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.rvList)).getAdapter().getItemCount());

        server.putResult("GET", "/App/RedPacket/GetRedPacketPageList", "[{\"Id\":\"rp4\",\"PacketType\":1,\"TotalAmount\":\"10\","
                + "\"TotalPacket\":10,\"RemainingPacket\":3,\"AddTime\":\"2026-12-01 10:00:00\",\"ExpiresTime\":\"2099-01-01 00:00:00\"}]");
        // Switching to sent packets through the more menu loads the sent list. Its row shows 10
        // packets minus 3 remaining as "7/10 claimed".
        click(records, R.id.ivMore);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.has_sent_packet)));
        assertTrue(waitFor(() -> text(records.findViewById(R.id.rvList)).contains("7/10 claimed")));
    }
}
