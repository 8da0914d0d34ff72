/*
 * Drives the account screens through Robolectric against the test server from ServerTest. Each
 * test starts an activity, types into its fields and taps its buttons. It then checks the latest
 * toast, the next started activity, the values stored through SpUtils and the user records on the
 * server. The local checks are tried first with empty fields, then a server refusal, then the
 * accepted case, so one activity instance walks from its earliest rejection to success.
 */
package com.welrozo.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrozo.app.android.ServerTest;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.SpUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 32 to 38: log in, social log-in, register and recover the password. */
public class AccountTest extends ServerTest {

    @Test
    public void logInWithNameAndPassword() {
        List<HttpUrl> sent = sentRequests();
        LoginActivity login = start(LoginActivity.class, new Intent());
        // With both fields empty, the tap must stop at the name check before any password rule
        // runs.
        tap(login, R.id.login);
        assertEquals("请填写用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.userName, "tester");
        tap(login, R.id.login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // A wrong password gets past the local checks. The toast only has to mention the password,
        // and isLogin must still be false afterwards.
        type(login, R.id.Psw, "wrong1");
        tap(login, R.id.login);
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("密码"));
        assertFalse(SpUtils.getBoolean("isLogin", false));

        type(login, R.id.Psw, "abc123");
        tap(login, R.id.login);
        // Success closes the login screen, so isFinishing signals that the reply has been handled
        // and the stored session can be read.
        waitFor(login::isFinishing);
        assertTrue(SpUtils.getBoolean("isLogin", false));
        // The uid and the saved name come from the server's record for tester, which answers with
        // uid 45.
        assertEquals(45, SpUtils.getInt("uid", 0));
        assertEquals("tester", SpUtils.getString("userN", ""));
        assertPasswordsOutOfTheUrl(sent, "login");
    }

    @Test
    public void socialLogInKnownAccountLogsIn() {
        // A social profile with no uid must not start a log-in, so the progress dialog is never
        // shown.
        UMShareAPI.setProfile(SHARE_MEDIA.SINA, new HashMap<>());
        LoginActivity noId = start(LoginActivity.class, new Intent());
        tap(noId, R.id.weiBo);
        assertFalse(noId.progressDialog.isShowing());

        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wb-10001");
        profile.put("name", "weibofan");
        UMShareAPI.setProfile(SHARE_MEDIA.SINA, profile);
        // A fresh LoginActivity is started so the second tap shares no state with the refused
        // attempt above.
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.weiBo);
        waitFor(login::isFinishing);
        // This profile's uid is already known to the server, so the tap logs straight in as uid 46
        // instead of asking for details.
        assertEquals(46, SpUtils.getInt("uid", 0));
    }

    @Test
    public void socialLogInNewAccountCompletesDetails() {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "qq-new-1");
        profile.put("name", "newcomer");
        profile.put("iconurl", "http://img.example/a.png");
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, profile);
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.QQ);
        // An unknown social uid is not logged in directly; the login screen passes it on as the
        // openid extra to the details screen.
        Intent next = nextStarted(login);
        assertEquals(CompleteInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qq-new-1", next.getStringExtra("openid"));

        // The details screen is started from the intent the login screen built, so it receives
        // that openid.
        CompleteInformationActivity complete = start(CompleteInformationActivity.class, next);
        List<HttpUrl> sent = sentRequests();
        tap(complete, R.id.gainCode);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(complete, R.id.phone, "13900000011");
        tap(complete, R.id.gainCode);
        waitForToast("验证码已发送");
        // The code is read back from the server for this number, so the test never needs to know
        // how codes are made.
        type(complete, R.id.code, server.lastSmsCode("13900000011"));
        type(complete, R.id.userName, "newcomer");
        type(complete, R.id.Psw, "123456");
        type(complete, R.id.rePsw, "123456");
        tap(complete, R.id.complete);
        // Six digits pass the length rule but fail the rule that letters and digits be mixed, so
        // 123456 is refused.
        assertEquals("密码为6到18位字母数字混合", ShadowToast.getTextOfLatestToast());
        type(complete, R.id.Psw, "abc456");
        type(complete, R.id.rePsw, "abc456");
        tap(complete, R.id.complete);
        // On success the details screen logs the new account in, which isLogin turning true shows.
        waitFor(() -> SpUtils.getBoolean("isLogin", false));
        assertEquals("newcomer", server.user("newcomer").get("username").getAsString());
        assertPasswordsOutOfTheUrl(sent, "oauth_info");
    }

    @Test
    public void registerInTwoStepsWithTheSmsCode() {
        RegistActivity regist = start(RegistActivity.class, new Intent());
        tap(regist, R.id.regist);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.phone, "13912341234");
        tap(regist, R.id.gainCode);
        waitForToast("验证码已发送");
        // The typed code differs from the sent one in either case: 000000 is used, unless that is
        // the sent code, and then 111111 is used.
        type(regist, R.id.code, "000000".equals(server.lastSmsCode("13912341234")) ? "111111" : "000000");
        tap(regist, R.id.regist);
        waitForToast("验证码错误");
        // A refused code must not advance to the second step.
        assertNull(shadowOf(regist).getNextStartedActivity());

        type(regist, R.id.code, server.lastSmsCode("13912341234"));
        tap(regist, R.id.regist);
        Intent next = nextStarted(regist);
        assertEquals(PRInforMationActivity.class.getName(), next.getComponent().getClassName());

        PRInforMationActivity info = start(PRInforMationActivity.class, next);
        List<HttpUrl> sent = sentRequests();
        // The second step shows the number masked: the first three and last four digits stay and
        // the middle four become stars.
        assertEquals("139****1234", ((TextView) info.findViewById(R.id.phone)).getText().toString());
        type(info, R.id.userName, "rookie2");
        type(info, R.id.Psw, "pass12");
        type(info, R.id.rePsw, "pass12");
        tap(info, R.id.complete);
        waitForToast("注册成功");
        // A finished registration sends the user to the login screen rather than logging in.
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13912341234", server.user("rookie2").get("mobile").getAsString());
        assertPasswordsOutOfTheUrl(sent, "mobile_register_info");
    }

    @Test
    public void recoverThePasswordInTwoSteps() {
        FindPasswordActivity find = start(FindPasswordActivity.class, new Intent());
        tap(find, R.id.gainCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(find, R.id.phone, "13700000002");
        tap(find, R.id.gainCode);
        waitForToast("验证码已发送");
        type(find, R.id.code, server.lastSmsCode("13700000002"));
        tap(find, R.id.regist);
        Intent next = nextStarted(find);
        assertEquals(FindPswTwoActivity.class.getName(), next.getComponent().getClassName());

        FindPswTwoActivity two = start(FindPswTwoActivity.class, next);
        List<HttpUrl> sent = sentRequests();
        // With both fields empty the new-password check fires first.
        tap(two, R.id.complete);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(two, R.id.newPsw, "newpw88");
        type(two, R.id.rePsw, "newpw88");
        tap(two, R.id.complete);
        waitForToast("密码修改成功");
        // The phone number used is the rookie account's, so it is rookie's stored password that
        // changes.
        assertEquals("newpw88", server.user("rookie").get("password").getAsString());
        assertPasswordsOutOfTheUrl(sent, "repwd_new");
    }
}
