/*
 * Shows a points leaderboard split across two RecyclerViews, a top list and a bottom list, each
 * backed by its own entry list and a RankingAdapter. onCreate binds the views, sets the title,
 * builds both adapters and then starts one GET to the rank endpoint, whose reply goes to
 * RankingListCallback. The two adapters differ only through listType, which decides whether
 * avatars and rank badge colors are drawn.
 */
package com.welrozo.app.android.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.RankingResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.UrlBuilder;

import android.text.TextUtils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity {
  @BindView(R.id.back)
  RelativeLayout back;
  @BindView(android.support.v4.R.id.title)
  TextView title;
  @BindView(R.id.topView)
  RelativeLayout topView;
  @BindView(R.id.firstRv)
  RecyclerView firstRv;
  @BindView(R.id.sencendRv)
  RecyclerView sencendRv;
  @BindView(R.id.bottomLayout)
  LinearLayout bottomLayout;
  /**
   * Both are RankingAdapter instances; listType 1 marks the top list and 2 the bottom list.
   */
  RankingAdapter topAdapter;
  RankingAdapter bottomAdapter;

  /**
   * Handed to the adapters as their data in setupAdapters.
   */
  List<RankingResponse.RankingEntry> topItems = new ArrayList<>();
  List<RankingResponse.RankingEntry> bottomItems = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ranking_list);
    ButterKnife.bind(this);

    title.setText("积分排行榜");
    // Adapters are attached before the request starts, so the lists are in place when the reply
    // arrives.
    setupAdapters();
    loadRankings();
  }

  @OnClick(R.id.back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        onBackPressed();
        break;
    }
  }

  private void loadRankings() {
    String url = UrlBuilder.build("rank", 0, "", 0, null);
    OkGo.get("http://data.sports-hub.example/exp2017" + url).execute(new RankingListCallback(this));
  }

  private void setupAdapters() {
    topAdapter = new RankingAdapter(R.layout.item_rankinglist_top, topItems, 1);
    bottomAdapter = new RankingAdapter(R.layout.item_rankinglist_bottom, bottomItems, 2);

    firstRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    sencendRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    firstRv.setAdapter(topAdapter);
    sencendRv.setAdapter(bottomAdapter);
  }

  class RankingAdapter extends BaseQuickAdapter<RankingResponse.RankingEntry, BaseViewHolder> {
    /**
     * 1 for the top list, 2 for the bottom list, set once in the constructor.
     */
    private int listType;

    public RankingAdapter(
        int layoutResId, @Nullable List<RankingResponse.RankingEntry> data, int listType) {
      super(layoutResId, data);
      this.listType = listType;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, RankingResponse.RankingEntry item) {
      TextView rank = helper.getView(R.id.rankNum);
      // Only the top list loads avatars and colors the rank badges.
      if (listType == 1) {
        if (!TextUtils.isEmpty(item.getAvatar())) {
          ImageView avatar = helper.getView(R.id.headImage);
          ImageLoader2.loadImage(getApplicationContext(), item.getAvatar(), avatar);
        }
        // Layout positions 0 to 3 each get their own badge color; later positions get no color set
        // here.
        if (helper.getLayoutPosition() == 0) {
          rank.setBackgroundColor(ContextCompat.getColor(RankingListActivity.this,R.color.ranking_list_bg1));
        } else if (helper.getLayoutPosition() == 1) {
          rank.setBackgroundColor(ContextCompat.getColor(RankingListActivity.this,R.color.ranking_list_bg2));
        } else if (helper.getLayoutPosition() == 2) {
          rank.setBackgroundColor(ContextCompat.getColor(RankingListActivity.this,R.color.ranking_list_bg3));
        } else if (helper.getLayoutPosition() == 3) {
          rank.setBackgroundColor(ContextCompat.getColor(RankingListActivity.this,R.color.ranking_list_bg4));
        }
      }
      // Setting an empty string explicitly keeps a recycled row from showing an earlier user's
      // name.
      if (!TextUtils.isEmpty(item.getUsername())) {
        helper.setText(R.id.userName, item.getUsername());
      } else {
        helper.setText(R.id.userName, "");
      }
      // Rank 5 is shown as NO.5, level 3 as 等级 Lv3, and the score as its plain string form.
      helper
          .setText(R.id.rankNum, String.valueOf("NO." + item.getRank()))
          .setText(R.id.score, String.valueOf(item.getScore()))
          .setText(R.id.level, String.valueOf("等级 Lv" + item.getLevel()));
    }
  }
}
