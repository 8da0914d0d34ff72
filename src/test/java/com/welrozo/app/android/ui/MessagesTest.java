/*
 * Tests the system-messages list, which shows replies left on the logged-in user's comments, and
 * the question-and-answer chat, against the test server's comments and questions tables. Screens
 * are opened through open() so the after hook can tear them down. The poll the chat's timer would
 * run is invoked directly, bringing in a staff answer without waiting for the timer.
 */
package com.welrozo.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.nfl.R;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 55 and 56: system messages (replies to my comments) and the online Q&A. */
public class MessagesTest extends ServerTest {

    /**
     * Screens opened through open(), torn down after each test.
     */
    private final List<Activity> opened = new ArrayList<>();

    /** EventBus and the Q&A timer outlive the test; what this test opened leaves with it. */
    @After
    public void closeScreens() {
        // A Q&A screen only has its timer cancelled; any other screen is unregistered from
        // EventBus.
        for (Activity a : opened) {
            if (a instanceof QuestionActivity) {
                ((QuestionActivity) a).cancelTimer();
            } else {
                EventBus.getDefault().unregister(a);
            }
        }
    }

    private <T extends Activity> T open(Class<T> cls) {
        T activity = start(cls, new Intent());
        opened.add(activity);
        return activity;
    }

    /**
     * Lays the list out tall enough that the rows under test are bound; an unbound position has no
     * view holder and the itemView access would throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Last row of a server table, which the tests treat as the newest; an empty table makes
     * get(-1) throw.
     */
    private static JsonObject lastRow(String table) {
        JsonArray rows = server.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Contents of every question row for uid, in table order, so positions line up with the chat's
     * messages.
     */
    private static List<String> chat(int uid) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.table("questions")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) {
                out.add(e.getAsJsonObject().get("content").getAsString());
            }
        }
        return out;
    }

    /** Scrolls the chat to its top and pulls it down. */
    private static void pullDown(QuestionActivity qa) {
        // Down at y 200, moves to 400 and 600, up at 600: a 400-pixel pull within 60 ms.
        qa.QArecyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        qa.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        qa.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 400, 0));
        qa.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 300, 600, 0));
        qa.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tester has one notice: weibofan's reply on tester's comment under a video. Tapping the
     * content opens that video, id 42, and tapping reply shows the input bar. An empty send
     * toasts; a real reply is stored against the same video and the bar hides again.
     */
    @Test
    public void repliesToMyCommentsOpenByTypeAndTakeAReply() {
        logIn("tester");
        SystemInfoActivity info = open(SystemInfoActivity.class);
        waitFor(() -> info.items.size() == 1);
        View reply = row(info.recycleView, 0);
        assertEquals("weibofan", text(reply, R.id.userName));
        assertEquals("回复@tester：回放看了三遍", text(reply, R.id.rePlyContent));
        assertEquals("tester：这个达阵太漂亮了", text(reply, R.id.comment));
        assertEquals("视频：爱国者精彩瞬间 1", text(reply, R.id.title));
        assertEquals(View.GONE, info.commentLayout.getVisibility());

        tap(reply.findViewById(R.id.contentLayout));
        Intent video = shadowOf(info).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(42, video.getIntExtra("id", 0));

        tap(reply.findViewById(R.id.rePly));
        assertEquals(View.VISIBLE, info.commentLayout.getVisibility());
        info.comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());
        // Spaces are removed inside the text as well as at the ends: " 谢谢 支持 " is stored as
        // "谢谢支持".
        info.comment.setText(" 谢谢 支持 ");
        info.comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForToast("回复成功");
        JsonObject stored = lastRow("comments");
        assertEquals("谢谢支持", stored.get("content").getAsString());
        assertEquals("video", stored.get("type").getAsString());
        assertEquals(42, stored.get("cid").getAsInt());
        // The stored rid is 5, and uid 45 is tester.
        assertEquals(5, stored.get("rid").getAsInt());
        assertEquals(45, stored.get("uid").getAsInt());
        assertEquals(View.GONE, info.commentLayout.getVisibility());
        // The list reloads after the reply and still holds the single notice.
        waitFor(() -> info.items.size() == 1);
    }

    /**
     * For a reply under an article, the content tap opens the article page with type 0 and the
     * article's id and title.
     */
    @Test
    public void aReplyOnAnArticleOpensTheArticlePage() {
        logIn("weibofan");
        SystemInfoActivity info = open(SystemInfoActivity.class);
        waitFor(() -> info.items.size() == 1);
        tap(row(info.recycleView, 0).findViewById(R.id.contentLayout));
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(0, page.getIntExtra("type", -1));
        assertEquals(1, page.getIntExtra("id", 0));
        assertEquals("新赛季展望：爱国者能否卫冕", page.getStringExtra("title"));
    }

    /**
     * The chat opens with two stored messages: tester's question on the right and the staff answer
     * on the left. A send with an empty box stores nothing. A typed question becomes the third
     * message and clears the box. A polled staff answer becomes the fourth, and a further send
     * after the poll still succeeds.
     */
    @Test
    public void askTheSupportDeskAndGetAnAnswer() {
        logIn("tester");
        QuestionActivity qa = open(QuestionActivity.class);
        waitFor(() -> qa.messages.size() == 2);
        View mine = row(qa.QArecyclerView, 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.right_layout).getVisibility());
        assertEquals("怎么设置主队？", text(mine, R.id.right_msg));
        View staff = row(qa.QArecyclerView, 1);
        assertEquals(View.GONE, staff.findViewById(R.id.right_layout).getVisibility());
        assertEquals("在个人资料里选择主队即可。", text(staff, R.id.left_msg));

        tap(qa, R.id.sendInformation);
        // Still only the two stored rows for uid 45.
        assertEquals(2, chat(45).size());

        type(qa, R.id.inputMessage, "积分怎么兑换？");
        tap(qa, R.id.sendInformation);
        waitFor(() -> qa.messages.size() == 3);
        assertEquals("积分怎么兑换？", chat(45).get(2));
        assertEquals("", qa.inputMessage.getText().toString());
        assertEquals(1, qa.messages.get(2).getLevel());

        // The timer's poll, run now instead of after its ten seconds.
        server.answerQuestion(45, "在签到页的奖品列表里兑换。");
        // The poll is given the newest message's count; the answer stored just before it then
        // shows as a fourth, left-side message.
        new QuestionPollTask(qa, qa.messages.get(2).getCount()).run();
        waitFor(() -> qa.messages.size() == 4);
        assertEquals("在签到页的奖品列表里兑换。", text(row(qa.QArecyclerView, 3), R.id.left_msg));

        type(qa, R.id.inputMessage, "谢谢");
        tap(qa, R.id.sendInformation);
        waitFor(() -> qa.messages.size() == 5);
        // The send after a poll must not end in the submission-failure toast.
        assertNotEquals("数据加载出错信息提交失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Rookie, uid 47, starts with no chat, and a pull down leaves it empty. With twelve staff
     * messages stored, the screen opens on the newest ten, 公告 3 to 公告 12. A sent message is
     * appended at position 10 with the current time as hours and minutes. Pulling down then
     * prepends the two older ones, so 公告 1 is first and 公告 12 is at 11.
     */
    @Test
    public void pullingDownLoadsOlderMessages() {
        logIn("rookie");
        QuestionActivity empty = open(QuestionActivity.class);
        pullDown(empty);
        assertEquals(0, empty.messages.size());

        for (int i = 1; i <= 12; i++) {
            server.answerQuestion(47, "公告 " + i);
        }
        QuestionActivity qa = open(QuestionActivity.class);
        waitFor(() -> qa.messages.size() == 10);
        assertEquals("公告 3", qa.messages.get(0).getName());
        type(qa, R.id.inputMessage, "收到");
        tap(qa, R.id.sendInformation);
        waitFor(() -> qa.messages.size() == 11);
        View sent = row(qa.QArecyclerView, 10);
        assertEquals("收到", text(sent, R.id.right_msg));
        // Formatted with the same HH:mm pattern as the row's time label.
        assertEquals(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()), text(sent, R.id.infoDate));

        pullDown(qa);
        waitFor(() -> qa.messages.size() == 13);
        assertEquals("公告 1", qa.messages.get(0).getName());
        assertEquals("公告 12", qa.messages.get(11).getName());
    }
}
