/*
 * Handles the reply to the type-list request. On code 0 it appends one tab title and one
 * ClassOneFragment per type to the activity's shared lists, then gives the pager its adapter and
 * ties the tab strip to the pager. A nonzero code toasts the server message, and a network error
 * or any exception while parsing or building shows an error toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.TypeResponse;
import com.welrozo.app.android.fragment.ClassOneFragment;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class Class101Callback extends StringCallback {
    final Class101Activity activity;

    Class101Callback(Class101Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {

            TypeResponse typeResponse = GsonProvider.create().fromJson(
                    response.body(),
                    TypeResponse.class);

            if (typeResponse.getCode() == 0) {
                // titles and fragments grow in step, so index i in both belongs to the type at i;
                // three types add three of each.
                for (int i = 0; i < typeResponse.getData().getTypeList().size(); i++) {
                    activity.titles.add(typeResponse.getData().getTypeList().get(i).getName());
                    activity.fragments.add(ClassOneFragment.newInstance(
                            typeResponse.getData().getTypeList().get(i).getKey()));
                }
                activity.vp101.setAdapter(activity.adapter);

                activity.tab101.setViewPager(activity.vp101);

                // Only type 0 opens on position 1, the second page.
                if (activity.type == 0 && activity.titles.size() > 0 && activity.fragments.size() > 0){
                    activity.tab101.setCurrentTab(1);
                    activity.vp101.setCurrentItem(1);
                }

            } else {
                ToastUtils.show(activity, typeResponse.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
