/*
 * Loads MatchDetailFragment's content from a response whose shape depends on the fragment's
 * "state" argument. A state of 0 parses a GameResponse into list2 for mFollowAdapter. Any other
 * value parses a VideoResponse into list for mVideoAdapter. A video success also schedules
 * ExposureRunnable one second later. Errors, non-zero codes and parse failures show toasts.
 */
package com.welrozo.app.android.fragment;

import android.os.Handler;

import com.welrozo.app.android.bean.GameResponse;
import com.welrozo.app.android.bean.VideoResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class NewestNewsCallback extends StringCallback {
    final MatchDetailFragment fragment;

    NewestNewsCallback(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<String> response){
        super.onError(response);
        ToastUtils.show(this.fragment.getContext(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response){
        // Both lists are cleared and their adapters notified before parsing.
        this.fragment.list2.clear();
        this.fragment.list.clear();
        this.fragment.mFollowAdapter.notifyDataSetChanged();
        this.fragment.mVideoAdapter.notifyDataSetChanged();

        try {
            // With no "state" key, Bundle.getInt returns 0 and the news branch is chosen. A null
            // arguments bundle throws here and ends in the generic error toast.
            if (this.fragment.getArguments().getInt("state") == 0) {
                GameResponse gameResponse = GsonProvider.create().fromJson(response.body(), GameResponse.class);
                if (gameResponse.getCode() == 0) {
                    this.fragment.list2.addAll(gameResponse.getData().getNewsList());
                    this.fragment.mFollowAdapter.notifyDataSetChanged();
                } else {
                    // Only the branch that matched is refilled, so the other list stays empty
                    // after the clear above.
                    ToastUtils.show(this.fragment.getContext(), gameResponse.getMessage());
                }
            } else {
                VideoResponse videoResponse = GsonProvider.create().fromJson(response.body(), VideoResponse.class);
                if (videoResponse.getCode() == 0) {
                    this.fragment.list.addAll(videoResponse.getData().getVideoList());
                    (new Handler()).postDelayed(new ExposureRunnable(this), 1000L);
                    this.fragment.mVideoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(this.fragment.getContext(), videoResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error or a null data object leaves both lists empty and shows a generic
            // toast.
            ToastUtils.show(this.fragment.getContext(), "数据加载出错");
        }

    }
}
