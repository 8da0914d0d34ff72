/*
 * Shows the comment thread for one news item and lets the user like or reply to comments. onCreate
 * binds the views, reads the news id from the intent, builds the list in initView and requests the
 * first page with an empty last_id. Each request method puts its parameters into a map, appends
 * the UrlBuilder.build output to a fixed host, and passes the result to a callback class that
 * receives this activity. The comments list is shared with CommentAdapter, so the adapter renders
 * whatever that list holds.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.CommentResponse2;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.PermissionHelper;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.text.TextUtils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * Swipe-back activity whose view fields are filled by ButterKnife.bind in onCreate and are null
 * before that call.
 */
public class AllCommentActivity extends SwipeBackActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.commentLayout)
    RelativeLayout commentLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to CommentAdapter by reference in initView, so changes to it show in the
     * list after a notify.
     */
    List<CommentResponse2.Comment> comments = new ArrayList<>();
    CommentAdapter commentAdapter;
    /**
     * News id read from the "id" intent extra, 0 if absent; sent as cid in both list and reply
     * requests.
     */
    private int newsId;


    /**
     * Applies a Configuration reset by setToDefaults (font scale 1.0) to the shared Resources on
     * every call, so text sizes here do not follow the system font scale setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        ButterKnife.bind(this);
        newsId = getIntent().getIntExtra("id", 0);
        initView();
        // An empty last_id asks for the first page; the same value also goes to
        // CommentListCallback.
        loadComments("");
    }


    /**
     * Requests one page of comments after last_id. The last_id string is both a query parameter
     * and a constructor argument of CommentListCallback, which also receives this activity.
     */
    final void loadComments(String last_id) {
        HashMap<String, String> params = new HashMap<>();
        // SpUtils.get is given 0 as its second argument, and whatever it returns for "uid" is sent
        // as text.
        String uid = String.valueOf(SpUtils.get("uid", 0));
        params.put("type", "news");
        params.put("cid", String.valueOf(newsId));
        params.put("uid", uid);
        params.put("last_id",last_id);
        OkGo.get("http://api.sports.example/comment2017" + UrlBuilder.build("list", 0, "", 0, params)).execute(new CommentListCallback(this, last_id));
    }

    private void initView() {
        // The loading dialog is shown before the first request starts and is kept in a
        // package-private field that the helper classes given this activity can reach.
        loadingDialog = DialogUtils.createLoadingDialog(this);
        loadingDialog.show();
        //set user head
        if (SpUtils.get("isLogin", false) && UserInfoResponse.getInstance().getData() != null && UserInfoResponse.getInstance().getData().getAvatar() != null) {
            ImageLoader2.loadImage(getApplicationContext(), UserInfoResponse.getInstance().getData().getAvatar(), headImage);
        }
        commentAdapter = new CommentAdapter(R.layout.item_comment_layout, comments);
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(commentAdapter);
        back.setOnClickListener(new AllCommentBackClick(this));
        refreshLayout.setOnRefreshListener(new AllCommentRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AllCommentLoadMoreListener(this));

        commentAdapter.setOnCommentActionListener(new AllCommentActionListener(this));
        new PermissionHelper().attach(this).setListener(new AllCommentVisibilityListener(this));

        comment.setOnEditorActionListener(new AllCommentEditorActionListener(this));
    }


    /**
     * Posts the current text of the comment box as a reply to comment rid; the text is read at
     * call time, so the box must already hold the reply.
     */
    final void replyComment(int rid) {
        HashMap<String, String> params = new HashMap<>();
        String uid = String.valueOf(SpUtils.get("uid", 0));
        params.put("type", "news");
        params.put("cid", String.valueOf(newsId));
        params.put("uid", uid);
        params.put("content", comment.getText().toString());
        params.put("rid", String.valueOf(rid));
        OkGo.get("http://api.sports.example/comment2017" + UrlBuilder.build("store", 0, "", 0, params)).execute(new AllCommentPostCallback(this));
    }


    /**
     * Likes comment id; position is handed to CommentLikeCallback so the result can be tied back
     * to that adapter row.
     */
    final void likeComment(int position, int id) {
        HashMap<String, String> params = new HashMap<>();
        String uid = String.valueOf(SpUtils.get("uid", 0));
        params.put("uid", uid);
        params.put("id", String.valueOf(id));
        OkGo.get("http://api.sports.example/comment2017" + UrlBuilder.build("light", 0, "", 0, params)).execute(new CommentLikeCallback(this, position));
    }

    /**
     * Focus is requested before showSoftInput because the input method only opens for a focused
     * view; if the system returns no InputMethodManager, nothing happens.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(AllCommentActivity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    Dialog loadingDialog;
    int replyPosition;


    /**
     * Binds one CommentResponse2.Comment per row of item_comment_layout. Each text or image field
     * has an else branch that writes an empty value, because rows are recycled and would otherwise
     * keep content from an earlier comment.
     */
    class CommentAdapter extends BaseQuickAdapter<CommentResponse2.Comment, BaseViewHolder> {
        OnCommentActionListener listener;

        public CommentAdapter(int layoutResId, @Nullable List<CommentResponse2.Comment> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentResponse2.Comment item) {
            // Any exception, such as getReply() returning null, is printed and leaves the row
            // partly bound; nothing is rethrown.
            try {
                if (item.isActive()){
                    helper.setVisible(R.id.iv_decoration,true);
                }else{
                    helper.setVisible(R.id.iv_decoration,false);
                }
                if (!TextUtils.isEmpty(item.getTimeStr())) {
                    helper.setText(R.id.timeStr, item.getTimeStr());
                }else{
                    helper.setText(R.id.timeStr, "");
                }
                if (!TextUtils.isEmpty(item.getAvatar())) {
                    ImageLoader2.loadImage(getApplicationContext(), item.getAvatar(), (ImageView) helper.getView(R.id.headImage));
                }else{
                    ((ImageView) helper.getView(R.id.headImage)).setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(item.getUsername())) {
                    helper.setText(R.id.userName, item.getUsername());
                }else{
                    helper.setText(R.id.userName, "");
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    helper.setText(android.support.design.R.id.content, item.getContent());
                }else{
                    helper.setText(android.support.design.R.id.content, "");
                }
                helper.setText(R.id.collCount, String.valueOf(item.getGooded()));
                LinearLayout replyLayout = helper.getView(R.id.replyLayout);
                ImageView like = helper.getView(R.id.collectionIv);
                ImageView reply = helper.getView(R.id.rePly);
                // A light value of 0 shows the plain icon; any other value shows the pressed
                // variant.
                if (item.getLight() == 0) {
                    like.setImageResource(R.mipmap.icon_list_dianliang);
                } else {
                    like.setImageResource(R.mipmap.icon_list_dianliang_p);
                }
                // A reply id of 0 means there is no quoted reply, so the block is removed from the
                // layout with GONE rather than just hidden.
                if (item.getReply().getId() == 0) {
                    replyLayout.setVisibility(View.GONE);
                } else {
                    replyLayout.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(item.getReply().getUsername()))
                    helper.setText(R.id.rePlyName, item.getReply().getUsername());
                else
                    helper.setText(R.id.rePlyName, "");
                if (!TextUtils.isEmpty(item.getReply().getContent()))
                    helper.setText(R.id.rePlyContent, item.getReply().getContent());
                else
                    helper.setText(R.id.rePlyContent, "");

                // New listeners holding this adapter and the holder are attached on every bind,
                // replacing those left from the row's previous item.
                like.setOnClickListener(new CommentItemClickListener(this, helper));
                reply.setOnClickListener(new CommentItemReplyClickListener(this, helper));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores a single listener; a later call replaces it.
         */
        public void setOnCommentActionListener(OnCommentActionListener listener) {
            this.listener = listener;
        }

    }

    /**
     * Row actions are reported by adapter position, not by comment id.
     */
    public interface OnCommentActionListener {
        void onLikeClick(int position);

        void onReplyClick(int position);
    }

    int listOffset=0;

}
