/*
 * Handles the team list reply for TeamInfoFragment. The loading dialog is closed on both success
 * and error. A code-0 reply appends its team list to fragment.teams and then attaches the
 * fragment's adapter to its RecyclerView. Other codes show the server message, and parse failures
 * show a fixed toast.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.TeamResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamCallback  extends StringCallback{

    final TeamInfoFragment fragment;

    TeamCallback(TeamInfoFragment fragment) {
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
        fragment.loadingDialog.dismiss();
        try {
            TeamResponse2 data = GsonProvider.create().fromJson(response.body(), TeamResponse2.class);
            if (data.getCode() == 0) {
                fragment.teams.addAll(data.getData().getTeamList());
                // The adapter is attached only after teams is filled, so the first layout already
                // contains the rows.
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                ToastUtils.show(fragment.getActivity(), data.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(fragment.getActivity(), "数据加载出错");
        }
    }
}
