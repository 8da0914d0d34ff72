package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target, View source) {
    this.target = target;

    target.back = f_2.c(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = f_2.c(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.topView = f_2.c(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.recycleView = f_2.c(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.headImage = f_2.c(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.comment = f_2.c(source, R.id.comment, "field 'comment'", EditText.class);
    target.commentLayout = f_2.c(source, R.id.commentLayout, "field 'commentLayout'", RelativeLayout.class);
    target.refreshLayout = f_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void a() {
    AllCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topView = null;
    target.recycleView = null;
    target.headImage = null;
    target.comment = null;
    target.commentLayout = null;
    target.refreshLayout = null;
  }
}
