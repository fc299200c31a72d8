/*
 * Drives the sports news screens against canned server replies. The home screen lists a news item,
 * and tapping its row starts the detail screen with the item's id. The "more" link opens the news
 * list, and the detail screen fetches the item and shows it. One ITEM JSON feeds the home, list
 * and detail replies.
 */
package com.fensafen.mingshang.ui.chat.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;

import org.junit.Test;

public class SportsJobsTest extends JobTest {
    /**
     * One news entry shared by three replies; its Id 55 is what the detail intent extra and the
     * detail request's id must carry.
     */
    static final String ITEM = "{\"Id\":55,\"SportId\":2,\"Title\":\"Derby ends level\",\"Name\":\"Sports desk\","
            + "\"AddDateTime\":\"2026-12-01 21:00:00\",\"Image\":\"{BASE}d.png\",\"Text\":\"<p>One all</p>\"}";

    @Test
    public void c44_readSportsNews() {
        server.putResult("GET", "/App/New/MallSport", "{\"Sport\":[" + ITEM + "],\"Product\":[]}");
        server.putResult("GET", "/App/New/SportTypeList", "[{\"SportId\":2,\"Name\":\"Football\"}]");
        // The title is swapped in the page-list reply, so finding "Cup draw made" proves the news
        // list shows this reply and not the home reply.
        server.putResult("GET", "/App/New/SportInformationPageList", "[" + ITEM.replace("Derby ends level", "Cup draw made") + "]");
        server.putResult("GET", "/App/New/SportDetail", ITEM);
        SportHomeActivity home = start(SportHomeActivity.class);
        assertTrue(waitFor(() -> text(home).contains("Derby ends level")));
        click(((RecyclerView) home.findViewById(R.id.rvSportsInformation)).getChildAt(0));
        Intent detail = nextStarted(home);
        assertEquals(SportsInformationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("55", detail.getStringExtra("newsId"));

        click(home, R.id.tv_more_information);
        SportsNewsActivity news = start(SportsNewsActivity.class, nextStarted(home));
        assertTrue(waitFor(() -> text(news).contains("Cup draw made")));

        SportsInformationDetailsActivity details = start(SportsInformationDetailsActivity.class, detail);
        assertEquals("55", server.lastRequest("GET", "/App/New/SportDetail").query.get("id"));
        assertEquals("Derby ends level", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Sports desk", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
    }
}
