/*
 * Handles the class-info response for ClassActivity. On both paths the loading dialog is dismissed
 * first. A code of "0" copies the data object's link, title, pic and share_link into the
 * activity's page and share fields, sets the title view and loads the page. Any other code shows
 * the server's msg as a toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class ClassInfoCallback extends StringCallback {

    final com.welrozo.app.android.ui.ClassActivity activity;

    ClassInfoCallback(com.welrozo.app.android.ui.ClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            // A missing data object makes optJSONObject return null, so the next read throws and
            // the catch shows the load-error toast; malformed JSON ends there as well.
            JSONObject jsonObject = new JSONObject(response.body());
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            if (code.equals("0")) {
                JSONObject data = jsonObject.optJSONObject("data");
                activity.pageUrl = data.optString("link");
                activity.shareContent = data.optString("title");
                activity.shareTitle = data.optString("pic");
                activity.shareUrl = data.optString("share_link");
                activity.title.setText(activity.shareContent);
                activity.loadPage(activity.pageUrl);
                activity.loadUrlIfNotEmpty(activity.pageUrl);
            } else {
                ToastUtils.show(activity, msg);
            }
        }catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }

}
