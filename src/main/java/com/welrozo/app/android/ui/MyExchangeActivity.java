/*
 * Shows the user's exchange history as a vertical list. onCreate binds the views, sets up the
 * adapter over exchangeList, then sends a GET request for the log. The reply goes to
 * MyExchangeCallback, which is given this activity. ExchangeAdapter draws each PrizeItem with its
 * picture, status badge, title and cost.
 */
package com.welrozo.app.android.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.PrizeListResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyExchangeActivity extends BaseActivity {

  @BindView(R.id.back) RelativeLayout back;
  @BindView(android.support.v4.R.id.title) TextView title;
  @BindView(R.id.topView) RelativeLayout topView;
  @BindView(R.id.recycleView) RecyclerView recycleView;
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

  /**
   * Passed to ExchangeAdapter in initViews as its data.
   */
  List<PrizeListResponse.PrizeItem> exchangeList = new ArrayList<>();
  ExchangeAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_exchange);
    ButterKnife.bind(this);
    // initViews runs before the request, so the title, layout manager and adapter are already in
    // place before any reply can be handled.
    initViews();

    loadExchangeLog();
  }

  @OnClick(R.id.back) public void onViewClicked(View view) {
    if (view.getId() == R.id.back) {
      onBackPressed();
    }
  }

  private void loadExchangeLog() {
    HashMap params = new HashMap<>();
    // The stored uid defaults to 0 when none is saved, and it is sent as a string.
    params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));

    final String url = "http://api.sportsapp.example/exp2017" + UrlBuilder.build("exp_ax_log", 0, "", 0,
        params);
    // The request is tagged with this activity, so it can be cancelled by that tag through OkGo.
    GetRequest call = (GetRequest) OkGo.get(url).tag(this);
    call.execute(new MyExchangeCallback(MyExchangeActivity.this));
  }

  private void initViews() {
    title.setText("我的兑换");
    adapter = new ExchangeAdapter(R.layout.item_myexchange_layout, exchangeList);
    recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    recycleView.setAdapter(adapter);
  }

  class ExchangeAdapter extends BaseQuickAdapter<PrizeListResponse.PrizeItem, BaseViewHolder> {

    public ExchangeAdapter(int layoutResId, @Nullable List<PrizeListResponse.PrizeItem> data) {
      super(layoutResId, data);
    }

    /**
     * Rows are recycled, so when the picture or title is empty the image and name are cleared.
     */
    @Override protected void convert(BaseViewHolder helper, PrizeListResponse.PrizeItem item) {
      if (!TextUtils.isEmpty(item.getPic())) {
        ImageLoader2.loadImage(MyExchangeActivity.this, item.getPic(),
            (ImageView) helper.getView(R.id.productImage));
      } else {
        ((ImageView) helper.getView(R.id.productImage)).setImageDrawable(null);
      }
      TextView stateView = helper.getView(R.id.state);
      // A value of 0 shows the in-progress badge, and any other value, such as 1 or 2, shows the
      // completed text in the blue style. Both branches set the text, colour and background, so a
      // recycled row never keeps the other state's look.
      if (item.getDelived() == 0) {
        stateView.setText("兑换中");
        stateView.setTextColor(ContextCompat.getColor(MyExchangeActivity.this, R.color.earningscolor));
        stateView.setBackgroundResource(R.drawable.prize_list_shape);
      } else {
        stateView.setText("兑换完成");
        stateView.setTextColor(ContextCompat.getColor(MyExchangeActivity.this, R.color.white));
        stateView.setBackgroundResource(R.drawable.prize_list_blue_shape);
      }
      // TextUtils.isEmpty is also true for null, so a null title clears the name as well.
      if (!TextUtils.isEmpty(item.getTitle())) {
        helper.setText(R.id.productName, item.getTitle());
      } else {
        helper.setText(R.id.productName, "");
      }
      // The cost is shown as its plain decimal string, so 500 becomes "500".
      helper.setText(R.id.productScore, String.valueOf(item.getCost()));
    }
  }
}
