/*
 * Robolectric tests for shop subscriptions: the shop market list, a shop's page with its paged
 * product grid, and the pushed-message screens with their search and shop chat. Tests stub server
 * replies through the fake server from the base class and check the query parameters sent, the
 * labels shown and the activities started. shop builds one shop's JSON, and thanksRows reads the
 * local recent-chat rows whose fromId is a shop. Together they check that subscribing writes a
 * thank-you row per account. putShopPage builds full reply envelopes so the grid's paging can be
 * driven page by page.
 */
package com.fensafen.mingshang.ui.subnumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.follow.Screen;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.me.secret.MeAreaJobTest;
import com.fensafen.mingshang.utils.SPUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

public class SubscriptionJobsTest extends MeAreaJobTest {

    /**
     * Builds one shop object with one product; id fills both ShopId fields, score is sent as a
     * string and subscribed sets IsSubscribe.
     */
    private static String shop(String id, String score, boolean subscribed) {
        return "{\"ShopId\":\"" + id + "\",\"UserId\":\"2002\",\"ShopName\":\"Tea House\",\"ShopLogo\":\"\",\"ScoreAvg\":\"" + score
                + "\",\"IsSubscribe\":" + subscribed + ",\"ShopContactsAddress\":\"Road 1\",\"ShopContactsPhone\":\"123\",\"BusinessHoursTime\":\"9-18\","
                + "\"ProductList\":[{\"ProductId\":\"p1\",\"ShopId\":\"" + id + "\",\"ProductName\":\"Green Tea\",\"ProductPrice\":\"12\",\"MainPicUrl\":\"\",\"CurrencyId\":1}]}";
    }

    /**
     * Reads every recent-chat row whose fromId equals the shop id, across all accounts, so callers
     * can count rows per shop.
     */
    private static List<DBRecentChat> thanksRows(String shopId) {
        return app().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.fromId, shopId).build().find();
    }

    @Test
    public void m77_marketSubscribesToAShopAndLeavesAThanksRow() {
        login("1001");
        server.putResult("GET", "/App/mall/subscribehome", "{\"AdvInfos\":[],\"FunctionSettings\":[]}");
        server.putResult("GET", "/App/mall/subscribeshop", "[" + shop("s9", "4.56", false) + "]");
        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "\"\"");
        SelfMarketActivity market = start(SelfMarketActivity.class);
        RecyclerView shops = market.findViewById(R.id.rvShop);
        // The score "4.56" must show at least "4.5" in the first shop row.
        assertTrue(text(row(shops, 0)).contains("4.5"));
        // The stub is switched to a subscribed shop before the tap, so any reload after the follow
        // request sees the new state.
        server.putResult("GET", "/App/mall/subscribeshop", "[" + shop("s9", "4.56", true) + "]");
        click(row(shops, 0).findViewById(R.id.tvSub));
        assertEquals("s9", server.lastRequest("POST", "/App/StarUserFollw/AddOrCancelFollow").query.get("ToShopId"));
        assertEquals(s(R.string.cancel_sub), ((TextView) row(shops, 0).findViewById(R.id.tvSub)).getText().toString());
        List<DBRecentChat> rows = thanksRows("s9");
        assertEquals(1, rows.size());
        // The thanks row has send source 2 and holds the thank-you string as its last message.
        assertEquals(2, rows.get(0).getSendsource());
        assertEquals(s(R.string.thank_sub), rows.get(0).getLast_msg());

        click(market, R.id.rlSort);
        // The sort options open in a popup window, so its list is found in the latest popup rather
        // than the activity.
        RecyclerView sorts = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // The second sort option needs location, and in this test it only produces the prompt to
        // turn location on.
        click(row(sorts, 1).findViewById(R.id.rlRoot));
        assertEquals(s(R.string.please_open_your_mobile_location), toast());
        click(row(shops, 0).findViewById(R.id.rlRoot));
        Intent details = nextStarted(market);
        assertEquals(SelfShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("s9", details.getStringExtra("ShopId"));
    }

    @Test
    public void m78_shopPageShowsProductsAndTogglesTheSubscription() {
        login("1001");
        server.putResult("GET", "/App/mall/subscribeshopdetail", shop("s9", "5", false));
        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "\"\"");
        SelfShopDetailsActivity page = start(SelfShopDetailsActivity.class, new Intent(app(), SelfShopDetailsActivity.class).putExtra("ShopId", "s9"));
        assertEquals("s9", server.lastRequest("GET", "/App/mall/subscribeshopdetail").query.get("shopId"));
        assertTrue(text(row((RecyclerView) page.findViewById(R.id.rv), 0)).contains("Green Tea"));
        // A score of "5" is shown with one decimal place, as "5.0".
        assertTrue(text(page).contains("5.0"));
        click(page, R.id.tvSub);
        assertEquals(s(R.string.cancel_sub), ((TextView) page.findViewById(R.id.tvSub)).getText().toString());
        // Subscribing adds the thanks row once.
        assertEquals(1, thanksRows("s9").size());
        // A second tap cancels: the label returns to "+ " plus the subscribe string and a second
        // request is sent.
        click(page, R.id.tvSub);
        assertEquals("+ " + s(R.string.sub), ((TextView) page.findViewById(R.id.tvSub)).getText().toString());
        assertEquals(2, server.requests("POST", "/App/StarUserFollw/AddOrCancelFollow").size());

        click(page, R.id.ivShare);
        Intent share = nextStarted(page);
        assertEquals(SelectContactsActivity.class.getName(), share.getComponent().getClassName());
        // Sharing opens the contact picker with flag 15.
        assertEquals(15, share.getIntExtra("flag", 0));
        click(page, R.id.ivQrcode);
        assertEquals(ShopQRActivity.class.getName(), startedName(page));
        click(page, R.id.tvMore);
        Intent more = nextStarted(page);
        assertEquals(SelfShopLookMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("s9", more.getStringExtra("ShopId"));
    }

    /**
     * The product grid loads page 2 once it scrolls to its end, and the two pages of ten make 20
     * items.
     */
    @Test
    public void m78_shopGridLoadsTheNextPageAtItsEnd() {
        putShopPage(1);
        SelfShopDetailsActivity page = start(SelfShopDetailsActivity.class, new Intent(app(), SelfShopDetailsActivity.class).putExtra("ShopId", "s9"));
        assertEquals("1", server.lastRequest("GET", "/App/mall/subscribeshopdetail").query.get("page"));
        putShopPage(2);
        RecyclerView grid = page.findViewById(R.id.rv);
        // A detached RecyclerView has no size, so it is measured and laid out by hand at 1080 by
        // 4000 pixels to create its rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        // Scrolling to the last item and laying out again puts the end of the list on screen,
        // which is what triggers the next page.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        grid.layout(0, 0, 1080, 4000);
        // Idling the main looper for a second runs any delayed load before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals("2", server.lastRequest("GET", "/App/mall/subscribeshopdetail").query.get("page"));
        assertEquals(20, grid.getAdapter().getItemCount());
    }

    /** Ten of the shop's 25 products, named by page and row. */
    private void putShopPage(int page) {
        // Each product id and name join the page and row numbers; page 2, row 3 gives ProductId
        // "p23" and name "Tea 2-3".
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"ProductId\":\"p").append(page).append(i).append("\",\"ShopId\":\"s9\",\"ProductName\":\"Tea ")
                    .append(page).append('-').append(i).append("\",\"ProductPrice\":\"12\",\"MainPicUrl\":\"\",\"CurrencyId\":1}");
        }
        // The greedy pattern spans from the first "[" to the last "]", which in shop's JSON is
        // only ProductList, so the one product becomes these ten.
        String shop = shop("s9", "5", false).replaceFirst("\\[.*]", "[" + rows + "]");
        // RowCount 25 tells the page that more products remain after 10 or 20, so the grid keeps
        // asking for pages.
        server.put("GET", "/App/mall/subscribeshopdetail", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\",\"RowCount\":25,\"ResultData\":" + shop + "}");
    }

    /**
     * A thanks row for another account from the same shop is kept when this account subscribes.
     */
    @Test
    public void m78_subscribingLeavesAnotherAccountsThanksRowAlone() {
        DBRecentChat other = new DBRecentChat();
        other.setUid("1002");
        other.setFromId("s9");
        other.setSendsource(2);
        other.setLast_msg("Hello Ploy");
        // Seeds a row for account 1002 from shop s9 before account 1001 logs in.
        app().getBoxStore().boxFor(DBRecentChat.class).put(other);
        login("1001");
        server.putResult("GET", "/App/mall/subscribeshopdetail", shop("s9", "5", false));
        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "\"\"");
        SelfShopDetailsActivity page = start(SelfShopDetailsActivity.class, new Intent(app(), SelfShopDetailsActivity.class).putExtra("ShopId", "s9"));
        click(page, R.id.tvSub);
        List<DBRecentChat> rows = thanksRows("s9");
        // Two rows afterwards: the seeded one unchanged and a new thanks row for 1001.
        assertEquals(2, rows.size());
        assertTrue(rows.stream().anyMatch(row -> "1002".equals(row.getUid()) && "Hello Ploy".equals(row.getLast_msg())));
        assertTrue(rows.stream().anyMatch(row -> "1001".equals(row.getUid()) && s(R.string.thank_sub).equals(row.getLast_msg())));
    }

    /**
     * Pushed shop messages open their detail, the subscribed-shop list, the search, and a shop
     * page whose send button needs a login.
     */
    @Test
    public void m79_pushedMessagesListAndTheShopChatOpens() {
        server.putResult("GET", "/App/mall/NewSubscribe/push", "[{\"ShopId\":\"s9\",\"ShopUserId\":\"2002\",\"ShopName\":\"Tea House\",\"ShopLogo\":\"\"}]");
        server.putResult("GET", "/App/mall/subscribeshop/push", "[{\"PushId\":\"m1\",\"ShopId\":\"s9\",\"ShopName\":\"Tea House\",\"Titile\":\"New leaves\","
                + "\"TxtBody\":\"Spring harvest\",\"Text\":\"Spring harvest\",\"Image\":\"\",\"AddDateTime\":\"2026-03-01 10:00:00\",\"ProductList\":[]}]");
        server.putResult("GET", "/App/mall/subscribeshop/pushdetail", "{\"ShopName\":\"Tea House\",\"Titile\":\"New leaves\",\"Text\":\"Spring harvest\",\"AddDateTime\":\"2026-03-01\"}");
        ChatSubMsgActivity messages = start(ChatSubMsgActivity.class);
        RecyclerView feed = messages.findViewById(R.id.rvShopDetails);
        assertTrue(text(row(feed, 0)).contains("New leaves"));
        click(row(feed, 0));
        SubThanksActivity detail = start(SubThanksActivity.class, nextStarted(messages));
        // The detail is fetched by the message's PushId.
        assertEquals("m1", server.lastRequest("GET", "/App/mall/subscribeshop/pushdetail").query.get("id"));
        assertTrue(text(detail).contains("Spring harvest"));

        server.putResult("GET", "/App/mall/subscribeshop/List", "[{\"ShopId\":\"s9\",\"ShopName\":\"Tea House\",\"ShopLogo\":\"\",\"FollowTime\":\"2026-02-01 09:00:00\"}]");
        click(messages, R.id.iv);
        SubNumberListActivity subscribed = start(SubNumberListActivity.class, nextStarted(messages));
        assertTrue(text(row((RecyclerView) subscribed.findViewById(R.id.rv), 0)).contains("Tea House"));

        click(messages, R.id.rlSearch);
        SubSearchResultActivity search = start(SubSearchResultActivity.class, nextStarted(messages));
        android.widget.EditText box = search.findViewById(R.id.et_search);
        box.setText("Tea");
        // Focus is set before the search action, as the search helper in the search tests does.
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        // One search queries both shops by ShopName and messages by KeyWord.
        assertEquals("Tea", server.lastRequest("GET", "/App/mall/subscribeshop/List").query.get("ShopName"));
        assertEquals("Tea", server.lastRequest("GET", "/App/mall/subscribeshop/push").query.get("KeyWord"));
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rvSub)).getAdapter().getItemCount());

        click(row((RecyclerView) messages.findViewById(R.id.rvShopList), 0));
        SubShopActivity shop = start(SubShopActivity.class, nextStarted(messages));
        assertEquals("s9", server.lastRequest("GET", "/App/mall/subscribeshop/push").query.get("ShopId"));
        click(shop, R.id.tvSend);
        // Without the login flag, the send button opens the login screen instead of the chat.
        assertEquals(LoginActivity.class.getName(), startedName(shop));
        SPUtils.putUserBooble(app(), "isLogin", true);
        click(shop, R.id.tvSend);
        Intent chat = nextStarted(shop);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with send source 2 and the shop id as its target.
        assertEquals(2, chat.getIntExtra("sendsource", 0));
        assertEquals("s9", chat.getStringExtra("toUserId"));
    }

    /**
     * A failed search must clear the results of the previous query and show the server's message.
     */
    @Test
    public void m79_aFailedSearchHidesTheLastKeywordsResults() {
        server.putResult("GET", "/App/mall/subscribeshop/List", "[{\"ShopId\":\"s9\",\"ShopName\":\"Tea House\",\"ShopLogo\":\"\"}]");
        server.putResult("GET", "/App/mall/subscribeshop/push", "[]");
        SubSearchResultActivity search = start(SubSearchResultActivity.class);
        Screen.search(search, R.id.et_search, "Tea");
        settle();
        assertTrue(text(search).contains("Tea House"));
        // Only the shop list fails here; its error message "busy" becomes the toast.
        server.put("GET", "/App/mall/subscribeshop/List", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"busy\"}");
        Screen.search(search, R.id.et_search, "Coffee");
        settle();
        assertFalse(text(search).contains("Tea House"));
        assertEquals("busy", toast());
    }
}
