/*
 * Robolectric tests for the Videos tab of MainActivity and for VideoDetailActivity, run against
 * the test server that ServerTest provides. Each test starts its activities fresh, waits for
 * asynchronous loads with waitFor, and then checks fragment fields, rendered rows, started
 * intents, toasts and the server's JSON tables. The private helpers at the bottom find the Videos
 * tab's child fragments and force layout passes so RecyclerView rows exist before they are read.
 * Tests that need a user call logIn and then open a new detail screen rather than reusing the
 * guest one.
 */
package com.welrozo.app.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MyFocusActivity;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.SpUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16 to 19: the Videos tab's lists, the video screen and its comments (on a phone-sized screen). */
@Config(qualifiers = "w360dp-h780dp")
public class VideosTest extends ServerTest {

    @Test
    public void browseVideosByCategoryAndSubFilter() {
        MainActivity main = videosTab();
        VideoListHottestFragment hottest = page(main, VideoListHottestFragment.class, null);
        waitFor(() -> !hottest.videos.isEmpty());
        // The hottest list holds eight videos with ids stepping down by 3 from 63, so row 0 is
        // video 63 and its title and player URL must both belong to it.
        assertEquals(Arrays.asList(63, 60, 57, 54, 51, 48, 45, 42), ids(hottest.videos, v -> v.getId()));
        View first = row(hottest.recycleView, 0);
        assertEquals("视频：巨人精彩瞬间 22", text(first, R.id.tit));
        assertTrue(((MyVideoView2) first.findViewById(R.id.videoplayer)).url.endsWith("/video/63.mp4"));

        // The same sub-filter button acts as a toggle: odd taps narrow the list to three videos
        // and even taps bring back all eight. Two full cycles check that the toggle keeps working
        // after it has been used once.
        tap(main, R.id.rb_rugby_art);
        waitFor(() -> hottest.videos.size() == 3);
        assertEquals(Arrays.asList(58, 50, 42), ids(hottest.videos, v -> v.getId()));
        tap(main, R.id.rb_rugby_art);
        waitFor(() -> hottest.videos.size() == 8);
        tap(main, R.id.rb_rugby_art);
        waitFor(() -> hottest.videos.size() == 3);
        tap(main, R.id.rb_rugby_art);
        waitFor(() -> hottest.videos.size() == 8);

        // From the order asserted above, row 1 is video 60, so the detail intent must carry id 60.
        tap(row(hottest.recycleView, 1));
        Intent detail = nextStarted(main);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(60, detail.getIntExtra("id", 0));

        // Each entry holds the tab's visible label, the title that page() matches on
        // VideoListFragment.title, and the id expected first in that list.
        String[][] tabs = {{"硬核", "teach", "62"}, {"赛事", "match", "63"}, {"幕后", "tidbits", "64"}, {"新手", "beginner", "65"}};
        for (String[] tab : tabs) {
            tap(withText(main.findViewById(R.id.video_tab), tab[0]));
            VideoListFragment list = page(main, VideoListFragment.class, tab[1]);
            waitFor(() -> !list.videoList.isEmpty());
            assertEquals(3, list.videoList.size());
            assertEquals(Integer.parseInt(tab[2]), list.videoList.get(0).getId());
        }
    }

    @Test
    public void followedTeamsVideosForGuestsAndAfterLogIn() {
        MainActivity main = videosTab();
        tap(withText(main.findViewById(R.id.video_tab), "关注"));
        VideoListFollowFragment follow = page(main, VideoListFollowFragment.class, null);
        // A guest sees the empty placeholder, and the focus button sends them to login. After
        // login, the same follow fragment instance fills in without being recreated.
        assertEquals(View.VISIBLE, follow.emptyFocus.getVisibility());
        assertTrue(follow.videoList.isEmpty());
        tap(follow.focusTeam);
        LoginActivity login = start(LoginActivity.class, nextStarted(main));
        type(login, R.id.userName, "tester");
        type(login, R.id.Psw, "abc123");
        tap(login, R.id.login);
        waitFor(() -> !follow.videoList.isEmpty());
        assertEquals(Arrays.asList(58, 42), ids(follow.videoList, v -> v.getId()));
        assertEquals(2, follow.teamList.size());
        assertEquals(View.GONE, follow.emptyFocus.getVisibility());
        tap(follow.add);
        assertEquals(MyFocusActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Row 1 of the followed list is video 42, the second id in the order asserted above.
        tap(row(follow.followRv, 1));
        assertEquals(42, nextStarted(main).getIntExtra("id", 0));
    }

    @Test
    public void watchAVideoAndCollectIt() {
        VideoDetailActivity detail = detail(50);
        assertEquals("视频：圣徒精彩瞬间 9", text(detail, R.id.videoTitle));
        assertEquals("视频简介 8", text(detail, R.id.content));
        // A video with no comments shows 0 both in the count view and in the title of the pager's
        // second page.
        assertEquals("0", text(detail, R.id.commentCont));
        assertTrue(playerUrl(player(detail)).endsWith("/video/50.mp4"));
        assertEquals("全部评论 0", pager(detail).getAdapter().getPageTitle(1));
        VideoRecommendFragment recommend = page(detail, VideoRecommendFragment.class);
        // Recommendation items expose their video id through getNewsId, not getId.
        assertEquals(Arrays.asList(58, 42), ids(recommend.recommendList, v -> v.getNewsId()));

        // Back first leaves fullscreen and must not finish the activity.
        tap(player(detail).getFullscreenButton());
        assertTrue(player(detail).isIfCurrentIsFullscreen());
        detail.onBackPressed();
        assertFalse(player(detail).isIfCurrentIsFullscreen());
        assertFalse(detail.isFinishing());

        tap(detail, R.id.share);
        // Share opens a list dialog, and choosing item 0 leads to the success toast.
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(share).clickOnItem(0);
        waitForToast("分享成功");

        // As a guest, the collect buttons in the header and in a recommendation row both open
        // login instead of collecting.
        tap(detail, R.id.collectionIv);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        tap(row(recommend.recycleView, 0).findViewById(R.id.collectionIv));
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        tap(row(recommend.recycleView, 0).findViewById(R.id.contentLayout));
        assertEquals(58, nextStarted(detail).getIntExtra("id", 0));

        // The collection check uses uid 45 for the tester account in the server data. Tapping once
        // writes a row and raises the count to 1; tapping again removes the row.
        logIn("tester");
        VideoDetailActivity mine = detail(50);
        tap(mine, R.id.collectionIv);
        waitFor(() -> "1".equals(text(mine, R.id.collCount)));
        assertTrue(collected(45, 50));
        tap(mine, R.id.collectionIv);
        waitFor(() -> "0".equals(text(mine, R.id.collCount)));
        assertFalse(collected(45, 50));
    }

    @Test
    public void commentReplyAndLike() {
        logIn("weibofan");
        VideoDetailActivity detail = detail(42);
        VideoCommentFragment comments = page(detail, VideoCommentFragment.class);
        // Video 42 starts with comments 5 and 4, newest first.
        assertEquals(Arrays.asList(5, 4), ids(comments.comments, c -> c.getId()));

        // The text is sent with inner and trailing spaces, but it is stored and shown as two
        // characters with no spaces. A rid of 0 marks a top-level comment, the new comment lands
        // at row 0, and the input box is cleared.
        send(detail, "好 球 ");
        waitForToast("评论成功");
        waitFor(() -> comments.comments.size() == 3);
        JsonObject stored = lastComment();
        assertEquals("好球", stored.get("content").getAsString());
        assertEquals(42, stored.get("cid").getAsInt());
        assertEquals(0, stored.get("rid").getAsInt());
        assertEquals("好球", text(row(comments.recycleView, 0), R.id.content));
        assertEquals("", text(detail, R.id.comment));

        // After the first post, row 1 is comment 5, and replying to it is refused with a toast.
        // Row 2 is comment 4, so the reply sent next is stored with rid 4.
        tap(row(comments.recycleView, 1).findViewById(R.id.rePly));
        assertEquals("该评论无法重复引用", ShadowToast.getTextOfLatestToast());
        tap(row(comments.recycleView, 2).findViewById(R.id.rePly));
        send(detail, "同意");
        waitFor(() -> comments.comments.size() == 4);
        assertEquals(4, lastComment().get("rid").getAsInt());

        // After both posts the order is reply, first post, 5, 4, so row 3 is comment 4. It starts
        // with one like from this user: the first tap removes it and empties its lights array, and
        // the second tap restores it.
        View liked = row(comments.recycleView, 3);
        assertEquals("1", text(liked, R.id.collCount));
        tap(liked.findViewById(R.id.collectionIv));
        waitFor(() -> comments.comments.get(3).getGooded() == 0);
        assertEquals(0, comment(4).getAsJsonArray("lights").size());
        // The row is looked up again rather than reusing liked.
        tap(row(comments.recycleView, 3).findViewById(R.id.collectionIv));
        waitFor(() -> comments.comments.get(3).getGooded() == 1);
    }

    @Test
    public void commentChecksAndLoginGates() {
        VideoDetailActivity guest = detail(42);
        VideoCommentFragment comments = page(guest, VideoCommentFragment.class);
        // The comment count taken here lets the final assertion show that neither the guest send
        // nor the empty send stored anything.
        int before = server.table("comments").size();
        send(guest, "路过");
        // Draining the main looper gives any toast from the guest send a chance to appear. None
        // does, because the guest send is dropped silently.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        tap(row(comments.recycleView, 0).findViewById(R.id.collectionIv));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());
        tap(row(comments.recycleView, 1).findViewById(R.id.rePly));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        logIn("rookie");
        VideoDetailActivity detail = detail(42);
        // With a user logged in, an empty comment gets the prompt toast instead of a request.
        send(detail, "");
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.table("comments").size());
    }

    @Test
    public void loadMoreAtTheEndSaysNoMore() {
        MainActivity main = videosTab();
        VideoListHottestFragment hottest = page(main, VideoListHottestFragment.class, null);
        waitFor(() -> hottest.videos.size() == 8);
        // All eight videos are already loaded, so the load-more drag only produces the no-more
        // toast and the list size stays the same.
        pullUp(hottest.refreshLayout);
        waitForToast("暂无更多视频资讯");
        assertEquals(8, hottest.videos.size());
    }

    @Test
    public void autoPlayOnWifiFollowsTheStoredSetting() {
        // Running Application.onCreate again reloads the stored false setting into
        // ExposureTracker.autoPlay, replacing the true set just before. So even on wifi the first
        // row does not start playing.
        SpUtils.put("pref_key_auto_play", false);
        ExposureTracker.autoPlay = true;
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(ExposureTracker.autoPlay);
        wifi(true);
        MainActivity main = videosTab();
        VideoListHottestFragment hottest = page(main, VideoListHottestFragment.class, null);
        waitFor(() -> hottest.videos.size() == 8);
        assertEquals(MyVideoView2.CURRENT_STATE_NORMAL, firstPlayerAfterASecond(hottest).currentState);

        // With autoPlay true but wifi off, the first row still does not start. Only when autoPlay
        // is true and wifi is on does the third check find the row playing.
        ExposureTracker.autoPlay = true;
        wifi(false);
        tap(main, R.id.rb_rugby_art);
        waitFor(() -> hottest.videos.size() == 3);
        assertEquals(MyVideoView2.CURRENT_STATE_NORMAL, firstPlayerAfterASecond(hottest).currentState);

        wifi(true);
        tap(main, R.id.rb_winning_moment);
        // This filter is checked by its first id, 59, rather than by its size.
        waitFor(() -> hottest.videos.get(0).getId() == 59);
        assertEquals(MyVideoView2.CURRENT_STATE_PLAYING, firstPlayerAfterASecond(hottest).currentState);
    }

    /**
     * Registers a wifi NetworkInfo in the shadow ConnectivityManager. The flag sets both the
     * detailed state and the coarse state, and the info is always marked available.
     */
    private static void wifi(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** The first row's player once the list's delayed auto-play check has run. */
    private static MyVideoView2 firstPlayerAfterASecond(VideoListHottestFragment hottest) {
        // The first call scrolls to row 0 and binds it before the clock moves. idleFor then runs
        // tasks posted up to 1.5 s ahead, and the row is read again after them.
        row(hottest.recycleView, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return (MyVideoView2) row(hottest.recycleView, 0).findViewById(R.id.videoplayer);
    }

    /**
     * Later page(main, …) calls rely on this tap, because they search the child fragments of the
     * fragment tagged "2".
     */
    private static MainActivity videosTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, R.id.tab_video);
        return main;
    }

    private static VideoDetailActivity detail(int id) {
        VideoDetailActivity detail = start(VideoDetailActivity.class, new Intent().putExtra("id", id));
        // The pager adapter appears once the detail data has loaded. Idling afterwards flushes
        // posted work so the pager's fragments have views.
        waitFor(() -> pager(detail).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static void send(VideoDetailActivity detail, String text) {
        EditText comment = detail.findViewById(R.id.comment);
        comment.setText(text);
        // Sends through the editor action, as the keyboard's send key does, not through a button.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The page of the Videos tab of that class (and category title, for the four typed lists). */
    private static <T extends Fragment> T page(MainActivity main, Class<T> cls, String title) {
        // A one-element array lets the polling lambda hand its result back out.
        T[] found = (T[]) new Fragment[1];
        waitFor(() -> {
            // The lookup searches only the child fragments of the fragment tagged "2".
            for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("2").getChildFragmentManager().getFragments()) {
                // A match needs a created view. The title is compared only when one is given, so a
                // null title returns the first instance of the class, and a non-null title assumes
                // the class is VideoListFragment.
                if (cls.isInstance(f) && f.getView() != null
                        && (title == null || title.equals(((VideoListFragment) f).title))) {
                    found[0] = cls.cast(f);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row at position once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        View root = list.getRootView();
        // Scrolling alone does not bind the row. Each poll forces a measure and layout of the
        // whole root at its current size, so findViewHolderForAdapterPosition eventually stops
        // returning null.
        list.scrollToPosition(position);
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    private static <T extends Fragment> T page(VideoDetailActivity detail, Class<T> cls) {
        // Only the activity's top-level fragments are searched. If there is no match, the
        // AssertionError names the missing class.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static ViewPager pager(VideoDetailActivity detail) {
        return detail.findViewById(R.id.id_viewpager);
    }

    private static StandardGSYVideoPlayer player(VideoDetailActivity detail) {
        return detail.findViewById(R.id.videoView);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View withText(View root, String text) {
        // Searches depth-first in child order and returns the first view whose text equals the
        // argument, or null if none does. contentEquals compares against the CharSequence
        // directly.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the list order, so the assertions check ordering as well as membership.
     */
    private static <T> List<Integer> ids(List<T> items, Function<T, Integer> id) {
        List<Integer> out = new ArrayList<>();
        for (T item : items) {
            out.add(id.apply(item));
        }
        return out;
    }

    /** The drag a user makes to load more: finger down, up past the trigger distance, release. */
    private static void pullUp(SmartRefreshLayout layout) {
        // All three events share one down time and are spaced 50 ms apart. The distance is 200 dp
        // in pixels, for example 400 px at density 2, starting 10 px above the bottom edge.
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        float dy = 200 * layout.getResources().getDisplayMetrics().density;
        layout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        layout.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    private static boolean collected(int uid, int id) {
        // A collection matches only when both uid and video id are equal.
        for (JsonElement e : server.table("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsInt() == uid && c.get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject lastComment() {
        JsonArray all = server.table("comments");
        // Returns the last array element, which these tests treat as the newest stored comment; an
        // empty table would throw.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private static JsonObject comment(int id) {
        // Returns null when no comment has that id.
        for (JsonElement e : server.table("comments")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The URL the stand-in player was set up with; the player itself shows it nowhere. */
    private static String playerUrl(StandardGSYVideoPlayer player) {
        try {
            // The field is looked up on StandardGSYVideoPlayer itself, and any reflection failure
            // becomes an AssertionError so the test fails.
            Field url = StandardGSYVideoPlayer.class.getDeclaredField("url");
            url.setAccessible(true);
            return (String) url.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
