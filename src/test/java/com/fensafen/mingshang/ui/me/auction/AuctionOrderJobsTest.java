/*
 * Robolectric tests cover the auction order screens reached from the Me tab. They check the staged
 * order list, paying the final balance, confirming receipt and tracking, reminders, deposit info
 * and paging. lot builds one auction order whose ids are derived from its name with o-, sn- and a-
 * prefixes. fromMe logs in and taps an entry on MeFragment. tab restubs the list before checking a
 * stage, so the request sent by checking is answered with the new rows. Follow-on screens are
 * started from captured intents once their own responses are stubbed, and requests are checked by
 * the query values they carried.
 */
package com.fensafen.mingshang.ui.me.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.ui.me.productt.OrderJobTest;
import com.fensafen.mingshang.ui.me.productt.OrderReceivedActivity;
import com.fensafen.mingshang.ui.me.productt.TrackPackageActivity;

import org.junit.Test;

import java.time.Duration;

public class AuctionOrderJobsTest extends OrderJobTest {
    /**
     * All stages share this path and differ by the appStatus query value.
     */
    private static final String LIST = "/App/Auction/AuctionOrderList";

    /**
     * lot("Vase", 3) gives OrderId o-Vase, OrderSn sn-Vase and AuctionId a-Vase, with
     * CurrentMaxPrice 500 and BondPrice 50. The tests match those ids in outgoing queries.
     */
    private static String lot(String name, int orderStatus) {
        return "{\"OrderId\":\"o-" + name + "\",\"OrderSn\":\"sn-" + name + "\",\"AuctionId\":\"a-" + name + "\",\"AuctionName\":\"" + name
                + "\",\"OrderStatus\":" + orderStatus + ",\"AuctionStatus\":4,\"CurrentMaxPrice\":500,\"MyPrice\":500,\"BondPrice\":50"
                + ",\"StartPrice\":\"100\",\"ShopId\":\"s5\",\"ShopNickName\":\"Gallery\",\"CurrencyId\":1}";
    }

    /**
     * Returns the intent MeFragment started after the tap without starting it, so callers can
     * check its target first.
     */
    private Intent fromMe(int entry) {
        login("1001");
        MeFragment me = show(new MeFragment());
        click(me.getView().findViewById(entry));
        return nextStarted(me.getActivity());
    }

    /**
     * The list is stubbed before navigating because starting the screen sends its first request.
     */
    private AuctionOrderListActivity openAuctionOrders(String rows) {
        server.putResult("GET", LIST, "[" + rows + "]");
        Intent next = fromMe(R.id.tv_auction);
        assertEquals(AuctionOrderListActivity.class.getName(), next.getComponent().getClassName());
        return start(AuctionOrderListActivity.class, next);
    }

    private static View list(AuctionOrderListActivity screen) {
        View shown = screen.getSupportFragmentManager().findFragmentById(R.id.flChild).getView();
        row(shown, 0);
        return shown;
    }

    private void tab(AuctionOrderListActivity screen, int tab, String rows) {
        server.putResult("GET", LIST, "[" + rows + "]");
        ((RadioButton) screen.findViewById(tab)).setChecked(true);
        settle();
    }

    @Test
    public void m45_auctionOrdersListByStage() {
        AuctionOrderListActivity screen = openAuctionOrders("");
        // Opening lands on appStatus 1 with no rows and shows the empty-list text.
        assertEquals("1", server.lastRequest("GET", LIST).query.get("appStatus"));
        assertTrue(text(list(screen)).contains(s(R.string.You_havent_ordered_yet)));
        // The six tabs send appStatus 2 to 7 in this order. For example, i = 2 checks rvOver,
        // expects appStatus 4 and a row named Vase4.
        int[] tabs = {R.id.rbUnstart, R.id.rbInAuction, R.id.rvOver, R.id.rvSuccessAuction, R.id.rbUndelivery, R.id.rbCompleted};
        for (int i = 0; i < tabs.length; i++) {
            tab(screen, tabs[i], lot("Vase" + (i + 2), 3));
            assertEquals("" + (i + 2), server.lastRequest("GET", LIST).query.get("appStatus"));
            assertTrue("stage " + (i + 2), text(list(screen)).contains("Vase" + (i + 2)));
        }
    }

    @Test
    public void m46_payTheFinalBalance() {
        AuctionOrderListActivity screen = openAuctionOrders("");
        // An over-stage lot with order status 3 shows Pay_now, which opens TailMoneyActivity.
        tab(screen, R.id.rvOver, lot("Vase", 3));
        click(withText(row(list(screen), 0), s(R.string.Pay_now)));
        Intent tail = nextStarted(screen);
        assertEquals(TailMoneyActivity.class.getName(), tail.getComponent().getClassName());
        // These stubs are set after the intent is captured but before the screen starts, since the
        // screen fetches the detail by orderSn on start.
        server.putResult("GET", "/App/Auction/GetAppDetail", "{\"OrderId\":\"o-Vase\",\"OrderSn\":\"sn-Vase\",\"AuctionName\":\"Vase\",\"CurrentMaxPrice\":500,\"BondPrice\":50,\"CurrencyId\":1}");
        server.putResult("POST", "/App/Auction/AddTail", "\"TAIL-1\"");
        TailMoneyActivity pay = start(TailMoneyActivity.class, tail);
        assertEquals("sn-Vase", server.lastRequest("GET", "/App/Auction/GetAppDetail").query.get("orderSn"));
        // The balance 450.0 is CurrentMaxPrice 500 less BondPrice 50. It is both shown and sent as
        // tailPrice along with orderId o-Vase.
        assertTrue(text(pay).contains("450.0"));
        click(pay, R.id.btPay);
        assertEquals("o-Vase", server.lastRequest("POST", "/App/Auction/AddTail").query.get("orderId"));
        assertEquals("450.0", server.lastRequest("POST", "/App/Auction/AddTail").query.get("tailPrice"));
        Intent payment = nextStarted(pay);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // Auction payments use pay_type 3, and payNumber is the AddTail result TAIL-1.
        assertEquals(3, payment.getIntExtra("pay_type", 0));
        assertEquals("TAIL-1", payment.getStringExtra("payNumber"));
    }

    @Test
    public void m47_confirmReceiptAndTrackAnAuctionItem() {
        AuctionOrderListActivity screen = openAuctionOrders("");
        // With order status 6 the row offers Received and Track. Received confirms through a GET
        // carrying orderId o-Vase and opens OrderReceivedActivity with pay_type 3.
        tab(screen, R.id.rbUndelivery, lot("Vase", 6));
        server.putResult("GET", "/App/Auction/ConfirmOrder", "\"\"");
        click(withText(row(list(screen), 0), s(R.string.Received)));
        assertEquals("o-Vase", server.lastRequest("GET", "/App/Auction/ConfirmOrder").query.get("orderId"));
        assertEquals(s(R.string.Delivery_success), toast());
        Intent received = nextStarted(screen);
        assertEquals(OrderReceivedActivity.class.getName(), received.getComponent().getClassName());
        assertEquals(3, received.getIntExtra("pay_type", 0));

        click(withText(row(list(screen), 0), s(R.string.Track)));
        Intent track = nextStarted(screen);
        assertEquals(TrackPackageActivity.class.getName(), track.getComponent().getClassName());
        // Tracking fetches by orderId, not by order number, and must show the express number and
        // the trace line.
        server.putResult("GET", "/App/Auction/GetExpressDetail", "{\"ExpName\":\"Kerry\",\"ExpNo\":\"KX9\",\"Address\":\"Chiang Mai\",\"data\":[{\"time\":\"t\",\"context\":\"Out for delivery\"}]}");
        TrackPackageActivity tracking = start(TrackPackageActivity.class, track);
        assertEquals("o-Vase", server.lastRequest("GET", "/App/Auction/GetExpressDetail").query.get("orderId"));
        assertTrue(text(tracking).contains("KX9") && text(tracking).contains("Out for delivery"));
    }

    @Test
    public void m48_remindersAndDepositInfo() {
        server.putResult("GET", "/App/Auction/GetAuctionRemindPageList", "[{\"AuctionId\":\"a1\",\"AuctionName\":\"Jade ring\",\"StartPrice\":\"100\",\"BondPrice\":\"20\",\"ShopNickName\":\"Gallery\",\"AuctionStatus\":1}]");
        Intent next = fromMe(R.id.tv_auction_reminder);
        assertEquals(ReminderListActivity.class.getName(), next.getComponent().getClassName());
        ReminderListActivity reminders = start(ReminderListActivity.class, next);
        // row on the decor view is called before the reminder text is read.
        row(reminders.getWindow().getDecorView(), 0);
        assertTrue(text(reminders).contains("Jade ring"));

        // The screen is started directly and relies on the login done in fromMe. Order status 5 on
        // the over tab shows Check_deposit where status 3 showed Pay_now.
        server.putResult("GET", LIST, "[" + lot("Vase", 5) + "]");
        AuctionOrderListActivity screen = start(AuctionOrderListActivity.class);
        tab(screen, R.id.rvOver, lot("Vase", 5));
        click(withText(row(list(screen), 0), s(R.string.Check_deposit)));
        Intent deposit = nextStarted(screen);
        assertEquals(DepositInfoActivity.class.getName(), deposit.getComponent().getClassName());
        server.putResult("GET", "/App/Auction/GetAuctionBondInfo", "{\"CurrencyId\":1,\"RefundId\":\"BR-77\",\"RefundPrice\":\"50\",\"AddDateTime\":\"2026-12-01\"}");
        DepositInfoActivity info = start(DepositInfoActivity.class, deposit);
        // Deposit info is fetched by auctionId a-Vase and must show the refund id and the amount.
        assertEquals("a-Vase", server.lastRequest("GET", "/App/Auction/GetAuctionBondInfo").query.get("auctionId"));
        assertTrue(text(info).contains("BR-77") && text(info).contains("50"));
    }

    @Test
    public void m49_overTabLoadsTheSecondPageNext() {
        AuctionOrderListActivity screen = openAuctionOrders("");
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) rows.append(i == 0 ? "" : ",").append(lot("Vase" + i, 3));
        // Ten rows with RowCount 25 leave more to load. Reaching row 9 and idling 600 ms should
        // therefore send the next request with page 2.
        server.put("GET", LIST, "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\",\"RowCount\":25,\"ResultData\":[" + rows + "]}");
        ((RadioButton) screen.findViewById(R.id.rvOver)).setChecked(true);
        settle();
        row(list(screen), 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        assertEquals("2", server.lastRequest("GET", LIST).query.get("page"));
    }
}
