/*
 * Drives the buyer's refund flows against a stubbed server: applying from an order detail,
 * listing, cancelling and deleting refunds, shipping returned goods, reapplying after a refusal,
 * and item selection on the apply screen. Each test stubs the replies with server.putResult before
 * starting the screen or making the tap that reads them. It then checks the request the screen
 * sent, the toast, and the Intent started next. refund builds the row whose StatusId decides what
 * the detail screen's tv4 button does: 201 cancels, 202 ships goods back, 203 reapplies, and 208
 * deletes.
 */
package com.fensafen.mingshang.ui.me.productt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RefundJobsTest extends OrderJobTest {

    /**
     * A refund row as the list and detail endpoints answer it. RefundType is 2 only for status 203
     * and 1 otherwise. ReasonId 4 is what the reapply test expects back. The single detail's
     * ProductId p7 is what the product tap on the detail screen forwards.
     */
    private static String refund(String sn, int status) {
        return "{\"RefundSn\":\"" + sn + "\",\"Ordersn\":\"O1\",\"ShopId\":\"s9\",\"ShopUserId\":\"2002\",\"ShopName\":\"Tea House\",\"StatusId\":" + status
                + ",\"StatusName\":\"state" + status + "\",\"TotalPrice\":15,\"RefundType\":" + (status == 203 ? 2 : 1)
                + ",\"ReasonId\":4,\"ReasonName\":\"broken\",\"ShopContacts\":\"Mr Lee\",\"ShopContactPhone\":\"0811\",\"ReturnAddress\":\"Bangkok\""
                + ",\"Details\":[{\"DetailId\":\"d1\",\"RefundSn\":\"" + sn + "\",\"ProductId\":\"p7\",\"ProductName\":\"Tea\",\"RefundNum\":1,\"RefundPrice\":15,\"DetailSuks\":[]}]}";
    }

    /**
     * The detail reply is stubbed before the start because the screen shows its contents right
     * after starting. The refund number travels as the refund_ordersn extra.
     */
    private RefundOrderDetailActivity detail(String sn, int status) {
        server.putResult("GET", "/App/mall/refund/detail", refund(sn, status));
        return start(RefundOrderDetailActivity.class, new Intent(app(), RefundOrderDetailActivity.class).putExtra("refund_ordersn", sn));
    }

    @Test
    public void m36_applyForARefundFromTheOrderDetail() throws Exception {
        login("1001");
        ossFromStart();
        // Status 3 here is the value the apply Intent must carry on as status_id.
        server.putResult("GET", "/App/mall/order/detail", order("O1", 3, 0));
        OrderDetailActivity order = start(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("orderSN", "O1"));
        // On an order with this status, tv4 opens the refund apply screen rather than performing
        // an action itself.
        click(order, R.id.tv4);
        Intent apply = nextStarted(order);
        assertEquals(RefundApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(3, apply.getIntExtra("status_id", 0));

        // PayPrice 30 is what prefills the amount field as "30.0": one detail of 2 units at 15
        // each.
        server.putResult("GET", "/App/mall/refund/addview", "{\"OrderSn\":\"O1\",\"PayPrice\":30,\"CurrencyId\":1,\"Details\":[{\"DetailId\":\"d1\",\"ProductId\":\"p1\",\"ProductPrice\":15,\"ProductName\":\"Tea\",\"BuyNum\":2,\"DetailSuks\":[]}]}");
        // The returned "RF1" becomes the refund_ordersn of the refund detail opened after a
        // successful submit.
        server.putResult("POST", "/App/mall/refund/add", "\"RF1\"");
        RefundApplyActivity screen = start(RefundApplyActivity.class, apply);
        assertEquals("O1", server.lastRequest("GET", "/App/mall/refund/addview").query.get("ordersn"));
        assertEquals("30.0", ((EditText) screen.findViewById(R.id.etInputAmount)).getText().toString());
        // Submit stays disabled until a refund kind is chosen.
        assertFalse(screen.findViewById(R.id.tvSubmit).isEnabled());
        click(screen, R.id.tvReturn);
        // Accepting the dialog without changing its choice yields RefundType 1 and ReasonId 11 in
        // the posted body, and enables submit.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.findViewById(R.id.tvSubmit).isEnabled());
        ((EditText) screen.findViewById(R.id.etRemarks)).setText("Box was torn");
        // addPhoto writes the bytes 1, 2, 3 into the picker's folder and taps the grid's add cell,
        // so the upload can later be compared byte for byte.
        addPhoto(screen.findViewById(R.id.rv_pics));
        click(screen, R.id.tvSubmit);

        String body = server.lastRequest("POST", "/App/mall/refund/add").json;
        // The body is passed as the assertion message, so a failure prints what was actually
        // posted.
        assertTrue(body, body.contains("\"RefundType\":1") && body.contains("\"ReasonId\":11") && body.contains("\"DetailId\":\"d1\""));
        // The first RefundFiles entry names the stored upload; uploaded reads it back, and it must
        // hold exactly the bytes addPhoto wrote.
        assertArrayEquals(new byte[]{1, 2, 3}, uploaded(JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("RefundFiles").get(0).getAsString()));
        assertEquals(s(R.string.Successful_application), toast());
        Intent refund = nextStarted(screen);
        assertEquals("RF1", refund.getStringExtra("refund_ordersn"));
        // The new refund's detail is stubbed with status 201, so its StatusName shows up on the
        // screen.
        RefundOrderDetailActivity requested = detail("RF1", 201);
        assertTrue(text(requested).contains("state201"));
    }

    @Test
    public void m37_m38_m42_refundListCancelsAndDeletesRows() {
        login("1001");
        MeFragment me = show(new MeFragment());
        click(me.getView().findViewById(R.id.tv_refund));
        Intent next = nextStarted(me.getActivity());
        assertEquals(RefundOrderListActivity.class.getName(), next.getComponent().getClassName());
        // The list holds one cancellable refund (201) and one deletable refund (208). Both reply
        // stubs are set up before the screen starts.
        server.putResult("GET", "/App/mall/refund/list", "[" + refund("RA", 201) + "," + refund("RB", 208) + "]");
        server.putResult("PUT", "/App/mall/refund/colse", "\"\"");
        server.putResult("DELETE", "/App/mall/refund/delete", "\"\"");
        RefundOrderListActivity screen = start(RefundOrderListActivity.class, next);
        // The rows live in the fragment placed in flChild, not in the activity's own layout.
        View list = screen.getSupportFragmentManager().findFragmentById(R.id.flChild).getView();
        assertEquals(2, rows(list));
        assertTrue(text(row(list, 0)).contains("Tea House"));
        // Each refund row holds its own nested list of products. Tapping the first product line
        // opens the detail of that row's refund.
        click(row(row(list, 0), 0));
        assertEquals("RA", nextStarted(screen).getStringExtra("refund_ordersn"));

        click(withText(row(list, 0), s(R.string.Cancellation_of_refund)));
        // The first tap only asks for confirmation, so no PUT has been sent yet.
        assertNull(server.lastRequest("PUT", "/App/mall/refund/colse"));
        clickInDialog(s(R.string.Yes));
        assertEquals("RA", server.lastRequest("PUT", "/App/mall/refund/colse").query.get("refundSn"));
        // The count drops from 2 to 1 even though the list stub still returns both rows, which
        // shows the cancelled row is removed without reloading.
        assertEquals(1, rows(list));

        // The list reply is emptied first, so a reload after the delete finds nothing.
        server.putResult("GET", "/App/mall/refund/list", "[]");
        click(withText(row(list, 0), s(R.string.Delete_It)));
        clickInDialog(s(R.string.Yes));
        assertEquals("RB", server.lastRequest("DELETE", "/App/mall/refund/delete").query.get("refundSn"));
        // Called only for the measure and layout it performs; the returned row is not used.
        row(list, 0);
        assertTrue(text(list).contains(s(R.string.You_havent_ordered_yet)));

        server.putResult("GET", "/App/mall/refund/list", "[" + refund("RF", 204) + "]");
        ((android.widget.RadioButton) screen.findViewById(R.id.rbFamous)).setChecked(true);
        // Checking rbFamous makes a list request with shopTypeId 2. settle lets that request run
        // before the query is read.
        settle();
        assertEquals("2", server.lastRequest("GET", "/App/mall/refund/list").query.get("shopTypeId"));
        // The fragment is looked up again instead of reusing list, because the list shown now
        // belongs to the tab just chosen.
        View famous = screen.getSupportFragmentManager().findFragmentById(R.id.flChild).getView();
        // A row with status 204 offers package tracking.
        assertTrue(text(row(famous, 0)).contains(s(R.string.Track_Package)));
    }

    @Test
    public void m38_m41_m42_refundDetailCancelsShowsRecordOpensProductAndDeletes() {
        login("1001");
        server.putResult("PUT", "/App/mall/refund/colse", "\"\"");
        RefundOrderDetailActivity screen = detail("RA", 201);
        // For status 201, tv4 reads as the cancel action.
        assertEquals(s(R.string.Cancellation_of_refund), text(screen.findViewById(R.id.tv4)).trim());
        click(screen, R.id.tv4);
        // The detail reply is switched to 208 before confirming, so the reload after the cancel
        // shows the new state.
        server.putResult("GET", "/App/mall/refund/detail", refund("RA", 208));
        clickInDialog(s(R.string.Yes));
        assertEquals("RA", server.lastRequest("PUT", "/App/mall/refund/colse").query.get("refundSn"));
        assertTrue(text(screen).contains("state208"));

        // The first row of the screen's first RecyclerView is the product line p7, which opens the
        // product page.
        click(row(screen.getWindow().getDecorView(), 0));
        Intent product = nextStarted(screen);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p7", product.getStringExtra("productId"));

        click(screen, R.id.tvRecord);
        Intent record = nextStarted(screen);
        assertEquals(RefundConsultationRecordActivity.class.getName(), record.getComponent().getClassName());
        // Stubbed before the start because the record screen requests the history for the refundSn
        // as soon as it starts.
        server.putResult("GET", "/App/mall/refund/consultativelist", "[{\"RefundSn\":\"RA\",\"StatusName\":\"closed by buyer\",\"MsgContent\":\"No longer needed\",\"Addtime\":\"2026-12-01\",\"Files\":[]}]");
        RefundConsultationRecordActivity history = start(RefundConsultationRecordActivity.class, record);
        assertEquals("RA", server.lastRequest("GET", "/App/mall/refund/consultativelist").query.get("refundSn"));
        // Lays the history list out so its row text exists before text reads it.
        row(history.getWindow().getDecorView(), 0);
        assertTrue(text(history).contains("No longer needed"));

        server.putResult("DELETE", "/App/mall/refund/delete", "\"\"");
        // After the reload to status 208, the same tv4 button now deletes. A confirmed delete
        // finishes the detail screen.
        click(screen, R.id.tv4);
        clickInDialog(s(R.string.Yes));
        assertEquals("RA", server.lastRequest("DELETE", "/App/mall/refund/delete").query.get("refundSn"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void m39_shipReturnedGoods() {
        login("1001");
        // Status 202 makes tv4 open the return-shipping screen.
        RefundOrderDetailActivity screen = detail("RC", 202);
        click(screen, R.id.tv4);
        Intent ship = nextStarted(screen);
        assertEquals(RefundReturnProductsActivity.class.getName(), ship.getComponent().getClassName());
        // The first carrier in the reply has Id 6, and it is the one later sent as expId.
        server.putResult("GET", "/App/AppConfigure/GetExpress", "[{\"Id\":6,\"ExpName\":\"Flash\",\"SimpleName\":\"flash\"},{\"Id\":5,\"ExpName\":\"Kerry\",\"SimpleName\":\"kerry\"}]");
        server.putResult("POST", "/App/mall/refund/buyerdeliver", "\"\"");
        RefundReturnProductsActivity returns = start(RefundReturnProductsActivity.class, ship);
        // The seller's ReturnAddress from the refund row is shown to the buyer.
        assertTrue(text(returns).contains("Bangkok"));
        ((EditText) returns.findViewById(R.id.etLogisticsNo)).setText("TH123");
        // A tracking number alone does not enable submit; a carrier must also be picked.
        assertFalse(returns.findViewById(R.id.tvSubmit).isEnabled());
        click(returns, R.id.rlLogisticsCompany);
        // The carrier list sits in a drawer that is slid open before its rows are laid out.
        slide(returns.findViewById(R.id.drawerLayout));
        View flash = row(returns.findViewById(R.id.recyclerView), 0);
        assertTrue(text(flash).contains("Flash"));
        click(flash);
        assertTrue(returns.findViewById(R.id.tvSubmit).isEnabled());
        click(returns, R.id.tvSubmit);
        assertEquals("RC", server.lastRequest("POST", "/App/mall/refund/buyerdeliver").query.get("refundSn"));
        assertEquals("6", server.lastRequest("POST", "/App/mall/refund/buyerdeliver").query.get("expId"));
        assertEquals("TH123", server.lastRequest("POST", "/App/mall/refund/buyerdeliver").query.get("expNo"));
        assertEquals(s(R.string.Submit_success), toast());
        // After a successful shipment the refund detail is opened again for the same refund.
        assertEquals("RC", nextStarted(returns).getStringExtra("refund_ordersn"));
    }

    @Test
    public void m40_reapplyAfterARefusedRefund() throws Exception {
        login("1001");
        ossFromStart();
        // Status 203 is a refused refund, so tv4 opens the reapply screen.
        RefundOrderDetailActivity screen = detail("RD", 203);
        click(screen, R.id.tv4);
        Intent again = nextStarted(screen);
        assertEquals(RefundAgainActivity.class.getName(), again.getComponent().getClassName());
        server.putResult("POST", "/App/mall/refund/againapply", "\"\"");
        RefundAgainActivity screenAgain = start(RefundAgainActivity.class, again);
        ((EditText) screenAgain.findViewById(R.id.etRemarks)).setText("It is broken");
        // A remark alone does not enable submit; adding a photo does.
        assertFalse(screenAgain.findViewById(R.id.tvSubmit).isEnabled());
        addPhoto(screenAgain.findViewById(R.id.recyclerView));
        assertTrue(screenAgain.findViewById(R.id.tvSubmit).isEnabled());
        click(screenAgain, R.id.tvSubmit);
        String body = server.lastRequest("POST", "/App/mall/refund/againapply").json;
        // RefundSn and ReasonId 4 come from the refund row; only the remark is typed on this
        // screen.
        assertTrue(body, body.contains("\"RefundSn\":\"RD\"") && body.contains("\"ReasonId\":4") && body.contains("It is broken"));
        assertArrayEquals(new byte[]{1, 2, 3}, uploaded(JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("RefundFiles").get(0).getAsString()));
        assertEquals(s(R.string.Submit_success), toast());
        // After a successful reapply, the consultation record opens instead of the detail.
        assertEquals(RefundConsultationRecordActivity.class.getName(), nextStarted(screenAgain).getComponent().getClassName());
    }

    @Test
    public void m36_clearingSelectAllThenPickingOneItemRefundsThatItem() {
        login("1001");
        // PayPrice 40 is the sum of both items: d1 at 2 × 15 = 30 and d2 at 1 × 10 = 10.
        server.putResult("GET", "/App/mall/refund/addview", "{\"OrderSn\":\"O1\",\"PayPrice\":40,\"CurrencyId\":1,\"Details\":["
                + "{\"DetailId\":\"d1\",\"ProductId\":\"p1\",\"ProductPrice\":15,\"ProductName\":\"Tea\",\"BuyNum\":2,\"DetailSuks\":[]},"
                + "{\"DetailId\":\"d2\",\"ProductId\":\"p2\",\"ProductPrice\":10,\"ProductName\":\"Cup\",\"BuyNum\":1,\"DetailSuks\":[]}]}");
        RefundApplyActivity screen = start(RefundApplyActivity.class, new Intent(app(), RefundApplyActivity.class).putExtra("orderSN", "O1").putExtra("status_id", 3));
        // Unticking select-all deselects every item, so the amount falls to 0.0.
        click(screen.checkbox);
        assertEquals("0.0", ((EditText) screen.findViewById(R.id.etInputAmount)).getText().toString());
        click(row(screen.recyclerView, 0).findViewById(R.id.checkbox));
        // Picking only d1 gives 2 × 15 = 30.0.
        assertEquals("30.0", ((EditText) screen.findViewById(R.id.etInputAmount)).getText().toString());
        // Select-all stays unticked because d2 is still not selected.
        assertFalse(screen.checkbox.isChecked());
    }
}
