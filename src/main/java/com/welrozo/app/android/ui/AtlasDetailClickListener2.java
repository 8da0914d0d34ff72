package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

class AtlasDetailClickListener2 extends b_2 {
    final AtlasDetailActivity_ViewBinding binding;
    final AtlasDetailActivity target;

    AtlasDetailClickListener2(AtlasDetailActivity_ViewBinding binding, AtlasDetailActivity atlasDetailActivity) {
        this.binding = binding;
        this.target = atlasDetailActivity;
    }

    @Override
    public void a(View clicked) {
        this.target.onClick(clicked);
    }
}
