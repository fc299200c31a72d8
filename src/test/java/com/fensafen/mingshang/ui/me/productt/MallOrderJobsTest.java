/*
 * Robolectric tests cover the mall order screens reached through All Orders on the Me tab. They
 * test the status tabs, paying, cancelling, deleting, confirming receipt, tracking, seller chat
 * from the detail screen, leaving and viewing feedback, and paging. openOrders navigates from
 * MeFragment, and list returns the fragment view for the checked tab. tab restubs the list before
 * checking a tab and hands the screen back for chaining. Orders are built by order from
 * OrderJobTest. Each test stubs every endpoint it will touch and then checks the recorded query or
 * JSON body and the next started intent.
 */
package com.fensafen.mingshang.ui.me.productt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.google.gson.JsonParser;

import org.junit.Test;

public class MallOrderJobsTest extends OrderJobTest {

    /**
     * Logs in, taps tv_allOrder on MeFragment and starts the OrderListActivity the tap asked for.
     * Callers stub the list first, because the screen loads when it starts.
     */
    private OrderListActivity openOrders() {
        login("1001");
        MeFragment me = show(new MeFragment());
        click(me.getView().findViewById(R.id.tv_allOrder));
        Intent next = nextStarted(me.getActivity());
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        return start(OrderListActivity.class, next);
    }

    private static View list(OrderListActivity screen) {
        View shown = screen.getSupportFragmentManager().findFragmentById(R.id.flChild).getView();
        row(shown, 0);
        return shown;
    }

    /**
     * Setting the stub before setChecked makes the tab's request return these orders, and settle
     * lets the response reach the list.
     */
    private OrderListActivity tab(OrderListActivity screen, int tab, String orders) {
        server.putResult("GET", "/App/mall/order/list", "[" + orders + "]");
        screen.<android.widget.RadioButton>findViewById(tab).setChecked(true);
        settle();
        return screen;
    }

    @Test
    public void m27_ordersListByStatusTab() {
        server.putResult("GET", "/App/mall/order/list", "[]");
        OrderListActivity screen = openOrders();
        // The default tab sends status 0, and an empty answer shows the empty-list text.
        assertEquals("0", server.lastRequest("GET", "/App/mall/order/list").query.get("status"));
        assertTrue(text(list(screen)).contains(s(R.string.You_havent_ordered_yet)));
        int[] tabs = {R.id.rbUnpaid, R.id.rbUnshipped, R.id.rbUndelivery, R.id.rbCompleted};
        // rbUnpaid, rbUnshipped, rbUndelivery and rbCompleted send statuses 1, 3, 4 and 5. For
        // example, the last pass stubs order T5 and expects Shop T5.
        String[] statuses = {"1", "3", "4", "5"};
        for (int i = 0; i < tabs.length; i++) {
            tab(screen, tabs[i], order("T" + statuses[i], Integer.parseInt(statuses[i]), 18));
            assertEquals(statuses[i], server.lastRequest("GET", "/App/mall/order/list").query.get("status"));
            assertTrue(text(list(screen)).contains("Shop T" + statuses[i]));
        }
    }

    @Test
    public void m28_m29_unpaidRowPaysOrCancels() {
        server.putResult("GET", "/App/mall/order/list", "[" + order("A1", 1, 0) + "]");
        server.putResult("POST", "/App/mall/order/dopayment", "\"PAY-9\"");
        server.putResult("PUT", "/App/mall/order/colse", "\"\"");
        // A status 1 row offers pay_it and Cancel_It. Paying posts ordersn A1 and starts
        // PaymentActivity with the returned PAY-9 and the order number.
        OrderListActivity screen = tab(openOrders(), R.id.rbUnpaid, order("A1", 1, 0));
        click(withText(row(list(screen), 0), s(R.string.pay_it)));
        assertEquals("A1", server.lastRequest("POST", "/App/mall/order/dopayment").query.get("ordersn"));
        Intent pay = nextStarted(screen);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PAY-9", pay.getStringExtra("payNumber"));
        assertEquals("A1", pay.getStringExtra("orderSN"));

        // The list is restubbed with status 6 before cancelling, so after the PUT to colse the
        // refreshed row shows st6.
        server.putResult("GET", "/App/mall/order/list", "[" + order("A1", 6, 0) + "]");
        click(withText(row(list(screen), 0), s(R.string.Cancel_It)));
        assertEquals("A1", server.lastRequest("PUT", "/App/mall/order/colse").query.get("ordersn"));
        assertEquals(s(R.string.Cancel_order_successfully), toast());
        assertTrue(text(list(screen)).contains("st6"));
    }

    @Test
    public void m30_m31_m32_closedRowDeletesAndUndeliveredRowConfirmsAndTracks() {
        server.putResult("DELETE", "/App/mall/order/delete", "\"\"");
        server.putResult("POST", "/App/mall/order/confirm", "\"\"");
        server.putResult("GET", "/App/mall/order/list", "[" + order("C1", 6, 0) + "," + order("C2", 6, 0) + "]");
        OrderListActivity screen = openOrders();
        // Delete_It only opens a dialog, so no DELETE is sent before Yes is tapped.
        click(withText(row(list(screen), 0), s(R.string.Delete_It)));
        assertEquals(null, server.lastRequest("DELETE", "/App/mall/order/delete"));
        clickInDialog(s(R.string.Yes));
        assertEquals("C1", server.lastRequest("DELETE", "/App/mall/order/delete").query.get("ordersn"));
        // The list stub still returns C1 and C2. One remaining row without Shop C1 therefore shows
        // that the screen drops the deleted order itself and does not refetch the list.
        assertEquals(1, rows(list(screen)));
        assertTrue(!text(list(screen)).contains("Shop C1"));

        tab(screen, R.id.rbUndelivery, order("U1", 4, 0));
        // A status 4 row confirms receipt by POSTing ordersn U1 and then opens
        // OrderReceivedActivity. The same row also offers Track_Package.
        click(withText(row(list(screen), 0), s(R.string.Confirmation_of_receipt)));
        assertEquals("U1", server.lastRequest("POST", "/App/mall/order/confirm").query.get("ordersn"));
        assertEquals(s(R.string.Delivery_success), toast());
        Intent received = nextStarted(screen);
        assertEquals(OrderReceivedActivity.class.getName(), received.getComponent().getClassName());

        click(withText(row(list(screen), 0), s(R.string.Track_Package)));
        Intent track = nextStarted(screen);
        assertEquals(TrackPackageActivity.class.getName(), track.getComponent().getClassName());
        // Logistics are fetched by ordersn U1 when TrackPackageActivity starts, and the carrier,
        // the number and the trace text must all appear.
        server.putResult("GET", "/App/mall/order/logistics",
                "{\"ExpName\":\"Kerry\",\"ExpNo\":\"KX1\",\"Address\":\"Bangkok\",\"data\":[{\"time\":\"2026-01-01\",\"context\":\"Picked up\"}]}");
        TrackPackageActivity tracking = start(TrackPackageActivity.class, track);
        assertEquals("U1", server.lastRequest("GET", "/App/mall/order/logistics").query.get("ordersn"));
        String shown = text(tracking);
        assertTrue(shown, shown.contains("Kerry") && shown.contains("KX1") && shown.contains("Picked up"));
    }

    @Test
    public void m33_orderDetailOpensChatWithTheSeller() {
        server.putResult("GET", "/App/mall/order/list", "[" + order("D1", 3, 0) + "]");
        OrderListActivity screen = openOrders();
        // The inner row(…, 0) is the first view inside the first order row, and tapping it opens
        // OrderDetailActivity.
        click(row(row(list(screen), 0), 0));
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        server.putResult("GET", "/App/mall/order/detail", order("D1", 3, 0));
        OrderDetailActivity page = start(OrderDetailActivity.class, detail);
        assertEquals("D1", server.lastRequest("GET", "/App/mall/order/detail").query.get("ordersn"));
        assertTrue(text(page).contains("Shop D1"));
        // tv_contacts opens ChatActivity, named by string. It passes the seller's id, the order
        // number, the product title and the status name from the loaded order.
        click(page, R.id.tv_contacts);
        Intent chat = nextStarted(page);
        assertEquals("com.fensafen.mingshang.ui.chat.ChatActivity", chat.getComponent().getClassName());
        assertEquals("2002", chat.getStringExtra("toUserId"));
        assertEquals("D1", chat.getStringExtra("OrderId"));
        assertEquals("Tea", chat.getStringExtra("ProductTitle"));
        assertEquals("st3", chat.getStringExtra("StatusName"));
    }

    @Test
    public void m34_m35_feedbackOnACompletedOrderThenItsReview() throws Exception {
        server.putResult("GET", "/App/mall/order/list", "[" + order("F1", 5, 18) + "]");
        // A completed order built with third argument 18 shows Leave_Feedback. The later list uses
        // 19 and shows view_reviews instead, and that argument is the only fixture difference.
        OrderListActivity screen = tab(openOrders(), R.id.rbCompleted, order("F1", 5, 18));
        click(withText(row(list(screen), 0), s(R.string.Leave_Feedback)));
        Intent leave = nextStarted(screen);
        assertEquals(LeaveFeedbackActivity.class.getName(), leave.getComponent().getClassName());
        // The evaluation view returns one line, d1, for product p1, and the posted review must
        // echo both.
        server.putResult("GET", "/App/mall/order/evaluation/view", "[{\"DetailId\":\"d1\",\"OrderSn\":\"F1\",\"ProductId\":\"p1\",\"ProductName\":\"Tea\",\"BuyNum\":1,\"DetailSuks\":[]}]");
        server.putResult("POST", "/App/mall/order/evaluation/add", "\"\"");
        // ossFromStart is called before the feedback screen starts. A photo is then added to the
        // nested picker of the first line before submitting.
        ossFromStart();
        LeaveFeedbackActivity feedback = start(LeaveFeedbackActivity.class, leave);
        assertTrue(text(feedback).contains("Tea"));
        addPhoto(row(feedback.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerView));
        click(feedback, R.id.tvSubmit);
        // waitFor polls until the POST is recorded, and settle then lets the screen react to its
        // answer.
        assertTrue(waitFor(() -> server.lastRequest("POST", "/App/mall/order/evaluation/add") != null));
        settle();
        String body = server.lastRequest("POST", "/App/mall/order/evaluation/add").json;
        assertTrue(body, body.contains("\"OrderDetailId\":\"d1\"") && body.contains("\"ProductId\":\"p1\""));
        assertEquals("F1", server.lastRequest("POST", "/App/mall/order/evaluation/add").query.get("ordersn"));
        // The first entry of Files in the first body object, passed through uploaded, must equal
        // the bytes {1, 2, 3}.
        assertArrayEquals(new byte[]{1, 2, 3}, uploaded(JsonParser.parseString(body).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("Files").get(0).getAsString()));
        // tvLeft on the dialog shown after submitting opens B2CFeedbackDetailActivity.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvLeft));
        assertEquals(B2CFeedbackDetailActivity.class.getName(), nextStarted(feedback).getComponent().getClassName());
        OrderListActivity reviewed = tab(openOrders(), R.id.rbCompleted, order("F1", 5, 19));
        click(withText(row(list(reviewed), 0), s(R.string.view_reviews)));
        Intent review = nextStarted(reviewed);
        assertEquals(B2CFeedbackDetailActivity.class.getName(), review.getComponent().getClassName());

        // Reviews are fetched by ordersn F1, and the row call comes before the review text is
        // read.
        server.putResult("GET", "/App/mall/order/evaluation/get", "[{\"OrderSn\":\"F1\",\"ProductName\":\"Tea\",\"NickName\":\"Ann\",\"EvalNum\":4,\"ReviewContent\":\"Fresh and fine\",\"Files\":[],\"DetailSuks\":[]}]");
        B2CFeedbackDetailActivity detail = start(B2CFeedbackDetailActivity.class, review);
        assertEquals("F1", server.lastRequest("GET", "/App/mall/order/evaluation/get").query.get("ordersn"));
        row(detail.getWindow().getDecorView(), 0);
        assertTrue(text(detail).contains("Fresh and fine"));
    }

    @Test
    public void m28_m30_m31_orderDetailPaysDeletesAndConfirms() {
        login("1001");
        server.putResult("GET", "/App/mall/order/detail", order("D1", 1, 0));
        // The first payment answer is a failure envelope, so tapping tv4 toasts Order expired. The
        // retry, answered with PAY-2, starts the payment screen with that number.
        server.put("POST", "/App/mall/order/dopayment", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"Order expired\"}");
        Intent open = new Intent(app(), OrderDetailActivity.class).putExtra("orderSN", "D1");
        OrderDetailActivity page = start(OrderDetailActivity.class, open);
        click(page, R.id.tv4);
        assertEquals("Order expired", toast());
        server.putResult("POST", "/App/mall/order/dopayment", "\"PAY-2\"");
        click(page, R.id.tv4);
        assertEquals("PAY-2", nextStarted(page).getStringExtra("payNumber"));

        // tv4 does a different action for each loaded status: pay at 1, confirm receipt at 4 and
        // delete at 6. For each status the detail is restubbed and the screen is restarted with
        // the same intent.
        server.putResult("GET", "/App/mall/order/detail", order("D1", 4, 0));
        server.putResult("POST", "/App/mall/order/confirm", "\"\"");
        page = start(OrderDetailActivity.class, open);
        click(page, R.id.tv4);
        assertEquals("D1", server.lastRequest("POST", "/App/mall/order/confirm").query.get("ordersn"));
        Intent received = nextStarted(page);
        assertEquals(OrderReceivedActivity.class.getName(), received.getComponent().getClassName());
        OrderReceivedActivity done = start(OrderReceivedActivity.class, received);
        // tvFeedback on the received screen leads to LeaveFeedbackActivity.
        click(done, R.id.tvFeedback);
        assertEquals(LeaveFeedbackActivity.class.getName(), nextStarted(done).getComponent().getClassName());

        server.putResult("GET", "/App/mall/order/detail", order("D1", 6, 0));
        server.putResult("DELETE", "/App/mall/order/delete", "\"\"");
        page = start(OrderDetailActivity.class, open);
        click(page, R.id.tv4);
        // Deleting from the detail needs Yes in the dialog. It then toasts delete_success and
        // finishes the page.
        clickInDialog(s(R.string.Yes));
        assertEquals("D1", server.lastRequest("DELETE", "/App/mall/order/delete").query.get("ordersn"));
        assertEquals(s(R.string.delete_success), toast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void m27_ordersListLoadsEachPageAsTheUserScrolls() {
        StringBuilder ten = new StringBuilder();
        for (int i = 0; i < 10; i++) ten.append(i == 0 ? "" : ",").append(order("N" + i, 5, 18));
        // RowCount 25 against ten rows per answer leaves more to load, so the test expects page 2
        // and then page 3.
        server.put("GET", "/App/mall/order/list", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\",\"RowCount\":25,\"ResultData\":[" + ten + "]}");
        OrderListActivity screen = openOrders();
        for (int page = 2; page <= 3; page++) {
            View shown = list(screen);
            android.support.v7.widget.RecyclerView recycler = first(shown, android.support.v7.widget.RecyclerView.class);
            // rows(shown) - 1 is recomputed on each pass, so the scroll targets the last row
            // present after the previous page. Idling one second lets timed work on the main
            // looper run before the page query is checked.
            recycler.scrollToPosition(rows(shown) - 1);
            row(shown, rows(shown) - 1);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            settle();
            assertEquals(String.valueOf(page), server.lastRequest("GET", "/App/mall/order/list").query.get("page"));
        }
    }
}
