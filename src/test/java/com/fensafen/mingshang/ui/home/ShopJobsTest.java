/*
 * Robolectric tests that drive the shop screens against the scripted `server` from JobTest: home,
 * scanning, mall, categories, search, filter, product detail, cart, checkout, payment and the
 * address book. Each test follows the same order. It scripts responses with put or putResult and
 * logs in only where the flow needs a user. It then starts an activity and waits for loaded text
 * before tapping. Last, it checks the recorded request query or JSON body and the next started
 * intent. Where a count or lastRequest must reflect one action only, clearRequests runs just
 * before that action. The static helpers find a visible view by its exact text and climb to the
 * nearest view that handles clicks.
 */
package com.fensafen.mingshang.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.db.DBB2CSearchHistory;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.chat.ScanQRCodeActivity;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.zxing.Result;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tall screen, so the plain layouts here show every row of their lists. */
@Config(qualifiers = "w480dp-h4000dp")
public class ShopJobsTest extends JobTest {

    /** The first visible view showing exactly this text, or null. */
    public static View find(View root, String text) {
        // A view that is GONE or INVISIBLE is pruned together with its whole subtree, so text
        // inside a hidden section never matches, even if the child itself is visible.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters of the CharSequence, so styled text still matches.
        // Only the whole text counts, so "Green tea" does not match a view showing "Green tea 250
        // g".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, and the first hit wins. When two rows show
            // the same text, the one earlier in the layout is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // null covers both an invisible root and a subtree with no exact match; callers assert on
        // it with the searched text as the message.
        return null;
    }

    /** Taps the row that shows the text: the nearest view up from it that listens to clicks. */
    public static void tap(Activity activity, String text) {
        // The search starts at the decor view, so it covers the whole window, including toolbars,
        // and not only the content view.
        View view = find(activity.getWindow().getDecorView(), text);
        // The text is the failure message, so a missing label names itself in the report.
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The click goes to the row's listener and not to the label. Item rows often put the
        // listener on the container, and a click on the inner TextView would do nothing.
        click(view);
    }

    /** Lays a view out on a tall screen, for popups whose fixed-size pictures leave their lists no room. */
    static void layoutTall(View view) {
        // Both specs are EXACTLY, so the popup gets 1080 by 6000 pixels whatever its own layout
        // asks for. Its list then has room to bind every row before find looks for one.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // layout must follow measure so that children get real bounds; without it the rows are
        // never created and find returns null.
        view.layout(0, 0, 1080, 6000);
    }

    /**
     * Unlike the activity version, this clicks the matched view itself without climbing, so the
     * dialog's label view must carry its own click listener.
     */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        click(view);
    }

    /**
     * Gives the class name of the next started intent, or null when nothing was started, so tests
     * can compare it directly with a class name.
     */
    static String started(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void h01_homePageFillsAndIsCached() {
        // Fills the empty NewInfo and StarVideoAdv arrays in the home fixture; the regex allows
        // spaces after the colon. One news item and one star video make the ad banner and the
        // video entry appear.
        server.put("GET", "/App", server.get("GET", "/App").replaceAll("\"NewInfo\": *\\[]",
                "\"NewInfo\": [{\"NewId\": \"9\", \"Title\": \"Tea harvest\"}]").replaceAll("\"StarVideoAdv\": *\\[]",
                "\"StarVideoAdv\": [{\"VideoId\": 5, \"VideoImg\": \"{BASE}img/v5.png\", \"VideoFileUrl\": \"{BASE}v5.mp4\"}]"));
        SPUtils.putBooble(app(), "isFirstIn", false);
        MainActivity main = start(MainActivity.class);
        // Loading is asynchronous, so the test polls for a product name before reading anything
        // else.
        assertTrue(waitFor(() -> text(main).contains("Green tea 250 g")));
        assertTrue(text(main).contains("Jasmine tea 100 g"));
        // The loaded home payload is stored under "homeData" in SPUtils; finding the product name
        // there shows the response was cached as well as shown.
        assertTrue(SPUtils.fetchString(app(), "homeData").contains("Green tea 250 g"));
        // The live room list is requested for page 1 as part of the same home load.
        assertNotNull(server.lastRequest("GET", "/api/LiveRoom/GetLiveRoomPageList/1"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.adBanner).getVisibility());
        click(main, R.id.tvAdVideo);
        assertEquals(VideoAdvActivity.class.getName(), started(main));
        // The tap starts at the product name and climbs to the item row, whose click carries
        // productId "501" from the fixture.
        tap(main, "Green tea 250 g");
        Intent detail = nextStarted(main);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("productId"));

        // A null active network makes the app see itself offline; the next product tap must toast
        // the network error instead of opening the detail screen.
        shadowOf((android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(main, "Jasmine tea 100 g");
        assertEquals(app().getString(R.string.Network_exception_please_check_your_network_status), toast());
        // Drains the remaining started intents. Each one must have a null component, so no
        // explicit activity was opened while offline.
        for (Intent other; (other = nextStarted(main)) != null; ) assertEquals(null, other.getComponent());
    }

    @Test
    public void h02_scanFromHomeOpensTheScannedProduct() {
        SPUtils.putBooble(app(), "isFirstIn", false);
        MainActivity main = start(MainActivity.class);
        // The QR icon opens a popup, and the scan entry lives in that popup's content view.
        click(main, R.id.ivQR);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tvScanningode));
        // Before the permissions are granted, the scan entry must not open any explicit activity;
        // every queued intent has a null component.
        for (Intent asked; (asked = nextStarted(main)) != null; ) assertEquals(null, asked.getComponent());
        // After the camera and storage permissions are granted, the same two clicks open
        // ScanQRCodeActivity.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(main, R.id.ivQR);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tvScanningode));
        Intent scan = nextStarted(main);
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        ScanQRCodeActivity scanner = start(ScanQRCodeActivity.class, scan);
        // handleDecode is called directly with a decoded Result, with null raw bytes, points and
        // format. The productId 501 in the scanned text's query must reach ProductDetailActivity
        // as the "501" extra.
        scanner.handleDecode(new Result("wl://goods?productId=501", null, null, null), null, 1f);
        Intent detail = nextStarted(scanner);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("productId"));
    }

    @Test
    public void h03_selfMallShowsBrandsAndRecommendations() {
        // Both function entries have an empty AppUrl, and one brand has id 7. The "All classes"
        // entry must still open the category screen from its name.
        server.putResult("GET", "/App/mall/selfoperated", "{\"AdvInfos\":[],\"FunctionSettings\":["
                + "{\"Name\":\"Tea\",\"AppUrl\":\"\"},{\"Name\":\"All classes\",\"AppUrl\":\"\"}],"
                + "\"BrandInfos\":[{\"BrandId\":7,\"BrandName\":\"Leaf Co\",\"BrandLogo\":\"\"}]}");
        // The recommendation list holds product 502; tapping its name must send "502" as
        // productId.
        server.putResult("GET", "/App/good/recommend/list", "[{\"ProductId\":\"502\",\"ProductName\":\"Jasmine tea 100 g\","
                + "\"ProductPrice\":80.0,\"MarketPrice\":99.0,\"CurrencyId\":1}]");
        SelfProductActivity mall = start(SelfProductActivity.class);
        assertTrue(waitFor(() -> text(mall).contains("Jasmine tea 100 g")));
        tap(mall, "Jasmine tea 100 g");
        assertEquals("502", nextStarted(mall).getStringExtra("productId"));
        // The first child of the hot-brand list is brand 7. Its intent carries brandId as an int,
        // so getIntExtra reads 7.
        click(((ViewGroup) mall.findViewById(R.id.rvHotBrands)).getChildAt(0));
        Intent list = nextStarted(mall);
        assertEquals(ProductFilterActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(7, list.getIntExtra("brandId", 0));
        tap(mall, "All classes");
        assertEquals(CategoryActivity.class.getName(), started(mall));
        // No login has happened, so the cart entry sends the user to LoginByPhoneActivity.
        click(mall, R.id.flCart);
        assertEquals(LoginByPhoneActivity.class.getName(), started(mall));
    }

    @Test
    public void h04_categoryChildrenFollowTheParent() {
        // Two top-level classes, ids 1 and 2. Their children are fetched per parent with the
        // parentId query.
        server.putResult("GET", "/App/class/main", "[{\"ClassId\":1,\"ClassName\":\"Drinks\"},{\"ClassId\":2,\"ClassName\":\"Snacks\"}]");
        server.putResult("GET", "/App/class/parent", "[{\"ClassId\":\"11\",\"ClassName\":\"Tea\",\"ChildNodes\":["
                + "{\"ClassId\":\"111\",\"ClassName\":\"Green tea\"}]}]");
        CategoryActivity category = start(CategoryActivity.class);
        assertTrue(waitFor(() -> text(category).contains("Green tea")));
        // At startup the first main class, id 1, is the one whose children are requested.
        assertEquals("1", server.lastRequest("GET", "/App/class/parent").query.get("parentId"));
        tap(category, "Snacks");
        // Tapping the second main class re-requests children with parentId "2".
        assertEquals("2", server.lastRequest("GET", "/App/class/parent").query.get("parentId"));
        tap(category, "Green tea");
        Intent list = nextStarted(category);
        assertEquals(ProductFilterActivity.class.getName(), list.getComponent().getClassName());
        // ClassId is read through getExtras().get and String.valueOf, so the check holds whether
        // "111" was put as a string or as a number.
        assertEquals("111", String.valueOf(list.getExtras().get("ClassId")));
        // Category lists open with shopTypeId 1.
        assertEquals(1, list.getIntExtra("shopTypeId", 0));

        // With an empty main class list there is no parent to load. clearRequests before the start
        // ensures earlier parent requests do not count.
        server.putResult("GET", "/App/class/main", "[]");
        server.clearRequests();
        start(CategoryActivity.class);
        assertTrue(server.requests("GET", "/App/class/parent").isEmpty());
    }

    @Test
    public void h05_searchKeywordIsKeptAsAChip() {
        // Both a whitespace-only and a real keyword are returned unchanged in the result intent,
        // and each search finishes the activity.
        for (String typed : new String[]{"   ", "oolong"}) {
            ProductListSearchActivity search = start(ProductListSearchActivity.class);
            shadowOf(search).setCurrentFocus(search.findViewById(R.id.etSearch));
            ((EditText) search.findViewById(R.id.etSearch)).setText(typed);
            ((EditText) search.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(typed, shadowOf(search).getResultIntent().getStringExtra("keyword"));
            assertTrue(search.isFinishing());
        }
        ProductListSearchActivity again = start(ProductListSearchActivity.class);
        // A fresh search screen shows the earlier keyword as a tappable chip, and tapping it
        // returns that keyword as the result.
        tap(again, "oolong");
        assertEquals("oolong", shadowOf(again).getResultIntent().getStringExtra("keyword"));
        // Two searches ran, yet only one history row exists in the ObjectBox store.
        assertEquals(1, app().getBoxStore().boxFor(DBB2CSearchHistory.class).getAll().size());
    }

    @Test
    public void h06_filterReloadsFromPageOneWithSwappedPrices() {
        server.putResult("GET", "/App/class/Brand", "[]");
        server.putResult("GET", "/App/good/list/class", "[{\"ProductId\":\"501\",\"ProductName\":\"Green tea 250 g\",\"ProductPrice\":\"120.00\"}]");
        // Extras are ClassId "111" and shopTypeId 1, which route the list to the class endpoint
        // rather than the shop search.
        ProductFilterActivity list = start(ProductFilterActivity.class, new Intent(app(), ProductFilterActivity.class)
                .putExtra("ClassId", "111").putExtra("shopTypeId", 1));
        assertTrue(waitFor(() -> text(list).contains("Green tea 250 g")));
        click(list, R.id.llFilter);
        // The filter opens in a drawer; slide completes the drawer motion so its fields and
        // buttons can be used.
        slide(list.findViewById(R.id.drawerlayout));
        ((EditText) list.findViewById(R.id.etMinPrice)).setText("50");
        ((EditText) list.findViewById(R.id.etMaxPrice)).setText("20");
        server.clearRequests();
        click(list, R.id.filter_sure);
        waitFor(() -> server.lastRequest("GET", "/App/good/list/class") != null);
        java.util.Map<String, String> query = server.lastRequest("GET", "/App/good/list/class").query;
        // The bounds are swapped before sending and formatted as doubles: min 50 and max 20 go out
        // as MinPrice "20.0" and MaxPrice "50.0".
        assertEquals("20.0", query.get("MinPrice"));
        assertEquals("50.0", query.get("MaxPrice"));
        // Applying a filter restarts paging, so page is "1", and the class id stays in the query.
        assertEquals("1", query.get("page"));
        assertEquals("111", query.get("ClassId"));
        tap(list, "Green tea 250 g");
        assertEquals("501", nextStarted(list).getStringExtra("productId"));

        server.putResult("GET", "/App/shop/good/search", "[]");
        // With a shopId extra, the same screen searches that shop's goods instead.
        ProductFilterActivity shop = start(ProductFilterActivity.class, new Intent(app(), ProductFilterActivity.class).putExtra("shopId", "301"));
        click(shop, R.id.llFilter);
        slide(shop.findViewById(R.id.drawerlayout));
        server.clearRequests();
        click(shop, R.id.filter_sure);
        waitFor(() -> server.lastRequest("GET", "/App/shop/good/search") != null);
        assertEquals("301", server.lastRequest("GET", "/App/shop/good/search").query.get("ShopId"));
        // The shop filter must send ShopId "301" and never touch the class list endpoint.
        assertTrue(server.requests("GET", "/App/good/list/class").isEmpty());
    }

    @Test
    public void h06_minimumPriceAloneStaysTheLowerBound() {
        server.putResult("GET", "/App/class/Brand", "[]");
        server.putResult("GET", "/App/good/list/class", "[]");
        ProductFilterActivity list = start(ProductFilterActivity.class, new Intent(app(), ProductFilterActivity.class)
                .putExtra("ClassId", "111").putExtra("shopTypeId", 1));
        click(list, R.id.llFilter);
        slide(list.findViewById(R.id.drawerlayout));
        ((EditText) list.findViewById(R.id.etMinPrice)).setText("30");
        server.clearRequests();
        click(list, R.id.filter_sure);
        waitFor(() -> server.lastRequest("GET", "/App/good/list/class") != null);
        java.util.Map<String, String> query = server.lastRequest("GET", "/App/good/list/class").query;
        // Only the minimum 30 is entered. It stays MinPrice "30.0", and the empty maximum goes out
        // as "0.0" with no swap, even though 30 is larger than 0.
        assertEquals("30.0", query.get("MinPrice"));
        assertEquals("0.0", query.get("MaxPrice"));
    }

    private ProductDetailActivity detail() {
        // Each call starts a new detail activity for product "501", so a test can reopen it after
        // changing fixtures or logging in.
        return start(ProductDetailActivity.class, new Intent(app(), ProductDetailActivity.class).putExtra("productId", "501"));
    }

    @Test
    public void h07_productDetailReviewsAndPraise() {
        // Setting CommentNum to 1 gives the review tab one review to show.
        server.put("GET", "/App/good/detial", server.get("GET", "/App/good/detial").replace("\"CommentNum\":0", "\"CommentNum\":1"));
        // put takes the full response, including Success, ErrNum and RowCount, while putResult is
        // given only the result payload. Review 71 starts with 2 praises and IsPraise false.
        server.put("GET", "/App/good/detial/evaluation", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\",\"RowCount\":1,\"ResultData\":"
                + "[{\"EvalId\":\"71\",\"NickName\":\"Nok\",\"ReviewContent\":\"Fresh leaves\",\"PraiseNum\":2,\"IsPraise\":false,\"DetailSuks\":[],\"Files\":[],"
                + "\"Addtime\":\"2026-12-01 10:00:00\"}]}");
        server.putResult("POST", "/App/good/detial/evaluation_praise", "\"\"");
        login("1001");
        ProductDetailActivity detail = detail();
        assertTrue(waitFor(() -> text(detail).contains("Green tea 250 g")));
        assertEquals("501", server.lastRequest("GET", "/App/good/detial").query.get("productId"));
        // Reviews and the praise button live in the bottom fragment's view, not in the activity
        // layout.
        View bottom = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_bottom).getView();
        click(bottom.findViewById(R.id.rlNotice));
        assertTrue(waitFor(() -> text(bottom).contains("Nok")));
        // The tab title is the feedback_all format string filled with the count 1.
        assertEquals(String.format(app().getString(R.string.feedback_all), 1), ((TextView) bottom.findViewById(R.id.tvAll)).getText().toString());
        click(bottom.findViewById(R.id.ivPrise));
        // The praise sends EvalId "71", and the count shown goes from 2 to 3 without reloading.
        assertEquals("71", server.lastRequest("POST", "/App/good/detial/evaluation_praise").query.get("EvalId"));
        assertEquals("3", ((TextView) bottom.findViewById(R.id.tvPriseNum)).getText().toString());
        click(bottom.findViewById(R.id.ivPrise));
        // A second tap on an already-praised review sends nothing, so exactly one praise request
        // exists.
        assertEquals(1, server.requests("POST", "/App/good/detial/evaluation_praise").size());
    }

    @Test
    public void h07_productWithoutPicturesStillShowsItsStock() {
        // The regex empties the ImgFiles array whatever it held, up to the first closing bracket.
        server.put("GET", "/App/good/detial", server.get("GET", "/App/good/detial").replaceAll("\"ImgFiles\": ?\\[[^\\]]*\\]", "\"ImgFiles\":[]"));
        login("1001");
        ProductDetailActivity detail = detail();
        assertTrue(waitFor(() -> text(detail).contains("Green tea 250 g")));
        click(detail, R.id.btnAddToCart);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        // With no pictures, the spec popup still shows the fixture's stock of 88 through the
        // _d_available format.
        assertEquals(String.format(app().getString(R.string._d_available), 88), ((TextView) pop.findViewById(R.id.tvStock)).getText().toString());
    }

    @Test
    public void h08_collectAProductAndItsShop() {
        server.putResult("POST", "/App/user/collection/add", "\"\"");
        server.putResult("POST", "/App/user/collection/delete", "\"\"");
        ProductDetailActivity guest = detail();
        // As a guest, the collect icon opens LoginActivity and sends no collection request.
        click(guest.findViewById(R.id.toolbar).findViewById(R.id.ivCollection));
        assertEquals(com.fensafen.mingshang.ui.login.LoginActivity.class.getName(), started(guest));
        assertTrue(server.requests("POST", "/App/user/collection/add").isEmpty());
        login("1001");
        ProductDetailActivity detail = detail();
        click(detail.findViewById(R.id.toolbar).findViewById(R.id.ivCollection));
        // Collecting a product sends CollectionTypeId "6" with the product id 501 as OtherId.
        assertEquals("6", server.lastRequest("POST", "/App/user/collection/add").query.get("CollectionTypeId"));
        assertEquals("501", server.lastRequest("POST", "/App/user/collection/add").query.get("OtherId"));
        // A second tap on the collected icon sends the delete request instead of another add.
        click(detail.findViewById(R.id.toolbar).findViewById(R.id.ivCollection));
        assertNotNull(server.lastRequest("POST", "/App/user/collection/delete"));

        View shop = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_top).getView();
        click(shop.findViewById(R.id.llCollection));
        // Collecting the shop from the top fragment sends CollectionTypeId "5" with shop id 301,
        // and the label switches to Collected.
        assertEquals("5", server.lastRequest("POST", "/App/user/collection/add").query.get("CollectionTypeId"));
        assertEquals("301", server.lastRequest("POST", "/App/user/collection/add").query.get("OtherId"));
        assertEquals(app().getString(R.string.Collected), ((TextView) shop.findViewById(R.id.tvCollection)).getText().toString());

        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "\"\"");
        // ShopTypeId 2 gives the top fragment a follow button instead. Following posts ToShopId
        // "301" and relabels the button followed.
        server.put("GET", "/App/good/detial", server.get("GET", "/App/good/detial").replace("\"ShopTypeId\":1", "\"ShopTypeId\":2"));
        View star = detail().getSupportFragmentManager().findFragmentById(R.id.fragment_top).getView();
        click(star.findViewById(R.id.tvFollow));
        assertEquals("301", server.lastRequest("POST", "/App/StarUserFollw/AddOrCancelFollow").query.get("ToShopId"));
        assertEquals(app().getString(R.string.followed), ((TextView) star.findViewById(R.id.tvFollow)).getText().toString());
    }

    @Test
    public void h09_addToCartNeedsEverySpec() {
        // There is one stock combination: id 9001, spec 1 with attribute 11, price 120 and 5 in
        // stock.
        server.putResult("POST", "/App/good/detial/stock", "[{\"StockId\":\"9001\",\"ProductPrice\":120.0,\"StockNum\":5,"
                + "\"SpecAttributes\":[{\"SpecId\":1,\"AttrId\":11}]}]");
        server.putResult("POST", "/App/trade/shopcart/add", "\"\"");
        login("1001");
        ProductDetailActivity detail = detail();
        click(detail, R.id.btnAddToCart);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        // Confirm stays disabled until a value is chosen for every spec.
        assertFalse(pop.findViewById(R.id.btnB2CConfirm).isEnabled());
        layoutTall(pop);
        // The attribute label "250 g" is climbed to its clickable chip. Choosing it completes the
        // only spec and enables confirm.
        View attr = find(pop, "250 g");
        while (!attr.hasOnClickListeners()) attr = (View) attr.getParent();
        click(attr);
        assertTrue(pop.findViewById(R.id.btnB2CConfirm).isEnabled());
        click(pop.findViewById(R.id.btnB2CConfirm));
        // The cart add request carries the matched stock id 9001.
        assertTrue(server.lastRequest("POST", "/App/trade/shopcart/add").toString().contains("9001"));
        assertEquals(app().getString(R.string.Add_to_Cart_successful), toast());
    }

    /**
     * One shop with two lines: c1 at 120 times 2, checked, and c2 at 80 times 1, unchecked.
     * Several tests reuse it.
     */
    private static final String CART = "[{\"ShopId\":\"301\",\"ShopName\":\"Tea House\",\"Products\":["
            + "{\"CartId\":\"c1\",\"ProductId\":\"501\",\"ProductName\":\"Green tea 250 g\",\"ProductPrice\":120.0,\"BuyNum\":2,\"IsCheck\":true,\"CurrencyId\":1,\"StockNum\":9,\"Attributes\":[]},"
            + "{\"CartId\":\"c2\",\"ProductId\":\"502\",\"ProductName\":\"Jasmine tea 100 g\",\"ProductPrice\":80.0,\"BuyNum\":1,\"IsCheck\":false,\"CurrencyId\":1,\"StockNum\":9,\"Attributes\":[]}]}]";

    @Test
    public void h10_cartTotalsCheckedLinesAndDeletes() {
        server.putResult("GET", "/App/trade/shopcart/list", CART);
        server.putResult("DELETE", "/App/trade/shopcart/delete", "\"\"");
        login("1001");
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        assertTrue(waitFor(() -> text(cart).contains("Jasmine tea 100 g")));
        // The total counts only checked lines: 120 times 2 gives ¥240, and the unchecked 80 is
        // left out.
        assertEquals("\u00a5240", ((TextView) cart.findViewById(R.id.tvTotalPrice)).getText().toString());
        assertTrue(cart.findViewById(R.id.tvSubmit).isEnabled());
        server.putResult("POST", "/App/trade/shopcart/check", "\"\"");
        server.putResult("POST", "/App/trade/shopcart/buynum", CART);
        // The parent of the name label is the row that holds that line's checkbox and plus button.
        View jasmine = (View) find(cart.getWindow().getDecorView(), "Jasmine tea 100 g").getParent();
        click(jasmine.findViewById(R.id.checkbox));
        // The regex accepts CartId and IsCheck in either order in the JSON body.
        assertTrue(server.lastRequest("POST", "/App/trade/shopcart/check").json.matches(".*\"CartId\":\"c2\".*\"IsCheck\":true.*|.*\"IsCheck\":true.*\"CartId\":\"c2\".*"));
        click(jasmine.findViewById(R.id.ibAdd));
        // Adding to c2 raises its BuyNum from 1 to 2 in the request.
        assertTrue(server.lastRequest("POST", "/App/trade/shopcart/buynum").json.contains("\"BuyNum\":2"));
        click(cart, R.id.ivEdit);
        click(cart, R.id.tvDelete);
        // The delete sends only c1 after the buynum reply, which is CART again with c2 unchecked.
        // The id list ends with a comma.
        assertEquals("c1,", server.lastRequest("DELETE", "/App/trade/shopcart/delete").query.get("cartids"));

        // Replacing every "true" with "false" unchecks both lines, so the total is ¥0 and submit
        // is disabled.
        server.putResult("GET", "/App/trade/shopcart/list", CART.replace("true", "false"));
        ShoppingCartActivity none = start(ShoppingCartActivity.class);
        assertEquals("\u00a50", ((TextView) none.findViewById(R.id.tvTotalPrice)).getText().toString());
        assertFalse(none.findViewById(R.id.tvSubmit).isEnabled());
    }

    @Test
    public void h11_checkoutWithShopCouponOpensPayment() {
        server.putResult("GET", "/App/trade/shopcart/list", CART);
        // The shop total is 240 plus postage 10, which is shown as 250.0. Shop coupon k7 takes 10
        // off from a spend of 50, and platform coupon p3 takes 5 off from a spend of 100.
        server.putResult("GET", "/App/trade/shopcart/submitview", "{\"Shops\":[{\"ShopId\":\"301\",\"ShopName\":\"Tea House\","
                + "\"TotalPrice\":240.0,\"PostagePrice\":10.0,\"Products\":[{\"ProductName\":\"Green tea 250 g\",\"ProductPrice\":120.0,"
                + "\"BuyNum\":2,\"CurrencyId\":1}],\"ShopCoupons\":[{\"Id\":\"k7\",\"ShopId\":\"301\",\"CouponName\":\"Ten off\","
                + "\"CouponPrice\":10.0,\"UsePrice\":50.0}]}],\"PlatformCoupons\":[{\"Id\":\"p3\",\"CouponName\":\"Mall five off\","
                + "\"CouponPrice\":5.0,\"UsePrice\":100.0}]}");
        server.putResult("POST", "/App/trade/shopcart/submit", "\"\"");
        login("1001");
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        click(cart, R.id.tvSubmit);
        Intent next = nextStarted(cart);
        // A checkout started from the cart carries status 1.
        assertEquals(1, next.getIntExtra("status", 0));
        ProductCheckoutActivity checkout = start(ProductCheckoutActivity.class, next);
        assertTrue(waitFor(() -> text(checkout).contains("250.0")));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.llNoAddress).getVisibility());
        View coupons = checkout.findViewById(R.id.rl_shop_coupons);
        click(coupons);
        Intent pick = nextStarted(checkout);
        assertEquals(CheckoutShopSelectCouponActivity.class.getName(), pick.getComponent().getClassName());
        CheckoutShopSelectCouponActivity picker = start(CheckoutShopSelectCouponActivity.class, pick);
        tap(picker, "Ten off");
        // The picker's result is fed back by hand, because the two started activities are not
        // linked to each other.
        shadowOf(checkout).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((TextView) checkout.findViewById(R.id.et_shopper_message)).setText("Gift wrap");
        click(checkout.findViewById(R.id.rlPlatformCoupon));
        pick = nextStarted(checkout);
        picker = start(CheckoutShopSelectCouponActivity.class, pick);
        tap(picker, "Mall five off");
        shadowOf(checkout).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Mall five off", ((TextView) checkout.findViewById(R.id.tvPlatformCoupon)).getText().toString());
        click(checkout, R.id.btnSubmit);
        String order = server.lastRequest("POST", "/App/trade/shopcart/submit").json;
        // The submitted order carries the shop coupon, the shop message and the platform coupon
        // together.
        assertTrue(order.contains("\"CouponId\":\"k7\""));
        assertTrue(order.contains("\"Msg\":\"Gift wrap\""));
        assertTrue(order.contains("\"CouponId\":\"p3\""));
        Intent pay = nextStarted(checkout);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // A cart order opens payment with pay_type 1 and finishes the checkout screen.
        assertEquals(1, pay.getIntExtra("pay_type", 0));
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void h11_clearedShopMessageIsNotSent() {
        server.putResult("GET", "/App/trade/shopcart/list", CART);
        server.putResult("GET", "/App/trade/shopcart/submitview", "{\"Shops\":[{\"ShopId\":\"301\",\"ShopName\":\"Tea House\","
                + "\"TotalPrice\":240.0,\"PostagePrice\":10.0,\"Products\":[{\"ProductName\":\"Green tea 250 g\",\"ProductPrice\":120.0,"
                + "\"BuyNum\":2,\"CurrencyId\":1}],\"ShopCoupons\":[]}],\"PlatformCoupons\":[]}");
        server.putResult("POST", "/App/trade/shopcart/submit", "\"\"");
        login("1001");
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        click(cart, R.id.tvSubmit);
        ProductCheckoutActivity checkout = start(ProductCheckoutActivity.class, nextStarted(cart));
        assertTrue(waitFor(() -> text(checkout).contains("250.0")));
        TextView message = checkout.findViewById(R.id.et_shopper_message);
        message.setText("Gift wrap");
        // Text that is typed and then cleared must leave no message in the submitted order.
        message.setText("");
        click(checkout, R.id.btnSubmit);
        assertFalse(server.lastRequest("POST", "/App/trade/shopcart/submit").json.contains("Gift wrap"));
    }

    @Test
    public void h12_walletPaymentWithPassword() {
        // Polling returns Status 2 with pay number PN1 in Data; doPay is then asked for PN1.
        server.putResult("POST", "/App/trade/order/pollingwaitingpayno", "{\"Status\":2,\"Data\":\"PN1\"}");
        server.putResult("GET", "/App/pay/doPay", "{\"PayNo\":\"PN1\",\"PayAmount\":\"250.00\",\"CurrencyId\":1,"
                + "\"CurrencyList\":[{\"CurrencyId\":1,\"CurrencyName\":\"THB\"}],"
                + "\"TransactionList\":[{\"Trantitle\":\"Tea\",\"ForeignSn\":\"SN9\",\"CurrencyId\":1}]}");
        server.putResult("POST", "/App/pay/DoPayBalance", "\"\"");
        login("1001");
        Intent intent = new Intent(app(), PaymentActivity.class).putExtra("pay_type", 1).putExtra("shopType", 1).putExtra("currencyId", 1);
        PaymentActivity unset = start(PaymentActivity.class, intent);
        // Without the IsPaySet user flag, choosing wallet payment shows a dialog asking the user
        // to set a password first.
        click(unset, R.id.rlFensafen);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(app().getString(R.string.Please_set_the_payment_password_first)));

        // The flag is stored per user and set before a new PaymentActivity is started, which then
        // loads the amount.
        SPUtils.putUserBooble(app(), "IsPaySet", true);
        PaymentActivity pay = start(PaymentActivity.class, intent);
        assertTrue(waitFor(() -> text(pay).contains("250.00")));
        assertEquals("PN1", server.lastRequest("GET", "/App/pay/doPay").query.get("PayNo"));
        click(pay, R.id.rlFensafen);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etInputPassword)).setText("123456");
        // No confirm button is pressed; entering six digits and letting queued work run is enough
        // to send the balance payment.
        settle();
        RecordedRequest paid = server.lastRequest("POST", "/App/pay/DoPayBalance");
        assertEquals("PN1", paid.query.get("PayNo"));
        // PayPwd is the MD5 of the typed digits as computed by EncoderData, never the plain
        // digits.
        assertEquals(EncoderData.EncoderByMd5("123456"), paid.query.get("PayPwd"));
        Intent result = nextStarted(pay);
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("paySuccess", false));
        // The result screen gets paySuccess true and shows the success text.
        assertTrue(text(start(PaymentResultActivity.class, result)).contains(app().getString(R.string.screens_b_pay_success)));
    }

    @Test
    public void h12_topupWithoutTransactionsShowsItsCurrency() {
        server.putResult("GET", "/App/pay/doPay", "{\"PayNo\":\"PN2\",\"PayAmount\":\"100.00\",\"CurrencyId\":1,"
                + "\"CurrencyList\":[{\"CurrencyId\":1,\"CurrencyName\":\"THB\"}],\"TransactionList\":[]}");
        login("1001");
        PaymentActivity pay = start(PaymentActivity.class, new Intent(app(), PaymentActivity.class)
                .putExtra("topupAmount", "100.00").putExtra("payNumber", "PN2").putExtra("currencyId", 1));
        assertTrue(waitFor(() -> text(pay).contains("100.00")));
        assertEquals("PN2", server.lastRequest("GET", "/App/pay/doPay").query.get("PayNo"));
        // With an empty TransactionList, the selected currency label comes from CurrencyList, so
        // id 1 shows "THB".
        assertEquals("THB", ((TextView) pay.findViewById(R.id.tvSelectedSymbol)).getText().toString());
    }

    @Test
    public void h13_addressBookAddPickAndDelete() {
        // Two addresses: a1, the default, and a3, not the default.
        server.putResult("GET", "/App/user/address/list", "[{\"ID\":\"a1\",\"Consignee\":\"Nok\",\"Phone\":\"0811111111\","
                + "\"CountryName\":\"Thailand\",\"ProvinceName\":\"\",\"CityName\":\"\",\"Address\":\"1 Silom Rd\",\"IsDefault\":true},"
                + "{\"ID\":\"a3\",\"Consignee\":\"Ploy\",\"Phone\":\"0833333333\",\"Address\":\"3 Rama Rd\",\"IsDefault\":false}]");
        server.putResult("PUT", "/App/user/address/UpdateDefaultAddress", "\"\"");
        server.putResult("POST", "/App/user/address/add", "\"a2\"");
        server.putResult("PUT", "/App/user/address/delete", "\"\"");
        login("1001");
        AddressBookListActivity book = start(AddressBookListActivity.class);
        assertTrue(waitFor(() -> text(book).contains("Nok")));
        click(book, R.id.ibAdd);
        Intent add = nextStarted(book);
        EditAddressActivity edit = start(EditAddressActivity.class, add);
        click(edit, R.id.rlProvince);
        // Choosing a province before a country only shows a toast.
        assertEquals(app().getString(R.string.Please_select_country_first), toast());
        // The country event carries "66", a name and 1. The saved address sends CountryId "1" from
        // the third argument, not "66".
        EventBus.getDefault().post(new FinishCountryEvent("66", "Thailand", 1));
        ((EditText) edit.findViewById(R.id.etEnterNam)).setText("Lek");
        ((EditText) edit.findViewById(R.id.etPhoneNumber)).setText("0822222222");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("2 Sathorn Rd");
        click(edit, R.id.btSave);
        RecordedRequest added = server.lastRequest("POST", "/App/user/address/add");
        assertEquals("1", added.query.get("CountryId"));
        assertEquals("Lek", added.query.get("Consignee"));
        assertTrue(edit.isFinishing());
        // Loads are counted before the editor's result is delivered, so exactly one reload follows
        // it.
        int loads = server.requests("GET", "/App/user/address/list").size();
        shadowOf(book).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        assertEquals(loads + 1, server.requests("GET", "/App/user/address/list").size());

        // Climbs from the consignee text until the view contains a checkbox, which is that
        // address's row.
        View ploy = find(book.getWindow().getDecorView(), "Ploy");
        while (ploy.findViewById(R.id.checkbox) == null) ploy = (View) ploy.getParent(); // up to Ploy's row
        click(ploy.findViewById(R.id.checkbox));
        // Checking the second address makes a3 the default through the Id query.
        assertEquals("a3", server.lastRequest("PUT", "/App/user/address/UpdateDefaultAddress").query.get("Id"));
        click(book.findViewById(R.id.tvDelete));
        // Delete asks for confirmation, and the confirm label in the dialog is clicked directly.
        tap(ShadowDialog.getLatestDialog(), app().getString(R.string.Determine));
        assertEquals("a1", server.lastRequest("PUT", "/App/user/address/delete").query.get("Id"));
        tap(book, "Nok");
        // Tapping the first address's consignee returns its bean under "data" and finishes the
        // list, as a picker would.
        assertEquals("Nok", ((AddressBookListBean) shadowOf(book).getResultIntent().getSerializableExtra("data")).getConsignee());
        assertTrue(book.isFinishing());
    }
}
