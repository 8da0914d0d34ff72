/*
 * Handles taps on MySignActivity's newbie task rows by switching on each item's code, and taps on
 * completed tasks do nothing. Unfinished weibo_follow and wechat_follow tasks open the activity's
 * matching dialogs. Unfinished oauth_login, home_team and change_avatar tasks only show a hint
 * toast, and unknown codes fall to the empty default.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.utils.ToastUtils;

class MySignTaskClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MySignActivity activity;

    MySignTaskClickListener(MySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        String code = activity.newbieList.get(position).getCode();
        // A switch on a String calls hashCode on it, so a null code throws a NullPointerException
        // that nothing here catches.
        switch (code) {
            case "oauth_login":
                if (!activity.newbieList.get(position).isCompleted()) {
                    ToastUtils.show(activity, "请前往个人资料界面绑定第三方登陆");
                }
                break;
            case "weibo_follow":
                if (!activity.newbieList.get(position).isCompleted()) {
                    activity.showWeiboDialog();
                }
                break;
            case "wechat_follow":
                if (!activity.newbieList.get(position).isCompleted()) {
                    activity.showWechatDialog();
                }
                break;
            case "home_team":
                if (!activity.newbieList.get(position).isCompleted()) {
                    ToastUtils.show(activity, "请前往个人资料界面设置您的主队");
                }
                break;

            case "change_avatar":
                if (!activity.newbieList.get(position).isCompleted()) {
                    ToastUtils.show(activity, "请前往个人资料界面更换头像");
                }
                break;
            default:
                break;
        }
    }
}
