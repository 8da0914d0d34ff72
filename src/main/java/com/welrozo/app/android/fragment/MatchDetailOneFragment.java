/*
 * Shows one match as either a list of videos or an event timeline, chosen by the matchState
 * argument that newInstance stores with the game id and page. onCreateView wires both lists. It
 * then either loads the game detail once or starts a repeating timer task, and that timer is
 * cancelled with the view. The visibility callbacks start and stop ExposureTracker on the video
 * list, so tracking runs only while the fragment is resumed, shown and user-visible. Helper
 * listeners in this package reach back through its package-visible fields and adapters.
 */
package com.welrozo.app.android.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.MatchVideoResponse.MatchVideoData.VideoItem;
import com.welrozo.app.android.bean.ShareParams;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class MatchDetailOneFragment extends Fragment {
    private static final String ARG_ID = "id";
    private static final String ARG_MATCH_STATE = "matchState";
    private static final String ARG_PAGE = "page";
    Unbinder unbinder;
    VideoAdapter videoAdapter;
    TextView videoTitle;
    TextView addressText;
    TextView timeText;
    private ImageView gameImage;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.timeLine)
    RecyclerView timeLine;
    /**
     * Backing list handed to VideoAdapter in onCreateView.
     */
    List<VideoItem> videos = new ArrayList();
    /**
     * Backing list for TimelineAdapter: its size is the row count, and each entry is cast to
     * ShareParams when bound.
     */
    List<ShareParams> timelineEvents = new ArrayList();
    TimelineAdapter timelineAdapter;
    /**
     * Created only when matchState is 1; it is null otherwise and after cancelTimer.
     */
    private Timer timer;
    public int offset = 0;
    /**
     * Passed to ExposureTracker each time tracking starts.
     */
    public int pageNumber = 1;
    public int lastState = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail_one, container, false);
        // The ButterKnife binding fills rv_video and timeLine, which the code below uses at once;
        // the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The video list header is inflated without a parent because VideoAdapter attaches it
        // later through setHeaderView.
        View inflate = inflater.inflate(R.layout.item_video_head, null);
        videoTitle = inflate.findViewById(R.id.video);
        addressText = inflate.findViewById(R.id.address);
        timeText = inflate.findViewById(android.support.v4.R.id.time);
        gameImage = inflate.findViewById(R.id.game);


        // The Wi-Fi state is read once here and handed to the scroll listener; a null NetworkInfo
        // counts as DISCONNECTED.
        NetworkInfo wifiInfo = ((ConnectivityManager) this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State gprs = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;

        // getArguments() must be set, as newInstance does, or this throws. State 0 shows the video
        // list and makes the header game image clickable; any other state shows the timeline.
        if (getArguments().getInt(ARG_MATCH_STATE) == 0) {
            timeLine.setVisibility(View.GONE);
            rv_video.setVisibility(View.VISIBLE);
            gameImage.setOnClickListener(new GameNflClickListener(this));
        } else {
            timeLine.setVisibility(View.VISIBLE);
            rv_video.setVisibility(View.GONE);
        }

        videoAdapter = new VideoAdapter(R.layout.item_video_layout, videos);     //视频列表
        videoAdapter.setHeaderView(inflate);

        rv_video.setLayoutManager(LayoutManagerUtils.create(getContext()));
        rv_video.setAdapter(videoAdapter);
        rv_video.addOnScrollListener(new MatchDetailScrollListener(this, gprs));

        videoAdapter.setOnItemClickListener(new MatchVideoItemClickListener(this));
        timelineAdapter = new TimelineAdapter();
        // State 1 lays the timeline out reversed and polls through the timer; any other value
        // loads the detail once in normal order. For example, state 0 shows videos but still loads
        // the detail once, and state 2 shows a timeline loaded once.
        if (getArguments().getInt(ARG_MATCH_STATE) == 1) {//倒叙
            timeLine.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
            startTimer();
        } else {
            timeLine.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            loadGameDetail();
        }
        timeLine.setAdapter(timelineAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this must run exactly once per onCreateView. The timer is
        // cancelled here so it does not outlive the view.
        unbinder.unbind();
        cancelTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Handles fragments switched with hide() and show(), which get no pause or resume.
        if (hidden) {
            ExposureTracker.stop();
        } else {
            ExposureTracker.start(getActivity(), rv_video, pageNumber);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops only the tracking that onResume or setUserVisibleHint would have started, keeping
        // each start paired with a stop.
        if (getUserVisibleHint() && !isHidden()) {
            ExposureTracker.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            ExposureTracker.start(getActivity(), rv_video, pageNumber);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The change must be computed before super stores the new hint; afterwards the comparison
        // would always report no change.
        boolean hasChanged = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // If the fragment is not yet resumed, onResume starts the tracking later.
        if (isResumed() && hasChanged) {
            if (isVisibleToUser) {
                ExposureTracker.start(getActivity(), rv_video, pageNumber);
            } else {
                ExposureTracker.stop();
            }
        }
    }

    /**
     * Stores the game id, match state and page that onCreateView and loadGameDetail read; building
     * the fragment any other way leaves getArguments() null.
     */
    public static MatchDetailOneFragment newInstance(int gameId, int matchState, String page) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, gameId);
        args.putInt(ARG_MATCH_STATE, matchState);
        args.putString(ARG_PAGE, page);
        MatchDetailOneFragment fragment = new MatchDetailOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadGameDetail() {
        HashMap params = new HashMap();
        // The game id defaults to 0 when absent, and the page is sent as given. The request is
        // asynchronous, and MatchDetailDataCallback handles the reply.
        params.put("gameId", String.valueOf(getArguments().getInt(ARG_ID, 0)));
        params.put("page", getArguments().getString(ARG_PAGE));
        OkGo.get("http://api.sports-app.example/match2017" + UrlBuilder.build("game_detail", 0, "", 0, params)).execute(new MatchDetailDataCallback(this));
    }

    final void cancelTimer() {
        // Nulling the field makes a second call a no-op.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    private void startTimer() {
        this.timer = new Timer();
        // The first run comes after 3000 ms and then every 15000 ms, on the Timer's own background
        // thread rather than the UI thread.
        this.timer.schedule(new GameDetailTask(this), 3000, 15000);
    }

    /**
     * Plain RecyclerView adapter over timelineEvents that uses a single row layout.
     */
    class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public TimelineAdapter(){}

        @Override
        public int getItemCount() {
            return timelineEvents.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TimelineViewHolder) holder).bind((ShareParams) timelineEvents.get(position));
        }

        @Override
        public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new TimelineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_layout, parent, false));
        }

        public class TimelineViewHolder extends RecyclerView.ViewHolder {
            private TextView acceptTime;
            private TextView acceptStation;
            private TextView topLine;
            private TextView dot;
            private ImageView logo;
            private TextView teamName;
            private TextView time;
            private TextView advertisement;
            private LinearLayout teamInfo;

            public void bind(ShareParams event) {
                this.acceptTime.setText(event.getLink());//时间
                this.acceptStation.setText(event.getImageUrl());//描述
                // Builds a two-line label: the summary inside a fixed prefix and suffix, then the
                // source on the next line.
                this.time.setText("第" + event.getSummary() + "节\n" + event.getSource());
                this.teamName.setText(event.getTitle());
                // INVISIBLE rather than GONE keeps the team block's space, so rows line up whether
                // or not a team is shown.
                if (event.getWidth() == 1) {//1显示队
                    teamInfo.setVisibility(View.VISIBLE);
                    // Duration 2 gives the blue icon and tab_title colour; every other value, 0
                    // included, gets the red icon and laber_bg colour.
                    if (event.getDuration() == 2) {
                        this.logo.setImageResource(R.mipmap.content_icon_football_blue);
                        this.teamName.setTextColor(ContextCompat.getColor(MatchDetailOneFragment.this.getContext(), R.color.tab_title));
                    } else {
                        this.logo.setImageResource(R.mipmap.content_icon_football_red);
                        this.teamName.setTextColor(ContextCompat.getColor(MatchDetailOneFragment.this.getContext(), R.color.laber_bg));
                    }
                } else {
                    teamInfo.setVisibility(View.INVISIBLE);
                }
                // The dot style uses the same duration test even when the team block is hidden.
                if (event.getDuration() == 2) {
                    this.dot.setBackgroundResource(R.drawable.timelline_dot_normal);
                } else {
                    this.dot.setBackgroundResource(R.drawable.timelline_dot_first);
                }

                // Visibility is set both ways on every bind because recycled holders keep the
                // previous row's state.
                if (event.getHeight() == 1) {
                    this.advertisement.setVisibility(View.VISIBLE);
                } else {
                    this.advertisement.setVisibility(View.GONE);
                }
            }

            public TimelineViewHolder(View itemView) {
                super(itemView);
                this.acceptTime = itemView.findViewById(R.id.tvAcceptTime);
                this.acceptStation = itemView.findViewById(R.id.tvAcceptStation);
                this.topLine = itemView.findViewById(R.id.tvTopLine);
                this.dot = itemView.findViewById(R.id.tvDot);
                this.logo = itemView.findViewById(R.id.Logo);
                this.teamName = itemView.findViewById(R.id.team_name);
                this.time = itemView.findViewById(android.support.v4.R.id.time);
                this.advertisement = itemView.findViewById(R.id.guanggao);
                this.teamInfo = itemView.findViewById(R.id.teamInfo);
            }
        }
    }

    /**
     * Binds each VideoItem into a row with title, date, collect count, video player, thumbnail and
     * collect button.
     */
    class VideoAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
        // Owning fragment, used by the collect click listener
        final MatchDetailOneFragment fragment = MatchDetailOneFragment.this;

        public VideoAdapter(@LayoutRes int layoutResId, @Nullable List<VideoItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoItem item) {
            // The item id is kept as a tag on the title view.
            holder.setTag(R.id.tit, Integer.valueOf(item.getId()));
            holder.setText(R.id.tit, item.getTitle()).setText(R.id.date, item.getTime()).setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            MyVideoView2 player = (MyVideoView2) holder.getView(R.id.videoplayer);
            player.setUp(item.getSrc(), 0, new Object[]{""});
            // Images load with the application context, so getActivity() must be non-null whenever
            // a row binds.
            ImageLoader2.loadImage(MatchDetailOneFragment.this.getActivity().getApplicationContext(), item.getPic(), player.thumbImageView);
            LinearLayout collectLabel = (LinearLayout) holder.getView(R.id.linearLayout);
            ImageView collectBtn = (ImageView) holder.getView(R.id.collectionIv);
            // The icon follows the item's local collected flag, which CollectCallback toggles
            // before redrawing the row.
            if (item.isCollected()) {
                collectBtn.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collectBtn.setImageResource(R.mipmap.list_icon_collection_nor);
            }
            // A new listener on each bind captures the current item and holder, so a recycled row
            // never acts on its previous item.
            collectLabel.setOnClickListener(new CollectClickListener(this, item, holder));
        }
    }


}
