/*
 * Shows a video's comments in a list and reports like and reply taps on each row. newInstance puts
 * the first comment list into the arguments, and onCreateView reads that list back as the
 * adapter's backing list. setComments later replaces the contents of that list, updates a pager
 * title with the count and redraws the list. likeComment sends a like request, and its reply goes
 * to VideoCommentLikeCallback along with the comment id.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.welrozo.app.android.adapter.MatchPagerAdapter;
import com.welrozo.app.android.bean.VideoDetailBean;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCommentFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    CommentAdapter commentAdapter;
    Dialog loadingDialog;
    /**
     * The same list object the adapter displays, so refreshComments changes it in place and never
     * reassigns it.
     */
    ArrayList<VideoDetailBean.DataBean.CommentBean> comments;

    /**
     * Optional. When set, every refresh renames the pager title at index 1.
     */
    private MatchPagerAdapter countListener;
    /**
     * The newest list given to setComments; its items are copied into comments.
     */
    private ArrayList<VideoDetailBean.DataBean.CommentBean> pendingComments;

    /**
     * The view must already exist, because refreshComments uses comments and commentAdapter, which
     * are set only in onCreateView.
     */
    public void setComments(ArrayList<VideoDetailBean.DataBean.CommentBean> comments) {
        this.pendingComments = comments;
        refreshComments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_comment, container, false);
        // Binding must happen before initRecyclerView, which uses recycleView.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls recycleView; a second call throws, as the binding class shows.
        unbinder.unbind();
    }

    public static VideoCommentFragment newInstance(ArrayList<VideoDetailBean.DataBean.CommentBean> comments1) {
        Bundle args = new Bundle();
        // Read back under the same "data" key in initRecyclerView.
        args.putParcelableArrayList("data", comments1);
        VideoCommentFragment fragment = new VideoCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        loadingDialog = DialogUtils.createLoadingDialog(getContext());
        // The list from the arguments becomes the adapter's data, so later in-place changes show
        // up after a notify.
        comments = getArguments().getParcelableArrayList("data");
        commentAdapter = new CommentAdapter(R.layout.item_comment_video_layout, comments);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(commentAdapter);
        final Intent intent = new Intent();
        commentAdapter.notifyDataSetChanged();
        // The listener is stored on the adapter; the row listeners made in convert receive that
        // adapter.
        commentAdapter.setOnCommentActionListener(new VideoCommentActionListener(this, intent));
    }

    public void setCountListener(MatchPagerAdapter countListener) {
        this.countListener = countListener;
    }

    public void refreshComments() {
        // Clearing and adding keeps the adapter's list object; pendingComments must be non-null.
        // For example, 12 pending comments make the title the fixed label followed by a space and
        // 12.
        comments.clear();
        comments.addAll(pendingComments);
        if (countListener != null) {
            countListener.updateTitle(1, "全部评论 " + comments.size());
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one comment row, including its quoted reply, and attaches like and reply listeners
     * that receive this adapter and the holder. listener is the action listener set from
     * initRecyclerView.
     */
    class CommentAdapter extends BaseQuickAdapter<VideoDetailBean.DataBean.CommentBean, BaseViewHolder> {

        CommentActionListener listener;

        public CommentAdapter(@LayoutRes int layoutResId, @Nullable List<VideoDetailBean.DataBean.CommentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoDetailBean.DataBean.CommentBean item) {

            // setVisible keeps the decoration's space when it is hidden.
            if (item.getActive())
                helper.setVisible(R.id.iv_decoration, true);
            else
                helper.setVisible(R.id.iv_decoration, false);

            // Empty fields are cleared, so a recycled row never keeps the previous comment's
            // time, avatar or name.
            if (!android.text.TextUtils.isEmpty(item.getTimeStr()))
                helper.setText(R.id.timeStr, item.getTimeStr());
            else
                helper.setText(R.id.timeStr, "");

            if (!android.text.TextUtils.isEmpty(item.getAvatar()))
                ImageLoader2.loadAvatar(getActivity().getApplicationContext(), item.getAvatar(), (ImageView) helper.getView(R.id.headImage));
            else
                ((ImageView) helper.getView(R.id.headImage)).setImageDrawable(null);

            if (!android.text.TextUtils.isEmpty(item.getUsername()))
                helper.setText(R.id.userName, item.getUsername());
            else
                helper.setText(R.id.userName, "");

            if (!android.text.TextUtils.isEmpty(item.getContent()))
                helper.setText(android.support.design.R.id.content, item.getContent());
            else
                helper.setText(android.support.design.R.id.content, "");

            // The count shown is the gooded value, not a collect count.
            helper.setText(R.id.collCount, String.valueOf(item.getGooded()));

            LinearLayout replyLayout = (LinearLayout) helper.getView(R.id.replyLayout);
            ImageView collectionIv = (ImageView) helper.getView(R.id.collectionIv);
            ImageView rePlyIv = (ImageView) helper.getView(R.id.rePly);

            // A light value of 0 shows the unlit icon; any other value shows the lit one.
            if (item.getLight() == 0) {
                collectionIv.setImageResource(R.mipmap.icon_list_dianliang);
            } else {
                collectionIv.setImageResource(R.mipmap.icon_list_dianliang_p);
            }

            // getReply must be non-null. A reply id of 0 hides the block, but the reply fields
            // below are still reset so a reused row carries no stale text.
            if(item.getReply().getId()==0) {
                replyLayout.setVisibility(View.GONE);
            } else{
                replyLayout.setVisibility(View.VISIBLE);

            }
            if (!android.text.TextUtils.isEmpty(item.getReply().getUsername())) {
                helper.setText(R.id.rePlyName, item.getReply().getUsername());
            } else {
                helper.setText(R.id.rePlyName, "");
            }

            if (!android.text.TextUtils.isEmpty(item.getReply().getContent())) {
                helper.setText(R.id.rePlyContent, item.getReply().getContent());
            } else {
                helper.setText(R.id.rePlyContent, "");
            }
            // New listeners on each bind capture this adapter and holder, not the item itself.
            collectionIv.setOnClickListener(new VideoCommentItemClickListener(this, helper));
            rePlyIv.setOnClickListener(new CommentClickListener(this, helper));
        }

        public void setOnCommentActionListener(CommentActionListener listener) {
            this.listener = listener;
        }


    }

    /**
     * commentId goes only to the callback; the request carries the uid and the id argument.
     */
    final void likeComment(final int commentId, int id) {
        Map map = new HashMap();
        map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        map.put("id", String.valueOf(id));
        com.lzy.okgo.OkGo.get("http://api.sportsapp.example/comment2017" + UrlBuilder.build("light", 0, "", 0, map))
                .execute(new VideoCommentLikeCallback(this, commentId));
    }

    /**
     * Each method receives the adapter position of the row that was tapped.
     */
    public interface CommentActionListener {
        void onLike(int position);
        void onReply(int position);
    }
}
