/*
 * Appends a page of system info comments to activity.items and refreshes the adapter. A null parse
 * result is ignored. Code "0" adds the comments when present and refreshes even when none came;
 * any other code shows the server message.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.CommentListResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class SystemInfoLoadCallback extends StringCallback {
    final SystemInfoActivity activity;

    SystemInfoLoadCallback(SystemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        CommentListResponse commentListResponse = GsonProvider.create().fromJson(response.body(),
                CommentListResponse.class);
        if (commentListResponse != null) {
            // The code is a string here, so it is compared with equals("0") rather than as a
            // number.
            if (commentListResponse.getCode().equals("0")) {
                if (commentListResponse.getComments() != null) {
                    activity.items.addAll(commentListResponse.getComments());
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(activity, commentListResponse.getMessage());
            }
        }
    }
}
