/*
 * Runs an online question-and-answer chat. onCreate sets up the loading animation, the title and
 * the list, then loads the message history through QuestionLoadCallback, while pull-to-refresh
 * goes to QuestionRefreshListener. loadMoreMessages asks for messages before the oldest loaded
 * one, and the send button submits the typed text through QuestionSubmitCallback. A Timer runs
 * QuestionPollTask: startPolling schedules it, creating a Timer when needed, and cancelTimer stops
 * it, including from onDestroy. The adapter shows messages in list order, putting admin messages
 * on the left and user messages on the right.
 */
package com.welrozo.app.android.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.bean.StatusItem;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DateUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.TextHintUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import pl.droidsonroids.gif.GifDrawable;

public class QuestionActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.QArecyclerView)
    RecyclerView QArecyclerView;
    @BindView(R.id.inputMessage)
    EditText inputMessage;
    @BindView(R.id.sendInformation)
    ImageView sendInformation;
    @BindView(R.id.sendView)
    RelativeLayout sendView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    ImageView loading;

    QuestionAdapter adapter;
    /**
     * Held oldest first: loadMoreMessages reads index 0 as the oldest entry, and the adapter shows
     * positions in this same order.
     */
    List<StatusItem> messages = new ArrayList<>();
    List<StatusItem> pendingMessages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);

        // Sets the input hint text at a 14 size through TextHintUtils.
        TextHintUtils.setHintWithSize(inputMessage, "请输入文字内容", 14);
        // Loading further with the bottom gesture is off; the refresh listener handles pulling for
        // more.
        refreshLayout.setEnableLoadMore(false);
        // GifDrawable throws IOException when the resource can't be read; in that case the error
        // is printed and the loading view keeps whatever its layout gave it.
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.loading_bg);
            // A finite loop count, so the animation stops after 100 plays.
            gifDrawable.setLoopCount(100);
            loading.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        title.setText("在线问答");
        QArecyclerView.setLayoutManager(LayoutManagerUtils.create(this));
        adapter = new QuestionAdapter();
        QArecyclerView.setAdapter(adapter);
        // The first load sends no oldest_id, unlike loadMoreMessages.
        loadMessages();
        refreshLayout.setOnRefreshListener(new QuestionRefreshListener(this));
    }

    @OnClick(R.id.back)
    public void onClick1() {
        onBackPressed();
    }

    @OnClick(R.id.sendInformation)
    public void onClick() {//发送消息
        // Only an exactly empty string is rejected; text made only of spaces is still sent.
        if ("".equals(inputMessage.getText().toString())) {
            return;
        }
        submitMessage();
    }

    /**
     * Set to null once cancelled, so cancelTimer can be called again.
     */
    private Timer timer = new Timer();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops any further poll runs from reaching the destroyed activity.
        cancelTimer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onEvent(this, "QnA");
    }

    private void loadMessages() {
        HashMap<String, String> map = new HashMap<>();
        // The uid defaults to 0 when none is stored, and the request is still sent.
        map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        String url = "http://api.sports.example/setting2017" + UrlBuilder.build("online_answer_list", 0, "", 0, map);
        OkGo.get(url).execute(new QuestionLoadCallback(this));
    }

    final void loadMoreMessages() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        // Paging uses the first, oldest loaded message; with none loaded it asks for the latest.
        map.put("oldest_id", String.valueOf(messages.isEmpty() ? 0 : messages.get(0).getCount()));
        String url = "http://api.sports.example/setting2017" + UrlBuilder.build("online_answer_list", 0, "", 0, map);
        // Older messages go to QuestionRefreshCallback, a different handler from the first load's.
        OkGo.get(url).execute(new QuestionRefreshCallback(this));
    }

    /**
     * A java.util.Timer can't take new tasks after cancel (it throws IllegalStateException), so
     * the field is nulled and startPolling builds a fresh one. A second call finds null and does
     * nothing.
     */
    final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            StatusItem item = messages.get(position);
            // Level 0 is drawn as the admin's message on the left and level 1 as the user's on the
            // right, each with the avatar URL from getExtra.
            if (item.getLevel() == 0) {
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
                holder.leftMsg.setText(item.getName());
                ImageLoader2.loadAvatar(QuestionActivity.this, item.getExtra(), holder.adminAvatar);
            } else if (item.getLevel() == 1) {
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.leftLayout.setVisibility(View.GONE);
                holder.rightMsg.setText(item.getName());
                ImageLoader2.loadAvatar(QuestionActivity.this, item.getExtra(), holder.userAvatar);
            }
            // The text is always set, and the code below only decides whether it shows.
            holder.dateView.setText(DateUtils.formatTime(item.getTimestamp()));
            // The date is shown on every fifth message only
            if (messages.size() > 0 && position % 5 == 0) {
                // Positions 0, 5 and 10 show their date, while positions 1 to 4 hide it.
                holder.dateView.setVisibility(View.VISIBLE);
            } else {
                holder.dateView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, so the parent's layout params apply while the
            // RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_layout, parent, false);
            return new QuestionViewHolder(view);
        }

        public class QuestionViewHolder extends RecyclerView.ViewHolder {
            TextView dateView, leftMsg, rightMsg;
            RelativeLayout leftLayout, rightLayout;
            ImageView adminAvatar, userAvatar;

            public QuestionViewHolder(View itemView) {
                super(itemView);
                dateView = (TextView) itemView.findViewById(R.id.infoDate);
                leftLayout = (RelativeLayout) itemView.findViewById(R.id.left_layout);
                rightLayout = (RelativeLayout) itemView.findViewById(R.id.right_layout);
                leftMsg = (TextView) itemView.findViewById(R.id.left_msg);
                rightMsg = (TextView) itemView.findViewById(R.id.right_msg);
                adminAvatar = (ImageView) itemView.findViewById(R.id.admin);
                userAvatar = (ImageView) itemView.findViewById(R.id.user);
            }
        }
    }

    private void submitMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        // The raw input text goes into the query map that UrlBuilder turns into the GET URL.
        map.put("content", inputMessage.getText().toString());
        String url = "http://api.sports.example/setting2017" + UrlBuilder.build("online_answer_submit", 0, "", 0, map);
        OkGo.get(url).execute(new QuestionSubmitCallback(this));
    }

    // First run after 10 seconds, then every 15 seconds
    final void startPolling(int delay) {
        // After cancelTimer the field is null, so a new Timer is needed before any scheduling.
        if (timer == null) {
            timer = new Timer();
        }
        // Each call adds another repeating task to the same timer, so two calls with no
        // cancelTimer between them poll twice per 15-second period. delay is handed to the task,
        // not used as the schedule delay.
        timer.schedule(new QuestionPollTask(this, delay), 10000, 15000);

    }
}
