/*
 * Shows a two-column grid of photo albums of one type and keeps their collect state in step with
 * app-wide messages. onCreate reads the type from the intent, sets up the grid, adapter and
 * spacing, requests the list with loadType 0, and hooks up the refresh and load-more listeners.
 * The activity is registered with MessageDispatcher in onCreate and removed in onDestroy. While
 * registered, message "1" reloads the list, and any other message is read as an album id whose
 * collect count goes up by one. The params map is one shared instance that loadAlbums writes into
 * on each request.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.welrozo.app.android.bean.SearchResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtlasActivity extends BaseActivity implements OnMessageListener{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.atlasRecycleiew)
    RecyclerView atlasRecycleiew;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Reused for every request; keys written by loadAlbums stay in it, so a later call sends them
     * again unless they are overwritten.
     */
    HashMap<String, String> params = new HashMap<>();
    private String type;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas);
        ButterKnife.bind(this);
        // Registered before the first request so messages arriving during loading are handled; the
        // removal in onDestroy balances it.
        MessageDispatcher.getInstance().addListener(this);
        type = getIntent().getStringExtra("type");
        initView();
        atlasRecycleiew.setItemAnimator(new DefaultItemAnimator());
        atlasRecycleiew.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(this,2));
        albumAdapter = new AlbumAdapter(R.layout.item_atlas_layout, albums);
        // 4 px on every side of each cell, so two neighbouring cells are 8 px apart and the grid
        // edge gets 4 px.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4);
        atlasRecycleiew.addItemDecoration(spaceItemDecoration);
        albumAdapter.setOnItemClickListener(new AtlasItemClickListener2(this));
        atlasRecycleiew.setAdapter(albumAdapter);
        loadAlbums(0, params);

        refreshLayout.setOnRefreshListener(new AtlasRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AtlasLoadMoreListener(this));

    }

    /**
     * Backing list shared with albumAdapter by reference.
     */
    List<SearchResponse.SearchResult.SearchItem> albums = new ArrayList<>();
    AlbumAdapter albumAdapter;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageDispatcher.getInstance().removeListener(this);
    }

    /**
     * Message "1" refetches with loadType 0; any other value is parsed with Integer.valueOf, so it
     * must be a decimal album id.
     */
    @Override
    public void onMessage(String type) {
        if (type.equals("1")) {
            loadAlbums(0, params);
        } else {
            // Every album with a matching id is updated, not only the first, and only the changed
            // rows are redrawn.
            for (int i = 0; i < albums.size(); i++) {
                //其他消息内容为被收藏的图集id
                if (albums.get(i).getId() == Integer.valueOf(type)) {
                    // Updates the local item directly instead of refetching; for example, a count
                    // of 12 becomes 13.
                    albums.get(i).setCollected(true);
                    albums.get(i).setCollectNum(albums.get(i).getCollectNum() + 1);
                    albumAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * loadType is passed only to AtlasPageCallback, which also receives this activity; params is
     * the caller's map and is changed in place.
     */
    final void loadAlbums(final int loadType, HashMap<String, String> params) {
        // uid is added only when logged in; type always comes from the intent extra and is null if
        // that extra was absent.
        if (SpUtils.get("isLogin", false)) {
            params.put("uid", String.valueOf(SpUtils.get("uid", 0)));
        }
        params.put("type", type);
        // Tagging with this activity groups these requests under it in OkGo.
        OkGo.get("http://api.sports.example/newest2017" + UrlBuilder.build("album_list", 0, "", 0, params)).tag(this).execute(new AtlasPageCallback(this, loadType));
    }


    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }


    private void initView() {
        title.setText("专题图集");
        loadingDialog = DialogUtils.createLoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Fills the title, time, picture count with a 张 suffix, and collect count for each album cell.
     */
    class AlbumAdapter extends BaseQuickAdapter<SearchResponse.SearchResult.SearchItem, BaseViewHolder> {
        final AtlasActivity activity = AtlasActivity.this;

        public AlbumAdapter(@LayoutRes int layoutResId, @Nullable List<SearchResponse.SearchResult.SearchItem> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, SearchResponse.SearchResult.SearchItem item) {
            helper.setText(android.support.v4.R.id.title, item.getTitle())
                .setText(android.support.v4.R.id.time, item.getTime())
                .setText(R.id.count, String.valueOf(item.getNum()) + "张")
                .setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            ImageView img = helper.getView(R.id.collectionIv);
            // Both icon branches are set so a recycled cell does not keep the previous album's
            // state.
            if (item.isCollected()) {
                img.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                img.setImageResource(R.mipmap.list_icon_collection_nor);
            }
            LinearLayout collection = helper.getView(R.id.coll);
            // A new click listener holding the adapter, this item and the holder replaces the old
            // one on every bind.
            collection.setOnClickListener(new CollectClickListener(this, item, helper));
            ImageLoader2.loadImage(getApplicationContext(), item.getPic(), (ImageView) helper.getView(R.id.backGround));
        }


    }

    /**
     * Adds the same pixel spacing on all four sides of each item, with no special case for edges
     * or columns.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            outRect.top = spacing;
        }
    }



}
