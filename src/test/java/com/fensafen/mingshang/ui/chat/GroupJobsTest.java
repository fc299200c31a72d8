/*
 * Tests the group chat screens: creating and joining groups, inviting and removing members,
 * renaming, leaving, handing over ownership and group to-dos. Most tests seed group g1 through
 * groupG1, which queues the server's group answers and stores the group row locally. Tests that
 * need live socket frames call online() first and push frames through server.relay; groupFrame
 * builds those frames for g1. Rows are tapped only after the list has been measured and laid out
 * by hand, because a view holder for a position exists only once it is laid out.
 */
package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import android.widget.Button;
import com.fensafen.mingshang.db.GroupMembers;
import org.robolectric.shadows.ShadowDialog;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.fensafen.mingshang.standin.RecordedRequest;

import java.io.File;

import org.junit.Test;

public class GroupJobsTest extends ChatTestBase {
    /**
     * Two friends used as the contact list in the member pickers: 1002 is already in g1 and 1003
     * is not.
     */
    static final String FRIENDS = "[{\"UserId\":\"1002\",\"NickName\":\"Tea House\",\"UserName\":\"Tea House\",\"HeadUrl\":\"\"},"
            + "{\"UserId\":\"1003\",\"NickName\":\"Malee\",\"UserName\":\"malee\",\"HeadUrl\":\"\"}]";

    /** Taps the row at a position of a screen's list. */
    static void tapRow(Activity a, int listId, int pos) {
        // The list is measured 480 pixels wide and up to 4000 tall and then laid out. If a
        // position is still not laid out after this, findViewHolderForAdapterPosition returns null
        // and the tap throws.
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 4000);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    /**
     * The %s placeholder takes the IsGroupMain flag. MemberList holds owner 1001 and member 1002,
     * matching PeopleNum 2.
     */
    static final String GROUP = "{\"GroupId\":\"g1\",\"GroupName\":\"Tea friends\",\"OwnerUserId\":1001,\"IsGroupMain\":%s,\"PeopleNum\":2,"
            + "\"GroupNotice\":\"\",\"MemberList\":[{\"GroupId\":\"g1\",\"UserId\":\"1001\",\"Remarks\":\"Somchai\"},{\"GroupId\":\"g1\",\"UserId\":\"1002\",\"Remarks\":\"Tea House\"}]}";

    /** Group g1 (1001 owner, 1002 member) as the server answers it and as the 201 frame stores it. */
    void groupG1(String userId) {
        login(userId);
        // The same text answers the single-group call and, wrapped in brackets, the group list.
        // IsGroupMain is true only when the signed-in user is 1001.
        server.putResult("GET", "/Api/Group/GetGroupAndMemberInfo", String.format(GROUP, userId.equals("1001")));
        server.putResult("GET", "/Api/Group/GetGroupList", "[" + String.format(GROUP, userId.equals("1001")) + "]");
        // The local UserInfo row with tid g1 and owner 1001 is the row whose name c20 reads back
        // after the rename.
        UserInfo info = new UserInfo();
        info.setTid("g1");
        info.setTname("Tea friends");
        info.setOwnerid("1001");
        app().getBoxStore().boxFor(UserInfo.class).put(info);
    }

    static Intent settings() {
        // Opens the settings screen for g1.
        return new Intent(app(), GroupChatSettingActivity.class).putExtra("groupId", "g1");
    }

    @Test
    public void c18_ownerInvitesAndRemovesMembers() {
        // For the two members the grid has 4 cells. The test taps position 2 to invite and
        // position 3 to remove, and position 3 is the cell hidden from a non-owner.
        groupG1("1001");
        server.putResult("GET", "/Api/Friend/GetFriendList", FRIENDS);
        server.putResult("POST", "/Api/Group/InvitationGroup", "\"\"");
        server.putResult("DELETE", "/Api/Group/RemoveGroupMember", "\"\"");
        GroupChatSettingActivity set = start(GroupChatSettingActivity.class, settings());
        RecyclerView grid = set.findViewById(R.id.rv);
        assertEquals(4, grid.getAdapter().getItemCount());
        tapRowView(set, R.id.rv, 2, R.id.iv_avatar);
        // Invite opens SelectContactsActivity with flag 2. That picker lists only the friends
        // outside the group, so of the two friends only 1003 is left.
        Intent invite = nextStarted(set);
        assertEquals(2, invite.getIntExtra("flag", 0));
        SelectContactsActivity pick = start(SelectContactsActivity.class, invite);
        assertEquals("only the friend outside the group", 1, ((RecyclerView) pick.findViewById(R.id.rv)).getAdapter().getItemCount());
        tapRow(pick, R.id.rv, 0);
        click(pick, R.id.tv_right);
        // InviteUserIdStr carries the picked ids; with a single pick it is just 1003.
        assertEquals("1003", sent(server.lastRequest("POST", "/Api/Group/InvitationGroup"), "InviteUserIdStr"));
        assertEquals(app().getString(R.string.update_success), toast());

        // The remove cell opens a picker from which row 1 is ticked. The test checks only that
        // RemoveUserIdStr is sent, not which id it holds.
        tapRowView(set, R.id.rv, 3, R.id.iv_avatar);
        pick = start(SelectContactsActivity.class, nextStarted(set));
        tapRow(pick, R.id.rv, 1);
        click(pick, R.id.tv_right);
        RecordedRequest removed = server.lastRequest("DELETE", "/Api/Group/RemoveGroupMember");
        assertEquals("g1", sent(removed, "GroupId"));
        assertNotNull(sent(removed, "RemoveUserIdStr"));
    }

    @Test
    public void c18_minusCellOnlyForOwner() {
        // Signed in as member 1002, so IsGroupMain is false: the cell at position 3 is laid out
        // but hidden, and renaming is refused with a toast.
        groupG1("1002");
        GroupChatSettingActivity set = start(GroupChatSettingActivity.class, settings());
        assertEquals(View.GONE, rowView(set, R.id.rv, 3, R.id.iv_avatar).getVisibility());
        click(set, R.id.rl_group_name);
        assertEquals(app().getString(R.string.no_group_main_can_update_group_name), toast());
    }

    @Test
    public void c19_joinByQrCodeThenSendInGroup() throws Exception {
        online();
        // g2 is owned by 1002 and does not list 1001. QRKey 2 marks a group code whose QRValue is
        // the group id, so the result screen offers to join.
        String g2 = "{\"GroupId\":\"g2\",\"GroupName\":\"Hikers\",\"OwnerUserId\":1002,\"PeopleNum\":2,\"MemberList\":[{\"UserId\":\"1002\"},{\"UserId\":\"1003\"}]}";
        server.putResult("GET", "/Api/Group/GetGroupAndMemberInfo", g2);
        server.putResult("POST", "/api/Group/PlusGroup", "\"\"");
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class);
        scan.handleDecode(new Result("{\"QRKey\":\"2\",\"QRValue\":\"g2\"}", null, null, BarcodeFormat.QR_CODE), null, 1f);
        ScanGroupResultActivity result = start(ScanGroupResultActivity.class, nextStarted(scan));
        Button join = result.findViewById(R.id.bt_send);
        assertEquals(app().getString(R.string.join_group_chatting), join.getText().toString());
        // Before the join, the answer is queued again with 1001 added: the only ]} in the text
        // closes MemberList, so a later fetch sees 1001 as a member.
        server.putResult("GET", "/Api/Group/GetGroupAndMemberInfo", g2.replace("]}", ",{\"UserId\":\"1001\"}]}"));
        click(join);
        assertEquals("g2", sent(server.lastRequest("POST", "/api/Group/PlusGroup"), "GroupId"));
        Intent open = nextStarted(result);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // The message goes out as a POST to /api/Chat/SendMsg whose JSON body has to set to g2 and
        // ope set to 1. The server then pushes exactly one message to the other member, 1003.
        ChatActivity chat = openChat(open);
        ((EditText) chat.findViewById(R.id.edit_text)).setText("Hello group");
        click(chat, R.id.emotion_send);
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/Chat/SendMsg") != null));
        JsonObject out = JsonParser.parseString(server.lastRequest("POST", "/api/Chat/SendMsg").json).getAsJsonObject();
        assertEquals("g2", out.get("to").getAsString());
        assertEquals(1, out.get("ope").getAsInt());
        assertTrue(waitFor(() -> server.pushedTo("1003").size() == 1));

        // Opened again for g2 with 1001 now a member, the result screen's button reads
        // send_message instead of the join text.
        ScanGroupResultActivity again = start(ScanGroupResultActivity.class, new Intent(app(), ScanGroupResultActivity.class).putExtra("groupId", "g2"));
        assertEquals(app().getString(R.string.send_message), ((Button) again.findViewById(R.id.bt_send)).getText().toString());
    }

    @Test
    public void c20_ownerRenamesGroup() {
        groupG1("1001");
        // The rename posts GroupName and also changes the name in the local UserInfo row of g1
        // that groupG1 stored.
        server.putResult("POST", "/Api/Group/UpdateGroupInfo", "\"\"");
        GroupChatSettingActivity set = start(GroupChatSettingActivity.class, settings());
        click(set, R.id.rl_group_name);
        GroupNameActivity name = start(GroupNameActivity.class, nextStarted(set));
        ((EditText) name.findViewById(R.id.et)).setText("Green tea club");
        click(name, R.id.bt_save);
        RecordedRequest r = server.lastRequest("POST", "/Api/Group/UpdateGroupInfo");
        assertEquals("Green tea club", sent(r, "GroupName"));
        assertEquals(app().getString(R.string.Save_success), toast());
        assertEquals("Green tea club", app().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.tid, "g1").build().findFirst().getTname());
    }

    @Test
    public void c21_leaveClosesChatAndTransferHandsOver() {
        groupG1("1001");
        server.putResult("POST", "/Api/Group/QuitGroup", "\"\"");
        server.putResult("POST", "/Api/Group/ChangeGroupMain", "\"\"");
        // The g1 chat is opened first so the test can check that leaving the group finishes it.
        ChatActivity chat = openChat("g1", 1);
        GroupChatSettingActivity set = start(GroupChatSettingActivity.class, settings());
        // As owner, delete shows a popup. Its title entry opens TransferGroupMainActivity, where
        // row 0 is handed ownership and is sent as ChangeUserId 1002.
        click(set, R.id.bt_delete);
        click(latestPopup().findViewById(R.id.title));
        TransferGroupMainActivity transfer = start(TransferGroupMainActivity.class, nextStarted(set));
        tapRow(transfer, R.id.rv, 0);
        click(transfer, R.id.tv_right);
        assertEquals("1002", sent(server.lastRequest("POST", "/Api/Group/ChangeGroupMain"), "ChangeUserId"));

        // A second delete, answered with the popup's yes entry, posts QuitGroup and finishes both
        // the settings screen and the open chat.
        click(set, R.id.bt_delete);
        click(latestPopup().findViewById(R.id.tv_yes));
        assertNotNull(server.lastRequest("POST", "/Api/Group/QuitGroup"));
        assertTrue(chat.isFinishing());
        assertTrue(set.isFinishing());
    }

    /**
     * Lays the list out through rowView, then taps the view with the id inside the row at pos.
     */
    static void tapRowView(Activity a, int listId, int pos, int id) {
        click(rowView(a, listId, pos, id));
    }

    static View latestPopup() {
        // The content of the most recent popup window, read from Robolectric's shadow of the
        // application.
        return org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void c17_createGroupOpensItsChat() throws Exception {
        online();
        ossFromStart();
        server.putResult("GET", "/Api/Friend/GetFriendList", FRIENDS);
        server.putResult("POST", "/api/Group/AddGroup", "{\"GroupId\":\"g9\",\"GroupName\":\"Malee,Tea House\",\"PeopleNum\":3}");
        // Flag 1 opens the picker for a new group. Its confirm button is not visible until
        // contacts are ticked.
        SelectContactsActivity pick = start(SelectContactsActivity.class, new Intent(app(), SelectContactsActivity.class).putExtra("flag", 1));
        View confirm = pick.findViewById(R.id.tv_right);
        assertTrue(confirm.getVisibility() != View.VISIBLE);
        tapRow(pick, R.id.rv, 0);
        tapRow(pick, R.id.rv, 1);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        click(confirm);
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/Group/AddGroup") != null));
        RecordedRequest r = server.lastRequest("POST", "/api/Group/AddGroup");
        // The picker lists Malee (1003) before Tea House (1002). Tapping rows 0 and 1 therefore
        // gives the name Malee,Tea House and the ids 1003,1002 in that order.
        assertEquals("Malee,Tea House", sent(r, "groupName"));
        assertEquals("1003,1002", sent(r, "InviteUserIdStr"));
        // groupUrl names a group head image that was uploaded with at least one byte.
        assertTrue(uploaded(sent(r, "groupUrl")).length > 0);
        // A one-element array lets the lambda keep the intent it finds, because waitFor keeps
        // calling it until nextStarted returns one.
        Intent[] open = new Intent[1];
        assertTrue(waitFor(() -> (open[0] = nextStarted(pick)) != null));
        assertEquals("g9", open[0].getStringExtra("toUserId"));
        assertEquals(1, open[0].getIntExtra("chatType", 0));
        // A 201 frame brings g9 and its three members. Once the app has stored the UserInfo row
        // for g9, the chat title shows (3) and the chat lists an invite line naming Tea House and
        // Malee.
        server.relay("{\"from\":\"1001\",\"to\":\"g9\",\"ope\":1,\"type\":201,\"sendsource\":1,\"data\":{\"tid\":\"g9\",\"tname\":\"Malee,Tea House\","
                + "\"ownerid\":\"1001\",\"memberInfos\":[{\"memberid\":\"1001\",\"nickname\":\"Somchai\"},{\"memberid\":\"1002\",\"nickname\":\"Tea House\"},{\"memberid\":\"1003\",\"nickname\":\"Malee\"}]}}");
        assertTrue(waitFor(() -> app().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.tid, "g9").build().findFirst() != null));
        ChatActivity chat = openChat(open[0]);
        assertTrue(text(chat).contains("(3)"));
        assertTrue(waitFor(() -> laidOut(chat.chatList) > 0 && text(chat).contains(app().getString(R.string.invite) + "Tea House,Malee")));
    }

    @Test
    public void c17_createGroupWhenItsHeadCannotBeSaved() throws Exception {
        online();
        ossFromStart();
        server.putResult("GET", "/Api/Friend/GetFriendList", FRIENDS);
        server.putResult("POST", "/api/Group/AddGroup", "{\"GroupId\":\"g9\",\"GroupName\":\"Malee,Tea House\",\"PeopleNum\":3}");
        // the folder the combined head is saved in is taken by a file, so saving it fails
        Environment.getExternalStorageDirectory().mkdirs();
        // Creating the file must succeed, so the zxing_image path is taken by a plain file before
        // the group is made.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "zxing_image").createNewFile());
        SelectContactsActivity pick = start(SelectContactsActivity.class, new Intent(app(), SelectContactsActivity.class).putExtra("flag", 1));
        tapRow(pick, R.id.rv, 0);
        tapRow(pick, R.id.rv, 1);
        click(pick, R.id.tv_right);
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/Group/AddGroup") != null));
        // The group is still created when its head cannot be saved, with groupUrl sent empty.
        assertEquals("", sent(server.lastRequest("POST", "/api/Group/AddGroup"), "groupUrl"));
    }

    private static String groupFrame(String from, int type, String data) {
        // The data text is pasted in raw, so it must already be valid JSON. Every frame is
        // addressed to g1 with ope 1.
        return "{\"from\":\"" + from + "\",\"to\":\"g1\",\"ope\":1,\"type\":" + type + ",\"sendsource\":1,\"data\":" + data + "}";
    }

    @Test
    public void c22_ownerSetsToDoMembersFinishIt() throws Exception {
        online();
        // The answer marks the signed-in 1001 as group owner. The local rows supply the group, the
        // nickname Tea House for 1002 and the membership of both users.
        server.putResult("GET", "/Api/Group/GetGroupAndMemberInfo", String.format(GROUP, true));
        server.putResult("POST", "/api/Group/CreateGroupBackLog", "\"b1\"");
        server.putResult("POST", "/api/Group/DeleteOrCompleteGroupBackLog", "{}");
        UserInfo group = new UserInfo();
        group.setTid("g1");
        group.setTname("Tea friends");
        group.setOwnerid("1001");
        UserInfo member = new UserInfo();
        member.setUserId("1002");
        member.setNickname("Tea House");
        app().getBoxStore().boxFor(UserInfo.class).put(group);
        app().getBoxStore().boxFor(UserInfo.class).put(member);
        for (String id : new String[]{"1001", "1002"}) {
            GroupMembers m = new GroupMembers();
            m.setGroupId("g1");
            m.setMemberId(id);
            app().getBoxStore().boxFor(GroupMembers.class).put(m);
        }
        ChatActivity chat = openChat("g1", 1);
        // A 205 frame from the owner adds a text message as the last row, and that row shows the
        // set-as-to-do control.
        server.relay(groupFrame("1001", 205, "{\"intro\":\"Bring tea on Friday\"}"));
        assertTrue(waitFor(() -> text(chat).contains("Bring tea on Friday")));
        RecyclerView rows = chat.findViewById(R.id.chat_list);
        View set = rowView(chat, R.id.chat_list, rows.getAdapter().getItemCount() - 1, R.id.tv_set_cancel_notice);
        assertEquals(View.VISIBLE, set.getVisibility());
        click(set);
        // The control opens a dialog, and the entry with the set_group_notice text posts
        // CreateGroupBackLog with groupid g1 and a msgId.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.set_group_notice)));
        RecordedRequest create = server.lastRequest("POST", "/api/Group/CreateGroupBackLog");
        assertEquals("g1", sent(create, "groupid"));
        assertNotNull(sent(create, "msgId"));

        // A 207 add frame for backlog b1 shows the notice bar. The finish button stays hidden
        // until the to-do screen has been opened from the bar.
        server.relay(groupFrame("1002", 207, "{\"operation\":\"add\",\"backlogid\":\"b1\"}"));
        assertTrue(waitFor(() -> chat.findViewById(R.id.rlNotice).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, chat.findViewById(R.id.tvFinish).getVisibility());
        click(chat, R.id.rlGroupToDo);
        start(GroupNoticeActivity.class, nextStarted(chat));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tvFinish).getVisibility());
        click(chat, R.id.tvFinish);
        // Finishing posts operation complete with backlogId b1, the same id the frames carry as
        // backlogid.
        RecordedRequest done = server.lastRequest("POST", "/api/Group/DeleteOrCompleteGroupBackLog");
        assertEquals("complete", sent(done, "operation"));
        assertEquals("b1", sent(done, "backlogId"));

        // A 207 complete frame naming 1002 adds a last message made of the nickname stored for
        // 1002 followed by the finish text, which gives Tea House plus that text.
        server.relay(groupFrame("1002", 207, "{\"operation\":\"complete\",\"backlogid\":\"b1\",\"opememberid\":\"1002\"}"));
        assertTrue(waitFor(() -> chat.messageInfos.size() > 0
                && ("Tea House" + app().getString(R.string.finish)).equals(chat.messageInfos.get(chat.messageInfos.size() - 1).getContent())));
    }
}
