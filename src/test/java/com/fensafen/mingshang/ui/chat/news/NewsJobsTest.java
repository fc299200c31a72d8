/*
 * Robolectric tests that drive the news screens against the test server that JobTest provides.
 * Each test stubs the endpoints a screen calls, starts the activity, clicks its views, and then
 * checks the recorded requests, the toasts and the next started intent. NEWS is a single news
 * record that the tests reuse, changing it with string replacement. The field helper reads private
 * fields by reflection to reach state that has no view of its own, such as the list backing a
 * screen or a popup window. Responses are stubbed before an activity starts, so that its first
 * loads find them.
 */
package com.fensafen.mingshang.ui.chat.news;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class NewsJobsTest extends JobTest {
    /**
     * One news item with NewId 31 and no comments. It contains only one closing brace, so
     * replace("}", ...) appends fields to the object instead of also touching nested values.
     */
    static final String NEWS = "{\"NewId\":\"31\",\"Title\":\"Harbour reopens\",\"Source\":\"Daily\",\"Author\":\"Ann\","
            + "\"Addtime\":\"2026-12-01 08:00:00\",\"CommentNum\":0,\"FileList\":[]}";

    /**
     * getDeclaredField searches only the object's own class, so a field declared on a superclass
     * fails here. Any reflection error is rethrown as AssertionError, which turns it into a test
     * failure rather than a checked exception.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void c39_readNewsLikeCollectFollowAuthor() {
        login("1001");
        server.putResult("GET", "/App/New/GetNewClass", "[{\"ClassId\":4,\"ClassName\":\"Local\"}]");
        server.putResult("GET", "/App/New/GetNewNavList", "[]");
        server.putResult("GET", "/App/New/GetNewsList", "{\"News\":[" + NEWS + "]}");
        NewsActivity news = start(NewsActivity.class);
        assertTrue(waitFor(() -> text(news).contains("Harbour reopens")));
        // From these stubs (one class, an empty nav list and one news item), the private list is
        // expected to hold exactly 3 entries.
        assertEquals(3, ((java.util.List<?>) field(news, "list")).size());
        RecyclerView head = news.findViewById(R.id.rv_head);
        // The first head row opens the detail screen, and the newsId extra is the record's NewId,
        // 31.
        click(head.getChildAt(0));
        Intent next = nextStarted(news);
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("newsId"));
        click(news, R.id.rl_vote);
        assertEquals(NewsVoteActivity.class.getName(), nextStarted(news).getComponent().getClassName());

        // The detail response is NEWS with UserId 2001, PraiseNum 3, a body and one keyword
        // spliced in. These stubs must be in place before the detail screen starts, because it
        // loads on start.
        server.putResult("GET", "/App/New/GetNewsByNewId", NEWS.replace("}", ",\"UserId\":\"2001\",\"PraiseNum\":3,"
                + "\"TxtContent\":\"<p>Boats are back</p>\",\"RelevantNewList\":[],\"AuthorRelevantNewList\":[],\"KeyWordArray\":[\"sea\"]}"));
        server.putResult("GET", "/App/New/GetNewCommentListByNewId", "[]");
        server.putResult("POST", "/App/New/NewPraise", "\"ok\"");
        server.putResult("POST", "/App/user/collection/add", "\"ok\"");
        server.putResult("POST", "/App/New/AddOrCancelFollowAuthor", "\"ok\"");
        // The intent captured from the head click is reused, so the detail screen receives newsId
        // 31 just as it would in the app.
        NewsDetailsActivity details = start(NewsDetailsActivity.class, next);
        assertEquals("Harbour reopens", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        click(details, R.id.iv_praise);
        // Praising sends IsPraise 1 and raises the shown count from the served 3 to 4.
        assertEquals("1", server.lastRequest("POST", "/App/New/NewPraise").query.get("IsPraise"));
        assertEquals("4", ((TextView) details.findViewById(R.id.tv_praise_num)).getText().toString());
        click(details, R.id.ivCollection);
        RecordedRequest collect = server.lastRequest("POST", "/App/user/collection/add");
        // Collection type 1 is used for news, and OtherId carries the news id.
        assertEquals("1", collect.query.get("CollectionTypeId"));
        assertEquals("31", collect.query.get("OtherId"));
        assertEquals(app().getString(R.string.Collection_success), toast());
        click(details, R.id.tv_attention);
        // The follow request targets the author's UserId from the detail response (2001), not the
        // news id, and the button label then changes to the inattention string.
        assertEquals("2001", server.lastRequest("POST", "/App/New/AddOrCancelFollowAuthor").query.get("toUserId"));
        assertEquals(app().getString(R.string.inattention), ((TextView) details.findViewById(R.id.tv_attention)).getText().toString());
    }

    @Test
    public void c39_hotNewsLoadsTheLastPageOfElevenRows() {
        StringBuilder rows = new StringBuilder();
        // Ten rows, Harbour 0 to Harbour 9. Only the first row skips the leading comma, so the
        // joined text is a valid JSON array.
        for (int i = 0; i < 10; i++) rows.append(i == 0 ? "" : ",").append(NEWS.replace("Harbour reopens", "Harbour " + i));
        server.putResult("GET", "/App/New/GetNewClass", "[]");
        server.putResult("GET", "/App/New/GetNewNavList", "[]");
        // The whole response body is given here, with RowCount 11 while only 10 rows are served,
        // so there is at least one more page to load.
        server.put("GET", "/App/New/GetNewsList", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"\",\"RowCount\":11,\"ResultData\":{\"News\":[" + rows + "]}}");
        NewsActivity news = start(NewsActivity.class);
        assertTrue(waitFor(() -> text(news).contains("Harbour 9")));
        NestedScrollView scroll = news.findViewById(R.id.scrollView);
        // Child height minus viewport height is the largest scroll offset, so this scrolls to the
        // very bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Advancing the main looper by 600 ms lets delayed tasks posted by the scroll handling run
        // before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        // Reaching the bottom must request page 2.
        assertEquals("2", server.lastRequest("GET", "/App/New/GetNewsList").query.get("page"));
    }

    @Test
    public void c40_commentOnNewsNeedsFiveCharacters() {
        login("1001");
        server.putResult("GET", "/App/New/GetNewCommentListByNewId", "[]");
        server.putResult("POST", "/App/New/AddNewComment", "\"ok\"");
        NewsCommentsActivity comments = start(NewsCommentsActivity.class,
                new Intent(app(), NewsCommentsActivity.class).putExtra("newsId", "31"));
        // Tapping tv shows the comment popup, which is held in the private commentPopupWindow
        // field.
        click(comments, R.id.tv);
        PopupWindow pop = (PopupWindow) field(comments, "commentPopupWindow");
        assertTrue(pop.isShowing());
        TextView et = pop.getContentView().findViewById(R.id.et);
        // "Nice" has 4 characters, one under the minimum of 5, so publishing only shows a toast
        // and sends no request.
        et.setText("Nice");
        click(pop.getContentView().findViewById(R.id.tv_publish));
        assertEquals(app().getString(R.string.at_least_5_words), toast());
        assertNull(server.lastRequest("POST", "/App/New/AddNewComment"));

        // "Nice boats" has 10 characters, which passes the check.
        et.setText("Nice boats");
        // The comment list stub is replaced before publishing, so the reload after the post
        // returns the new comment and its text appears.
        server.putResult("GET", "/App/New/GetNewCommentListByNewId", "[{\"Id\":5,\"NewId\":31,\"UserId\":\"1001\",\"NickName\":\"Me\","
                + "\"MsgContent\":\"Nice boats\",\"Addtime\":\"2026-12-01 09:00:00\"}]");
        click(pop.getContentView().findViewById(R.id.tv_publish));
        RecordedRequest sent = server.lastRequest("POST", "/App/New/AddNewComment");
        assertEquals("31", sent.query.get("NewId"));
        assertEquals("Nice boats", sent.query.get("MsgContent"));
        assertTrue(waitFor(() -> text(comments).contains("Nice boats")));
    }

    @Test
    public void c41_unfollowSelectedAuthors() {
        login("1001");
        server.putResult("GET", "/App/New/FollowAuthorList", "[{\"UserId\":\"2001\",\"CardName\":\"Ann\"},{\"UserId\":\"2002\",\"CardName\":\"Bo\"}]");
        server.putResult("POST", "/App/New/BatchCancelFollowAuthor", "\"ok\"");
        MyFollowNewsCenterActivity authors = start(MyFollowNewsCenterActivity.class);
        assertTrue(waitFor(() -> text(authors).contains("Bo")));
        click(authors, R.id.iv_manage);
        // Cancelling while no author is selected sends no request.
        click(authors, R.id.btn_cancel);
        assertNull(server.lastRequest("POST", "/App/New/BatchCancelFollowAuthor"));
        RecyclerView rv = authors.findViewById(R.id.rv);
        // Selecting the second row picks Bo, whose UserId is 2002.
        click(rv.getChildAt(1));
        click(authors, R.id.btn_cancel);
        // Only the selected id is sent, and the screen finishes after the success toast.
        assertEquals("2002", server.lastRequest("POST", "/App/New/BatchCancelFollowAuthor").query.get("toUserIds"));
        assertEquals(app().getString(R.string.Submit_success), toast());
        assertTrue(authors.isFinishing());
    }

    @Test
    public void c42_voteInAPoll() {
        login("1001");
        // A theme with Id 12 and options 101 and 102. Its expiry is well after the ServerTime
        // given below, and IsAllowVote is true, so the theme can be voted on.
        String theme = "{\"Id\":12,\"ClassId\":4,\"Title\":\"Best beach\",\"CountSum\":7,\"ExpireDate\":\"2099-01-01 00:00:00\","
                + "\"IsAllowVote\":true,\"OptionList\":[{\"Id\":101,\"OptionName\":\"North\"},{\"Id\":102,\"OptionName\":\"South\"}]}";
        server.putResult("GET", "/App/New/GetNewClass", "[{\"ClassId\":4,\"ClassName\":\"Local\"}]");
        server.put("GET", "/App/New/VoteThemeList", "{\"Success\":true,\"ErrNum\":200,\"RowCount\":1,"
                + "\"ServerTime\":\"2026-12-01 00:00:00\",\"ResultData\":[" + theme + "]}");
        server.putResult("GET", "/App/New/GetVoteTheme", theme);
        server.putResult("POST", "/App/New/UserVote", "\"ok\"");
        NewsVoteActivity polls = start(NewsVoteActivity.class);
        assertTrue(waitFor(() -> text(polls).contains("Best beach")));
        click(polls.findViewById(R.id.ll_vote));
        Intent next = nextStarted(polls);
        assertEquals(NewsVoteDetailsActivity.class.getName(), next.getComponent().getClassName());
        NewsVoteDetailsActivity vote = start(NewsVoteDetailsActivity.class, next);
        // Voting with no option checked shows a toast and sends nothing.
        click(vote, R.id.bt_vote);
        assertEquals(app().getString(R.string.please_choose_min_one_tip), toast());
        assertNull(server.lastRequest("POST", "/App/New/UserVote"));
        RecyclerView options = vote.findViewById(R.id.rv);
        // Checking the second row selects the option with Id 102.
        click(options.getChildAt(1).findViewById(R.id.cb));
        // The list request count is taken just before voting, so the last assertion can tell that
        // the poll list was loaded again afterwards.
        int listed = server.requests("GET", "/App/New/VoteThemeList").size();
        click(vote, R.id.bt_vote);
        RecordedRequest sent = server.lastRequest("POST", "/App/New/UserVote");
        assertEquals("12", sent.query.get("themeId"));
        // Only the checked option id is sent.
        assertEquals("102", sent.query.get("options"));
        assertEquals(app().getString(R.string.Submit_success), toast());
        assertEquals(NewsVoteResultActivity.class.getName(), nextStarted(vote).getComponent().getClassName());
        assertTrue(server.requests("GET", "/App/New/VoteThemeList").size() > listed);
    }

    @Test
    public void c42_pollWithOneOptionIsListed() {
        login("1001");
        server.putResult("GET", "/App/New/GetNewClass", "[{\"ClassId\":4,\"ClassName\":\"Local\"}]");
        // A theme with a single option, East. The test checks that both its title and its option
        // appear in the list.
        server.put("GET", "/App/New/VoteThemeList", "{\"Success\":true,\"ErrNum\":200,\"RowCount\":1,"
                + "\"ServerTime\":\"2026-12-01 00:00:00\",\"ResultData\":[{\"Id\":13,\"ClassId\":4,\"Title\":\"Best pier\","
                + "\"CountSum\":2,\"ExpireDate\":\"2099-01-01 00:00:00\",\"IsAllowVote\":true,\"OptionList\":[{\"Id\":111,\"OptionName\":\"East\"}]}]}");
        NewsVoteActivity polls = start(NewsVoteActivity.class);
        assertTrue(waitFor(() -> text(polls).contains("Best pier")));
        assertTrue(text(polls).contains("East"));
    }

    @Test
    public void c43_publishAPoll() throws Exception {
        login("1001");
        ossFromStart();
        // A three-byte picture in the app's pictures directory. Its bytes are later compared with
        // what the imgUrl parameter points to.
        java.io.File pic = new java.io.File(app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "beach.png");
        pic.getParentFile().mkdirs();
        java.nio.file.Files.write(pic.toPath(), new byte[]{1, 2, 3});
        server.putResult("GET", "/App/New/GetNewClass", "[{\"ClassId\":4,\"ClassName\":\"Local\"}]");
        server.putResult("POST", "/App/New/AddVoteTheme", "\"ok\"");
        NewsVoteActivity polls = start(NewsVoteActivity.class);
        click(polls, R.id.iv_vote);
        PublishVoteActivity publish = start(PublishVoteActivity.class, nextStarted(polls));
        // Posting with an empty topic shows a toast and does not submit.
        click(publish, R.id.tv_post);
        assertEquals(app().getString(R.string.Please_enter_the_relevant_topic), toast());
        ((TextView) publish.findViewById(R.id.et_theme)).setText("Best beach");
        click(publish, R.id.iv);
        // Picking the image fills the private url field, and the test waits for it before going
        // on.
        assertTrue(waitFor(() -> !((String) field(publish, "url")).isEmpty()));
        click(publish, R.id.tv_classify);
        // Pressing the positive button of the class dialog picks the only class served, ClassId 4.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String[] typed = {"North", "South", "East"};
        RecyclerView options = publish.findViewById(R.id.rv);
        // The publish list is expected to hold three option inputs, filled in order.
        for (int i = 0; i < 3; i++) {
            options.scrollToPosition(i); // the third option is below the fold on a small phone
            settle();
            ((TextView) options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et)).setText(typed[i]);
        }
        click(publish, R.id.tv_post);
        RecordedRequest sent = server.lastRequest("POST", "/App/New/AddVoteTheme");
        assertEquals("4", sent.query.get("classId"));
        assertEquals("Best beach", sent.query.get("title"));
        // Options are sent as one comma-joined string, in the order they were typed.
        assertEquals("North,South,East", sent.query.get("options"));
        // The image URL sent must resolve to the same three bytes that were written above.
        assertArrayEquals(new byte[]{1, 2, 3}, uploaded(sent.query.get("imgUrl")));
        assertTrue(publish.isFinishing());
    }
}
