/*
 * Robolectric tests that drive the search screens from query to result: each test stubs server
 * replies or local data, starts a screen, enters a query and then checks the request sent, the
 * text shown and the next activity started. The type helper only sets the text, which exercises
 * screens that react to text changes. The search helper also fires the keyboard's search action,
 * for screens that wait for it. PhoneBook answers contact queries for the phone-contacts test, and
 * Events records EventBus posts so the country pick can be checked.
 */
package com.fensafen.mingshang.ui.search;

import static com.fensafen.mingshang.ui.home.ShopJobsTest.find;
import static com.fensafen.mingshang.ui.home.ShopJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBSportSearchHistory;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.chat.ProfileActivity;
import com.fensafen.mingshang.ui.chat.SelectGroupsActivity;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.ui.chat.sports.SportsInformationDetailsActivity;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A tall screen, so the plain layouts here show every row of their lists. */
@Config(qualifiers = "w480dp-h4000dp")
public class SearchJobsTest extends JobTest {

    /** Keeps every event posted while it is registered. */
    public static class Events {
        final List<Object> seen = new ArrayList<>();

        /**
         * Because the parameter type is Object, this one method matches any event class posted
         * while the instance is registered.
         */
        @Subscribe
        public void on(Object event) {
            seen.add(event);
        }
    }

    /** The phone book: one contact with one number. */
    public static class PhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers two kinds of query with one row each: a URI under the phone-data URI gets a
         * number column, and any other URI, such as the contact list, gets an id column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is compared by string prefix, so the phone URI with any further path or
            // query still counts as a phone lookup.
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            // The single column takes the name the caller asks for: DATA1 for numbers, _ID for
            // contacts.
            MatrixCursor cursor = new MatrixCursor(new String[]{phones ? ContactsContract.CommonDataKinds.Phone.DATA1 : ContactsContract.Contacts._ID});
            cursor.addRow(new Object[]{phones ? "081-234 5678" : "1"});
            return cursor;
        }
        /**
         * The remaining overrides are no-ops that the tests never depend on: writes return null or
         * 0 rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Sets the text without a search action, so only text-change listeners fire; settle then lets
     * the resulting work finish before assertions run.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        settle();
    }

    /**
     * Runs the keyboard's search path rather than just editing the text.
     */
    private static void search(Activity activity, int id, String text) {
        // Focus is placed on the box first, so a screen that looks up the focused view during the
        // action finds this field.
        shadowOf(activity).setCurrentFocus(activity.findViewById(id));
        ((EditText) activity.findViewById(id)).setText(text);
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Settling after the action lets the request and the list update finish before the caller
        // asserts.
        settle();
    }

    /**
     * Live author search: each keystroke queries, following flips the row's label, and clearing
     * the box empties the list with no extra request.
     */
    @Test
    public void h41_searchAuthorsAndFollow() {
        server.putResult("GET", "/App/follow/SearchCelebritie", "[{\"UserId\":\"2001\",\"NickName\":\"Nok Writer\",\"IsFollow\":false}]");
        server.putResult("POST", "/App/follow/FollowAddOrCancelAuthor", "\"\"");
        login("1001");
        SearchCelebrityActivity screen = start(SearchCelebrityActivity.class);
        type(screen, R.id.et_search, "Nok");
        assertEquals("Nok", server.lastRequest("GET", "/App/follow/SearchCelebritie").query.get("keyword"));
        assertTrue(text(screen).contains("Nok Writer"));
        tap(screen, app().getString(R.string.add_attention));
        assertEquals("2001", server.lastRequest("POST", "/App/follow/FollowAddOrCancelAuthor").query.get("toUserId"));
        assertTrue(text(screen).contains(app().getString(R.string.have_attention)));

        int sent = server.requests("GET", "/App/follow/SearchCelebritie").size();
        type(screen, R.id.et_search, "");
        assertFalse(text(screen).contains("Nok Writer"));
        assertEquals(sent, server.requests("GET", "/App/follow/SearchCelebritie").size());
    }

    /**
     * A failed first search must not stop later ones: the first query gets an error reply, then
     * the saved good reply is restored.
     */
    @Test
    public void h42_searchNewsTwiceAndOpenOne() {
        server.putResult("GET", "/App/New/SearchNewList", "{\"News\":[{\"NewId\":77,\"Title\":\"Tea prices rise\",\"Source\":\"Daily\",\"FileList\":[]}]}");
        // Saves the reply just set up, so it can be put back after the failure.
        String news = server.get("GET", "/App/New/SearchNewList");
        // put replaces the whole reply, envelope included, here with Success false.
        server.put("GET", "/App/New/SearchNewList", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"busy\"}");
        SearchNewsActivity screen = start(SearchNewsActivity.class);
        search(screen, R.id.et_search, "green");
        server.put("GET", "/App/New/SearchNewList", news);
        search(screen, R.id.et_search, "tea");
        assertEquals("tea", server.lastRequest("GET", "/App/New/SearchNewList").query.get("keyword"));
        assertTrue(text(screen).contains("Tea prices rise"));
        // The stub is unchanged, so a third query still lists the same article, which is then
        // opened.
        search(screen, R.id.et_search, "rice");
        assertEquals("rice", server.lastRequest("GET", "/App/New/SearchNewList").query.get("keyword"));
        tap(screen, "Tea prices rise");
        Intent next = nextStarted(screen);
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // NewId is a number in the reply but arrives as the string "77" in the extra.
        assertEquals("77", next.getStringExtra("newsId"));
    }

    /**
     * Only the month-day and hour-minute part of Addtime is expected on screen for an article this
     * old.
     */
    @Test
    public void h42_anOldArticleShowsItsDate() {
        server.putResult("GET", "/App/New/SearchNewList", "{\"News\":[{\"NewId\":78,\"Title\":\"Tea in 1999\",\"Source\":\"Daily\","
                + "\"Addtime\":\"1999-05-01 08:00:00\",\"FileList\":[]}]}");
        SearchNewsActivity screen = start(SearchNewsActivity.class);
        search(screen, R.id.et_search, "tea");
        assertTrue(text(screen).contains("05-01 08:00"));
    }

    /**
     * Phone contacts are read from PhoneBook and sent to the server, and the matches that use the
     * app are listed and open a profile.
     */
    @Test
    public void h43_phoneContactsWhoUseTheApp() {
        // Registers PhoneBook under the contacts authority, so the screen's contact queries reach
        // it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        server.putResult("POST", "/Api/Friend/PhoneContactList", "[{\"UserId\":\"2002\",\"NickName\":\"Lek\",\"UserName\":\"lek\"}]");
        login("1001");
        MobileContactsActivity screen = start(MobileContactsActivity.class);
        // The number goes out with its dash and space removed and a trailing comma after it.
        assertEquals("0812345678,", server.lastRequest("POST", "/Api/Friend/PhoneContactList").query.get("Contact"));
        // The list fills asynchronously, so the test waits until the nickname appears in the view
        // tree.
        assertTrue(waitFor(() -> find(screen.getWindow().getDecorView(), "Lek") != null));
        tap(screen, "Lek");
        Intent next = nextStarted(screen);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2002", next.getStringExtra("UserId"));
        // The profile is opened with source id 5, tied to coming from phone contacts.
        assertEquals(5, next.getIntExtra("sourceId", 0));
    }

    /**
     * Covers two local filters. Friends come from the cached friend list, and groups come from the
     * cached group list that MainActivity fills.
     */
    @Test
    public void h44_filterFriendsAndCachedGroups() {
        SPUtils.putString(app(), "CacheFriendList", "[{\"UserId\":\"2002\",\"NickName\":\"Lek\"},{\"UserId\":\"2003\",\"NickName\":\"Ploy\"}]");
        SearchContactsActivity friends = start(SearchContactsActivity.class);
        // The query "le" keeps only the first of the two cached friends.
        type(friends, R.id.et_search, "le");
        assertTrue(text(friends).contains("Lek"));
        assertFalse(text(friends).contains("Ploy"));
        tap(friends, "Lek");
        assertEquals("2002", nextStarted(friends).getStringExtra("UserId"));
        // A query of only a space clears the list rather than matching everything.
        type(friends, R.id.et_search, " ");
        assertFalse(text(friends).contains("Lek"));

        // Marking first launch as done lets MainActivity start normally, and it then saves the
        // group list to preferences.
        SPUtils.putBooble(app(), "isFirstIn", false);
        login("1001");
        start(MainActivity.class);
        assertTrue(waitFor(() -> SPUtils.fetchString(app(), "CacheGroupList").contains("Tea friends")));
        DBConversation message = new DBConversation();
        message.setType(1);
        message.setData("{\"data\":{\"msg\":\"tea at five\"}}");
        // Flag 2 with a type-1 conversation puts the group picker in forward mode, so choosing a
        // group sends this message.
        SelectGroupsActivity picker = start(SelectGroupsActivity.class, new Intent(app(), SelectGroupsActivity.class)
                .putExtra("flag", 2).putExtra("DBConversation", message));
        click(picker, R.id.tv_search);
        SearchGroupChatActivity groups = start(SearchGroupChatActivity.class, nextStarted(picker));
        type(groups, R.id.et_search, "Tea");
        tap(groups, "Tea friends");
        // Choosing a group closes the search screen and sends the message; the JSON sent must name
        // the group and carry the text.
        assertTrue(groups.isFinishing());
        String sent = server.lastRequest("POST", "/api/Chat/SendMsg").json;
        assertTrue(sent, sent.contains("\"to\":\"g1\"") && sent.contains("tea at five"));
    }

    /**
     * Country search from the country picker: filtering, picking through an EventBus event, and
     * clearing the filter.
     */
    @Test
    public void h45_searchCountryAndPick() {
        server.putResult("GET", "/App/AppConfigure/GetCountry", "[{\"CountryId\":1,\"CountryName\":\"Thailand\",\"CountryCode\":\"66\"},"
                + "{\"CountryId\":2,\"CountryName\":\"Taiwan\",\"CountryCode\":\"886\"},{\"CountryId\":3,\"CountryName\":\"Congo (Kinshasa)\",\"CountryCode\":\"243\"}]");
        SelectCountryActivity picker = start(SelectCountryActivity.class);
        RecyclerView list = picker.findViewById(R.id.rv);
        // the index bar beside the list measures to its letters, so the list (search box first) has room
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        // The first row of the list is the search box row, and tapping it opens the search screen.
        click(list.getChildAt(0).findViewById(R.id.rl_search));
        Intent search = nextStarted(picker);
        SearchCountryActivity screen = start(SearchCountryActivity.class, search);
        type(screen, R.id.et_search, "Thai");
        // The query "Thai" hides the country with code 886.
        assertFalse(text(screen).contains("886"));
        Events events = new Events();
        // Registration wraps only the tap, so the recorded events are those the pick produces.
        EventBus.getDefault().register(events);
        tap(screen, "66");
        EventBus.getDefault().unregister(events);
        FinishCountryEvent picked = (FinishCountryEvent) events.seen.stream().filter(e -> e instanceof FinishCountryEvent).findFirst().get();
        assertEquals(1, picked.getCountryId());
        assertTrue(screen.isFinishing());
        // A fresh screen from the same intent shows that clearing the filter leaves no rows.
        SearchCountryActivity cleared = start(SearchCountryActivity.class, search);
        type(cleared, R.id.et_search, "Thai");
        type(cleared, R.id.et_search, "");
        assertFalse(text(cleared).contains("66"));
        // A query that holds "(" still matches the name containing it.
        type(cleared, R.id.et_search, "Congo (");
        assertTrue(text(cleared).contains("243"));
    }

    @Test
    public void h46_sportSearchButtonOpensTheResults() {
        SportSearchActivity box = start(SportSearchActivity.class);
        type(box, R.id.etSearch, "NBA");
        click(box, R.id.ibSearch);
        Intent results = nextStarted(box);
        assertEquals(SearchSportActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("NBA", results.getStringExtra("keyword"));
    }

    /**
     * Sport search: a blank query is refused with a toast, and a real query opens results and is
     * saved as history. The next visit shows it.
     */
    @Test
    public void h46_sportSearchWithHistory() {
        server.putResult("GET", "/App/New/SportInformationPageList", "[{\"Id\":31,\"Title\":\"NBA finals tonight\"},{\"Id\":32,\"Title\":\"Tennis open\"}]");
        SportSearchActivity box = start(SportSearchActivity.class);
        // A single space counts as empty, so the screen toasts and stays open.
        search(box, R.id.etSearch, " ");
        assertEquals(app().getString(R.string.search_content_cannot_empty), toast());
        assertFalse(box.isFinishing());
        search(box, R.id.etSearch, "NBA");
        Intent results = nextStarted(box);
        assertEquals(SearchSportActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("NBA", results.getStringExtra("keyword"));
        // Exactly one history row is stored, and only for the accepted query.
        assertEquals(1, app().getBoxStore().boxFor(DBSportSearchHistory.class).getAll().size());

        SearchSportActivity list = start(SearchSportActivity.class, results);
        assertTrue(waitFor(() -> text(list).contains("NBA finals tonight")));
        // The reply holds both titles, yet only the one containing the keyword is shown.
        assertFalse(text(list).contains("Tennis open"));
        tap(list, "NBA finals tonight");
        Intent detail = nextStarted(list);
        assertEquals(SportsInformationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("31", detail.getStringExtra("newsId"));

        SportSearchActivity again = start(SportSearchActivity.class);
        // A new search box lists the saved query from the history box.
        assertTrue(text(again).contains("NBA"));
    }
}
