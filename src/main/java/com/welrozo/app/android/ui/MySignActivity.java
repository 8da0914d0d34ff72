/*
 * Shows the user's sign-in and task screen. onCreate binds the views, registers for events, builds
 * two task lists with their adapters, and requests the task info from the server. Callback classes
 * then fill the shared lists and fields. The daily and newbie tabs switch between the two lists.
 * Two dialogs collect a verification code for follow-up tasks, and that code is sent through
 * submitCompleteTask.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.adapter.MySignDayAdapter;
import com.welrozo.app.android.adapter.MySignNewBieAdapter;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.bean.UserScoreResponse;
import com.welrozo.app.android.myview.VerificationCodeView;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySignActivity extends BaseActivity {


    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.duiHuan)
    LinearLayout duiHuan;
    @BindView(R.id.currentScore)
    TextView currentScore;
    @BindView(R.id.signDays)
    TextView signDays;
    @BindView(R.id.scoreNum)
    TextView scoreNum;
    @BindView(R.id.scoreList)
    TextView scoreList;
    @BindView(R.id.dailyRv)
    RecyclerView dailyRv;
    @BindView(R.id.daily)
    TextView daily;
    @BindView(R.id.newbie)
    TextView newbie;
    @BindView(R.id.dailyLayout)
    LinearLayout dailyLayout;
    @BindView(R.id.newbieRv)
    RecyclerView newbieRv;
    @BindView(R.id.newbieLayout)
    LinearLayout newbieLayout;
    @BindView(R.id.completed)
    TextView completed;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.guize)
    TextView guize;
    /**
     * Each call to showWechatDialog or showWeiboDialog replaces the dialog held in these fields
     * with a new one.
     */
    AppCompatDialog wechatDialog;
    AppCompatDialog weiboDialog;
    /**
     * Holds the latest task-info response. It is null until a reply arrives, and the prize screen
     * checks it for null before reading it.
     */
    UserScoreResponse signInfo;
    MySignDayAdapter dailyAdapter;
    MySignNewBieAdapter newbieAdapter;
    /**
     * These lists are handed to the adapters in initViews. Code that fills them must change these
     * same instances for the rows to reflect the data.
     */
    List<UserScoreResponse.UserScore.TaskGroup.DailyTask> dailyList = new ArrayList<>();
    List<UserScoreResponse.UserScore.TaskGroup.NewbieTask> newbieList = new ArrayList<>();
    /**
     * Only submitCompleteTask uses this map. The other request methods build a local map of the
     * same name.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Created and shown in initViews, and also passed to the weibo confirm listener.
     */
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initViews,
        // which reads the bound views.
        setContentView(R.layout.activity_my_sign);
        ButterKnife.bind(this);
        // Registration is undone in onDestroy, so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
        initViews();
        loadSignInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // After a prize exchange the task info is fetched again, so the score shown is current.
        // Any other message is ignored.
        if ("exchageSuccess".equals(messageEvent.getMessage())) {
            loadSignInfo();
        }
    }

    @OnClick({R.id.scoreList, R.id.daily, R.id.newbie, R.id.duiHuan, R.id.guize, R.id.headImage, R.id.back})
    public void onViewClicked(View view) {
        // A single Intent serves every branch, and only the branches that start a screen set its
        // target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.scoreList:
                intent.setClass(this, RankingListActivity.class);
                startActivity(intent);
                break;
            case R.id.daily:
                // Tapping the tab that is already showing does nothing. Otherwise the tab styles
                // swap and the counters are recomputed from the list.
                if (dailyLayout.getVisibility() != View.VISIBLE) {
                    daily.setTextColor(ContextCompat.getColor(this, R.color.white));
                    newbie.setTextColor(ContextCompat.getColor(this, R.color.earningscolor));
                    daily.setBackgroundResource(R.drawable.my_sign_click);
                    newbie.setBackgroundResource(R.drawable.my_sign_unclick);
                    int completed1 = 0;
                    // Counts completed tasks in the current list. For example, 5 daily tasks with
                    // 3 done show 3 in completed and 5 in count. An empty list shows 0 and 0.
                    for (int i = 0; i < dailyList.size(); i++) {
                        if (dailyList.get(i).isCompleted()) {
                            completed1++;
                        }
                    }
                    completed.setText(String.valueOf(completed1));
                    count.setText(String.valueOf(dailyList.size()));
                    dailyLayout.setVisibility(View.VISIBLE);
                    newbieLayout.setVisibility(View.GONE);
                }

                break;
            case R.id.newbie:
                if (newbieLayout.getVisibility() != View.VISIBLE) {
                    newbie.setTextColor(ContextCompat.getColor(this, R.color.white));
                    daily.setTextColor(ContextCompat.getColor(this, R.color.earningscolor));
                    newbie.setBackgroundResource(R.drawable.my_sign_click);
                    daily.setBackgroundResource(R.drawable.my_sign_unclick);
                    int completed2 = 0;
                    // Same counting as the daily tab, but over the newbie list.
                    for (int i = 0; i < newbieList.size(); i++) {
                        if (newbieList.get(i).isCompleted()) {
                            completed2++;
                        }
                    }
                    completed.setText(String.valueOf(completed2));
                    count.setText(String.valueOf(newbieList.size()));
                    dailyLayout.setVisibility(View.GONE);
                    newbieLayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.duiHuan:
                intent.setClass(this, PrizeListActivity.class);
                // The score is passed only after a successful reply (code 0). Otherwise the prize
                // screen opens without a currentScore extra.
                if (signInfo != null) {
                    if (signInfo.getCode() == 0) {
                        intent.putExtra("currentScore", signInfo.getData().getScoreAvailable());
                    }
                }
                startActivity(intent);
                break;
            case R.id.guize:
                intent.setClass(this, WebDetailActivity.class);
                // Opens the rules page in the web screen, with type 4 and a fixed address.
                intent.putExtra("type", 4);
                intent.putExtra("url", "http://www.leagueportal.example/expaward/rules");
                startActivity(intent);
                break;
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * view初始化
     */
    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this);
        // The loading dialog is shown here, before the info request is sent in onCreate.
        loadingDialog.show();
        UserInfoResponse userInfo = UserInfoResponse.getInstance();
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                userName.setText(userInfo.getData().getUsername());
                // The avatar load uses the application context rather than the activity.
                ImageLoader2.loadImage(MySignActivity.this.getApplicationContext(), userInfo.getData().getAvatar(), headImage);
            }
        }
        dailyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        newbieRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        dailyAdapter = new MySignDayAdapter(R.layout.item_mysign_score_layout, dailyList, this);
        newbieAdapter = new MySignNewBieAdapter(R.layout.item_mysign_score_layout, newbieList, this);

        dailyRv.setAdapter(dailyAdapter);
        newbieRv.setAdapter(newbieAdapter);
        // Each list gets its own item-click listener class.
        dailyAdapter.setOnItemClickListener(new MySignItemClickListener(this));

        newbieAdapter.setOnItemClickListener(new MySignTaskClickListener(this));


    }

    /**
     * 关注微信
     */
    final void showWechatDialog() {
        wechatDialog = new AppCompatDialog(this, R.style.mCoreDimEnabled);
        View view = View.inflate(this, R.layout.dialog_focus_wechat_layout, null);
        VerificationCodeView mobileCodeView = (VerificationCodeView) view.findViewById(R.id.mobileCodeView);
        Button confirm = (Button) view.findViewById(R.id.confirm_btn);
        // The confirm listener gets the code view so it can read the entered code when tapped.
        confirm.setOnClickListener(new MySignVerifyClickListener(this, mobileCodeView));
        ImageView cancel = (ImageView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new MySignCancelListener(this));
        wechatDialog.setContentView(view);
        // The dialog can only be closed with its cancel button or by its listeners, not by
        // touching outside it.
        wechatDialog.setCanceledOnTouchOutside(false);
        wechatDialog.show();
    }

    final void showWeiboDialog() {
        this.weiboDialog = new AppCompatDialog(this, R.style.mCoreDimEnabled);
        View view = View.inflate(this, R.layout.dialog_focus_weibo_layout, null);

        VerificationCodeView mobileCodeView = (VerificationCodeView) view.findViewById(R.id.mobileCodeView);
        Button confirm = (Button) view.findViewById(R.id.confirm_btn);
        // Unlike the wechat dialog, the weibo confirm listener also receives the loading dialog.
        confirm.setOnClickListener(new VerificationCodeConfirmListener(this, mobileCodeView, loadingDialog));
        ImageView cancel = (ImageView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new MySignCancelClickListener(this));
        this.weiboDialog.setContentView(view);
        this.weiboDialog.setCanceledOnTouchOutside(false);
        this.weiboDialog.show();
    }

    /**
     * 完成单次签到任务
     */
    final void completeTask() {
        HashMap<String, String> params = new HashMap<>();
        // The uid comes from stored preferences and defaults to 0 when none is saved.
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("task", "sign");
        // The request is tagged with this activity, so OkGo can cancel it by tag. SignCallback
        // handles the reply.
        OkGo.get("http://api.leagueportal.example/exp2017" + UrlBuilder.build("complete_task", 0, "", 0, params)).tag(this).execute(new SignCallback(this));

    }

    /**
     * 提交验证码所需信息
     *
     * @param task     任务名称
     * @param verifyId 验证码
     */
    final void submitCompleteTask(String task, String verifyId) {
        // The shared map is cleared first, so keys from an earlier submission do not carry over
        // into this request.
        params.clear();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("task", task);
        params.put("code", verifyId);
        // This request is not tagged. SignVerifyCallback receives the task name so the reply can
        // be matched to the task.
        OkGo.get("http://api.leagueportal.example/exp2017" + UrlBuilder.build("ww_complete_task", 0, "", 0, params)).execute(new SignVerifyCallback(this, task));
    }

    /**
     * 加载用户任务信息
     */
    final void loadSignInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        // MySignCallback handles the reply. The same call runs again after an exchange event.
        OkGo.get("http://api.leagueportal.example/exp2017" + UrlBuilder.build("get_info", 0, "", 0, params)).execute(new MySignCallback(this));
    }

}
