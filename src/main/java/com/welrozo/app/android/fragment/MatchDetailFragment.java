/*
 * Shows one game's detail feed in a single list whose row type comes from the "state" argument. A
 * state of 0 selects FollowAdapter with news rows that open web details; any other value selects
 * VideoAdapter with video rows and a scroll listener. newInstance stores the game id, state and
 * page, and onCreateView picks the adapter and calls loadGameDetail, whose reply goes to
 * NewestNewsCallback with this fragment. The lifecycle and visibility callbacks start and stop
 * ExposureTracker so that it runs only while the fragment is resumed, visible to the user and not
 * hidden.
 */
package com.welrozo.app.android.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.GameResponse;
import com.welrozo.app.android.bean.VideoResponse;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchDetailFragment extends Fragment {
    /**
     * Argument keys written by newInstance. onCreateView reads the literal "state", which has the
     * same value as ARG_STATE.
     */
    private final static String ARG_PAGE="page";
    private static final String ARG_ID = "id";

    private static final String ARG_STATE = "state";
    RecyclerView recyclerView;
    VideoAdapter mVideoAdapter;
    FollowAdapter mFollowAdapter;

    public int mCurrentPlayPosition = 0;
    /**
     * This int is what ExposureTracker receives on every start. It is separate from the String
     * page argument sent in the request.
     */
    public int page = 1;
    /**
     * Backing lists handed to the adapters in onCreateView; list feeds the video rows and list2
     * the news rows.
     */
    List<VideoResponse.VideoData.VideoItem> list=new ArrayList<>();
    List<GameResponse.GameData.NewsItem> list2=new ArrayList<>();

    public int selectedIndex = 0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail_three, container, false);
        initViews(view);
        // Only the Wi-Fi network is checked. A null NetworkInfo counts as DISCONNECTED, and the
        // state is handed to FeedScrollListener.
        ConnectivityManager conn = (ConnectivityManager )   getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State state = networkinfo != null ? networkinfo.getState() : NetworkInfo.State.DISCONNECTED;

        // Both adapters are created on every view creation, but only one is attached below.
        mVideoAdapter = new VideoAdapter(R.layout.item_video_layout, list);
        mFollowAdapter = new FollowAdapter(R.layout.item_newest_follow_layout,list2);
        recyclerView.setLayoutManager(LayoutManagerUtils.create(getContext()));
        // Arguments must be present, as newInstance ensures. For example, state 0 attaches news
        // rows; state 1 attaches video rows and adds the scroll listener.
        if (getArguments().getInt("state") == 0) {
            recyclerView.setAdapter(mFollowAdapter);
            mFollowAdapter.setOnItemClickListener(new WebDetailItemClickListener(this));
        } else {
            recyclerView.setAdapter(mVideoAdapter);
            recyclerView.addOnScrollListener(new FeedScrollListener(this, state));
            mVideoAdapter.setOnItemClickListener(new NewestItemClickListener(this));
        }
        // Loading starts only after the list has its layout manager and adapter.
        loadGameDetail();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding stops tracking and showing restarts it with the current page. Unlike onResume,
        // this path does not check the user-visible hint.
        super.onHiddenChanged(hidden);
        if (hidden) {
            ExposureTracker.stop();
        } else {
            ExposureTracker.start(getActivity(), recyclerView, page);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops tracking only in the case where onResume would have started it: visible to the
        // user and not hidden.
        if (getUserVisibleHint()) {
            if (!isHidden()) {
                ExposureTracker.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause, so each start is paired with the stop made there.
        if (getUserVisibleHint()) {
            if (!isHidden()) {
                ExposureTracker.start(getActivity(), recyclerView, page);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // needPerform is computed before super updates the hint, so a repeated call with the same
        // value does nothing. Before the fragment is resumed the hint is only stored, and onResume
        // starts tracking later.
        boolean needPerform = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && needPerform) {
            if (isVisibleToUser) {
                ExposureTracker.start(getActivity(), recyclerView, page);
            } else {
                ExposureTracker.stop();
            }
        }
    }

    /**
     * page is kept as a String and sent unchanged as the request's page parameter; gameId and
     * state are ints.
     */
    public static MatchDetailFragment newInstance(int gameId, int state, String page) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, gameId);
        args.putInt(ARG_STATE, state);
        args.putString(ARG_PAGE, page);
        MatchDetailFragment fragment = new MatchDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadGameDetail() {
        Map<String, String> map = new HashMap<>();
        // A missing id falls back to 0. UrlBuilder turns the command and map into the query that
        // is appended to the fixed base address.
        map.put("gameId", String.valueOf(getArguments().getInt(ARG_ID, 0)));
        map.put("page", getArguments().getString(ARG_PAGE));
        com.lzy.okgo.OkGo.get("http://api.sportsapp.example/match2017" + UrlBuilder.build("game_detail", 0, "", 0, map)).execute(new NewestNewsCallback(this));
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.video_recycleView);
    }

    class FollowAdapter extends BaseQuickAdapter<GameResponse.GameData.NewsItem, BaseViewHolder> {
        /**
         * Exposes the enclosing fragment to the click listeners, which receive this adapter.
         */
        final MatchDetailFragment fragment = MatchDetailFragment.this;

        public FollowAdapter(@LayoutRes int layoutResId, @Nullable List<GameResponse.GameData.NewsItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final GameResponse.GameData.NewsItem item) {
            // Sets the title, time text and collect count in one chain of calls on the holder.
            helper.setText(android.support.v4.R.id.title, item.getTitle()).setText(android.support.v4.R.id.time, item.getTimeText()).setText(R.id.collCount,String.valueOf(item.getCollectNum()));
            ImageView imageView = helper.getView(R.id.imageView);

            ImageView collCountImageView =  helper.getView(R.id.collectionIv);
            // The icon is set in both branches, so a reused row never shows the previous item's
            // state.
            if(item.getCollected())
                collCountImageView.setImageResource(R.mipmap.list_icon_collection_hig);
            else
                collCountImageView.setImageResource(R.mipmap.list_icon_collection_nor);

            LinearLayout collectionlayout = (LinearLayout) helper.getView(R.id.collection);
            // A new listener is made on each bind and captures this item and holder, so a reused
            // row acts on the item it now shows.
            collectionlayout.setOnClickListener(new CollectClickListener2(this,item,helper));


            // The application context is used for loading, and getActivity must be non-null while
            // rows are bound.
            ImageLoader2.loadImage(getActivity().getApplicationContext(), item.getPic(), imageView);

        }
    }


    class VideoAdapter extends BaseQuickAdapter<VideoResponse.VideoData.VideoItem, BaseViewHolder> {
        final MatchDetailFragment fragment = MatchDetailFragment.this;

        public VideoAdapter(@LayoutRes int layoutResId, @Nullable List<VideoResponse.VideoData.VideoItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final VideoResponse.VideoData.VideoItem item) {

            // The video id is stored as a tag on the title view of this row.
            helper.setTag(R.id.tit,item.getVideoId());


            helper.setText(R.id.tit, item.getTitle()).setText(R.id.date, item.getTime()).setText(R.id.collCount,String.valueOf(item.getCollectNum()));
            MyVideoView2 videoView = helper.getView(R.id.videoplayer);
            // The player is set up with the item's source, and its thumbnail view then receives
            // the cover picture.
            videoView.setUp(item.getSrc(), 0, "");

            ImageLoader2.loadImage(getActivity().getApplicationContext(), item.getPic(), videoView.thumbImageView);

            LinearLayout collectionlayout= (LinearLayout) helper.getView(R.id.linearLayout);


            ImageView collCountImageView =  helper.getView(R.id.collectionIv);
            if(item.getCollected())
                collCountImageView.setImageResource(R.mipmap.list_icon_collection_hig);
            else
                collCountImageView.setImageResource(R.mipmap.list_icon_collection_nor);

            // Collect taps on video rows go to CollectClickListener4 with this adapter, item and
            // holder.
            collectionlayout.setOnClickListener(new CollectClickListener4(this,item,helper));

        }
    }


}
