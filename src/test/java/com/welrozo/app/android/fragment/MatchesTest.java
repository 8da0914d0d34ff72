/*
 * Drives the match screens against the ApiServer that ServerTest starts, and checks what they show
 * and which activities they open against that server's own tables. Each test starts MainActivity
 * or MatchDetailActivity, reaches the wanted fragment with page or tab, and then reads the
 * fragment's lists only after waitFor has let the OkHttp replies reach the main looper. Expected
 * game ids are built with gameIdsOfWeek, or by filtering server.table("matches"), and are compared
 * with games, which drops the header rows. row forces a RecyclerView to lay out so that a holder
 * exists to tap, and drag feeds raw touches to SmartRefreshLayout to page between weeks.
 */
package com.welrozo.app.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.ui.ClassActivity;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MatchDetailActivity;
import com.welrozo.app.android.ui.MyFocusActivity;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.ui.WebDetailActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

/** Jobs 20 to 26: the weekly schedule, the week picker, followed teams' schedule and match detail. */
public class MatchesTest extends ServerTest {

    @Test
    public void weeklyScheduleOpensAMatch() {
        MatchSchedulesFragment schedules = page(start(MainActivity.class, new Intent()), MatchSchedulesFragment.class);
        // The schedule fills only when the server's reply arrives, so its list is empty right
        // after start.
        waitFor(() -> !schedules.matchItems.isEmpty());
        assertEquals(games(schedules.matchItems), gameIdsOfWeek(2));
        // Position 0 is a date header of item type 1, so the first match sits at row 1, not row 0.
        assertEquals(1, schedules.matchItems.get(0).getItemType());
        assertEquals("09-14 周四", text(row(schedules.matchRecycle, 0), R.id.tv_stock_name));
        View first = row(schedules.matchRecycle, 1);
        assertEquals("猎鹰", text(first, R.id.home_name));
        assertEquals("野马", text(first, R.id.visitor_name));

        tap(first);
        Intent detail = nextStarted(schedules.getActivity());
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped match's id and its type travel as extras, so the detail screen can load that
        // game.
        assertEquals(5617, detail.getIntExtra("gameId", 0));
        assertEquals(2, detail.getIntExtra("type", -1));
    }

    /**
     * Pulling down prepends the previous week and pulling up appends the next one. Because
     * expected accumulates (week 1, then week 2, then week 3), each assertion checks that earlier
     * weeks stay in place. At either end a second pull only shows a toast.
     */
    @Test
    public void schedulePagesToThePreviousAndNextWeekUntilTheEnds() {
        MatchSchedulesFragment schedules = page(start(MainActivity.class, new Intent()), MatchSchedulesFragment.class);
        waitFor(() -> !schedules.matchItems.isEmpty());
        int week2 = schedules.matchItems.size();

        // A positive dy drags the finger down, which pulls for the previous week; for example 400
        // moves the finger from y 500 to y 900.
        drag(schedules.refreshLayout, 400);
        waitFor(() -> schedules.matchItems.size() > week2);
        List<Integer> expected = gameIdsOfWeek(1);
        expected.addAll(gameIdsOfWeek(2));
        assertEquals(expected, games(schedules.matchItems));
        drag(schedules.refreshLayout, 400);
        waitForToast("已为最早赛程");

        int weeks12 = schedules.matchItems.size();
        drag(schedules.refreshLayout, -400);
        waitFor(() -> schedules.matchItems.size() > weeks12);
        expected.addAll(gameIdsOfWeek(3));
        assertEquals(expected, games(schedules.matchItems));
        drag(schedules.refreshLayout, -400);
        waitForToast("暂无更多赛程");
        // Reaching the end must leave the list unchanged, not reload or clear it.
        assertEquals(expected, games(schedules.matchItems));
    }

    @Test
    public void backToLiveScrollsToTheLiveMatchAndAFinishedMatchPlaysItsVideo() {
        MatchSchedulesFragment schedules = page(start(MainActivity.class, new Intent()), MatchSchedulesFragment.class);
        waitFor(() -> !schedules.matchItems.isEmpty());
        int[] target = {-1};
        // The replacement layout manager records the position passed to smoothScrollToPosition
        // instead of scrolling, so target stays -1 if no scroll is asked for.
        schedules.matchRecycle.setLayoutManager(new LinearLayoutManager(schedules.getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                target[0] = position;
            }
        });
        tap(schedules.downBackTo);
        assertEquals(View.GONE, schedules.upBackTo.getVisibility());
        assertEquals(View.GONE, schedules.downBackTo.getVisibility());
        // The expected target is the last loaded item whose match has a live stream; header items
        // have a null match and are skipped.
        int lastLive = -1;
        for (int i = 0; i < schedules.matchItems.size(); i++) {
            if (schedules.matchItems.get(i).match != null && schedules.matchItems.get(i).match.isHasLive()) {
                lastLive = i;
            }
        }
        // lastLive > 0 also proves that a live match exists and that it is not the header row.
        assertTrue(lastLive > 0);
        assertEquals(lastLive, target[0]);
        assertEquals(1, schedules.matchItems.get(target[0]).match.getMatchState());

        // Tapping the video button of the first match row shows a PopupWindow; its close button
        // must dismiss it.
        tap(row(schedules.matchRecycle, 1).findViewById(R.id.video));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("猎鹰vs野马", text(popup.getContentView(), R.id.team_Name));
        tap(popup.getContentView().findViewById(R.id.close));
        assertFalse(popup.isShowing());
    }

    @Test
    public void pickingAWeekReloadsTheSchedule() {
        MainActivity main = start(MainActivity.class, new Intent());
        MatchSchedulesFragment schedules = page(main, MatchSchedulesFragment.class);
        MatchFragment match = page(main, MatchFragment.class);
        // The week picker needs all three dates loaded before it is opened, and the schedule must
        // be filled first so that the reload can be seen.
        waitFor(() -> !schedules.matchItems.isEmpty() && match.dates.size() == 3);

        tap(main, R.id.date);
        RecyclerView weeks = match.datePopup.getContentView().findViewById(R.id.dateRecycleView);
        // Row 2 is the third week, because the picker lists the weeks from row 0 on.
        View week3 = row(weeks, 2);
        assertEquals("第3周", text(week3, R.id.count));
        assertEquals("9.22-9.26", text(week3, R.id.date));
        tap(week3);
        assertFalse(match.datePopup.isShowing());
        // Once the popup has closed, the test expects the window's alpha back at 1.
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
        // Picking a week replaces the list rather than appending to it, so the ids equal week 3's
        // ids alone.
        waitFor(() -> games(schedules.matchItems).equals(gameIdsOfWeek(3)));
        assertEquals(1, match.dates.get(2).getSelected());
    }

    @Test
    public void followedTeamsScheduleShowsOnlyTheirMatches() {
        // The followed-teams page loads its schedule only for a logged-in user, and it waits for
        // that user's two teams.
        logIn("tester");
        MainActivity main = start(MainActivity.class, new Intent());
        MatchFollowFragment follow = page(main, MatchFollowFragment.class);
        waitFor(() -> !follow.matchList.isEmpty() && follow.teamList.size() == 2);
        assertEquals(View.VISIBLE, follow.focusView.getVisibility());
        assertEquals(View.GONE, follow.emptyFocus.getVisibility());
        List<Integer> ids = new ArrayList<>();
        // Expected ids are week 2 matches where either side is team 3400 or 3416. The check
        // compares sizes and uses containsAll, so order does not matter.
        for (JsonElement e : server.table("matches")) {
            JsonObject m = e.getAsJsonObject();
            int home = m.get("home_teamId").getAsInt();
            int visitor = m.get("visitor_teamId").getAsInt();
            if (m.get("week").getAsInt() == 2 && (home == 3400 || home == 3416 || visitor == 3400 || visitor == 3416)) {
                ids.add(m.get("gameId").getAsInt());
            }
        }
        assertEquals(ids.size(), games(follow.matchList).size());
        assertTrue(ids.containsAll(games(follow.matchList)));

        // Row 1 is tapped because row 0 is a header, as on the schedule page.
        tap(row(follow.recyclerView, 1));
        assertEquals(MatchDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(follow.add);
        assertEquals(MyFocusActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Paging on this page is checked only by single game ids that appear, not by whole week
        // lists.
        drag(follow.refreshLayout, 400);
        waitFor(() -> games(follow.matchList).contains(5602));
        drag(follow.refreshLayout, 400);
        waitForToast("已为最早赛程");
        drag(follow.refreshLayout, -400);
        waitFor(() -> games(follow.matchList).contains(5638) && games(follow.matchList).contains(5641));
        drag(follow.refreshLayout, -400);
        waitForToast("暂无更多赛程");
    }

    @Test
    public void guestsSeeTheEmptyFollowViewEvenAfterPickingAWeek() {
        MainActivity main = start(MainActivity.class, new Intent());
        MatchFollowFragment follow = page(main, MatchFollowFragment.class);
        MatchFragment match = page(main, MatchFragment.class);
        MatchSchedulesFragment schedules = page(main, MatchSchedulesFragment.class);
        waitFor(() -> match.dates.size() == 3 && games(schedules.matchItems).equals(gameIdsOfWeek(2)));
        assertEquals(View.VISIBLE, follow.emptyFocus.getVisibility());

        tap(main, R.id.date);
        tap(row(match.datePopup.getContentView().findViewById(R.id.dateRecycleView), 0));
        waitFor(() -> games(schedules.matchItems).equals(gameIdsOfWeek(1)));
        // Picking a week reloads the schedule, but it must not fill the guest's follow list.
        assertTrue(follow.matchList.isEmpty());
        assertEquals(View.VISIBLE, follow.emptyFocus.getVisibility());
        tap(follow.focusTeam);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void matchDetailHeaderTabsShareGuideAndLive() {
        // Type 1 opens a match that has scores and a live stream, and the pager starts on its
        // first tab.
        MatchDetailActivity detail = detail(5627, 1);
        assertEquals("维京人", text(detail, R.id.home_name));
        assertEquals("喷气机", text(detail, R.id.visitor_name));
        assertEquals("13", text(detail, R.id.home_scores));
        assertEquals("7", text(detail, R.id.visitor_scores));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video).getVisibility());
        ViewPager pager = detail.findViewById(R.id.id_viewpager);
        assertEquals("直播", pager.getAdapter().getPageTitle(0));
        assertEquals("统计", pager.getAdapter().getPageTitle(1));
        assertEquals("视频", pager.getAdapter().getPageTitle(2));
        assertEquals(0, pager.getCurrentItem());

        tap(detail, R.id.share);
        // Picks the first entry of the share dialog; the toast confirms that the share completed.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        waitForToast("分享成功");

        tap(detail, R.id.road);
        assertEquals(ClassActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        tap(detail, R.id.close);
        assertEquals(View.GONE, detail.findViewById(R.id.study).getVisibility());

        // Robolectric's package manager resolves nothing for a web URL by default, so a handler
        // for the live page's ACTION_VIEW intent is registered before the video tap.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "/pages/live/5627")), browser);
        tap(detail, R.id.video);
        Intent live = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, live.getAction());
        assertEquals(server.url() + "/pages/live/5627", live.getDataString());
        // Opening the live page also finishes the detail screen.
        assertTrue(detail.isFinishing());

        // A tap before a detail has loaded opens nothing and keeps the screen.
        MatchDetailActivity missing = start(MatchDetailActivity.class, new Intent().putExtra("gameId", 1));
        tap(missing, R.id.video);
        assertFalse(missing.isFinishing());
    }

    @Test
    public void matchDetailOfAFinishedOrComingMatch() {
        // Type 2 opens the pager on its third tab and leaves the video button INVISIBLE, not GONE.
        MatchDetailActivity over = detail(5601, 2);
        ViewPager pager = over.findViewById(R.id.id_viewpager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, over.findViewById(R.id.video).getVisibility());

        // For a coming match the scores are hidden and the kick-off time shows instead.
        MatchDetailActivity coming = detail(5629, 0);
        assertEquals(View.GONE, coming.findViewById(R.id.home_scores).getVisibility());
        assertEquals(View.VISIBLE, coming.findViewById(R.id.time).getVisibility());
        tap(coming, R.id.finish_text);
        Intent prospect = nextStarted(coming);
        assertEquals(WebDetailActivity.class.getName(), prospect.getComponent().getClassName());
        assertEquals(26, prospect.getIntExtra("id", 0));
        assertEquals("前瞻：比尔 vs 雄狮", prospect.getStringExtra("title"));
        // The preview link must keep callback_verify out of the share link, the one that leaves
        // the app.
        assertTrue(prospect.getStringExtra("url").contains("/news/detail/26?"));
        assertFalse(prospect.getStringExtra("share_link").contains("callback_verify"));
    }

    @Test
    public void firstTabListsPreGameVideosOrPollsThePlayByPlay() {
        // Row 0 of rv_video holds the game button, so the first video, videos.get(0), shows at row
        // 1.
        MatchDetailActivity coming = detail(5647, 0);
        MatchDetailOneFragment videos = tab(coming, MatchDetailOneFragment.class);
        waitFor(() -> !videos.videos.isEmpty());
        assertEquals("直播平台", videos.videoTitle.getText().toString());
        assertEquals("视频：海盗精彩瞬间 14", text(row(videos.rv_video, 1), R.id.tit));
        tap(row(videos.rv_video, 1));
        Intent video = nextStarted(coming);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(55, video.getIntExtra("id", 0));
        tap(row(videos.rv_video, 0).findViewById(R.id.game));
        // The game button sends a guest to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(coming).getComponent().getClassName());

        MatchDetailActivity live = detail(5627, 1);
        MatchDetailOneFragment plays = tab(live, MatchDetailOneFragment.class);
        // The play-by-play starts empty and fills on a later poll, so the first check runs before
        // any wait.
        assertTrue(plays.timelineEvents.isEmpty());
        waitFor(() -> plays.timelineEvents.size() == 4);
        // The play text is read from getImageUrl and the team name from getTitle, as this
        // fragment's data stores them.
        assertEquals("开球，回攻至25码线", plays.timelineEvents.get(0).getImageUrl());
        assertEquals("维京人", plays.timelineEvents.get(0).getTitle());

        MatchDetailActivity over = detail(5601, 2);
        ((ViewPager) over.findViewById(R.id.id_viewpager)).setCurrentItem(0);
        MatchDetailOneFragment timeline = tab(over, MatchDetailOneFragment.class);
        waitFor(() -> timeline.timelineEvents.size() == 4);
        // The timeline row's time view uses the support library's R.id.time, and it shows the
        // quarter and the clock on two lines.
        assertEquals("第1节\n15:00", text(row(timeline.timeLine, 0), android.support.v4.R.id.time));
    }

    @Test
    public void secondTabShowsStatistics() {
        MatchDetailActivity over = detail(5601, 2);
        MatchDetailTwoFragment stats = tab(over, MatchDetailTwoFragment.class);
        // Five stat rows and two score rows are waited for, since both arrive in the reply.
        waitFor(() -> stats.stats.size() == 5 && stats.scores.size() == 2);
        assertEquals(30, stats.scores.get(0).getTotal());
        assertEquals(23, stats.scores.get(1).getTotal());
        View passing = row(stats.getView().findViewById(R.id.statList), 0);
        assertEquals("传球码数", text(passing, R.id.statName));
        assertEquals("269", text(passing, R.id.homeValue));
        assertEquals("186", text(passing, R.id.visitorValue));
        assertEquals("比尔", stats.visitorName.getText().toString());
        // assertSame checks identity: the player list shows the visitor list object itself, and
        // tapping the visitor name swaps in the home list object.
        assertSame(stats.visitorAdapters, stats.playerAdapter.getData());
        tap(stats.visitorName);
        assertSame(stats.homeAdapters, stats.playerAdapter.getData());

        MatchDetailActivity coming = detail(5629, 0);
        MatchDetailTwoFragment averages = tab(coming, MatchDetailTwoFragment.class);
        waitFor(() -> averages.stats.size() == 4);
        assertEquals("场均得分", averages.stats.get(0).getFirst());
        // Before a match the tab shows season averages (4 rows) and the star players' section
        // instead of the box score.
        assertEquals(View.VISIBLE, averages.getView().findViewById(R.id.starLayout).getVisibility());
        assertFalse(averages.homePlayer.getText().toString().isEmpty());
    }

    @Test
    public void thirdTabListsNewsBeforeAndVideosAfter() {
        MatchDetailActivity coming = detail(5629, 0);
        ((ViewPager) coming.findViewById(R.id.id_viewpager)).setCurrentItem(2);
        // Idling after setCurrentItem lets the pager create the third tab's fragment before tab
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        MatchDetailFragment news = tab(coming, MatchDetailFragment.class);
        waitFor(() -> news.list2.size() == 2);
        tap(row(news.recyclerView, 0));
        Intent article = nextStarted(coming);
        assertEquals(WebDetailActivity.class.getName(), article.getComponent().getClassName());

        // This finished match already opens on the third tab, so no page change is needed; that
        // tab lists videos in list, not articles in list2.
        MatchDetailActivity over = detail(5601, 2);
        MatchDetailFragment videos = tab(over, MatchDetailFragment.class);
        waitFor(() -> videos.list.size() == 1);
        tap(row(videos.recyclerView, 0));
        Intent video = nextStarted(over);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(42, video.getIntExtra("id", 0));
    }

    @Test
    public void collectingOnTheMatchTabsNeedsLogin() {
        // The first part runs as a guest and is expected to end on LoginActivity; logIn follows
        // only after that.
        MatchDetailActivity guest = detail(5647, 0);
        MatchDetailOneFragment guestVideos = tab(guest, MatchDetailOneFragment.class);
        waitFor(() -> !guestVideos.videos.isEmpty());
        tap(row(guestVideos.rv_video, 1).findViewById(R.id.linearLayout));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        logIn("tester");
        MatchDetailActivity coming = detail(5647, 0);
        MatchDetailOneFragment videos = tab(coming, MatchDetailOneFragment.class);
        waitFor(() -> !videos.videos.isEmpty());
        // The count shown after collecting should be the video's collect number plus one, where
        // the video is at row 1 as videos.get(0).
        String count = String.valueOf(videos.videos.get(0).getCollectNum() + 1);
        tap(row(videos.rv_video, 1).findViewById(R.id.linearLayout));
        // collected polls the server's table, so this proves that the request reached the server
        // for uid 45 and the video's id.
        waitFor(() -> collected(45, 55));
        waitFor(() -> count.equals(text(row(videos.rv_video, 1), R.id.collCount)));

        MatchDetailActivity before = detail(5629, 0);
        ((ViewPager) before.findViewById(R.id.id_viewpager)).setCurrentItem(2);
        MatchDetailFragment articles = tab(before, MatchDetailFragment.class);
        waitFor(() -> articles.list2.size() == 2);
        int id = articles.list2.get(0).getNewsId();
        tap(row(articles.recyclerView, 0).findViewById(R.id.collection));
        waitFor(() -> collected(45, id));
    }

    /**
     * A linear scan of the server's collections rows; it returns true once one row matches both
     * uid and id.
     */
    private static boolean collected(int uid, int id) {
        for (JsonElement e : server.table("collections")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid && e.getAsJsonObject().get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static MatchDetailActivity detail(int gameId, int type) {
        MatchDetailActivity detail = start(MatchDetailActivity.class,
                new Intent().putExtra("gameId", gameId).putExtra("type", type));
        ViewPager pager = detail.findViewById(R.id.id_viewpager);
        // The pager's adapter is set only after the detail reply arrives; the idle that follows
        // lets its fragments attach.
        waitFor(() -> pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /**
     * Searches only the activity's own fragments, unlike page, and skips any fragment whose view
     * is still null.
     */
    private static <T extends Fragment> T tab(MatchDetailActivity detail, Class<T> cls) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return cls.cast(found[0]);
    }

    /** The fragment of that class among the main screen's fragments and their children. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        Object[] found = new Object[1];
        // Polled, because MainActivity adds its pages and their child fragments after start
        // returns.
        waitFor(() -> (found[0] = find(main.getSupportFragmentManager().getFragments(), cls)) != null);
        return cls.cast(found[0]);
    }

    /**
     * Depth-first in list order, so the first match wins. A fragment without a view is not
     * searched, since its child fragments are not set up yet.
     */
    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment child = f.getView() == null ? null : find(f.getChildFragmentManager().getFragments(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** A finger drag on the refresh layout: down pulls for the previous page, up for the next. */
    private static void drag(SmartRefreshLayout layout, float dy) {
        // All three events share down time t and x 100, and y moves from 500 to 500 + dy; for
        // example dy -400 ends at y 100, which pulls up.
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Header items have a null match and are left out, so the result holds game ids only.
     */
    private static List<Integer> games(List<MatchItemHolder.MatchItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (MatchItemHolder.MatchItem item : items) {
            if (item.match != null) {
                ids.add(item.match.getGameId());
            }
        }
        return ids;
    }

    /** The week's games in kick-off order, as the schedule lists them. */
    private static List<Integer> gameIdsOfWeek(int week) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : server.table("matches")) {
            if (e.getAsJsonObject().get("week").getAsInt() == week) {
                games.add(e.getAsJsonObject());
            }
        }
        // Ascending by time; List.sort is stable, so games with equal times keep the table's
        // order.
        games.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
        List<Integer> ids = new ArrayList<>();
        for (JsonObject m : games) {
            ids.add(m.get("gameId").getAsInt());
        }
        return ids;
    }

    /** The row at position once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            // Scrolling first brings the position into the layout window. Measuring at least 720
            // by 1200 lets a list of size 0 still lay out rows; for example a width of 0 becomes
            // 720 and is measured EXACTLY.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 720), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1200), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
            // Polled, because the holder exists only once the adapter has the data and a layout
            // pass has placed that position.
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    private static String text(View root, int id) {
        // The cast fails with ClassCastException if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
