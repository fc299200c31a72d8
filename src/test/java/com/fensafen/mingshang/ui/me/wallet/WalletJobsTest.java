/*
 * Robolectric tests for the wallet reached from the Me tab. They cover balances per currency,
 * offline top-up, transfer to a friend, withdrawal to a bank card and bank card management. They
 * also cover the trade, transfer, top-up and withdrawal record lists with their detail screens.
 * Most tests start from wallet(), which signs in as user 1001 and scripts the balance reply before
 * WalletActivity starts. They then script the replies for the screens under test and follow each
 * wallet entry with open, which checks the started intent and starts that activity. Pickers and
 * pay-password sheets are driven through the latest dialog, so pickerOk and payPassword must run
 * right after the tap that shows them. Assertions read both the requests the scripted server
 * recorded and the text the screens show.
 */
package com.fensafen.mingshang.ui.me.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.chat.WalletTransferAmountActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class WalletJobsTest extends JobTest {

    /**
     * Three balances with currency ids 1 to 3, plus CurrencyList entries giving each id a name.
     * The USD balance 1234.567 is expected to be shown rounded to two places as 1234.57, and THB
     * 300 is paired by id 3 with the name Baht.
     */
    private static final String BALANCES = "{\"Balances\":["
            + "{\"BalancePrice\":10.5,\"CurrencyId\":1,\"ShortName\":\"CNY\",\"Symbol\":\"¥\"},"
            + "{\"BalancePrice\":1234.567,\"CurrencyId\":2,\"ShortName\":\"USD\",\"Symbol\":\"$\"},"
            + "{\"BalancePrice\":300,\"CurrencyId\":3,\"ShortName\":\"THB\",\"Symbol\":\"฿\"}],"
            + "\"CurrencyList\":[{\"CurrencyId\":1,\"CurrencyName\":\"Yuan\"},{\"CurrencyId\":2,\"CurrencyName\":\"Dollar\"},"
            + "{\"CurrencyId\":3,\"CurrencyName\":\"Baht\"}]}";

    /**
     * The balance reply has to be scripted before WalletActivity starts, because the activity asks
     * for balances while starting.
     */
    private WalletActivity wallet() {
        login("1001");
        server.putResult("GET", "/App/Balance/Index/v2", BALANCES);
        return start(WalletActivity.class);
    }

    /** Taps a wallet entry and opens the screen it starts. */
    private <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        Intent next = nextStarted(from);
        // Fails at once when a tap starts a different screen than the one expected, instead of
        // failing later on a wrong cast or missing view.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** The rows' text once the list is laid out. */
    private static String shown(RecyclerView list) {
        // A fixed 1080 by 4000 size makes the list create and bind its rows; unmeasured, it holds
        // none to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return text(list);
    }

    private static View row(RecyclerView list, int position) {
        shown(list);
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, so a
        // position whose row falls beyond the 4000 pixel height would fail here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** OK on the wheel picker that is showing (the wheel stays on its preselected item). */
    private static void pickerOk() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wheel is not turned, so whatever item it preselected is the choice; settle lets that
        // choice reach the screen before the test reads it.
        settle();
    }

    /** Six digits in the pay-password sheet. */
    private static void payPassword() {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etInputPassword)).setText("123456");
        // Filling all six digits is expected to submit without a further tap; settle lets the
        // submission and its request run before the test checks them.
        settle();
    }

    @Test
    public void m49_walletShowsBalancesOfTheLanguageAndOfThePickedCurrency() {
        login("1001");
        server.putResult("GET", "/App/Balance/Index/v2", BALANCES);
        MeFragment me = show(new MeFragment());
        click(me.getView().findViewById(R.id.tv_my_wallet));
        Intent next = nextStarted(me.getActivity());
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        WalletActivity wallet = start(WalletActivity.class, next);
        // Before any currency is picked, the USD balance is expected on screen, 1234.567 rounded
        // to 1234.57.
        assertTrue(text(wallet).contains("1234.57"));

        click(wallet, R.id.rlSymbol);
        // Position 2 of the currency list is the third balance, THB, so its amount 300 and the
        // name Baht from CurrencyList must then be shown.
        click(row(wallet.findViewById(R.id.recyclerView), 2));
        String shown = text(wallet);
        assertTrue(shown, shown.contains("THB") && shown.contains("300") && shown.contains("Baht"));
    }

    @Test
    public void m50_offlineTopUpSendsAmountCurrencyCardPhoneAndReceiptInThaiOnly() throws Exception {
        WalletActivity wallet = wallet();
        click(wallet, R.id.llTopup);
        // With no Thai language stored, top-up starts no screen and only toasts cant_recharge;
        // storing th-TH below lets the same tap open RechargeStarActivity.
        assertNull(nextStarted(wallet));
        assertEquals(wallet.getString(R.string.cant_recharge), toast());

        SPUtils.putString(app(), "LANGUAGE", "th-TH");
        ossFromStart();
        server.putResult("GET", "/App/AppConfigure/GetCompanyInstruction", "{\"RechargeMode\":\"bank\",\"ReceivingParty\":\"Co\","
                + "\"CollectionAccount\":\"111-222\",\"AccountOpeningBank\":\"KBank\",\"Explain\":\"Pay and upload the slip\"}");
        server.putResult("POST", "/App/recharge/addOffline", "\"ok\"");
        RechargeStarActivity topUp = open(wallet, R.id.llTopup, RechargeStarActivity.class);
        assertTrue(text(topUp).contains("111-222"));
        click(topUp, R.id.rlSymbol);
        // The row at position 1 is the second currency, USD, so the top-up request must carry
        // CurrencyId 2.
        click(row(topUp.findViewById(R.id.recyclerView), 1).findViewById(R.id.tvSymbol));
        type(topUp, R.id.et_num, "500");
        type(topUp, R.id.et_bankcard, "6222000011112222");
        type(topUp, R.id.et_bankperson, "Somchai");
        type(topUp, R.id.et_phone, "0812345678");
        // Every text field is filled, yet submit stays disabled until a receipt image has been
        // chosen.
        assertFalse(topUp.findViewById(R.id.btSubmit).isEnabled());

        // The receipt is written as a three-byte file in the app's external pictures directory
        // before the gallery choice, and the same three bytes must arrive in BankImage.
        File pictures = topUp.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "slip.png"))) {
            out.write(new byte[]{1, 2, 3});
        }
        click(topUp, R.id.upload);
        // The upload choice opens a PopupWindow rather than a dialog, so it is fetched from the
        // application's shadow.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.choose_from_valley));
        assertTrue(topUp.findViewById(R.id.btSubmit).isEnabled());
        click(topUp, R.id.btSubmit);
        RecordedRequest sent = server.lastRequest("POST", "/App/recharge/addOffline");
        assertEquals("500", sent.query.get("Amount"));
        assertEquals("6222000011112222", sent.query.get("BankCardNumber"));
        assertEquals("Somchai", sent.query.get("BankCardHolder"));
        assertEquals("0812345678", sent.query.get("Phone"));
        assertEquals("2", sent.query.get("CurrencyId"));
        assertArrayEquals(new byte[]{1, 2, 3}, uploaded(sent.query.get("BankImage")));
        assertEquals(topUp.getString(R.string.Submit_success), toast());
        // After a successful submit the top-up screen finishes itself.
        assertTrue(topUp.isFinishing());
    }

    @Test
    public void m51_transferToAFriendSendsTheCardAndShowsSuccess() {
        WalletActivity wallet = wallet();
        server.putResult("GET", "/Api/Friend/GetFriendList", "[{\"UserId\":\"1002\",\"NickName\":\"Bob\",\"UserName\":\"bob\"}]");
        server.putResult("POST", "/App/transfer/Add", "{\"TfaId\":\"77\",\"OtherTfaId\":\"78\"}");
        server.putResult("GET", "/App/transfer/info", "{\"TfaOrderSn\":\"T-77\",\"TfaAmount\":12.5,\"TfatotalAmount\":12.5,\"OtherNickName\":\"Bob\"}");
        WalletTransferLastedActivity lasted = open(wallet, R.id.llTransfer, WalletTransferLastedActivity.class);
        WalletTransferSelectFriendActivity all = open(lasted, R.id.rlLatestChat, WalletTransferSelectFriendActivity.class);
        // From the full friend list, tapping Bob's row must start the next screen with UserId
        // 1002.
        click(row(all.findViewById(R.id.rv), 0).findViewById(R.id.rl));
        assertEquals("1002", nextStarted(all).getStringExtra("UserId"));
        // The cached friend list is stored after the recent-chat screen has opened, and the search
        // below must filter it. A single row left for "bO" shows the match ignores case and drops
        // Ann.
        SPUtils.putString(app(), "CacheFriendList", "[{\"UserId\":\"1003\",\"NickName\":\"Ann\"},{\"UserId\":\"1002\",\"NickName\":\"Bob\"}]");
        type(lasted, R.id.et_search, "bO");
        assertEquals(1, ((RecyclerView) lasted.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(row(lasted.findViewById(R.id.rv), 0).findViewById(R.id.rl));
        Intent next = nextStarted(lasted);
        assertEquals("1002", next.getStringExtra("UserId"));
        WalletTransferAmountActivity amount = start(WalletTransferAmountActivity.class, next);
        // Submit stays disabled until an amount is entered.
        assertFalse(amount.findViewById(R.id.tvSubmit).isEnabled());
        type(amount, R.id.etTransferAmount, "12.5");
        type(amount, R.id.etLeaveMessage, "lunch");
        click(amount, R.id.tvSubmit);
        payPassword();
        RecordedRequest add = server.lastRequest("POST", "/App/transfer/Add");
        assertEquals("1002", add.query.get("OtherUserId"));
        assertEquals("lunch", add.query.get("Remarks"));
        // A message to user 1002 is expected to be pushed some time after the transfer, hence
        // waitFor. It must carry customType 2 and no Symbol field.
        assertTrue(waitFor(() -> !server.pushedTo("1002").isEmpty()));
        assertTrue(server.pushedTo("1002").get(0).contains("\"customType\":\"2\""));
        assertFalse(server.pushedTo("1002").get(0).contains("Symbol"));
        // The transfer must also be stored as exactly one local conversation of type 1000 keyed by
        // "1001&1002".
        assertTrue(waitFor(() -> app().getBoxStore().boxFor(DBConversation.class).query()
                .equal(DBConversation_.fromandto, "1001&1002").equal(DBConversation_.type, 1000).build().find().size() == 1));
        Intent success = nextStarted(amount);
        assertEquals(TransferSuccessActivity.class.getName(), success.getComponent().getClassName());
        TransferSuccessActivity done = start(TransferSuccessActivity.class, success);
        // The success screen must ask for transfer info with TfaId 77 from the Add reply, not
        // OtherTfaId 78, and show the amount 12.5.
        assertEquals("77", server.lastRequest("GET", "/App/transfer/info").query.get("TfaId"));
        assertTrue(text(done).contains("12.5"));
    }

    @Test
    public void m52_withdrawToTheChosenNamedCard() {
        WalletActivity wallet = wallet();
        // The first card has an empty BankName; with the wheel left on its preselected item, the
        // chosen card must be KBank with BankId 10, so the unnamed card is expected to stay out of
        // the choice.
        server.putResult("GET", "/App/user/bank/list", "[{\"BankId\":\"9\",\"BankName\":\"\"},{\"BankId\":\"10\",\"BankName\":\"KBank\",\"BankCode\":\"1234567890\"}]");
        server.putResult("POST", "/App/withdraw/add", "\"ok\"");
        WalletWithdrawActivity withdraw = open(wallet, R.id.llWithdrawal, WalletWithdrawActivity.class);
        type(withdraw, R.id.etTopupAmount, "50");
        // An amount alone is not enough: continue needs a chosen card as well.
        assertFalse(withdraw.findViewById(R.id.tvContinue).isEnabled());
        click(withdraw, R.id.tv_selected_card);
        pickerOk();
        assertTrue(text(withdraw).contains("KBank"));
        assertTrue(withdraw.findViewById(R.id.tvContinue).isEnabled());
        click(withdraw, R.id.tvContinue);
        payPassword();
        RecordedRequest add = server.lastRequest("POST", "/App/withdraw/add");
        assertEquals("10", add.query.get("BankId"));
        assertEquals("50", add.query.get("Amount"));
        assertEquals(AddWithdrawSuccessActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());
    }

    @Test
    public void withdrawWithoutACardAddsOneAndUsesIt() {
        WalletActivity wallet = wallet();
        server.putResult("GET", "/App/user/bank/list", "[]");
        server.putResult("GET", "/App/AppConfigure/GetMemberBankList", "[{\"Id\":\"3\",\"BankName\":\"KBank\"}]");
        server.putResult("POST", "/App/user/bank/add", "\"ok\"");
        server.putResult("POST", "/App/withdraw/add", "\"ok\"");
        WalletWithdrawActivity withdraw = open(wallet, R.id.llWithdrawal, WalletWithdrawActivity.class);
        type(withdraw, R.id.etTopupAmount, "50");
        click(withdraw, R.id.tv_selected_card);
        Intent toAdd = nextStarted(withdraw);
        WalletAddBankCardActivity add = start(WalletAddBankCardActivity.class, toAdd);
        addCard(add);
        server.putResult("GET", "/App/user/bank/list", "[{\"BankId\":\"11\",\"BankName\":\"KBank\",\"BankCode\":\"1234567890\"}]");
        // The two activities were started separately, so the add screen's result code and intent
        // are handed to the withdraw screen through its shadow.
        shadowOf(withdraw).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle();
        assertTrue(withdraw.findViewById(R.id.tvContinue).isEnabled());
        click(withdraw, R.id.tvContinue);
        payPassword();
        assertEquals("11", server.lastRequest("POST", "/App/withdraw/add").query.get("BankId"));
    }

    /**
     * Shared steps for adding a card. The test must first script GetMemberBankList with KBank as
     * id 3, because the preselected bank is expected to send BankMemberId 3. Submit stays disabled
     * until the checkbox is ticked, and a successful add finishes the screen.
     */
    private void addCard(WalletAddBankCardActivity add) {
        click(add, R.id.rlBank);
        pickerOk();
        type(add, R.id.et_name, "Somchai");
        type(add, R.id.etCardNum, "1234567890");
        type(add, R.id.etCardBranch, "Silom");
        assertFalse(add.findViewById(R.id.tvSubmit).isEnabled());
        click(add, R.id.checkbox);
        assertTrue(add.findViewById(R.id.tvSubmit).isEnabled());
        click(add, R.id.tvSubmit);
        RecordedRequest sent = server.lastRequest("POST", "/App/user/bank/add");
        assertEquals("3", sent.query.get("BankMemberId"));
        assertEquals("1234567890", sent.query.get("BankCode"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void m53_bankCardsAreAddedEditedAndRemoved() {
        WalletActivity wallet = wallet();
        server.putResult("GET", "/App/user/bank/list", "[{\"BankId\":\"10\",\"BankName\":\"SCB\",\"BankCode\":\"5555666677\",\"BankHolder\":\"A\",\"BranchName\":\"B\",\"BankMemberId\":\"4\"}]");
        server.putResult("GET", "/App/AppConfigure/GetMemberBankList", "[{\"Id\":\"3\",\"BankName\":\"KBank\"},{\"Id\":\"4\",\"BankName\":\"SCB\"}]");
        server.putResult("POST", "/App/user/bank/add", "\"ok\"");
        server.putResult("PUT", "/App/user/bank/update", "\"ok\"");
        server.putResult("DELETE", "/App/user/bank/delete", "\"ok\"");
        // The card list starts with the single SCB card, BankId 10.
        WalletBankCardManageListActivity cards = open(wallet, R.id.tv_manage_cards, WalletBankCardManageListActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        assertTrue(shown(list).contains("SCB"));

        click(cards, R.id.ivAddBankCard);
        Intent toAdd = nextStarted(cards);
        WalletAddBankCardActivity add = start(WalletAddBankCardActivity.class, toAdd);
        addCard(add);
        // The list reply now holds both cards, so the reload triggered by the returned result can
        // show KBank next to SCB.
        server.putResult("GET", "/App/user/bank/list", "[{\"BankId\":\"10\",\"BankName\":\"SCB\",\"BankCode\":\"5555666677\"},{\"BankId\":\"11\",\"BankName\":\"KBank\",\"BankCode\":\"1234567890\"}]");
        shadowOf(cards).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The reload may finish later, so waitFor polls until both bank names are in the list.
        assertTrue(waitFor(() -> shown(list).contains("KBank") && shown(list).contains("SCB")));

        // Row 0 is the SCB card, and tapping it opens WalletAddBankCardActivity again, this time
        // for editing. The update must send the new number together with the existing BankId 10.
        click(row(list, 0));
        Intent toEdit = nextStarted(cards);
        WalletAddBankCardActivity edit = start(WalletAddBankCardActivity.class, toEdit);
        type(edit, R.id.etCardNum, "5555669999");
        click(edit, R.id.tvSubmit);
        assertEquals("5555669999", server.lastRequest("PUT", "/App/user/bank/update").query.get("BankCode"));
        assertEquals("10", server.lastRequest("PUT", "/App/user/bank/update").query.get("BankId"));
        shadowOf(cards).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        // The edited number must show in the list, checked by its last digits 9999.
        assertTrue(shown(list).contains("9999"));

        // The KBank row is searched for rather than taken from a fixed position.
        int kbank = 0;
        while (!text(row(list, kbank)).contains("KBank")) kbank++;
        int before = list.getAdapter().getItemCount();
        // tvRemove on that row opens a confirm dialog, and tvYes sends the delete for BankId 11;
        // the list must then hold one row fewer.
        click(row(list, kbank).findViewById(R.id.tvRemove));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertEquals("11", server.lastRequest("DELETE", "/App/user/bank/delete").query.get("BankId"));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == before - 1));
    }

    @Test
    public void m54_tradeRecordsOfAMonthAndTheirDetail() {
        WalletActivity wallet = wallet();
        server.putResult("GET", "/App/transaction/order/list", "[{\"TranId\":\"501\",\"Trantitle\":\"Lipstick\",\"TranAmount\":99,"
                + "\"StatusName\":\"Paid\",\"Addtime\":\"2026-12-01 10:00:00\",\"Islose\":true}]");
        server.putResult("GET", "/App/transaction/order/info", "{\"TranId\":\"501\",\"ShopName\":\"Shop A\",\"Trantitle\":\"Lipstick\","
                + "\"TranAmount\":99,\"TranNo\":\"N-501\",\"CurrencySymbol\":\"$\",\"BalancePrice\":\"1135.57\"}");
        WalletTradeListActivity trades = open(wallet, R.id.tv_trading_of_order, WalletTradeListActivity.class);
        RecyclerView list = trades.findViewById(R.id.recyclerView);
        // The first load lists the Lipstick trade before any month is picked.
        assertTrue(shown(list).contains("Lipstick"));

        click(trades, R.id.tvMonth);
        // The month wheel is left on its preselected item, expected to be the current month.
        pickerOk();
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, hence the plus 1; Locale.ROOT keeps the digits in ASCII
        // whatever the default locale is.
        String month = String.format(Locale.ROOT, "%d-%02d-", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        RecordedRequest picked = server.lastRequest("GET", "/App/transaction/order/list");
        // beginTime must be the first day of that month at midnight, written as year-month-01
        // 00:00:00.
        assertEquals(month + "01 00:00:00", picked.query.get("beginTime"));
        // Only the year and month of endTime are checked, so its day and time are left free.
        assertTrue(picked.query.get("endTime").startsWith(month));

        click(row(list, 0));
        Intent next = nextStarted(trades);
        // The trade's TranId travels to the detail screen as the tradeId string extra, and the
        // detail request must send it back as TranId.
        assertEquals("501", next.getStringExtra("tradeId"));
        WalletTradeDetailActivity detail = start(WalletTradeDetailActivity.class, next);
        assertEquals("501", server.lastRequest("GET", "/App/transaction/order/info").query.get("TranId"));
        assertTrue(text(detail).contains("N-501"));
    }

    @Test
    public void m55_transferRecordsAndDetail() {
        WalletActivity wallet = wallet();
        server.putResult("GET", "/App/transfer/list", "[{\"TfaOrderSn\":\"T-77\",\"TfaAmount\":12.5,\"Islose\":true,"
                + "\"StatusName\":\"Sent\",\"Addtime\":\"2026-12-01 10:00:00\"}]");
        server.putResult("GET", "/App/transfer/info", "{\"TfaOrderSn\":\"T-77\",\"TfatotalAmount\":12.5,\"TxtRemark\":\"lunch\",\"StatusName\":\"Sent\"}");
        WalletTransferListActivity transfers = open(wallet, R.id.tv_transfer_records, WalletTransferListActivity.class);
        RecyclerView list = transfers.findViewById(R.id.recyclerView);
        // This row has Islose true and is expected to show as an outgoing amount, -12.5.
        assertTrue(shown(list).contains("-12.5"));
        click(row(list, 0));
        WalletTransferDetailActivity detail = start(WalletTransferDetailActivity.class, nextStarted(transfers));
        // The remark lunch comes from the info reply, so this shows the detail screen loaded it.
        assertTrue(text(detail).contains("lunch"));
    }

    @Test
    public void m56_topUpRecordsAndDetail() {
        WalletActivity wallet = wallet();
        server.putResult("GET", "/App/recharge/list", "[{\"RechargeId\":31,\"RAmount\":500,\"StatusName\":\"Pending\","
                + "\"Addtime\":\"2026-12-01 10:00:00\",\"RechargeType\":2}]");
        server.putResult("GET", "/App/recharge/info", "{\"RechargeId\":31,\"Rordersn\":\"R-31\",\"RAmount\":500,\"StatusName\":\"Pending\"}");
        WalletTopupListActivity topUps = open(wallet, R.id.tv_top_up_records, WalletTopupListActivity.class);
        RecyclerView list = topUps.findViewById(R.id.recyclerView);
        assertTrue(shown(list).contains("Pending"));
        click(row(list, 0));
        Intent next = nextStarted(topUps);
        // The list passes rechargeId as an int extra, 31, while the detail request carries it in
        // its query as the text "31".
        assertEquals(31, next.getIntExtra("rechargeId", 0));
        Activity detail = start(WalletTopupDetailActivity.class, next);
        assertEquals("31", server.lastRequest("GET", "/App/recharge/info").query.get("RechargeId"));
        assertTrue(text(detail).contains("R-31"));
    }

    @Test
    public void m57_withdrawalRecordsAndDetail() {
        WalletActivity wallet = wallet();
        server.putResult("POST", "/App/withdraw/list", "[{\"WithId\":41,\"WithOrderSn\":\"W-41\",\"WithTotalAmount\":50,"
                + "\"StatusName\":\"Review\",\"AddTime\":\"2026-12-01 10:00:00\"}]");
        server.putResult("GET", "/App/withdraw/info", "{\"WithId\":41,\"WithTitle\":\"To KBank\",\"WithTotalAmount\":50}");
        WalletWithdrawListActivity withdrawals = open(wallet, R.id.tv_withdraw_records, WalletWithdrawListActivity.class);
        RecyclerView list = withdrawals.findViewById(R.id.recyclerView);
        // The row is expected to show its order number W-41.
        assertTrue(shown(list).contains("W-41"));
        click(row(list, 0));
        WalletWithdrawDetailActivity detail = start(WalletWithdrawDetailActivity.class, nextStarted(withdrawals));
        // The detail screen must ask for the WithId from the tapped row, 41, and show WithTitle
        // from the reply.
        assertEquals("41", server.lastRequest("GET", "/App/withdraw/info").query.get("WithId"));
        assertTrue(text(detail).contains("To KBank"));
    }

    @Test
    public void recordListsShowTheEmptyView() {
        WalletActivity wallet = wallet();
        server.putResult("GET", "/App/transaction/order/list", "[]");
        server.putResult("GET", "/App/transfer/list", "[]");
        server.putResult("POST", "/App/withdraw/list", "[]");
        String none = wallet.getString(R.string.No_relevant_records);
        // Each listed entry opens a record screen whose reply is an empty array, and each must
        // show No_relevant_records. The class name in the assert message tells which screen
        // failed.
        for (int id : new int[]{R.id.tv_trading_of_order, R.id.tv_transfer_records, R.id.tv_withdraw_records}) {
            click(wallet, id);
            Intent next = nextStarted(wallet);
            // The loop does not know each screen's type, so classOf resolves it from the started
            // intent.
            Activity records = start(classOf(next), next);
            assertTrue(next.getComponent().getClassName(), text(records).contains(none));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
