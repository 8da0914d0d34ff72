package com.welrozo.app.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.welrozo.app.android.app.App;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.server.ApiServer;
import com.welrozo.app.android.utils.SpUtils;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the tests that talk to the server stand-in: one server per test class on a free port,
 * the app pointed at it through "api.server", and helpers to wait for replies and to log in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        System.setProperty("api.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.server");
    }

    /** The app's process-wide state outlives a test here, as it would not outlive a process. */
    @Before
    public void forgetProcessState() throws Exception {
        UserInfoResponse.instance = null;
        Field listeners = MessageDispatcher.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(MessageDispatcher.getInstance())).clear();
    }

    /** Runs the main looper until the condition holds; replies come in on OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void waitForToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + ", last was " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Stores a login as the log-in screen does and loads the profile the way the app restores it. */
    protected static void logIn(String username) {
        JsonObject user = server.user(username);
        SpUtils.put("isLogin", true);
        SpUtils.put("uid", user.get("uid").getAsInt());
        SpUtils.put("call", user.get("callback_verify").getAsString());
        SpUtils.put("userN", username);
        App.fetchUserInfo();
        waitFor(() -> {
            UserInfoResponse profile = UserInfoResponse.getInstance();
            return profile.getData() != null && profile.getData().getUid() == user.get("uid").getAsInt();
        });
    }

    /** The URLs the app sends from now on, as the code writes them, before "api.server" redirects them. */
    protected static List<HttpUrl> sentRequests() {
        List<HttpUrl> sent = new CopyOnWriteArrayList<>();
        OkHttpClient.Builder client = OkGo.getInstance().getOkHttpClient().newBuilder();
        client.interceptors().add(0, chain -> {
            sent.add(chain.request().url());
            return chain.proceed(chain.request());
        });
        OkGo.getInstance().setOkHttpClient(client.build());
        return sent;
    }

    /** The action's request went over https and kept the passwords out of its URL. */
    protected static void assertPasswordsOutOfTheUrl(List<HttpUrl> sent, String action) {
        HttpUrl url = sent.stream().filter(u -> action.equals(u.queryParameter("action"))).findFirst().get();
        assertTrue(url.isHttps());
        assertFalse(url.query().contains("password"));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and lets the main looper run, which also re-arms ButterKnife's debounced clicks. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
