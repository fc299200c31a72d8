/*
 * Runs the follow feed and its related screens end to end against recorded server replies. The
 * Follow tab filters and likes posts, a store user writes a post, and the post detail screen
 * comments, likes and deletes. The personal lists load by the kind asked for, and a post is shared
 * to the timeline. Each test registers replies with server.putResult before it starts a screen,
 * then checks the query of the request the screen sent and the text the screen shows.
 * Screen.layout and Screen.tap lay the window out so lists bind their rows before any text is
 * looked for.
 */
package com.fensafen.mingshang.ui.follow;

import static com.fensafen.mingshang.ui.follow.Screen.dialog;
import static com.fensafen.mingshang.ui.follow.Screen.layout;
import static com.fensafen.mingshang.ui.follow.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.DynamicBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.event.UpdateDynamicEvent;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class FollowFeedJobsTest extends JobTest {

    /**
     * Template of one feed post; String.format fills IsLangShop with true or false. In h28, false
     * makes an avatar tap show the "store does not exist" toast, while true starts
     * StarInfoActivity with ShopId 301.
     */
    static final String POST = "{'DynamicId':'801','UserId':'1002','PutTypeId':1,'TxtContent':'Live tonight at Siam','LikeNum':3,"
            + "'CommentNum':1,'IsLike':false,'IsLangShop':%s,'ShopId':'301','StarName':'Nok','GpsTxt':'','Addtime':'2026-12-01 10:00:00',"
            + "'UserInfo':{'UserId':'1002','NickName':'Nok','HeadUrl':'{BASE}img/u1002.png'},'filelist':[]}";
    /**
     * Detail reply for the same post 801; the format argument becomes the poster's UserId, and h30
     * logs in as that same 1002 before it deletes.
     */
    static final String DETAIL = "{'DynamicId':'801','UserId':'%s','ShopId':'301','TxtContent':'Live tonight at Siam','GpsTxt':'',"
            + "'Addtime':'2026-12-01 10:00:00','CommentNum':1,'LikeNum':0,'IsLike':false,'LikeUsers':[],'filelist':[],"
            + "'UserInfo':{'UserId':'1002','NickName':'Nok','HeadUrl':'{BASE}img/u1002.png'}}";

    /** The Follow tab of the main screen, opened by a user who logs in once the app has started. */
    private FollowDynamicFragment followTab() {
        // The activity is started before login, and the Follow radio button is clicked only after
        // login.
        MainActivity main = start(MainActivity.class);
        login("1001");
        click(main, R.id.rbFollow);
        // Returns whatever fragment sits in the frameLayout container after the tab click; if none
        // is there, the cast of null yields null.
        return (FollowDynamicFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Follows one feed from its first load through both filters, a like, two avatar taps, a reload
     * and the detail screen's result.
     */
    @Test
    public void h28_followFeedFiltersAndLikes() {
        // IsLangShop is false in this first reply, so the avatar tap below must only toast and
        // start nothing.
        server.putResult("GET", "/App/PostDynamic/GetPageList", "[" + String.format(POST, "false") + "]");
        server.putResult("GET", "/App/Shop/GetMainClassList", "[{'MainClassId':5,'MainClassName':'Singers'}]");
        server.putResult("GET", "/App/AppConfigure/GetCountry", "[{'CountryId':2,'CountryName':'Laos','FirstName':'L'}]");
        server.putResult("POST", "/App/PostDynamic/AddLike", "''");
        FollowDynamicFragment feed = followTab();
        View root = layout(feed.getView());
        assertTrue(text(root).contains("Live tonight at Siam"));

        click(root.findViewById(R.id.cvCareer));
        // Tapping "Singers" in the opened career filter reloads the page list with MainClassId 5,
        // taken from the GetMainClassList reply.
        assertTrue(tap(root, "Singers"));
        assertEquals("5", server.lastRequest("GET", "/App/PostDynamic/GetPageList").query.get("MainClassId"));
        click(root.findViewById(R.id.cvCountry));
        // The country filter works the same way: "Laos" maps to CountryId 2 in the next page-list
        // request.
        assertTrue(tap(root, "Laos"));
        assertEquals("2", server.lastRequest("GET", "/App/PostDynamic/GetPageList").query.get("CountryId"));

        // The like sends DynamicId 801, and the count shown goes from LikeNum 3 in POST to 4.
        click(layout(root).findViewById(R.id.tv_like));
        assertEquals("801", server.lastRequest("POST", "/App/PostDynamic/AddLike").query.get("DynamicId"));
        assertEquals("4", ((TextView) layout(root).findViewById(R.id.tv_like)).getText().toString());

        click(root.findViewById(R.id.iv_avatar));
        assertEquals(feed.getString(R.string.The_store_does_not_exist_in_the_current_language), toast());
        // From here the page list answers with IsLangShop true, so after the reload the same
        // avatar opens the star page.
        server.putResult("GET", "/App/PostDynamic/GetPageList", "[" + String.format(POST, "true") + "]");
        // Requests counted so far, so the wait below can see exactly when the event's reload has
        // been sent.
        int loads = server.requests("GET", "/App/PostDynamic/GetPageList").size();
        // a load-more that the list asked for runs 500 ms later and makes the next load append: let it run first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fragment's event handler is called directly, with no bus post, to set off the
        // reload.
        feed.onEventMainThread(new UpdateDynamicEvent());
        assertTrue(waitFor(() -> server.requests("GET", "/App/PostDynamic/GetPageList").size() > loads));
        SwipeRefreshLayout spinner = root.findViewById(R.id.refreshLayout);
        // Rows are read only after the spinner stops, so the reloaded data is the data being
        // bound.
        assertTrue(waitFor(() -> !spinner.isRefreshing()));
        settle();
        // nextStarted returns null once no started intent is left; the empty loop drains them all,
        // so the next intent is the one from the avatar tap.
        while (nextStarted(feed.getActivity()) != null) {
            // the main screen's own start-up requests (permissions) are not part of this job
        }
        Intent[] star = {null}; // a row bound before the reload is handled still holds the old post: tap again
        // waitFor repeats the tap until an intent is started; the one-element array holds it
        // because a lambda cannot assign a local variable.
        assertTrue(waitFor(() -> {
            click(layout(root).findViewById(R.id.iv_avatar));
            return (star[0] = nextStarted(feed.getActivity())) != null;
        }));
        assertEquals(StarInfoActivity.class.getName(), star[0].getComponent().getClassName());
        assertEquals("301", star[0].getStringExtra("shopId"));

        // Tapping the post's text opens its detail screen with DynamicId 801.
        assertTrue(tap(root, "Live tonight at Siam"));
        Intent detail = nextStarted(feed.getActivity());
        assertEquals("801", detail.getStringExtra("DynamicId"));
        // Hands the feed a detail result built as DynamicBean(false, 3, 1, true) for the detail
        // intent; once settled, the feed no longer shows the post.
        shadowOf(feed.getActivity()).receiveResult(detail, 101, new Intent().putExtra("resultData",
                new DynamicBean(false, 3, 1, true)));
        settle();
        assertFalse(text(layout(root)).contains("Live tonight at Siam"));
    }

    @Test
    public void h29_storeUserPostsTextAndTheFeedReloads() {
        // The store flag is stored before the tab is built; with it set, the tab's ivRight post
        // button is visible.
        SPUtils.putUserBooble(app(), "IsStore", true);
        server.putResult("GET", "/App/PostDynamic/GetPageList", "[]");
        server.putResult("POST", "/App/PostDynamic/Add", "''");
        FollowDynamicFragment feed = followTab();
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.ivRight).getVisibility());

        // An empty "imgs" list is passed, so the post carries text only.
        FollowDynamicPostActivity post = start(FollowDynamicPostActivity.class, new Intent(app(), FollowDynamicPostActivity.class)
                .putParcelableArrayListExtra("imgs", new ArrayList<Parcelable>()));
        View send = post.findViewById(R.id.btnSend);
        ((EditText) post.findViewById(R.id.etInput)).setText("x");
        ((EditText) post.findViewById(R.id.etInput)).setText("");
        // Typing and then clearing the box leaves send disabled, so empty text cannot be sent.
        assertFalse(send.isEnabled());
        ((EditText) post.findViewById(R.id.etInput)).setText("New song out now");
        assertTrue(send.isEnabled());
        // Counts the page-list loads before sending, so the reload the post causes can be told
        // apart.
        int loads = server.requests("GET", "/App/PostDynamic/GetPageList").size();
        click(send);
        // waitFor polls until the Add request has been recorded.
        assertTrue(waitFor(() -> server.lastRequest("POST", "/App/PostDynamic/Add") != null));
        // The typed text travels in the txtContent query parameter.
        assertEquals("New song out now", server.lastRequest("POST", "/App/PostDynamic/Add").query.get("txtContent"));
        // One more page-list request after the post shows that the feed reloads; the post screen
        // then finishes.
        assertTrue(waitFor(() -> server.requests("GET", "/App/PostDynamic/GetPageList").size() > loads));
        assertTrue(post.isFinishing());
    }

    @Test
    public void h30_postDetailCommentsLikesAndDeletes() {
        // Logs in as 1002, the same UserId the DETAIL reply is formatted with below.
        login("1002");
        server.putResult("GET", "/App/PostDynamic/Get", String.format(DETAIL, "1002"));
        server.putResult("GET", "/App/PostDynamic/GetCommentInfoPageList", "[]");
        server.putResult("POST", "/App/PostDynamic/AddComment", "''");
        server.putResult("POST", "/App/PostDynamic/AddLike", "''");
        server.putResult("POST", "/App/PostDynamic/Delete", "''");
        FollowDynamicDetailsActivity detail = start(FollowDynamicDetailsActivity.class,
                new Intent(app(), FollowDynamicDetailsActivity.class).putExtra("DynamicId", "801"));
        assertTrue(text(detail).contains("Live tonight at Siam"));

        // Sending with an empty box only shows a toast, and no AddComment request is recorded.
        click(detail, R.id.tvSend);
        assertEquals(detail.getString(R.string.Comment_content_cannot_be_empty), toast());
        assertNull(server.lastRequest("POST", "/App/PostDynamic/AddComment"));
        ((EditText) detail.findViewById(R.id.et)).setText("See you there");
        click(detail, R.id.tvSend);
        RecordedRequest comment = server.lastRequest("POST", "/App/PostDynamic/AddComment");
        // containsValue checks the comment text under whatever key it is sent, and the query map
        // is printed if the check fails.
        assertTrue(comment.query.toString(), comment.query.containsValue("See you there"));
        // CommentNum 1 from DETAIL plus the new comment shows 2.
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString());

        click(detail, R.id.tv_like);
        assertEquals("801", server.lastRequest("POST", "/App/PostDynamic/AddLike").query.get("DynamicId"));

        // Delete asks first; only tapping Yes in the dialog sends Delete for 801 and finishes the
        // screen.
        click(detail, R.id.tv_delete);
        assertTrue(tap(dialog(), detail.getString(R.string.Yes)));
        assertEquals("801", server.lastRequest("POST", "/App/PostDynamic/Delete").query.get("DynamicId"));
        assertTrue(detail.isFinishing());
        // The result intent's resultData bean reports the delete and the comment count of 2
        // reached above.
        DynamicBean result = (DynamicBean)
                shadowOf(detail).getResultIntent().getSerializableExtra("resultData");
        assertTrue(result.isDelete());
        assertEquals(2, result.getCommentNum());
    }

    @Test
    public void h30b_singleJpgPhotoIsShownInThePostDetail() {
        // The empty filelist is replaced by one jpg path, so the detail must show exactly one
        // photo row.
        server.putResult("GET", "/App/PostDynamic/Get", String.format(DETAIL, "1002").replace("'filelist':[]", "'filelist':['{BASE}img/p801.jpg']"));
        server.putResult("GET", "/App/PostDynamic/GetCommentInfoPageList", "[]");
        FollowDynamicDetailsActivity detail = start(FollowDynamicDetailsActivity.class,
                new Intent(app(), FollowDynamicDetailsActivity.class).putExtra("DynamicId", "801"));
        // layout binds the photo list's rows before its children are counted.
        RecyclerView photos = layout(detail).findViewById(R.id.rv);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(1, photos.getChildCount());
    }

    @Test
    public void h31b_likedPostsReloadAsLikedPostsAfterANewPost() {
        login("1001");
        server.putResult("GET", "/App/PostDynamic/MyGetPageList", "[" + String.format(POST, "true").replace("Live tonight at Siam", "My own news") + "]");
        server.putResult("GET", "/App/PostDynamic/MyLikeGetPageList", "[" + String.format(POST, "true") + "]");
        MyFollowDynamicActivity liked = start(MyFollowDynamicActivity.class, new Intent(app(), MyFollowDynamicActivity.class).putExtra("isLike", true));
        assertTrue(text(layout(liked)).contains("Live tonight at Siam"));
        // Posted on the default EventBus, the way other screens announce a changed feed.
        EventBus.getDefault().post(new UpdateDynamicEvent());
        SwipeRefreshLayout spinner = liked.findViewById(R.id.refreshLayout);
        assertTrue(waitFor(() -> !spinner.isRefreshing()));
        String shown = text(layout(liked));
        assertTrue(shown, shown.contains("Live tonight at Siam") && !shown.contains("My own news"));
    }

    @Test
    public void h31_myPostsCommentsAndLikesEachLoadTheirList() {
        login("1001");
        server.putResult("GET", "/App/PostDynamic/MyGetPageList", "[" + String.format(POST, "true") + "]");
        server.putResult("GET", "/App/PostDynamic/MyCommentGetPageList", "[]");
        server.putResult("GET", "/App/PostDynamic/MyLikeGetPageList", "[]");
        // Started with no extras, the screen loads the user's own posts, and ivRight is invisible.
        MyFollowDynamicActivity mine = start(MyFollowDynamicActivity.class);
        assertTrue(text(layout(mine)).contains("Live tonight at Siam"));
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.ivRight).getVisibility());
        assertTrue(tap(mine, "Live tonight at Siam"));
        Intent open = nextStarted(mine);
        assertEquals(FollowDynamicDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("801", open.getStringExtra("DynamicId"));
        // The isComment and isLike extras each load only their own list, once each, while the
        // own-posts list stays at its single first request.
        start(MyFollowDynamicActivity.class, new Intent(app(), MyFollowDynamicActivity.class).putExtra("isComment", true));
        assertEquals(1, server.requests("GET", "/App/PostDynamic/MyCommentGetPageList").size());
        start(MyFollowDynamicActivity.class, new Intent(app(), MyFollowDynamicActivity.class).putExtra("isLike", true));
        assertEquals(1, server.requests("GET", "/App/PostDynamic/MyLikeGetPageList").size());
        assertEquals(1, server.requests("GET", "/App/PostDynamic/MyGetPageList").size());
    }

    @Test
    public void h32_postIsSharedToTheTimelineAndCancelAsksFirst() {
        login("1001");
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "''");
        // Builds the post bean from POST with {BASE} replaced by the server's base URL, and passes
        // it as "dynamicData".
        PostDynamicListData post = new Gson().fromJson(String.format(POST, "true").replace("{BASE}", server.baseUrl()), PostDynamicListData.class);
        UploadDynamicCircleActivity share = start(UploadDynamicCircleActivity.class,
                new Intent(app(), UploadDynamicCircleActivity.class).putExtra("dynamicData", post));
        // Cancel shows a dialog rather than closing; tapping the dialog's Cancel keeps the screen
        // open.
        click(share, R.id.tv_cancel);
        assertFalse(share.isFinishing());
        assertTrue(tap(dialog(), share.getString(R.string.Cancel)));
        assertFalse(share.isFinishing());

        ((EditText) share.findViewById(R.id.et_add_context)).setText("Don't miss it");
        click(share, R.id.tv_post);
        RecordedRequest circle = server.lastRequest("POST", "/Api/FriendCircle/AddCircle");
        // The share sends CustomType 7, and its Custom payload holds the post's DynamicId 801.
        assertEquals("7", circle.query.get("CustomType"));
        assertTrue(circle.query.get("Custom"), circle.query.get("Custom").contains("801"));
        assertTrue(share.isFinishing());
    }
}
