/*
 * Drives the article page, its link handling and the all-comments list through Robolectric against
 * the test server, checking both the screens and the server's stored comment rows. Each test logs
 * in or stays logged out, starts an activity from an intent shaped like the feed's, then simulates
 * taps, typed text, keyboard send actions, swipes and pulls. The main looper is drained after each
 * step so posted work has run before the asserts. Helpers read the server's comments table
 * directly to count and inspect what was posted. Each article page opened through open() is
 * recorded so the after-test hook can unregister it from the process-wide EventBus.
 */
package com.welrozo.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.nfl.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12, 13, 14 and 39 (and the score rules page of 54): the article page and its comments. */
public class ArticleTest extends ServerTest {

    /**
     * Article pages opened through open(), held until the after-test hook unregisters them.
     */
    private final List<WebDetailActivity> pages = new ArrayList<>();

    /** The article pages stay subscribed to EventBus, which outlives the test; they leave with it. */
    @After
    public void unsubscribePages() {
        // Unregistering each page keeps events from a later test from reaching a page left over
        // from this one.
        for (WebDetailActivity page : pages) {
            EventBus.getDefault().unregister(page);
        }
    }

    private WebDetailActivity open(Intent intent) {
        // The page is recorded before it is returned, so cleanup still covers it if the test fails
        // afterwards.
        WebDetailActivity page = start(WebDetailActivity.class, intent);
        pages.add(page);
        return page;
    }

    /** The article intent as the news feed builds it from a row (app_iframe, id, title, pic, share_link). */
    private static Intent article(int id, String shareLink) {
        // The url carries only app=1; the tests expect a logged-in page to append uid and
        // callback_verify, e.g. ?app=1&uid=45&callback_verify=tok-tester-45 for tester.
        return new Intent().putExtra("url", server.url() + "/pages/news/detail/" + id + "?app=1").putExtra("id", id)
                .putExtra("type", 0).putExtra("title", "新赛季展望：爱国者能否卫冕")
                .putExtra("pic", server.url() + "/img/c/" + id + ".png").putExtra("share_link", shareLink);
    }

    private static String loaded(WebDetailActivity page) {
        // The shadow records the last URL handed to the WebView, which is how the tests see
        // reloads and links the app loads in place.
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    /** A tap on a link inside the page, as the WebView hands it to its client. */
    private static boolean follow(WebDetailActivity page, String link) {
        WebView web = page.webView;
        // Calls the page's WebViewClient as a real link tap would; true means the app handled the
        // link itself, false leaves loading to the WebView.
        boolean taken = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        // Drains the looper so any activity start or toast the client posted is visible to the
        // caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    private static void send(EditText box) {
        // Fires the keyboard's send action, the path the comment box listens on, then drains the
        // looper so the listener's work has run.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps rows of type news for article cid in table order; the tests treat the last element as
     * the most recently posted comment.
     */
    private static List<JsonObject> comments(int cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table("comments")) {
            JsonObject c = e.getAsJsonObject();
            if ("news".equals(c.get("type").getAsString()) && c.get("cid").getAsInt() == cid) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Finds a comment row of any type by id, or null when none matches.
     */
    private static JsonObject comment(int id) {
        for (JsonElement e : server.table("comments")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Lays the list out at 1080 by 20000 pixels so the rows under test are bound;
     * findViewHolderForAdapterPosition returns null for an unbound position, and the itemView
     * access would then throw.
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

    /** A finger moved across the view; dx < 0 swipes left. */
    private static void drag(View view, float dx, float dy) {
        // Sends a down at (500, 300), five evenly spaced moves 10 ms apart and an up at 60 ms; for
        // dx = -400 the moves step x through 420, 340, 260, 180 and 100.
        long t = SystemClock.uptimeMillis();
        float x = 500;
        float y = 300;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its top (down = true, then pulls to refresh) or its end (then pulls up to load more). */
    private static void pull(AllCommentActivity all, boolean down) {
        // Advances the looper clock by two seconds first, so delayed work already posted, such as
        // an earlier load finishing, has run before the new gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        all.recycleView.scrollToPosition(down ? 0 : all.comments.size() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A 400-pixel drag down pulls to refresh; 400 up pulls to load more.
        drag(all.refreshLayout, 0, down ? 400 : -400);
    }

    /**
     * Takes one article from logged out to logged in: the login button shows, logging in on the
     * login screen reloads the same page with the user's id and token and hides the button,
     * sharing reports success, and back finishes the page.
     */
    @Test
    public void readAnArticleLoggedOutThenLoggedIn() {
        WebDetailActivity page = open(article(1, server.url() + "/pages/share/news/1"));
        // The header shows a fixed section label, not the title passed in the intent.
        assertEquals("资讯", page.title.getText().toString());
        assertEquals(server.url() + "/pages/news/detail/1?app=1", loaded(page));
        assertEquals(View.VISIBLE, page.login.getVisibility());

        tap(page, R.id.login);
        Intent next = nextStarted(page);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, next);
        type(login, R.id.userName, "tester");
        type(login, R.id.Psw, "abc123");
        tap(login, R.id.login);
        // The article page is not touched during login; its new URL and hidden button are the only
        // signs it learned of the login.
        waitFor(login::isFinishing);
        assertEquals(server.url() + "/pages/news/detail/1?app=1&uid=45&callback_verify=tok-tester-45", loaded(page));
        assertEquals(View.GONE, page.login.getVisibility());

        tap(page, R.id.share);
        // Picks the first entry of the share dialog's list.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Back finishes an article page even when its WebView reports history, unlike the
        // agreement page tested below.
        shadowOf(page.webView).setCanGoBack(true);
        tap(page, R.id.back);
        assertTrue(page.isFinishing());
        assertEquals(0, shadowOf(page.webView).getGoBackInvocations());
    }

    /**
     * Link routing: custom-scheme login links open the login screen, a comment-list link toasts
     * and opens login while logged out, and a portal video link opens the video screen with the id
     * taken from its path, 42 here. After login, a portal news link is loaded in place under
     * /apppage/ with the login parameters, and the page's articleId follows it to 3.
     */
    @Test
    public void articleLinksShareCheckAndLoggedInUrl() {
        WebDetailActivity page = open(article(1, null));
        tap(page, R.id.share);
        assertEquals("暂无分享信息", ShadowToast.getTextOfLatestToast());

        assertTrue(follow(page, "nflchina:login"));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(follow(page, "nflchina:news_comment_list&id=1"));
        assertEquals("请先登录后再查看", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(follow(page, "http://www.sportsportal.example/video/detail/42.html"));
        Intent video = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(42, video.getIntExtra("id", 0));
        // A URL matching none of the rules is left to the WebView.
        assertFalse(follow(page, server.url() + "/pages/other.html"));

        logIn("tester");
        page = open(article(2, null));
        assertEquals(server.url() + "/pages/news/detail/2?app=1&uid=45&callback_verify=tok-tester-45", loaded(page));
        assertTrue(follow(page, "http://www.sportsportal.example/news/detail/3.html"));
        assertEquals("http://www.sportsportal.example/apppage/news/detail/3.html?app=1&uid=45&callback_verify=tok-tester-45",
                loaded(page));
        assertEquals(3, page.articleId);
        assertTrue(follow(page, "nflchina:news_comment_list&id=3"));
        Intent all = shadowOf(page).getNextStartedActivity();
        assertEquals(AllCommentActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(3, all.getIntExtra("id", 0));
    }

    /**
     * An empty send only toasts. A real comment is stored as a top-level row (rid 0) by weibofan,
     * uid 46, clears the box and reloads the WebView once. A reply link focuses the box, and the
     * next send carries that link's rid.
     */
    @Test
    public void commentOnAnArticleAndReply() {
        logIn("weibofan");
        WebDetailActivity page = open(article(1, null));
        // Counted first, since article 1 already has stored comments.
        int before = comments(1).size();
        send(page.comment);
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());

        type(page, R.id.comment, "写得好");
        send(page.comment);
        waitForToast("评论成功");
        List<JsonObject> stored = comments(1);
        assertEquals(before + 1, stored.size());
        JsonObject mine = stored.get(stored.size() - 1);
        assertEquals("写得好", mine.get("content").getAsString());
        assertEquals(46, mine.get("uid").getAsInt());
        assertEquals(0, mine.get("rid").getAsInt());
        assertEquals("", page.comment.getText().toString());
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());

        assertTrue(follow(page, "nflchina:news_comment_reply&rid=3"));
        assertTrue(page.comment.hasFocus());
        type(page, R.id.comment, "欢迎入坑");
        send(page.comment);
        // No toast is awaited here; the wait is on the table growing by the reply.
        waitFor(() -> comments(1).size() == before + 2);
        assertEquals(3, comments(1).get(before + 1).get("rid").getAsInt());
    }

    /**
     * Logged out, a send stores nothing, shows no toast and keeps the login button visible, and a
     * left swipe on the article toasts and opens the login screen instead of the comment list.
     */
    @Test
    public void loggedOutCommentIsNotSent() {
        WebDetailActivity page = open(article(1, null));
        int before = server.table("comments").size();
        type(page, R.id.comment, "游客评论");
        send(page.comment);
        // A null text means no toast was shown at all during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.login.getVisibility());
        assertEquals(before, server.table("comments").size());

        drag(page.webView, -400, 0);
        assertEquals("请先登录后再查看", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The list opens from a left swipe on the article. Its first page holds ten comments, newest
     * first; one load-more is expected to bring in every remaining stored row for article 1. Like
     * taps toggle the server's lights list, and a reply reloads the first page with the quoted
     * comment shown.
     */
    @Test
    public void allCommentsListPagesLikesAndPosts() {
        logIn("tester");
        WebDetailActivity page = open(article(1, null));
        drag(page.webView, -400, 0);
        Intent next = nextStarted(page);
        assertEquals(AllCommentActivity.class.getName(), next.getComponent().getClassName());
        AllCommentActivity all = start(AllCommentActivity.class, next);
        List<JsonObject> stored = comments(1);
        int n = stored.size();
        // Newest first, so position 0 shows the last stored row.
        waitFor(() -> all.comments.size() == 10);
        assertEquals(stored.get(n - 1).get("content").getAsString(),
                text(row(all.recycleView, 0), android.support.design.R.id.content));

        // The wait for all n rows after a single pull depends on how many comments the seed holds
        // for article 1.
        pull(all, false);
        waitFor(() -> all.comments.size() == n);
        View oldest = row(all.recycleView, n - 1);
        assertEquals("期待新赛季！", text(oldest, android.support.design.R.id.content));
        assertEquals("weibofan", text(oldest, R.id.userName));
        assertEquals("1", text(oldest, R.id.collCount));

        // The oldest comment already has this user's like: the tap removes it, clearing both the
        // row's state and comment 1's lights on the server.
        tap(oldest.findViewById(R.id.collectionIv));
        waitFor(() -> all.comments.get(n - 1).getGooded() == 0);
        assertEquals(0, all.comments.get(n - 1).getLight());
        assertEquals(0, comment(1).getAsJsonArray("lights").size());
        // Position n - 3 is comment 3, not yet liked: the tap adds uid 45 to its lights and the
        // count shows 1.
        tap(row(all.recycleView, n - 3).findViewById(R.id.collectionIv));
        waitFor(() -> all.comments.get(n - 3).getLight() == 1);
        assertEquals("1", text(row(all.recycleView, n - 3), R.id.collCount));
        assertEquals(45, comment(3).getAsJsonArray("lights").get(0).getAsInt());

        // Replying to comment 3 reloads the first page, so the new comment sits at position 0 with
        // comment 3's text in its reply block.
        tap(row(all.recycleView, n - 3).findViewById(R.id.rePly));
        type(all, R.id.comment, "多看几场就懂了");
        send(all.comment);
        waitForToast("评论成功");
        waitFor(() -> all.comments.size() == 10 && "多看几场就懂了".equals(all.comments.get(0).getContent()));
        assertEquals(3, all.comments.get(0).getReply().getId());
        View first = row(all.recycleView, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.replyLayout).getVisibility());
        assertEquals("第一次看，规则好复杂", text(first, R.id.rePlyContent));

        // After a refresh, an empty send is refused locally, and a plain send is stored with rid
        // 0, so the earlier reply target no longer applies.
        pull(all, true);
        waitFor(() -> all.comments.size() == 10);
        type(all, R.id.comment, "");
        send(all.comment);
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());
        type(all, R.id.comment, "顶");
        send(all.comment);
        waitFor(() -> comments(1).size() == n + 2);
        assertEquals(0, comments(1).get(n + 1).get("rid").getAsInt());
    }

    /**
     * Article 2 has no comments, so loading and a later pull each toast that there are no more and
     * the list stays empty. Article 1 is then paged to its end, where one more pull toasts the
     * same and adds nothing.
     */
    @Test
    public void pagingEndsAndTheDoubleQuoteRefusal() {
        logIn("rookie");
        AllCommentActivity none = start(AllCommentActivity.class, new Intent().putExtra("id", 2));
        waitForToast("暂无更多评论");
        // Reset so the wait below passes only on a toast raised by the pull, not the one from
        // opening.
        ShadowToast.reset();
        pull(none, false);
        waitForToast("暂无更多评论");
        assertEquals(0, none.comments.size());

        AllCommentActivity all = start(AllCommentActivity.class, new Intent().putExtra("id", 1));
        int n = comments(1).size();
        waitFor(() -> all.comments.size() == 10);
        // Each pull waits for the list to grow, so no pull is issued while a load is still
        // running.
        while (all.comments.size() < n) {
            int shown = all.comments.size();
            pull(all, false);
            waitFor(() -> all.comments.size() > shown);
        }
        ShadowToast.reset();
        pull(all, false);
        waitForToast("暂无更多评论");
        assertEquals(n, all.comments.size());

        // Row n - 2 already quotes comment 1; replying to it is refused with a toast, the box is
        // not focused, and the next send goes out as a top-level comment with rid 0.
        assertEquals(1, all.comments.get(n - 2).getReply().getId());
        tap(row(all.recycleView, n - 2).findViewById(R.id.rePly));
        assertEquals("该评论无法重复引用", ShadowToast.getTextOfLatestToast());
        assertFalse(all.comment.hasFocus());
        type(all, R.id.comment, "规则不难");
        send(all.comment);
        waitFor(() -> comments(1).size() == n + 1);
        assertEquals(0, comments(1).get(n).get("rid").getAsInt());
    }

    /**
     * Opened from the login screen, the agreement page has a fixed URL, hides share and the
     * comment bar, and back steps the WebView back instead of finishing the page.
     */
    @Test
    public void userAgreementFromTheLogInScreen() {
        logIn("tester");
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.agreement);
        // The intent the login screen built is opened as given, so its extras alone decide the
        // page's mode.
        WebDetailActivity page = open(nextStarted(login));
        assertEquals("用户使用协议", page.title.getText().toString());
        assertEquals("http://www.leagueportal.example/regAgreement?app_iframe", loaded(page));
        assertEquals(View.INVISIBLE, page.share.getVisibility());
        assertEquals(View.GONE, page.commentLayout.getVisibility());

        shadowOf(page.webView).setCanGoBack(true);
        tap(page, R.id.back);
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
    }

    /**
     * The rules page opened from the sign-in screen has its own title and URL and also hides the
     * comment bar.
     */
    @Test
    public void scoreRulesFromTheSignInScreen() {
        logIn("tester");
        MySignActivity sign = start(MySignActivity.class, new Intent());
        tap(sign, R.id.guize);
        WebDetailActivity page = open(nextStarted(sign));
        assertEquals("兑换规则", page.title.getText().toString());
        assertEquals("http://www.leagueportal.example/expaward/rules", loaded(page));
        assertEquals(View.GONE, page.commentLayout.getVisibility());
    }
}
