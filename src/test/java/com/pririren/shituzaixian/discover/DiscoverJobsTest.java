/*
 * Robolectric tests for the discover area: the four tabs, "my posts", likes, the detail screens
 * with their comments and replies, sharing, releasing picture and video posts, refreshing notices,
 * failed photo uploads and cancelling a video upload. Each test logs in, then drives real
 * activities and fragments through clicks, gallery results and pull gestures. It waits for the
 * screens to match the in-memory backend's tables, then checks those tables and the uploaded
 * objects in `backend.objects`. The helpers at the end host a fragment in `MyCircleActivity`,
 * build detail intents, clone and look up table rows, feed picked files to `ReleaseActivity` and
 * page lists by simulated drags.
 */
package com.pririren.shituzaixian.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.lzy.ninegrid.NineGridView;
import com.pririren.backend.Backend;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.discover.DiscoverFragment;
import com.pririren.shituzaixian.ui.discover.RealDiscoverFragment;
import com.pririren.shituzaixian.ui.discover.circle.CircleFragment;
import com.pririren.shituzaixian.ui.discover.circle.MyCircleActivity;
import com.pririren.shituzaixian.ui.discover.commentdetail.CommentDetailActivity;
import com.pririren.shituzaixian.ui.discover.discoverdetail.DiscoverDetailActivity;
import com.pririren.shituzaixian.ui.discover.dried.DriedFragment;
import com.pririren.shituzaixian.ui.discover.exam.ExamFragment;
import com.pririren.shituzaixian.ui.discover.release.ReleaseActivity;
import com.pririren.shituzaixian.util.CustomPicturePreviewActivity;
import com.pririren.shituzaixian.util.JZplayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DiscoverJobsTest extends BackendTest {
    /**
     * The login used by every test in this class; its likes are looked up as uid "1".
     */
    private static final String WANG = "13800000001"; // user 1, owns post 2 (video)

    @Test
    public void theFourDiscoverTabsListTheirItemsAndPage() {
        login(WANG);
        // Ten passes add 10 articles, 10 posts and 10 materials, alternating copies of post 1 and
        // post 2. With the seeded rows this gives the totals of 13, 12 and 12 that pageUntil
        // expects, so each of these lists has a second page after the first 10 rows.
        for (int i = 0; i < 10; i++) { copy("articles", "1"); copy("posts", i % 2 == 0 ? "1" : "2"); copy("materials", "2"); }
        MyCircleActivity host = host(new RealDiscoverFragment());
        // host() put the tab fragment into the container, so it is read back from there to reach
        // its child tabs.
        RealDiscoverFragment tabs = (RealDiscoverFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        View news = tab(tabs, 0, DiscoverFragment.class);
        waitFor(() -> rows(news) == 10);
        // The row text holds the title and a count on separate lines, so both are matched with one
        // contains.
        assertTrue(text(row(news, 0)).contains("2024年国考报名人数突破300万\n120"));
        pageUntil(news, 13);

        View circle = tab(tabs, 1, CircleFragment.class);
        waitFor(() -> rows(circle) == 10);
        // Rows alternate between the video and the picture post: row 0 shows the player and hides
        // the photo grid, and row 1 fills the grid with two photos.
        assertEquals(View.VISIBLE, row(circle, 0).findViewById(R.id.video_item_player).getVisibility());
        assertEquals(View.GONE, row(circle, 0).findViewById(R.id.custom_gridview).getVisibility());
        assertEquals(2, ((NineGridView) row(circle, 1).findViewById(R.id.custom_gridview)).getChildCount());
        pageUntil(circle, 12);

        View notices = tab(tabs, 2, ExamFragment.class);
        // The notices list has only 3 rows, fewer than a page, so it is not paged.
        waitFor(() -> rows(notices) == 3);
        assertTrue(text(row(notices, 0)).contains("2024年度中央机关公务员招考公告"));
        assertEquals(View.VISIBLE, row(notices, 0).findViewById(R.id.ll0).getVisibility());
        assertEquals(View.VISIBLE, row(notices, 0).findViewById(R.id.tv_2).getVisibility());

        View materials = tab(tabs, 3, DriedFragment.class);
        waitFor(() -> rows(materials) == 10);
        assertEquals("1", ((TextView) row(materials, 0).findViewById(R.id.tv_praise)).getText().toString());
        pageUntil(materials, 12);
    }

    @Test
    public void myPostsAreListedLikedUnlikedAndDeleted() {
        login(WANG);
        MyCircleActivity mine = start(MyCircleActivity.class);
        View list = mine.getWindow().getDecorView();
        // Only one post in the seeded data belongs to this user, so "my posts" starts with a
        // single row.
        waitFor(() -> rows(list) == 1);
        assertTrue(text(mine).contains("我的发布"));
        assertTrue(text(row(list, 0)).contains("面试模拟练习视频，请大家指点。"));
        row(list, 0).findViewById(R.id.iv_praise).performClick();
        waitFor(() -> "1".equals(praise(row(list, 0))));
        // A like is stored as uid "1", type "2" and resources_id "2" (post 2). The second tap
        // below must remove it, and like() then returns null.
        assertNotNull(like("1", "2", "2"));
        row(list, 0).findViewById(R.id.iv_praise).performClick();
        waitFor(() -> "0".equals(praise(row(list, 0))));
        assertNull(like("1", "2", "2"));
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> rows(list) == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting the row must also remove post 2 from the backend, not just from the list.
        assertNull(Backend.find(backend.table("posts"), "id", "2"));
    }

    @Test
    public void likesFromTheListAndTheDetailFollowTheServer() {
        login(WANG);
        MyCircleActivity host = host(DriedFragment.newInstance());
        View list = host.getWindow().getDecorView();
        waitFor(() -> rows(list) == 2);
        row(list, 1).findViewById(R.id.iv_praise).performClick();
        waitFor(() -> "1".equals(praise(row(list, 1))));
        // Likes on materials use type "4", so this is material 2 liked by uid 1.
        assertNotNull(like("1", "4", "2"));

        // The detail is opened for the same material after the list like. It must read the liked
        // state back from the server (praise "1"), and its own tap must remove the like row.
        DiscoverDetailActivity detail = detail("2", 4);
        waitFor(() -> "1".equals(praise(detail.getWindow().getDecorView())));
        click(detail, R.id.iv_praise);
        waitFor(() -> "0".equals(praise(detail.getWindow().getDecorView())));
        assertNull(like("1", "4", "2"));
    }

    @Test
    public void eachKindOfDetailShowsItsPageOrPostAndPagesItsComments() throws Exception {
        String token = login(WANG).getToken();
        // Ten extra comments from uid 2 on article 1. Together with the seeded comment they make
        // 11, so the detail's first page of 10 needs one more page.
        for (int i = 0; i < 10; i++) backend.table("comments").add(new JSONObject().fluentPut("id", backend.nextId("comments"))
                .fluentPut("uid", "2").fluentPut("type", "1").fluentPut("article_id", "1").fluentPut("content", "评论" + i));
        DiscoverDetailActivity article = detail("1", 1);
        View root = article.getWindow().getDecorView();
        String url = shadowOf((WebView) article.findViewById(R.id.wv_article)).getLastLoadedUrl();
        // The web view loads the article page with the session token and article id in the query.
        // The URL is passed as the failure message.
        assertTrue(url, url.endsWith("/api/Article/getArticleInfo?token=" + token + "&article_id=1"));
        assertTrue(fetch(url).contains("2024年国考报名人数突破300万"));
        waitFor(() -> rows(root) == 10);
        pageUntil(root, 11);
        // After paging, the eleventh row (index 10) holds the seeded comment.
        assertTrue(text(row(root, 10)).contains("学员小李\n竞争太激烈了"));

        // Post 2 is the video post; detail() adds its video URL to the intent, and the player must
        // play exactly that URL.
        DiscoverDetailActivity video = detail("2", 2);
        waitFor(() -> text(video).contains("面试模拟练习视频，请大家指点。"));
        JZplayer player = video.findViewById(R.id.video_item_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("https://media.example/Video/demo/1700000000.mp4", player.jzDataSource.getCurrentUrl());

        DiscoverDetailActivity photos = detail("1", 2);
        waitFor(() -> ((NineGridView) photos.findViewById(R.id.custom_gridview)).getChildCount() == 2);
        waitFor(() -> rows(photos.getWindow().getDecorView()) == 1);
        assertTrue(text(photos).contains("厉害，继续加油"));

        DiscoverDetailActivity notice = detail("1", 3);
        assertTrue(fetch(shadowOf((WebView) notice.findViewById(R.id.wv_article)).getLastLoadedUrl()).contains("招考公告"));
        // A notice's view count is shown in tv_browse once its data arrives, so it is polled.
        waitFor(() -> "300".equals(((TextView) notice.findViewById(R.id.tv_browse)).getText().toString()));

        DiscoverDetailActivity material = detail("1", 4);
        assertTrue(fetch(shadowOf((WebView) material.findViewById(R.id.wv_article)).getLastLoadedUrl()).contains("常识判断高频考点汇总"));
        waitFor(() -> "1".equals(praise(material.getWindow().getDecorView())));
    }

    @Test
    public void aCommentIsPostedNotWhenEmptyAndItsRepliesPageAndTakeAReply() {
        login(WANG);
        DiscoverDetailActivity detail = detail("1", 1);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> rows(root) == 1);
        click(detail, R.id.tv_send);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_comment)).setText("说得好");
        click(detail, R.id.tv_send);
        waitFor(() -> rows(root) == 2);
        assertTrue(text(row(root, 0)).contains("学员小王\n说得好"));
        // The three rows are the seeded comments plus the new one, so the empty send stored
        // nothing.
        assertEquals(3, backend.table("comments").size());

        row(root, 1).performClick();
        Intent toReplies = shadowOf(detail).getNextStartedActivity();
        // The replies are inserted after the click has produced the intent but before the reply
        // screen starts, so its first load already sees them. They are inserted at index 0 of the
        // table.
        for (int i = 0; i < 10; i++) backend.table("replies").add(0, new JSONObject().fluentPut("uid", "2").fluentPut("comment_id", "1").fluentPut("content", "回复" + i));
        CommentDetailActivity replies = start(CommentDetailActivity.class, toReplies);
        View list = replies.getWindow().getDecorView();
        assertTrue(text(replies).contains("学员小李\n竞争太激烈了"));
        waitFor(() -> rows(list) == 10);
        // Ten added replies plus the seeded one make 11 rows after one page.
        pageUntil(list, 11);
        assertEquals("学员小王 回复 学员小李: 一起努力", text(row(list, 0)).trim());
        ((EditText) replies.findViewById(R.id.et_comment)).setText("谢谢");
        click(replies, R.id.tv_send);
        waitFor(() -> text(row(list, 0)).contains("学员小王 回复 学员小李: 谢谢"));
        // Twelve replies in total: 10 inserted, 1 seeded and the reply just sent.
        assertEquals(12, backend.table("replies").size());
    }

    @Test
    public void aDetailIsSharedThroughTheShareService() {
        login(WANG);
        // On a detail screen the share action is wired to the view with id iv_search.
        click(detail("1", 3), R.id.iv_search);
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPicturePostIsPickedPreviewedUploadedAndListed() throws Exception {
        login(WANG);
        MyCircleActivity host = host(CircleFragment.newInstance());
        View list = host.getWindow().getDecorView();
        waitFor(() -> rows(list) == 2);
        click(host, R.id.iv_upload);
        // The first item of the upload dialog leads to the picture release screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent toRelease = shadowOf(host).getNextStartedActivity();
        ReleaseActivity release = start(ReleaseActivity.class, toRelease);
        ((EditText) release.findViewById(R.id.et_content)).setText("今天的学习笔记");
        RecyclerView grid = release.findViewById(R.id.rv);
        // With no photos yet, cell 0 of the grid is the add tile that opens the gallery.
        cell(grid, 0).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        // The gallery result carries both picked files as content of a ClipData. Their contents,
        // "photo-a" and "photo-b", are the markers that stored() reads back.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(file("a.jpg", "photo-a")));
        clip.addItem(new ClipData.Item(Uri.fromFile(file("b.jpg", "photo-b"))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        // Two photos plus the add tile give 3 cells.
        assertEquals(3, grid.getAdapter().getItemCount());

        cell(grid, 0).performClick();
        CustomPicturePreviewActivity preview = start(CustomPicturePreviewActivity.class, shadowOf(release).getNextStartedActivity());
        // Cell 0 is now the first photo, so the preview opens at "1/2".
        assertTrue(text(preview).contains("1/2"));

        click(release, R.id.tv_submit);
        waitFor(release::isFinishing);
        JSONObject post = last("posts");
        assertEquals("今天的学习笔记", post.getString("content"));
        JSONArray photos = post.getJSONArray("photo");
        assertEquals(2, photos.size());
        // Each photo URL is the bucket prefix plus the object key. Removing the prefix leaves the
        // key that stored() matches.
        assertEquals("photo-a", stored(photos.getString(0).replace("https://oss-bucket.example/", "")));
        assertEquals("photo-b", stored(photos.getString(1).replace("https://oss-bucket.example/", "")));

        // The release result arrives as RESULT_CANCELED, yet the circle list must still reload and
        // show the new post first (3 rows).
        shadowOf(host).receiveResult(toRelease, Activity.RESULT_CANCELED, null);
        waitFor(() -> rows(list) == 3);
        assertTrue(text(row(list, 0)).contains("今天的学习笔记"));
    }

    @Test
    public void aVideoPostIsPickedUploadedAndPosted() throws Exception {
        login(WANG);
        ReleaseActivity release = start(ReleaseActivity.class, new Intent().putExtra("type", 2));
        click(release, R.id.iv_video_vid);
        // The second item of the dialog picks a video through the album library.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(new AlbumFile());
        picked.get(0).setPath(file("clip.mp4", "video-bytes").getPath());
        // The album's static result callback is invoked directly with one picked file, as if the
        // user had chosen it.
        AlbumActivity.sResult.onAction(picked);
        ((EditText) release.findViewById(R.id.et_content)).setText("答题视频");
        click(release, R.id.tv_submit);
        waitFor(release::isFinishing);
        JSONObject post = last("posts");
        assertEquals(2, post.getIntValue("type"));
        // The video URL minus its media prefix is the key of the uploaded bytes.
        assertEquals("video-bytes", stored(post.getString("video").replace("https://media.example/", "")));
    }

    @Test
    public void aNoticeWhoseSignUpStatusTurnsZeroShowsNoStatusAfterARefresh() {
        login(WANG);
        View list = host(ExamFragment.newInstance()).getWindow().getDecorView();
        waitFor(() -> rows(list) == 3);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_2).getVisibility());
        // Only the backend row changes; the list must pick this up from a pull-to-refresh, not by
        // itself.
        Backend.find(backend.table("notices"), "id", 1).put("sign_up_status", 0);
        ((SmartRefreshLayout) list.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        waitForNet();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_2).getVisibility());
    }

    @Test
    public void aSecondPickAddsPhotosUpToNineAndABatchWithAFailedUploadIsNotPosted() throws Exception {
        login(WANG);
        ReleaseActivity release = start(ReleaseActivity.class);
        ((EditText) release.findViewById(R.id.et_content)).setText("今天的学习笔记");
        RecyclerView grid = release.findViewById(R.id.rv);
        // The first pick adds two photos through the add tile.
        pick(release, grid, file("a.jpg", "photo-a"), file("b.jpg", "photo-b"));
        File[] more = new File[8];
        // This file is never written, so its upload cannot succeed.
        more[0] = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"); // deleted since it was picked
        for (int i = 1; i < more.length; i++) more[i] = file("c" + i + ".jpg", "photo-c" + i);
        pick(release, grid, more);
        // Two picks of 2 and 8 files make 10 chosen, yet the grid stops at 9 cells and drops the
        // add tile.
        assertEquals(9, grid.getAdapter().getItemCount()); // nine photos and no add tile

        int posts = backend.table("posts").size();
        click(release, R.id.tv_submit);
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // Because one upload of the batch failed, no post is created and the release screen stays
        // open.
        assertEquals(posts, backend.table("posts").size());
        assertFalse(release.isFinishing());
    }

    @Test
    public void backDuringAVideoUploadAsksWhetherToCancelIt() throws Exception {
        login(WANG);
        ReleaseActivity release = start(ReleaseActivity.class, new Intent().putExtra("type", 2));
        // The video path is set directly instead of going through the album picker.
        release.setVideo_url(file("clip.mp4", "video-bytes").getPath());
        ((EditText) release.findViewById(R.id.et_content)).setText("答题视频");
        click(release, R.id.tv_submit);
        // Back is pressed on the upload progress dialog while the upload is running. This must
        // open a confirmation instead of closing at once.
        release.getVideoUploadDialog().onBackPressed();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(text(confirm.getWindow().getDecorView()).contains("取消上传?"));
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(release.getVideoUploadDialog().isShowing());
        // After cancelling, the submit button must be usable again.
        assertTrue(release.findViewById(R.id.tv_submit).isClickable());
    }

    // ---- helpers

    /** Starts "my posts" (a fragment host of the app) and puts the fragment in its place. */
    private MyCircleActivity host(Fragment fragment) {
        MyCircleActivity host = start(MyCircleActivity.class);
        // commitNow attaches the fragment at once, so its view exists before the caller looks it
        // up.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        idle();
        return host;
    }

    /**
     * Selects the tab at index and returns the view of the first child fragment that is an
     * instance of cls. It fails the test if no such fragment has been created.
     */
    private View tab(RealDiscoverFragment tabs, int index, Class<? extends Fragment> cls) {
        ((XTabLayout) tabs.getView().findViewById(R.id.mTabLayout)).getTabAt(index).select();
        idle();
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no tab " + cls);
    }

    /**
     * Opens a detail screen for id and type. For type 2 (circle posts) the post is read from the
     * table so that its image or video kind is passed. A video_url extra is added only when the
     * post's video field is not empty, as for post 2.
     */
    private DiscoverDetailActivity detail(String id, int type) {
        Intent intent = new Intent().putExtra("article_id", id).putExtra("type", type);
        if (type == 2) {
            JSONObject post = Backend.find(backend.table("posts"), "id", id);
            intent.putExtra("type_imgvid", post.getIntValue("type"));
            if (!post.getString("video").isEmpty()) intent.putExtra("video_url", post.getString("video"));
        }
        return start(DiscoverDetailActivity.class, intent);
    }

    private void copy(String table, String id) {
        // The clone is an ordered JSONObject with all fields of the row found by id. It then gets
        // a fresh id from nextId, so the original row stays and the list gains one more item. The
        // id must exist in the table.
        JSONObject row = new JSONObject(true).fluentPutAll(Backend.find(backend.table(table), "id", id));
        backend.table(table).add(row.fluentPut("id", backend.nextId(table)));
    }

    /**
     * Returns the like row of uid whose type and resources_id match as strings, or null when that
     * user has no such like.
     */
    private JSONObject like(String uid, String type, String id) {
        for (JSONObject l : Backend.where(backend.table("likes"), "uid", uid))
            if (l.getString("type").equals(type) && l.getString("resources_id").equals(id)) return l;
        return null;
    }

    /** The object the upload stored under this key. */
    private String stored(String key) {
        // Keys are compared by their "/key" ending, so any prefix before the last path part is
        // ignored. The first match is decoded as UTF-8.
        for (Map.Entry<String, byte[]> e : backend.objects.entrySet())
            if (e.getKey().endsWith("/" + key)) return new String(e.getValue(), StandardCharsets.UTF_8);
        throw new AssertionError("not stored: " + key + " in " + backend.objects.keySet());
    }

    /** Taps the grid's add tile and picks these files in the gallery. */
    private void pick(ReleaseActivity release, RecyclerView grid, File... files) {
        // The add tile is the last cell, so its position is the item count minus one. Like the
        // preview, this expects the grid not to be full.
        cell(grid, grid.getAdapter().getItemCount() - 1).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        // The first file seeds the ClipData, so at least one file must be given; each further file
        // is added as one more item.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
    }

    /**
     * Writes content as UTF-8 into the app's cache directory, overwriting any file of the same
     * name, and returns it.
     */
    private static File file(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * Returns the cell at position of the list found under root.
     */
    private View row(View root, int position) {
        return cell(list(root), position);
    }

    /**
     * findViewById returns the first tv_praise under root. On a whole window that is the first
     * like counter in traversal order.
     */
    private static String praise(View root) {
        return ((TextView) root.findViewById(R.id.tv_praise)).getText().toString();
    }

    /** Pulls the list up (load more) until it holds the given rows; one more pull finds no more. */
    private void pageUntil(View root, int total) {
        SmartRefreshLayout refresh = root.findViewById(R.id.mSmartRefreshLayout);
        // Two pulls: the first loads the next page, which must reach total. The second must start
        // loading as well but add nothing, so the count stays at total.
        for (int i = 0; i < 2; i++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
                refresh.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 600 : 100, 0));
            assertTrue(refresh.isLoading());
            waitFor(() -> !refresh.isLoading());
            assertEquals(total, rows(root));
        }
    }
}
