/*
 * Handles the roster response for TeamDetailThreeFragment. It dismisses the loading dialog in
 * every outcome, fills teamItems with the returned teams and installs new left and right adapters
 * on the two lists. Network errors, non-zero codes and parse errors each end in a toast.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.RosterResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamDetailThreeCallback
  extends StringCallback
{
  final TeamDetailThreeFragment fragment;

  TeamDetailThreeCallback(TeamDetailThreeFragment paramTeamDetailThreeFragment)
  {
    fragment = paramTeamDetailThreeFragment;
  }

  @Override
  public void onError(Response<String> response)
  {
    super.onError(response);
    fragment.loadingDialog.dismiss();
    ToastUtils.show(fragment.getActivity(), "失败");
  }

  @Override
  public void onSuccess(Response<String> response)
  {
    // teamItems is emptied before parsing, so after a failure it stays empty.
    fragment.teamItems.clear();
    fragment.loadingDialog.dismiss();
    try
    {
      RosterResponse localResponse = GsonProvider.create().fromJson(response.body(), RosterResponse.class);
      if (localResponse.getCode() == 0)
      {
        fragment.teamItems.addAll(localResponse.getData().getTeams());
        // Adapters are created only after teamItems is filled, with one fresh pair for each
        // successful response.
        fragment.lRv.setAdapter(fragment.new LeftAdapter());
        fragment.rRv.setAdapter(fragment.new RightAdapter());
        return;
      }
      ToastUtils.show(fragment.getActivity(), localResponse.getMsg());
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      ToastUtils.show(fragment.getActivity(), "数据加载出错");
    }
  }
}
