package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.CommentListResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import d.g.a.c.e_2;
import d.g.a.j.g_2;

/**
 * Appends a loaded page of comments to the system info list.
 */
class SystemInfoLoadCallback extends e_2 {
    final SystemInfoActivity activity;

    SystemInfoLoadCallback(SystemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        CommentListResponse commentListResponse = GsonProvider.create().fromJson(response.a(),
                CommentListResponse.class);
        // A null parse result is ignored with no message shown.
        if (commentListResponse != null) {
            if (commentListResponse.getCode().equals("0")) {
                // A code 0 reply without comments still refreshes the adapter and adds nothing.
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
