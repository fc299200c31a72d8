/*
 * Covers first launch and the login, registration and password-reset screens through the server
 * calls they make and the preferences and database rows they leave. The inherited setup supplies
 * the MobileLogin reply. Tests that log in by name copy it onto EmailLogin with server.get, so
 * both paths end as user 1001. assertLoggedInAs is the shared post-login check. Each step relies
 * on the previous screen's intent, obtained through nextStarted or startedClass, to start the next
 * screen.
 */
package com.fensafen.mingshang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.GuidePageActivity;
import com.fensafen.mingshang.ui.LauncherActivity;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.me.AccountJobTest;
import com.fensafen.mingshang.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginJobsTest extends AccountJobTest {

    /**
     * A finished login must leave four things: the isLogin flag, the token seed-token followed by
     * the user id, the plain UserId preference, and exactly one UserInfo row for that id. A login
     * that adds a duplicate row fails here.
     */
    private void assertLoggedInAs(String userId) {
        assertTrue(SPUtils.fetchUserBooble(app(), "isLogin", false));
        assertEquals("seed-token-" + userId, SPUtils.fetchUserString(app(), "TOKEN"));
        assertEquals(userId, SPUtils.fetchString(app(), "UserId"));
        assertEquals(1, app().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.userId, userId).build().find().size());
    }

    /**
     * A first launch goes from the launcher to the guide, and the guide's start button opens
     * registration. A second launcher start goes straight to MainActivity, so the guide shows only
     * once.
     */
    @Test
    public void m01_firstLaunchShowsGuideThenRegistrationAndOnlyOnce() {
        GuidePageActivity guide = start(GuidePageActivity.class, nextStarted(start(LauncherActivity.class)));
        click(guide, R.id.tvStart);
        assertEquals(SignInFirstActivity.class.getName(), startedClass(guide));
        assertEquals(MainActivity.class.getName(), startedClass(start(LauncherActivity.class)));
    }

    /**
     * Registration by phone sends SendType 1 for the code. Mismatched passwords toast and skip
     * code verification entirely. Matching ones verify the code, then register with the plain
     * password and the UserID extra as InviterUserId.
     */
    @Test
    public void m02_registerByPhoneThenLogIn() {
        server.putResult("POST", "/App/User/SendCode", "\"\"");
        server.putResult("POST", "/App/User/VerificationCode", "\"\"");
        server.putResult("POST", "/App/User/PhoneRegister", "\"\"");
        SignInFirstActivity sign = start(SignInFirstActivity.class, new Intent(app(), SignInFirstActivity.class).putExtra("UserID", "1002"));
        type(sign, R.id.etHint_phone, "0812345678");
        click(sign, R.id.bt_send);
        assertEquals("1", sent("POST", "/App/User/SendCode").query.get("SendType"));
        type(sign, R.id.etHint_code, "654321");
        type(sign, R.id.etHint_password, "secret1");
        type(sign, R.id.etHint_password2, "secret2");
        click(sign, R.id.btContinue);
        assertEquals(sign.getString(R.string.twice_password_is_different), toast());
        assertTrue(server.requests("POST", "/App/User/VerificationCode").isEmpty());

        type(sign, R.id.etHint_password2, "secret1");
        click(sign, R.id.btContinue);
        assertEquals("654321", sent("POST", "/App/User/VerificationCode").query.get("code"));
        RecordedRequest register = sent("POST", "/App/User/PhoneRegister");
        assertEquals("secret1", register.query.get("Pwd"));
        assertEquals("1002", register.query.get("InviterUserId"));
        // Registration ends on the done screen, whose login button sends the phone number and the
        // MD5 of the password and opens MainActivity.
        Intent done = nextStarted(sign);
        assertEquals(SignInDoneActivity.class.getName(), done.getComponent().getClassName());

        SignInDoneActivity signed = start(SignInDoneActivity.class, done);
        click(signed, R.id.btnLogin);
        RecordedRequest login = sent("POST", "/App/User/MobileLogin");
        assertEquals("0812345678", login.query.get("UserName"));
        assertEquals(EncoderData.EncoderByMd5("secret1"), login.query.get("Pwd"));
        assertEquals(MainActivity.class.getName(), startedClass(signed));
        assertTrue(SPUtils.fetchUserBooble(app(), "isLogin", false));
    }

    @Test
    public void m03_logInByPhoneKeepsTheChosenCountry() {
        server.putResult("GET", "/App/AppConfigure/GetCountry",
                "[{\"CountryId\":125,\"CountryName\":\"United States\",\"FirstName\":\"U\",\"CountryCode\":\"+1\"}]");
        // With no remembered account, the router forwards straight to phone login.
        Activity router = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(LoginByPhoneActivity.class.getName(), startedClass(router));
        ActivityController<LoginByPhoneActivity> controller = Robolectric.buildActivity(LoginByPhoneActivity.class).setup();
        LoginByPhoneActivity login = controller.get();
        type(login, R.id.etHint_phone, "0812345678");
        // The login button stays disabled until both phone and password are filled in.
        assertFalse(login.findViewById(R.id.btLogin).isEnabled());
        type(login, R.id.etHint_password, "secret1");
        assertTrue(login.findViewById(R.id.btLogin).isEnabled());

        // The country picker is its own activity. The login screen is paused and stopped while it
        // runs, then restarted and resumed, so the chosen country must survive that cycle.
        click(login, R.id.tv_area_code);
        controller.pause().stop();
        SelectCountryActivity countries = start(SelectCountryActivity.class, nextStarted(login));
        RecyclerView rv = countries.findViewById(R.id.rv);
        // The row at position 1 holds the only country, CountryId 125, which the login request
        // must then carry.
        click(row(rv, 1));
        assertTrue(countries.isFinishing());
        controller.restart().resume();
        settle();

        click(login, R.id.btLogin);
        RecordedRequest request = sent("POST", "/App/User/MobileLogin");
        assertEquals("125", request.query.get("CountryId"));
        assertEquals(EncoderData.EncoderByMd5("secret1"), request.query.get("Pwd"));
        assertEquals(MainActivity.class.getName(), startedClass(login));
        // Besides the login state, the phone and country id are stored for later logins.
        assertLoggedInAs("1001");
        assertEquals("0812345678", SPUtils.fetchString(app(), "Phone"));
        assertEquals(125, SPUtils.fetchInt(app(), "phoneCountryId"));
        // kept for the store login; "remember" is unticked, so no login screen fills it in
        assertEquals("secret1", SPUtils.fetchString(app(), "UserPassword"));
        assertFalse(SPUtils.fetchBooble(app(), "REMEMBERPSW", true));
    }

    /**
     * Login by id or email posts to EmailLogin, with the text as UserName and the MD5 of the
     * password. The button needs both fields. With remember ticked, the plain password is stored
     * and the screen finishes.
     */
    @Test
    public void m04_logInByAppIdOrEmail() {
        server.put("POST", "/App/User/EmailLogin", server.get("POST", "/App/User/MobileLogin"));
        LoginByIdActivity login = start(LoginByIdActivity.class);
        assertFalse(login.findViewById(R.id.btLogin).isEnabled());
        type(login, R.id.etHint_phone, "somchai@example.com");
        assertFalse(login.findViewById(R.id.btLogin).isEnabled());
        type(login, R.id.etHint_password, "secret1");
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btLogin);
        RecordedRequest request = sent("POST", "/App/User/EmailLogin");
        assertEquals("somchai@example.com", request.query.get("UserName"));
        assertEquals(EncoderData.EncoderByMd5("secret1"), request.query.get("Pwd"));
        assertTrue(login.isFinishing());
        assertLoggedInAs("1001");
        assertEquals("secret1", SPUtils.fetchString(app(), "UserPassword"));
    }

    /**
     * A stored Phone and userName make the router choose the re-login screen. That screen shows
     * the name, enables its button only after a password is typed, and logs in by email using the
     * stored userName.
     */
    @Test
    public void m05_reLoginAsTheRememberedAccount() {
        server.put("POST", "/App/User/EmailLogin", server.get("POST", "/App/User/MobileLogin"));
        SPUtils.putString(app(), "Phone", "0812345678");
        SPUtils.putString(app(), "userName", "Somchai");
        Activity router = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(LoginPreActivity.class.getName(), startedClass(router));
        LoginPreActivity pre = start(LoginPreActivity.class);
        assertTrue(text(pre).contains("Somchai"));
        assertFalse(pre.findViewById(R.id.bt).isEnabled());
        type(pre, R.id.etHint, "secret1");
        click(pre, R.id.bt);
        assertEquals("Somchai", sent("POST", "/App/User/EmailLogin").query.get("UserName"));
        assertEquals(MainActivity.class.getName(), startedClass(pre));
        assertLoggedInAs("1001");
    }

    /**
     * Password reset sends SendType 2 for the code, and continue stays disabled until a code is
     * typed. The second screen sends the phone, the code from the first screen and the MD5 of the
     * new password, then returns to login.
     */
    @Test
    public void m06_resetForgottenLoginPassword() {
        server.putResult("POST", "/App/User/IsExistUser", "\"\"");
        server.putResult("POST", "/App/User/SendCode", "\"\"");
        server.putResult("POST", "/App/User/VerificationCode", "\"\"");
        server.putResult("POST", "/App/User/PhoneForgetPassword", "\"\"");
        RecoverLoginPasswordFirstActivity first = start(RecoverLoginPasswordFirstActivity.class);
        assertFalse(first.findViewById(R.id.btContinue).isEnabled());
        type(first, R.id.etHint_phone, "0812345678");
        click(first, R.id.bt_send);
        assertEquals("2", sent("POST", "/App/User/SendCode").query.get("SendType"));
        assertFalse(first.findViewById(R.id.btContinue).isEnabled());
        type(first, R.id.etHint_code, "654321");
        click(first, R.id.btContinue);
        Intent second = nextStarted(first);
        assertEquals(RecoverLoginPasswordSecondActivity.class.getName(), second.getComponent().getClassName());

        RecoverLoginPasswordSecondActivity reset = start(RecoverLoginPasswordSecondActivity.class, second);
        ((EditText) reset.findViewById(R.id.et_password)).setText("newpass");
        ((EditText) reset.findViewById(R.id.et_password2)).setText("newpass");
        click(reset, R.id.btContinue);
        RecordedRequest request = sent("POST", "/App/User/PhoneForgetPassword");
        assertEquals("0812345678", request.query.get("UserName"));
        assertEquals("654321", request.query.get("Code"));
        assertEquals(EncoderData.EncoderByMd5("newpass"), request.query.get("Password"));
        assertEquals(LoginActivity.class.getName(), startedClass(reset));
    }

    /**
     * A refused login toasts the server's Msg, leaves isLogin false and starts no screen. For
     * registration, an IsExistUser reply with Success true toasts its Msg and no code request
     * follows.
     */
    @Test
    public void refusedLoginAndKnownPhoneShowTheServerMessage() {
        server.put("POST", "/App/User/MobileLogin", "{\"Success\":false,\"ErrNum\":300,\"Msg\":\"wrong password\"}");
        LoginByPhoneActivity login = start(LoginByPhoneActivity.class);
        type(login, R.id.etHint_phone, "0812345678");
        type(login, R.id.etHint_password, "bad");
        click(login, R.id.btLogin);
        sent("POST", "/App/User/MobileLogin");
        assertEquals("wrong password", toast());
        assertFalse(SPUtils.fetchUserBooble(app(), "isLogin", false));
        assertEquals(null, startedClass(login));

        server.put("POST", "/App/User/IsExistUser", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"already registered\",\"ResultData\":\"\"}");
        SignInFirstActivity sign = start(SignInFirstActivity.class);
        type(sign, R.id.etHint_phone, "0812345678");
        click(sign, R.id.bt_send);
        sent("POST", "/App/User/IsExistUser");
        assertEquals("already registered", toast());
        assertTrue(server.requests("POST", "/App/User/SendCode").isEmpty());
    }

    /**
     * With REMEMBERPSW set, the stored password is filled in, so the button is enabled without
     * typing and the login sends its MD5.
     */
    @Test
    public void rememberedPasswordIsFilledInForReLogin() {
        server.put("POST", "/App/User/EmailLogin", server.get("POST", "/App/User/MobileLogin"));
        SPUtils.putString(app(), "userName", "Somchai");
        SPUtils.putBooble(app(), "REMEMBERPSW", true);
        SPUtils.putString(app(), "UserPassword", "secret1");
        LoginPreActivity pre = start(LoginPreActivity.class);
        assertTrue(pre.findViewById(R.id.bt).isEnabled());
        click(pre, R.id.bt);
        assertEquals(EncoderData.EncoderByMd5("secret1"), sent("POST", "/App/User/EmailLogin").query.get("Pwd"));
    }
}
