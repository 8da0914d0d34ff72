package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.TeamResponse3;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Handles the response for the team news list. Both outcomes close the loading dialog.
 */
class TeamDetailFourCallback extends StringCallback{

    final TeamDetailFourFragment mRecyclerView;

    TeamDetailFourCallback(TeamDetailFourFragment recyclerView) {
        this.mRecyclerView = recyclerView;

    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        mRecyclerView.loadingDialog.dismiss();
        ToastUtils.show(mRecyclerView.getActivity(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The list is cleared before parsing. A failed or non-zero response therefore leaves the
        // list empty rather than showing stale data.
        mRecyclerView.newsList.clear();
        mRecyclerView.loadingDialog.dismiss();
        try {
            TeamResponse3 data = GsonProvider.create().fromJson(response.body(), TeamResponse3.class);
            if (data.getCode() == 0) {
                mRecyclerView.newsList.addAll(data.getData().getNewsetList());
                // Setting the adapter again makes the list redraw with the newly filled data.
                mRecyclerView.recyclerView.setAdapter(mRecyclerView.adapter);
            } else {
                ToastUtils.show(mRecyclerView.getActivity(), data.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mRecyclerView.getActivity(), "数据加载出错");
        }

    }
}
