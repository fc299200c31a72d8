/*
 * Exercises the video-ad screens: the detail screen, the comment thread screen and the
 * per-category feed. The detail screen loads an ad and its comments, checks and posts comments,
 * collects the ad, claims points when playback finishes and shares a link. The thread screen loads
 * one comment's replies, posts replies and likes them. Each test gives the shared server JSON
 * replies before starting a screen, then checks the query values sent and the text shown. Login
 * state matters: guests are sent to LoginActivity from the feed but can still read a reply thread.
 */
package com.fensafen.mingshang.ui.home.videoAd;

import static com.fensafen.mingshang.ui.follow.Screen.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.home.VideoAdvActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;

import java.time.Duration;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VideoAdJobsTest extends JobTest {

    /**
     * One ad, id 5 in category 3, whose BonusPoints of 5 the finish test expects to see shown as
     * +5.
     */
    static final String AD = "{'VideoId':'5','CategoryId':3,'CategoryName':'Travel','VideoTitle':'Chiang Mai','VideoImg':'{BASE}img/v5.png',"
            + "'VideoFileUrl':'{BASE}v5.mp4','CommentNum':1,'Points':40,'BonusPoints':5,'IsCollection':false,'IsPoints':false}";
    /**
     * A list with a single comment, id 9 on video 5; tests replace its reply-list part with their
     * own replies.
     */
    static final String THREAD = "[{'Id':9,'CapitalId':0,'VideoId':5,'UserId':1002,'MsgContent':'Lovely','Addtime':'2026-12-01 10:00:00',"
            + "'LikeNum':0,'IsLike':false,'UserInfo':{'UserId':1002,'NickName':'Nok','HeadUrl':'{BASE}img/u1002.png'},"
            + "'StarVideoCommentReplyList':[]}]";

    /**
     * Needs a logged-in user, since the test both posts comments and claims points.
     */
    @Test
    public void h37_watchingToTheEndEarnsPointsAndCommentsAreChecked() {
        login("1001");
        server.putResult("GET", "/App/StarVideoAdv/GetStarVideoAdv", AD);
        server.putResult("POST", "/App/StarVideoAdv/AddPlayDataList", "''");
        server.putResult("GET", "/App/StarVideoAdv/GetCommentPageList", "[]");
        server.putResult("POST", "/App/StarVideoAdv/AddComment", "''");
        server.putResult("POST", "/App/StarVideoAdv/AddVideoAdvPoints", "''");
        server.putResult("POST", "/App/StarVideoAdv/UpdatePlayTime", "''");
        server.putResult("POST", "/App/user/collection/add", "''");
        // Opening the detail screen with videoId 5 loads the ad, records a play and loads the
        // comment page, all before any user action.
        VideoAdDetailsActivity ad = start(VideoAdDetailsActivity.class, new Intent(app(), VideoAdDetailsActivity.class).putExtra("videoId", 5));
        assertEquals("5", server.lastRequest("GET", "/App/StarVideoAdv/GetStarVideoAdv").query.get("VideoId"));
        assertNotNull(server.lastRequest("POST", "/App/StarVideoAdv/AddPlayDataList"));
        assertNotNull(server.lastRequest("GET", "/App/StarVideoAdv/GetCommentPageList"));

        EditText et = ad.findViewById(R.id.et);
        // The comment rules are checked in order. Empty text toasts and sends nothing, and so does
        // text over 200 characters; 201 repeated letters is one past the limit.
        click(ad, R.id.tvSend);
        assertEquals(ad.getString(R.string.Comment_content_cannot_be_empty), toast());
        et.setText(new String(new char[201]).replace('\0', 'a'));
        click(ad, R.id.tvSend);
        assertEquals(ad.getString(R.string.No_more_than_200_words), toast());
        assertNull(server.lastRequest("POST", "/App/StarVideoAdv/AddComment"));
        et.setText("Beautiful");
        click(ad, R.id.tvSend);
        // A valid comment is posted with its text as the msgContent query.
        assertEquals("Beautiful", server.lastRequest("POST", "/App/StarVideoAdv/AddComment").query.get("msgContent"));

        click(ad, R.id.ivLike);
        // The like icon on this screen posts a collection add whose CollectionTypeId is 7.
        assertEquals("7", server.lastRequest("POST", "/App/user/collection/add").query.get("CollectionTypeId"));

        JCVideoPlayerStandard player = ad.findViewById(R.id.player_list_video);
        // The player's finish callback is called directly with 30000, ending playback without
        // playing media. It must claim the ad's points and update the play time.
        player.getOnVideoFinish().isFinish(30000);
        settle();
        assertEquals("5", server.lastRequest("POST", "/App/StarVideoAdv/AddVideoAdvPoints").query.get("VideoId"));
        assertNotNull(server.lastRequest("POST", "/App/StarVideoAdv/UpdatePlayTime"));
        // The points label is read only after the main looper has been advanced 2100 ms. It must
        // then be visible and show the ad's BonusPoints as +5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TextView plus = ad.findViewById(R.id.tv_points);
        assertEquals(View.VISIBLE, plus.getVisibility());
        assertEquals("+5", plus.getText().toString());
    }

    /**
     * The ad gets a LangId. Sharing through the popup's more option starts a chooser, and the
     * wrapped intent's text must hold a link with NewId set to the ad id, 5.
     */
    @Test
    public void h37_sharingAnAdLinksToThatAd() {
        server.putResult("GET", "/App/StarVideoAdv/GetStarVideoAdv", AD.replace("'CategoryId':3", "'CategoryId':3,'LangId':2"));
        server.putResult("GET", "/App/StarVideoAdv/GetCommentPageList", "[]");
        VideoAdDetailsActivity ad = start(VideoAdDetailsActivity.class, new Intent(app(), VideoAdDetailsActivity.class).putExtra("videoId", 5));
        click(ad, R.id.ivSharePost);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_more));
        Intent chooser = nextStarted(ad);
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("NewId=5&"));
    }

    /**
     * In the detail list a reply shows as name, full-width colon, then text. Tapping that row
     * opens the thread screen with commendId 9, and a guest can read it. Once logged in, an empty
     * send is refused. A real reply is posted under CapitalId 9 for video 5 and the thread
     * reloads.
     */
    @Test
    public void h38_replyThreadOpensForGuestsAndSendsReplies() {
        server.putResult("GET", "/App/StarVideoAdv/GetStarVideoAdv", AD);
        server.putResult("GET", "/App/StarVideoAdv/GetCommentPageList", THREAD.replace("'StarVideoCommentReplyList':[]",
                "'ReplyNum':1,'StarVideoReplyComment':[{'Id':10,'UserId':1003,'MsgContent':'Me too','Addtime':'2026-12-01 11:00:00','UserInfo':{'UserId':1003,'NickName':'Lek'}}]"));
        server.putResult("GET", "/App/StarVideoAdv/GetCommentDetailPageList", THREAD);
        server.putResult("POST", "/App/StarVideoAdv/AddComment", "''");
        VideoAdDetailsActivity ad = start(VideoAdDetailsActivity.class, new Intent(app(), VideoAdDetailsActivity.class).putExtra("videoId", 5));
        click((View) withText(layout(ad), "Lek：Me too").getParent());
        Intent intent = nextStarted(ad);
        assertEquals(9, intent.getIntExtra("commendId", 0));
        VideoAdCommentActivity guest = start(VideoAdCommentActivity.class, intent);
        assertTrue(text(guest).contains("Lovely"));

        login("1001");
        // The thread screen is started again after login, and it loads the thread by CommentId 9.
        VideoAdCommentActivity thread = start(VideoAdCommentActivity.class, intent);
        assertEquals("9", server.lastRequest("GET", "/App/StarVideoAdv/GetCommentDetailPageList").query.get("CommentId"));
        click(thread, R.id.tvSend);
        assertEquals(thread.getString(R.string.Comment_content_cannot_be_empty), toast());
        assertNull(server.lastRequest("POST", "/App/StarVideoAdv/AddComment"));
        // Thread loads are counted before sending, so the reload after a successful reply shows as
        // a larger count.
        int loads = server.requests("GET", "/App/StarVideoAdv/GetCommentDetailPageList").size();
        ((EditText) thread.findViewById(R.id.et)).setText("Agreed");
        click(thread, R.id.tvSend);
        RecordedRequest reply = server.lastRequest("POST", "/App/StarVideoAdv/AddComment");
        assertEquals("Agreed", reply.query.get("msgContent"));
        assertEquals("9", reply.query.get("CapitalId"));
        assertEquals("5", reply.query.get("VideoId"));
        assertTrue(server.requests("GET", "/App/StarVideoAdv/GetCommentDetailPageList").size() > loads);
    }

    /**
     * Liking a reply inside the thread sends that reply's own Id, 10, with the logged-in viewer's
     * userId 1001 rather than the reply author's.
     */
    @Test
    public void h38_likingAReplyLikesItAsTheViewer() {
        login("1001");
        server.putResult("GET", "/App/StarVideoAdv/GetCommentDetailPageList", THREAD.replace("'StarVideoCommentReplyList':[]",
                "'StarVideoCommentReplyList':[{'Id':10,'UserId':1003,'MsgContent':'Me too','Addtime':'2026-12-01 11:00:00','LikeNum':0,'IsLike':false,"
                + "'UserInfo':{'UserId':1003,'NickName':'Lek'}}]"));
        server.putResult("POST", "/App/StarVideoAdv/AddCommentLike", "''");
        VideoAdCommentActivity thread = start(VideoAdCommentActivity.class, new Intent(app(), VideoAdCommentActivity.class).putExtra("commendId", 9));
        // The reply row is found by its text inside rv_comment, and the like view is looked up
        // within that row so the right reply is liked.
        click(((View) withText(thread.findViewById(R.id.rv_comment), "Me too").getParent()).findViewById(R.id.tv_like));
        RecordedRequest like = server.lastRequest("POST", "/App/StarVideoAdv/AddCommentLike");
        assertEquals("10", like.query.get("CommentId"));
        assertEquals("1001", like.query.get("userId"));
    }

    /**
     * Two of three own replies are deleted in turn. Each delete tap opens a dialog, and confirming
     * with tv_yes sends the commentId of the tapped row: 10, then 12, skipping the middle one.
     */
    @Test
    public void h38_deletingOwnRepliesDeletesTheTappedOnes() {
        login("1001");
        // Reply template in which %d is the reply Id and %s its text; every reply is by user 1001,
        // the logged-in viewer, so they count as the viewer's own.
        String reply = "{'Id':%d,'UserId':1001,'MsgContent':'%s','Addtime':'2026-12-01 11:00:00','UserInfo':{'UserId':1001,'NickName':'Ann'}}";
        server.putResult("GET", "/App/StarVideoAdv/GetStarVideoAdv", AD);
        server.putResult("GET", "/App/StarVideoAdv/GetCommentPageList", THREAD.replace("'StarVideoCommentReplyList':[]", "'ReplyNum':3,'StarVideoReplyComment':["
                + String.format(reply, 10, "One") + "," + String.format(reply, 11, "Two") + "," + String.format(reply, 12, "Three") + "]"));
        server.putResult("POST", "/App/StarVideoAdv/DeleteComment", "''");
        VideoAdDetailsActivity ad = start(VideoAdDetailsActivity.class, new Intent(app(), VideoAdDetailsActivity.class).putExtra("videoId", 5));
        for (String[] tapped : new String[][]{{"Ann：One", "10"}, {"Ann：Three", "12"}}) {
            click(((View) withText(layout(ad), tapped[0]).getParent()).findViewById(R.id.tvDelete));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
            assertEquals(tapped[1], server.lastRequest("POST", "/App/StarVideoAdv/DeleteComment").query.get("commentId"));
        }
    }

    /**
     * Feed tabs come from the category list. The first page loads category 3, and moving the pager
     * to the second page loads category 4.
     */
    @Test
    public void h39_videoAdFeedPerCategoryOpensAnAdAndAsksGuestsToLogIn() {
        server.putResult("GET", "/App/StarVideoAdv/GetStarVideoClass", "[{'CategoryId':3,'CategoryName':'Travel'},{'CategoryId':4,'CategoryName':'Food'}]");
        server.putResult("GET", "/App/StarVideoAdv/GetStarVideoAdvList", "[" + AD + "]");
        VideoAdvActivity feed = start(VideoAdvActivity.class);
        assertTrue(text(layout(feed)).contains("Travel"));
        assertEquals("3", server.requests("GET", "/App/StarVideoAdv/GetStarVideoAdvList").get(0).query.get("CategoryId"));
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        assertEquals("4", server.lastRequest("GET", "/App/StarVideoAdv/GetStarVideoAdvList").query.get("CategoryId"));

        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(0);
        // Back on the first page, a guest tapping like is routed to login. After login, tapping
        // the comment area opens the ad's detail screen with videoId 5.
        View page = layout(feed);
        click(page.findViewById(R.id.ivLike));
        assertEquals(LoginActivity.class.getName(), nextStarted(feed).getComponent().getClassName());
        login("1001");
        click(layout(feed).findViewById(R.id.rl_comment));
        Intent open = nextStarted(feed);
        assertEquals(VideoAdDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("videoId", 0));
    }
}
