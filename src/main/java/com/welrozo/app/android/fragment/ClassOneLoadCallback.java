package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.TypeResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class ClassOneLoadCallback extends e_2
{
    final ClassOneFragment fragment;
    
    ClassOneLoadCallback(final ClassOneFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void a(final g_2<String> response) {
        super.a(response);
        this.fragment.loadingDialog.dismiss();
        ToastUtils.show(this.fragment.getActivity(), "失败");
    }
    
    @Override
    public void b(final g_2<String> response) {
        this.fragment.loadingDialog.dismiss();
        if (this.fragment.getActivity() != null) {
            try {
                final TypeResponse typeResponse = GsonProvider.create().fromJson(response.a(), TypeResponse.class);
                if (typeResponse.getCode() == 0) {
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
