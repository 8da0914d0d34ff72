/*
 * Shows a video list for the category given as title, with a player in each row, refresh,
 * load-more and category switching. onCreateView binds the views, shows a loading dialog and
 * starts the first request through loadVideos, whose reply goes to VideoListCallback2; each
 * listener class receives this fragment and works on its shared fields. Exposure tracking runs
 * only while the page is resumed, visible and not hidden, so onResume, onPause, onHiddenChanged
 * and setUserVisibleHint each start or stop it. A dispatched message "1" clears the request
 * parameters and triggers a refresh.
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
import android.widget.RadioGroup;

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
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoListHottestFragment extends StayTimeFragment implements OnMessageListener {
    /**
     * Bundle key shared by newInstance and onCreateView for the category title.
     */
    private static final String TITLE_ARG = "title";
    Unbinder unbinder;
    String title ;
    VideoListAdapter adapter;
    Dialog loadingDialog;
    /**
     * Row data owned by the fragment; the adapter is built on this list.
     */
    List<ListItem> videos = new ArrayList<>();

    @BindView(R.id.video_group) RadioGroup videoGroup;
    @BindView(R.id.recycleView) RecyclerView recycleView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * Query parameters reused across requests; loadVideos adds uid and type on each call, and
     * onMessage clears them.
     */
    HashMap<String, String> requestParams = new HashMap<>();
    public int selectedTab = 0;
    /**
     * page is the value handed to ExposureTracker.start.
     */
    public int page = 1;
    public int lastVideoId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are absent when the fragment was not made by newInstance, and title then stays
        // null.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_ARG);
        }

        View root = inflater.inflate(R.layout.fragment_video_list_hottest,container,false);

        // Pairs with removeListener in onDestroyView so that a destroyed view gets no messages.
        MessageDispatcher.getInstance().addListener(this);
        // Binding must come before any use of videoGroup, recycleView or refreshLayout, which are
        // null until then.
        unbinder = ButterKnife.bind(this,root);
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        loadingDialog.show();
        //网络状态
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi state is read; missing Wi-Fi network info counts as DISCONNECTED, and the
        // result goes to the scroll listener.
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;
        recycleView.setLayoutManager(LayoutManagerUtils.create(getContext()));
        adapter = new VideoListAdapter(R.layout.item_video_layout,videos);

        // The first load uses type 0, which is handed to VideoListCallback2 along with the reply.
        loadVideos(0,requestParams);

        recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new VideoHottestItemClickListener(this));
        recycleView.addOnScrollListener(new VideoHottestScrollListener(this, wifi));


        refreshLayout.setOnRefreshListener(new HottestRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HottestLoadMoreListener(this));
        videoGroup.setOnCheckedChangeListener(new HottestCategoryCheckListener(this));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // A dialog still showing when the view goes away is dismissed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        MessageDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            ExposureTracker.stop();
        }else{
            ExposureTracker.start(getActivity(),recycleView, page);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracking is started or stopped here only when this is the visible page, so a hidden or
        // off-screen page in a pager does not affect it.
        if(getUserVisibleHint()&&!isHidden()){
            ExposureTracker.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "videos");
        if(getUserVisibleHint()&&!isHidden()){
            ExposureTracker.start(getActivity(),recycleView, page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // flag is computed before super changes the hint, so tracking reacts only to a real change
        // and only while resumed; before that, onResume starts it.
        boolean flag = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if(isResumed()&&flag){
            if(isVisibleToUser){
                ExposureTracker.start(getActivity(),recycleView, page);
            }else{
                ExposureTracker.stop();
            }
        }
    }

    public static VideoListHottestFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(TITLE_ARG,title);
        VideoListHottestFragment fragment = new VideoListHottestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds uid only for logged-in users and always sets type to the category title, then sends the
     * list request; the params map is changed in place, so the caller's map keeps these keys
     * afterward.
     */
    final void loadVideos(int type, HashMap<String, String> params) {
        if(SpUtils.getBoolean("isLogin",false)){
            params.put("uid",String.valueOf(SpUtils.getInt("uid",0)));
        }
        params.put("type", title);
        OkGo.<String>get("http://api.sports.example/video2017" + UrlBuilder.build("list", 0, "",0, params)).execute(new VideoListCallback2(this, type));
    }


    class VideoListAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {
        final VideoListHottestFragment fragment = VideoListHottestFragment.this;

        public VideoListAdapter(@LayoutRes int layoutResId, @Nullable List<ListItem> tabList) {
            super(layoutResId, tabList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListItem listItem) {
            // The item id is stored as the title view's tag, so code holding that view can tell
            // which video it shows.
            helper.setTag(R.id.tit, listItem.getId());
            helper.setText(R.id.tit,listItem.getTitle()).setText(R.id.date,listItem.getTime())
                    .setText(R.id.collCount, String.valueOf(listItem.getCollectNum()));
            //视频播放
            MyVideoView2 videoplayer = helper.getView(R.id.videoplayer);
            // Rows are recycled, so the player source, thumbnail, collect icon and click listener
            // are all set again on every bind.
            videoplayer.setUp(listItem.getSrc(), 0, "");

            ImageLoader2.loadImage(
                    getActivity().getApplicationContext(),
                    listItem.getPic(),
                    videoplayer.thumbImageView
            );

            LinearLayout linearLayout = helper.getView(R.id.linearLayout);
            ImageView collectionIv = helper.getView(R.id.collectionIv);
            if(listItem.isCollected()){
                collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
            }else{
                collectionIv.setImageResource(R.mipmap.list_icon_collection_nor);
            }
            // Each bind creates a new listener carrying the current item and holder, so a click
            // acts on the row now shown.
            linearLayout.setOnClickListener(new HottestCollectClickListener(this,listItem,helper));
        }

    }

    @Override
    public void onMessage(String message){
        // Only the message "1" acts: it clears the cached uid and type before autoRefresh starts a
        // refresh, and any other message is ignored.
        if(message.equals("1")){
            requestParams.clear();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getPageId() {
        return 3001;
    }

    @Override
    public String getPageName() {
        return "视频-最火";
    }
}
