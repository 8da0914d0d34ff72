/*
 * Shows the newest photo albums in a RecyclerView inside a SmartRefreshLayout. onCreateView sets
 * up the list, starts loadAlbums, and attaches an item-click listener and a pull-to-refresh
 * listener, with load-more turned off. loadAlbums sends an OkGo GET tagged with this fragment, and
 * its response goes to AlbumCallback. onDestroyView unbinds and then cancels requests under that
 * tag. The inner adapter reads its rows straight from the albums list, and getPageId and
 * getPageName give StayTimeFragment fixed values.
 */
package com.welrozo.app.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrozo.app.android.adapter.ChoiceListener;
import com.welrozo.app.android.bean.AlbumResponse;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewestAlbumFragment extends StayTimeFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AlbumAdapter adapter;
    /**
     * Backing list shared with the adapter; item count and row contents are read from it at bind
     * time.
     */
    List<AlbumResponse.AlbumItem> albums = new ArrayList<>();
    com.google.gson.Gson pager = new com.google.gson.Gson();
    RecyclerView recyclerView;

    /**
     * tujiRecycle is looked up by hand rather than through ButterKnife; this must run before
     * setLayoutManager in onCreateView.
     */
    private void initRecyclerView(View v) {
        recyclerView = v.findViewById(R.id.tujiRecycle);
    }

    Unbinder unbinder;

    public NewestAlbumFragment() {
        // Required empty public constructor
    }

    public static NewestAlbumFragment newInstance() {
        Bundle args = new Bundle();
        NewestAlbumFragment fragment = new NewestAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_newest_album, container, false);
        initRecyclerView(v);
        unbinder = ButterKnife.bind(this, v);
        recyclerView.setLayoutManager(LayoutManagerUtils.create(getContext()));
        loadAlbums();
        adapter = new AlbumAdapter();
        adapter.setListener(new AlbumItemClickListener(this));

        // Only pull-to-refresh stays enabled; AlbumRefreshListener receives the refresh gesture.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new AlbumRefreshListener(this));
        return v;
    }

    /**
     * Adapter over the outer fragment's albums list; listener holds the ChoiceListener set in
     * onCreateView.
     */
    class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
        ChoiceListener listener;

        @Override
        public void onBindViewHolder(final AlbumViewHolder holder, final int position) {
            holder.title.setText(albums.get(position).getTitle());
            // The image load is skipped once the fragment is detached, since getActivity() then
            // returns null; the title is still set.
            if (getActivity() != null) {
                ImageLoader2.loadImage(getActivity().getApplicationContext(), albums.get(position).getImageUrl(), holder.background);
            }
            // Each bind attaches a new listener that captures this adapter and the position at
            // bind time.
            holder.itemView.setOnClickListener(new AlbumItemClickListener2(this, position));

        }

        @Override
        public int getItemCount() {
            return albums.size();
        }

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newestthree_layout, parent, false);
            return new AlbumViewHolder(v);
        }

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private ImageView background;

            public AlbumViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                background = itemView.findViewById(R.id.backGround);
            }
        }

        public void setListener(ChoiceListener listener) {
            this.listener = listener;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels requests that loadAlbums tagged with this fragment, so AlbumCallback does not
        // run for a destroyed view.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Requests the album URL with FIRST_CACHE_THEN_REQUEST: a cached copy stored under the key
     * "album" is delivered first if present, then the network result. cacheTime 1000L * 60 * 10 =
     * 600000 ms keeps that copy valid for 10 minutes, and the long literal keeps the product in
     * long arithmetic.
     */
    final void loadAlbums() {
        String url = "http://api.nflchina.com/newest2017" + UrlBuilder.build("album", 0, "", 0, null);

        OkGo.get(url)
                .tag(this)
                .cacheKey("album")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheTime(1000L * 60 * 10)
                .execute(new AlbumCallback(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "news_albums");
    }

    @Override
    public int getPageId() {
        return 2003;
    }

    @Override
    public String getPageName() {
        return "最新-图集";
    }
}
