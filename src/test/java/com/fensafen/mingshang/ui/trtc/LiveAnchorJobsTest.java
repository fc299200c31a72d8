/*
 * Robolectric tests for the anchor side of live broadcasts: the store login that opens the live
 * area, editing the anchor profile, creating a broadcast and entering its room, ending a
 * broadcast, and editing past records and their products. Tests stub replies on the fake server,
 * walk the screens by clicks, and check the request parameters and the activities that follow.
 * ROOM is the room reply used whenever pushing starts the broadcast screen. Its like and viewer
 * counts come back in the end-of-broadcast summary. popupGallery and pickProducts wrap the two
 * multi-step pickers the tests repeat.
 */
package com.fensafen.mingshang.ui.trtc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.LiveRecordBean;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.event.NoCityEvent;
import com.fensafen.mingshang.event.SelectProvinceCityAreaEvent;
import com.fensafen.mingshang.ui.login.SelectProvinceActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.ui.me.secret.MeAreaJobTest;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Shadows;

public class LiveAnchorJobsTest extends MeAreaJobTest {

    /**
     * Room reply for the pushing screen; its Titile, LikeSum 12 and LiveSum 30 are the values the
     * tests later read on screen.
     */
    private static final String ROOM = "{\"RecordId\":\"r7\",\"LiveId\":\"55\",\"Titile\":\"Night market\",\"LikeSum\":\"12\",\"LiveSum\":\"30\","
            + "\"CountryName\":\"Thailand\",\"ProvinceName\":\"\",\"CityIdName\":\"Chiang Mai\",\"AnchorName\":\"Mia\",\"HeadUrl\":\"\","
            + "\"BeginDateTime\":\"2026-01-01 10:00:00\",\"Introduction\":\"hi\"}";

    /**
     * Clicking the anchor opens a popup, and the latest popup's gallery item is chosen from it.
     */
    private static void popupGallery(View anchor) {
        click(anchor);
        PopupWindow popup = Shadows.shadowOf(app()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.choose_from_valley));
    }

    /**
     * Grants storage, camera and audio permissions, stubs joining and reading the room, then
     * starts the broadcast screen with the given intent.
     */
    private LivePushActivity pushing(Intent intent) {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        server.putResult("POST", "/api/LiveRoom/JoinRoom/1", "{}");
        server.putResult("GET", "/api/LiveRoom/GetLiveBroadcastRoom/1", ROOM);
        return start(LivePushActivity.class, intent);
    }

    /** Opens the product picker from the record, taps the given rows, confirms and hands the list back. */
    private void pickProducts(LiveRecordDetailsActivity details, int... rows) {
        // The picker is started for a result, so its intent is read from the next for-result
        // start.
        click(details, R.id.tvSubmit);
        Intent pick = Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        LiveAddProductActivity products = start(LiveAddProductActivity.class, pick);
        // Each given row is toggled in order; with no rows the picker confirms with nothing
        // chosen.
        for (int i : rows) click(row((RecyclerView) products.findViewById(R.id.rv), i));
        click(products, R.id.tvRight);
        // Hands the picker's result code and intent back to the record screen, as finishing it
        // would on a device.
        Shadows.shadowOf(details).receiveResult(pick, Shadows.shadowOf(products).getResultCode(), Shadows.shadowOf(products).getResultIntent());
    }

    /**
     * A store account's live entry logs in to the store, saves the shop id and opens the live
     * area. The anchor profile then saves its name, city and shop.
     */
    @Test
    public void m80_storeLoginOpensTheLiveBlockAndTheProfileIsSaved() {
        login("1001");
        SPUtils.putString(app(), "userName", "0812345678");
        SPUtils.putString(app(), "UserPassword", "secret");
        // The country id stored here is what the store login sends as CountryId.
        SPUtils.putInt(app(), "phoneCountryId", 176);
        server.putResult("GET", "/App/User/MyUserInfo", "{\"UserId\":1001,\"NickName\":\"Mia\",\"LiveId\":55,\"IsStore\":true,\"PhoneCountryId\":176}");
        server.putResult("POST", "/Store/Shop/StoreLogin", "{\"UserId\":\"1001\",\"Token\":\"shop-token\"}");
        server.putResult("GET", "/Store/Shop/GetShopId", "\"s9\"");
        MeFragment me = show(new MeFragment());
        // onResume is called by hand so the fragment loads the user info before the live row is
        // tapped.
        me.onResume();
        settle();
        click(me.getView().findViewById(R.id.rl_live));
        Map<String, String> sent = server.lastRequest("POST", "/Store/Shop/StoreLogin").query;
        assertEquals("176", sent.get("CountryId"));
        assertEquals("s9", SPUtils.fetchUserString(app(), "shopId"));
        Intent next = nextStarted(me.getActivity());
        assertEquals(LiveMeActivity.class.getName(), next.getComponent().getClassName());
        // LiveId is a number in the user info but is passed on as the string "55".
        assertEquals("55", next.getStringExtra("LiveId"));

        LiveMeActivity live = start(LiveMeActivity.class, next);
        server.putResult("GET", "/api/LiveRoom/GetLiveAnchorInfo", "{\"Id\":\"55\",\"AnchorName\":\"Mia\",\"HeadUrl\":\"http://img/h.jpg\",\"Age\":\"25\","
                + "\"Sex\":false,\"Constellation\":\"Leo\",\"Address\":\"Bangkok\",\"Autograph\":\"hello\"}");
        server.putResult("POST", "/api/LiveRoom/UpdateLiveAnchor", "{}");
        click(live, R.id.tvInfo);
        LiveInfoActivity info = start(LiveInfoActivity.class, nextStarted(live));
        assertEquals("Mia", ((EditText) info.findViewById(R.id.etName)).getText().toString());
        click(info, R.id.cvLocation);
        // Picking a country is delivered as an event, and after it the province picker opens.
        EventBus.getDefault().post(new FinishCountryEvent("66", "Thailand", 176));
        assertEquals(SelectProvinceActivity.class.getName(), startedName(info));
        SelectProvinceCityAreaEvent city = new SelectProvinceCityAreaEvent();
        city.setProvinceId(3);
        city.setCityId(30);
        city.setCityName("Chiang Mai");
        // The city event sets the city name that is later sent as Address.
        EventBus.getDefault().post(city);
        type(info, R.id.etName, "Mia Live");
        click(info, R.id.tvSubmit);
        sent = server.lastRequest("POST", "/api/LiveRoom/UpdateLiveAnchor").query;
        assertEquals("Mia Live", sent.get("AnchorName"));
        assertEquals("Chiang Mai", sent.get("Address"));
        assertEquals("s9", sent.get("ShopId"));
        // The dialog shown after saving closes the profile screen through its back button.
        click(dialog().findViewById(R.id.back));
        assertTrue(info.isFinishing());
    }

    /**
     * A new broadcast is created with one product and two images, confirmed, started and joined.
     */
    @Test
    public void m81_createdBroadcastStartsAndEntersTheRoom() throws Exception {
        login("1001");
        SPUtils.putUserString(app(), "LiveId", "55");
        ossFromStart();
        byte[] cover = Files.readAllBytes(Paths.get(photo("cover.jpg")));
        SPUtils.putUserString(app(), "shopId", "s9");
        server.putResult("GET", "/App/shop/good/list", "[{\"ProductId\":\"p1\",\"ProductName\":\"Tea\",\"ProductPrice\":\"12\",\"MainPicUrl\":\"\"}]");
        LiveCreateActivity create = start(LiveCreateActivity.class, new Intent(app(), LiveCreateActivity.class).putExtra("LiveId", "55"));
        click(create, R.id.tvAddProducts);
        // The product picker is started for a result, so it is read from the next for-result
        // start.
        Intent pick = Shadows.shadowOf(create).getNextStartedActivityForResult().intent;
        LiveAddProductActivity products = start(LiveAddProductActivity.class, pick);
        assertEquals("s9", server.lastRequest("GET", "/App/shop/good/list").query.get("ShopId"));
        click(row((RecyclerView) products.findViewById(R.id.rv), 0));
        click(products, R.id.tvRight);
        Shadows.shadowOf(create).receiveResult(pick, Shadows.shadowOf(products).getResultCode(), Shadows.shadowOf(products).getResultIntent());
        assertEquals(1, ((RecyclerView) create.findViewById(R.id.rvProducts)).getAdapter().getItemCount());
        type(create, R.id.etTheme, "Night market");
        type(create, R.id.etValidity, "Street food live");
        // The location card waits for an event; NoCityEvent supplies only a country, which the
        // confirm page then shows.
        click(create, R.id.cardView);
        EventBus.getDefault().post(new NoCityEvent("Thailand"));
        popupGallery(create.findViewById(R.id.tvCover));
        // With only the cover chosen, create stays disabled; it needs the second image too.
        assertFalse(create.findViewById(R.id.tvCreate).isEnabled());
        popupGallery(create.findViewById(R.id.ivRecommend));
        assertTrue(create.findViewById(R.id.tvCreate).isEnabled());
        click(create, R.id.tvCreate);
        Intent next = nextStarted(create);
        assertEquals(LiveCreateConfirmActivity.class.getName(), next.getComponent().getClassName());

        server.putResult("POST", "/api/LiveRoom/CreateLiveRecord", "\"r7\"");
        server.putResult("POST", "/api/LiveRoom/StarEndLive/1", "{}");
        LiveCreateConfirmActivity confirm = start(LiveCreateConfirmActivity.class, next);
        assertTrue(text(confirm).contains("Thailand"));
        click(confirm, R.id.tvCreate);
        String body = server.lastRequest("POST", "/api/LiveRoom/CreateLiveRecord").json;
        assertTrue(body, body.contains("\"Titile\":\"Night market\"") && body.contains("\"ProductId\":\"p1\""));
        // The object named by SmallUrl in the create body has exactly the bytes of cover.jpg.
        assertArrayEquals(cover, uploaded(JsonParser.parseString(body).getAsJsonObject().get("SmallUrl").getAsString()));
        // After the record is created, the broadcast is started with liveState true.
        assertEquals("true", server.lastRequest("POST", "/api/LiveRoom/StarEndLive/1").query.get("liveState"));
        Intent push = nextStarted(confirm);
        assertEquals(LivePushActivity.class.getName(), push.getComponent().getClassName());
        // RecordId comes from the create reply "r7", and room_id from the LiveId extra "55".
        assertEquals("r7", push.getStringExtra("RecordId"));
        assertEquals("55", push.getStringExtra("room_id"));

        LivePushActivity live = pushing(push);
        assertEquals("55", server.lastRequest("POST", "/api/LiveRoom/JoinRoom/1").query.get("roomid"));
        assertTrue(text(live).contains("Night market"));
        // The room number label ends with the room id.
        assertTrue(((TextView) live.findViewById(R.id.tvRoomNum)).getText().toString().endsWith("55"));
    }

    /**
     * Ending a broadcast asks first, then stops it, leaves the room and shows the room's totals.
     */
    @Test
    public void m82_finishingTheBroadcastShowsItsSummary() {
        login("1001");
        LivePushActivity live = pushing(new Intent(app(), LivePushActivity.class).putExtra("RecordId", "r7").putExtra("room_id", "55")
                .putExtra("user_id", "55").putExtra("role_type", 20));
        server.putResult("POST", "/api/LiveRoom/StarEndLive/1", "{}");
        server.putResult("POST", "/api/LiveRoom/LeaveRoom/1", "{}");
        click(live, R.id.ivFinish);
        // The first tap only shows the confirm panel; nothing is sent yet.
        assertTrue(live.findViewById(R.id.rlClose).isShown());
        assertEquals(null, server.lastRequest("POST", "/api/LiveRoom/StarEndLive/1"));
        click(live, R.id.tvFinish);
        // Confirming stops the broadcast with liveState false and leaves the room.
        assertEquals("false", server.lastRequest("POST", "/api/LiveRoom/StarEndLive/1").query.get("liveState"));
        assertNotNull(server.lastRequest("POST", "/api/LiveRoom/LeaveRoom/1"));
        assertTrue(live.findViewById(R.id.rlHasClose).isShown());
        // The summary shows LikeSum and LiveSum from ROOM: 12 likes and 30 viewers.
        assertEquals("12", ((TextView) live.findViewById(R.id.tvLikeSum)).getText().toString());
        assertEquals("30", ((TextView) live.findViewById(R.id.tvLookPerson)).getText().toString());
    }

    /**
     * A past record is listed, its product price and theme are edited, and the record is started
     * again from the list.
     */
    @Test
    public void m83_pastBroadcastIsEditedAndStartedAgain() {
        login("1001");
        SPUtils.putUserString(app(), "LiveId", "55");
        server.putResult("GET", "/api/LiveRoom/GetLiveRecordPageList", "[{\"RecordId\":\"r7\",\"LiveId\":\"55\",\"Titile\":\"Night market\","
                + "\"Introduction\":\"Street food\",\"BigUrl\":\"http://img/b.jpg\",\"SmallUrl\":\"http://img/s.jpg\",\"State\":2,\"LiveSum\":\"0\"}]");
        server.putResult("GET", "/api/LiveRoom/GetLiveAnchorInfo", "{\"Id\":\"55\",\"AnchorName\":\"Mia\",\"HeadUrl\":\"\"}");
        server.putResult("GET", "/api/LiveRoom/GetLiveProductPageList/1", "[{\"ProductId\":\"p1\",\"RecordId\":\"r7\",\"ProductName\":\"Tea\","
                + "\"ProductPrice\":\"12\",\"MainPicUrl\":\"http://img/p.jpg\"}]");
        server.putResult("POST", "/api/LiveRoom/UpdateLiveRecordProduct/1", "{}");
        server.putResult("POST", "/api/LiveRoom/UpdateLiveRecord/1", "{}");
        server.putResult("POST", "/api/LiveRoom/AddLiveRecordProduct/1", "{}");
        server.putResult("POST", "/api/LiveRoom/StarEndLive/1", "{}");
        LiveRecordActivity records = start(LiveRecordActivity.class, new Intent(app(), LiveRecordActivity.class).putExtra("LiveId", "55"));
        assertEquals("55", server.lastRequest("GET", "/api/LiveRoom/GetLiveRecordPageList").query.get("roomId"));
        RecyclerView list = records.findViewById(R.id.rv);
        assertTrue(text(row(list, 0)).contains("Night market"));

        click(row(list, 0).findViewById(R.id.edit));
        Intent next = nextStarted(records);
        assertEquals("r7", ((LiveRecordBean) next.getSerializableExtra("bean")).getRecordId());
        LiveRecordDetailsActivity details = start(LiveRecordDetailsActivity.class, next);
        click(row((RecyclerView) details.findViewById(R.id.rvProducts), 0).findViewById(R.id.ivEdit));
        LiveEditProductActivity product = start(LiveEditProductActivity.class, Shadows.shadowOf(details).getNextStartedActivityForResult().intent);
        // The price is sent as typed, "15.5".
        type(product, R.id.etPrice, "15.5");
        click(product, R.id.tvSubmit);
        Map<String, String> edited = server.lastRequest("POST", "/api/LiveRoom/UpdateLiveRecordProduct/1").query;
        assertEquals("p1", edited.get("ProductId"));
        assertEquals("15.5", edited.get("ProductPrice"));
        assertTrue(product.isFinishing());
        // An empty theme is refused with a toast and no save.
        type(details, R.id.etTheme, "");
        click(details, R.id.tvRight);
        assertEquals(s(R.string.please_15_characters), toast());
        type(details, R.id.etTheme, "Morning market");
        click(details, R.id.tvRight);
        assertEquals("Morning market", server.lastRequest("POST", "/api/LiveRoom/UpdateLiveRecord/1").query.get("Titile"));
        assertTrue(details.isFinishing());

        // The start button on the list row starts the broadcast by record id and opens the pushing
        // screen.
        click(row(list, 0).findViewById(R.id.tvStart));
        assertEquals("r7", server.lastRequest("POST", "/api/LiveRoom/StarEndLive/1").query.get("recordId"));
        Intent push = nextStarted(records);
        assertEquals(LivePushActivity.class.getName(), push.getComponent().getClassName());
        assertEquals("r7", push.getStringExtra("RecordId"));
    }

    /**
     * Products removed from a record are deleted on the server only after the rest of the save
     * succeeds.
     */
    @Test
    public void m84_recordProductsTakenOffAreDeletedOnlyOnASuccessfulSave() {
        login("1001");
        SPUtils.putUserString(app(), "shopId", "s9");
        server.putResult("GET", "/api/LiveRoom/GetLiveAnchorInfo", "{\"Id\":\"55\",\"AnchorName\":\"Mia\",\"HeadUrl\":\"\"}");
        server.putResult("GET", "/api/LiveRoom/GetLiveProductPageList/1", "[{\"ProductId\":\"p1\",\"ProductName\":\"Tea\"},{\"ProductId\":\"p2\",\"ProductName\":\"Rice\"}]");
        server.putResult("POST", "/api/LiveRoom/UpdateLiveRecord/1", "{}");
        // Adding products fails with "busy", so the first save must stop before any delete.
        server.put("POST", "/api/LiveRoom/AddLiveRecordProduct/1", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"busy\"}");
        server.putResult("POST", "/api/LiveRoom/DeleteLiveRecordProduct/1", "{}");
        LiveRecordBean record = new Gson().fromJson("{\"RecordId\":\"r7\",\"LiveId\":\"55\",\"Titile\":\"Night market\",\"Introduction\":\"Street food\"}", LiveRecordBean.class);
        LiveRecordDetailsActivity details = start(LiveRecordDetailsActivity.class, new Intent(app(), LiveRecordDetailsActivity.class).putExtra("bean", record));
        RecyclerView list = details.findViewById(R.id.rvProducts);
        // Confirming with nothing picked keeps the record's two products.
        pickProducts(details);
        assertEquals(2, list.getAdapter().getItemCount());
        server.putResult("GET", "/App/shop/good/list", "[{\"ProductId\":\"p1\",\"ProductName\":\"Tea\"},{\"ProductId\":\"p2\",\"ProductName\":\"Rice\"}]");
        // Tapping both goods rows leaves the record's product list empty.
        pickProducts(details, 0, 1);
        assertEquals(0, list.getAdapter().getItemCount());
        click(details, R.id.tvRight);
        assertEquals("busy", toast());
        assertFalse(details.isFinishing());
        // After the failed save, no delete request has been sent.
        assertEquals(null, server.lastRequest("POST", "/api/LiveRoom/DeleteLiveRecordProduct/1"));
        server.putResult("POST", "/api/LiveRoom/AddLiveRecordProduct/1", "{}");
        click(details, R.id.tvRight);
        // The deleted ids go as one string, each followed by a comma.
        assertEquals("p1,p2,", server.lastRequest("POST", "/api/LiveRoom/DeleteLiveRecordProduct/1").query.get("ProductIdStr"));
        assertTrue(details.isFinishing());
    }

    /**
     * Picking a sex closes its list, and the next tap on the card opens it again, even after the
     * location card was tapped.
     */
    @Test
    public void m85_aPickedSexListOpensAgainOnTheNextTap() {
        login("1001");
        LiveInfoActivity info = start(LiveInfoActivity.class, new Intent(app(), LiveInfoActivity.class).putExtra("LiveId", "55"));
        RecyclerView sex = info.findViewById(R.id.rvSingerSex);
        click(info, R.id.cvSex);
        // Row 0 is the male option, and choosing it hides the list.
        click(row(sex, 0).findViewById(R.id.text));
        assertEquals(s(R.string.Male), ((TextView) info.findViewById(R.id.tvSex)).getText().toString());
        assertEquals(View.GONE, sex.getVisibility());
        click(info, R.id.cvSex);
        assertEquals(View.VISIBLE, sex.getVisibility());
        click(info, R.id.cvLocation);
        // A location tap in between leaves the sex card's next tap showing the list.
        click(info, R.id.cvSex);
        assertEquals(View.VISIBLE, sex.getVisibility());
    }
}
