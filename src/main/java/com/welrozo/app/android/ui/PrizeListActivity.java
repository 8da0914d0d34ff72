/*
 * Lists prizes that can be bought with points. onCreate registers for EventBus events, reads the
 * user's current score from the intent, builds a header showing that score with an exchange
 * button, and starts the prize request that PrizeListLoadCallback handles. Rows are drawn by
 * PrizeListAdapter from prizeList, and each row is styled by comparing the score with its cost. An
 * "exchageSuccess" event closes the screen, and onDestroy unregisters from EventBus.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.welrozo.app.android.bean.ExchangeListBean;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.StatusBarUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.text.TextUtils;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrizeListActivity extends BaseActivity {

    @BindView(R.id.PrizeRv)
    RecyclerView PrizeRv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    PrizeListAdapter adapter;
    /**
     * Read once from the intent; both the header text and every row's highlight compare against
     * it.
     */
    int currentScore;
    private View headView;
    private TextView currentScoreView;
    private LinearLayout exchangeLayout;

    /**
     * Created and shown in initViews, before the first request is sent.
     */
    Dialog loadingDialog;

    /**
     * The adapter is built over this same list object, so filling it in place and then notifying
     * the adapter updates the rows; assigning a new list to this field would not.
     */
    List<ExchangeListBean.ExchangeItem> prizeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_list);
        // Paired with the unregister in onDestroy. EventBus rejects registration of a class that
        // has no @Subscribe method, and onMessageEvent is that method here.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // With no extra the score is 0, so every prize whose cost is zero or more is drawn in the
        // grey style.
        currentScore = getIntent().getIntExtra("currentScore", 0);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The message must match this exact string, spelling included; any other event is ignored.
        if ("exchageSuccess".equals(event.getMessage())) {
            finish();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Package-visible so other classes in this package can start a reload; the response goes to a
     * new PrizeListLoadCallback each time.
     */
    final void loadPrizeList() {
        String url = "http://api.sports.example/exp2017" + UrlBuilder.build("exp_awards", 0, "", 0, null);
        OkGo.get(url).execute(new PrizeListLoadCallback(this));
    }


    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this);
        loadingDialog.show();

        // Inflated with a null parent, so the layout params on the header layout's root are not
        // applied.
        headView = LayoutInflater.from(this).inflate(R.layout.headview_prize_list_layout, null);
        currentScoreView = (TextView) headView.findViewById(R.id.currentScore);
        exchangeLayout = (LinearLayout) headView.findViewById(R.id.duiHuan);
        // The exchange button sits in the header, not in the layout, so it is wired by hand
        // instead of through the view binding.
        exchangeLayout.setOnClickListener(new PrizeListClickListener(this));

        // The header shows the raw score, for example 120 as "120".
        currentScoreView.setText(String.valueOf(currentScore));

        PrizeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PrizeListAdapter(R.layout.item_prizelist_layout, prizeList);
        // The request goes out before the adapter is attached; the list stays empty until the
        // callback fills it.
        loadPrizeList();
        // The header is added before setAdapter, so the first layout pass already includes it
        // above the rows.
        adapter.addHeaderView(headView);
        PrizeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PrizeListItemClickListener(this));
        refreshLayout.setOnRefreshListener(new PrizeListRefreshListener(this));
    }

    /**
     * Draws one ExchangeItem per row below the header and reads the outer activity's currentScore
     * for each row's style.
     */
    class PrizeListAdapter extends BaseQuickAdapter<ExchangeListBean.ExchangeItem, BaseViewHolder> {

        public PrizeListAdapter(int layoutId, @Nullable List<ExchangeListBean.ExchangeItem> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ExchangeListBean.ExchangeItem item) {
            // Empty or null picture and title values clear the image or name, so a recycled row
            // shows nothing from an earlier item.
            if (!TextUtils.isEmpty(item.getPic())) {
                // The image is loaded asynchronously into the row's view through ImageLoader2.
                ImageLoader2.loadImage(PrizeListActivity.this, item.getPic(), (ImageView) holder.getView(R.id.productImage));
            } else {
                ((ImageView) holder.getView(R.id.productImage)).setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.setText(R.id.productName, item.getTitle());
            } else {
                holder.setText(R.id.productName, "");
            }
            // The cost is shown as plain digits, for example 300 as "300".
            holder.setText(R.id.productScore, String.valueOf(item.getCost()));


            // Highlight the state label only when the current score is above the cost
            TextView state = (TextView) holder.getView(R.id.state);
            // The comparison is strict: with a score of 100, a prize costing 100 gets the grey
            // style and one costing 99 gets the highlighted style.
            if (currentScore > item.getCost()) {
                state.setTextColor(ContextCompat.getColor(PrizeListActivity.this, R.color.earningscolor));
                state.setBackgroundResource(R.drawable.prize_list_shape);
            } else {
                state.setBackgroundResource(R.drawable.prize_list_gray_shape);
                state.setTextColor(ContextCompat.getColor(PrizeListActivity.this, R.color.white));
            }
        }
    }
}
