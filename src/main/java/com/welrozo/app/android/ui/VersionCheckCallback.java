/*
 * Compares the server's latest Android version with the installed one, for the settings page. The
 * reply code is compared as the string "0". On a match, the remote versionCode is compared with
 * activity.getVersionCode, and only a strictly higher remote value opens the update dialog with
 * the download link and update notes.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.VersionResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class VersionCheckCallback extends StringCallback {
    final SettingActivity activity;

    VersionCheckCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            VersionResponse versionResponse = GsonProvider.create().fromJson(response.body(), VersionResponse.class);
            if (versionResponse.getCode().equals("0")) {
                // Example: a remote 12 against an installed 12 shows the up-to-date toast, while
                // 13 against 12 opens the dialog.
                if (versionResponse.getData().getAndroid().getVersionCode() > activity.getVersionCode(activity)) {
                    // 显示升级详情
                    activity.showUpdateDialog(versionResponse.getData().getAndroid().getDownLink(), versionResponse.getData().getAndroid().getUpdateContent());
                } else {
                    ToastUtils.show(activity, "当前已是最新版本");
                }
            } else {
                // A nonzero code shows the server's msg; a null anywhere in the getter chain ends
                // in the catch with the load-error toast.
                ToastUtils.show(activity, versionResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
