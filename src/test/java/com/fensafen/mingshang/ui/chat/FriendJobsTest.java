/*
 * Drives the friend screens against the test server, signing in as 1001 in each test. A test
 * queues the server answers for the endpoints a screen calls, starts the screen and taps its
 * views. It then checks the requests the app sent, the intents it started, the toasts it showed
 * and the rows it stored in the box store. Answers must be queued before the screen that fetches
 * them starts, and a test can queue a new answer mid-flow so that a later fetch gets it. Values
 * the app sent are read back through sent, which looks in the query, then the form, then the JSON
 * body.
 */
package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.bean.msg.SearchPeopleBean;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.ui.ReportActivity;
import com.fensafen.mingshang.ui.search.SearchPeopleActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * The unchecked cast is needed where the search test reads the list extra back as a List of
 * SearchPeopleBean.
 */
@SuppressWarnings("unchecked")
public class FriendJobsTest extends ChatTestBase {

    /**
     * Queues a GetFriendDetail answer for the user with a fixed nickname, company phone and
     * company email; isFriend sets the IsFriend flag. The remarks text is pasted into the JSON
     * string unescaped, so it must not contain a quote.
     */
    private void friendDetail(String userId, boolean isFriend, String remarks) {
        server.putResult("GET", "/Api/Friend/GetFriendDetail", "{\"UserId\":\"" + userId + "\",\"NickName\":\"Tea House\",\"UserName\":\"Tea House\","
                + "\"Remarks\":\"" + remarks + "\",\"IsFriend\":" + isFriend + ",\"CompanyInfo\":{\"CompanyPhone\":\"021\",\"CompanyEmail\":\"t@h.th\"}}");
    }

    @Test
    public void c11_friendProfileOffersChatButOwnProfileDoesNot() {
        // The contacts screen stores the fetched list under CacheFriendList. Its rows are not in
        // server order: the server lists Tea House first, yet laid-out row 0 holds Anan. That is
        // why tapping row 1 opens the profile of 1002.
        login("1001");
        server.putResult("GET", "/Api/Friend/GetFriendList", "[{\"UserId\":\"1002\",\"NickName\":\"Tea House\"},{\"UserId\":\"1004\",\"NickName\":\"Anan\"}]");
        ContactsActivity contacts = start(ContactsActivity.class);
        assertTrue(SPUtils.fetchString(app(), "CacheFriendList").contains("Tea House"));
        RecyclerView rows = contacts.findViewById(R.id.rv);
        assertTrue(waitFor(() -> laidOut(rows) == 2));
        assertTrue(text(rows.getChildAt(0)).contains("Anan"));
        click(rows.getChildAt(1).findViewById(R.id.rl));
        Intent open = nextStarted(contacts);
        assertEquals(ProfileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1002", open.getStringExtra("UserId"));

        // With IsFriend true the profile shows the chat button, and tapping it starts ChatActivity
        // with toUserId 1002.
        friendDetail("1002", true, "");
        ProfileActivity profile = start(ProfileActivity.class, open);
        assertEquals("1002", sent(server.lastRequest("GET", "/Api/Friend/GetFriendDetail"), "FriendUserId"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_chat).getVisibility());
        click(profile, R.id.tv_chat);
        Intent chat = nextStarted(profile);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("toUserId"));

        // On the signed-in user's own profile (UserId 1001) both the chat and the add buttons are
        // gone, with IsFriend false in the answer.
        friendDetail("1001", false, "");
        ProfileActivity own = start(ProfileActivity.class, new Intent(app(), ProfileActivity.class).putExtra("UserId", "1001"));
        assertEquals(View.GONE, own.findViewById(R.id.tv_chat).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.bt_add).getVisibility());
    }

    @Test
    public void c15_remarkIsSavedAndNamesTheChat() {
        // The peer is put in the local box before the save; after the save its stored remark is
        // read back by userId, and the chat opened at the end shows it.
        login("1001");
        UserInfo peer = new UserInfo();
        peer.setUserId("1002");
        peer.setNickname("Tea House");
        peer.setHeadurl("");
        app().getBoxStore().boxFor(UserInfo.class).put(peer);
        friendDetail("1002", true, "Old");
        server.putResult("POST", "/Api/Friend/UpdateFriendInfo", "{}");
        RemarksActivity remarks = start(RemarksActivity.class, new Intent(app(), RemarksActivity.class).putExtra("UserId", "1002"));
        EditText name = remarks.findViewById(R.id.et_name);
        // On start the name field is filled from the Remarks value of the detail answer, here Old.
        assertEquals("Old", name.getText().toString());
        name.setText("Tea Boss");
        click(remarks, R.id.bt_save);
        // Saving finishes the screen only after the update call, so the test waits for that before
        // it reads the request and the box.
        assertTrue(waitFor(remarks::isFinishing));
        assertEquals("Tea Boss", sent(server.lastRequest("POST", "/Api/Friend/UpdateFriendInfo"), "Remarks"));
        assertEquals("Tea Boss", app().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.userId, "1002").build().findFirst().getRemarks());
        // chatType 0 opens the chat with the single user 1002, and its text must then include the
        // new remark.
        ChatActivity chat = openChat("1002", 0);
        assertTrue(text(chat).contains("Tea Boss"));
    }

    /** C15: a save after editing only the remark sends the stored company, phone and email back unchanged. */
    @Test
    public void c15_remarkSaveKeepsTheCompany() {
        login("1001");
        // Unlike friendDetail, this answer carries a CompanyName, so the test can check that all
        // three company fields are sent back with the new remark.
        server.putResult("GET", "/Api/Friend/GetFriendDetail", "{\"UserId\":\"1002\",\"NickName\":\"Tea House\",\"Remarks\":\"Old\",\"IsFriend\":true,"
                + "\"CompanyInfo\":{\"CompanyName\":\"Tea Co\",\"CompanyPhone\":\"021\",\"CompanyEmail\":\"t@h.th\"}}");
        server.putResult("POST", "/Api/Friend/UpdateFriendInfo", "{}");
        RemarksActivity remarks = start(RemarksActivity.class, new Intent(app(), RemarksActivity.class).putExtra("UserId", "1002"));
        ((EditText) remarks.findViewById(R.id.et_name)).setText("Tea Boss");
        click(remarks, R.id.bt_save);
        assertTrue(waitFor(remarks::isFinishing));
        RecordedRequest r = server.lastRequest("POST", "/Api/Friend/UpdateFriendInfo");
        assertEquals("Tea Boss", sent(r, "Remarks"));
        assertEquals("Tea Co", sent(r, "CompanyName"));
        assertEquals("021", sent(r, "CompanyPhone"));
        assertEquals("t@h.th", sent(r, "CompanyEmail"));
    }

    @Test
    public void c16_reportFilesAgainstTheProfileUser() throws Exception {
        // The proof picture attached later is uploaded, and uploaded reads its bytes back by the
        // file value the app sent.
        login("1001");
        ossFromStart();
        friendDetail("1002", false, "");
        server.putResult("GET", "/Api/User/GetComplaint", "[{\"ClassId\":3,\"ClassName\":\"Spam\"}]");
        // The whole response envelope is queued here, so its Msg, Report received, is the text the
        // last toast must show.
        server.put("POST", "/Api/User/AddUserComplaint", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"Report received\",\"ResultData\":\"\"}");
        ProfileActivity profile = start(ProfileActivity.class, new Intent(app(), ProfileActivity.class).putExtra("UserId", "1002"));
        click(profile, R.id.tv_report);
        ReportActivity report = start(ReportActivity.class, nextStarted(profile));
        ((EditText) report.findViewById(R.id.et_reason)).setText("spam links");
        // The first submit has a reason but no picture, so the app shows the upload prompt and
        // sends no report.
        click(report, R.id.btSubmit);
        assertEquals(app().getString(R.string.Please_upload_pictures), toast());
        assertTrue(server.requests("POST", "/Api/User/AddUserComplaint").isEmpty());

        // A three-byte file in the cache directory is added straight to the report's selected
        // media, without the picker; the upload must carry exactly those bytes.
        LocalMedia picture = new LocalMedia();
        picture.setPath(Files.write(new File(app().getCacheDir(), "proof.png").toPath(), new byte[]{1, 2, 3}).toString());
        report.selectMedia.add(picture);
        click(report, R.id.btSubmit);
        assertTrue(waitFor(() -> server.lastRequest("POST", "/Api/User/AddUserComplaint") != null));
        RecordedRequest r = server.lastRequest("POST", "/Api/User/AddUserComplaint");
        // The report names the profile user 1002 as ByUserId, with Type 1. ClassId 3 comes from
        // the only complaint class the server listed.
        assertEquals("1002", sent(r, "ByUserId"));
        assertEquals("1", sent(r, "Type"));
        assertEquals("3", sent(r, "ClassId"));
        assertArrayEquals(new byte[]{1, 2, 3}, uploaded(sent(r, "file")));
        assertTrue(waitFor(report::isFinishing));
        assertEquals("Report received", toast());
    }

    @Test
    public void c12_searchUserThenSendFriendRequest() {
        login("1001");
        // An empty search result keeps the user on the search screen and shows the no-user label.
        server.putResult("GET", "/Api/Friend/SearchUser", "[]");
        SearchPeopleActivity search = start(SearchPeopleActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("nobody");
        click(search, R.id.rl_search_result);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_user).getVisibility());

        // The second search starts a fresh screen. With one match, the app opens
        // SearchPeopleResultActivity and passes the matches as a serializable list extra.
        server.putResult("GET", "/Api/Friend/SearchUser", "[{\"UserId\":\"1003\",\"NickName\":\"Malee\",\"UserName\":\"malee\"}]");
        search = start(SearchPeopleActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("malee");
        click(search, R.id.rl_search_result);
        assertEquals("malee", sent(server.lastRequest("GET", "/Api/Friend/SearchUser"), "keyword"));
        Intent result = nextStarted(search);
        assertEquals(SearchPeopleResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1003", ((List<SearchPeopleBean>) result.getSerializableExtra("list")).get(0).getUserId());

        // The verification screen receives the target as UserId and the source as sourceId 1. Send
        // posts the target as CoverUserId and the typed reason as MsgContent, shows the success
        // toast and is already finishing when click returns.
        server.putResult("POST", "/Api/Friend/ApplyAddFriend", "{}");
        FriendVerificationActivity verify = start(FriendVerificationActivity.class, new Intent(app(), FriendVerificationActivity.class)
                .putExtra("UserId", "1003").putExtra("sourceId", 1));
        ((EditText) verify.findViewById(R.id.et_reason)).setText("Hi, from the tea club");
        click(verify, R.id.bt_send);
        RecordedRequest r = server.lastRequest("POST", "/Api/Friend/ApplyAddFriend");
        assertEquals("1003", sent(r, "CoverUserId"));
        assertEquals("Hi, from the tea club", sent(r, "MsgContent"));
        assertEquals(app().getString(R.string.send_success), toast());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void c14_acceptRequestGreetsTheNewFriend() {
        login("1001");
        // One pending request with StatusId 1 yields a single row that shows an accept button.
        server.putResult("GET", "/Api/Friend/FriendPlusList", "[{\"UserId\":\"1003\",\"NickName\":\"Malee\",\"MsgContent\":\"Hi\",\"StatusId\":1,\"SourceId\":1}]");
        server.putResult("POST", "/Api/Friend/AgreeOrRefuseAddFriend", "\"\"");
        NewFriendsActivity requests = start(NewFriendsActivity.class);
        View row = ((RecyclerView) requests.findViewById(R.id.rv)).getChildAt(0);
        assertTrue(text(row).contains("Malee"));
        // Accepting posts IsAgree 1 for CoverUserId 1003. The server then records a message pushed
        // to 1003 that holds the begin_chat text, which the test waits for. The same text becomes
        // last_msg of the recent-chat row stored for 1003.
        click(row.findViewById(R.id.tv_accept));
        RecordedRequest agree = server.lastRequest("POST", "/Api/Friend/AgreeOrRefuseAddFriend");
        assertEquals("1003", sent(agree, "CoverUserId"));
        assertEquals("1", sent(agree, "IsAgree"));
        assertTrue(waitFor(() -> !server.pushedTo("1003").isEmpty()));
        assertTrue(server.pushedTo("1003").get(0).contains(app().getString(R.string.begin_chat)));
        settle();
        // The row is fetched again after settle; it now shows the added label and no longer shows
        // the accept button.
        row = ((RecyclerView) requests.findViewById(R.id.rv)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_added).getVisibility());
        assertFalse(row.findViewById(R.id.tv_accept).isShown());
        DBRecentChat recent = app().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.toId, "1003").build().findFirst();
        assertEquals(app().getString(R.string.begin_chat), recent.getLast_msg());
    }

    @Test
    public void c14_acceptOnTheProfileShowsTheNewFriendOnce() {
        login("1001");
        // The detail answer is queued with IsFriend false before the profile starts, and queued
        // again with true before the tap, so any fetch after the accept sees 1003 as a friend.
        String detail = "{\"UserId\":\"1003\",\"NickName\":\"Malee\",\"UserName\":\"malee\",\"HeadUrl\":\"\",\"IsFriend\":%s}";
        server.putResult("GET", "/Api/Friend/GetFriendDetail", String.format(detail, false));
        server.putResult("GET", "/Api/Friend/MayknowFriend", "[{\"UserId\":\"1004\",\"NickName\":\"Anan\"}]");
        server.putResult("POST", "/Api/Friend/AgreeOrRefuseAddFriend", "\"\"");
        // The intent carries msgContent and sourceId, so the profile opens on a pending request
        // with an accept button.
        ProfileActivity profile = start(ProfileActivity.class, new Intent(app(), ProfileActivity.class)
                .putExtra("UserId", "1003").putExtra("msgContent", "Hi").putExtra("sourceId", 1));
        server.putResult("GET", "/Api/Friend/GetFriendDetail", String.format(detail, true));
        click(profile, R.id.bt_accept);
        assertEquals("1003", sent(server.lastRequest("POST", "/Api/Friend/AgreeOrRefuseAddFriend"), "CoverUserId"));
        assertFalse(profile.findViewById(R.id.bt_accept).isShown());
        // After the accept, the profile's list must hold exactly one item.
        assertEquals(1, ((RecyclerView) profile.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void c13_scannedUserCodeOpensProfileToAdd() {
        // A decoded QR text with QRKey 1 is read as a user code whose QRValue is the user id. The
        // profile is opened with sourceId 2, and the add button passes the same source on to the
        // verification screen.
        login("1001");
        friendDetail("1003", false, "");
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class);
        scan.handleDecode(new Result("{\"QRKey\":\"1\",\"QRValue\":\"1003\"}", null, null, BarcodeFormat.QR_CODE), null, 1f);
        Intent profileIntent = nextStarted(scan);
        assertEquals(ProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        assertEquals(2, profileIntent.getIntExtra("sourceId", 0));
        ProfileActivity profile = start(ProfileActivity.class, profileIntent);
        click(profile, R.id.bt_add);
        Intent verify = nextStarted(profile);
        assertEquals(FriendVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("1003", verify.getStringExtra("UserId"));
        assertEquals(2, verify.getIntExtra("sourceId", 0));
    }
}
