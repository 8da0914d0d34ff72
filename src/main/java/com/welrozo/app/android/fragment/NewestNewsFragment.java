/*
 * Shows a pull-to-refresh, load-more list of news articles topped by a banner header. onCreateView
 * binds views, registers with MessageDispatcher, issues the first loadNews request, and installs
 * NewsAdapter with refresh, load-more and item-click listeners. Every request is tagged with the
 * fragment, so onDestroyView can cancel pending ones before unbinding views and unregistering. A
 * message with id "1" clears the query parameters and starts a refresh.
 */
package com.welrozo.app.android.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.ArticleListResponse;
import com.welrozo.app.android.myview.convenientbanner.ConvenientBanner;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 最新-资讯
 */

public class NewestNewsFragment extends StayTimeFragment implements OnMessageListener {


    /**
     * Creates the fragment with an empty arguments bundle, so getArguments returns a bundle rather
     * than null.
     */
    public static NewestNewsFragment newInstance() {
        Bundle arguments = new Bundle();
        NewestNewsFragment fragment = new NewestNewsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @BindView(R.id.newestListView)
    RecyclerView newestListView;
    @BindView(R.id.loading)
    GifImageView loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView. A second unbind throws, as
     * NewestNewsFragment_ViewBinding shows.
     */
    Unbinder unbinder;

    NewsAdapter adapter;
    /**
     * This list is passed by reference to NewsAdapter, so whatever it holds is what the adapter
     * shows once notified.
     */
    List<ArticleListResponse.ChannelData.ArticleItem> newsList = new ArrayList<>();
    com.google.gson.Gson gson = new com.google.gson.Gson();
    /**
     * The same map is reused across loadNews calls. loadNews adds uid to it when the user is
     * logged in, and onMessage clears it.
     */
    HashMap<String, String> params = new HashMap<>();
    /**
     * Found in the header view and null until onCreateView runs, which is why setUserVisibleHint
     * and onResume check for null.
     */
    ConvenientBanner banner;
    private View headView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Banner turning restarts on any change of the hint, including when it becomes false. The
        // null check covers calls made before the view exists.
        if (banner != null) {
            banner.startTurning();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newest_news, container, false);
        // Registered here and removed in onDestroyView, so messages reach this fragment only while
        // its view exists.
        MessageDispatcher.getInstance().addListener(this);
        unbinder = ButterKnife.bind(this, view);
        RecyclerView.LayoutManager layoutManager = LayoutManagerUtils.create(getActivity());
        newestListView.setLayoutManager(layoutManager);
        // Inflated without a parent; addHeaderView attaches it below.
        headView = inflater.inflate(R.layout.newest_news_headview, null);
        banner = (ConvenientBanner) headView.findViewById(R.id.convenient_banner);
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.loading_bg);
            // The loading GIF loops up to 100 times. A failure to read the resource is only logged
            // and leaves the view without this drawable.
            gifDrawable.setLoopCount(100);
            loading.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The first load passes state 0, the shared params map and an empty lastId. Because the
        // map is shared, any uid loadNews puts in it stays for later requests.
        loadNews(0, params, "");
        adapter = new NewsAdapter(R.layout.item_newestone_layout, newsList);
        // The banner header sits above the first article row.
        adapter.addHeaderView(headView);
        adapter.setOnItemClickListener(new NewsItemClickListener(this));
        newestListView.setAdapter(adapter);


        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new NewsLoadMoreListener(this));
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels all OkGo requests tagged with this fragment before the view fields are nulled by
        // unbind.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        MessageDispatcher.getInstance().removeListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs a "news" event with MobclickAgent each time the page resumes.
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "news");
        if (banner != null) {
            banner.startTurning();
        }

    }

    /**
     * Issues one GET for the information list. When the saved isLogin flag is true, it writes the
     * stored uid (0 if none is stored) into the caller's params map. UrlBuilder turns lastId and
     * params into the query. The request is tagged with this fragment, and state is passed
     * unchanged to NewsListCallback.
     */
    final void loadNews(int state, HashMap<String, String> params, String lastId) {
        if (SpUtils.getBoolean("isLogin", false)) {
            params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        }
        String url = "http://api.sportsnews.example/newest2017" + UrlBuilder.build("information", 0, lastId, 0, params);
        OkGo.<String>get(url).tag(this).execute(new NewsListCallback(this, state));
    }

    @Override
    public void onMessage(String eventId) {
        // Only event id "1" is handled; any other id is ignored, and a null eventId throws here.
        if (eventId.equals("1")) {
            params.clear();
            // autoRefresh fires the refresh listener installed in onCreateView, now with params
            // emptied.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Overrides from StayTimeFragment that return this page's constant id and name.
     */
    @Override
    public int getPageId() {
        return 2001;
    }

    @Override
    public String getPageName() {
        return "最新-资讯";
    }

    /**
     * Binds each ArticleItem to a row: title, time, collect count, one of two collection icons
     * chosen by isCollected, and the picture.
     */
    class NewsAdapter extends BaseQuickAdapter<ArticleListResponse.ChannelData.ArticleItem, BaseViewHolder> {
        /**
         * Explicit outer-fragment reference that listeners built with this adapter can reach.
         */
        final NewestNewsFragment fragment = NewestNewsFragment.this;
        public NewsAdapter(@LayoutRes int layoutResId, @Nullable List<ArticleListResponse.ChannelData.ArticleItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleListResponse.ChannelData.ArticleItem item) {
            helper.setText(R.id.title, item.getTitle()).setText(R.id.time, item.getTime()).setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            ImageView img = helper.getView(R.id.image);
            ImageView collIv = helper.getView(R.id.collectionIv);
            if (item.isCollected()) {
                collIv.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collIv.setImageResource(R.mipmap.list_icon_collection_nor);
            }
            LinearLayout coll = helper.getView(R.id.collection);
            // A new listener is made on every bind, so a recycled row's click acts on the item it
            // currently shows.
            coll.setOnClickListener(new NewsLikeClickListener(this, item, helper));
            // getActivity must be non-null while rows bind, or this call throws.
            ImageLoader2.loadImage(getActivity().getApplicationContext(), item.getPic(), img);
        }
    }
}
