/*
 * Drives the favourites screen, reached from the Me tab, through its product, news and video-ad
 * tabs against the test server. It checks which query values each list load and each removal send,
 * and what the visible list shows afterwards. Each test logs in, sets the answers for the
 * collection endpoints, then starts MyFollowActivity. Later answers are always set before the
 * action that reloads, so that reload finds them. The list is measured and laid out again on every
 * read, so assertions see rows as of the latest settled state.
 */
package com.fensafen.mingshang.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FavouritesJobsTest extends JobTest {

    /** The list of the tab shown last, laid out. */
    private static RecyclerView list(MyFollowActivity follow) {
        // The list is looked up in whatever fragment sits in flChild, so after a tab switch this
        // returns the new tab's list.
        RecyclerView list = follow.getSupportFragmentManager().findFragmentById(R.id.flChild).getView().findViewById(R.id.recyclerView);
        // Exact 1080 by 4000 specs give the list a size without a real window, and the layout pass
        // that follows creates the row view holders that removeFirst looks up by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void tab(MyFollowActivity follow, int id) {
        ((RadioButton) follow.findViewById(id)).setChecked(true);
        // Checking the radio button is the tab switch, and settle follows so that the caller reads
        // the list only after the switch has been handled.
        settle();
    }

    private static void removeFirst(MyFollowActivity follow) {
        // list() lays the list out first, so the holder at adapter position 0 exists when its
        // delete icon is clicked.
        click(list(follow).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleted));
    }

    @Test
    public void m63_favouritesListEachKindAndRemovalRefreshes() {
        login("1001");
        server.putResult("POST", "/App/user/collection/productList", "[{\"OtherId\":\"p1\",\"ProductName\":\"Silk scarf\",\"ProductPrice\":20}]");
        server.putResult("POST", "/App/user/collection/list", "[{\"OtherId\":\"n1\",\"New\":{\"NewId\":\"n1\",\"Title\":\"Market news\"}},"
                + "{\"OtherId\":\"n2\",\"New\":{\"NewId\":\"n2\",\"Title\":\"Port news\"}}]");
        server.putResult("POST", "/App/user/collection/delete", "\"ok\"");
        MeFragment me = show(new MeFragment());
        click(me.getView().findViewById(R.id.tv_my_follow));
        Intent next = nextStarted(me.getActivity());
        assertEquals(MyFollowActivity.class.getName(), next.getComponent().getClassName());
        MyFollowActivity follow = start(MyFollowActivity.class, next);
        // The tab shown on start is expected to load products with shopTypeId 2.
        assertEquals("2", server.lastRequest("POST", "/App/user/collection/productList").query.get("shopTypeId"));
        assertTrue(text(list(follow)).contains("Silk scarf"));

        // The empty product answer is set before the removal, so any reload after the delete
        // returns no rows and Silk scarf must be gone.
        server.putResult("POST", "/App/user/collection/productList", "[]");
        removeFirst(follow);
        RecordedRequest removed = server.lastRequest("POST", "/App/user/collection/delete");
        // Product favourites are removed with CollectionTypeId 6 and the row's OtherId.
        assertEquals("6", removed.query.get("CollectionTypeId"));
        assertEquals("p1", removed.query.get("OtherId"));
        assertFalse(text(list(follow)).contains("Silk scarf"));

        tab(follow, R.id.rbNews);
        assertEquals("1", server.lastRequest("POST", "/App/user/collection/list").query.get("CollectionTypeId"));
        assertTrue(text(list(follow)).contains("Port news"));
        // The news answer still holds both rows here, yet only the first row, Market news, is
        // expected to leave while Port news stays.
        removeFirst(follow);
        assertEquals("n1", server.lastRequest("POST", "/App/user/collection/delete").query.get("OtherId"));
        assertFalse(text(list(follow)).contains("Market news"));
        assertTrue(text(list(follow)).contains("Port news"));

        // Video-ad rows carry their data under StarVideoAdv; removing the only row is expected to
        // send CollectionTypeId 7 and OtherId 5, and the empty answer set just before leaves the
        // list showing No data.
        server.putResult("POST", "/App/user/collection/list", "[{\"OtherId\":\"5\",\"StarVideoAdv\":{\"VideoId\":5,\"VideoTitle\":\"Spring ad\"}}]");
        tab(follow, R.id.rbVideoAd);
        assertTrue(text(list(follow)).contains("Spring ad"));
        server.putResult("POST", "/App/user/collection/list", "[]");
        removeFirst(follow);
        RecordedRequest video = server.lastRequest("POST", "/App/user/collection/delete");
        assertEquals("7", video.query.get("CollectionTypeId"));
        assertEquals("5", video.query.get("OtherId"));
        assertTrue(text(list(follow)).contains("No data"));
    }

    @Test
    public void favouriteProductsLoadPageAfterPage() {
        login("1001");
        // Page one is answered before the activity starts, so its first load finds ten rows.
        putProductPage(1);
        MyFollowActivity follow = start(MyFollowActivity.class);
        // Each turn sets the next page, scrolls to the last row, lays the list out again so the
        // scroll takes effect, then advances the main looper by one second before settling; the
        // last request must carry page 2, then page 3.
        for (int page = 2; page <= 3; page++) {
            putProductPage(page);
            RecyclerView list = list(follow);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list(follow);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
            assertEquals(String.valueOf(page), server.lastRequest("POST", "/App/user/collection/productList").query.get("page"));
        }
        // Three pages of ten rows each give the 30 items expected here.
        assertEquals(30, list(follow).getAdapter().getItemCount());
    }

    /** Ten favourite products of 25, named by page and row. */
    private void putProductPage(int page) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // Ids and names join page and row, so page 2 row 3 becomes OtherId p23 named Scarf
            // 2-3; the comma is skipped only before the first row.
            rows.append(i == 1 ? "" : ",").append("{\"OtherId\":\"p").append(page).append(i).append("\",\"ProductName\":\"Scarf ")
                    .append(page).append('-').append(i).append("\",\"ProductPrice\":20}");
        }
        // The whole reply envelope is written out here so it can carry RowCount 25 beside the ten
        // rows.
        server.put("POST", "/App/user/collection/productList", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\",\"RowCount\":25,\"ResultData\":[" + rows + "]}");
    }

    @Test
    public void favouritesShowTheEmptyView() {
        login("1001");
        server.putResult("POST", "/App/user/collection/productList", "[]");
        MyFollowActivity follow = start(MyFollowActivity.class);
        assertTrue(text(list(follow)).contains("No data"));
        tab(follow, R.id.rbBigBig);
        // The rbBigBig tab loads products with shopTypeId 0, and with an empty answer the adapter
        // is still expected to hold exactly one item.
        assertEquals("0", server.lastRequest("POST", "/App/user/collection/productList").query.get("shopTypeId"));
        assertEquals(1, list(follow).getAdapter().getItemCount());
    }

    @Test
    public void favouriteNewsAndVideoAdsShowAFailedLoad() {
        login("1001");
        server.putResult("POST", "/App/user/collection/productList", "[]");
        // News and video ads both load from collection/list, so this one failed reply covers both
        // tabs, and its Msg is the toast the test expects each time.
        server.put("POST", "/App/user/collection/list", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"Server busy\"}");
        MyFollowActivity follow = start(MyFollowActivity.class);
        tab(follow, R.id.rbNews);
        assertEquals("Server busy", toast());
        // Clearing the recorded toasts makes the second check depend on the video-ad load rather
        // than on the toast left by the news tab.
        ShadowToast.reset();
        tab(follow, R.id.rbVideoAd);
        assertEquals("Server busy", toast());
    }
}
