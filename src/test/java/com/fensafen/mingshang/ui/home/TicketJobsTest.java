/*
 * Exercises the ticketed-event screens against responses registered on the test server: the filter
 * list with its search box and class filter, the event detail with collect, share and map actions,
 * and booking from the spec popup through checkout to payment. The event helper registers the
 * detail and an empty shop recommendation list and opens the detail for goods 61 of shop 301;
 * three tests start from it. The search screen's result is handed back to the list with
 * receiveResult, and list and popup rows are found with the find and tap helpers from
 * ShopJobsTest.
 */
package com.fensafen.mingshang.ui.home;

import static com.fensafen.mingshang.ui.home.ShopJobsTest.find;
import static com.fensafen.mingshang.ui.home.ShopJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A tall screen, so the plain layouts here show every row of their lists. */
@Config(qualifiers = "w480dp-h4000dp")
public class TicketJobsTest extends JobTest {

    /**
     * Unlike the other responses this one holds the whole envelope with ResultData inside, so it
     * goes through server.put; its two specs are Front at 500 and Back at 300, giving the 300-500
     * price range and the spec the booking test picks.
     */
    private static final String EVENT = "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\",\"ServerTime\":\"2026-01-01 00:00:00\",\"ResultData\":"
            + "{\"GoodsId\":\"61\",\"ShopId\":\"301\",\"GoodsName\":\"Tea festival\",\"ShowAddress\":\"Lumphini Park\",\"StartTime\":\"2027-03-01 18:00:00\","
            + "\"MinPrice\":\"300\",\"MaxPrice\":\"500\",\"IimitNum\":4,\"CurrencyId\":1,\"GoodsBody\":\"<p>Music</p>\",\"BuyNotice\":\"<p>No pets</p>\","
            + "\"StarGoodsTicketSpecList\":[{\"Id\":\"s1\",\"TicketName\":\"Front\",\"ShowTime\":\"2027-03-01 18:00:00\",\"GoodsPrice\":\"500\","
            + "\"CurrencyId\":1,\"StockNum\":10},{\"Id\":\"s2\",\"TicketName\":\"Back\",\"ShowTime\":\"2027-03-01 18:00:00\",\"GoodsPrice\":\"300\","
            + "\"CurrencyId\":1,\"StockNum\":10}]}}";

    @Test
    public void h14_eventListFiltersBySearchAndClass() {
        server.putResult("GET", "/App/Shop/GetMainClassList", "[{\"MainClassId\":4,\"MainClassName\":\"Concerts\"}]");
        server.putResult("GET", "/App/GoodsTicket/GetStarGoodsTicketList", "[{\"GoodsId\":\"61\",\"ShopId\":\"301\",\"GoodsName\":\"Tea festival\"}]");
        ActivitiesFilterListActivity list = start(ActivitiesFilterListActivity.class);
        assertTrue(waitFor(() -> text(list).contains("Tea festival")));
        tap(list, "Tea festival");
        Intent detail = nextStarted(list);
        assertEquals(TicketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("61", detail.getStringExtra("goodsId"));

        click(list, R.id.tvSearch);
        Intent search = nextStarted(list);
        TicketListSearchActivity box = start(TicketListSearchActivity.class, search);
        shadowOf(box).setCurrentFocus(box.findViewById(R.id.etSearch));
        ((EditText) box.findViewById(R.id.etSearch)).setText("  ");
        ((EditText) box.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Whitespace alone counts as empty: the toast appears and the search screen stays open.
        assertEquals(app().getString(R.string.search_content_cannot_empty), toast());
        assertFalse(box.isFinishing());
        ((EditText) box.findViewById(R.id.etSearch)).setText("tea");
        ((EditText) box.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Robolectric does not deliver the search screen's result on its own, so it is passed to
        // the list with receiveResult, after which the list must refetch from page 1 with KeyWord
        // tea.
        shadowOf(list).receiveResult(search, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
        settle();
        assertEquals("tea", server.lastRequest("GET", "/App/GoodsTicket/GetStarGoodsTicketList").query.get("KeyWord"));
        assertEquals("1", server.lastRequest("GET", "/App/GoodsTicket/GetStarGoodsTicketList").query.get("page"));

        // After clicking cardView, tapping Concerts must send that class's MainClassId 4, taken
        // from the GetMainClassList response.
        click(list, R.id.cardView);
        tap(list, "Concerts");
        assertEquals("4", server.lastRequest("GET", "/App/GoodsTicket/GetStarGoodsTicketList").query.get("MainClassId"));
    }

    /**
     * Registers the detail and an empty recommendation list, then starts the detail for goods 61
     * of shop 301.
     */
    private TicketDetailActivity event() {
        server.put("GET", "/App/GoodsTicket/GetStarGoodsTicket", EVENT);
        server.putResult("GET", "/App/GoodsTicket/GetStarGoodsTicketShopRecList", "[]");
        return start(TicketDetailActivity.class, new Intent(app(), TicketDetailActivity.class).putExtra("goodsId", "61").putExtra("shopId", "301"));
    }

    @Test
    public void h15_eventDetailCollectShareAndMap() {
        server.putResult("POST", "/App/user/collection/add", "\"\"");
        login("1001");
        TicketDetailActivity detail = event();
        assertTrue(waitFor(() -> text(detail).contains("Lumphini Park")));
        assertEquals("61", server.lastRequest("GET", "/App/GoodsTicket/GetStarGoodsTicket").query.get("GoodsId"));
        // Collecting an event posts CollectionTypeId 3 with the goods id 61 as OtherId.
        click(detail, R.id.ibCollect);
        assertEquals("3", server.lastRequest("POST", "/App/user/collection/add").query.get("CollectionTypeId"));
        assertEquals("61", server.lastRequest("POST", "/App/user/collection/add").query.get("OtherId"));
        click(detail, R.id.ibShare);
        Intent share = nextStarted(detail);
        assertEquals(TicketShareActivity.class.getName(), share.getComponent().getClassName());
        TicketShareActivity poster = start(TicketShareActivity.class, share);
        assertTrue(text(poster).contains("Tea festival"));
        assertTrue(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) poster.findViewById(R.id.ivQR)).getDrawable())
                .getBitmap().getWidth() == 600);
        // No map app is installed in the Robolectric environment, so the map button falls back to
        // the no-map-app toast.
        click(detail.findViewById(R.id.ibMap));
        assertEquals(app().getString(R.string.You_did_not_install_the_app_of_the_map_class), toast());
    }

    @Test
    public void h15_eventPriceShowsItsRange() {
        TicketDetailActivity detail = event();
        assertTrue(waitFor(() -> text(detail).contains("Lumphini Park")));
        // The price appears as MinPrice-MaxPrice, 300-500 from the EVENT response.
        assertTrue(text(detail).contains("300-500"));
    }

    @Test
    public void h16_bookTicketsToPayment() {
        server.putResult("POST", "/App/OrderTicket/GetStarGoodsTicket", "{\"GoodsName\":\"Tea festival\",\"TicketName\":\"Back\","
                + "\"GoodsPrice\":300.0,\"BuyNum\":2,\"Freight\":\"10\",\"CurrencyId\":1,\"Consignee\":\"Nok\",\"Address\":\"1 Silom Rd\"}");
        server.putResult("GET", "/App/user/address/list", "[]");
        server.putResult("POST", "/App/OrderTicket/BuySubmitOrder", "\"PN7\"");
        login("1001");
        TicketDetailActivity detail = event();
        click(detail, R.id.btBookNow);
        // The spec chooser is a popup window, not part of the activity layout, so its view comes
        // from the shadow application and is laid out tall before rows are searched.
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        ShopJobsTest.layoutTall(pop);
        // Spec rows read as price(name), so 300(Back) is spec s2.
        View back = find(pop, "300(Back)");
        assertNotNull(back);
        click(back);
        // One press of ibAdd takes the count to 2, which must reach checkout as buyNumber.
        click(pop.findViewById(R.id.ibAdd));
        click(pop.findViewById(R.id.btnComfirm));
        assertEquals("s2", server.lastRequest("POST", "/App/OrderTicket/GetStarGoodsTicket").query.get("SpecId"));
        Intent next = nextStarted(detail);
        assertEquals(ActivitiesCheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("buyNumber", 0));

        ActivitiesCheckoutActivity checkout = start(ActivitiesCheckoutActivity.class, next);
        // The total is price times count plus freight: 300.0 × 2 + 10 = 610.0.
        assertEquals("610.0", ((TextView) checkout.findViewById(R.id.tvTotalPrice)).getText().toString());
        click(checkout, R.id.btSubmit);
        // With an empty address list, submit stops at a toast and sends no order.
        assertEquals(app().getString(R.string.The_shipping_address_does_not_exist), toast());
        assertTrue(server.requests("POST", "/App/OrderTicket/BuySubmitOrder").isEmpty());

        server.putResult("GET", "/App/user/address/list", "[{\"ID\":\"a1\",\"Consignee\":\"Nok\"}]");
        // The same checkout, not restarted, now finds the address, so the list is read again on
        // submit; the order body is JSON and must name spec s2.
        click(checkout, R.id.btSubmit);
        assertTrue(server.lastRequest("POST", "/App/OrderTicket/BuySubmitOrder").json.contains("\"SpecId\":\"s2\""));
        Intent pay = nextStarted(checkout);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Ticket orders open payment with pay_type 2 and the returned pay number PN7.
        assertEquals(2, pay.getIntExtra("pay_type", 0));
        assertEquals("PN7", pay.getStringExtra("payNumber"));
        start(PaymentActivity.class, pay);
        assertEquals("PN7", server.lastRequest("GET", "/App/pay/doPay").query.get("PayNo"));
        // Starting payment calls doPay with that pay number but must not yet poll for a waiting
        // pay number.
        assertTrue(server.requests("POST", "/App/trade/order/pollingwaitingpayno").isEmpty());
    }
}
