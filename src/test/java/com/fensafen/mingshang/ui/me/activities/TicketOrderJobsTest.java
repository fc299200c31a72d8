/*
 * Robolectric tests cover the ticket order screens reached from the Me tab. These are the
 * status-tabbed list, its pay, cancel and delete actions, a failing load with pull-to-refresh, and
 * the detail screen's receipt confirmation. ticket builds one order JSON whose shop name and
 * status depend on its arguments. openTickets navigates from MeFragment to
 * ActivitiesOrderListActivity, and tab swaps the stubbed list before checking a tab. Assertions
 * read the query of the last request recorded for a path, so each step's stub must be in place
 * before the tap that sends it.
 */
package com.fensafen.mingshang.ui.me.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RadioButton;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.follow.Screen;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.ui.me.productt.OrderJobTest;
import com.fensafen.mingshang.ui.me.productt.OrderReceivedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TicketOrderJobsTest extends OrderJobTest {
    /**
     * Every tab loads from this one path, and the tabs differ by the status query value they send.
     */
    private static final String LIST = "/App/OrderTicket/OrderList/mall/order/list";

    /**
     * ticket("K1", 1) yields ShopName Hall K1 and StatusName t1, with a single Concert line at 80.
     * The list assertions look for that text.
     */
    private static String ticket(String sn, int status) {
        return "{\"OrderSn\":\"" + sn + "\",\"ShopId\":\"s3\",\"ShopUserId\":\"2003\",\"ShopName\":\"Hall " + sn + "\",\"CurrencyId\":1"
                + ",\"TotalPrice\":\"80\",\"StatusId\":" + status + ",\"StatusName\":\"t" + status + "\",\"OrderPrice\":\"80\",\"Contact\":\"Ann\""
                + ",\"Details\":[{\"OrderSn\":\"" + sn + "\",\"GoodsId\":\"g1\",\"GoodsName\":\"Concert\",\"GoodsPrice\":\"80\",\"BuyNum\":1}]"
                + ",\"StarTicketOrderDetail\":[{\"GoodsId\":\"g1\",\"GoodsName\":\"Concert\",\"GoodsPrice\":\"80\",\"BuyNum\":1}]}";
    }

    /**
     * The list stub is set before navigating because the screen's first request goes out when it
     * starts. The intent MeFragment fires is checked and then used to start the screen.
     */
    private ActivitiesOrderListActivity openTickets(String rows) {
        login("1001");
        server.putResult("GET", LIST, "[" + rows + "]");
        MeFragment me = show(new MeFragment());
        click(me.getView().findViewById(R.id.tv_ticket));
        Intent next = nextStarted(me.getActivity());
        assertEquals(ActivitiesOrderListActivity.class.getName(), next.getComponent().getClassName());
        return start(ActivitiesOrderListActivity.class, next);
    }

    /**
     * Returns the view of the fragment now in flChild, which is the checked tab's list. row(shown,
     * 0) is called before the view is returned, and its result is dropped.
     */
    private static View list(ActivitiesOrderListActivity screen) {
        View shown = screen.getSupportFragmentManager().findFragmentById(R.id.flChild).getView();
        row(shown, 0);
        return shown;
    }

    /**
     * The stub must change before setChecked, because checking the tab sends the request; settle
     * lets its response land.
     */
    private void tab(ActivitiesOrderListActivity screen, int tab, String rows) {
        server.putResult("GET", LIST, "[" + rows + "]");
        ((RadioButton) screen.findViewById(tab)).setChecked(true);
        settle();
    }

    @Test
    public void m43_ticketOrdersListByStatusTab() {
        ActivitiesOrderListActivity screen = openTickets("");
        // Opening with no rows sends status 0 and shows the empty-list text.
        assertEquals("0", server.lastRequest("GET", LIST).query.get("status"));
        assertTrue(text(list(screen)).contains(s(R.string.You_havent_ordered_yet)));
        int[] tabs = {R.id.rbUnpaid, R.id.rbUnshipped, R.id.rbUndelivery};
        // Tabs map to statuses in order: rbUnpaid 1, rbUnshipped 3 and rbUndelivery 4. For
        // example, the second pass expects status 3 and Hall K3.
        int[] statuses = {1, 3, 4};
        for (int i = 0; i < tabs.length; i++) {
            tab(screen, tabs[i], ticket("K" + statuses[i], statuses[i]));
            assertEquals("" + statuses[i], server.lastRequest("GET", LIST).query.get("status"));
            assertTrue(text(list(screen)).contains("Hall K" + statuses[i]));
        }
    }

    @Test
    public void m43_failedUnshippedListStopsTheSpinnerAndSaysWhy() {
        ActivitiesOrderListActivity screen = openTickets(ticket("K0", 6));
        // The failure envelope is stubbed after the first load has succeeded, so only the tab
        // switch and the later pull meet it.
        server.put("GET", LIST, "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"busy\"}");
        ((RadioButton) screen.findViewById(R.id.rbUnshipped)).setChecked(true);
        settle();
        assertEquals("busy", toast());
        // Resetting toasts makes the second busy check prove that a new toast came from the
        // pull-to-refresh and not from the earlier load.
        ShadowToast.reset();
        SwipeRefreshLayout spinner = screen.getSupportFragmentManager().findFragmentById(R.id.flChild).getView().findViewById(R.id.refreshLayout);
        Screen.pull(spinner);
        settle();
        // After the failed refresh the spinner must have stopped.
        assertFalse(spinner.isRefreshing());
        assertEquals("busy", toast());
    }

    @Test
    public void m44_ticketTabsPayCancelAndDeleteTicketOrders() {
        server.putResult("PUT", "/App/OrderTicket/DoPaymentOrder/mall/order/colse", "\"TP-1\"");
        server.putResult("PUT", "/App/OrderTicket/ColseOrder/mall/order/colse", "\"\"");
        server.putResult("DELETE", "/App/OrderTicket/DelOrder/mall/order/delete", "\"\"");
        ActivitiesOrderListActivity screen = openTickets(ticket("K0", 6));
        // Delete_It only opens a dialog, so no DELETE goes out until Yes is tapped. The list is
        // restubbed empty before Yes so the reload after deleting no longer contains Hall K0.
        click(withText(row(list(screen), 0), s(R.string.Delete_It)));
        assertNull(server.lastRequest("DELETE", "/App/OrderTicket/DelOrder/mall/order/delete"));
        server.putResult("GET", LIST, "[]");
        clickInDialog(s(R.string.Yes));
        assertEquals("K0", server.lastRequest("DELETE", "/App/OrderTicket/DelOrder/mall/order/delete").query.get("ordersn"));
        assertTrue(!text(list(screen)).contains("Hall K0"));

        tab(screen, R.id.rbUnpaid, ticket("K1", 1));
        click(withText(row(list(screen), 0), s(R.string.pay_it)));
        // Paying sends OrderSn with a capital S, while cancel and delete send lowercase ordersn.
        // PaymentActivity gets pay_type 2 and the returned TP-1 as payNumber.
        assertEquals("K1", server.lastRequest("PUT", "/App/OrderTicket/DoPaymentOrder/mall/order/colse").query.get("OrderSn"));
        Intent pay = nextStarted(screen);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("pay_type", 0));
        assertEquals("TP-1", pay.getStringExtra("payNumber"));
        click(withText(row(list(screen), 0), s(R.string.Cancel_It)));
        assertEquals("K1", server.lastRequest("PUT", "/App/OrderTicket/ColseOrder/mall/order/colse").query.get("ordersn"));
        assertEquals(s(R.string.Cancel_order_successfully), toast());
        // Ticket actions must use only the OrderTicket paths, so no request may reach the mall
        // colse or dopayment endpoints.
        assertTrue(server.requests("PUT", "/App/mall/order/colse").isEmpty() && server.requests("POST", "/App/mall/order/dopayment").isEmpty());
    }

    @Test
    public void m44_ticketDetailConfirmsReceipt() {
        login("1001");
        server.putResult("GET", "/App/OrderTicket/OrderDetail/mall/order/detail", ticket("K4", 4));
        server.putResult("POST", "/App/OrderTicket/ConfirmReceipt/mall/order/confirm", "\"\"");
        // The detail screen is started directly from an intent carrying orderSN K4, and it loads a
        // status 4 order.
        ActivitiesOrderDetailActivity detail = start(ActivitiesOrderDetailActivity.class,
                new Intent(app(), ActivitiesOrderDetailActivity.class).putExtra("orderSN", "K4"));
        assertTrue(text(detail).contains("Concert"));
        // tv4 confirms receipt with ordersn K4 and then opens OrderReceivedActivity with pay_type
        // 2. That screen's tvViewOrder leads back to the ticket detail screen.
        click(detail, R.id.tv4);
        assertEquals("K4", server.lastRequest("POST", "/App/OrderTicket/ConfirmReceipt/mall/order/confirm").query.get("ordersn"));
        assertEquals(s(R.string.Delivery_success), toast());
        Intent received = nextStarted(detail);
        assertEquals(OrderReceivedActivity.class.getName(), received.getComponent().getClassName());
        assertEquals(2, received.getIntExtra("pay_type", 0));
        OrderReceivedActivity done = start(OrderReceivedActivity.class, received);
        click(done, R.id.tvViewOrder);
        assertEquals(ActivitiesOrderDetailActivity.class.getName(), nextStarted(done).getComponent().getClassName());

        // llDetail starts a screen with goodsId g1, taken from the loaded order's goods.
        click(detail, R.id.llDetail);
        Intent lot = nextStarted(detail);
        assertEquals("g1", lot.getStringExtra("goodsId"));
    }
}
