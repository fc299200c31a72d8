/*
 * Checks three app-wide behaviours: how a tapped push is routed, when the update dialog can be
 * dismissed, and that a shop owner's Me page opens the three publish screens with the shop id.
 * Push taps are simulated by calling MyReceiver directly and reading the next activity the
 * application started. The other tests stub server replies before starting the screen that
 * requests them, then check the dialog, the sent query and the next started Intent.
 */
package com.fensafen.mingshang.ui.me.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.jpush.MyReceiver;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.ui.me.RealeaseActivitiesTicketActivity;
import com.fensafen.mingshang.ui.me.RealeaseAuctionProductActivity;
import com.fensafen.mingshang.ui.me.RealeaseProductActivity;
import com.fensafen.mingshang.ui.me.SevenElevenStatisticsActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletTopupDetailActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletTransferDetailActivity;
import com.fensafen.mingshang.utils.SPUtils;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.robolectric.Shadows;

public class OtherJobsTest extends MeAreaJobTest {

    /** Taps a push of this business type and key; returns what the receiver started. */
    private static Intent tapPush(int type, String key) {
        // The extras carry the business type as a JSON number and the key as a string, just as the
        // receiver parses them from notificationExtras.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"BusinessTypeId\":" + type + ",\"ForeignKeyId\":\"" + key + "\"}";
        new MyReceiver().onNotifyMessageOpened(app(), message);
        // Read from the application's shadow, since the receiver starts the activity from the
        // application context.
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }

    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void m84_pushTapsOpenTheirDetailOrMain() {
        // JPush hands its messages to the receiver that the manifest gives its action and the app's category
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app().getPackageName()).setPackage(app().getPackageName());
        // The manifest must register MyReceiver for this action within the app's own category and
        // package.
        assertEquals(MyReceiver.class.getName(), app().getPackageManager().queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
        Intent topup = tapPush(1, "12");
        assertEquals(WalletTopupDetailActivity.class.getName(), name(topup));
        // The string key "12" arrives as the int extra rechargeId 12.
        assertEquals(12, topup.getIntExtra("rechargeId", 0));
        Intent transfer = tapPush(2, "t9");
        assertEquals(WalletTransferDetailActivity.class.getName(), name(transfer));
        assertEquals("t9", transfer.getStringExtra("tfaId"));
        // Type 10 opens the statistics screen even with an empty key.
        assertEquals(SevenElevenStatisticsActivity.class.getName(), name(tapPush(10, "")));
        // Type 5, type 1 with an empty key, and the unmatched type 9 all fall back to the main
        // screen.
        assertEquals(MainActivity.class.getName(), name(tapPush(5, "")));
        assertEquals(MainActivity.class.getName(), name(tapPush(1, "")));
        assertEquals(MainActivity.class.getName(), name(tapPush(9, "x")));
    }

    @Test
    public void m85_updateDialogIsForcedOnlyBelowTheMinimumVersion() {
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // With a minimum of 5.0, the dialog keeps its No button. With 6.0 (412) the dialog is
        // forced, so the test relies on the app's version lying between the two.
        server.putResult("GET", "/App/AppConfigure/UpdateVersions", "{\"IsVersion\":true,\"Version\":{\"MinVersionNum\":\"5.0\","
                + "\"MaxVersionNum\":\"6.1\",\"LinkUrl\":\"https://example.invalid/app.apk\"}}");
        MainActivity main = start(MainActivity.class);
        View optional = dialog().getWindow().getDecorView();
        assertTrue(optional.findViewById(R.id.tvNo).isShown());
        click(optional.findViewById(R.id.tvNo));
        assertFalse(dialog().isShowing());

        server.putResult("GET", "/App/AppConfigure/UpdateVersions", "{\"IsVersion\":true,\"Version\":{\"MinVersionNum\":\"6.0\","
                + "\"MaxVersionNum\":\"6.1\",\"LinkUrl\":\"https://example.invalid/app.apk\"}}");
        main = start(MainActivity.class);
        View forced = dialog().getWindow().getDecorView();
        assertFalse(forced.findViewById(R.id.tvNo).isShown());
        // Drains the Intents that starting MainActivity queued, so the next one read comes from
        // the Yes tap.
        while (nextStarted(main) != null) {
            // skip what the start itself opened
        }
        click(forced.findViewById(R.id.tvYes));
        Intent browser = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Yes opens the reply's LinkUrl in a view Intent.
        assertEquals("https://example.invalid/app.apk", browser.getDataString());
    }

    @Test
    public void m86_shopOwnerOpensTheThreePublishScreens() {
        login("1001");
        SPUtils.putString(app(), "userName", "0812345678");
        SPUtils.putString(app(), "UserPassword", "secret");
        // IsStore true is what shows the publish entries. PhoneCountryId 176 is forwarded as
        // CountryId to the shop login.
        server.putResult("GET", "/App/User/MyUserInfo", "{\"UserId\":1001,\"NickName\":\"Mia\",\"IsStore\":true,\"PhoneCountryId\":176}");
        server.putResult("POST", "/Store/Shop/StoreLogin", "{\"UserId\":\"1001\",\"Token\":\"shop-token\"}");
        server.putResult("GET", "/Store/Shop/GetShopId", "\"s9\"");
        MeFragment me = show(new MeFragment());
        // The profile and shop requests run on resume; settle lets them finish before the entries
        // are checked.
        me.onResume();
        settle();
        assertTrue(me.getView().findViewById(R.id.tvReleaseCommodity).isShown());
        Class<?>[] screens = {RealeaseProductActivity.class, RealeaseAuctionProductActivity.class, RealeaseActivitiesTicketActivity.class};
        int[] entries = {R.id.tvReleaseCommodity, R.id.tvReleaseAuction, R.id.tvRealeaseTicket};
        for (int i = 0; i < entries.length; i++) {
            click(me.getView().findViewById(entries[i]));
            Intent next = nextStarted(me.getActivity());
            assertEquals(screens[i].getName(), name(next));
            assertEquals("s9", next.getStringExtra("shopId"));
        }
        assertEquals("176", server.lastRequest("POST", "/Store/Shop/StoreLogin").query.get("CountryId"));
        assertEquals("shop-token", SPUtils.fetchUserString(app(), "TOKEN_SHOP"));
        // Each entry started exactly one screen, so nothing is left queued.
        assertNull(nextStarted(me.getActivity()));
    }
}
