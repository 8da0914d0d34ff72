/*
 * Shows keyword search results in three tabs (news, videos and albums), each backed by its own
 * list, adapter, RecyclerView and pull-to-refresh layout. onCreate binds the views and builds the
 * adapters and listeners in setupViews, then requests page 1 of each category with an empty
 * keyword. A search tap resets the page counters and reloads all three categories with the typed
 * keyword, and the tab buttons switch which refresh layout is visible. loadNews, loadVideos and
 * loadAlbums build the same query map and differ only in the category string sent and the callback
 * that receives the response.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.FeedResponse.FeedResult.FeedItem;
import com.welrozo.app.android.bean.SearchResponse;
import com.welrozo.app.android.bean.TopicResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.newsRV)
    RecyclerView newsRV;
    @BindView(R.id.newsRefresh)
    SmartRefreshLayout newsRefresh;
    @BindView(R.id.btn_news)
    Button btnNews;
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.btn_album)
    Button btnAlbum;
    @BindView(R.id.key)
    EditText key;
    @BindView(R.id.videoRV)
    RecyclerView videoRV;
    @BindView(R.id.videoRefresh)
    SmartRefreshLayout videoRefresh;
    @BindView(R.id.albumRV)
    RecyclerView albumRV;
    @BindView(R.id.albumRefresh)
    SmartRefreshLayout albumRefresh;

    NewsAdapter newsAdapter;

    VideoAdapter videoAdapter;

    Dialog loadingDialog;

    AtlasAdapter albumAdapter;
    /**
     * These are the lists handed to the three adapters in setupViews as their data, so each
     * adapter shows whatever its list holds.
     */
    List<FeedItem> newsItems = new ArrayList<>();
    List<TopicResponse.TopicResult.TopicItem> videoItems = new ArrayList<>();
    List<SearchResponse.SearchResult.SearchItem> albumItems = new ArrayList<>();

    /**
     * Page counters for the three tabs start at 1, and the search tap sets all of them back to 1
     * before issuing a new query.
     */
    int newsPage = 1;
    int videoPage = 1;
    int albumPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        // setupViews must run before the loads below, since it creates the loading dialog and the
        // adapters that the results go into.
        setupViews();

        // The first load of each tab uses an empty keyword and page 1, so results appear before
        // anything is typed.
        loadNews("", 1);

        loadVideos("", 1);

        loadAlbums("", 1);
    }

    @OnClick({R.id.back, R.id.search, R.id.btn_news, R.id.btn_video, R.id.btn_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.search:
                // Only a truly empty field is rejected here; a keyword made only of spaces is not
                // empty and is sent as typed.
                if (TextUtils.isEmpty(key.getText().toString())) {
                    ToastUtils.show(this, "请输入搜索关键字");
                } else {

                    loadingDialog.show();
                    // The chained assignment sets all three counters to 1, so later paging on any
                    // tab starts again from the new query's first page.
                    newsPage = videoPage = albumPage = 1;

                    // The soft keyboard is hidden using the window token of the view that
                    // currently has focus, which here is normally the keyword field.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);


                    // The keyword is read again for each request, and all three categories are
                    // refreshed, whichever tab is currently visible.
                    loadNews(key.getText().toString(), 1);

                    loadVideos(key.getText().toString(), 1);

                    loadAlbums(key.getText().toString(), 1);
                }
                break;
            // In each tab case, the chosen tab's refresh layout is shown and the other two are set
            // to GONE; the chosen button gets the filled background with white text, and the other
            // two get the outline background with the primary color.
            case R.id.btn_news:
                videoRefresh.setVisibility(View.GONE);
                albumRefresh.setVisibility(View.GONE);
                newsRefresh.setVisibility(View.VISIBLE);

                btnNews.setBackgroundResource(R.drawable.btm_shape_30dp);
                btnNews.setTextColor(ContextCompat.getColor(this, R.color.white));

                btnVideo.setBackgroundResource(R.drawable.tab_title_shape);
                btnVideo.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

                btnAlbum.setBackgroundResource(R.drawable.tab_title_shape);
                btnAlbum.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

                break;
            case R.id.btn_video:
                videoRefresh.setVisibility(View.VISIBLE);
                albumRefresh.setVisibility(View.GONE);
                newsRefresh.setVisibility(View.GONE);
                btnVideo.setBackgroundResource(R.drawable.btm_shape_30dp);
                btnVideo.setTextColor(ContextCompat.getColor(this, R.color.white));
                btnNews.setBackgroundResource(R.drawable.tab_title_shape);
                btnNews.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                btnAlbum.setBackgroundResource(R.drawable.tab_title_shape);
                btnAlbum.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));


                break;
            case R.id.btn_album:
                videoRefresh.setVisibility(View.GONE);
                albumRefresh.setVisibility(View.VISIBLE);
                newsRefresh.setVisibility(View.GONE);
                btnAlbum.setBackgroundResource(R.drawable.btm_shape_30dp);
                btnAlbum.setTextColor(ContextCompat.getColor(this, R.color.white));
                btnVideo.setBackgroundResource(R.drawable.tab_title_shape);
                btnVideo.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                btnNews.setBackgroundResource(R.drawable.tab_title_shape);
                btnNews.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
        }
    }

    private void setupViews() {
        // The dialog is shown as soon as it is created, so it is already visible while the three
        // initial loads from onCreate are in flight.
        loadingDialog = DialogUtils.createLoadingDialog(SearchResultActivity.this);
        loadingDialog.show();

        newsRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        newsAdapter = new NewsAdapter(R.layout.item_newestone_layout, newsItems);
        // Each RecyclerView gets its own click listener type, and each is given this activity as
        // its reference.
        newsAdapter.setOnItemClickListener(new SearchResultItemClickListener(this));

        newsRV.setAdapter(newsAdapter);


        videoRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new VideoAdapter(R.layout.item_mycollect_layout, videoItems);
        videoAdapter.setOnItemClickListener(new VideoItemClickListener(this));
        videoRV.setAdapter(videoAdapter);

        // Albums are laid out in a two-column grid, unlike the news and video lists, which are
        // vertical linear lists.
        albumRV.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(this, 2));
        albumAdapter = new AtlasAdapter(R.layout.item_atlas_layout, albumItems);
        // With 4 pixels of offset on every side of each item, two neighbouring album cells end up
        // 8 pixels apart (4 + 4), with 4 pixels at the outer edges.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4);
        albumRV.addItemDecoration(spaceItemDecoration);
        albumAdapter.setOnItemClickListener(new AtlasItemClickListener(this));
        albumRV.setAdapter(albumAdapter);


        // Each tab's refresh layout gets its own pair of refresh and load-more listeners, and each
        // listener is given this activity.
        newsRefresh.setOnRefreshListener(new SearchNewsRefreshListener(this));
        newsRefresh.setOnLoadMoreListener(new SearchNewsLoadMoreListener(this));


        videoRefresh.setOnRefreshListener(new SearchVideoRefreshListener(this));
        videoRefresh.setOnLoadMoreListener(new SearchVideoLoadMoreListener(this));


        albumRefresh.setOnRefreshListener(new SearchAlbumRefreshListener(this));
        albumRefresh.setOnLoadMoreListener(new SearchAlbumLoadMoreListener(this));


    }


    /**
     * Binds a news FeedItem into item_newestone_layout, showing its title, time, collect count,
     * picture and collected state.
     */
    class NewsAdapter extends BaseQuickAdapter<FeedItem, BaseViewHolder> {
        final SearchResultActivity activity = SearchResultActivity.this;

        public NewsAdapter(@LayoutRes int layoutResId, @Nullable List<FeedItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedItem item) {
            helper.setText(android.support.v4.R.id.title, item.getTitle())
                    .setText(android.support.v4.R.id.time, item.getTime())
                    .setText(R.id.collCount, String.valueOf(item.getCollectNum()));

            // The image view is looked up through the design library's R class, not the app's own
            // R.
            ImageView imageView = (ImageView) helper.getView(android.support.design.R.id.image);

            ImageView collectionIv = (ImageView) helper.getView(R.id.collectionIv);
            // The filled collect icon marks an item that is already collected, and the outline
            // icon marks one that is not.
            if (item.isCollected()) {
                collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collectionIv.setImageResource(R.mipmap.list_icon_collection_nor);
            }


            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.collection);
            // A new collect listener is made on every bind, with the current item and holder, so a
            // recycled row never acts on the item it held before.
            linearLayout.setOnClickListener(new CollectClickListener3(this, item, helper));
            ImageLoader2.loadImage(getApplicationContext(), item.getPic(), imageView);


        }
    }

    /**
     * Binds a video TopicItem into item_mycollect_layout, showing its thumbnail, time, collect
     * count, title and collected state.
     */
    class VideoAdapter extends BaseQuickAdapter<TopicResponse.TopicResult.TopicItem, BaseViewHolder> {
        final SearchResultActivity activity = SearchResultActivity.this;

        public VideoAdapter(@LayoutRes int layoutResId, @Nullable List<TopicResponse.TopicResult.TopicItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopicResponse.TopicResult.TopicItem item) {
            ImageView imageView = (ImageView) helper.getView(android.support.design.R.id.image);


            ImageLoader2.loadImage(getApplicationContext(), item.getPicThumbnail(), imageView);

            helper.setText(android.support.v4.R.id.time, item.getTime())
                    .setText(R.id.collCount, String.valueOf(item.getCollectNum()));

            ImageView collectionIv = (ImageView) helper.getView(R.id.collectionIv);
            ImageView video = (ImageView) helper.getView(R.id.video);
            // The play marker is always made visible here, since every row in this adapter is a
            // video.
            video.setVisibility(View.VISIBLE);

            TextView count = (TextView) helper.getView(R.id.count);
            LinearLayout collection = (LinearLayout) helper.getView(R.id.collection);

            if (item.isCollected()) {
                collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collectionIv.setImageResource(R.mipmap.list_icon_collection_nor);
            }
            helper.setText(android.support.v4.R.id.title, item.getTitle());
            collection.setOnClickListener(new CollectClickListener4(this, item, helper));


        }
    }

    /**
     * Binds an album SearchItem into item_atlas_layout, one grid cell per album.
     */
    class AtlasAdapter extends BaseQuickAdapter<SearchResponse.SearchResult.SearchItem, BaseViewHolder> {
        final SearchResultActivity activity = SearchResultActivity.this;
        public AtlasAdapter(@LayoutRes int layoutResId, @Nullable List<SearchResponse.SearchResult.SearchItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchResponse.SearchResult.SearchItem item) {
            // The count shows the picture number followed by the unit 张; for example, getNum() of
            // 12 is shown as "12张".
            helper.setText(android.support.v4.R.id.title, item.getTitle())
                    .setText(android.support.v4.R.id.time, item.getTime())
                    .setText(R.id.count, String.valueOf(item.getNum()) + "张")
                    .setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            ImageView collectionIv = (ImageView) helper.getView(R.id.collectionIv);
            if (item.isCollected()) {
                collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collectionIv.setImageResource(R.mipmap.list_icon_collection_nor);
            }

            // In this layout the tap area for collecting has the id coll, not collection as in the
            // other two adapters.
            LinearLayout collection = (LinearLayout) helper.getView(R.id.coll);
            collection.setOnClickListener(new CollectClickListener2(this, item, helper));

            ImageLoader2.loadImage(getApplicationContext(), item.getPic(), (ImageView) helper.getView(R.id.backGround));
        }
    }

    /**
     * Gives every grid item the same margin of size pixels on all four sides.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int size;

        public SpaceItemDecoration(int size) {
            this.size = size;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // RecyclerView adds these offsets around each item, so the gap between two items is
            // twice the size.
            outRect.left = size;
            outRect.right = size;
            outRect.bottom = size;
            outRect.top = size;
        }
    }

    /**
     * Builds the news query from the keyword and page, adds the user's identity when logged in,
     * and sends a GET tagged with this activity.
     */
    final void loadNews(String key, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key_word", key);
        map.put("page", String.valueOf(page));

        // When logged out, the map holds only key_word and page; when logged in, uid (which
        // defaults to 0) and username (which defaults to an empty string) are added too.
        if (SpUtils.getBoolean("isLogin", false)) {
            map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            map.put("username", SpUtils.getString("userN", ""));
        }
        // The "news" category string and the map are combined by UrlBuilder into the query that is
        // appended to the base search URL.
        GetRequest callback = (GetRequest) OkGo.get("http://api.sports.example/search2017" + com.welrozo.app.android.utils.UrlBuilder.build("news", 0, "", 0, map)).tag(this);

        // The requested page number goes to the callback along with the activity.
        callback.execute(new SearchResultCallback(this, page));
    }

    /**
     * Same as loadNews, except it sends the "video" category and uses the video result callback.
     */
    final void loadVideos(String key, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key_word", key);
        map.put("page", String.valueOf(page));

        if (SpUtils.getBoolean("isLogin", false)) {
            map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            map.put("username", SpUtils.getString("userN", ""));
        }
        GetRequest callback = (GetRequest) OkGo.get("http://api.sports.example/search2017" + com.welrozo.app.android.utils.UrlBuilder.build("video", 0, "", 0, map)).tag(this);

        callback.execute(new SearchResultVideoCallback(this, page));
    }

    /**
     * Same as loadNews, except it sends the "album" category and uses the album result callback.
     */
    final void loadAlbums(String key, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key_word", key);
        map.put("page", String.valueOf(page));

        if (SpUtils.getBoolean("isLogin", false)) {
            map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            map.put("username", SpUtils.getString("userN", ""));
        }
        GetRequest callback = (GetRequest) OkGo.get("http://api.sports.example/search2017" + com.welrozo.app.android.utils.UrlBuilder.build("album", 0, "", 0, map)).tag(this);

        callback.execute(new SearchResultAlbumCallback(this, page));
    }

}
