/*
 * Handles the team news reply for TeamDetailFourFragment. It clears newsList and closes the
 * loading dialog first. On code 0 it fills newsList from the reply and then attaches the
 * fragment's adapter to the RecyclerView. Other codes show the reply's message, and exceptions
 * show a fixed toast.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.TeamResponse3;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamDetailFourCallback extends StringCallback{

    final TeamDetailFourFragment fragment;

    TeamDetailFourCallback(TeamDetailFourFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        fragment.loadingDialog.dismiss();
        ToastUtils.show(fragment.getActivity(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Clearing before parsing means a failed or non-zero reply leaves the list empty rather
        // than showing older items.
        fragment.newsList.clear();
        fragment.loadingDialog.dismiss();
        try {
            TeamResponse3 data = GsonProvider.create().fromJson(response.body(), TeamResponse3.class);
            if (data.getCode() == 0) {
                fragment.newsList.addAll(data.getData().getNewsetList());
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                ToastUtils.show(fragment.getActivity(), data.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(fragment.getActivity(), "数据加载出错");
        }

    }
}
