/*
 * Builds one web share and lets the user pick where it goes. share fills a UMWeb from the url,
 * title and thumb, then shows a list dialog of platform names. The picked index selects the
 * platform, and a ResultToast reports the outcome as a short toast on the same activity.
 */
package com.welrozo.app.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link: asks for the platform, then sends the page with its title and thumbnail.
 * A thumb that is not an http(s) URL is used as the description instead.
 */
public class ShareUtils {

    /**
     * Parallel to PLATFORM_NAMES: the dialog's index into the names is used to pick from this
     * array, so both arrays must keep the same order and length. For example, tapping QQ gives
     * which = 1 and so SHARE_MEDIA.QQ.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};
    private static final String[] PLATFORM_NAMES = {"微信", "QQ", "微博"};

    public static void share(final Activity activity, String thumb, String title, String url) {
        final UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // A null thumb also fails this test, so in that case the description is set to null.
        if (thumb != null && (thumb.startsWith("http://") || thumb.startsWith("https://"))) {
            web.setThumb(new UMImage(activity, thumb));
        } else {
            web.setDescription(thumb);
        }
        // The share starts only after a platform is chosen, so dismissing the list shares nothing.
        new AlertDialog.Builder(activity)
                .setItems(PLATFORM_NAMES, (dialog, which) -> new ShareAction(activity)
                        .setPlatform(PLATFORMS[which])
                        .withMedia(web)
                        .setCallback(new ResultToast(activity))
                        .share())
                .show();
    }

    /** Tells the user how the share ended. */
    private static class ResultToast implements UMShareListener {
        private final Activity activity;

        ResultToast(Activity activity) {
            this.activity = activity;
        }

        /**
         * Nothing is shown when sharing begins; only the three outcomes below get a toast.
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }
}
