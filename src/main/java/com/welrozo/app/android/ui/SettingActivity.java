/*
 * Settings screen that shows the cache size, offers cache clearing behind a confirm dialog, checks
 * for an app update, and keeps three stored switches. onCreate binds the views, shows the cache
 * size, and loads each checkbox from SpUtils before attaching its change listener. Update checking
 * sends a GET tagged with this activity, and the response callback can open the update dialog
 * through showUpdateDialog. onDestroy closes the clear-cache dialog and cancels the requests
 * tagged with this activity.
 */
package com.welrozo.app.android.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.myview.UpdateDialog;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.CacheUtils;
import com.welrozo.app.android.utils.SpUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.emptyImage)
    CheckBox emptyImage;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.clear)
    RelativeLayout clear;
    @BindView(R.id.checkUpdate)
    RelativeLayout checkUpdate;
    @BindView(R.id.push)
    CheckBox push;
    @BindView(R.id.autoPlay)
    CheckBox autoPlay;

    private void showCacheSize() {
        // The screen title is also set here, so it is only set when this method runs from
        // onCreate.
        title.setText("设置");
        try {
            // Any failure while computing the cache size is only logged, and the size text then
            // keeps its layout default.
            size.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kept in fields so onDestroy can dismiss a clear-cache dialog that is still on screen.
     */
    CustomDialog dialog;
    UpdateDialog updateDialog;

    private void showClearCacheDialog() {
        dialog = new CustomDialog(SettingActivity.this);
        dialog.setDialogTitle("是否清除缓存？");
        dialog.setConfirm("确定", new ClearCacheDialogListener(this));

        dialog.setCancel("取消", new DismissDialogListener(this));
        dialog.show();
    }


    @OnClick({R.id.back, R.id.clear, R.id.checkUpdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.clear:
                showClearCacheDialog();
                break;
            case R.id.checkUpdate:
                checkVersion();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        showCacheSize();
        // Each box is set from storage before its listener is attached, so this initial setChecked
        // does not fire the listener; the defaults are off for isShow and push and on for auto
        // play.
        emptyImage.setChecked(SpUtils.getBoolean("isShow", false));
        emptyImage.setOnCheckedChangeListener(new SettingShowSwitchListener(this));
        push.setChecked(SpUtils.getBoolean("pref_key_push", false));
        push.setOnCheckedChangeListener(new SettingPushSwitchListener(this));
        autoPlay.setChecked(SpUtils.getBoolean("pref_key_auto_play", true));
        autoPlay.setOnCheckedChangeListener(new AutoPlayCheckListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing an open dialog here keeps it from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Cancels every request tagged with this activity, such as the version check.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "setting");
    }

    final float getVersionCode(Context ctx) {
        // Returns 0 if the package info lookup fails; otherwise it returns the manifest
        // versionCode as a float, for example 23 becomes 23.0.
        float versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode

            versionCode = Float.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return versionCode;
    }

    private void checkVersion() {

        // The version check sends a null parameter map and is tagged with this activity so
        // onDestroy can cancel it.
        GetRequest callback = (GetRequest) OkGo.get("http://api.sports.example/setting2017" + com.welrozo.app.android.utils.UrlBuilder.build("check_version", 0, "", 0, null)).tag(this);

        callback.execute(new VersionCheckCallback(this));
    }

    final void showUpdateDialog(String apkUrl, String updateContent) {
        updateDialog = new UpdateDialog(SettingActivity.this, updateContent);
        // The click view is ignored; each confirm builds a listener holding the apk URL and calls
        // its onConfirm.
        updateDialog.setUpdateListener(view -> new UpdateConfirmListener(this, apkUrl).onConfirm());
        updateDialog.show();
    }
}
