package com.welrozo.app.android.app;

import android.app.Activity;
import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The application: sets up preferences and the HTTP client, and keeps the screens that other
 * screens close when an account flow ends.
 */
public class App extends Application {
    /**
     * Screens registered under a key ("Login", "Info") so that a later step can close them.
     */
    public static Map<String, Activity> activityMap = new HashMap<>();

    /**
     * Order matters: preferences before any read, OkGo before the first request that fetchUserInfo
     * may send.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because the auto-play read and the login check below both go through
        // SpUtils.
        SpUtils.init(this);
        // The auto-play switch is kept in the preferences; the lists read it from ExposureTracker.
        ExposureTracker.autoPlay = SpUtils.getBoolean("pref_key_auto_play", true);
        // The client built here serves every OkGo request, fetchUserInfo's included, so it has to
        // be set before that call.
        OkGo.getInstance().init(this).setOkHttpClient(createHttpClient());
        // The profile lives only in memory, so a signed-in user's is loaded again at every start.
        if (SpUtils.getBoolean("isLogin", false)) {
            fetchUserInfo();
        }
    }

    /**
     * Reloads the signed-in user's profile (user2017 get_userinfo for the stored uid) into
     * UserInfoResponse.getInstance(); a failed or refused reply leaves the profile as it was.
     */
    public static void fetchUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        // With no stored uid this sends "0".
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        String url = "http://api.sportsapp.example/user2017" + UrlBuilder.build("get_userinfo", 0, "", 0, params);
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserInfoResponse reply = GsonProvider.create().fromJson(response.body(), UserInfoResponse.class);
                    // A reply that parses to null or carries a non-zero code leaves the held
                    // profile unchanged.
                    if (reply != null && reply.getCode() == 0) {
                        UserInfoResponse.getInstance().setData(reply.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With the system property "api.server" set (for example http://127.0.0.1:8765), every
     * request goes to that scheme, host and port, its path and query kept.
     */
    private static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String server = System.getProperty("api.server");
        if (server != null) {
            // HttpUrl.get throws IllegalArgumentException on a malformed value, so a bad property
            // stops startup. It is parsed once here, not per request.
            HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> {
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
        }
        return builder.build();
    }

    /**
     * Finishes the screen registered under key and forgets it.
     */
    public static void finishActivities(String key) {
        // Removing before finishing makes a repeated or unknown key a no-op.
        Activity activity = activityMap.remove(key);
        if (activity != null) {
            activity.finish();
        }
    }
}
