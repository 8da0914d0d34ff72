/*
 * Fills the category page from a list response. The first item becomes the header (title,
 * background image and click target), and the remaining items become rows of the fragment's
 * adapter. Both outcomes dismiss the fragment's loading dialog first. This callback is also the
 * object through which ClassItemClickListener reaches the fragment.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.TypeResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class ClassOneLoadCallback extends StringCallback
{
    final ClassOneFragment fragment;
    
    ClassOneLoadCallback(final ClassOneFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onError(final Response<String> response) {
        super.onError(response);
        this.fragment.loadingDialog.dismiss();
        ToastUtils.show(this.fragment.getActivity(), "失败");
    }
    
    @Override
    public void onSuccess(final Response<String> response) {
        this.fragment.loadingDialog.dismiss();
        // All view work is skipped once the fragment has no activity, because the toasts and the
        // image load use it.
        if (this.fragment.getActivity() != null) {
            try {
                final TypeResponse typeResponse = GsonProvider.create().fromJson(response.body(), TypeResponse.class);
                if (typeResponse.getCode() == 0) {
                    // Rows are replaced, not appended. With 4 returned entries, entry 0 fills the
                    // header and entries 1 to 3 become rows.
                    this.fragment.items.clear();
                    for (int i = 0; i < typeResponse.getData().getList().size(); ++i) {
                        if (i == 0) {
                            this.fragment.titleView.setText(typeResponse.getData().getList().get(0).getTitle());
                            ImageLoader2.loadImage(this.fragment.getActivity().getApplicationContext(), typeResponse.getData().getList().get(0).getPic(), this.fragment.backgroundView);
                            this.fragment.headView.setOnClickListener(new ClassItemClickListener(this, typeResponse));
                        }
                        else {
                            this.fragment.items.add(typeResponse.getData().getList().get(i));
                        }
                    }
                    // Runs even for an empty list, so the rows clear while the header keeps its
                    // previous content.
                    this.fragment.adapter.notifyDataSetChanged();
                }
                else {
                    ToastUtils.show(this.fragment.getActivity(), typeResponse.getMsg());
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show(this.fragment.getActivity(), "数据加载出错");
            }
        }
    }
}
