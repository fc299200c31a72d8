/*
 * Walks the account-security jobs: changing the bound phone, the login password, and setting or
 * resetting the payment password. Before each test the user logs in, the bound phone 0812345678 is
 * stored, and AccountSecurityActivity is opened through the settings screen's row. Each flow
 * answers its endpoints first, fills fields directly and clicks through its screens. It then
 * checks the query of the request that sent waits for, including passwords passed through
 * EncoderData.EncoderByMd5, the stored preferences, and whether the screen finishes or opens the
 * next one.
 */
package com.fensafen.mingshang.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;

public class SecurityJobsTest extends AccountJobTest {

    private AccountSecurityActivity security;

    @Before
    public void openAccountSecurity() {
        login("1001");
        // This stored phone is what the change-phone popup shows and what the send-code and
        // payment-reset requests carry as UserName and Phone.
        SPUtils.putString(app(), "Phone", "0812345678");
        SettingActivity setting = start(SettingActivity.class);
        security = open(setting, R.id.tv_account_security, AccountSecurityActivity.class);
    }

    /**
     * Takes any start screen, so flows can chain from security to payment to recovery; it asserts
     * the target class, then starts it with the captured intent and its extras.
     */
    private <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * Sets an EditText found by id directly, unlike type, which reaches the inner et field of a
     * composite view.
     */
    private static void fill(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void m19_changeTheBoundPhone() {
        server.putResult("POST", "/App/User/IsExistUser", "\"\"");
        server.putResult("POST", "/App/User/SendCode", "\"\"");
        // The verification string ver-77 answered for the old phone's code must later come back as
        // VerStr in UpdatePhone.
        server.putResult("POST", "/App/User/OldPhoneVerificationCode", "\"ver-77\"");
        server.putResult("POST", "/App/User/UpdatePhone", "\"\"");
        ChangePhoneActivity change = open(security, R.id.rl_phone, ChangePhoneActivity.class);
        // The test waits for the MyUserInfo request to be sent and handled before it opens the
        // popup.
        sent("GET", "/App/User/MyUserInfo");
        click(change, R.id.tv_1);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertTrue(((TextView) pop.findViewById(R.id.tv_original_phone)).getText().toString().contains("0812345678"));
        click(pop.findViewById(R.id.bt_send));
        RecordedRequest code = sent("POST", "/App/User/SendCode");
        // The old-phone code uses SendType 5 with the stored phone as UserName; the new-phone code
        // below uses SendType 3.
        assertEquals("5", code.query.get("SendType"));
        assertEquals("0812345678", code.query.get("UserName"));
        ((EditText) pop.findViewById(R.id.et)).setText("111111");
        click(pop.findViewById(R.id.tv_continue));
        assertEquals("111111", sent("POST", "/App/User/OldPhoneVerificationCode").query.get("Code"));
        Intent next = nextStarted(change);
        assertEquals(NewPhoneNumberActivity.class.getName(), next.getComponent().getClassName());

        NewPhoneNumberActivity phone = start(NewPhoneNumberActivity.class, next);
        assertFalse(phone.findViewById(R.id.bt_confirm).isEnabled());
        fill(phone, R.id.et_phone, "0899999999");
        click(phone, R.id.bt_send);
        assertEquals("3", sent("POST", "/App/User/SendCode").query.get("SendType"));
        // Confirm is off at start and still off after the phone is entered and a code is sent; the
        // entered code is the last step before the click.
        assertFalse(phone.findViewById(R.id.bt_confirm).isEnabled());
        fill(phone, R.id.et_code, "222222");
        click(phone, R.id.bt_confirm);
        RecordedRequest update = sent("POST", "/App/User/UpdatePhone");
        assertEquals("ver-77", update.query.get("VerStr"));
        assertEquals("0899999999", update.query.get("Phone"));
        assertEquals("222222", update.query.get("Code"));
        assertTrue(phone.isFinishing());
        // After the update the new number replaces the stored Phone.
        assertEquals("0899999999", SPUtils.fetchString(app(), "Phone"));
    }

    @Test
    public void m20_changeTheLoginPassword() {
        server.putResult("PUT", "/App/User/UpdatePassWord", "\"\"");
        ChangeLoginPasswordActivity change = open(security, R.id.rl_login_password, ChangeLoginPasswordActivity.class);
        fill(change, R.id.et_original_password, "secret1");
        fill(change, R.id.et_new_password, "secret1");
        fill(change, R.id.et_repeat_password, "secret1");
        click(change, R.id.bt_save);
        // Repeating the old password secret1 as the new one is refused with the
        // new_old_password_can_not_same toast.
        assertEquals(change.getString(R.string.new_old_password_can_not_same), toast());
        fill(change, R.id.et_new_password, "secret2");
        fill(change, R.id.et_repeat_password, "secret2");
        click(change, R.id.bt_save);
        RecordedRequest request = sent("PUT", "/App/User/UpdatePassWord");
        // Both passwords go out encoded, the old one as oldpwd and the new one as Password.
        assertEquals(EncoderData.EncoderByMd5("secret1"), request.query.get("oldpwd"));
        assertEquals(EncoderData.EncoderByMd5("secret2"), request.query.get("Password"));
        assertTrue(change.isFinishing());
    }

    @Test
    public void m21_setThePaymentPasswordWithTheLoginPassword() {
        SPUtils.putUserBooble(app(), "IsPaySet", false);
        server.putResult("PUT", "/App/User/UpdatePayPassWord", "\"\"");
        ChangePaymentPasswordActivity pay = open(security, R.id.rl_pay_password, ChangePaymentPasswordActivity.class);
        // With IsPaySet false the payment screen is expected to show the set_pay_password text.
        assertTrue(text(pay).contains(pay.getString(R.string.set_pay_password)));
        fill(pay, R.id.et_original_password, "secret1");
        fill(pay, R.id.et_new_password, "12345");
        fill(pay, R.id.et_repeat_password, "12345");
        click(pay, R.id.bt_save);
        // A five-digit payment password is refused with set_pay_password_6; six digits are
        // accepted.
        assertEquals(pay.getString(R.string.set_pay_password_6), toast());
        fill(pay, R.id.et_new_password, "123456");
        fill(pay, R.id.et_repeat_password, "123456");
        click(pay, R.id.bt_save);
        RecordedRequest request = sent("PUT", "/App/User/UpdatePayPassWord");
        // The old value sent as oldPaypwd is the encoded login password, since no payment password
        // exists yet.
        assertEquals(EncoderData.EncoderByMd5("secret1"), request.query.get("oldPaypwd"));
        assertEquals(EncoderData.EncoderByMd5("123456"), request.query.get("PayPassword"));
        // After the update the stored IsPaySet flag must read true.
        assertTrue(SPUtils.fetchUserBooble(app(), "IsPaySet", false));
    }

    @Test
    public void m22_resetAForgottenPaymentPassword() {
        SPUtils.putUserBooble(app(), "IsPaySet", true);
        server.putResult("POST", "/App/User/SendCode", "\"\"");
        server.putResult("PUT", "/App/User/ToUpdatePayPwd", "\"\"");
        ChangePaymentPasswordActivity pay = open(security, R.id.rl_pay_password, ChangePaymentPasswordActivity.class);
        // With IsPaySet true the recovery screen is reached through tv_forget on the payment
        // screen.
        RecoverPayPasswordActivity recover = open(pay, R.id.tv_forget, RecoverPayPasswordActivity.class);
        click(recover, R.id.btSendCode);
        // The reset code uses SendType 4, and the submit must send the encoded PayPwd, the stored
        // Phone and the entered code, then open the success screen.
        assertEquals("4", sent("POST", "/App/User/SendCode").query.get("SendType"));
        fill(recover, R.id.etCode, "333333");
        fill(recover, R.id.etPayPassword, "654321");
        fill(recover, R.id.etRepeatPassword, "654321");
        click(recover, R.id.btSubmit);
        RecordedRequest request = sent("PUT", "/App/User/ToUpdatePayPwd");
        assertEquals(EncoderData.EncoderByMd5("654321"), request.query.get("PayPwd"));
        assertEquals("0812345678", request.query.get("Phone"));
        assertEquals("333333", request.query.get("Code"));
        assertEquals(RecoverPayPasswordSuccessActivity.class.getName(), startedClass(recover));
    }
}
