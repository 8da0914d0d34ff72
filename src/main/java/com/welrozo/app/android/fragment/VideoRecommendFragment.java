/*
 * Lists recommended videos passed in as arguments, each row with a collect icon and a tappable
 * content area. The adapter forwards both clicks, by current row position, to a
 * RecommendActionListener, here VideoRecommendItemListener. collect sends the collect request for
 * a given video id, and VideoLikeCallback handles the reply for that position. No network load
 * happens here, because the whole list comes from newInstance.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.welrozo.app.android.bean.VideoDetailBean;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoRecommendFragment extends Fragment {
    Unbinder unbinder;
    /**
     * Set by the ButterKnife binding and cleared in onDestroyView.
     */
    @BindView(R.id.recycleView) RecyclerView recycleView;

    /**
     * Read from the arguments in initView and used as the adapter's data.
     */
    ArrayList<VideoDetailBean.DataBean.RecommendListBean> recommendList;
    RecommendAdapter adapter;

    Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_recommend, container, false);
        // Binding must come before initView, which uses recycleView.
        unbinder = ButterKnife.bind(this,root);

        initView();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The list goes into the arguments under "data", so it stays with the fragment when it is
     * recreated and is read back by initView.
     */
    public static VideoRecommendFragment newInstance(ArrayList<VideoDetailBean.DataBean.RecommendListBean> source) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data",source);
        VideoRecommendFragment fragment = new VideoRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(){
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        // getArguments is assumed non-null, so the fragment must be made through newInstance.
        recommendList = getArguments().getParcelableArrayList("data");
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL,false));
        adapter = new RecommendAdapter(R.layout.item_videodetail_layout,recommendList);
        recycleView.setAdapter(adapter);
        adapter.setActionListener(new VideoRecommendItemListener(this));

    }

    /**
     * A logged-in user gets a collect request with type "video" for vid, and position is passed to
     * VideoLikeCallback with the reply; other users go to LoginActivity.
     */
    final void collect(int vid, int position){
        // The Intent is used only in the logged-out branch.
        Intent intent = new Intent();
        if(SpUtils.getBoolean("isLogin",false)){
            HashMap<String,String> params = new HashMap<>();
            // uid defaults to 0 when none is stored.
            params.put("uid",String.valueOf(SpUtils.getInt("uid",0)));
            params.put("type", "video");
            OkGo.<String>get("http://api.sports.example/setting2017" + UrlBuilder.build("collect_content", 0, "", vid, params)).execute(new VideoLikeCallback(this,position));
        }else{
            intent.setClass(getContext(),LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Binds each recommendation row and reports collect and content clicks through listener.
     */
    class RecommendAdapter extends BaseQuickAdapter<VideoDetailBean.DataBean.RecommendListBean,BaseViewHolder> {

        /**
         * Stays null until setActionListener is called, and clicks before then do nothing.
         */
        private RecommendActionListener listener;

        public RecommendAdapter(@LayoutRes int layoutResId, @Nullable List<VideoDetailBean.DataBean.RecommendListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoDetailBean.DataBean.RecommendListBean item) {
            // Each text or image is set when the value passes this check; otherwise the recycled
            // view is cleared.
            if(!android.text.TextUtils.isEmpty(item.getTitle())){
                // These ids come from support library R classes, so the row layout must use those
                // ids.
                holder.setText(android.support.v4.R.id.title,item.getTitle());
            } else {
                holder.setText(android.support.v4.R.id.title,"");
            }
            if(!android.text.TextUtils.isEmpty(item.getPic())){
                ImageLoader2.loadImage(
                        getActivity().getApplicationContext(),
                        item.getPic(),
                        (ImageView) holder.getView(android.support.design.R.id.image)
                );
            } else {
                ((ImageView) holder.getView(android.support.design.R.id.image)).setImageDrawable(null);
            }
            if(!android.text.TextUtils.isEmpty(item.getTime())){
                holder.setText(android.support.v4.R.id.time,item.getTime());
            } else {
                holder.setText(android.support.v4.R.id.time,"");
            }
            // Concatenating with an empty string turns the count into text; setText with an int
            // would take it as a string resource id.
            holder.setText(R.id.collCount, "" + item.getCollectNum());

            final ImageView img = (ImageView) holder.getView(R.id.collectionIv);
            if(item.getCollected()){
                img.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                img.setImageResource(R.mipmap.list_icon_collection_nor);
            }

            LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.contentLayout);
            // Positions are read at click time with getLayoutPosition, not at bind time, so a row
            // that moves after binding reports where it is now.
            img.setOnClickListener(v -> {
                if(listener != null){
                    listener.onCollectClick(holder.getLayoutPosition());
                }
            });
            linearLayout.setOnClickListener(v -> {
                if(listener != null){
                    listener.onContentClick(holder.getLayoutPosition());
                }
            });
        }

        /**
         * Set from initView with VideoRecommendItemListener.
         */
        public void setActionListener(RecommendActionListener listener){
            this.listener = listener;
        }
    }

    /**
     * Callback for row clicks; both methods receive the row's layout position, not a video id.
     */
    public interface RecommendActionListener {
        void onCollectClick(int position);
        void onContentClick(int position);
    }
}
