/*
 * Tests the sign-in and score screens against the test server's user, prize and exchange data: the
 * daily and newbie task lists, the follow tasks' code dialogs, the season ranking, a prize
 * exchange with its form, the exchange history and the rules link. Most tests log in a seeded
 * user, open the sign screen, wait for its task list, then tap rows and check both the screen and
 * the server's stored user. The ranking test adds users straight into the server's live table
 * through reflection and trims the table back to its first three rows in a finally block, so later
 * tests see the seed again.
 */
package com.welrozo.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.myview.VerificationCodeView;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.server.ApiServer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 49 to 54: sign-in and score tasks, the ranking, prizes, my exchanges and the score rules. */
public class ScoreTest extends ServerTest {

    private static View row(RecyclerView list, int position) {
        // Idles first so pending adapter updates are bound before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        // Rows must fit in 5000 pixels of height; a row below that has no view holder and the
        // itemView access would throw.
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static MySignActivity openSign(String username) {
        logIn(username);
        MySignActivity sign = start(MySignActivity.class, new Intent());
        // Waits for the four daily tasks, so callers can tap rows at once.
        waitFor(() -> sign.dailyList.size() == 4);
        return sign;
    }

    private static void enterCode(Dialog dialog, String code) {
        VerificationCodeView codeView = dialog.findViewById(R.id.mobileCodeView);
        // Fills the code view's eight boxes with one character each and clears boxes past the
        // code's length; "WB2017" fills six and leaves two empty.
        for (int i = 0; i < 8; i++) {
            ((EditText) codeView.getChildAt(i)).setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        tap(dialog.findViewById(R.id.confirm_btn));
    }

    /**
     * Tester starts at level 2 with 120 points, no sign-in days and none of 4 daily tasks done.
     * Signing in raises the score to 125, marks the row done and records one done entry on the
     * server; a second tap on the done row shows no toast.
     */
    @Test
    public void signInFromTheDailyTasks() {
        MySignActivity sign = openSign("tester");
        assertEquals("等级 Lv2", sign.level.getText().toString());
        assertEquals("120", sign.currentScore.getText().toString());
        assertEquals("0", sign.signDays.getText().toString());
        assertEquals("0", sign.completed.getText().toString());
        assertEquals("4", sign.count.getText().toString());
        View signRow = row(sign.dailyRv, 0);
        assertEquals("每日签到", text(signRow, R.id.score_type));
        assertEquals("去完成", text(signRow, R.id.state));

        tap(signRow);
        waitForToast("签到成功");
        waitFor(() -> "1".equals(sign.signDays.getText().toString()));
        assertEquals("125", sign.currentScore.getText().toString());
        assertEquals("1", sign.completed.getText().toString());
        assertEquals("已完成", text(row(sign.dailyRv, 0), R.id.state));
        assertEquals(1, server.user("tester").getAsJsonObject("daily").getAsJsonArray("done").size());

        // Reset so the null check below sees only what the second tap raises.
        ShadowToast.reset();
        tap(row(sign.dailyRv, 0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * A MainActivity is built first so a content task has a main screen to switch: the task
     * finishes the sign screen and checks the news tab. The newbie tab shows 5 tasks, and rows 0,
     * 3 and 4 only toast hints pointing to the profile screen.
     */
    @Test
    public void contentTasksSwitchTheMainScreenToNewsAndNewbieTasksGiveHints() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        MySignActivity sign = openSign("rookie");
        tap(row(sign.dailyRv, 1));
        assertTrue(sign.isFinishing());
        assertEquals(R.id.tab_news, ((android.widget.RadioGroup) main.findViewById(R.id.main_tab)).getCheckedRadioButtonId());

        tap(sign, R.id.newbie);
        assertEquals(View.VISIBLE, sign.newbieLayout.getVisibility());
        assertEquals("5", sign.count.getText().toString());
        tap(row(sign.newbieRv, 0));
        assertEquals("请前往个人资料界面绑定第三方登陆", ShadowToast.getTextOfLatestToast());
        tap(row(sign.newbieRv, 3));
        assertEquals("请前往个人资料界面设置您的主队", ShadowToast.getTextOfLatestToast());
        tap(row(sign.newbieRv, 4));
        assertEquals("请前往个人资料界面更换头像", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Codes are checked locally before any request: an empty code and a short code each get their
     * own toast. An eight-character wrong code is rejected by the server and the dialog stays
     * open. The right code closes it, leaves no dialog showing and records the follow task in the
     * user's newbie_done list; the second follow task takes a code the same way.
     */
    @Test
    public void followTasksCheckTheVerificationCode() {
        MySignActivity sign = openSign("weibofan");
        tap(sign, R.id.newbie);
        tap(row(sign.newbieRv, 1));
        Dialog weibo = ShadowDialog.getLatestDialog();
        enterCode(weibo, "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        enterCode(weibo, "WB2017");
        // Six characters fail the local length check.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        enterCode(weibo, "WB201700");
        // Eight characters pass locally, and the server rejects the code.
        waitForToast("验证码错误");
        assertTrue(weibo.isShowing());

        enterCode(weibo, "WB201709");
        waitForToast("验证成功");
        waitFor(() -> !weibo.isShowing());
        // Covers every dialog shown during the test, so a progress or confirm dialog left open
        // also fails.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog stays over the screen", shown.isShowing());
        }
        assertTrue(server.user("weibofan").getAsJsonArray("newbie_done").toString().contains("weibo_follow"));
        waitFor(() -> sign.newbieList.get(1).isCompleted());

        tap(row(sign.newbieRv, 2));
        Dialog wechat = ShadowDialog.getLatestDialog();
        enterCode(wechat, "WX201709");
        waitForToast("验证成功");
        waitFor(() -> !wechat.isShowing());
        assertTrue(server.user("weibofan").getAsJsonArray("newbie_done").toString().contains("wechat_follow"));
    }

    /** The server's live user table: the ranking needs more users than the seed holds. */
    private static JsonArray liveUsers() throws Exception {
        // Reads ApiServer's private store field and calls its private table("users"); the test
        // relies on rows added to the returned array being seen by the server.
        Field field = ApiServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(server);
        Method table = store.getClass().getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        return (JsonArray) table.invoke(store, "users");
    }

    /**
     * With the seed's three users the top list holds three and the bottom section is hidden. Three
     * added fans scoring 10, 9 and 8 make six users: four go in the top list and two below it,
     * with fan2, the lowest, last.
     */
    @Test
    public void rankingShowsTopFourAndTheRest() throws Exception {
        logIn("tester");
        MySignActivity sign = start(MySignActivity.class, new Intent());
        tap(sign, R.id.scoreList);
        RankingListActivity few = start(RankingListActivity.class, nextStarted(sign));
        waitFor(() -> few.topItems.size() == 3);
        assertEquals(View.GONE, few.bottomLayout.getVisibility());
        assertEquals("weibofan", text(row(few.firstRv, 0), R.id.userName));
        assertEquals("NO.3", text(row(few.firstRv, 2), R.id.rankNum));

        JsonArray users = liveUsers();
        for (int i = 0; i < 3; i++) {
            JsonObject fan = server.user("rookie");
            // Each fan starts from rookie's row, then gets uid 90 to 92, name fan0 to fan2 and
            // season score 10 down to 8.
            fan.addProperty("uid", 90 + i);
            fan.addProperty("username", "fan" + i);
            fan.addProperty("score_season", 10 - i);
            users.add(fan);
        }
        try {
            RankingListActivity ranking = start(RankingListActivity.class, new Intent());
            waitFor(() -> ranking.bottomItems.size() == 2);
            View first = row(ranking.firstRv, 0);
            assertEquals("weibofan", text(first, R.id.userName));
            assertEquals("NO.1", text(first, R.id.rankNum));
            assertEquals(server.user("weibofan").get("score_season").getAsString(), text(first, R.id.score));
            assertEquals("等级 Lv4", text(first, R.id.level));
            assertEquals("NO.4", text(row(ranking.firstRv, 3), R.id.rankNum));
            assertEquals(View.VISIBLE, ranking.bottomLayout.getVisibility());
            assertEquals("fan2", text(row(ranking.sencendRv, 1), R.id.userName));
        } finally {
            // Removes everything past the first three rows, the seed's users, even when an assert
            // above failed.
            while (users.size() > 3) {
                users.remove(3);
            }
        }
    }

    /**
     * Weibofan has 260 points. Prize 2 is refused for too few points; prize 1, a cap costing 50,
     * opens a confirm dialog and then the form. The form checks name, phone and address in that
     * order, one toast each. On success the form and the prize list both finish, the server's
     * available score drops to 210 (260 - 50), and the still-open sign screen shows 210 too.
     */
    @Test
    public void exchangeAPrize() {
        logIn("weibofan");
        MySignActivity sign = start(MySignActivity.class, new Intent());
        // Waits for the sign info so the exchange button's intent carries the loaded score, 260.
        waitFor(() -> sign.signInfo != null);
        tap(sign, R.id.duiHuan);
        Intent toPrizes = nextStarted(sign);
        assertEquals(260, toPrizes.getIntExtra("currentScore", 0));
        PrizeListActivity prizes = start(PrizeListActivity.class, toPrizes);
        waitFor(() -> prizes.prizeList.size() == 3);
        assertEquals("球衣", text(row(prizes.PrizeRv, 2), R.id.productName));

        tap(row(prizes.PrizeRv, 2));
        assertEquals("您的积分不足以兑换该奖品", ShadowToast.getTextOfLatestToast());
        tap(row(prizes.PrizeRv, 1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.confirm_btn));
        Intent toForm = nextStarted(prizes);
        assertEquals(1, toForm.getIntExtra("id", 0));
        assertEquals("球队帽子", toForm.getStringExtra("title"));
        assertEquals(50, toForm.getIntExtra("cost", 0));

        EditInforPrizeActivity form = start(EditInforPrizeActivity.class, toForm);
        assertEquals("50", form.productScore.getText().toString());
        tap(form, R.id.commit);
        assertEquals("请填写兑换人姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.userName, "王五");
        tap(form, R.id.commit);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        type(form, R.id.phone, "13900000001");
        tap(form, R.id.commit);
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        type(form, R.id.address, "深圳南山");
        assertEquals("4", form.inputNumber.getText().toString());
        tap(form, R.id.commit);
        waitForToast("兑换成功");
        assertTrue(form.isFinishing());
        assertTrue(prizes.isFinishing());
        assertEquals(210, server.user("weibofan").get("score_available").getAsInt());
        waitFor(() -> sign.signInfo.getData().getScoreAvailable() == 210);
    }

    /**
     * The first prize row's button opens my exchanges, which lists every stored exchange; the last
     * row is the oldest, a finished cap exchange worth 40 points.
     */
    @Test
    public void myExchangesListNewestFirstWithTheirState() {
        logIn("weibofan");
        PrizeListActivity prizes = start(PrizeListActivity.class, new Intent().putExtra("currentScore", 0));
        waitFor(() -> prizes.prizeList.size() == 3);
        tap(row(prizes.PrizeRv, 0).findViewById(R.id.duiHuan));
        MyExchangeActivity mine = start(MyExchangeActivity.class, nextStarted(prizes));
        int count = server.table("exchanges").size();
        waitFor(() -> mine.exchangeList.size() == count);
        View oldest = row(mine.recycleView, count - 1);
        assertEquals("球队帽子", text(oldest, R.id.productName));
        assertEquals("兑换完成", text(oldest, R.id.state));
        assertEquals("40", text(oldest, R.id.productScore));
    }

    /**
     * The rules link opens the web page with type 4 and a URL ending in /expaward/rules.
     */
    @Test
    public void scoreRulesOpenTheRulesPage() {
        logIn("rookie");
        MySignActivity sign = start(MySignActivity.class, new Intent());
        tap(sign, R.id.guize);
        Intent next = nextStarted(sign);
        assertEquals(WebDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("type", 0));
        assertTrue(next.getStringExtra("url").endsWith("/expaward/rules"));
    }
}
