/*
 * Exercises the secret-chat wallet and the anchor screens: the wallet view, coin recharge, anchor
 * application with three ID photos, profile and fee settings, coin withdrawal, and the coin and
 * income detail lists. openSecret is the shared entry: it logs in, stubs the anchor-existence and
 * wallet replies, and opens the wallet through the Me page. Its anchorId argument therefore
 * decides whether the user is treated as an anchor. anchor builds the profile reply; its
 * IsPerfect, IsUpdateCost and UpdateDateTime fields are the ones the tests vary.
 */
package com.fensafen.mingshang.ui.me.secret;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.utils.SPUtils;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class SecretJobsTest extends MeAreaJobTest {

    /**
     * The IsExistence reply is the anchor id; the wallet tests pass "0" for a user who is not an
     * anchor.
     */
    private MySecretActivity openSecret(String anchorId, String gold, String profit) {
        login("1001");
        server.putResult("GET", "/api/AppSecret/IsExistence/1/", "\"" + anchorId + "\"");
        server.putResult("GET", "/api/AppSecret/GetUserWalletAccount", "{\"GoldNum\":\"" + gold + "\",\"ProfitAmount\":\"" + profit + "\",\"CharmNum\":\"0\"}");
        MeFragment me = show(new MeFragment());
        // The Me page's requests run on resume, before its secret entry is tapped.
        me.onResume();
        click(me.getView().findViewById(R.id.tv_secret));
        Intent next = nextStarted(me.getActivity());
        assertEquals(MySecretActivity.class.getName(), next.getComponent().getClassName());
        return start(MySecretActivity.class, next);
    }

    /**
     * Message, audio and video fees are 3, 4 and 5. The three parameters fill IsPerfect,
     * IsUpdateCost and UpdateDateTime.
     */
    private static String anchor(boolean perfect, boolean updated, String updateTime) {
        return "{\"Id\":\"77\",\"AnchorName\":\"Mia\",\"HeadUrl\":\"http://img/h.jpg\",\"Birthday\":\"1999-01-02\",\"CountryId\":\"1\","
                + "\"CountryName\":\"China\",\"ProvinceId\":\"0\",\"ProvinceName\":\"\",\"CityId\":\"0\",\"CityIdName\":\"\",\"Sex\":2,"
                + "\"Signature\":\"hi\",\"SynopsisImgFiles\":\"\",\"SynopsisVoiceFile\":\"\",\"MessageFee\":3,\"AudioFee\":4,\"VideoFee\":5,"
                + "\"SettleRatio\":\"50\",\"IsPerfect\":" + perfect + ",\"IsUpdateCost\":" + updated + ",\"UpdateDateTime\":\"" + updateTime + "\"}";
    }

    @Test
    public void m64_secretWalletShowsUserAndAnchorCoins() {
        MySecretActivity secret = openSecret("77", "88", "12");
        // By default the wallet shows the user's gold, 88.
        assertEquals("88", ((TextView) secret.findViewById(R.id.tvAmountofMoney)).getText().toString());
        // The id from IsExistence is stored as AnchorId and later sent as the id of GetAnchor.
        assertEquals("77", SPUtils.fetchUserString(app(), "AnchorId"));
        server.putResult("GET", "/api/AppSecret/GetAnchor/1/", anchor(true, false, ""));
        click(secret, R.id.btAnchor);
        // btAnchor switches the amount to the anchor's profit, 12.
        assertEquals("12", ((TextView) secret.findViewById(R.id.tvAmountofMoney)).getText().toString());
        assertEquals("77", server.lastRequest("GET", "/api/AppSecret/GetAnchor/1/").query.get("id"));
    }

    @Test
    public void m65_rechargeCreatesACoinOrderAndGoesToPayment() {
        MySecretActivity secret = openSecret("0", "88", "0");
        // Tapping row 1 chooses the second pack, so g2 is sent as SysGoldProductId.
        server.putResult("GET", "/api/AppSecret/GetProductAll/1/", "[{\"Id\":\"g1\",\"GoldNum\":100,\"Amount\":\"10\",\"CurrencyId\":1},"
                + "{\"Id\":\"g2\",\"GoldNum\":600,\"Amount\":\"50\",\"CurrencyId\":2}]");
        server.putResult("POST", "/App/recharge/AddSecret", "\"PAY-9\"");
        click(secret, R.id.tvRecharge);
        CoinRechargeActivity recharge = start(CoinRechargeActivity.class, nextStarted(secret));
        click(row((RecyclerView) recharge.findViewById(R.id.recyclerView), 1));
        click(recharge, R.id.btRecharge);
        assertEquals("g2", server.lastRequest("POST", "/App/recharge/AddSecret").query.get("SysGoldProductId"));
        Intent pay = nextStarted(recharge);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The AddSecret reply becomes the payNumber of the payment screen.
        assertEquals("PAY-9", pay.getStringExtra("payNumber"));
    }

    @Test
    public void m66_applyForAnchorAfterTickingTheAgreement() throws Exception {
        MySecretActivity secret = openSecret("0", "1", "0");
        click(secret, R.id.rlApply);
        // Without the agreement ticked, the tap only toasts and starts nothing.
        assertEquals("请勾选用户协议", toast());
        assertEquals(null, nextStarted(secret));
        ((CheckBox) secret.findViewById(R.id.checkbox)).setChecked(true);
        click(secret, R.id.rlApply);
        // IsApply false gives an empty form to fill.
        server.putResult("GET", "/api/AppSecret/GetApplyAnchorUser/1/", "{\"IsApply\":false,\"ApplyModel\":null}");
        server.putResult("POST", "/api/AppSecret/AddApplyAnchor/1/", "{}");
        ApplySceretAnchorActivity apply = start(ApplySceretAnchorActivity.class, nextStarted(secret));
        ossFromStart();
        // The photo's bytes are kept so the uploaded hold-card file can be compared with them.
        byte[] id = Files.readAllBytes(Paths.get(photo("id.jpg")));
        type(apply, R.id.etName, "Li Lei");
        type(apply, R.id.tvTypeNumber, "A123");
        type(apply, R.id.etPhone, "13800000000");
        click(apply, R.id.tvType);
        // Picking the ID card type is what is later sent as CardType 1.
        clickInDialog(s(R.string.idcard));
        // Each of the three photo slots opens a popup whose gallery choice takes the photo written
        // above.
        for (int slot : new int[]{R.id.ivFront, R.id.ivBackSide, R.id.ivHold}) {
            click(apply, slot);
            PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
            click(popup.getContentView().findViewById(R.id.choose_from_valley));
        }
        assertTrue(apply.findViewById(R.id.btCommit).isEnabled());
        click(apply, R.id.btCommit);
        // Commit first asks for confirmation; only the confirm button sends the request.
        clickInDialog(s(R.string.confirm));
        // Waits until the request is recorded instead of checking at once.
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/AppSecret/AddApplyAnchor/1/") != null));
        java.util.Map<String, String> sent = server.lastRequest("POST", "/api/AppSecret/AddApplyAnchor/1/").query;
        assertEquals("Li Lei", sent.get("RealName"));
        assertEquals("1", sent.get("CardType"));
        assertArrayEquals(id, uploaded(sent.get("CardHoldUrl")));
        // A result dialog with rootView is shown after a successful post.
        assertNotNull(dialog().findViewById(R.id.rootView));

        // IsApply true with StatusId 1 makes a fresh start show the applying dialog and keep
        // commit disabled.
        server.putResult("GET", "/api/AppSecret/GetApplyAnchorUser/1/", "{\"IsApply\":true,\"ApplyModel\":{\"RealName\":\"Li Lei\",\"CardType\":1,"
                + "\"CardNo\":\"A123\",\"Phone\":\"13800000000\",\"StatusId\":1}}");
        apply = start(ApplySceretAnchorActivity.class);
        assertEquals(s(R.string.applying), ((TextView) dialog().findViewById(R.id.tvAlertTitle)).getText().toString());
        assertFalse(apply.findViewById(R.id.btCommit).isEnabled());
    }

    @Test
    public void m67_anchorProfileIsSavedAndAnEmptyNicknameRefused() {
        login("1001");
        // Stored directly, so the profile screen can fetch GetAnchor without going through the
        // wallet.
        SPUtils.putUserString(app(), "AnchorId", "77");
        server.putResult("GET", "/api/AppSecret/GetAnchor/1/", anchor(false, false, ""));
        server.putResult("POST", "/api/AppSecret/UpdateAnchor/1/", "{}");
        AnchorInfoSettingActivity info = start(AnchorInfoSettingActivity.class);
        assertEquals("Mia", ((EditText) info.findViewById(R.id.etNickName)).getText().toString());
        type(info, R.id.etNickName, "");
        click(info, R.id.btCommit);
        // An empty nickname is refused with a toast.
        assertEquals("主播昵称不能为空", toast());
        type(info, R.id.etNickName, "Mia2");
        click(info, R.id.btCommit);
        assertEquals("Mia2", server.lastRequest("POST", "/api/AppSecret/UpdateAnchor/1/").query.get("AnchorName"));
        // A valid save posts AnchorName and closes the screen.
        assertTrue(info.isFinishing());
    }

    @Test
    public void anchorIntroPictureUrlsAreSentBackUnchanged() throws Exception {
        login("1001");
        ossFromStart();
        SPUtils.putUserString(app(), "AnchorId", "77");
        // SynopsisImgFiles holds a JSON array string with a query-bearing URL. It must come back
        // with identical text, including its ? and &.
        server.putResult("GET", "/api/AppSecret/GetAnchor/1/", anchor(true, false, "")
                .replace("\"SynopsisImgFiles\":\"\"", "\"SynopsisImgFiles\":\"[\\\"http://img/a.jpg?w=1&h=2\\\"]\""));
        server.putResult("POST", "/api/AppSecret/UpdateAnchor/1/", "{}");
        AnchorInfoSettingActivity info = start(AnchorInfoSettingActivity.class);
        click(info, R.id.btCommit);
        assertEquals("[\"http://img/a.jpg?w=1&h=2\"]", server.lastRequest("POST", "/api/AppSecret/UpdateAnchor/1/").query.get("SynopsisImgFiles"));
    }

    @Test
    public void m68_chatFeesAreSetOncePerMonth() {
        login("1001");
        SPUtils.putUserString(app(), "AnchorId", "77");
        server.putResult("GET", "/api/AppSecret/GetAnchor/1/", anchor(true, false, ""));
        // put stubs the whole reply envelope, so its Msg "saved" is what the screen toasts.
        server.put("POST", "/api/AppSecret/UpdateAnchorCost", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"saved\",\"ResultData\":{}}");
        MySecretSettingActivity setting = start(MySecretSettingActivity.class);
        type(setting, R.id.etVideo, "");
        // An empty video fee disables commit.
        assertFalse(setting.findViewById(R.id.btCommit).isEnabled());
        type(setting, R.id.etVideo, "9");
        click(setting, R.id.btCommit);
        java.util.Map<String, String> sent = server.lastRequest("POST", "/api/AppSecret/UpdateAnchorCost").query;
        assertEquals("9", sent.get("videoFee"));
        assertEquals("saved", toast());

        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar months count from 0, so the month gets 1 added. For example, a MONTH of 2
        // becomes "-03-01", the first day of March.
        String thisMonth = String.format(java.util.Locale.ROOT, "%04d-%02d-01 10:00:00", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
        // IsUpdateCost true with a change dated this month hides commit, allowing one fee change
        // per month.
        server.putResult("GET", "/api/AppSecret/GetAnchor/1/", anchor(true, true, thisMonth));
        setting = start(MySecretSettingActivity.class);
        assertFalse(setting.findViewById(R.id.btCommit).isShown());
    }

    @Test
    public void m69_withdrawAnchorCoins() {
        login("1001");
        server.putResult("GET", "/App/AppConfigure/GetSecretWithdrawal", "[{\"Ratio\":\"80\"}]");
        server.putResult("POST", "/App/withdraw/AddSecretWithdraw", "{}");
        CoinWithdrawActivity withdraw = start(CoinWithdrawActivity.class, new Intent(app(), CoinWithdrawActivity.class).putExtra("Money", "50"));
        // The Ratio 80 reply is shown as 80%.
        assertTrue(text(withdraw).contains("80%"));
        click(withdraw, R.id.btWithdraw);
        ((EditText) dialog().findViewById(R.id.etInputPassword)).setText("123456");
        settle();
        assertEquals(s(R.string.enter_withdraw_num), toast());
        click(withdraw, R.id.btWithdraw);
        ((EditText) dialog().findViewById(R.id.etMoney)).setText("20");
        ((EditText) dialog().findViewById(R.id.etInputPassword)).setText("123456");
        settle();
        // An amount of 20 is sent as gold.
        assertEquals("20", server.lastRequest("POST", "/App/withdraw/AddSecretWithdraw").query.get("gold"));
        assertNotNull(dialog().findViewById(R.id.rootView));

        // A failing reply makes the password dialog offer forget_password, which opens the
        // pay-password recovery screen.
        server.put("POST", "/App/withdraw/AddSecretWithdraw", "{\"Success\":false,\"ErrNum\":40005,\"Msg\":\"wrong\"}");
        click(withdraw, R.id.btWithdraw);
        ((EditText) dialog().findViewById(R.id.etMoney)).setText("20");
        ((EditText) dialog().findViewById(R.id.etInputPassword)).setText("654321");
        settle();
        clickInDialog(s(R.string.forget_password));
        assertEquals(com.fensafen.mingshang.ui.me.RecoverPayPasswordActivity.class.getName(), startedName(withdraw));
    }

    @Test
    public void m70_coinDetailsAndIncomeOpenTheirDetails() {
        login("1001");
        // The single income entry of 100 is listed as "+100".
        server.putResult("GET", "/api/AppSecret/GetUserGoldDetailPageList", "{\"TotalIncome\":100,\"TotalExpend\":5,\"DetailList\":"
                + "[{\"Id\":\"d1\",\"IsIncome\":true,\"GoldNum\":100,\"Addtime\":\"2026-01-01\"}]}");
        server.putResult("GET", "/api/AppSecret/GetUserGoldDetail", "{\"Id\":\"d1\",\"IsIncome\":true,\"GoldNum\":100,\"Addtime\":\"2026-01-01\"}");
        CoinDetailActivity details = start(CoinDetailActivity.class, new Intent(app(), CoinDetailActivity.class).putExtra("GoldNum", "88"));
        assertTrue(text(details).contains("+100"));
        // Tapping the row passes its Id d1 as the id extra; the details screen sends it as the Id
        // query.
        click(row((RecyclerView) details.findViewById(R.id.recyclerView), 0));
        Intent next = nextStarted(details);
        assertEquals("d1", next.getStringExtra("id"));
        IncomeDetailsActivity detail = start(IncomeDetailsActivity.class, next);
        assertEquals("d1", server.lastRequest("GET", "/api/AppSecret/GetUserGoldDetail").query.get("Id"));
        assertTrue(text(detail).contains("+100"));

        // Anchor transactions are listed the same way: the 30 income shows as "+30", and its
        // detail shows RewardId r1.
        server.putResult("GET", "/api/AppSecret/GetAnchorTransactionPageList", "{\"TotalIncome\":\"30\",\"TotalExpend\":\"0\",\"DetailList\":"
                + "[{\"Id\":\"t1\",\"RewardId\":\"r1\",\"RewardUserId\":\"1002\",\"Amount\":\"30\",\"IsIncome\":true,\"Addtime\":\"2026-01-02\"}]}");
        server.putResult("GET", "/api/AppSecret/GetAnchorTransactionDetail", "{\"RewardId\":\"r1\",\"RewardUserId\":\"1002\",\"Amount\":\"30\",\"IsIncome\":true,\"Addtime\":\"2026-01-02\"}");
        CoinIncomeActivity income = start(CoinIncomeActivity.class);
        assertTrue(text(income).contains("+30"));
        click(row((RecyclerView) income.findViewById(R.id.recyclerView), 0));
        detail = start(IncomeDetailsActivity.class, nextStarted(income));
        assertTrue(text(detail).contains("r1"));
    }
}
