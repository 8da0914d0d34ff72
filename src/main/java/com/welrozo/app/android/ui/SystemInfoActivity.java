/*
 * Shows a list of info items with comments and lets a logged-in user reply. onCreate binds views,
 * registers for EventBus events and builds the list, and loadInfo then requests the data with a
 * SystemInfoLoadCallback. Row taps go to a SystemInfoItemListener, showReplyInput opens the input
 * box, and sending from the keyboard posts a comment through SystemInfoCommentCallback.
 * reloadComments clears and refetches the list. A loginSuccess event hides the login button and
 * loads the avatar.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.CommentListResponse;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import android.text.TextUtils;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class SystemInfoActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.login)
    Button login;

    /**
     * Created in initView and shown while a comment is being sent.
     */
    Dialog loadingDialog;

    CommentAdapter adapter;

    /**
     * Reused by every loadInfo call; uid and all are only added when logged in, and once added
     * they stay for later loads.
     */
    private HashMap<String, String> params = new HashMap<String, String>();

    /**
     * The list the adapter was built on; it is cleared in place, not replaced, so it stays the
     * adapter's data.
     */
    List<CommentListResponse.Comment> items = new ArrayList<>();

    @BindView(R.id.commentLayout)
    RelativeLayout commentLayout;

    /**
     * On submit, commentId is sent as rid, threadId as cid and type as type; all three are read
     * when the user sends.
     */
    int commentId;

    int threadId;

    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_info);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so events stop once the screen is gone.
        EventBus.getDefault().register(this);

        initView();
        loadInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the loginSuccess message is handled; the avatar loads only when the cached user
        // data and its avatar are non-null.
        if ("loginSuccess".equals(event.getMessage())) {
            login.setVisibility(View.GONE);
            if(UserInfoResponse.getInstance().getData()!=null && UserInfoResponse.getInstance().getData().getAvatar()!=null){
                ImageLoader2.loadAvatar(getApplicationContext(),
                        UserInfoResponse.getInstance().getData().getAvatar(),headImage );
            }
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void initView() {
        loadingDialog = DialogUtils.createLoadingDialog(this);

        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CommentAdapter(R.layout.item_sysinfo_layout, items);
        recycleView.addItemDecoration(new SystemInfoItemDecoration(this));
        recycleView.setAdapter(adapter);

        // Logged-in users get no login button; their avatar loads only when the cached user info
        // and its avatar are non-null.
        if (SpUtils.getBoolean("isLogin", false)) {
            login.setVisibility(View.GONE);
            if(UserInfoResponse.getInstance().getData()!=null && UserInfoResponse.getInstance().getData().getAvatar()!=null){
                ImageLoader2.loadAvatar(getApplicationContext(),
                        UserInfoResponse.getInstance().getData().getAvatar(),headImage );
            }
        }



        login.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
        });

        adapter.setOnCommentActionListener(new SystemInfoItemListener(this));

        // Only the send action is acted on; the listener returns false on every path, so the key
        // event is never marked consumed.
        comment.setOnEditorActionListener((v, keyCode, event_) -> {
            if (keyCode == EditorInfo.IME_ACTION_SEND) {
                if (SpUtils.getBoolean("isLogin", false)) {
                    if (comment.getText().toString().equals("")) {
                        ToastUtils.show(SystemInfoActivity.this, "请先输入评论内容");
                        return false;
                    }
                    // The box is hidden and the dialog shown before the request is made. commentId,
                    // threadId and type must be set before the user sends.
                    commentLayout.setVisibility(View.GONE);
                    loadingDialog.show();
                    submitComment(this.commentId, this.threadId, this.type);
                } else {
                    // A logged-out user's send does nothing.
                    return false;
                }
            }
            return false;
        });
    }

    final void loadInfo() {
        if (SpUtils.getBoolean("isLogin", false)) {
            params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            params.put("all", "1");
        }
        // The query comes from UrlBuilder.build with action more_info and the shared params.
        OkGo
                .get("http://api.sportsapp.example/setting2017" + UrlBuilder.build("more_info", 0, "", 0, params))
                .execute(new SystemInfoLoadCallback(this));
    }

    /**
     * The parameters arrive as commentId, threadId and type; the one named commentId here carries
     * the type string.
     */
    private void submitComment(int id, int contentId, String commentId) {

        HashMap<String, String> postItem = new HashMap<>();
        postItem.put("type", commentId);
        postItem.put("cid", String.valueOf(contentId));
        String uid = String.valueOf(SpUtils.getInt("uid", 0));
        postItem.put("uid", uid);
        // All spaces are removed, not just those at the ends, so "a b " is sent as "ab".
        String content = comment.getText().toString().trim().replace(" ", "");
        postItem.put("content", content);
        postItem.put("rid", String.valueOf(id));


        // The comment is stored through a GET with action store.
        OkGo
                .get("http://api.sportsapp.example/comment2017" + UrlBuilder.build("store", 0, "", 0, postItem))
                .execute(new SystemInfoCommentCallback(this));
    }


    /**
     * Loads the list afresh after a reply, so rows already shown are not added twice.
     */
    final void reloadComments() {
        items.clear();
        // The adapter is told at once, so the emptied list shows before the new data arrives.
        adapter.notifyDataSetChanged();
        loadInfo();
    }

    /**
     * 展示评论输入框
     */
    public void showReplyInput() {
        // The box becomes visible before focus and keyboard are requested for its text field.
        commentLayout.setVisibility(View.VISIBLE);
        // 唤出键盘
        InputMethodManager mInputMethodManager = (InputMethodManager) comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If no input service is found, the box still opens, just without the keyboard.
        if (mInputMethodManager != null) {
            comment.requestFocus();
            mInputMethodManager.showSoftInput(comment, 0);
        }
    }


    /**
     * Both callbacks carry the layout position of the tapped row.
     */
    interface OnCommentActionListener {
        void onReplyClick(int postion);

        void onContentClick(int postion);
    }

    /**
     * Binds each comment to a row and forwards reply and content taps to the one listener set on
     * it.
     */
    class CommentAdapter extends BaseQuickAdapter<CommentListResponse.Comment, BaseViewHolder> {

        /**
         * May be null; taps are dropped until it is set.
         */
        private OnCommentActionListener listener;

        public CommentAdapter(int layoutResId, @Nullable List<CommentListResponse.Comment> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommentListResponse.Comment item) {

            // Each text and image is set only when non-empty. Fields this item leaves empty are
            // cleared, so a recycled row shows nothing from an earlier item.
            if (!TextUtils.isEmpty(item.getTitle()))
                holder.setText(R.id.title, item.getTitle());
            else
                holder.setText(R.id.title, "");

            if (!TextUtils.isEmpty(item.getDetailContent()))
                holder.setText(R.id.detail_content, item.getDetailContent());
            else
                holder.setText(R.id.detail_content, "");

            if (!TextUtils.isEmpty(item.getTimeText()))
                holder.setText(R.id.time, item.getTimeText());
            else
                holder.setText(R.id.time, "");

            if (!TextUtils.isEmpty(item.getUsername()))
                holder.setText(R.id.userName, item.getUsername());
            else
                holder.setText(R.id.userName, "");

            if (!TextUtils.isEmpty(item.getPicture()))
                ImageLoader2.loadImage(SystemInfoActivity.this.getApplicationContext(),
                        item.getPicture(),
                        (ImageView) holder.getView(R.id.pic));
            else
                ((ImageView) holder.getView(R.id.pic)).setImageDrawable(null);
            if (!TextUtils.isEmpty(item.getAvatar()))
                ImageLoader2.loadAvatar(SystemInfoActivity.this.getApplicationContext(),
                        item.getAvatar(),
                        (ImageView) holder.getView(R.id.headImage));
            else
                ((ImageView) holder.getView(R.id.headImage)).setImageDrawable(null);


            // Both reply lines require getReply() to be non-null. Rows without a reply have those
            // views cleared.
            if (item.getReply() != null) {
                // The replied-to user's name is tinted blue and followed by this item's content,
                // parsed as HTML; for name A and content B the text reads 回复@A：B.
                holder.setText(R.id.rePlyContent, Html.fromHtml(String.format("回复<font color=\"#07a2ea\">@%s</font>：%s",
                        item.getReply().getUsername(),
                        item.getContent())));
            } else {
                holder.setText(R.id.rePlyContent, "");
            }

            if (item.getReply() != null) {
                // This line shows the quoted reply's own content after its author's name.
                holder.setText(R.id.comment, Html.fromHtml(String.format("<font color=\"#07a2ea\">%s</font>：%s",
                        item.getReply().getUsername(),
                        item.getReply().getContent())));
            } else {
                holder.setText(R.id.comment, "");
            }

            // getLayoutPosition is read at tap time, so it gives the row's current position, not
            // the one at binding. Each bind replaces the earlier listener, so a recycled row never
            // holds two.
            holder.getView(R.id.rePly).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReplyClick(holder.getLayoutPosition());
                }
            });

            holder.getView(R.id.contentLayout).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onContentClick(holder.getLayoutPosition());
                }
            });
        }


        /**
         * Set once in initView.
         */
        public void setOnCommentActionListener(OnCommentActionListener listener) {
            this.listener = listener;
        }

    }


}
