/*
 * Robolectric tests that drive the points features reached from the Me tab and its neighbouring
 * screens against a scripted server. The features covered are uploading app-use time before
 * showing points statistics, exchanging ad points for money, listing earned and exchanged points,
 * redeeming a gift code and binding an invitation code. Each test first scripts the replies it
 * needs, then signs in or stays a guest, opens a screen and acts on its views. It then checks both
 * the request the server recorded and what the UI shows.
 */
package com.fensafen.mingshang.ui.me.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.follow.Screen;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.ui.me.PointsExchangeActivity;
import com.fensafen.mingshang.ui.me.StatisticsActivity;
import com.fensafen.mingshang.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PointsJobsTest extends JobTest {

    /**
     * One account of 1000 ad points and one rate of 0.01, which the exchange tests build on: 250
     * points times 0.01 gives 2.5, and 1000 minus 250 leaves 750.
     */
    private static final String POINTS_INFO = "{\"AdvIntegralTotal\":\"1000\",\"AdvExplainList\":[{\"Ratio\":\"0.01\",\"Explain\":\"100 points = 1\"}]}";

    /**
     * Signs in as user 1001 before the fragment is shown, so the Me tab is built for a logged-in
     * user; the guest path calls show directly instead.
     */
    private MeFragment me() {
        login("1001");
        return show(new MeFragment());
    }

    /** The rows' text of the list in the tab shown last. */
    private static String shown(PointsRecordActivity records) {
        // Reads the fragment currently in flChild, so after a tab switch this is the new tab's
        // list and not the first one.
        RecyclerView list = records.getSupportFragmentManager().findFragmentById(R.id.flChild).getView().findViewById(R.id.recyclerView);
        // An unmeasured RecyclerView creates no row views, so the list is given a fixed 1080 by
        // 4000 pixel size and laid out before its text is read; without this the rows would be
        // absent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return text(list);
    }

    /** Types into the input dialog that the Me tab opened and submits it. */
    private static void submitInput(String text) {
        // Takes whichever dialog opened last, so it must be called right after the tap that opens
        // the input dialog and before anything else shows one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(text);
        click(dialog.findViewById(R.id.tv_submit));
    }

    @Test
    public void m58_statisticsUploadUseTimeThenShowPoints() {
        MeFragment me = me();
        // 125900 ms of stored use time is expected to be sent as whole seconds, 125900 / 1000 =
        // 125 with the fraction dropped, and the stored value reset to 0 afterwards.
        SPUtils.putLong(app(), "app_use_time", 125900L);
        server.putResult("POST", "/App/StarVideoAdv/UpdateTimeDate", "\"ok\"");
        // ProductIntegralTotal 12.9 is expected on screen as "12" followed by a line break,
        // meaning it is cut to its integer part rather than rounded to 13.
        server.putResult("PUT", "/App/User/GetUserIntegralStatistics", "{\"MonthMoney\":\"12.5\",\"AdvSum\":\"40\",\"UseSum\":\"95\","
                + "\"AdvIntegralTotal\":320,\"ProductIntegralTotal\":12.9,\"ExplainDetail\":{\"AdvExplainBrief\":\"per ad\","
                + "\"AdvExplainDetail\":\"rules\",\"ProductExplainBrief\":\"per buy\",\"ProductExplainDetail\":\"rules2\"}}");
        click(me.getView().findViewById(R.id.tv_statistics));
        Intent next = nextStarted(me.getActivity());
        assertEquals(StatisticsActivity.class.getName(), next.getComponent().getClassName());
        StatisticsActivity statistics = start(StatisticsActivity.class, next);
        // The upload is checked right after the statistics screen starts, so it must have happened
        // as part of opening that screen.
        assertEquals("125", server.lastRequest("POST", "/App/StarVideoAdv/UpdateTimeDate").query.get("time"));
        assertEquals(0L, SPUtils.fetchLong(app(), "app_use_time"));
        String shown = text(statistics);
        assertTrue(shown, shown.contains("95") && shown.contains("320") && shown.contains("12\n"));
    }

    @Test
    public void m59_exchangeAdPointsShowsSuccessAndLowersTheBalance() {
        server.putResult("PUT", "/App/StarVideoAdv/GetIntegralExchange", POINTS_INFO);
        server.putResult("GET", "/App/StarVideoAdv/IntegralExchange", "\"ok\"");
        login("1001");
        PointsExchangeActivity exchange = start(PointsExchangeActivity.class);
        // Save starts disabled and is only usable once an amount is typed.
        assertFalse(exchange.findViewById(R.id.btSave).isEnabled());
        ((EditText) exchange.findViewById(R.id.et)).setText("250");
        // The money value is expected before saving: 250 points times the rate 0.01 is 2.5.
        assertTrue(text(exchange).contains("2.5"));
        click(exchange, R.id.btSave);
        // Save opens a confirm dialog; tvOk in it sends the exchange.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertEquals("250", server.lastRequest("GET", "/App/StarVideoAdv/IntegralExchange").query.get("Points"));
        // After the request succeeds a dialog must be showing and the balance must read 1000 minus
        // 250, that is 750.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text(exchange).contains("750"));
    }

    @Test
    public void m59_doubleTapOnConfirmExchangesOnce() {
        server.putResult("PUT", "/App/StarVideoAdv/GetIntegralExchange", POINTS_INFO);
        server.putResult("GET", "/App/StarVideoAdv/IntegralExchange", "\"ok\"");
        login("1001");
        PointsExchangeActivity exchange = start(PointsExchangeActivity.class);
        ((EditText) exchange.findViewById(R.id.et)).setText("250");
        click(exchange, R.id.btSave);
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.tvOk);
        // Two taps with no settle between them, so the second lands before pending work from the
        // first has run; exactly one exchange request may reach the server.
        ok.performClick();
        ok.performClick();
        settle();
        assertEquals(1, server.requests("GET", "/App/StarVideoAdv/IntegralExchange").size());
        assertTrue(text(exchange).contains("750"));
    }

    @Test
    public void m60_pointsRecordsListEarnedAndExchangedPoints() {
        login("1001");
        // WalletActivity loads balances when it starts, so an empty balance reply is scripted even
        // though only the points entry is used.
        server.putResult("GET", "/App/Balance/Index/v2", "{\"Balances\":[],\"CurrencyList\":[]}");
        server.putResult("PUT", "/App/StarVideoAdv/GetIntegralExchange", POINTS_INFO);
        // Earned rows are expected with a plus sign (+15) and exchanged rows with a minus sign
        // (-250).
        server.putResult("GET", "/App/StarVideoAdv/GetStarVideoAdvPointsList", "[{\"Id\":\"1\",\"Points\":15,\"AddTime\":\"2026-12-01 10:00\"}]");
        server.putResult("GET", "/App/StarVideoAdv/GetUserExchangeList", "[{\"ExchangeId\":\"2\",\"Points\":250,\"Amount\":\"2.5\",\"Addtime\":\"2026-12-02 11:00\"}]");
        WalletActivity wallet = start(WalletActivity.class);
        click(wallet, R.id.tv_points);
        PointsRecordActivity records = start(PointsRecordActivity.class, nextStarted(wallet));
        assertTrue(shown(records).contains("+15"));
        ((RadioButton) records.findViewById(R.id.rbExchange)).setChecked(true);
        settle();
        assertTrue(shown(records).contains("-250"));
    }

    @Test
    public void m60_failedEarnedPointsLoadStopsTheSpinnerAndSaysWhy() {
        login("1001");
        server.putResult("PUT", "/App/StarVideoAdv/GetIntegralExchange", POINTS_INFO);
        // server.put sends the whole failure envelope, Success false with Msg busy, and the screen
        // is expected to show that message as a toast.
        server.put("GET", "/App/StarVideoAdv/GetStarVideoAdvPointsList", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"busy\"}");
        PointsRecordActivity records = start(PointsRecordActivity.class);
        View shown = records.getSupportFragmentManager().findFragmentById(R.id.flChild).getView();
        SwipeRefreshLayout spinner = shown.findViewById(R.id.refreshLayout);
        // The first load fails as soon as the screen opens.
        assertEquals("busy", toast());
        // Toasts are reset between steps so each check sees only the toast from the step just
        // taken.
        ShadowToast.reset();
        // Retry by pull-to-refresh: after the failed reload the spinner must stop and the message
        // must show again.
        Screen.pull(spinner);
        settle();
        assertFalse(spinner.isRefreshing());
        assertEquals("busy", toast());
        ShadowToast.reset();
        // A third retry path: tapping cardView opens an alert whose positive button is expected to
        // load again, with the same stopped spinner and toast.
        click(shown.findViewById(R.id.cardView));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(spinner.isRefreshing());
        assertEquals("busy", toast());
    }

    @Test
    public void m61_exchangeCodeShowsSuccessAndGuestsGoToLogin() {
        // Not signed in, so the code entry must send the user to LoginActivity instead of opening
        // the input dialog.
        MeFragment guest = show(new MeFragment());
        click(guest.getView().findViewById(R.id.tvChangeCode));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest.getActivity()).getComponent().getClassName());

        server.putResult("POST", "/App/user/exchangecode/receive", "{}");
        MeFragment me = me();
        click(me.getView().findViewById(R.id.tvChangeCode));
        // The spaces around the code are expected to be trimmed before it is sent.
        submitInput(" GIFT-42 ");
        assertEquals("GIFT-42", server.lastRequest("POST", "/App/user/exchangecode/receive").query.get("code"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // Success is reported in a dialog's tvResult text, not as a toast.
        assertEquals(me.getString(R.string.exchange_success), text(success.findViewById(R.id.tvResult)).trim());
    }

    @Test
    public void m62_invitationCodeBindsOnce() {
        server.putResult("POST", "/App/CvsInfo/AddPicApp", "\"ok\"");
        MeFragment me = me();
        click(me.getView().findViewById(R.id.tv_invitation_code));
        // A successful bind is expected to toast, store the code in the user's preferences and
        // show it on the Me tab.
        submitInput("INV7");
        assertEquals("INV7", server.lastRequest("POST", "/App/CvsInfo/AddPicApp").query.get("InviteCode"));
        assertEquals(me.getString(R.string.binding_success), toast());
        assertEquals("INV7", SPUtils.fetchUserString(app(), "InviteCode"));
        assertTrue(text(me.getView()).contains("INV7"));

        // With a code already bound, a second tap only toasts invite_code_once, and the server
        // still holds a single bind request.
        click(me.getView().findViewById(R.id.tv_invitation_code));
        assertEquals(me.getString(R.string.invite_code_once), toast());
        assertEquals(1, server.requests("POST", "/App/CvsInfo/AddPicApp").size());
    }
}
