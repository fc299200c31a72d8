/*
 * Covers the star and store pages. A star page loads by shop id, follows, and switches tabs. A
 * hire request goes from the contact detail to the input form and then to the server. The star
 * directory reloads per class and country, while star search and the followed list follow,
 * unfollow and open stars. A store page collects and searches inside the store. requested checks
 * every recorded GET to a path, because screens send several loads and the last one need not be
 * the one looked for.
 */
package com.fensafen.mingshang.ui.follow;

import static com.fensafen.mingshang.ui.follow.Screen.layout;
import static com.fensafen.mingshang.ui.follow.Screen.pull;
import static com.fensafen.mingshang.ui.follow.Screen.search;
import static com.fensafen.mingshang.ui.follow.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.home.HomeSearchActivity;
import com.fensafen.mingshang.ui.home.ProductFilterActivity;
import com.fensafen.mingshang.ui.home.SelfSearchActivity;
import com.fensafen.mingshang.ui.home.ShopInfoActivity;
import com.fensafen.mingshang.ui.home.StarContactDetailActivity;
import com.fensafen.mingshang.ui.home.StarContactInputInforActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.ui.me.productt.OrderListActivity;
import com.google.gson.Gson;


import org.junit.Test;
import org.robolectric.Robolectric;

public class StarJobsTest extends JobTest {

    /**
     * IsFollow false with FansNum 10, so a follow must show 11; HirePrice 5000 is the price the
     * contact detail shows.
     */
    static final String SHOP = "{'ShopId':'301','UserId':'1002','StarName':'Nok','StarHead':'{BASE}img/s301.png',"
            + "'ShopProfile':'Singer','ShopBrief':'Pop singer','HirePrice':'5000','FansNum':10,'IsFollow':false}";
    /**
     * ShopIndex reply in which every list is empty, so only the shop info fills the page.
     */
    static final String SHOP_INDEX = "{'ShopInfo':" + SHOP + ",'StarShopAdv':[],'ProductList':[],'AuctionProduct':[],'StarGoodsTicket':[],'ProductTwoList':[]}";

    private boolean requested(String path, String key, String value) {
        // value.equals(...) is false when the key is absent, so a request without that key never
        // counts.
        for (RecordedRequest r : server.requests("GET", path)) if (value.equals(r.query.get(key))) return true;
        return false;
    }

    @Test
    public void h22_starPageFillsFollowsAndShowsTheSchedule() {
        server.putResult("GET", "/App/Shop/ShopIndex", SHOP_INDEX);
        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "''");
        StarInfoActivity star = start(StarInfoActivity.class, new Intent(app(), StarInfoActivity.class).putExtra("shopId", "301"));
        // The shop id extra is sent as ShopId in some ShopIndex request.
        assertTrue(requested("/App/Shop/ShopIndex", "ShopId", "301"));
        assertTrue(text(star).contains("Nok"));
        assertEquals("10", ((TextView) star.findViewById(R.id.tvFollowNumber)).getText().toString());

        // While logged out, ivRight only opens the phone login screen.
        click(star, R.id.ivRight);
        assertEquals(LoginByPhoneActivity.class.getName(), nextStarted(star).getComponent().getClassName());

        login("1001");
        // After login, a follow sends ToShopId 301, raises the count from 10 to 11 and relabels
        // the button as following.
        click(star, R.id.tvFollow);
        assertEquals("301", server.lastRequest("POST", "/App/StarUserFollw/AddOrCancelFollow").query.get("ToShopId"));
        assertEquals("11", ((TextView) star.findViewById(R.id.tvFollowNumber)).getText().toString());
        assertEquals(star.getString(R.string.following), ((TextView) star.findViewById(R.id.tvFollow)).getText().toString());

        // The schedule button moves the pager to page 3 and loads ShopIndex with GoodsType 3.
        click(star, R.id.ibSchedule);
        ViewPager pager = star.findViewById(R.id.viewPager);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(requested("/App/Shop/ShopIndex", "GoodsType", "3"));
    }

    @Test
    public void h22b_starPageWithoutAdvertsListsProductsAndSchedule() {
        // This reply has one product class and one ticket and no StarShopAdv list, so the page
        // must list these without adverts.
        server.putResult("GET", "/App/Shop/ShopIndex", "{'ShopInfo':" + SHOP + ",'ProductList':[{'ClassName':'Albums','ProductList':[{'ProductId':'501','ProductName':'Live album'}]}],"
                + "'AuctionProduct':[],'StarGoodsTicket':[{'GoodsId':'g1','GoodsName':'Siam concert','StartTime':'2026-12-20 19:00:00'}],'ProductTwoList':[]}");
        StarInfoActivity star = start(StarInfoActivity.class, new Intent(app(), StarInfoActivity.class).putExtra("shopId", "301"));
        click(star, R.id.ibCart);
        // The cart button's load is polled for with GoodsType 1, then settled before the text is
        // read.
        assertTrue(waitFor(() -> requested("/App/Shop/ShopIndex", "GoodsType", "1")));
        settle();
        // The laid-out text is the failure message, showing what the page held if "Albums" is
        // absent.
        assertTrue(text(layout(star)), text(star).contains("Albums"));
        click(star, R.id.ibSchedule);
        settle();
        assertTrue(text(layout(star)), text(star).contains("Siam concert"));
    }

    @Test
    public void h23_hireRequestIsSentToTheStarShop() {
        login("1001");
        StarContactDetailActivity bare = start(StarContactDetailActivity.class);
        // Started with no extras, the contact detail does not finish.
        assertFalse(bare.isFinishing());

        // Builds the shop bean from SHOP with {BASE} replaced by the server's base URL, and passes
        // it as "data".
        StarShopInfoBean.ShopInfoBean shop = new Gson().fromJson(SHOP.replace("{BASE}", server.baseUrl()), StarShopInfoBean.ShopInfoBean.class);
        StarContactDetailActivity detail = start(StarContactDetailActivity.class,
                new Intent(app(), StarContactDetailActivity.class).putExtra("data", shop));
        assertTrue(text(detail).contains("5000"));
        click(detail, R.id.tvContact);
        Intent next = nextStarted(detail);
        assertEquals(StarContactInputInforActivity.class.getName(), next.getComponent().getClassName());

        server.putResult("POST", "/App/Shop/Add", "''");
        StarContactInputInforActivity input = start(StarContactInputInforActivity.class, next);
        // Submitting the empty form sends no Add request.
        click(input, R.id.btSubmit);
        assertNull(server.lastRequest("POST", "/App/Shop/Add"));
        ((TextView) input.findViewById(R.id.tvAboutTime)).setText("2026-12-20 19:00");
        ((EditText) input.findViewById(R.id.etAboutAddress)).setText("Siam Hall");
        ((EditText) input.findViewById(R.id.etContacts)).setText("Somchai");
        ((EditText) input.findViewById(R.id.etContactsPhone)).setText("0812345678");
        click(input, R.id.btSubmit);
        // The request body is JSON and must carry ShopId "301" and the typed address.
        String body = server.lastRequest("POST", "/App/Shop/Add").json;
        assertTrue(body, body.contains("\"ShopId\":\"301\"") && body.contains("Siam Hall"));
        assertTrue(input.isFinishing());
    }

    @Test
    public void h24_starDirectoryReloadsPerClassAndCountry() {
        server.putResult("GET", "/App/Shop/GetMainClassPageList", "[{'MainClassId':5,'MainClassName':'Singers','MainClassListDto':[]},"
                + "{'MainClassId':6,'MainClassName':'Actors','MainClassListDto':[]}]");
        server.putResult("GET", "/App/Shop/GetClassStarList", "[{'V':'N','StarShopOut':[{'ShopId':'301','StarName':'Nok','IsLangShop':true}]}]");
        FollowCategoryActivity dir = start(FollowCategoryActivity.class);
        // On start, the directory loads stars for the first class, 5.
        assertEquals("5", server.lastRequest("GET", "/App/Shop/GetClassStarList").query.get("MainClassId"));

        int asked = server.requests("GET", "/App/AppConfigure/GetCountry").size();
        // The filter click asks for countries once more, but without layout the drawer does not
        // report open.
        click(dir, R.id.llFilter);
        DrawerLayout drawer = dir.findViewById(R.id.drawerlayout);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals(asked + 1, server.requests("GET", "/App/AppConfigure/GetCountry").size());

        // Tapping the class "Actors" reloads the stars with MainClassId 6.
        assertTrue(tap(dir, "Actors"));
        assertEquals("6", server.lastRequest("GET", "/App/Shop/GetClassStarList").query.get("MainClassId"));
        // Nok is listed with IsLangShop true, so tapping her starts the star page with shopId 301.
        assertTrue(tap(dir, "Nok"));
        Intent star = nextStarted(dir);
        assertEquals(StarInfoActivity.class.getName(), star.getComponent().getClassName());
        assertEquals("301", star.getStringExtra("shopId"));

        server.putResult("GET", "/App/AppConfigure/GetCountry", "[{'CountryId':2,'CountryName':'Laos','FirstName':'L'}]");
        // A fresh screen is laid out and its drawer slid, so the drawer reports open and its
        // country rows can be tapped.
        dir = start(FollowCategoryActivity.class);
        layout(dir);
        click(dir, R.id.llFilter);
        drawer = dir.findViewById(R.id.drawerlayout);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        assertTrue(tap(dir, "Laos"));
        // Tapping "Laos" reloads the stars with CountryId 2.
        assertEquals("2", server.lastRequest("GET", "/App/Shop/GetClassStarList").query.get("CountryId"));
    }

    @Test
    public void h25_starSearchFollowsFromTheList() {
        server.putResult("GET", "/App/StarUserFollw/GetStarPageList", "[{'ShopId':'301','StarName':'Nok','IsFollow':false,'IsLangShop':true},"
                + "{'ShopId':'302','StarName':'Ploy','IsFollow':false,'IsLangShop':false}]");
        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "''");
        HomeSearchActivity hub = start(HomeSearchActivity.class);
        click(hub, R.id.rlSearch);
        Intent next = nextStarted(hub);
        assertEquals(CategoryStarListActivity.class.getName(), next.getComponent().getClassName());
        CategoryStarListActivity list = start(CategoryStarListActivity.class, next);
        // The search box sends its text as StarName.
        search(list, R.id.etSearch, "Nok");
        settle();
        assertEquals("Nok", server.lastRequest("GET", "/App/StarUserFollw/GetStarPageList").query.get("StarName"));

        login("1001");
        // FollowActivity is started after login so that its followed-list loads can be counted.
        start(FollowActivity.class);
        int followedLoads = server.requests("GET", "/App/StarUserFollw/GetFollowPageList").size();
        // The first follow button belongs to Nok; it sends ToShopId 301, causes exactly one more
        // followed-list load, and relabels the row as following.
        assertTrue(tap(list, list.getString(R.string._follow)));
        assertEquals("301", server.lastRequest("POST", "/App/StarUserFollw/AddOrCancelFollow").query.get("ToShopId"));
        assertEquals(followedLoads + 1, server.requests("GET", "/App/StarUserFollw/GetFollowPageList").size());
        assertTrue(text(layout(list)).contains(list.getString(R.string.following)));

        // Ploy has IsLangShop false, so tapping her only shows the toast and starts nothing.
        assertTrue(tap(list, "Ploy"));
        assertEquals(list.getString(R.string.The_store_does_not_exist_in_the_current_language), toast());
        assertNull(nextStarted(list));
        assertTrue(tap(list, "Nok"));
        assertEquals("301", nextStarted(list).getStringExtra("shopId"));
    }

    @Test
    public void h26_followedStarsOpenByTheFollowedShopAndLeaveOnUnfollow() {
        login("1001");
        // The row's own ShopId 9001 differs from ToShopId 301; opening the row must use 301.
        server.putResult("GET", "/App/StarUserFollw/GetFollowPageList",
                "[{'ShopId':'9001','ToShopId':'301','StarName':'Nok','IsFollow':true,'IsLangShop':true}]");
        server.putResult("POST", "/App/StarUserFollw/AddOrCancelFollow", "''");
        FollowActivity follow = start(FollowActivity.class);
        assertTrue(tap(follow, "Nok"));
        assertEquals("301", nextStarted(follow).getStringExtra("shopId"));

        click(follow, R.id.tvSearch);
        Intent next = nextStarted(follow);
        assertEquals(FollowSearchListActivity.class.getName(), next.getComponent().getClassName());
        FollowSearchListActivity found = start(FollowSearchListActivity.class, next);
        // A search of only a space is refused with the empty-search toast.
        search(found, R.id.etSearch, " ");
        assertEquals(found.getString(R.string.search_content_cannot_empty), toast());
        search(found, R.id.etSearch, "Nok");
        settle();
        // A real search is sent as StarName on the followed-list request.
        assertEquals("Nok", server.lastRequest("GET", "/App/StarUserFollw/GetFollowPageList").query.get("StarName"));
        assertTrue(tap(found, "Nok"));
        assertEquals("301", nextStarted(found).getStringExtra("shopId"));

        // The followed list is answered empty from now on, so the list reloaded after the unfollow
        // no longer shows Nok.
        server.putResult("GET", "/App/StarUserFollw/GetFollowPageList", "[]");
        assertTrue(tap(follow, follow.getString(R.string.following)));
        assertEquals("301", server.lastRequest("POST", "/App/StarUserFollw/AddOrCancelFollow").query.get("ToShopId"));
        settle();
        assertFalse(text(layout(follow)).contains("Nok"));
    }

    @Test
    public void h27_storePageCollectsAndSearchesInsideTheStore() {
        server.putResult("GET", "/App/shop/index", "{'ShopId':'301','UserId':'1002','ShopName':'Tea House','CountryName':'Thailand',"
                + "'ProvinceName':'Bangkok','IsShopCollection':false}");
        server.putResult("POST", "/App/user/collection/add", "''");
        server.putResult("GET", "/App/shop/good/search", "[{'ProductId':'501','ProductName':'Green tea 250 g','ProductPrice':'120.00'}]");
        ShopInfoActivity shop = start(ShopInfoActivity.class, new Intent(app(), ShopInfoActivity.class).putExtra("shopId", "301"));
        assertTrue(text(shop).contains("Tea House"));
        // Collecting while logged out only opens the login screen.
        click(shop, R.id.llFollow);
        assertEquals(LoginByPhoneActivity.class.getName(), nextStarted(shop).getComponent().getClassName());
        login("1001");
        // After login, the store is reached again through the order list's shop row, which starts
        // ShopInfoActivity.
        server.putResult("GET", "/App/mall/order/list", "[{'OrderSn':'A1','ShopId':'301','ShopName':'Tea House','ShopTypeId':1,'StatusId':5,'Details':[]}]");
        MeFragment me = show(new MeFragment());
        click(me.getView().findViewById(R.id.tv_allOrder));
        OrderListActivity orders = start(OrderListActivity.class, nextStarted(me.getActivity()));
        click(layout(orders).findViewById(R.id.llShop));
        shop = start(ShopInfoActivity.class, nextStarted(orders));
        // Collecting sends OtherId 301 and relabels the button as Collected.
        click(shop, R.id.llFollow);
        RecordedRequest add = server.lastRequest("POST", "/App/user/collection/add");
        assertEquals("301", add.query.get("OtherId"));
        assertEquals(shop.getString(R.string.Collected), ((TextView) shop.findViewById(R.id.tvFollow)).getText().toString());

        click(shop, R.id.tvSearch);
        SelfSearchActivity search = start(SelfSearchActivity.class, nextStarted(shop));
        // An empty search shows the empty-search toast; "tea" starts the product filter.
        search(search, R.id.etSearch, "");
        assertEquals(search.getString(R.string.search_content_cannot_empty), toast());
        search(search, R.id.etSearch, "tea");
        Intent results = nextStarted(search);
        assertEquals(ProductFilterActivity.class.getName(), results.getComponent().getClassName());
        // Requests are cleared, so the ones checked below come only from the filter screen built
        // directly from the search intent.
        server.clearRequests();
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, results).setup().get();
        settle();
        // The filter's search carries the store's ShopId 301 and the Keyword "tea".
        assertEquals("301", server.lastRequest("GET", "/App/shop/good/search").query.get("ShopId"));
        assertEquals("tea", server.lastRequest("GET", "/App/shop/good/search").query.get("Keyword"));

        server.clearRequests();
        SwipeRefreshLayout refresh = filter.findViewById(R.id.refreshLayout);
        // With requests cleared again, one pull to refresh must send exactly one search.
        pull(refresh);
        settle();
        assertEquals(1, server.requests("GET", "/App/shop/good/search").size());
    }
}
