/*
 * Robolectric tests of the circle screens: browsing and liking, refreshing, commenting and
 * deleting, and posting text, pictures, video, goods, forwarded posts and template posts. Each
 * test signs in as 1001 and queues canned replies on the test server. It then walks the screens,
 * starting each next activity from the intent the previous one launched, since Robolectric only
 * records started activities. Finally it checks the query of the last AddCircle or other request
 * and what the screen shows. The posting tests share posted(), which waits for the AddCircle
 * request that the upload screen sends off the main thread.
 */
package com.fensafen.mingshang.ui.chat.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.CommentPageDetailBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.db.DBCircleTemplate;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.ui.follow.Screen;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.standin.RecordedRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CircleJobsTest extends JobTest {
    /**
     * A post object left open at its end, so tests can append more fields before closing it with
     * "}". Custom holds a JSON array as an escaped string. Tests that swap "\"1002\"" for
     * "\"1001\"" change every quoted 1002, which here is only UserId, to make the signed-in user
     * the author. The collected-goods test expects a {BASE} picture URL in a reply to come back as
     * the server's base URL.
     */
    static final String POST = "{\"Id\":\"77\",\"UserId\":\"1002\",\"TxtContent\":\"Sunny day at the pier\",\"CircleTypeID\":1,"
            + "\"Address\":\"\",\"PraiseNum\":5,\"CommentNum\":1,\"NickName\":\"Bee\",\"IsPraise\":false,"
            + "\"Custom\":\"[{\\\"Url\\\":\\\"{BASE}a.png\\\"}]\",\"Addtime\":\"2026-12-01 10:00:00\"";

    /** 1001 signed in, with the OSS settings that MainActivity stores from YunOssToken, pointing at the stand-in. */
    private void signIn() throws Exception {
        login("1001");
        ossFromStart();
    }

    /** Posts with text or media are sent from a worker thread (after the uploads). */
    private RecordedRequest posted() {
        assertTrue(waitFor(() -> server.lastRequest("POST", "/Api/FriendCircle/AddCircle") != null));
        // settle() runs after the request is seen so that the follow-up work, such as finishing
        // the screen, is done before callers check it; the request is then read again.
        settle();
        return server.lastRequest("POST", "/Api/FriendCircle/AddCircle");
    }

    @Test
    public void c34_browseCircleAndLikeAPost() throws Exception {
        signIn();
        server.putResult("GET", "/Api/Friend/MayknowFriend", "[]");
        server.putResult("GET", "/Api/FriendCircle/CircleList", "[" + POST + "}]");
        server.putResult("GET", "/Api/FriendCircle/UnreadReadCircleMsgByUserId", "2");
        server.putResult("POST", "/Api/FriendCircle/CirclePraise", "\"ok\"");
        CircleActivity circle = start(CircleActivity.class);
        assertTrue(waitFor(() -> text(circle).contains("Sunny day at the pier")));
        RecyclerView rv = circle.findViewById(R.id.rv);
        // Child 0 of the list is a row ahead of the posts, so the first post is child 1.
        TextView like = rv.getChildAt(1).findViewById(R.id.tv_like);
        assertEquals("5", like.getText().toString());
        click(like);
        RecordedRequest praise = server.lastRequest("POST", "/Api/FriendCircle/CirclePraise");
        // Liking sends the post's id and IsPraise 1 as query values.
        assertEquals("77", praise.query.get("CircleId"));
        assertEquals("1", praise.query.get("IsPraise"));
        // The row is looked up again rather than reusing the old view, so the check reads the
        // current like count, which goes from 5 to 6 once the praise succeeds.
        assertTrue(waitFor(() -> "6".equals(((TextView) rv.getChildAt(1).findViewById(R.id.tv_like)).getText().toString())));
        click(rv.getChildAt(1));
        // Tapping the post records an intent for the details screen carrying its id.
        Intent details = Shadows.shadowOf(circle).getNextStartedActivity();
        assertEquals(CircleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("77", details.getStringExtra("id"));
    }

    /** A pull-to-refresh whose list request fails stops the spinner and says why. */
    @Test
    public void c34_failedRefreshStopsTheSpinner() throws Exception {
        signIn();
        server.putResult("GET", "/Api/Friend/MayknowFriend", "[]");
        server.putResult("GET", "/Api/FriendCircle/CircleList", "[" + POST + "}]");
        CircleActivity circle = start(CircleActivity.class);
        assertTrue(waitFor(() -> text(circle).contains("Sunny day at the pier")));
        // put takes the whole response envelope, here one with Success false and a message,
        // whereas putResult is given only the result; the next list request therefore fails.
        server.put("GET", "/Api/FriendCircle/CircleList", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"Server busy\"}");
        SwipeRefreshLayout spinner = circle.findViewById(R.id.refreshLayout);
        // Pulls the layout to fire its refresh listener, which requests the list again.
        Screen.pull(spinner);
        assertTrue(waitFor(() -> "Server busy".equals(toast())));
        // The spinner must be stopped on failure as well as on success, or it keeps spinning.
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void c36_commentOnAndDeleteAPost() throws Exception {
        signIn();
        // The author is made 1001 so the signed-in user owns the post and can delete it.
        server.putResult("GET", "/Api/FriendCircle/GetCircleById", POST.replace("\"1002\"", "\"1001\"")
                + ",\"CommentList\":[],\"PraiseList\":[]}");
        server.putResult("POST", "/Api/FriendCircle/AddCircleComment", "\"ok\"");
        server.putResult("DELETE", "/Api/FriendCircle/DeleteCircle", "\"ok\"");
        CircleDetailsActivity details = start(CircleDetailsActivity.class,
                new Intent(app(), CircleDetailsActivity.class).putExtra("id", "77"));
        assertTrue(text(details).contains("Sunny day at the pier"));
        ((TextView) details.findViewById(R.id.et)).setText("Lovely");
        // The reload that follows a sent comment gets this reply, which holds the new comment, so
        // it is queued before the click.
        server.putResult("GET", "/Api/FriendCircle/GetCircleById", POST.replace("\"1002\"", "\"1001\"")
                + ",\"CommentList\":[{\"Id\":\"9\",\"UserId\":\"1001\",\"NickName\":\"Me\",\"MsgContent\":\"Lovely\",\"Addtime\":\"2026-12-02 09:30:00\"}],\"PraiseList\":[]}");
        click(details, R.id.tvSend);
        RecordedRequest comment = server.lastRequest("POST", "/Api/FriendCircle/AddCircleComment");
        assertEquals("77", comment.query.get("CircleId"));
        assertEquals("Lovely", comment.query.get("MsgContent"));
        assertTrue(waitFor(() -> ((RecyclerView) details.findViewById(R.id.rv_comment)).getAdapter().getItemCount() == 1));
        // Deleting sends DELETE with the post id and closes the details screen.
        click(details, R.id.tv_delete);
        assertEquals("77", server.lastRequest("DELETE", "/Api/FriendCircle/DeleteCircle").query.get("CircleId"));
        assertTrue(details.isFinishing());
    }

    /** C36: the one picture of a post, a jpg, is shown on the post's page. */
    @Test
    public void c36_postWithOneJpgShowsItsPicture() throws Exception {
        signIn();
        // Only the picture name changes, so the one jpg in Custom should give one item in the
        // picture list.
        server.putResult("GET", "/Api/FriendCircle/GetCircleById", POST.replace("a.png", "a.jpg") + ",\"CommentList\":[],\"PraiseList\":[]}");
        CircleDetailsActivity details = start(CircleDetailsActivity.class,
                new Intent(app(), CircleDetailsActivity.class).putExtra("id", "77"));
        RecyclerView pictures = details.findViewById(R.id.rv);
        assertNotNull(pictures.getAdapter());
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    @Test
    public void c35_postTextAndTheFeedRefreshes() throws Exception {
        signIn();
        server.putResult("GET", "/Api/Friend/MayknowFriend", "[]");
        server.putResult("GET", "/Api/FriendCircle/CircleList", "[]");
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        CircleActivity circle = start(CircleActivity.class);
        // Circle screen, then the add menu, then the upload screen, each started from the intent
        // the previous click recorded.
        click(circle, R.id.iv_post);
        Intent menu = nextStarted(circle);
        assertEquals(AddCircleActivity.class.getName(), menu.getComponent().getClassName());
        AddCircleActivity add = start(AddCircleActivity.class, menu);
        click(add, R.id.tv_word);
        Intent next = nextStarted(add);
        assertEquals(UploadCircleActivity.class.getName(), next.getComponent().getClassName());
        UploadCircleActivity upload = start(UploadCircleActivity.class, next);
        ((TextView) upload.findViewById(R.id.et_add_context)).setText("Hello circle");
        // Queued before posting so the feed reload after a successful post shows the new text.
        server.putResult("GET", "/Api/FriendCircle/CircleList", "[" + POST.replace("Sunny day at the pier", "Hello circle") + "}]");
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        assertEquals("Hello circle", sent.query.get("Content"));
        // A text-only post goes out with CircleTypeID 1 and IsBusiness 0, since no isBusiness
        // extra was given.
        assertEquals("1", sent.query.get("CircleTypeID"));
        assertEquals("0", sent.query.get("IsBusiness"));
        assertTrue(upload.isFinishing());
        // The circle screen, still open behind, must reload and show the new post.
        assertTrue(waitFor(() -> text(circle).contains("Hello circle")));
    }

    /** Album pictures picked from the menu opened for the business circle are posted to the business circle. */
    @Test
    public void c35_businessAlbumPostGoesToTheBusinessCircle() throws Exception {
        signIn();
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        // Writes a real 40 by 30 PNG into the app's external pictures folder before the album is
        // opened.
        File picture = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pier.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AddCircleActivity add = start(AddCircleActivity.class, new Intent(app(), AddCircleActivity.class).putExtra("isBusiness", true));
        click(add, R.id.tv_album);
        Intent next = nextStarted(add);
        assertEquals(UploadCircleActivity.class.getName(), next.getComponent().getClassName());
        UploadCircleActivity upload = start(UploadCircleActivity.class, next);
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        // Picture posts carry CustomType 1, and the isBusiness extra given to the add menu reaches
        // the post as IsBusiness 1.
        assertEquals("1", sent.query.get("CustomType"));
        assertEquals("1", sent.query.get("IsBusiness"));
    }

    /** A post that the server refuses, of any kind, closes the uploading dialog and says why; the form stays. */
    @Test
    public void c35_refusedPostSaysWhyAndClosesTheDialog() throws Exception {
        signIn();
        // Every AddCircle call in this test gets the failure envelope.
        server.put("POST", "/Api/FriendCircle/AddCircle", "{\"Success\":false,\"ErrNum\":500,\"Msg\":\"Server busy\"}");
        ShareModel share = new ShareModel();
        share.setId("31");
        share.setTitle("Harbour reopens");
        share.setImageUrl(server.baseUrl() + "n31.png");
        CommentPageDetailBean star = new CommentPageDetailBean();
        star.setMainPicUrl(server.baseUrl() + "img/cover.png");
        star.setFilelist(Collections.singletonList(server.baseUrl() + "v/concert.mp4"));
        // Each case copies this base intent with new Intent(upload), so extras added for one case
        // do not reach another.
        Intent upload = new Intent(app(), UploadCircleActivity.class);
        // news, a forwarded video, a video ad, goods, words (sent with the pictures' call) and an empty post
        Intent[] posts = {
                new Intent(upload).putExtra("isNews", true).putExtra("ShareModel", share).putExtra("PostType", 6),
                new Intent(upload).putExtra("isTransfer", true).putExtra("StarData", star),
                new Intent(upload).putExtra("isVideo", true).putExtra("ShareModel", share).putExtra("PostType", 8),
                new Intent(upload).putExtra("PostType", 5).putExtra("ProductId", "501").putExtra("ProductMainUrl", server.baseUrl() + "p501.png"),
                new Intent(upload),
                new Intent(upload)};
        // Texts line up with posts by index; only the fifth, the words post, has text.
        String[] words = {"", "", "", "", "Hello circle", ""};
        for (int i = 0; i < posts.length; i++) {
            UploadCircleActivity screen = start(UploadCircleActivity.class, posts[i]);
            ((TextView) screen.findViewById(R.id.et_add_context)).setText(words[i]);
            // Clearing toasts stops the previous case's message from satisfying this case's wait.
            ShadowToast.reset();
            click(screen, R.id.tv_post);
            assertTrue(waitFor(() -> "Server busy".equals(toast())));
            // The uploading dialog was either never shown or has been dismissed.
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            // The form stays open so the user can retry.
            assertFalse(screen.isFinishing());
        }
    }

    /** A clip that gives no frame for a cover still opens the upload screen and goes out as a video post. */
    @Test
    public void c35_postAVideoWithNoCoverFrame() throws Exception {
        signIn();
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        File clip = new File(app().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "clip.mp4");
        // Bytes that no decoder reads as video, so no cover frame can be taken from the clip.
        Files.write(clip.toPath(), "not a decodable clip".getBytes());
        UploadCircleActivity upload = start(UploadCircleActivity.class, new Intent(app(), UploadCircleActivity.class)
                .putExtra("videoPath", clip.getPath()).putExtra("PostType", 4));
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        // Video posts carry CustomType 2.
        assertEquals("2", sent.query.get("CustomType"));
        // Takes the first Url value in Custom by splitting on "Url":" and then on the next quote.
        // This throws ArrayIndexOutOfBoundsException if Custom has no Url.
        String url = sent.query.get("Custom").split("\"Url\":\"")[1].split("\"")[0];
        // The bytes that reached the server must equal the clip file's bytes.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), uploaded(url));
    }

    /** A collected product picked for a post arrives with its id and picture in the posted goods. */
    @Test
    public void c35_postCollectedGoods() throws Exception {
        signIn();
        server.putResult("POST", "/App/user/collection/productList",
                "[{\"Id\":\"1\",\"OtherId\":\"501\",\"MainPicUrl\":\"{BASE}p501.png\",\"ProductName\":\"Mango jam\"}]");
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        CircleCollectGoodsActivity collect = start(CircleCollectGoodsActivity.class);
        RecyclerView rv = collect.findViewById(R.id.rv);
        assertTrue(waitFor(() -> rv.getChildCount() > 0));
        click(rv.getChildAt(0));
        Intent next = nextStarted(collect);
        assertEquals(UploadCircleActivity.class.getName(), next.getComponent().getClassName());
        UploadCircleActivity upload = start(UploadCircleActivity.class, next);
        // C35: a second good, picked from the goods row's add tile, reaches the open screen (singleTask)
        server.putResult("POST", "/App/user/collection/productList", "[{\"Id\":\"2\",\"OtherId\":\"502\"}]");
        RecyclerView goods = upload.findViewById(R.id.rv_goods);
        // The add tile is the last child of the goods row.
        click(goods.getChildAt(goods.getChildCount() - 1).findViewById(R.id.iv));
        collect = start(CircleCollectGoodsActivity.class, nextStarted(upload));
        click(((RecyclerView) collect.findViewById(R.id.rv)).getChildAt(0));
        next = nextStarted(collect);
        // Checks that the upload screen is declared singleTask, which is why the new intent is
        // delivered to the open screen below rather than starting a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, next.resolveActivityInfo(app().getPackageManager(), 0).launchMode);
        // Robolectric does not route the intent to the existing screen, so the test calls
        // onNewIntent itself.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(upload, next);
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        // Goods posts carry CustomType 3. FirstImgUrl is the first product's picture, and Custom
        // lists both product ids.
        assertEquals("3", sent.query.get("CustomType"));
        assertEquals(server.baseUrl() + "p501.png", sent.query.get("FirstImgUrl"));
        assertTrue(sent.query.get("Custom").contains("\"ProductId\":\"501\""));
        assertTrue(sent.query.get("Custom").contains("\"ProductId\":\"502\""));
    }

    @Test
    public void c37_forwardOwnPost() throws Exception {
        signIn();
        server.putResult("GET", "/Api/FriendCircle/GetCircleById", POST.replace("\"1002\"", "\"1001\"")
                + ",\"CommentList\":[],\"PraiseList\":[]}");
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        CircleDetailsActivity details = start(CircleDetailsActivity.class,
                new Intent(app(), CircleDetailsActivity.class).putExtra("id", "77"));
        click(details, R.id.tv_transfer);
        Intent next = nextStarted(details);
        assertEquals(UploadCircleActivity.class.getName(), next.getComponent().getClassName());
        // The forward intent must carry isTransfer and a serializable "data" extra, the post the
        // upload screen copies its text from.
        assertTrue(next.getBooleanExtra("isTransfer", false));
        assertNotNull(next.getSerializableExtra("data"));
        UploadCircleActivity upload = start(UploadCircleActivity.class, next);
        assertEquals("Sunny day at the pier", ((TextView) upload.findViewById(R.id.et_add_context)).getText().toString());
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        assertEquals("Sunny day at the pier", sent.query.get("Content"));
        // The post's picture URL is sent prefixed with the stored DomainName setting and "/", not
        // with the server's base URL.
        assertTrue(sent.query.get("FirstImgUrl").startsWith(SPUtils.fetchString(app(), "DomainName") + "/"));
    }

    /** A forwarded star post holding one video goes out as a video post with its clip and cover. */
    @Test
    public void c37_forwardStarVideoPost() throws Exception {
        signIn();
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        CommentPageDetailBean star = new CommentPageDetailBean();
        star.setTxtContent("Concert tonight");
        star.setMainPicUrl(server.baseUrl() + "img/cover.png");
        star.setFilelist(Collections.singletonList(server.baseUrl() + "v/concert.mp4"));
        UploadCircleActivity upload = start(UploadCircleActivity.class, new Intent(app(), UploadCircleActivity.class)
                .putExtra("isTransfer", true).putExtra("StarData", star));
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        assertEquals("Concert tonight", sent.query.get("Content"));
        assertEquals("2", sent.query.get("CustomType"));
        assertEquals(server.baseUrl() + "img/cover.png", sent.query.get("FirstImgUrl"));
        assertTrue(sent.query.get("Custom").contains("concert.mp4"));
    }

    /** A follow post shared to the Timeline fills the form and goes out with its text, clip and cover. */
    @Test
    public void c37_forwardFollowVideoPost() throws Exception {
        signIn();
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        PostDynamicListData follow = new PostDynamicListData();
        follow.setTxtContent("Live tonight at Siam");
        follow.setMainPicUrl(server.baseUrl() + "img/siam.png");
        follow.setFilelist(Collections.singletonList(server.baseUrl() + "v/siam.mp4"));
        UploadCircleActivity upload = start(UploadCircleActivity.class, new Intent(app(), UploadCircleActivity.class)
                .putExtra("isTransfer", true).putExtra("postDynamicData", follow));
        assertEquals("Live tonight at Siam", ((TextView) upload.findViewById(R.id.et_add_context)).getText().toString());
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        assertEquals("Live tonight at Siam", sent.query.get("Content"));
        assertEquals("2", sent.query.get("CustomType"));
        assertEquals(server.baseUrl() + "img/siam.png", sent.query.get("FirstImgUrl"));
        assertTrue(sent.query.get("Custom").contains("siam.mp4"));
    }

    @Test
    public void c38_saveTemplateAndPostFromIt() throws Exception {
        signIn();
        server.putResult("POST", "/Api/FriendCircle/AddCircle", "\"ok\"");
        // Add menu, then the template list, then its right-hand button opens the new-template
        // editor.
        AddCircleActivity add = start(AddCircleActivity.class);
        click(add, R.id.tv_template);
        Intent next = nextStarted(add);
        assertEquals(TemplateActivity.class.getName(), next.getComponent().getClassName());
        TemplateActivity templates = start(TemplateActivity.class, next);
        click(templates, R.id.tvRight);
        NewTemplateActivity edit = start(NewTemplateActivity.class, nextStarted(templates));
        ((TextView) edit.findViewById(R.id.et_add_context)).setText("Weekly offer");
        ((TextView) edit.findViewById(R.id.et_template)).setText("Offer");
        // Saving writes one DBCircleTemplate row locally; no server reply is queued for it.
        click(edit, R.id.tv_save);
        assertEquals(app().getString(R.string.Save_success), toast());
        List<DBCircleTemplate> saved = app().getBoxStore().boxFor(DBCircleTemplate.class).getAll();
        assertEquals(1, saved.size());
        assertEquals("Weekly offer", saved.get(0).getContent());

        // A freshly started template list must show the saved row.
        templates = start(TemplateActivity.class);
        RecyclerView rv = templates.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Opened with isTemplate and the stored row's id, the upload screen loads its text from
        // that row.
        UploadCircleActivity upload = start(UploadCircleActivity.class, new Intent(app(), UploadCircleActivity.class)
                .putExtra("isTemplate", true).putExtra("id", saved.get(0).getId()));
        assertEquals("Weekly offer", ((TextView) upload.findViewById(R.id.et_add_context)).getText().toString());
        click(upload, R.id.tv_post);
        RecordedRequest sent = posted();
        assertEquals("Weekly offer", sent.query.get("Content"));
        // A post made from a template goes out with IsBusiness 1, though no isBusiness extra was
        // given.
        assertEquals("1", sent.query.get("IsBusiness"));
    }
}
