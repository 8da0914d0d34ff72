/*
 * Exercises the Me tab and the profile screens for guests and logged-in users. This covers tab
 * visibility and dots, logging out, the gender, birthday and city pickers, the gallery avatar, the
 * home team, password changes, linked social accounts, followed teams and collections. Shared
 * helpers find the Me fragment by its tag, walk a dialog's view tree to press a button by its
 * label or to collect picker wheels, and force a RecyclerView layout so a given row has a view.
 * Results are read from the screens, from SpUtils, from the UserInfoResponse singleton and from
 * the server's user and table records.
 */
package com.welrozo.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import cn.finalteam.galleryfinal.PhotoSelectActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.SpUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 40 to 48: the Me tab, the profile with its pickers, avatar and home team, password, linked accounts, follows and collections. */
public class UserCentreTest extends ServerTest {

    /** A profile reload still under way belongs to this test, not to the next one's login. */
    @After
    public void letRepliesLand() {
        // runningCallsCount covers only calls that are executing in OkGo's OkHttp dispatcher;
        // queued calls are counted separately.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    private static View meView(MainActivity main, int id) {
        // The Me fragment is looked up by the tag "4", and every caller taps the Me tab before
        // using this.
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("4");
        return me.getView().findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** Taps the button of the latest dialog whose text is label (the two-button dialog and the pickers). */
    private static void tapDialogButton(String label) {
        // Only the latest dialog is searched, and it must still be showing, so a dismissed
        // dialog's button is never pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The decor view tree is walked depth first, and the first Button whose text equals label
        // is tapped.
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof Button && label.equals(text(v))) {
                tap(v);
                return;
            }
        }
        // If no button matches, the test fails with the label in the message.
        throw new AssertionError("no button " + label);
    }

    private static String dialogTitle() {
        // The support library's title id is where the dialogs in these tests put their title text.
        return text(ShadowDialog.getLatestDialog().findViewById(android.support.v4.R.id.title));
    }

    /** The visible wheels of the latest picker, left to right. */
    private static List<NumberPicker> wheels() {
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            // Hidden wheels are left out, so only the shown ones are returned: three for the date
            // picker and two for the city picker, as the tests assert.
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) {
                wheels.add((NumberPicker) v);
            }
        }
        return wheels;
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // The walk does not go inside a NumberPicker, so each wheel comes back as one view without
        // its inner children.
        if (root instanceof ViewGroup && !(root instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** Waits for the list to hold at least n rows and returns the row at position. */
    private static View row(RecyclerView list, int n, int position) {
        // The rows come from the server, so this waits until the adapter exists and holds at least
        // n items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        // An exact 1080 by 1920 measure and layout gives on-screen rows view holders;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The position must lie within the laid-out height, or no holder exists and reading
        // itemView throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Integer> follows(String username) {
        List<Integer> ids = new ArrayList<>();
        // The ids come back in the order the user record stores them. If the record has no
        // follow_teams array, getAsJsonArray returns null and the loop throws.
        for (JsonElement e : server.user(username).getAsJsonArray("follow_teams")) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    @Test
    public void meTabShowsTheProfileAndTheAnswerDot() {
        logIn("tester");
        // A controller is kept so the test can pause and resume the main screen to make it
        // refresh.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = mainController.get();
        tap(main, R.id.tab_more);
        assertEquals("tester", text(meView(main, R.id.userName)));
        assertEquals("浙江.杭州", text(meView(main, R.id.city)));
        assertEquals(View.GONE, meView(main, R.id.tvLogin).getVisibility());
        View dot = meView(main, R.id.message);
        View badge = main.findViewById(R.id.message_badge);
        // The answer dot and the tab badge show only once the unread state arrives, so the test
        // waits for both.
        waitFor(() -> dot.getVisibility() == View.VISIBLE && badge.getVisibility() == View.VISIBLE);

        tap(meView(main, R.id.QA));
        assertEquals(QuestionActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Opening the answers hides the dot in the Me tab and the badge on the tab bar together.
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals(View.GONE, badge.getVisibility());

        View systemDot = meView(main, R.id.systemInfoDot);
        waitFor(() -> systemDot.getVisibility() == View.VISIBLE);
        tap(meView(main, R.id.systemInfo));
        start(SystemInfoActivity.class, nextStarted(main));
        // After the system messages screen starts and all its requests end, pausing and resuming
        // the main screen makes it check again, and the dot is expected to be gone.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        mainController.pause().resume();
        waitFor(() -> systemDot.getVisibility() == View.GONE);

        tap(meView(main, R.id.setInfo));
        assertEquals(PersonalInfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(meView(main, R.id.myFocus));
        assertEquals(MyFocusActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void meTabAsGuestAsksToLogIn() {
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, R.id.tab_more);
        assertEquals(View.VISIBLE, meView(main, R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, meView(main, R.id.userInfo).getVisibility());
        assertEquals(View.GONE, meView(main, R.id.setInfo).getVisibility());
        assertEquals(View.GONE, meView(main, R.id.message).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.message_badge).getVisibility());
        // Each of these entries needs a session, so for a guest every tap opens the login screen
        // instead.
        for (int id : new int[] {R.id.QA, R.id.ttNfl, R.id.myCollect, R.id.myFocus, R.id.mySign, R.id.systemInfo, R.id.login}) {
            tap(meView(main, id));
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        // The about and feedback entries stay open to guests.
        tap(meView(main, R.id.aboutUs));
        assertEquals(AboutUsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(meView(main, R.id.messageBack));
        assertEquals(MessageBackActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void logOutAfterConfirming() {
        logIn("tester");
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = mainController.get();
        tap(main, R.id.tab_more);
        waitFor(() -> main.findViewById(R.id.message_badge).getVisibility() == View.VISIBLE);
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        tap(info, R.id.logout);
        assertEquals("是否退出当前账号登陆？", dialogTitle());
        // Cancelling keeps the session and leaves the profile screen open.
        tapDialogButton("取消");
        assertTrue(SpUtils.getBoolean("isLogin", false));
        assertFalse(info.isFinishing());

        tap(info, R.id.logout);
        tapDialogButton("确定");
        assertTrue(info.isFinishing());
        assertFalse(SpUtils.getBoolean("isLogin", false));
        // Confirming finishes the screen and clears the session: isLogin becomes false and uid
        // goes back to 0.
        assertEquals(0, SpUtils.getInt("uid", 0));

        // Resuming makes the main screen read the cleared session and fall back to the guest
        // layout.
        mainController.pause().resume();
        assertEquals(View.VISIBLE, meView(main, R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, meView(main, R.id.userInfo).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.message_badge).getVisibility());
    }

    @Test
    public void editProfileWithThePickersSavesOnLeaving() {
        logIn("rookie");
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        assertEquals("个人资料", text(info, android.support.v4.R.id.title));
        assertEquals("rookie", text(info, R.id.userName));
        assertEquals("137****0002", text(info, R.id.phone));
        // An unset gender and an unset home team both show the same placeholder text.
        assertEquals("设置", text(info, R.id.gender));
        assertEquals("设置", text(info, R.id.mainTeam));

        tap(info, R.id.genderLayout);
        wheels().get(0).setValue(1);
        tapDialogButton("确定");
        assertEquals("女", text(info, R.id.gender));

        tap(info, R.id.brithDayLayout);
        List<NumberPicker> date = wheels();
        assertEquals(3, date.size());
        // The wheels take the year, month and day numbers themselves, and the field shows a
        // two-digit month and day: 1998, 7 and 9 give 1998-07-09.
        date.get(0).setValue(1998);
        date.get(1).setValue(7);
        date.get(2).setValue(9);
        tapDialogButton("确定");
        assertEquals("1998-07-09", text(info, R.id.brithDay));

        tap(info, R.id.cityLayout);
        List<NumberPicker> city = wheels();
        assertEquals(2, city.size());
        // The province wheel lists 北京市 first. Index 2 selects 广东省, and with the city wheel left at
        // 广州市 the field shows the two joined as 广东省广州市.
        assertEquals("北京市", city.get(0).getDisplayedValues()[0]);
        city.get(0).setValue(2);
        tapDialogButton("确定");
        assertEquals("广东省广州市", text(info, R.id.city));

        // The profile is saved on leaving. After back finishes the screen, the server record holds
        // each picked value, with province and city stored apart.
        tap(info, R.id.back);
        waitFor(info::isFinishing);
        JsonObject saved = server.user("rookie");
        assertEquals("女", saved.get("gender").getAsString());
        assertEquals("1998-07-09", saved.get("birthday").getAsString());
        assertEquals("广东省", saved.get("province").getAsString());
        assertEquals("广州市", saved.get("city").getAsString());
        // home_team is 0 because no team was chosen for rookie.
        assertEquals(0, saved.get("home_team").getAsInt());

        // Loaded again, the profile shows the city alone; leaving it unchanged keeps the province.
        logIn("rookie");
        // logIn reloads the profile in the background, so the test waits for the cached copy to
        // hold the saved city before opening the screen.
        waitFor(() -> "广州市".equals(UserInfoResponse.getInstance().getData().getCity()));
        PersonalInfoActivity again = start(PersonalInfoActivity.class, new Intent());
        assertEquals("广州市", text(again, R.id.city));
        tap(again, R.id.back);
        waitFor(again::isFinishing);
        assertEquals("广东省", server.user("rookie").get("province").getAsString());
        assertEquals("广州市", server.user("rookie").get("city").getAsString());
    }

    /** Decodes the picked photo with the native graphics that the start command runs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeAvatarFromTheGallery() throws Exception {
        logIn("tester");
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        assertEquals("138****0000", text(info, R.id.phone));
        tap(info, R.id.headSel);
        Intent gallery = nextStarted(info);
        assertEquals(PhotoSelectActivity.class.getName(), gallery.getComponent().getClassName());

        PhotoSelectActivity picker = start(PhotoSelectActivity.class, gallery);
        // The gallery screen asks the system for an image with ACTION_PICK and waits for the
        // result.
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 ARGB bitmap, compressed as JPEG at quality 90, gives a real image file for
            // the picker to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK with the file's Uri completes the pick, and the gallery screen then
        // closes.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());

        // The upload ends asynchronously. The wait ends when the cached avatar path holds tester's
        // uid 45, and that path must equal the server's record.
        waitFor(() -> UserInfoResponse.getInstance().getData().getAvatar().contains("/img/avatar/45-"));
        assertEquals(UserInfoResponse.getInstance().getData().getAvatar(), server.user("tester").get("avatar").getAsString());
    }

    @Test
    public void chooseTheHomeTeam() {
        logIn("weibofan");
        ActivityController<PersonalInfoActivity> infoController =
                Robolectric.buildActivity(PersonalInfoActivity.class, new Intent()).setup();
        PersonalInfoActivity info = infoController.get();
        tap(info, R.id.mainTeamLayout);
        Intent next = nextStarted(info);
        assertEquals(MyHomeTeamActivity.class.getName(), next.getComponent().getClassName());

        // The team at index 2 of the server's teams table is expected at grid position 2, so the
        // grid keeps the table's order.
        JsonObject team = server.table("teams").get(2).getAsJsonObject();
        String name = team.get("name").getAsString();
        MyHomeTeamActivity homeTeam = start(MyHomeTeamActivity.class, next);
        RecyclerView grid = homeTeam.findViewById(R.id.teamRecycle);
        // row waits for all 32 teams and lays the grid out before the name is read.
        assertEquals(name, text(row(grid, 32, 2).findViewById(R.id.team_name)));
        tap(row(grid, 32, 2));
        // Tapping a team opens a dialog titled with its name in quotes.
        assertEquals("\"" + name + "\"", dialogTitle());
        tapDialogButton("取消");
        // Cancelling keeps weibofan's existing home team, id 3420.
        assertEquals(3420, UserInfoResponse.getInstance().getData().getHomeTeam().getId());

        tap(row(grid, 32, 2));
        tapDialogButton("确定");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(team.get("team_id").getAsInt(), UserInfoResponse.getInstance().getData().getHomeTeam().getId());

        // With no app for the link and no stock browser the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(row(grid, 32, 2));
        tap(ShadowDialog.getLatestDialog().findViewById(android.support.v4.R.id.title));
        assertFalse(homeTeam.isFinishing());
        // The check is switched off again so later starts are recorded as usual.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The third action: the dialog's title opens the team's page on the social site and closes the screen.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://weibo.com/u/" + team.get("weibo_uid").getAsLong()));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.sina.weibo";
        app.activityInfo.name = "com.sina.weibo.PageActivity";
        // Registering an activity for this exact VIEW intent makes it resolve, so tapping the
        // title now starts it.
        shadowOf(homeTeam.getPackageManager()).addResolveInfoForIntent(page, app);
        tap(row(grid, 32, 2));
        tap(ShadowDialog.getLatestDialog().findViewById(android.support.v4.R.id.title));
        // The started intent carries the team page's Uri, and the team screen closes after
        // starting it.
        assertEquals(page.getData(), shadowOf(homeTeam).getNextStartedActivity().getData());
        assertTrue(homeTeam.isFinishing());

        // Pausing and resuming makes the profile screen show the team chosen on the other screen.
        infoController.pause().resume();
        assertEquals(name, text(info, R.id.mainTeam));
        tap(info, R.id.back);
        waitFor(info::isFinishing);
        // After the profile screen is left, the server record holds the chosen team's id.
        assertEquals(team.get("team_id").getAsInt(), server.user("weibofan").get("home_team").getAsInt());
    }

    @Test
    public void changePassword() {
        logIn("weibofan");
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        tap(info, R.id.passWord);
        Intent next = nextStarted(info);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        ChangePasswordActivity change = start(ChangePasswordActivity.class, next);
        List<HttpUrl> sent = sentRequests();
        type(change, R.id.Psw, "pass678");
        type(change, R.id.newPsw, "secret9");
        type(change, R.id.rePsw, "secret9");
        tap(change, R.id.complete);
        // Success asks the user to log in again, closes both the change screen and the profile
        // screen behind it, and ends the session.
        waitForToast("密码修改成功请重新登录");
        assertTrue(change.isFinishing());
        assertTrue(info.isFinishing());
        assertFalse(SpUtils.getBoolean("isLogin", false));
        assertEquals("secret9", server.user("weibofan").get("password").getAsString());
        assertPasswordsOutOfTheUrl(sent, "update_pwd");
    }

    @Test
    public void passwordRules() {
        logIn("rookie");
        ChangePasswordActivity change = start(ChangePasswordActivity.class, new Intent());
        // Each row holds the old password, the new password, the repeat and the toast expected for
        // that refusal.
        String[][] refused = {
            {"", "abc123", "abc123", "请输入原密码"},
            {"rookie1", "", "abc123", "请输入新密码"},
            {"rookie1", "ab12", "abc123", "密码为6-18位字母数字混合"},
            {"rookie1", "abc123", "", "请确认新密码"},
            {"rookie1", "abc123", "abc", "密码为6-18位字母数字混合"},
            {"rookie1", "123456", "123456", "密码为6-18位字母数字混合"},
            {"rookie1", "abcdef", "abcdef", "密码为6-18位字母数字混合"},
        };
        for (String[] c : refused) {
            // Resetting first makes the assertion read a toast from this case; otherwise the same
            // message left by the case before would pass unnoticed.
            ShadowToast.reset();
            type(change, R.id.Psw, c[0]);
            type(change, R.id.newPsw, c[1]);
            type(change, R.id.rePsw, c[2]);
            tap(change, R.id.complete);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        TextView hint = change.findViewById(R.id.hint);
        // The repeat is not compared here: the server refuses it, and its message shows inline.
        type(change, R.id.Psw, "rookie1");
        type(change, R.id.newPsw, "abc123");
        type(change, R.id.rePsw, "abc124");
        tap(change, R.id.complete);
        // The server's refusal shows in the hint view rather than as a toast, so the wait polls
        // the hint's text.
        waitFor(() -> "两次输入的密码不一致".equals(hint.getText().toString()));
        // Only the old and repeat fields change while the new field keeps abc123, so the two now
        // match and only the wrong old password remains to be refused.
        type(change, R.id.Psw, "wrong1");
        type(change, R.id.rePsw, "abc123");
        tap(change, R.id.complete);
        waitFor(() -> "原密码错误".equals(hint.getText().toString()));
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertFalse(change.isFinishing());
        assertTrue(SpUtils.getBoolean("isLogin", false));
        // The refused attempts leave the session and the stored password rookie1 as they were.
        assertEquals("rookie1", server.user("rookie").get("password").getAsString());
    }

    @Test
    public void linkAndUnlinkSocialAccounts() {
        logIn("tester");
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        tap(info, R.id.login);
        Intent next = nextStarted(info);
        assertEquals(ThirdLoginListActivity.class.getName(), next.getComponent().getClassName());

        ThirdLoginListActivity list = start(ThirdLoginListActivity.class, next);
        waitFor(() -> "未绑定".equals(text(list, R.id.QQ)));
        assertEquals("未绑定", text(list, R.id.weChat));
        assertEquals("未绑定", text(list, R.id.sina));

        // With no profile set, the social sign-in returns nothing, and the screen reports that as
        // cancelled.
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        tap(list, R.id.qqLayout);
        assertEquals("确定绑定QQ吗？", dialogTitle());
        tapDialogButton("确定");
        waitForToast("取消了");

        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "qq-4545");
        profile.put("name", "qqfan");
        profile.put("iconurl", "http://img.example/q.png");
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, profile);
        // The profile is cleared in finally, so a failed assertion still leaves no QQ profile set
        // for the later steps.
        try {
            tap(list, R.id.qqLayout);
            tapDialogButton("确定");
            waitForToast("绑定成功");
            waitFor(() -> "已绑定".equals(text(list, R.id.QQ)));
            // The server stores the link under oauth.qq, with the profile's uid as openid along
            // with its name.
            JsonObject qq = server.user("tester").getAsJsonObject("oauth").getAsJsonObject("qq");
            assertEquals("qq-4545", qq.get("openid").getAsString());
            assertEquals("qqfan", qq.get("name").getAsString());
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        }

        // Unlinking succeeds with no profile set.
        tap(list, R.id.qqLayout);
        assertEquals("确定解除QQ绑定吗？", dialogTitle());
        tapDialogButton("确定");
        waitForToast("解绑成功");
        waitFor(() -> "未绑定".equals(text(list, R.id.QQ)));
        assertNull(server.user("tester").getAsJsonObject("oauth").get("qq"));
    }

    @Test
    public void followAnotherTeam() {
        logIn("weibofan");
        Robolectric.buildActivity(AtlasActivity.class, new Intent().putExtra("type", "cheer")).setup().destroy();
        MyFocusActivity focus = start(MyFocusActivity.class, new Intent());
        RecyclerView grid = focus.findViewById(R.id.teamRecycle);
        View third = row(grid, 32, 2);
        assertEquals("我的关注", text(focus, android.support.v4.R.id.title));
        // weibofan starts with one followed team, shown as (1) with a single row in the followed
        // list.
        assertEquals("(1)", text(focus, R.id.focus_num));
        assertEquals(1, ((RecyclerView) focus.findViewById(R.id.focus_Recycle)).getAdapter().getItemCount());

        // The count on screen changes at once, and the server is checked only after leaving.
        tap(third);
        assertEquals("(2)", text(focus, R.id.focus_num));
        focus.onBackPressed();
        waitFor(focus::isFinishing);
        int id = server.table("teams").get(2).getAsJsonObject().get("team_id").getAsInt();
        // The new team's id follows the existing 3420 in the stored list.
        assertEquals(List.of(3420, id), follows("weibofan"));
        // The cached profile is refreshed after the save, and the wait ends when it lists both
        // teams.
        waitFor(() -> UserInfoResponse.getInstance().getData().getFollowTeams().size() == 2);
    }

    @Test
    public void leavingFollowsUnchangedSendsNothing() {
        logIn("rookie");
        MyFocusActivity empty = start(MyFocusActivity.class, new Intent());
        // row is called here only to wait for the grid to load before the empty-list notice is
        // checked.
        row(empty.findViewById(R.id.teamRecycle), 32, 0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tishi).getVisibility());
        empty.onBackPressed();
        // With nothing changed, back finishes the screen at once and rookie's empty list stays
        // empty.
        assertTrue(empty.isFinishing());
        assertEquals(List.of(), follows("rookie"));

        logIn("tester");
        MyFocusActivity focus = start(MyFocusActivity.class, new Intent());
        RecyclerView grid = focus.findViewById(R.id.teamRecycle);
        row(grid, 32, 0);
        tap(focus, R.id.back);
        assertTrue(focus.isFinishing());
        // Leaving with the follows unchanged closes the screen without showing the loading dialog.
        assertFalse(focus.loadingDialog.isShowing());

        // Unfollowing and following again leaves the same teams, sent again as they were.
        focus = start(MyFocusActivity.class, new Intent());
        grid = focus.findViewById(R.id.teamRecycle);
        tap(row(grid, 32, 0));
        assertEquals("(1)", text(focus, R.id.focus_num));
        tap(row(grid, 32, 0));
        focus.onBackPressed();
        waitFor(focus::isFinishing);
        // The ids are compared as a set, so the order in which the teams are stored again does not
        // matter.
        assertEquals(Set.of(3400, 3416), new HashSet<>(follows("tester")));
    }

    @Test
    public void myCollectionsOpenAndRemove() {
        logIn("tester");
        MyCollectActivity collect = start(MyCollectActivity.class, new Intent());
        RecyclerView list = collect.findViewById(R.id.collRv);
        View first = row(list, 1, 0);
        JsonObject news = server.table("contents").get(0).getAsJsonObject();
        // The title shows the content's title after the [资讯] prefix.
        assertEquals("[资讯]" + news.get("title").getAsString(), text(first.findViewById(R.id.title)));

        tap(first);
        Intent open = nextStarted(collect);
        assertEquals(WebDetailActivity.class.getName(), open.getComponent().getClassName());
        // Opening an entry passes the content's id as the id extra.
        assertEquals(news.get("id").getAsInt(), open.getIntExtra("id", 0));

        tap(first.findViewById(R.id.collection));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        for (JsonElement c : server.table("collections")) {
            // No collection row for tester's uid 45 may remain on the server.
            assertFalse(c.getAsJsonObject().get("uid").getAsInt() == 45);
        }
    }

    @Test
    public void profileIsLoadedAgainAfterARestart() {
        JsonObject user = server.user("tester");
        // The session is written straight into SpUtils, then the application's onCreate runs again
        // to act as a restart.
        SpUtils.put("isLogin", true);
        SpUtils.put("uid", user.get("uid").getAsInt());
        SpUtils.put("call", user.get("callback_verify").getAsString());
        RuntimeEnvironment.getApplication().onCreate();
        // The restart loads the profile in the background, and the screens below are opened only
        // after the singleton holds data.
        waitFor(() -> UserInfoResponse.getInstance().getData() != null);

        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, R.id.tab_more);
        assertEquals("tester", text(meView(main, R.id.userName)));
        MyFocusActivity focus = start(MyFocusActivity.class, new Intent());
        row(focus.findViewById(R.id.teamRecycle), 32, 0);
        // The followed count comes from the reloaded profile, in which tester follows two teams.
        assertEquals("(2)", text(focus, R.id.focus_num));
    }
}
