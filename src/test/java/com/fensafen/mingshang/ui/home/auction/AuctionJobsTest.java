/*
 * Exercises the auction screens against responses registered on the test server: the product list
 * with status, sort and keyword filters, the lot detail with reminder, follow, record and share
 * actions, the deposit order that leads to payment, the bid stepper, and deleting an auction
 * order. The LOT template is filled with IsBond false or true, and that flag decides whether the
 * detail's bottom bar opens the deposit screen or the bidding screen. Results from child screens
 * are handed back with receiveResult, and the detail must then show freshly loaded data.
 */
package com.fensafen.mingshang.ui.home.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fensafen.mingshang.ui.follow.Screen.dialog;
import static com.fensafen.mingshang.ui.follow.Screen.layout;
import static com.fensafen.mingshang.ui.follow.Screen.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.home.HomeSearchActivity;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;

import org.junit.Test;

public class AuctionJobsTest extends JobTest {

    /**
     * %s is the IsBond value filled by String.format; StartPrice 100.0, IncreasePrice 10.0 and
     * CurrentMaxPrice 0.0 set where the bid stepper starts, and the bid test swaps in 110.0 by
     * replacing these exact substrings, so their spelling must not change.
     */
    static final String LOT = "{'AuctionId':'71','ShopId':'301','UserId':'1002','AuctionName':'Jade vase','AuctionStatus':2,"
            + "'BondPrice':50.0,'StartPrice':100.0,'IncreasePrice':10.0,'CurrentMaxPrice':0.0,'IsBond':%s,'IsFollow':false,"
            + "'CurrencyId':1,'ImageHrefList':['{BASE}img/a71.png'],'RecordList':[],'StartDateTime':'2026-12-01 10:00:00',"
            + "'EndDateTime':'2026-12-31 10:00:00','OrderSn':''}";

    @Test
    public void h17_auctionListReloadsPerStatusAndKeyword() {
        server.putResult("GET", "/App/Auction/AuctionProductList",
                "[{'AuctionId':'71','AuctionName':'Jade vase','StartPrice':'100','AuctionStatus':2}]");
        HomeSearchActivity hub = start(HomeSearchActivity.class);
        click(hub, R.id.auction);
        Intent next = nextStarted(hub);
        assertEquals(AuctionProductListActivity.class.getName(), next.getComponent().getClassName());
        AuctionProductListActivity list = start(AuctionProductListActivity.class, next);
        assertTrue(text(list).contains("Jade vase"));
        // Opened from the home search hub, the list first asks for auctionStatusApp 3.
        assertEquals("3", server.lastRequest("GET", "/App/Auction/AuctionProductList").query.get("auctionStatusApp"));

        click(list, R.id.tvSelect);
        // Choosing bidding under tvSelect reloads with status 2, and low-to-high price under
        // tvSort reloads with orderBy 2.
        click(list, R.id.rbBidding);
        assertEquals("2", server.lastRequest("GET", "/App/Auction/AuctionProductList").query.get("auctionStatusApp"));
        click(list, R.id.tvSort);
        click(list, R.id.rbPriceLtoH);
        assertEquals("2", server.lastRequest("GET", "/App/Auction/AuctionProductList").query.get("orderBy"));

        click(list, R.id.llSearch);
        Intent search = nextStarted(list);
        assertEquals(AuctionListSearchActivity.class.getName(), search.getComponent().getClassName());
        AuctionListSearchActivity searchScreen = start(AuctionListSearchActivity.class, search);
        EditText et = searchScreen.findViewById(R.id.etSearch);
        et.setText("  ");
        // Blank text gives the empty-search toast and keeps the screen open.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(searchScreen.getString(R.string.search_content_cannot_empty), toast());
        assertFalse(searchScreen.isFinishing());
        et.setText("vase");
        // The ibSearch button submits like the IME action and closes the screen with the keyword
        // as its result, which receiveResult hands back so the list reloads with auctionName vase.
        click(searchScreen, R.id.ibSearch);
        assertTrue(searchScreen.isFinishing());
        Intent result = shadowOf(searchScreen).getResultIntent();
        shadowOf(list).receiveResult(search, shadowOf(searchScreen).getResultCode(), result);
        settle();
        assertEquals("vase", server.lastRequest("GET", "/App/Auction/AuctionProductList").query.get("auctionName"));
    }

    @Test
    public void h18_lotDetailRemindsAndFollowsTheShop() {
        server.putResult("GET", "/App/Auction/GetAuctionProductInfo", String.format(LOT, "false"));
        server.putResult("GET", "/App/Auction/AuctionProductList", "[]");
        server.putResult("GET", "/App/Auction/AuctionOffoRecordList", "[]");
        server.putResult("GET", "/App/Auction/RemindAdd", "''");
        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "''");
        AuctionProductDetailActivity detail = start(AuctionProductDetailActivity.class,
                new Intent(app(), AuctionProductDetailActivity.class).putExtra("auctionId", "71"));
        assertEquals("71", server.lastRequest("GET", "/App/Auction/GetAuctionProductInfo").query.get("auctionId"));
        assertTrue(text(detail).contains("Jade vase"));

        // The reminder works without a login, sending lot id 71 to RemindAdd and showing the
        // success toast.
        click(detail, R.id.ivReminder);
        assertEquals("71", server.lastRequest("GET", "/App/Auction/RemindAdd").query.get("auctionId"));
        assertEquals(detail.getString(R.string.Set_reminder_to_succeed), toast());

        TextView follow = detail.findViewById(R.id.tvFollow);
        // Following needs a login: the first click opens LoginActivity, and after login the same
        // view posts the follow and changes its text to followed.
        click(follow);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        login("1001");
        click(follow);
        assertNotNull(server.lastRequest("POST", "/App/StarUserFollw/AddOrCancelFollow"));
        assertEquals(detail.getString(R.string.followed), follow.getText().toString());

        // With IsBond false the bottom bar opens AuctionMoneyActivity rather than the bidding
        // screen.
        click(detail, R.id.ll_bottom);
        Intent money = nextStarted(detail);
        assertEquals(AuctionMoneyActivity.class.getName(), money.getComponent().getClassName());

        // The record list is registered again before tapping rlRecord so the record screen has a
        // row to show; it fetches by the same auctionId 71.
        server.putResult("GET", "/App/Auction/AuctionOffoRecordList", "[{'NickName':'Ploy','OfferPrice':'120.0','AddDateTime':'2026-12-15 19:00:00'}]");
        click(detail, R.id.rlRecord);
        AuctionRecordActivity records = start(AuctionRecordActivity.class, nextStarted(detail));
        assertTrue(text(layout(records)).contains("Ploy"));
        assertEquals("71", server.lastRequest("GET", "/App/Auction/AuctionOffoRecordList").query.get("auctionId"));
        click(detail, R.id.ivShare);
        Intent share = nextStarted(detail);
        assertEquals(AuctionShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(text(start(AuctionShareActivity.class, share)).contains("Jade vase"));
    }

    @Test
    public void h19_depositNeedsAnAddressThenOpensPayment() {
        login("1001");
        server.putResult("GET", "/App/Auction/GetAuctionProductInfo", String.format(LOT, "false"));
        server.putResult("GET", "/App/user/address/list", "[]");
        AuctionProductDetailActivity detail = start(AuctionProductDetailActivity.class,
                new Intent(app(), AuctionProductDetailActivity.class).putExtra("auctionId", "71"));
        click(detail, R.id.ll_bottom);
        Intent next = nextStarted(detail);
        AuctionMoneyActivity money = start(AuctionMoneyActivity.class, next);
        // btLogin submits the deposit order; with no address it only shows a toast and posts
        // nothing to AddOrder.
        click(money, R.id.btLogin);
        assertEquals(money.getString(R.string.Please_select_the_shipping_address), toast());
        assertNull(server.lastRequest("POST", "/App/Auction/AddOrder"));

        server.putResult("GET", "/App/user/address/list",
                "[{'ID':'9','Consignee':'Somchai','Phone':'0812345678','Address':'1 Silom Rd','IsDefault':true}]");
        server.putResult("POST", "/App/Auction/AddOrder", "'PAY-71'");
        // A fresh deposit screen is started from the same intent so it loads the new address list,
        // whose default entry supplies the order's Consignee.
        money = start(AuctionMoneyActivity.class, next);
        assertTrue(text(money).contains("1 Silom Rd"));
        click(money, R.id.btLogin);
        assertEquals("Somchai", server.lastRequest("POST", "/App/Auction/AddOrder").query.get("Consignee"));
        Intent pay = nextStarted(money);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PAY-71", pay.getStringExtra("payNumber"));
        // Deposit orders open payment with pay_type 3 and the pay number PAY-71 that AddOrder
        // returned.
        assertEquals(3, pay.getIntExtra("pay_type", 0));

        // The lot now reports IsBond true, and a RESULT_OK from the deposit screen must make the
        // detail reload and offer immediate bidding on tvJoinNow.
        server.putResult("GET", "/App/Auction/GetAuctionProductInfo", String.format(LOT, "true"));
        shadowOf(detail).receiveResult(next, Activity.RESULT_OK, null);
        settle();
        assertEquals(detail.getString(R.string.Immediate_bidding), ((TextView) detail.findViewById(R.id.tvJoinNow)).getText().toString());
    }

    @Test
    public void h20_bidStartsAtTheStartPriceAndIsSentOnConfirm() {
        login("1001");
        server.putResult("GET", "/App/Auction/GetAuctionProductInfo", String.format(LOT, "true"));
        server.putResult("POST", "/App/Auction/AddOffoRecord", "''");
        AuctionProductDetailActivity detail = start(AuctionProductDetailActivity.class,
                new Intent(app(), AuctionProductDetailActivity.class).putExtra("auctionId", "71"));
        click(detail, R.id.ll_bottom);
        Intent next = nextStarted(detail);
        assertEquals(AuctionBiddingActivity.class.getName(), next.getComponent().getClassName());
        AuctionBiddingActivity bid = start(AuctionBiddingActivity.class, next);
        // Trace with StartPrice 100.0 and IncreasePrice 10.0: the stepper opens at 100.0 with
        // ibSub disabled, two adds reach 120.0, one sub gives 110.0, and a second sub returns to
        // 100.0 and disables ibSub again, so the opening price is the floor.
        assertFalse(bid.findViewById(R.id.ibSub).isEnabled());
        click(bid, R.id.ibAdd);
        click(bid, R.id.ibAdd);
        click(bid, R.id.ibSub);
        assertEquals("110.0", ((TextView) bid.findViewById(R.id.tvNumber)).getText().toString());
        click(bid, R.id.ibSub);
        assertFalse(bid.findViewById(R.id.ibSub).isEnabled());
        click(bid, R.id.ibAdd);
        click(bid, R.id.tvSubmit);
        // The bid is sent only after confirming in the dialog, and the bidding screen then closes.
        assertTrue(tap(dialog(), bid.getString(R.string.confirm)));
        assertEquals("110.0", server.lastRequest("POST", "/App/Auction/AddOffoRecord").query.get("offerPrice"));
        assertTrue(bid.isFinishing());
        // The lot is registered again with a top price of 110.0 and a record from user 1001; even
        // a RESULT_CANCELED must leave the detail showing 110.0.
        server.putResult("GET", "/App/Auction/GetAuctionProductInfo", String.format(LOT, "true").replace("'CurrentMaxPrice':0.0", "'CurrentMaxPrice':110.0")
                .replace("'RecordList':[]", "'RecordList':[{'UserId':'1001','NickName':'Somchai','OfferPrice':'110.0','AddDateTime':'2026-12-15 19:00:00'}]"));
        shadowOf(detail).receiveResult(next, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(text(detail).contains("110.0"));
        click(detail, R.id.ll_bottom);
        bid = start(AuctionBiddingActivity.class, nextStarted(detail));
        // Now the stepper opens one increment above the top price, at 120.0: two adds reach 140.0,
        // one sub gives 130.0 with ibSub still enabled, and the next sub stops at 120.0 with ibSub
        // disabled.
        click(bid, R.id.ibAdd);
        click(bid, R.id.ibAdd);
        click(bid, R.id.ibSub);
        assertTrue(bid.findViewById(R.id.ibSub).isEnabled());
        click(bid, R.id.ibSub);
        assertEquals("120.0", ((TextView) bid.findViewById(R.id.tvNumber)).getText().toString());
        assertFalse(bid.findViewById(R.id.ibSub).isEnabled());
    }

    @Test
    public void h21_orderDetailDeletesOnlyFromTheSheet() {
        login("1001");
        server.putResult("GET", "/App/Auction/GetAppDetail", "{'OrderStatus':8,'OrderSn':'SN-5','AuctionName':'Jade vase',"
                + "'BondPrice':50.0,'CurrentMaxPrice':300.0,'MyPrice':300.0,'ShopId':'301','AuctionId':'71'}");
        server.putResult("GET", "/App/Auction/AuctionOrderDelete", "''");
        AuctionOrderDetailActivity order = start(AuctionOrderDetailActivity.class, new Intent(app(), AuctionOrderDetailActivity.class)
                .putExtra("orderId", "5").putExtra("orderSN", "SN-5"));
        assertEquals("SN-5", server.lastRequest("GET", "/App/Auction/GetAppDetail").query.get("orderSn"));
        // 250.0 matches MyPrice 300.0 less the 50.0 BondPrice; no field of the response holds it
        // directly.
        assertTrue(text(order).contains("250.0"));
        // Tapping delete only opens a confirmation dialog; the request goes out after Yes and
        // deletes by orderId 5, not by the order SN used to fetch the detail.
        click(order, R.id.tvDelete);
        assertNull(server.lastRequest("GET", "/App/Auction/AuctionOrderDelete"));
        assertTrue(tap(dialog(), order.getString(R.string.Yes)));
        assertEquals("5", server.lastRequest("GET", "/App/Auction/AuctionOrderDelete").query.get("orderId"));
        assertEquals(order.getString(R.string.delete_success), toast());
        assertTrue(order.isFinishing());
    }
}
