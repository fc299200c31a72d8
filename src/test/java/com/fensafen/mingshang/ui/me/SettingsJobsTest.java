/*
 * Robolectric tests drive the Me-area settings screens against a scripted server and stored
 * preferences. They cover language and content-country choice, logout, the privacy switches, the
 * notification switch, the block list and cache clearing. Each test arranges state first, such as
 * a login, SPUtils values or server responses. It then taps views and checks what was stored,
 * which requests were sent and which activity was started next. A screen is often started again
 * after a change, to prove the value was persisted and not only shown.
 */
package com.fensafen.mingshang.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SettingsJobsTest extends AccountJobTest {

    @Test
    public void m07_switchLanguageRestartsTheAppInIt() {
        login("1001");
        // The stored language is th-TH before the screen opens, so cbThi starts selected.
        // Confirming without picking another keeps th-TH, and nextStarted returns null, so no
        // restart is asked for.
        SPUtils.putString(app(), "LANGUAGE", "th-TH");
        LanguageSettingActivity language = start(LanguageSettingActivity.class);
        assertTrue(language.findViewById(R.id.cbThi).isSelected());
        click(language, R.id.tvConfirm);
        assertEquals("th-TH", SPUtils.fetchString(app(), "LANGUAGE"));
        assertNull(nextStarted(language));

        // From here each switchTo call changes the language. After English, getCurrentLanguageCode
        // returns 2 and the newest broadcast carries the action languageChange.
        switchTo(R.id.llEnglish, "Refund", "Language");
        assertEquals("en-US", SPUtils.fetchString(app(), "LANGUAGE"));
        assertEquals(2, CommonUtils.getCurrentLanguageCode());
        assertEquals("languageChange", shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1).getAction());
        // Thai, Chinese and then English again check that every choice restarts the app with its
        // own strings, not only the first one.
        switchTo(R.id.llThi, "คืนเงิน", "ภาษา");
        switchTo(R.id.llCNY, "退款", "语言");
        switchTo(R.id.llEnglish, "Refund", "Language");
    }

    /** Picks a language and confirms; the restarted app's Me screen and Settings read in it. */
    private void switchTo(int choice, String refund, String languageLabel) {
        LanguageSettingActivity language = start(LanguageSettingActivity.class);
        click(language, choice);
        click(language, R.id.tvConfirm);
        // The restart must target MainActivity with FLAG_ACTIVITY_CLEAR_TASK set. The bit test
        // passes for any flag set that includes it.
        Intent restart = nextStarted(language);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Main is started from the captured intent, and the Me tab is opened so tv_refund is read
        // in the new language. Settings is started fresh so its tvLanguage label is also read
        // after the switch.
        MainActivity main = start(MainActivity.class, restart);
        click(main, R.id.rbMe);
        assertEquals(refund, ((TextView) main.findViewById(R.id.tv_refund)).getText().toString());
        assertEquals(languageLabel, ((TextView) start(SettingActivity.class).findViewById(R.id.tvLanguage)).getText().toString());
    }

    @Test
    public void m08_chooseContentCountry() {
        CountryActivity country = start(CountryActivity.class);
        // Tapping llThi and then confirming stores an id, asserted as 176, together with the
        // localized Thailand name, and finishes the screen. A new CountryActivity reads the id
        // back and selects cbThi.
        click(country, R.id.llThi);
        click(country, R.id.tvConfirm);
        assertTrue(country.isFinishing());
        assertEquals(176, SPUtils.fetchInt(app(), "countryIdSetting"));
        assertEquals(country.getString(R.string.Thailand), SPUtils.fetchString(app(), "countryNameSetting"));
        assertTrue(start(CountryActivity.class).findViewById(R.id.cbThi).isSelected());
    }

    @Test
    public void countryConfirmedWithoutATapKeepsTheStoredOne() {
        // Only the id is stored beforehand. Confirming with no tap must still write
        // countryNameSetting from that id.
        SPUtils.putInt(app(), "countryIdSetting", 176);
        CountryActivity country = start(CountryActivity.class);
        assertTrue(country.findViewById(R.id.cbThi).isSelected());
        click(country, R.id.tvConfirm);
        assertEquals(176, SPUtils.fetchInt(app(), "countryIdSetting"));
        assertEquals(country.getString(R.string.Thailand), SPUtils.fetchString(app(), "countryNameSetting"));
    }

    @Test
    public void m09_logOutFromSettings() {
        // MainActivity is started before login, so its Me tab must reflect a login that happened
        // after the activity was created.
        MainActivity main = start(MainActivity.class);
        login("1001");
        click(main, R.id.rbMe);
        assertEquals(View.GONE, main.findViewById(R.id.tv_please_login).getVisibility());
        click(main, R.id.iv_setting);
        Intent settings = nextStarted(main);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = start(SettingActivity.class, settings);

        click(setting, R.id.btLogOut);
        // Cancel in the dialog leaves isLogin true.
        clickDialogButton(setting.getString(R.string.Cancel));
        assertTrue(SPUtils.fetchUserBooble(app(), "isLogin", false));

        click(setting, R.id.btLogOut);
        // Determine logs out: the settings screen finishes, isLogin becomes false, TOKEN is
        // emptied and a POST to /api/Chat/UnRegDevice is sent.
        clickDialogButton(setting.getString(R.string.Determine));
        assertTrue(setting.isFinishing());
        assertFalse(SPUtils.fetchUserBooble(app(), "isLogin", false));
        assertEquals("", SPUtils.fetchUserString(app(), "TOKEN"));
        assertTrue(sent("POST", "/api/Chat/UnRegDevice") != null);
        // The still-running MainActivity shows tv_please_login again. Checking the Chat tab while
        // logged out sends the user to LoginActivity.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_please_login).getVisibility());
        ((android.widget.RadioButton) main.findViewById(R.id.rbChat)).setChecked(true);
        settle();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void m23_privacySwitchesLoadAndSave() {
        login("1001");
        // The loaded privacy sets only IsPlusVerification and IsqrCodeAdd. waitFor lets the load
        // finish before sc_1 is read.
        server.putResult("GET", "/App/User/GetUserPrivacy", "{\"UserId\":\"1001\",\"IsPlusVerification\":true,\"IsqrCodeAdd\":true}");
        ActivityController<PrivacySettingActivity> controller = Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        PrivacySettingActivity privacy = controller.get();
        assertTrue(waitFor(() -> ((SwitchCompat) privacy.findViewById(R.id.sc_1)).isChecked()));
        assertTrue(((SwitchCompat) privacy.findViewById(R.id.sc_7)).isChecked());
        ((SwitchCompat) privacy.findViewById(R.id.sc_3)).setChecked(true);
        // Pausing the activity is what sends SaveUserPrivacy, with each flag as "1" or "0".
        // Isdynamic reads 1 although the load did not set it, which follows from turning sc_3 on.
        // IsUserGroup stays 0.
        controller.pause();
        RecordedRequest save = sent("POST", "/App/User/SaveUserPrivacy");
        assertEquals("1", save.query.get("IsPlusVerification"));
        assertEquals("1", save.query.get("Isdynamic"));
        assertEquals("0", save.query.get("IsUserGroup"));
        assertEquals("1", save.query.get("IsqrCodeAdd"));
    }

    @Test
    public void privacyThatFailedToLoadIsNotSavedOnPause() {
        login("1001");
        // server.put passes a whole envelope with Success false, so the load fails with the
        // message busy. Pausing must then send no save, because the switches never received the
        // server's values.
        server.put("GET", "/App/User/GetUserPrivacy", "{\"Success\":false,\"ErrNum\":300,\"Msg\":\"busy\"}");
        ActivityController<PrivacySettingActivity> controller = Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        settle();
        controller.pause();
        settle();
        assertNull(server.lastRequest("POST", "/App/User/SaveUserPrivacy"));
        assertEquals("busy", toast());
    }

    @Test
    public void m24_notificationSwitchPersists() {
        NotificationsActivity notifications = start(NotificationsActivity.class);
        SwitchCompat sc = notifications.findViewById(R.id.sc);
        // The switch is off when nothing is stored. One click stores ISOPENNOTIFICATION as true,
        // and a newly started screen reads it back as checked.
        assertFalse(sc.isChecked());
        click(sc);
        assertTrue(SPUtils.fetchBooble(app(), "ISOPENNOTIFICATION", false));
        assertTrue(((SwitchCompat) start(NotificationsActivity.class).findViewById(R.id.sc)).isChecked());
    }

    @Test
    public void m25_blacklistShowsBlockedUsersAndUnblocks() {
        login("1001");
        server.putResult("GET", "/api/Friend/GetBlackFriends",
                "[{\"UserId\":1002,\"NickName\":\"Nok\",\"IsBlack\":true},{\"UserId\":1003,\"NickName\":\"Lek\",\"IsBlack\":true}]");
        // UpdateIsBlack answers with an empty string payload; the test only needs the call to
        // succeed.
        server.putResult("POST", "/Api/Friend/UpdateIsBlack", "\"\"");
        BlockedListActivity blocked = start(BlockedListActivity.class);
        RecyclerView rv = blocked.findViewById(R.id.rv);
        View first = row(rv, 0);
        assertEquals("Nok", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount());
        // Tapping tv_friend_contacts on the first row unblocks Nok. The request carries
        // FriendUserId 1002 and IsBlack 0, and the row is removed, so the count falls from 2 to 1
        // and Lek moves to position 0.
        click(first.findViewById(R.id.tv_friend_contacts));
        RecordedRequest unblock = sent("POST", "/Api/Friend/UpdateIsBlack");
        assertEquals("1002", unblock.query.get("FriendUserId"));
        assertEquals("0", unblock.query.get("IsBlack"));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Lek", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void m26_clearCacheDropsTheSize() throws Exception {
        login("1001");
        // 200 * 1024 = 204800 bytes are written to the cache dir before Settings opens, so
        // tv_cache shows 200.00KB. After tv_clear_cache the label reads 0K, which has a different
        // format from the KB form.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img.cache"))) {
            out.write(new byte[200 * 1024]);
        }
        SettingActivity setting = start(SettingActivity.class);
        TextView size = setting.findViewById(R.id.tv_cache);
        assertEquals("200.00KB", size.getText().toString());
        click(setting, R.id.tv_clear_cache);
        assertNotEquals("200.00KB", size.getText().toString());
        assertEquals("0K", size.getText().toString());
    }
}
