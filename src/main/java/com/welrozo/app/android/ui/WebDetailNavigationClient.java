/*
 * Intercepts links inside the article web view and turns some into app actions. These are opening
 * the comment list, login, replying to a comment, loading another news article in place and
 * opening a video screen. The checks run in order and the first matching substring wins. A URL
 * that matches none returns false so the WebView loads it itself, and each handled case returns
 * true.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;

class WebDetailNavigationClient extends WebViewClient {
    final WebDetailActivity activity;

    WebDetailNavigationClient(WebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 拦截全部评论按钮点击操作
        if (url.contains("nflchina:news_comment_list&id=")) {
            // Viewing all comments needs a login; otherwise a prompt is shown and LoginActivity
            // opens.
            if (SpUtils.get("isLogin", false) == true) {
                Intent intent = new Intent(activity, AllCommentActivity.class);
                intent.putExtra("id", activity.articleId);
                activity.startActivity(intent);
            } else {
                ToastUtils.show(activity, "请先登录后再查看");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        } else if (url.contains("nflchina:login")) {
            /**
             * 跳转到登录界面
             */
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if(url.contains("nflchina:news_comment_reply&rid=")) {
            /**
             * 评论回复动作
             */
            activity.replyId = Integer.valueOf(url.split("=")[1]);
            WebDetailActivity.showKeyboard(activity.comment);
        } else if(url.contains("sportsportal.example/news/detail/")) {
            /**
             * 资讯文章详情页加载
             */
            String[] ss = url.split("/");
            String lastSegment = ss[ss.length - 1];
            String idPart = lastSegment.split("\\.")[0];
            activity.articleId= Integer.parseInt(idPart);
            String newUrl = "http://www.sportsportal.example/apppage/news/detail/" + lastSegment + "?app=1&uid=" + SpUtils.get("uid", 0) +  "&callback_verify=" + SpUtils.get("call", "");
            activity.webView.loadUrl(newUrl);
        } else if(url.contains("sportsportal.example/video/detail/")){
            /**
             * 视频文章详情页加载
             */
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            // The video id is parsed the same way; "88.html" gives an id extra of 88.
            String[] ss = url.split("/");
            intent.putExtra("id", Integer.parseInt(ss[ss.length - 1].split("\\.")[0]));
            activity.startActivity(intent);
        } else {
            return false;
        }
        return true;
    }
}
