/*
 * Shows one category of videos, chosen by the title argument, in a list with pull-to-refresh and
 * load-more. onCreateView reads the title, shows a loading dialog, sets up the adapter and
 * listeners and requests the first page, which VideoListCallback receives along with a type code.
 * A single requestParams map is reused for requests; loadVideos writes uid and type into it, and a
 * dispatcher message with tag "1" clears it before an automatic refresh. The title also selects
 * the analytics page id and name. Exposure tracking on the list starts and stops as the fragment
 * resumes, pauses, is hidden or has its user-visible hint changed.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.welrozo.app.android.bean.ListResponseBean.ListData.ListItem;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.umeng.analytics.MobclickAgent;
import com.lzy.okgo.OkGo;

public class VideoListFragment extends StayTimeFragment implements OnMessageListener{


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Argument key written by newInstance and read in onCreateView.
     */
    private static final String TITLE_KEY = "title";
    VideoListAdapter adapter;
    String title;
    List<ListItem> videoList = new ArrayList<ListItem>();
    /**
     * Shared across requests: entries put by loadVideos or by other callers stay until onMessage
     * clears the map.
     */
    HashMap<String, String> requestParams = new HashMap<>();
    public int pageIndex = 0;

    Unbinder binder;
    public int visibleType = 1;
    public int lastVisibleItem = 0;

    /**
     * Shown when the view is created; onDestroyView dismisses it if it is still showing.
     */
    Dialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // title stays null when no arguments were set; getPageName handles that case.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_KEY);
        }
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        MessageDispatcher.getInstance().addListener(this);
        binder = ButterKnife.bind(this, view);
        loadingDialog=DialogUtils.createLoadingDialog(getActivity());
        loadingDialog.show();
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Wi-Fi state, or DISCONNECTED when no Wi-Fi NetworkInfo is returned; it is passed to the
        // scroll listener.
        NetworkInfo.State mobileState = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;
        recycleView.setLayoutManager(LayoutManagerUtils.create(getContext()));
        adapter = new VideoListAdapter(R.layout.item_video_layout, videoList);

        // Type 0 with the shared params map requests the first page.
        loadVideos(0, requestParams);
        recycleView.setAdapter(adapter);
        //设置监听
        adapter.setOnItemClickListener(new VideoItemClickListener(this));
        recycleView.addOnScrollListener(new VideoListScrollListener(this,mobileState));
        refreshLayout.setOnRefreshListener(new VideoListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new VideoListLoadMoreListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // Dismissed here so a dialog still showing does not outlive the fragment's view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        MessageDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            ExposureTracker.stop();
        } else {
            ExposureTracker.start(getActivity(), recycleView, visibleType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same condition as in onResume, so each stop pairs with an earlier start.
        if (getUserVisibleHint() && !isHidden()) {
            ExposureTracker.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getActivity(), "videos");
        if (getUserVisibleHint() && !isHidden()) {
            ExposureTracker.start(getActivity(), recycleView, visibleType);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before the super call, which changes getUserVisibleHint.
        boolean isDifferent = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // When not resumed, onResume starts tracking later; an unchanged hint needs no start or
        // stop.
        if (!isResumed() || !isDifferent) {
            return;
        }
        if (isVisibleToUser) {
            ExposureTracker.start(getActivity(), recycleView, visibleType);
        } else {
            ExposureTracker.stop();
        }
    }

    @Override
    public int getPageId() {
        int id = 0;
        // For example, "match" gives 3003, and a title matching no case gives 0.
        switch (title) {
            case "teach":
                id = 3002;
                break;
            case "match":
                id = 3003;
                break;
            case "tidbits":
                id = 3004;
                break;
            case "beginner":
                id = 3005;
                break;
        }
        return id;
    }

    @Override
    public String getPageName() {
        // Checked first, because a switch on a null String throws NullPointerException.
        if (title == null) {
            return null;
        }
        String pageName = null;
        switch (title) {
            case "teach":
                pageName = "视频-硬核";
                break;
            case "match":
                pageName = "视频-赛事";
                break;
            case "tidbits":
                pageName = "视频-幕后";
                break;
            case "beginner":
                pageName = "视频-新手";
                break;
            // A title matching no case is used as its own page name, so "news" returns "news".
            default:
                pageName = title;
                break;
        }
        return pageName;
    }

    public static VideoListFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);


        return fragment;
    }


    /**
     * Binds one category video per row into the same item_video_layout, filling title, time,
     * collect count, player, poster and collect icon.
     */
    class VideoListAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {
        final VideoListFragment fragment = VideoListFragment.this;


        public VideoListAdapter(@LayoutRes int layoutResId, @Nullable List<ListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ListItem item) {
            helper.setTag(R.id.tit,Integer.valueOf(item.getId()));
            helper.setText(R.id.tit, item.getTitle()).setText(R.id.date, item.getTime()).setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            MyVideoView2 myVideoView = (MyVideoView2) helper.getView(R.id.videoplayer);
            // Runs on every bind so a recycled row plays this item's source.
            myVideoView.setUp(item.getSrc(), 0, "");
            ImageLoader2.loadImage(getActivity().getApplicationContext(), item.getPic(), myVideoView.thumbImageView);
            LinearLayout collLayout = helper.getView(R.id.linearLayout);
            ImageView collImg = helper.getView(R.id.collectionIv);
            // Both branches set an icon so a recycled row never keeps the previous item's collect
            // state.
            if (item.isCollected()) {
                collImg.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collImg.setImageResource(R.mipmap.list_icon_collection_nor);
            }

            // A fresh listener per bind holds this adapter, the item and its holder.
            collLayout.setOnClickListener(new VideoCollectClickListener(this,item,helper));

        }


    }

    final void loadVideos(final int type, final HashMap<String, String> params) {
        // uid is added only when logged in; a uid already in the map from an earlier call is not
        // removed here.
        if (SpUtils.getBoolean("isLogin", false)) {
            params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        }
        // The category title becomes the type parameter on every request.
        params.put("type", title);
        OkGo.get("http://api.videohub.example/video2017"+UrlBuilder.build("list", 0, "", 0, params)).execute(new VideoListCallback(this,type));

    }

    @Override
    public void onMessage(String pagerTag) {
        // Clearing the shared params first means the refresh started next begins without any
        // previous paging values.
        if(pagerTag.equals("1")){

            requestParams.clear();

            refreshLayout.autoRefresh();
        }
    }
}
