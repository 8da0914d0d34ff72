/*
 * Splits a ranking reply between a top list and a bottom list, and shows the bottom section only
 * when there are more than four entries. Items are appended, not replaced, so each call adds to
 * what the lists already hold. Network errors get no handling beyond the base class, and a
 * non-zero code is silently ignored.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.bean.RankingResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class RankingListCallback extends StringCallback {
    final RankingListActivity activity;

    RankingListCallback(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            RankingResponse response1 = GsonProvider.create().fromJson(response.body(), RankingResponse.class);

            if (response1 != null && response1.getCode() == 0) {

                // For example, 10 entries put indices 0 to 3 on top and 4 to 9 below, while
                // exactly 4 take the other branch. A null data list throws here and shows the
                // load-error toast.
                if (response1.getData().size() > 4) {
                    activity.bottomLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 4; i++) {
                        activity.topItems.add(response1.getData().get(i));
                    }

                    for (int i = 4; i < response1.getData().size(); i++) {
                        activity.bottomItems.add(response1.getData().get(i));
                    }

                    activity.topAdapter.notifyDataSetChanged();
                    activity.bottomAdapter.notifyDataSetChanged();

                } else {
                    // With four or fewer entries every one goes on top. Only the top adapter is
                    // notified in this branch.
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.topItems.addAll(response1.getData());
                    activity.topAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
