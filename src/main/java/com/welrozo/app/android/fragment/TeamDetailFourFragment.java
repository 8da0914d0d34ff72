/*
 * Shows a team's newest news and video items in a list. The team id from the arguments drives a
 * GET request for the "newset" page, and the response is handed to TeamDetailFourCallback along
 * with this fragment; the loading dialog is shown before the request goes out. Each row shows the
 * title, time, collect count, a video marker for non-news items and a filled or empty collect
 * icon, and its collect area gets a CollectClickListener7. The fragment is registered with
 * MessageDispatcher for as long as its view exists.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.TypeResponse;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamDetailFourFragment extends Fragment implements OnMessageListener {

    private static final String ARG_TAG = "TAG";

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    /**
     * Backing list shared with NewsAdapter. It is created in the constructor, so the adapter never
     * receives null.
     */
    List<TypeResponse.TypeData.NewsItem> newsList;

    NewsAdapter adapter;
    Dialog loadingDialog;

    public TeamDetailFourFragment() {
        newsList = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_team_detail_four, container, false);
        ButterKnife.bind(this, v);
        // Paired with removeListener in onDestroyView, so each created view registers once and
        // unregisters once.
        MessageDispatcher.getInstance().addListener(this);
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        loadingDialog.show();
        recyclerView.setLayoutManager(LayoutManagerUtils.create(getContext()));
        adapter = new NewsAdapter(R.layout.item_team_newset_layout, newsList);

        // Sent after the adapter is built, so a callback reaching back into this fragment finds
        // adapter already set.
        loadNews();

        adapter.setOnItemClickListener(new NewsVideoClickListener(this));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageDispatcher.getInstance().removeListener(this);
        // The dialog is dismissed only if it is still showing, which covers a view destroyed
        // before the load finished.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the team id under ARG_TAG so it survives fragment recreation. loadNews reads it back
     * through getArguments(), so the fragment must be created here rather than through the bare
     * constructor.
     */
    public static TeamDetailFourFragment newInstance(int team_id) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAG, team_id);
        TeamDetailFourFragment f = new TeamDetailFourFragment();
        f.setArguments(args);
        return f;
    }

    class NewsAdapter extends BaseQuickAdapter<TypeResponse.TypeData.NewsItem, BaseViewHolder> {
        /**
         * Exposes the enclosing fragment to listeners that receive the adapter, such as
         * CollectClickListener7.
         */
        final TeamDetailFourFragment fragment = TeamDetailFourFragment.this;

        public NewsAdapter(@LayoutRes int layoutResId, @Nullable List<TypeResponse.TypeData.NewsItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TypeResponse.TypeData.NewsItem item) {
            helper.setText(android.support.v4.R.id.title, item.getTitle())
                    .setText(android.support.v4.R.id.time, item.getTime())
                    .setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            ImageView videoIv = helper.getView(R.id.video);
            // Only contType "news" hides the video marker; every other type shows it. INVISIBLE
            // rather than GONE keeps the icon's space, so rows stay aligned.
            if (item.getContType().equals("news")) {
                videoIv.setVisibility(View.INVISIBLE);
            } else {
                videoIv.setVisibility(View.VISIBLE);
            }

            // Needs getActivity() to be non-null while rows are bound.
            ImageLoader2.loadImage(getActivity().getApplicationContext(), item.getPic(), (ImageView) helper.getView(android.support.design.R.id.image));

            ImageView collIv = helper.getView(R.id.collectionIv);
            if (item.isCollected()) {
                collIv.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collIv.setImageResource(R.mipmap.list_icon_collection_nor);
            }
            LinearLayout collectionView = helper.getView(R.id.collection);
            // A new listener is attached on every bind, so a recycled row always acts on the item
            // it currently shows.
            collectionView.setOnClickListener(new CollectClickListener7(this, item, helper));
        }
    }

    private void loadNews() {
        HashMap<String, String> hashMap = new HashMap<>();
        // For team 7 the parameters are team_id=7 and page=newset, and UrlBuilder.build appends
        // them to the base address with action team_detail.
        hashMap.put("team_id", String.valueOf(getArguments().getInt(ARG_TAG)));
        hashMap.put("page", "newset");
        OkGo.get("http://api.league.example/match2017" + UrlBuilder.build("team_detail", 0, "", 0, hashMap)).execute(new TeamDetailFourCallback(this));
    }

    @Override
    public void onMessage(String msg) {
        if (msg.equals("1")) {

        }
    }
}
