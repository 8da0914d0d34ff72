/*
 * Covers the flash screen, the settings switches and cache, the update check and APK download,
 * feedback, the about and privacy pages, the class pages and the game entry. Most tests enter
 * through meTab, which opens the main screen's Me tab. A test then checks the intent of the next
 * started activity and starts that activity itself from the intent, since Robolectric records
 * started activities rather than launching them. Preferences, cache files and Robolectric's
 * shadows for toasts, dialogs, the package manager and WebView are read or set directly to reach
 * each case.
 */
package com.welrozo.app.android.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.bean.TypeResponse;
import com.welrozo.app.android.fragment.ClassOneFragment;
import com.welrozo.app.android.myview.UpdateDialog;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.recevier.UpdateService;
import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.SpUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 57 to 67: the flash screen, settings, feedback, about, privacy, the 101 class, the game and the social page. */
public class SettingsTest extends ServerTest {

    /**
     * The application context from Robolectric, used here for the cache directory, shared
     * preferences and the package manager.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A ClassCastException here means the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The Me tab of the main screen, where the settings, feedback, 101 and game entries are. */
    private static MainActivity meTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, R.id.tab_more);
        return main;
    }

    @Test
    public void flashScreenRefreshesTheLoginThenOpensTheMainScreen() {
        logIn("tester");
        // guide_activity is set to "false" in my_pref before the flash screen starts, and the test
        // then expects the screen to go on to the main screen.
        app().getSharedPreferences("my_pref", 0).edit().putString("guide_activity", "false").commit();
        WaitActivity wait = start(WaitActivity.class, new Intent());
        // The flash screen's login refresh stores callNfll, so a non-empty value means the reply
        // has been handled.
        waitFor(() -> !SpUtils.getString("callNfll", "").isEmpty());
        assertTrue(SpUtils.getString("callNfll", "").contains("uid=45"));
        assertEquals("13800000000", SpUtils.getString("mobile", ""));
        // Advancing the main looper by three seconds runs the flash screen's delayed switch to the
        // main screen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted(wait).getComponent().getClassName());

        // A uid the server does not know makes the refresh fail, and the session is then expected
        // to be cleared with uid back at 0.
        SpUtils.put("uid", 999);
        start(WaitActivity.class, new Intent());
        waitFor(() -> !SpUtils.getBoolean("isLogin", false));
        assertEquals(0, SpUtils.getInt("uid", 0));
    }

    @Test
    public void clearTheCache() throws Exception {
        // 2048 zero bytes in the cache directory give a known size: 2048 / 1024 = 2.00, shown as
        // 2.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img.bin"))) {
            out.write(new byte[2048]);
        }
        tap(meTab(), R.id.setting);
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertEquals("设置", text(setting, R.id.title));
        assertEquals("2.00KB", setting.size.getText().toString());
        tap(setting, R.id.clear);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否清除缓存？", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        tap(confirm.findViewById(R.id.confirm_btn));
        // Once confirmed, the label is worked out again from the emptied cache, giving 0.00KB.
        assertEquals("0.00KB", setting.size.getText().toString());
        assertFalse(new File(app().getCacheDir(), "img.bin").exists());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void switchImagesPushAndAutoPlay() {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertFalse(setting.emptyImage.isChecked());
        tap(setting.emptyImage);
        assertTrue(SpUtils.getBoolean("isShow", false));

        assertFalse(setting.push.isChecked());
        tap(setting.push);
        assertTrue(SpUtils.getBoolean("pref_key_push", false));
        // Each tap on the push switch writes both its own preference and push_stopped in the
        // jpush_stand_in preferences, so both are checked after each tap.
        assertFalse(app().getSharedPreferences("jpush_stand_in", 0).getBoolean("push_stopped", true));
        tap(setting.push);
        assertFalse(SpUtils.getBoolean("pref_key_push", true));
        assertTrue(app().getSharedPreferences("jpush_stand_in", 0).getBoolean("push_stopped", false));

        // Auto play starts checked, and turning it off changes both the stored preference and the
        // static ExposureTracker.autoPlay flag.
        assertTrue(setting.autoPlay.isChecked());
        tap(setting.autoPlay);
        assertFalse(SpUtils.getBoolean("pref_key_auto_play", true));
        assertFalse(ExposureTracker.autoPlay);
        // A new SettingActivity must restore both switches from the stored preferences; tapping
        // auto play there sets the static flag true again.
        SettingActivity again = start(SettingActivity.class, new Intent());
        assertTrue(again.emptyImage.isChecked());
        assertFalse(again.autoPlay.isChecked());
        tap(again.autoPlay);
        assertTrue(ExposureTracker.autoPlay);
    }

    @Test
    public void updateCheckOffersTheNewVersionOrSaysItIsCurrent() throws Exception {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        tap(setting, R.id.checkUpdate);
        // The update check answers asynchronously, so the test waits until the latest dialog is an
        // UpdateDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
        tap(update.findViewById(R.id.tv_update));
        Intent service = shadowOf(setting).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // The service receives the APK's download address under the test server's base URL as the
        // apkUrl extra.
        assertEquals(server.url() + "/files/app.apk", service.getStringExtra("apkUrl"));
        assertFalse(update.isShowing());

        // Raising the installed versionCode to 210 through the package manager shadow makes the
        // next check report the app as current.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 210;
        // Recorded toasts are cleared so a toast shown earlier cannot satisfy the wait for this
        // second check.
        ShadowToast.reset();
        tap(setting, R.id.checkUpdate);
        waitForToast("当前已是最新版本");
        // The same dialog object is still the latest, so the second check showed no new update
        // dialog.
        assertEquals(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateServiceDownloadsTheApkAndOpensTheInstaller() throws Exception {
        Intent intent = new Intent(app(), UpdateService.class).putExtra("apkUrl", server.url() + "/files/app.apk");
        // The service is driven directly: created, then given one start command with flags 0 and
        // start id 1.
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        // A one-element array lets the lambda store the intent, since a local variable captured by
        // a lambda must be effectively final.
        Intent[] install = new Intent[1];
        // The installer is started from the application context, so its intent is read from the
        // application's shadow and not from an activity's.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] apk = Files.readAllBytes(new File(app().getCacheDir(), "update/update.apk").toPath());
        // An APK is a ZIP archive, whose bytes begin with "PK". ISO-8859-1 maps each byte to
        // exactly one char, so the first two bytes compare directly.
        assertEquals("PK", new String(apk, 0, 2, "ISO-8859-1"));
    }

    @Test
    public void sendFeedbackWithItsChecks() {
        logIn("rookie");
        MainActivity main = meTab();
        tap(main, R.id.messageBack);
        MessageBackActivity back = start(MessageBackActivity.class, nextStarted(main));
        tap(back, R.id.commit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(back, R.id.story, "太卡了");
        tap(back, R.id.commit);
        // The short text has three characters, under the six-character minimum.
        assertEquals("入反馈内容不低于6个字", ShadowToast.getTextOfLatestToast());
        // The feedback count is taken before the first valid submit, so exactly one new row can be
        // asserted at the end.
        int before = server.table("feedback").size();

        type(back, R.id.story, "视频播放时经常卡顿");
        type(back, R.id.email, "not-an-email");
        tap(back, R.id.commit);
        // A malformed email is refused only after the content passes, and the screen stays open.
        waitForToast("邮箱格式有误");
        assertFalse(back.isFinishing());

        type(back, R.id.email, "rookie@example.com");
        tap(back, R.id.commit);
        waitForToast("问题已成功反馈");
        assertTrue(back.isFinishing());
        assertEquals(before + 1, server.table("feedback").size());
        // The new row sits at index before, after the rows already there, and it carries the name
        // of the account that was logged in.
        assertEquals("rookie", server.table("feedback").get(before).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void aboutUsShowsTheConfigAndLinksPrivacyAndTheSocialPage() {
        MainActivity main = meTab();
        tap(main, R.id.aboutUs);
        AboutUsActivity about = start(AboutUsActivity.class, nextStarted(main));
        // The about page fills its fields from the server's reply, so a non-empty email means that
        // reply has been shown.
        waitFor(() -> about.email.getText().length() > 0);
        assertEquals("公众号：橄榄球频道", about.gzh.getText().toString());
        assertEquals("@橄榄球频道", about.sina.getText().toString());
        assertEquals("contact@sportsapp.example", about.email.getText().toString());

        tap(about, R.id.sina);
        Intent weibo = nextStarted(about);
        assertEquals(WeiboActivity.class.getName(), weibo.getComponent().getClassName());
        WeiboActivity page = start(WeiboActivity.class, weibo);
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://weibo.com/"));
        // A refresh key sent through the page's WebViewClient must leave the same social page
        // loaded.
        shadowOf(web).getWebViewClient().shouldOverrideKeyEvent(web, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_REFRESH));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://weibo.com/"));

        tap(about, R.id.privacy);
        PrivacyActivity privacy = start(PrivacyActivity.class, nextStarted(about));
        waitFor(() -> privacy.tv_msg.getText().toString().startsWith("隐私政策"));
        assertEquals("用户协议及隐私条款", text(privacy, R.id.title));
    }

    @Test
    public void privacyNoticeComesUpOverTheFirstRunGuide() {
        GuideActivity guide = start(GuideActivity.class, new Intent());
        // The notice shows up asynchronously over the guide, so the test waits for a dialog that
        // is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.tv_msg)).getText().toString().contains("手机号"));
        tap(notice.findViewById(R.id.tv_close));
        assertFalse(notice.isShowing());
        assertFalse(guide.isFinishing());
    }

    @Test
    public void footballClassPageLinksToTheClassTabs() throws Exception {
        MainActivity main = meTab();
        tap(main, R.id.class101);
        ClassActivity page = start(ClassActivity.class, nextStarted(main));
        // The test waits until pageUrl is set, and only then reads the WebView's last loaded URL.
        waitFor(() -> page.pageUrl != null);
        assertEquals("橄榄球101", page.title.getText().toString());
        assertEquals(server.url() + "/pages/class/nfl360?app=1", shadowOf(page.webView).getLastLoadedUrl());

        // The WebView here loads nothing, so the page's links are read as it would get them, one per class tab.
        URL loaded = new URL(shadowOf(page.webView).getLastLoadedUrl());
        // The page body is fetched straight from the loaded URL as UTF-8 text, and every href
        // attribute value is collected in page order.
        Matcher href = Pattern.compile("href=\"([^\"]*)\"").matcher(new String(loaded.openStream().readAllBytes(), UTF_8));
        List<String> links = new ArrayList<>();
        while (href.find()) {
            // The HTML escapes & as &amp;, so each link is unescaped to the form the WebView
            // client would receive.
            links.add(href.group(1).replace("&amp;", "&"));
        }
        assertEquals(List.of("nflchina:class101&type=rules", "nflchina:class101&type=position",
                "nflchina:class101&type=super_star"), links);
        // The third link is given to the WebView client as if the page had followed it, and the
        // client answers by starting Class101Activity.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, links.get(2));
        Intent next = nextStarted(page);
        assertEquals(Class101Activity.class.getName(), next.getComponent().getClassName());
        // The intent from the super_star link is expected to carry type 0, and the class screen is
        // then expected on page 1 of its pager.
        assertEquals(0, next.getIntExtra("type", -1));

        Class101Activity classes = start(Class101Activity.class, next);
        // The tab titles come from the server; three titles mean the pager and its fragments are
        // built.
        waitFor(() -> classes.titles.size() == 3);
        assertEquals(1, classes.vp101.getCurrentItem());
        ClassOneFragment position = (ClassOneFragment) classes.fragments.get(1);
        waitFor(() -> position.getView() != null);
        RecyclerView list = position.getView().findViewById(R.id.recycleView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> rows.getData().size() == 2);
        // Measuring at 1080 wide and at most 5000 tall, then laying out, gives the rows view
        // holders; findViewHolderForAdapterPosition returns null for a row that has not been laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // The row at position 0 shows a header title, so the first data item is checked through
        // the adapter's data instead.
        assertEquals("101课堂：位置 8", ((TextView) header.findViewById(R.id.title)).getText().toString());
        assertEquals("video", ((TypeResponse.TypeData.NewsItem) rows.getData().get(0)).getContType());
    }

    @Test
    public void miniGameNeedsALogin() {
        MainActivity guest = meTab();
        // For a guest, the game entry opens the login screen.
        tap(guest, R.id.ttNfl);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        logIn("weibofan");
        // The game address is written into callNfll by hand, and the game screen must load exactly
        // that URL.
        SpUtils.put("callNfll", server.url() + "/pages/game/index.html?uid=46");
        MainActivity main = meTab();
        tap(main, R.id.ttNfl);
        Intent next = nextStarted(main);
        assertEquals(GameNflActivity.class.getName(), next.getComponent().getClassName());
        GameNflActivity game = start(GameNflActivity.class, next);
        assertEquals(server.url() + "/pages/game/index.html?uid=46", shadowOf(game.webView).getLastLoadedUrl());
    }
}
