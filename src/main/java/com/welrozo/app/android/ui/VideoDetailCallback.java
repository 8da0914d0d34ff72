/*
 * Receives the video detail response as a string and writes it into the fields and views of
 * VideoDetailActivity. On success it parses the body with Gson into VideoDetailBean. For page 1 it
 * fills the header, collect state, player and a two-tab pager; for page 2 it only replaces the
 * comment tab's list. Both outcomes dismiss the activity's loading dialog, and errors, non-zero
 * codes and parse failures each end in a toast.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.adapter.MatchPagerAdapter;
import com.welrozo.app.android.bean.VideoDetailBean;
import com.welrozo.app.android.fragment.VideoCommentFragment;
import com.welrozo.app.android.fragment.VideoRecommendFragment;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class VideoDetailCallback extends StringCallback {
    final VideoDetailActivity activity;

    VideoDetailCallback(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        this.activity.loadingDialog.dismiss();
        ToastUtils.show(this.activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The shared comment list is emptied before parsing, so page 1 refills it only from this
        // response; on page 2 or any failure it stays empty.
        this.activity.comments.clear();
        this.activity.loadingDialog.dismiss();
        try {
            this.activity.detail = GsonProvider.create().fromJson(response.body(), VideoDetailBean.class);
            // A code of 0 marks success; any other code falls through to the server message toast
            // below.
            if (this.activity.detail.getCode() == 0) {
                if (this.activity.page == 1) {
                    this.activity.mainLayout.setVisibility(View.VISIBLE);
                    this.activity.comments.addAll(this.activity.detail.getData().getComment());
                    this.activity.videoTitle.setText(this.activity.detail.getData().getTitle());
                    this.activity.title = this.activity.detail.getData().getTitle();
                    this.activity.shareContent = this.activity.detail.getData().getPic();
                    this.activity.shareUrl = this.activity.detail.getData().getShareLink();
                    this.activity.time.setText(this.activity.detail.getData().getTime());
                    this.activity.content.setText(this.activity.detail.getData().getContent());
                    // The collect icon follows the server's collected flag: highlighted when true,
                    // normal otherwise.
                    if (this.activity.detail.getData().getCollected()) {
                        this.activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
                    } else {
                        this.activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_nor);
                    }
                    this.activity.collCount.setText(String.valueOf(this.activity.detail.getData().getCollectNum()));
                    // The count shown is the size of the comment list in this response, not a
                    // separate total.
                    this.activity.commentCont.setText(String.valueOf(this.activity.comments.size()));
                    ImageLoader2.loadImage(this.activity.getApplicationContext(), this.activity.detail.getData().getPic(), this.activity.placeholderView);
                    // Configures the player for this video's src with the loaded thumbnail, no
                    // caching while playing and no looping, then binds it to videoView; both
                    // listeners are given this callback.
                    this.activity.videoHelper.setThumbImageView(this.activity.placeholderView).setIsTouchWiget(true).setRotateViewAuto(true).setLockLand(false).setShowFullAnimation(false).setNeedLockFull(true).setCacheWithPlay(false).setUrl(this.activity.detail.getData().getSrc()).setLooping(false).setHideKey(true).setVideoAllCallBack(new VideoPlayerListener(this)).setLockClickListener(new FocusChangeListener(this)).build(this.activity.videoView);
                    this.activity.titles.add("推荐视频");
                    this.activity.titles.add("全部评论 " + this.activity.comments.size());
                    this.activity.fragments.add(VideoRecommendFragment.newInstance(this.activity.detail.getData().getRecommendList()));
                    VideoCommentFragment cf = VideoCommentFragment.newInstance(this.activity.detail.getData().getComment());
                    this.activity.fragments.add(cf);
                    this.activity.commentAdapter = new MatchPagerAdapter(this.activity.getSupportFragmentManager(), this.activity.fragments, this.activity.titles);
                    this.activity.idViewpager.setAdapter(this.activity.commentAdapter);
                    this.activity.idTab.setViewPager(this.activity.idViewpager);
                    // The pager adapter is registered as the comment fragment's count listener
                    // only once the adapter exists.
                    cf.setCountListener(this.activity.commentAdapter);
                }
                if (this.activity.page == 2) {
                    // Index 1 is the comment fragment added second on page 1; if page 1 never
                    // filled fragments, get throws and the catch shows the load error toast.
                    VideoCommentFragment select = (VideoCommentFragment) this.activity.fragments.get(1);
                    select.setComments(this.activity.detail.getData().getComment());
                }
                return;
            }
            ToastUtils.show(this.activity, this.activity.detail.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.activity, "数据加载出错");
        }
    }
}
