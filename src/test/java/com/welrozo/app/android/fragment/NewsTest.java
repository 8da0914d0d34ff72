/*
 * Exercises the News tab's pages (news feed, follow feed, albums, columns), the album screens,
 * search results and the collect buttons against the test server. Tests reach a page by tapping
 * its tab title. They then wait for the adapter counts the server's data produces, and check each
 * screen opened through the intent nextStarted returns. Paging is driven by synthetic touch drags
 * on SmartRefreshLayout after the list has been scrolled to one end, and settle gives the delayed
 * refresh finishes time to run. Collect taps are checked against the server's collections table by
 * uid and content id.
 */
package com.welrozo.app.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.ui.AtlasActivity;
import com.welrozo.app.android.ui.AtlasDetailActivity;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MyFocusActivity;
import com.welrozo.app.android.ui.SearchResultActivity;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.ui.WebDetailActivity;
import com.welrozo.app.android.utils.SpUtils;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 11 and 15: the News tab's feeds, albums, columns, search and collecting. */
public class NewsTest extends ServerTest {

    /**
     * The feed's first load gives 11 adapter rows, and row 1 is the first article. Tapping it must
     * pass id, type 0, title and the server-based url, pic and share link. The banner has three
     * items, one indicator dot each.
     */
    @Test
    public void newsFeedShowsBannerAndListAndOpensArticles() {
        MainActivity main = newsTab();
        NewestNewsFragment news = page(main, "资讯", NewestNewsFragment.class);
        RecyclerView list = news.newestListView;
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("前瞻：泰坦 vs 红人", text(row(list, 1), R.id.title));
        RecyclerView banner = news.banner.findViewById(R.id.cbLoopViewPager);
        assertEquals(3, ((ViewGroup) news.banner.findViewById(R.id.ll_indicator)).getChildCount());

        tap(row(list, 1));
        Intent article = nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(29, article.getIntExtra("id", 0));
        assertEquals(0, article.getIntExtra("type", -1));
        assertEquals("前瞻：泰坦 vs 红人", article.getStringExtra("title"));
        assertEquals(server.url() + "/pages/news/detail/29?app=1", article.getStringExtra("url"));
        assertEquals(server.url() + "/img/c/29.png", article.getStringExtra("pic"));
        assertEquals(server.url() + "/pages/share/news/29", article.getStringExtra("share_link"));

        // The first laid-out child of the loop pager is tapped, and which of the three banner
        // items it holds is not fixed, so any id from 22 to 24 is accepted.
        tap(banner.getLayoutManager().getChildAt(0));
        Intent cover = nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), cover.getComponent().getClassName());
        assertTrue(cover.getIntExtra("id", 0) >= 22 && cover.getIntExtra("id", 0) <= 24);
        assertEquals(0, cover.getIntExtra("type", -1));
    }

    /**
     * Each pull-up appends a page, taking the count from 11 to 21 to 30; a third pull adds
     * nothing. A pull-down refresh goes back to the first 11 rows.
     */
    @Test
    public void newsFeedPagesToItsEndAndRefreshBringsBackTheFirstPage() {
        MainActivity main = newsTab();
        NewestNewsFragment news = page(main, "资讯", NewestNewsFragment.class);
        RecyclerView list = news.newestListView;
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        pullUp(news.refreshLayout, list);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("猎鹰签下自由球员", text(row(list, 11), R.id.title));
        pullUp(news.refreshLayout, list);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        pullUp(news.refreshLayout, list);
        // Nothing arrives to wait for, so settle gives any late reply time to land before the
        // count is checked.
        settle();
        assertEquals(30, list.getAdapter().getItemCount());

        pullDown(news.refreshLayout, list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("前瞻：泰坦 vs 红人", text(row(list, 1), R.id.title));
    }

    /**
     * For a logged-in user with two followed teams, the feed shows two articles and two team
     * chips. A pull-up yields only the no-more-news toast and leaves the count at 2.
     */
    @Test
    public void followFeedShowsFollowedTeamsNewsWhenLoggedIn() {
        logIn("tester");
        MainActivity main = newsTab();
        NewestFollowFragment follow = page(main, "关注", NewestFollowFragment.class);
        RecyclerView list = follow.followRv;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, follow.focus_Team.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, follow.focusView.getVisibility());
        assertEquals("新赛季展望：老鹰能否卫冕", text(row(list, 0), R.id.title));

        tap(row(list, 0));
        Intent article = nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(17, article.getIntExtra("id", 0));
        assertEquals(server.url() + "/pages/news/detail/17?app=1", article.getStringExtra("url"));

        pullUp(follow.refreshLayout, list);
        waitForToast("暂无更多资讯");
        assertEquals(2, list.getAdapter().getItemCount());

        // add opens MyFocusActivity for a logged-in user; the guest test below shows it does so
        // without login too.
        tap(follow.add);
        assertEquals(MyFocusActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * A guest sees emptyFocus and an empty list, and a pull-up loads nothing. focusTeam routes to
     * LoginActivity, while add opens MyFocusActivity.
     */
    @Test
    public void followFeedGuestSeesTheEmptyViewAndTheLoginGate() {
        MainActivity main = newsTab();
        NewestFollowFragment follow = page(main, "关注", NewestFollowFragment.class);
        // No reply is expected here, so there is no condition to wait for and settle is used
        // instead.
        settle();
        assertEquals(View.VISIBLE, follow.emptyFocus.getVisibility());
        assertEquals(0, follow.followRv.getAdapter().getItemCount());
        pullUp(follow.refreshLayout, follow.followRv);
        assertEquals(0, follow.followRv.getAdapter().getItemCount());
        tap(follow.focusTeam);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(follow.add);
        assertEquals(MyFocusActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * The album page lists three categories. The category at row 1 must start AtlasActivity with
     * type "game".
     */
    @Test
    public void albumCategoriesOpenTheirAlbums() {
        MainActivity main = newsTab();
        NewestAlbumFragment albums = page(main, "图集", NewestAlbumFragment.class);
        RecyclerView list = albums.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("啦啦队", text(row(list, 0), R.id.title));
        assertEquals("比赛瞬间", text(row(list, 1), R.id.title));

        tap(row(list, 1));
        Intent next = nextStarted(main);
        assertEquals(AtlasActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("game", next.getStringExtra("type"));
    }

    /**
     * For type "cheer", the grid shows three cards with title, photo count and a collect count of
     * 0. Row 2 opens album 66, and a pull-up adds no more cards.
     */
    @Test
    public void albumsOfACategoryShowCardsAndFollowACollectMessage() {
        AtlasActivity atlas = start(AtlasActivity.class, new Intent().putExtra("type", "cheer"));
        RecyclerView grid = atlas.findViewById(R.id.atlasRecycleiew);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("专题图集", text(atlas.getWindow().getDecorView(), R.id.title));
        View first = row(grid, 0);
        assertEquals("啦啦队 图集 7", text(first, R.id.title));
        assertEquals("4张", text(first, R.id.count));
        assertEquals("0", text(first, R.id.collCount));

        // Dispatching "72" must bump row 0's collect count to 1 after a single idle of the main
        // looper, with no waitFor.
        MessageDispatcher.getInstance().dispatchMessage("72");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(row(grid, 0), R.id.collCount));

        tap(row(grid, 2));
        Intent next = nextStarted(atlas);
        assertEquals(AtlasDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(66, next.getIntExtra("id", 0));

        SmartRefreshLayout refresh = atlas.findViewById(R.id.refreshLayout);
        pullUp(refresh, grid);
        settle();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void albumDetailSwipesSavesSharesAndCollects() {
        logIn("rookie");
        AtlasDetailActivity detail = start(AtlasDetailActivity.class, new Intent().putExtra("id", 69));
        android.support.v4.view.ViewPager pager = detail.findViewById(R.id.photoVP);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        settle();
        assertEquals("/4", text(detail, R.id.sumCount));
        assertEquals("1", text(detail, R.id.count));
        assertEquals("啦啦队 图集 4", text(detail, R.id.title));
        assertEquals("图片说明 4-1", text(detail, R.id.story));
        pager.setCurrentItem(2, false);
        settle();
        assertEquals("3", text(detail, R.id.count));
        assertEquals("图片说明 4-3", text(detail, R.id.story));

        // Robolectric's shadow environment reports external storage as mounted, so saving
        // proceeds. Exactly one file must land in NFLPhoto.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(detail, R.id.downLoad);
        waitForToast("图片保存成功");
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "NFLPhoto").list().length);

        tap(detail, R.id.share);
        // Item 1 of the share dialog is picked; the test only checks that the success toast
        // follows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitForToast("分享成功");

        assertEquals("0", text(detail, R.id.collCount));
        // tag toggles the collect. Each change is checked both on the count label and in the
        // server's collections table, for uid 47 and album 69.
        tap(detail, R.id.tag);
        waitFor(() -> "1".equals(text(detail, R.id.collCount)));
        assertTrue(collected(47, 69));
        tap(detail, R.id.tag);
        waitFor(() -> "0".equals(text(detail, R.id.collCount)));
        assertFalse(collected(47, 69));
    }

    /**
     * A guest's tag tap routes to LoginActivity. The wait on sumCount makes sure the album has
     * loaded before the tap.
     */
    @Test
    public void albumDetailCollectNeedsLogin() {
        AtlasDetailActivity detail = start(AtlasDetailActivity.class, new Intent().putExtra("id", 70));
        waitFor(() -> "/4".equals(text(detail, R.id.sumCount)));
        tap(detail, R.id.tag);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    /**
     * The first column page gives 10 rows, newest lecture first, and one pull-up adds the last 2.
     * A further pull only toasts, and a refresh goes back to 10. Row 1 is lecture 11, with id 40.
     */
    @Test
    public void columnsPageToTheirEndAndOpenArticles() {
        MainActivity main = newsTab();
        NewestColumnFragment columns = page(main, "专栏", NewestColumnFragment.class);
        RecyclerView list = columns.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("专栏：橄榄球入门第12讲", text(row(list, 0), R.id.title));
        pullUp(columns.refreshLayout, list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        pullUp(columns.refreshLayout, list);
        waitForToast("无更多专栏资讯");
        assertEquals(12, list.getAdapter().getItemCount());
        pullDown(columns.refreshLayout, list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("专栏：橄榄球入门第12讲", text(row(list, 0), R.id.title));

        tap(row(list, 1));
        Intent article = nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(40, article.getIntExtra("id", 0));
        assertEquals(0, article.getIntExtra("type", -1));
        assertEquals("专栏：橄榄球入门第11讲", article.getStringExtra("title"));
    }

    /**
     * The tab's search button opens SearchResultActivity, which initially fills its news, video
     * and album lists with 10 rows each. A keyword search narrows them, and each list opens its
     * own detail screen.
     */
    @Test
    public void searchFindsNewsVideosAndAlbumsAndOpensThem() {
        MainActivity main = newsTab();
        NewestFragment tab = (NewestFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        tap(tab.search);
        Intent open = nextStarted(main);
        assertEquals(SearchResultActivity.class.getName(), open.getComponent().getClassName());

        SearchResultActivity search = start(SearchResultActivity.class, open);
        RecyclerView news = search.findViewById(R.id.newsRV);
        RecyclerView videos = search.findViewById(R.id.videoRV);
        RecyclerView albums = search.findViewById(R.id.albumRV);
        waitFor(() -> news.getAdapter().getItemCount() == 10 && videos.getAdapter().getItemCount() == 10
                && albums.getAdapter().getItemCount() == 10);

        // The toast is read without waiting, so the empty-key check must show it during the tap
        // itself.
        tap(search, R.id.search);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        type(search, R.id.key, "老鹰");
        // Gives the key field window focus before the search, as typing into it would.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.key));
        tap(search, R.id.search);
        // the album reply too, or it may land after the next search's
        waitFor(() -> news.getAdapter().getItemCount() == 1 && videos.getAdapter().getItemCount() == 1
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals("新赛季展望：老鹰能否卫冕", text(row(news, 0), R.id.title));
        tap(row(news, 0));
        Intent article = nextStarted(search);
        assertEquals(WebDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(17, article.getIntExtra("id", 0));
        assertEquals(0, article.getIntExtra("type", -1));

        // btn_video swaps the visible list: videoRefresh is shown and newsRefresh hidden.
        tap(search, R.id.btn_video);
        assertEquals(View.VISIBLE, search.findViewById(R.id.videoRefresh).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.newsRefresh).getVisibility());
        assertEquals("视频：老鹰精彩瞬间 17", text(row(videos, 0), R.id.title));
        tap(row(videos, 0));
        Intent video = nextStarted(search);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(58, video.getIntExtra("id", 0));

        // The second keyword is searched without setting focus again. The album tab is then
        // expected to show its 3 matches, with row 0 opening album 72.
        type(search, R.id.key, "啦啦队");
        tap(search, R.id.search);
        tap(search, R.id.btn_album);
        waitFor(() -> albums.getAdapter().getItemCount() == 3);
        tap(row(albums, 0));
        Intent album = nextStarted(search);
        assertEquals(AtlasDetailActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(72, album.getIntExtra("id", 0));
    }

    /**
     * The second page of the default search must come back unchanged after a refresh and a new
     * pull-up, so paging restarted from page 1. A new keyword also restarts paging: 10 rows, then
     * 12.
     */
    @Test
    public void searchPagingStartsOverOnRefreshAndOnANewKeyword() {
        SearchResultActivity search = start(SearchResultActivity.class, new Intent());
        RecyclerView news = search.findViewById(R.id.newsRV);
        SmartRefreshLayout refresh = search.findViewById(R.id.newsRefresh);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        pullUp(refresh, news);
        waitFor(() -> news.getAdapter().getItemCount() == 20);
        String secondPage = text(row(news, 10), R.id.title);

        pullDown(refresh, news);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        pullUp(refresh, news);
        waitFor(() -> news.getAdapter().getItemCount() == 20);
        assertEquals(secondPage, text(row(news, 10), R.id.title));

        type(search, R.id.key, "专栏");
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.key));
        tap(search, R.id.search);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        pullUp(refresh, news);
        waitFor(() -> news.getAdapter().getItemCount() == 12);
        // Row 11 is the last of the 12 matches, the oldest lecture.
        assertEquals("专栏：橄榄球入门第1讲", text(row(news, 11), R.id.title));
    }

    /**
     * As "weibofan", whose uid the tests take as 46, a feed row's collect button toggles the count
     * and the server row. The same applies on the column page.
     */
    @Test
    public void collectingOnFeedRowsNeedsLoginAndTogglesTheStoredState() {
        logIn("weibofan");
        MainActivity main = newsTab();
        NewestNewsFragment news = page(main, "资讯", NewestNewsFragment.class);
        RecyclerView list = news.newestListView;
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        tap(row(list, 1).findViewById(R.id.collection));
        waitFor(() -> "1".equals(text(row(list, 1), R.id.collCount)));
        assertTrue(collected(46, 29));
        tap(row(list, 1).findViewById(R.id.collection));
        waitFor(() -> "0".equals(text(row(list, 1), R.id.collCount)));
        assertFalse(collected(46, 29));

        NewestColumnFragment columns = page(main, "专栏", NewestColumnFragment.class);
        waitFor(() -> columns.recyclerView.getAdapter().getItemCount() == 10);
        tap(row(columns.recyclerView, 0).findViewById(R.id.collection));
        waitFor(() -> "1".equals(text(row(columns.recyclerView, 0), R.id.collCount)));
        assertTrue(collected(46, 41));

        // Clearing the preferences drops isLogin and uid, so the same screens now treat the user
        // as a guest without being restarted.
        SpUtils.clear();
        tap(row(columns.recyclerView, 1).findViewById(R.id.collection));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Switching back to the news page; list still refers to that page's RecyclerView, found
        // earlier.
        page(main, "资讯", NewestNewsFragment.class);
        tap(row(list, 1).findViewById(R.id.collection));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The guest tap stored nothing, so the pair that was uncollected before stays absent.
        assertFalse(collected(46, 29));
    }

    /**
     * In search results, a guest's video collect only toasts and starts no activity, while an
     * album collect routes to LoginActivity. After logIn, the video collect stores a row for uid
     * 47.
     */
    @Test
    public void searchRowsCollectWithTheirOwnLoginRules() {
        SearchResultActivity search = start(SearchResultActivity.class, new Intent());
        RecyclerView videos = search.findViewById(R.id.videoRV);
        RecyclerView albums = search.findViewById(R.id.albumRV);
        waitFor(() -> videos.getAdapter().getItemCount() == 10 && albums.getAdapter().getItemCount() == 10);
        tap(search, R.id.btn_video);
        tap(row(videos, 0).findViewById(R.id.collection));
        waitForToast("请先登录");
        assertNull(shadowOf(search).getNextStartedActivity());
        tap(search, R.id.btn_album);
        tap(row(albums, 0).findViewById(R.id.coll));
        assertEquals(LoginActivity.class.getName(), nextStarted(search).getComponent().getClassName());

        logIn("rookie");
        // The album list was left showing, so the video list is brought back before its row is
        // tapped.
        tap(search, R.id.btn_video);
        tap(row(videos, 0).findViewById(R.id.collection));
        waitFor(() -> "1".equals(text(row(videos, 0), R.id.collCount)));
        assertTrue(collected(47, 65));
    }

    // ---- helpers ----

    private static MainActivity newsTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, R.id.tab_news);
        return main;
    }

    /** Taps the News tab's page title and returns that page's fragment. */
    private static <F extends Fragment> F page(MainActivity main, String title, Class<F> cls) {
        // findText returns null when no view shows the title, and tap then throws
        // NullPointerException rather than the AssertionError below.
        tap(findText(main.findViewById(R.id.newest_tab), title));
        // The News tab's fragment carries the tag "1", and its pages live in its child manager.
        // The first fragment of cls is returned, not necessarily the page that is showing.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("1").getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no page " + title);
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the string.
     * contentEquals compares the CharSequence directly, so styled text still matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing or is not a TextView, which fails the test at the caller.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at the adapter position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolls the row into range and runs 50 ms of main-looper time so that the RecyclerView
        // binds it. A still-missing holder fails with the position named.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /** Lets delayed work (layout frames, the refresh layout's 2 s finish) run. */
    /** Lets outstanding replies arrive and the refresh layout's delayed finishes run. */
    private static void settle() {
        // Runs 50 rounds of a 10 ms real sleep plus 100 ms of looper time: about 0.5 s of wall
        // time for OkHttp replies, and 5 s of looper time for delayed finishes such as the refresh
        // layout's 2 s one.
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Scrolls the list to its top and pulls it down, as a user refreshes. */
    private static void pullDown(SmartRefreshLayout layout, RecyclerView list) {
        // The list must be at its top for a downward drag to reach the refresh header rather than
        // scroll the list, and settle lets that scroll take effect.
        list.scrollToPosition(0);
        settle();
        drag(layout, 1);
    }

    /** Scrolls the list to its end and pushes it up, as a user asks for more. */
    private static void pullUp(SmartRefreshLayout layout, RecyclerView list) {
        // Likewise, the list must be at its last row for an upward drag to trigger load-more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        drag(layout, -1);
    }

    private static void drag(View view, int direction) {
        // 200 dp in pixels, signed by direction: 1 drags down and -1 drags up. At density 1.0 this
        // is 200 px.
        float distance = direction * 200 * view.getResources().getDisplayMetrics().density;
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The gesture presses at the view's centre, moves a quarter of the distance, then the full
        // distance, and lifts there.
        float[] offsets = {0, distance / 4, distance, distance};
        for (int i = 0; i < actions.length; i++) {
            // All events share down time t and are spaced 20 ms apart in event time, so the
            // sequence reads as one continuous drag.
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], x, y + offsets[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets the work the gesture posted, such as starting the refresh or load, run before the
        // caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the current collections table on every call and reports whether any row matches both
     * uid and content id, so waitFor conditions and later asserts see changes.
     */
    private static boolean collected(int uid, int id) {
        for (JsonElement e : server.table("collections")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("uid").getAsInt() == uid && row.get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }
}
