/*
 * Exercises the Data tab's player ranking, team grid and standings pages and the team detail
 * screen with its four tabs, using real activities and the test server that ServerTest starts.
 * Each test opens a screen, then waits on the main looper until fragment state has been filled
 * from a reply. It reads what the user would see by walking the view tree into a list of visible
 * texts, so indexes into that list follow the rows' layout order. Effects on the server are read
 * back through server.user and server.table. Login-gated tests first act as a guest, then call
 * logIn and open a fresh activity.
 */
package com.welrozo.app.android.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.myview.RadarView;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MatchDetailActivity;
import com.welrozo.app.android.ui.TeamDetailActivity;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.ui.WebDetailActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 27 to 31: player rankings, the team grid, team detail with its tabs, and the standings. */
public class DataTest extends ServerTest {

    /**
     * Starts MainActivity fully set up, so its fragments are attached before fragment() looks for
     * them, and then switches to the data tab.
     */
    private static MainActivity openDataTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, R.id.tab_data);
        return main;
    }

    /**
     * Searches the activity's fragments and one level of their child fragments, and returns the
     * first instance of cls found. Deeper nesting is not searched, and a miss fails the test
     * rather than returning null.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            // Pages of a ViewPager inside a tab fragment are held by that fragment's child
            // manager, so they are only found at this second level.
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(page)) {
                    return cls.cast(page);
                }
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The texts of the rows a list shows, after it has laid them out. */
    private static List<String> texts(View view) {
        // Collects, depth first and in child order, the text of every visible TextView. Only the
        // TextView's own visibility is checked, so texts inside a hidden parent are still listed.
        // Indexes such as shown.get(5) therefore depend on the row layout.
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // A RecyclerView binds rows only during a layout pass, so without this it could report
            // no children and contribute no texts.
            layOut(view);
        }
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Idles first so that pending adapter changes are applied. Then it measures and lays out at an
     * exact 720 by 20000 pixels, a height large enough to bind every row the tests read, not just
     * one screenful.
     */
    private static void layOut(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 20000);
    }

    /** Taps row i of a list, as a finger on it would. */
    private static void tapRow(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for a row that has not been bound, and tap
        // would then throw; laying out first prevents that.
        layOut(list);
        tap(list.findViewHolderForAdapterPosition(i).itemView);
    }

    private static PopupWindow popup() {
        // Robolectric's shadow application records the popup shown most recently, which here is
        // the one the last tap opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView popupList() {
        // Fails with a clear assertion when the tap did not open the popup, before the code
        // reaches into its content.
        assertTrue(popup().isShowing());
        return popup().getContentView().findViewById(R.id.dateRecycleView);
    }

    private static TeamDetailActivity openTeam(int id) {
        TeamDetailActivity team = start(TeamDetailActivity.class, new Intent().putExtra("id", id));
        // main_layout turning visible is taken as the sign that the team has loaded. For an
        // unknown id it stays GONE, so calling openTeam with such an id times out after 10
        // seconds.
        waitFor(() -> team.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
        return team;
    }

    private static void showPage(TeamDetailActivity team, int page) {
        ((ViewPager) team.findViewById(R.id.id_viewpager)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first reply shows the 2017 season at week 2. Picking week 1 from the date popup must
     * dismiss the popup, show that week's date range and reload the ranks for that week.
     */
    @Test
    public void playerRanksFollowTheWeekPicked() {
        DataPlayerRankFragment ranks = fragment(openDataTab(), DataPlayerRankFragment.class);
        waitFor(() -> ranks.playerAdapter.getItemCount() > 0);
        assertEquals("2017赛季", ranks.tvYear.getText().toString());
        assertEquals("第2周", ranks.tvDate.getText().toString());
        List<String> shown = texts(ranks.recycleView);
        assertEquals("进攻榜", shown.get(0));
        assertEquals("传球", shown.get(1));
        // first passer: rank, name, team, yards, touchdowns, games
        assertEquals(List.of("1", "M. Brown (CIN)", "猛虎", "649", "2", "2"), shown.subList(5, 11));
        assertTrue(String.join(",", shown), shown.contains("防守榜"));

        tap(ranks.date);
        RecyclerView weeks = popupList();
        assertEquals(List.of("第1周", "9.8-9.12", "第2周", "9.15-9.19", "第3周", "9.22-9.26"), texts(weeks));
        // Row 0 is week 1. tvDate must take the row's date range, not its "第1周" label.
        tapRow(weeks, 0);
        assertFalse(popup().isShowing());
        assertEquals("9.8-9.12", ranks.tvDate.getText().toString());
        // Waits until the 649-yard figure from week 2 has left the list, which means the week 1
        // rows have replaced the old ones.
        waitFor(() -> !texts(ranks.recycleView).contains("649"));
        // through week 1 the same passer had played one of his two games
        shown = texts(ranks.recycleView);
        // Four entries after the name comes the games column: name, team, yards, touchdowns,
        // games.
        assertEquals("1", shown.get(shown.indexOf("M. Brown (CIN)") + 4));
    }

    /**
     * The season popup lists 2017 before 2016. Picking row 1 must switch the label and reload both
     * the week calendar and the ranks for 2016.
     */
    @Test
    public void seasonPopupLoadsThatSeasonsCalendarAndRanks() {
        DataPlayerRankFragment ranks = fragment(openDataTab(), DataPlayerRankFragment.class);
        waitFor(() -> ranks.playerAdapter.getItemCount() > 0);
        tap(ranks.year);
        RecyclerView seasons = popupList();
        assertEquals(List.of("2017赛季", "2016赛季"), texts(seasons));
        List<String> before = texts(ranks.recycleView);
        tapRow(seasons, 1);
        assertEquals("2016赛季", ranks.tvYear.getText().toString());
        // Both changes have to arrive: the 2016 calendar has two weeks, and the ranking rows must
        // differ from the 2017 ones captured before the tap.
        waitFor(() -> ranks.dateItems.size() == 2 && !texts(ranks.recycleView).equals(before));
        assertEquals("第2周", ranks.tvDate.getText().toString());
        tap(ranks.date);
        // The week rows give each label followed by its date range; the ranges here are one day
        // later than in 2017.
        assertEquals(List.of("第1周", "9.9-9.13", "第2周", "9.16-9.20"), texts(popupList()));
    }

    /**
     * All 32 teams are listed, with exactly one visible text per cell, the Chinese team name. The
     * cell at position 1 must start TeamDetailActivity with id 3401 in its "id" extra.
     */
    @Test
    public void teamGridOpensTheTeam() {
        MainActivity main = openDataTab();
        TeamInfoFragment teams = fragment(main, TeamInfoFragment.class);
        waitFor(() -> teams.teams.size() == 32);
        List<String> shown = texts(teams.recyclerView);
        assertEquals(32, shown.size());
        assertEquals("爱国者", shown.get(0));
        tapRow(teams.recyclerView, 1);
        Intent next = nextStarted(main);
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3401, next.getIntExtra("id", 0));
    }

    /**
     * The header fields come from the reply for team 3400, and the view pager holds four tabs with
     * the schedule at index 1.
     */
    @Test
    public void teamHeaderShowsTheTeamAndPlaysItsIntro() {
        TeamDetailActivity team = openTeam(3400);
        assertEquals("爱国者", ((TextView) team.findViewById(R.id.title)).getText().toString());
        assertEquals("New England Patriots", ((TextView) team.findViewById(R.id.en_name)).getText().toString());
        assertEquals("美联东区", ((TextView) team.findViewById(R.id.belong)).getText().toString());
        assertEquals("NE Stadium", ((TextView) team.findViewById(R.id.diamond)).getText().toString());
        assertEquals("1920", ((TextView) team.findViewById(R.id.found_time)).getText().toString());
        assertEquals("New England", ((TextView) team.findViewById(R.id.adress)).getText().toString());
        ViewPager pages = team.findViewById(R.id.id_viewpager);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals("赛程", pages.getAdapter().getPageTitle(1));

        // The video button opens the intro in a popup. Its MyVideoView2 url must end with this
        // team's clip path, and close must dismiss the popup.
        tap(team, R.id.video);
        assertTrue(popup().isShowing());
        View intro = popup().getContentView();
        assertEquals("爱国者", ((TextView) intro.findViewById(R.id.team_Name)).getText().toString());
        assertTrue(((MyVideoView2) intro.findViewById(R.id.video)).url.endsWith("/video/team-3400.mp4"));
        tap(intro.findViewById(R.id.close));
        assertFalse(popup().isShowing());
    }

    /**
     * As a guest, focus must route to LoginActivity. After logIn, a new TeamDetailActivity is
     * opened rather than the guest one being reused. A follow must reach the server's user record
     * and the cached UserInfoResponse profile, and a second tap must remove it.
     */
    @Test
    public void followToggleNeedsLoginThenFollowsAndUnfollows() {
        TeamDetailActivity guest = openTeam(3405);
        tap(guest, R.id.focus);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        logIn("tester");
        TeamDetailActivity team = openTeam(3405);
        tap(team, R.id.focus);
        waitFor(() -> followsOf("tester").contains(3405));
        waitFor(() -> UserInfoResponse.getInstance().getData().getFollowTeams().stream().anyMatch(t -> t.getTeamId() == 3405));
        tap(team, R.id.focus);
        waitFor(() -> !followsOf("tester").contains(3405));
    }

    /**
     * Reads the user's follow_teams array from the server's record as ints. It re-reads on every
     * call, so a waitFor condition that calls it sees later changes.
     */
    private static List<Integer> followsOf(String username) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : server.user(username).getAsJsonArray("follow_teams")) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    /**
     * Each tab is checked in turn by switching pages. The radar's private data and titles2 arrays
     * are read by reflection.
     */
    @Test
    public void teamTabsShowRadarScheduleRosterAndNews() throws Exception {
        TeamDetailActivity team = openTeam(3400);
        RadarView radar = fragment(team, TeamDetailOneFragment.class).radarChart;
        assertArrayEquals(new int[] {17, 27, 28, 18, 28, 8}, (int[]) field(radar, "data"));
        assertArrayEquals(new String[] {"261.9", "15.6", "132.9", "208.2", "19.9", "95.9"}, (String[]) field(radar, "titles2"));

        showPage(team, 1);
        TeamDetailTwoFragment schedule = fragment(team, TeamDetailTwoFragment.class);
        waitFor(() -> schedule.adapter.getItemCount() > 1);
        List<String> games = texts(schedule.recyclerView);
        assertTrue(String.join(",", games), games.contains("爱国者"));
        // Row 2 of the schedule must open MatchDetailActivity with a positive gameId.
        tapRow(schedule.recyclerView, 2);
        Intent match = nextStarted(team);
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertTrue(match.getIntExtra("gameId", 0) > 0);

        showPage(team, 2);
        TeamDetailThreeFragment roster = fragment(team, TeamDetailThreeFragment.class);
        waitFor(() -> roster.teamItems.size() > 0);
        List<String> names = texts(roster.lRv);
        assertEquals(List.of("M. Brown (NE)", "QB"), names.subList(0, 2));
        // The fenqu toggle loads playerItems and shows fenquLayout. Its panel must list the roster
        // player with position and number.
        tap(roster.fenqu);
        waitFor(() -> roster.playerItems.size() > 0);
        assertEquals(View.VISIBLE, roster.fenquLayout.getVisibility());
        assertTrue(texts(roster.panelRv).containsAll(List.of("M. Brown (NE)", "QB", "9")));

        showPage(team, 3);
        TeamDetailFourFragment news = fragment(team, TeamDetailFourFragment.class);
        waitFor(() -> news.newsList.size() > 0);
        tapRow(news.recyclerView, 0);
        Intent opened = nextStarted(team);
        // The first team news item opens WebDetailActivity when its contType is "news" and
        // VideoDetailActivity otherwise, passing its id either way.
        assertEquals(news.newsList.get(0).getContType().equals("news") ? WebDetailActivity.class.getName()
                : VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(news.newsList.get(0).getId(), opened.getIntExtra("id", 0));
    }

    /**
     * As a guest, the row opens normally but its collect button routes to LoginActivity. After
     * logIn("rookie"), a collect raises the shown count by one and stores a row in the server's
     * collections table.
     */
    @Test
    public void collectingTeamNewsNeedsLogin() {
        TeamDetailActivity guest = openTeam(3400);
        showPage(guest, 3);
        TeamDetailFourFragment guestNews = fragment(guest, TeamDetailFourFragment.class);
        waitFor(() -> guestNews.newsList.size() > 0);
        tapRow(guestNews.recyclerView, 0);
        // Consumes the detail screen the row tap started, so that the next nextStarted sees only
        // what the collect tap started.
        nextStarted(guest);
        tap(guestNews.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collection));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        logIn("rookie");
        TeamDetailActivity team = openTeam(3400);
        showPage(team, 3);
        TeamDetailFourFragment news = fragment(team, TeamDetailFourFragment.class);
        waitFor(() -> news.newsList.size() > 0);
        layOut(news.recyclerView);
        View row = news.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        int count = news.newsList.get(0).getCollectNum();
        tap(row.findViewById(R.id.collection));
        waitFor(() -> news.newsList.get(0).isCollected());
        // Lays the list out again so that the row is rebound with the new count before it is read.
        layOut(news.recyclerView);
        assertEquals(String.valueOf(count + 1), ((TextView) news.recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.collCount)).getText().toString());
        // Scans the whole collections table for a row with uid 47, the uid these tests expect for
        // "rookie", and this item's id. The table's contents appear in the failure message.
        boolean stored = false;
        for (JsonElement c : server.table("collections")) {
            stored |= c.getAsJsonObject().get("uid").getAsInt() == 47
                    && c.getAsJsonObject().get("id").getAsInt() == news.newsList.get(0).getId();
        }
        assertTrue(server.table("collections").toString(), stored);
    }

    /**
     * For id 9999 the server refuses, the refusal text is shown as a toast, and main_layout stays
     * GONE.
     */
    @Test
    public void unknownTeamShowsTheRefusal() {
        TeamDetailActivity team = start(TeamDetailActivity.class, new Intent().putExtra("id", 9999));
        waitForToast("球队不存在");
        assertEquals(View.GONE, team.findViewById(R.id.main_layout).getVisibility());
    }

    /**
     * getDeclaredField only sees fields declared on the runtime class itself, not inherited ones.
     * A missing name throws NoSuchFieldException, which fails the test.
     */
    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * The standings sit at page 2 of data_vp. The conference list shows the NFC header before the
     * AFC header, and the division list stays GONE until fenqu is tapped.
     */
    @Test
    public void standingsByConferenceAndByDivision() {
        MainActivity main = openDataTab();
        ViewPager pager = main.findViewById(R.id.data_vp);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        DataTeamRankFragment standings = fragment(main, DataTeamRankFragment.class);
        // Both adapters being set is the sign that the standings reply has been applied to both
        // lists.
        waitFor(() -> standings.recycleView.getAdapter() != null && standings.fenquRecycleView.getAdapter() != null);
        List<String> conference = texts(standings.recycleView);
        assertTrue(String.join(",", conference), conference.indexOf("国联球队") >= 0
                && conference.indexOf("国联球队") < conference.indexOf("美联球队"));
        assertEquals(View.GONE, standings.fenquLayout.getVisibility());

        tap(standings.fenqu);
        assertEquals(View.VISIBLE, standings.fenquLayout.getVisibility());
        List<String> division = texts(standings.fenquRecycleView);
        // A division header must precede the teams it groups; here AFC East comes before the
        // Patriots.
        assertTrue(String.join(",", division), division.indexOf("美联-东部球队") < division.indexOf("爱国者"));
        assertTrue(division.contains("国联-西部球队"));
    }
}
