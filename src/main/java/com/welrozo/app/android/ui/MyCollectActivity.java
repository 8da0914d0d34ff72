/*
 * Shows the signed-in user's collected items in a list with pull-to-refresh. onCreate sends the
 * first page request and then builds the adapter over the shared items list. Refresh, load-more
 * and item clicks are handed to separate listener classes that hold this activity. Each request
 * carries the uid from the UserInfoResponse singleton and a last_cid value, and MyCollectCallback
 * receives the caller's mode.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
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
import com.welrozo.app.android.bean.NewsListResponse2.NewsListData.NewsItem;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.collRv)
    RecyclerView collRv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Dialog loadingDialog;
    CollectAdapter adapter;
    /**
     * Singleton user info; its data must be present, since loadCollectList reads the uid from it
     * without a check.
     */
    UserInfoResponse userInfo = UserInfoResponse.getInstance();
    /**
     * The adapter is built over this same list.
     */
    List<NewsItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        title.setText("我的收藏");
        loadingDialog = DialogUtils.createLoadingDialog(this);
        loadingDialog.show();
        // The request is sent before the adapter exists; execute is asynchronous, and the adapter
        // is in place before onCreate returns.
        loadCollectList(0, 0);
        adapter = new CollectAdapter(R.layout.item_mycollect_layout, items);
        collRv.setLayoutManager(LayoutManagerUtils.create(this));
        collRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCollectItemClickListener(this));
        refreshLayout.setOnRefreshListener(new MyCollectRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyCollectLoadMoreListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so that a dialog left showing does not outlive the window.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event on every return to this screen.
        MobclickAgent.onEvent(this, "my_likes");
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    /**
     * mode is passed unchanged to the callback; the first page uses last_cid 0.
     */
    final void loadCollectList(int mode, int last_cid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(userInfo.getData().getUid()));
        params.put("last_cid", String.valueOf(last_cid));
        String url = "http://api.sports.example/user2017" +
                UrlBuilder.build("my_collect_list", 0, "", 0, params);
        OkGo.get(url).execute(new MyCollectCallback(this, mode));
    }

    class CollectAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
        final MyCollectActivity activity = MyCollectActivity.this;

        public CollectAdapter(@LayoutRes int layoutResId, @Nullable List<NewsItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            // Images are loaded with the application context rather than the activity.
            ImageLoader2.loadImage(MyCollectActivity.this.getApplicationContext(), item.getPicThumbnail(), (ImageView) helper.getView(R.id.image));
            helper.setText(R.id.time, item.getTime())
                    .setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            final ImageView collect = (ImageView) helper.getView(R.id.collectionIv);
            ImageView video = (ImageView) helper.getView(R.id.video);
            TextView count = (TextView) helper.getView(R.id.count);
            LinearLayout collection = (LinearLayout) helper.getView(R.id.collection);
            // The icon is set in both branches because holders are recycled and would otherwise
            // keep an earlier item's state.
            if (item.isCollected())
                collect.setImageResource(R.mipmap.list_icon_collection_hig);//已经收藏
            else
                collect.setImageResource(R.mipmap.list_icon_collection_nor);//未收藏

            // A content type other than these three leaves the title, video and count views as the
            // recycled holder last set them, and a null type throws NullPointerException on the
            // String switch.
            switch (item.getContType()) {//内容类型：news、video、album
                case "news":
                    video.setVisibility(View.GONE);
                    count.setVisibility(View.GONE);
                    helper.setText(R.id.title, "[资讯]" + item.getTitle());
                    break;
                case "video":
                    count.setVisibility(View.GONE);
                    video.setVisibility(View.VISIBLE);
                    helper.setText(R.id.title, "[视频]" + item.getTitle());
                    break;
                case "album":
                    video.setVisibility(View.GONE);
                    // An album with 12 pictures shows 12 followed by a fixed suffix.
                    count.setText(item.getNum() + "张");
                    count.setVisibility(View.VISIBLE);
                    helper.setText(R.id.title, "[图集]" + item.getTitle());
                    break;
            }
            // A new listener on each bind ties the button to this item and holder, not to one from
            // an earlier bind.
            collection.setOnClickListener(new CollectButtonClickListener(this, item, helper));
        }
    }
}
