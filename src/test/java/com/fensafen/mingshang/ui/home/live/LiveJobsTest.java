/*
 * Drives the live-broadcast screens under Robolectric, from the room list through watching a room,
 * searching, anchor profiles, past broadcasts and the anchor's product picker. Each test first
 * gives the shared server a JSON reply for every endpoint the screen will call. It then starts the
 * activity, acts on its views and checks both what the screen shows and the query or body it sent.
 * The room helper logs in, grants media permissions and builds LivePlayActivity with its room
 * extras. The frame helper pushes a chat-service broadcast into that running room. Popup contents
 * are reached by reading private PopupWindow fields of LiveBaseActivity through reflection.
 */
package com.fensafen.mingshang.ui.home.live;

import static com.fensafen.mingshang.ui.follow.Screen.layout;
import static com.fensafen.mingshang.ui.follow.Screen.search;
import static com.fensafen.mingshang.ui.follow.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBB2CSearchHistory;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.trtc.LiveBaseActivity;
import com.fensafen.mingshang.ui.trtc.LivePlayActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LiveJobsTest extends JobTest {

    /**
     * One room row shared by the list tests: the tile is found by its title text, and its RoomId
     * 66 is the value later expected as the room_id extra and the roomid query.
     */
    static final String ROOM = "{'RoomId':'66','RecordId':'7','Titile':'Tea talk','OnlineNum':'12','BigUrl':'{BASE}img/r66.png'}";

    /**
     * One viewer session in order: a guest's tap is routed to login, and a logged-in tap opens the
     * room. The room then joins, loads its details, follows, likes, chats, receives a message and
     * leaves when destroyed.
     */
    @Test
    public void h33_liveTileOpensTheRoomWhereTheViewerFollowsLikesAndChats() throws Exception {
        // Every endpoint the list screen calls gets a reply before start, including an empty
        // banner list, so the tile list can render.
        server.putResult("GET", "/App/AppConfigure/GetAdvInfo", "[]");
        server.putResult("GET", "/api/LiveRoom/GetLiveRoomPageList/1", "[" + ROOM + "]");
        server.putResult("GET", "/api/LiveRoom/GetSearchLiveUserPageList/1", "[]");
        StarLiveMainActivity lives = start(StarLiveMainActivity.class);
        // As a guest, tapping the tile starts LoginActivity rather than the room.
        assertTrue(tap(lives, "Tea talk"));
        assertEquals(LoginActivity.class.getName(), nextStarted(lives).getComponent().getClassName());

        // After logging in, the same tap on the still-open list starts LivePlayActivity carrying
        // the tile's room id.
        login("1001");
        assertTrue(tap(lives, "Tea talk"));
        Intent watch = nextStarted(lives);
        assertEquals(LivePlayActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("66", watch.getStringExtra("room_id"));

        // Permissions are granted before the activity is built, because setup runs create, start
        // and resume in one go.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        server.putResult("POST", "/api/LiveRoom/JoinRoom/1", "{}");
        server.putResult("GET", "/api/LiveRoom/GetLiveBroadcastRoom/1", "{'RecordId':'7','LiveId':'66','Titile':'Tea talk','LiveSum':'12',"
                + "'CountryName':'Thailand','ProvinceName':'','CityIdName':'','IsFollow':false,'AnchorName':'Nok','HeadUrl':'{BASE}img/u1002.png',"
                + "'Introduction':'Tea tasting'}");
        server.putResult("GET", "/api/LiveRoom/GetLiveProductPageList/1", "[]");
        server.putResult("POST", "/api/LiveRoom/LiveFollowStateOperation/1", "{}");
        server.putResult("POST", "/api/LiveRoom/UserPraiseToRoom/1", "{}");
        server.putResult("POST", "/api/LiveRoom/LeaveRoom/1", "{}");
        ActivityController<LivePlayActivity> room = Robolectric.buildActivity(LivePlayActivity.class, watch).setup();
        // settle runs before any assertion so the join and detail requests made during setup are
        // already recorded.
        settle();
        LivePlayActivity play = room.get();
        // JoinRoom takes the room id from the intent's room_id extra as its roomid query value.
        assertEquals("66", server.lastRequest("POST", "/api/LiveRoom/JoinRoom/1").query.get("roomid"));
        assertNotNull(server.lastRequest("GET", "/api/LiveRoom/GetLiveBroadcastRoom/1"));
        assertTrue(text(layout(play)).contains("Nok"));

        // The details reply says IsFollow false, so tapping add asks to follow with isfollow=true;
        // the like tap only has to post a praise.
        click(play, R.id.ivAdd);
        assertEquals("true", server.lastRequest("POST", "/api/LiveRoom/LiveFollowStateOperation/1").query.get("isfollow"));
        click(play, R.id.ivLike);
        assertNotNull(server.lastRequest("POST", "/api/LiveRoom/UserPraiseToRoom/1"));

        click(play, R.id.iv_message);
        // The chat input sits in a popup held in the private mPopWindow field, so it is looked up
        // in that popup's content view after the message icon opens it.
        Field popup = LiveBaseActivity.class.getDeclaredField("mPopWindow");
        popup.setAccessible(true);
        EditText say = ((PopupWindow) popup.get(play)).getContentView().findViewById(R.id.etSend);
        say.setText("Hello Nok");
        // The message goes out through the keyboard's send action, not a button. Spaces are
        // stripped before looking for sendsource 4, so either JSON spacing passes.
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        RecordedRequest sent = server.lastRequest("POST", "/api/Chat/SendMsg");
        assertTrue(String.valueOf(sent), sent != null && sent.json.contains("Hello Nok") && sent.json.replace(" ", "").contains("\"sendsource\":4"));

        // An incoming chat message arrives as a broadcast on the service callback action with its
        // JSON in the data extra, addressed to room 66. Its msg text must appear in the room
        // layout.
        app().sendBroadcast(new Intent("com.xch.servicecallback.content").putExtra("data",
                "{'from':'1003','to':'66','ope':0,'type':1,'sendsource':4,'data':{'msg':'Ploy: Hi all'}}"));
        settle();
        assertTrue(text(layout(play)).contains("Ploy: Hi all"));

        // Pausing, stopping and destroying the room must post LeaveRoom with the same room id.
        room.pause().stop().destroy();
        settle();
        assertEquals("66", server.lastRequest("POST", "/api/LiveRoom/LeaveRoom/1").query.get("roomid"));
    }

    /**
     * A failed reply envelope (Success false) whose Msg the room is expected to show as a toast.
     */
    static final String BUSY = "{'Success':false,'ErrNum':500,'Msg':'busy'}";

    /**
     * Builds a viewer's LivePlayActivity for room 66 and record 7 directly, skipping the list,
     * with products as the room's product-list reply. Callers register JoinRoom themselves before
     * calling, since setup sends it.
     */
    private LivePlayActivity room(String products) {
        login("1001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        server.putResult("GET", "/api/LiveRoom/GetLiveBroadcastRoom/1", "{'RecordId':'7','LiveId':'66','Titile':'Tea talk','LiveSum':'12',"
                + "'CountryName':'Thailand','ProvinceName':'','CityIdName':'','IsFollow':false,'AnchorName':'Nok','Introduction':'Tea tasting'}");
        server.putResult("GET", "/api/LiveRoom/GetLiveProductPageList/1", products);
        LivePlayActivity play = Robolectric.buildActivity(LivePlayActivity.class, new Intent(app(), LivePlayActivity.class)
                .putExtra("room_id", "66").putExtra("RecordId", "7").putExtra("user_id", "1001").putExtra("role_type", 21)).setup().get();
        settle();
        return play;
    }

    /**
     * Delivers one chat-service frame as the same broadcast a live message uses, then settles so
     * the room has handled it before the caller checks anything.
     */
    private static void frame(String json) {
        app().sendBroadcast(new Intent("com.xch.servicecallback.content").putExtra("data", json));
        settle();
    }

    /**
     * The anchor's delete frame (type 801) lists product ids 501 and 502. After it, the viewer's
     * product popup must show only 503, the one of the three not named.
     */
    @Test
    public void h33_productsTheAnchorTakesOffLeaveTheViewersList() throws Exception {
        server.putResult("POST", "/api/LiveRoom/JoinRoom/1", "{}");
        LivePlayActivity play = room("[{'RecordId':'7','ProductId':'501','ProductName':'Green tea 250 g'},"
                + "{'RecordId':'7','ProductId':'502','ProductName':'Jasmine tea 100 g'},{'RecordId':'7','ProductId':'503','ProductName':'Oolong 50 g'}]");
        frame("{'from':'1002','to':'66','type':801,'sendsource':4,'data':{'operation':'delete','data':['501','502']}}");
        click(play, R.id.ivProduct);
        // The product list lives in a different private popup field, popupWindow, from the chat
        // popup.
        Field popup = LiveBaseActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        String shown = text(layout(((PopupWindow) popup.get(play)).getContentView()));
        assertTrue(shown, shown.contains("Oolong 50 g") && !shown.contains("Green tea") && !shown.contains("Jasmine tea"));
    }

    /**
     * JoinRoom, follow and LeaveRoom all answer BUSY. The viewer must see the message and still be
     * able to leave when the anchor ends the room.
     */
    @Test
    public void h33_viewerHearsOfFailuresAndStillLeavesAnEndedRoom() {
        server.put("POST", "/api/LiveRoom/JoinRoom/1", BUSY);
        server.put("POST", "/api/LiveRoom/LiveFollowStateOperation/1", BUSY);
        server.put("POST", "/api/LiveRoom/LeaveRoom/1", BUSY);
        LivePlayActivity play = room("[]");
        // The failed JoinRoom shows the envelope's Msg as a toast.
        assertEquals("busy", toast());

        // Both follow taps fail, so the follow state never flips and the last request still asks
        // for isfollow=true.
        click(play, R.id.ivAdd);
        click(play, R.id.ivAdd);
        assertEquals("true", server.lastRequest("POST", "/api/LiveRoom/LiveFollowStateOperation/1").query.get("isfollow"));

        // A closelive frame (type 800) raises a dialog, and confirming it with tvYes finishes the
        // activity even though LeaveRoom also fails.
        frame("{'from':'1002','to':'66','type':800,'sendsource':4,'data':{'operation':'closelive','openum':'1'}}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue(play.isFinishing());
    }

    /**
     * A failed banner reply must not stop the room list or the searched-user list from loading.
     */
    @Test
    public void h33_liveListsLoadWhenTheBannerFails() {
        server.put("GET", "/App/AppConfigure/GetAdvInfo", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"busy\"}");
        server.putResult("GET", "/api/LiveRoom/GetLiveRoomPageList/1", "[" + ROOM + "]");
        server.putResult("GET", "/api/LiveRoom/GetSearchLiveUserPageList/1", "[]");
        StarLiveMainActivity lives = start(StarLiveMainActivity.class);
        assertTrue(text(layout(lives)).contains("Tea talk"));
        assertNotNull(server.lastRequest("GET", "/api/LiveRoom/GetSearchLiveUserPageList/1"));
    }

    /**
     * Checks three things: the CurrentLive flag survives a round trip through the search screen,
     * blank input is not saved to search history while a real keyword is, and the relaunched list
     * queries by that keyword with state 1.
     */
    @Test
    public void h34_liveSearchKeepsTheLiveNowModeAndItsHistory() {
        server.putResult("GET", "/api/LiveRoom/GetLiveRoomPageList/1", "[" + ROOM + "]");
        server.putResult("GET", "/api/LiveRoom/GetLoveLiveRecordList/1", "[]");
        server.putResult("GET", "/api/LiveRoom/GetSearchLiveRoomPageList/1", "[{'RecordId':'7','LiveId':'66','Titile':'Tea talk','State':1}]");
        LiveSearchListActivity liveNow = start(LiveSearchListActivity.class,
                new Intent(app(), LiveSearchListActivity.class).putExtra("CurrentLive", true));
        click(liveNow, R.id.rl_search);
        Intent ask = nextStarted(liveNow);
        assertEquals(StarLiveSearchActivity.class.getName(), ask.getComponent().getClassName());

        StarLiveSearchActivity searchScreen = start(StarLiveSearchActivity.class, ask);
        // Input of spaces only writes nothing to the DBB2CSearchHistory box.
        search(searchScreen, R.id.etSearch, "   ");
        assertEquals(0, App.getApplication().getBoxStore().boxFor(DBB2CSearchHistory.class).query().build().find().size());
        // A new instance from the same intent runs the real search, which adds exactly one history
        // row.
        searchScreen = start(StarLiveSearchActivity.class, ask);
        search(searchScreen, R.id.etSearch, "tea");
        assertEquals(1, App.getApplication().getBoxStore().boxFor(DBB2CSearchHistory.class).query().build().find().size());
        // Feeding the search screen's result back to the list makes the list start itself again,
        // and the CurrentLive extra must still be true.
        shadowOf(liveNow).receiveResult(ask, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        Intent again = nextStarted(liveNow);
        assertTrue(again.getBooleanExtra("CurrentLive", false));

        LiveSearchListActivity found = start(LiveSearchListActivity.class, again);
        // The relaunched list searches by the typed keyword and, in live-now mode, sends state 1.
        RecordedRequest byKeyword = server.lastRequest("GET", "/api/LiveRoom/GetSearchLiveRoomPageList/1");
        assertEquals("tea", byKeyword.query.get("keyword"));
        assertEquals("1", byKeyword.query.get("state"));
        assertTrue(text(layout(found)).contains("Tea talk"));
    }

    /**
     * The anchor profile shows the name and the past record's begin and end as a dotted date with
     * a dash time range, follows, and opens the shop with ShopId 301. A past record's product
     * block is hidden when its product list is empty and shown when a product comes back.
     */
    @Test
    public void h35_anchorProfileFollowsAndAPastBroadcastHidesAnEmptyProductBlock() {
        login("1001");
        server.putResult("GET", "/api/LiveRoom/GetLiveDynamicUserInfo/1", "{'RecordId':'0','Id':'66','ShopId':'301','AnchorName':'Nok',"
                + "'FollowNum':'20','LikeSum':'5','IsFollow':false,'Sex':false}");
        server.putResult("GET", "/api/LiveRoom/GetLiveRecordPageList/1", "[{'RecordId':'7','LiveId':'66','Titile':'Tea talk','State':3,"
                + "'LiveSum':'30','BeginDateTime':'2026-12-01 19:00:00','EndDateTime':'2026-12-01 20:30:00'}]");
        server.putResult("POST", "/api/LiveRoom/LiveFollowStateOperation/1", "{}");
        StarLiveDetailsInfoActivity anchor = start(StarLiveDetailsInfoActivity.class,
                new Intent(app(), StarLiveDetailsInfoActivity.class).putExtra("RoomId", "66"));
        assertTrue(text(anchor).contains("Nok"));
        assertTrue(text(anchor).contains("2026.12.01 19:00—20:30"));
        click(anchor, R.id.ivFollow);
        assertEquals("true", server.lastRequest("POST", "/api/LiveRoom/LiveFollowStateOperation/1").query.get("isfollow"));
        click(anchor, R.id.ivShop);
        assertEquals("301", nextStarted(anchor).getStringExtra("shopId"));

        assertTrue(tap(anchor, "Tea talk"));
        Intent past = nextStarted(anchor);
        assertEquals(LiveNumberDetailsActivity.class.getName(), past.getComponent().getClassName());
        // The record screen's replies are registered after its intent is captured but before it
        // starts, since starting triggers the loads.
        server.putResult("GET", "/api/LiveRoom/GetLiveRecordInfo/1", "{'RecordId':'7','LiveId':'66','Titile':'Tea talk','State':3,"
                + "'CountryName':'Thailand','ProvinceName':'','CityIdName':''}");
        server.putResult("GET", "/api/LiveRoom/GetLiveProductPageList/1", "[]");
        LiveNumberDetailsActivity record = start(LiveNumberDetailsActivity.class, past);
        // A past broadcast's products are fetched by its RecordId 7, not by the room id.
        assertEquals("7", server.lastRequest("GET", "/api/LiveRoom/GetLiveProductPageList/1").query.get("recordId"));
        assertEquals(View.GONE, record.findViewById(R.id.rlProduct).getVisibility());

        // The same intent is started again with one product in the reply: the block becomes
        // visible and lists that product.
        server.putResult("GET", "/api/LiveRoom/GetLiveProductPageList/1", "[{'RecordId':'7','ProductId':'501','ProductName':'Green tea 250 g',"
                + "'ProductPrice':'120.00','MainPicUrl':'{BASE}img/p501.png'}]");
        record = start(LiveNumberDetailsActivity.class, past);
        assertEquals(View.VISIBLE, record.findViewById(R.id.rlProduct).getVisibility());
        assertTrue(text(layout(record)).contains("Green tea 250 g"));
    }

    /**
     * The product picker loads shop goods by the stored shopId and starts with the broadcast's
     * current product, 501, ticked. Confirming unchanged sends nothing, and ticking 502 adds only
     * 502.
     */
    @Test
    public void h36_anchorAttachesTickedShopProductsToTheBroadcast() {
        login("1001");
        // The shop id is read from the user's preferences and must reach the shop search as the
        // ShopId query.
        SPUtils.putUserString(app(), "shopId", "301");
        server.putResult("GET", "/App/shop/good/search", "[{'ProductId':'501','ProductName':'Green tea 250 g','ProductPrice':'120.00'},"
                + "{'ProductId':'502','ProductName':'Jasmine tea 100 g','ProductPrice':'80.00'}]");
        server.putResult("GET", "/api/LiveRoom/GetLiveProductPageList/1", "[{'RecordId':'7','ProductId':'501','ProductName':'Green tea 250 g'}]");
        server.putResult("POST", "/api/LiveRoom/AddLiveRecordProduct/1", "{}");
        Intent intent = new Intent(app(), LiveAnchorAddProductActivity.class).putExtra("RecordId", "7");
        LiveAnchorAddProductActivity add = start(LiveAnchorAddProductActivity.class, intent);
        assertEquals("301", server.lastRequest("GET", "/App/shop/good/search").query.get("ShopId"));
        // The screen is laid out before confirming so its list rows exist for the tap and the
        // click.
        layout(add);
        // With nothing changed, confirming closes the screen and posts neither an add nor a
        // delete.
        click(add, R.id.tvRight);
        assertTrue(add.isFinishing());
        assertNull(server.lastRequest("POST", "/api/LiveRoom/AddLiveRecordProduct/1"));
        assertNull(server.lastRequest("POST", "/api/LiveRoom/DeleteLiveRecordProduct/1"));

        add = start(LiveAnchorAddProductActivity.class, intent);
        // After ticking 502, the add request lists only the new id. 501, already attached, is not
        // resent, and no product names travel in the body.
        assertTrue(tap(add, "Jasmine tea 100 g"));
        layout(add);
        click(add, R.id.tvRight);
        String body = server.lastRequest("POST", "/api/LiveRoom/AddLiveRecordProduct/1").json;
        assertTrue(body, body.contains("\"502\"") && !body.contains("\"501\""));
        assertFalse(body, body.contains("Green tea"));
        assertTrue(add.isFinishing());
    }
}
