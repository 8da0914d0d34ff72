/*
 * Handles the team roster reply for TeamDetailThreeFragment. It empties playerItems and at once
 * attaches a new PanelAdapter. On code 0 it fills playerItems from the reply and attaches another
 * new PanelAdapter so the panel shows the players. PanelAdapter is an inner class, so each
 * instance is created through the fragment.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.TeamResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamDetailThreeCallback2 extends StringCallback{
    final TeamDetailThreeFragment fragment;

   TeamDetailThreeCallback2(TeamDetailThreeFragment fragment) {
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
      fragment.playerItems.clear();
      // Attaching an adapter over the emptied list removes the old rows even if parsing then
      // fails.
      fragment.panelRv.setAdapter(fragment.new PanelAdapter());
      fragment.loadingDialog.dismiss();
      try {
         TeamResponse data = GsonProvider.create().fromJson(response.body(), TeamResponse.class);
         if (data.getCode() == 0) {
            fragment.playerItems.addAll(data.getData().getPlayerList());
            fragment.panelRv.setAdapter(fragment.new PanelAdapter());

         } else {
            ToastUtils.show(fragment.getActivity(), data.getMsg());
         }

      } catch (Exception e) {
         e.printStackTrace();
         ToastUtils.show(fragment.getActivity(), "数据加载出错");
      }

   }
}
