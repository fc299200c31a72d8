/*
 * Robolectric tests for the anchor side of paid secret chat: browsing and following anchors,
 * opening chat and the gift panel, the balance check before a video call, and registering at a
 * venue with ScanCodeRegistrationActivity. ANCHOR is one anchor record with Id 301 and UserId
 * 3001, a video fee of 50 and a message fee of 2. anchorPage stubs the three loads the anchor page
 * makes, sets the user's balance from goldNum, and then starts the page. Each test asserts on
 * recorded requests, toasts, view state and the next started intent.
 */
package com.fensafen.mingshang.ui.chat.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.chat.ScanCodeRegistrationActivity;
import com.fensafen.mingshang.ui.trtc.RTCActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SecretAnchorJobsTest extends JobTest {
    /**
     * The screens identify this anchor by Id 301, not by UserId 3001, in extras and query
     * parameters. The record has a single closing brace, so replacing it appends fields.
     */
    static final String ANCHOR = "{\"Id\":\"301\",\"UserId\":\"3001\",\"AnchorName\":\"Mai\",\"Sex\":2,\"VideoFee\":50,\"MessageFee\":2,\"IsFollow\":false}";

    /**
     * goldNum becomes the GoldNum balance in the pay-setting response and is compared with
     * VideoFee 50 when a video call is started. All three stubs are registered before start
     * because the page loads them on creation.
     */
    private AnchorMainActivity anchorPage(String goldNum) {
        server.putResult("GET", "/api/AppSecret/GetAnchor/1/", ANCHOR.replace("}", ",\"ImageList\":[],\"SynopsisImgFiles\":\"\","
                + "\"SynopsisVoiceFile\":\"\",\"CityIdName\":\"Bangkok\",\"Signature\":\"hi\"}"));
        server.putResult("GET", "/api/AppSecret/GetAnchorGiftAllList/1/", "[]");
        server.putResult("GET", "/api/Chat/GetSecretChatAnchorPaySettingInfo", "{\"GoldNum\":\"" + goldNum + "\",\"VideoFee\":50,\"MessageFee\":2}");
        return start(AnchorMainActivity.class, new Intent(app(), AnchorMainActivity.class).putExtra("id", "301"));
    }

    @Test
    public void c45_browseAndFollowAnAnchor() {
        login("1001");
        server.putResult("GET", "/api/AppSecret/GetAnchorPageList/1/", "[" + ANCHOR + "]");
        server.putResult("GET", "/api/AppSecret/GetFollowAnchorPageList/1/", "[]");
        server.putResult("GET", "/api/AppSecret/AddSecretUserAnchorFollow/1/", "{}");
        // A bare FragmentActivity hosts SecretChatFragment so that the fragment can be tested on
        // its own. commitNow attaches it synchronously before the click.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, SecretChatFragment.newInstance()).commitNow();
        settle();
        click(host.get(), R.id.tvMore);
        Intent more = nextStarted(host.get());
        // Once the intent has been captured, the host is taken through pause, stop and destroy.
        host.pause().stop().destroy();
        assertEquals(SecretHomeActivity.class.getName(), more.getComponent().getClassName());
        SecretHomeActivity home = start(SecretHomeActivity.class, more);
        assertTrue(waitFor(() -> text(home).contains("Mai")));
        // The first hot row opens the anchor page with the id extra 301.
        click(((RecyclerView) home.findViewById(R.id.rvHot)).getChildAt(0));
        Intent next = nextStarted(home);
        assertEquals(AnchorMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("id"));

        AnchorMainActivity anchor = anchorPage("100");
        assertEquals("301", server.lastRequest("GET", "/api/AppSecret/GetAnchor/1/").query.get("id"));
        click(anchor, R.id.tvFocus);
        assertEquals("301", server.lastRequest("GET", "/api/AppSecret/AddSecretUserAnchorFollow/1/").query.get("AnchorId"));
        // The unfollow stub is registered before the second tap, so the follow button now toggles
        // to a delete request for the same AnchorId.
        server.putResult("GET", "/api/AppSecret/DeleteSecretUserAnchorFollow/1/", "{}");
        click(anchor, R.id.tvFocus);
        assertEquals("301", server.lastRequest("GET", "/api/AppSecret/DeleteSecretUserAnchorFollow/1/").query.get("AnchorId"));

        // The follow list returns a renamed anchor while the main list is empty, so "Mai followed"
        // can only come from the follow list.
        server.putResult("GET", "/api/AppSecret/GetFollowAnchorPageList/1/", "[" + ANCHOR.replace("Mai", "Mai followed") + "]");
        server.putResult("GET", "/api/AppSecret/GetAnchorPageList/1/", "[]");
        SecretHomeActivity again = start(SecretHomeActivity.class);
        assertTrue(waitFor(() -> text(again).contains("Mai followed")));
    }

    /** C45: an anchor of sex 1 gets the same icon, the male one, in the recommend list as in the anchor list. */
    @Test
    public void c45_recommendListShowsTheSexAsTheAnchorListDoes() {
        login("1001");
        // The anchor is changed to Sex 1, and the fields the list rows read are added.
        server.putResult("GET", "/api/AppSecret/GetAnchorPageList/1/", "[" + ANCHOR.replace("\"Sex\":2", "\"Sex\":1,\"CityIdName\":\"Bangkok\",\"Birthday\":\"\",\"SynopsisVoiceFile\":\"\"") + "]");
        server.putResult("GET", "/api/AppSecret/GetFollowAnchorPageList/1/", "[]");
        SecretHomeActivity home = start(SecretHomeActivity.class);
        assertTrue(waitFor(() -> text(home).contains("Mai")));
        View recommended = ((RecyclerView) home.findViewById(R.id.rvHot)).getChildAt(0).findViewById(R.id.ivSex);
        SecretAnchorListFragment list = show(SecretAnchorListFragment.newInstance(0, false, false));
        RecyclerView rows = list.getView().findViewById(R.id.rv);
        assertTrue(waitFor(() -> rows.getChildCount() == 1));
        View listed = rows.getChildAt(0).findViewById(R.id.ivSex);
        // Each view holds its own drawable object, so the constant states from the same resource
        // are compared instead of the drawables themselves.
        Drawable.ConstantState male = ContextCompat.getDrawable(app(), R.mipmap.icon_male_michat).getConstantState();
        assertEquals(male, listed.getBackground().getConstantState());
        assertEquals(male, recommended.getBackground().getConstantState());
    }

    @Test
    public void c46_c47_anchorPageOpensTheSecretChatAndTheGiftPanel() {
        login("1001");
        AnchorMainActivity anchor = anchorPage("100");
        click(anchor, R.id.tvChat);
        Intent chat = nextStarted(anchor);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("301", chat.getStringExtra("toUserId"));
        // Chat opened from the anchor page carries sendsource 3 and the SecretChat flag.
        assertEquals(3, chat.getIntExtra("sendsource", 0));
        assertTrue(chat.getBooleanExtra("SecretChat", false));
        click(anchor, R.id.tvSendGift);
        Intent gift = nextStarted(anchor);
        assertEquals(ChatActivity.class.getName(), gift.getComponent().getClassName());
        assertTrue(gift.getBooleanExtra("SendGift", false));
    }

    @Test
    public void c48_videoCallNeedsTheFeeThenSignalsTheAnchor() {
        login("1001");
        // A balance of 30 is below VideoFee 50, so the call is refused with a toast and nothing is
        // started.
        AnchorMainActivity poor = anchorPage("30");
        click(poor, R.id.tvVideo);
        assertEquals(app().getString(R.string.coin_not_enough), toast());
        assertNull(nextStarted(poor));

        // A balance of 80 covers the fee of 50, so the call screen starts with SendSource 3 and
        // targets 301.
        AnchorMainActivity anchor = anchorPage("80");
        click(anchor, R.id.tvVideo);
        Intent call = nextStarted(anchor);
        assertEquals(RTCActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(3, call.getIntExtra("SendSource", 0));
        assertEquals("301", call.getStringExtra("toUserId"));
        server.putResult("GET", "/api/Chat/GetUrtcAuthentication", "\"sig\"");
        SPUtils.putUserString(app(), "SecretId", "S1001"); // an anchor id of its own; as the caller it still signals as its UserId
        start(RTCActivity.class, call);
        // Starting the call screen posts a dial frame of type 990 to 301 with callState 0.
        RecordedRequest dial = server.lastRequest("POST", "/api/Chat/SecretChatSend");
        JsonObject frame = JsonParser.parseString(dial.json).getAsJsonObject();
        assertEquals(990, frame.get("type").getAsInt());
        assertEquals("301", frame.get("to").getAsString());
        assertEquals("0", frame.getAsJsonObject("data").get("callState").getAsString());
        assertEquals("1001", dial.query.get("UserId"));
        assertEquals("1001", frame.get("from").getAsString());
        // The room id is the caller's own UserId.
        assertEquals("1001", server.lastRequest("GET", "/api/Chat/GetUrtcAuthentication").query.get("roomid"));
    }

    /** C48: a tap on video call while the balance has not come (its request failed) asks for it again; the next tap calls. */
    @Test
    public void c48_videoCallBeforeTheBalanceAsksForItAgain() {
        login("1001");
        server.putResult("GET", "/api/AppSecret/GetAnchor/1/", ANCHOR.replace("}", ",\"ImageList\":[],\"SynopsisImgFiles\":\"\","
                + "\"SynopsisVoiceFile\":\"\",\"CityIdName\":\"Bangkok\",\"Signature\":\"hi\"}"));
        // The first balance request fails with Success false, so the page has no balance when it
        // opens.
        server.put("GET", "/api/Chat/GetSecretChatAnchorPaySettingInfo", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"Busy\"}");
        AnchorMainActivity anchor = start(AnchorMainActivity.class, new Intent(app(), AnchorMainActivity.class).putExtra("id", "301"));
        // The successful stub is only registered after start, so the page can see 80 only by
        // asking again.
        server.putResult("GET", "/api/Chat/GetSecretChatAnchorPaySettingInfo", "{\"GoldNum\":\"80\",\"VideoFee\":50,\"MessageFee\":2}");
        click(anchor, R.id.tvVideo);
        // The first tap starts nothing. It is expected to trigger the new balance request, which
        // the second tap then relies on.
        assertNull(nextStarted(anchor));
        click(anchor, R.id.tvVideo);
        assertEquals(RTCActivity.class.getName(), nextStarted(anchor).getComponent().getClassName());
    }

    @Test
    public void c49_registerAtAVenue() {
        login("1001");
        // The first registration fails, and its Msg "Venue closed" is shown as the toast.
        server.put("POST", "/App/AppConfigure/AddLocus", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"Venue closed\"}");
        ScanCodeRegistrationActivity scan = start(ScanCodeRegistrationActivity.class, new Intent(app(), ScanCodeRegistrationActivity.class)
                .putExtra("epidemicid", "E77").putExtra("address", "Pier 3"));
        assertTrue(text(scan).contains("Pier 3"));
        click(scan, R.id.tvRegister);
        // CodeId is taken from the epidemicid extra.
        assertEquals("E77", server.lastRequest("POST", "/App/AppConfigure/AddLocus").query.get("CodeId"));
        assertEquals("Venue closed", toast());
        // After a successful registration, the success label is shown and the register button is
        // hidden.
        server.putResult("POST", "/App/AppConfigure/AddLocus", "{}");
        click(scan, R.id.tvRegister);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tvSuccessful).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.tvRegister).getVisibility());
    }
}
