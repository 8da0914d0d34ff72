/*
 * Links SearchResultActivity's fields to the views of its layout and routes taps on back, search
 * and the three tab buttons to listener objects. The constructor looks up each required view by
 * id, casts it to the field's type, and for the five clickable views keeps the view so unbind can
 * detach its listener. unbind releases every field and listener and may be called only once.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    private View viewBack;
    private View viewSearch;
    private View viewBtnNews;
    private View viewBtnVideo;
    private View viewBtnAlbum;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field if the id is missing from the
        // layout, so a layout change that drops one of these ids breaks binding at startup.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        // The clickable views are also kept in their own fields, because unbind needs them to
        // remove the click listeners after the target's fields are nulled.
        viewBack = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new SearchResultClickListenerA(this,target));
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new SearchResultClickListenerB(this,target));
        // Views that only need a field and no click handling are found and cast in one step.
        target.newsRV = Utils.findRequiredViewAsType(source, R.id.newsRV, "field 'newsRV'", RecyclerView.class);
        target.newsRefresh = Utils.findRequiredViewAsType(source, R.id.newsRefresh, "field 'newsRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_news, "field 'btnNews' and method 'onViewClicked'");
        target.btnNews = Utils.castView(view, R.id.btn_news, "field 'btnNews'", Button.class);
        viewBtnNews = view;
        view.setOnClickListener(new SearchResultClickListenerC(this,target));
        view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onViewClicked'");
        target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", Button.class);
        viewBtnVideo = view;
        view.setOnClickListener(new SearchResultClickListenerD(this,target));
        view = Utils.findRequiredView(source, R.id.btn_album, "field 'btnAlbum' and method 'onViewClicked'");
        target.btnAlbum = Utils.castView(view, R.id.btn_album, "field 'btnAlbum'", Button.class);
        viewBtnAlbum = view;
        view.setOnClickListener(new SearchResultClickListenerE(this,target));
        target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", EditText.class);
        target.videoRV = Utils.findRequiredViewAsType(source, R.id.videoRV, "field 'videoRV'", RecyclerView.class);
        target.videoRefresh = Utils.findRequiredViewAsType(source, R.id.videoRefresh, "field 'videoRefresh'", SmartRefreshLayout.class);
        target.albumRV = Utils.findRequiredViewAsType(source, R.id.albumRV, "field 'albumRV'", RecyclerView.class);
        target.albumRefresh = Utils.findRequiredViewAsType(source, R.id.albumRefresh, "field 'albumRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // Nulling target first makes a second unbind call fail with this exception instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.search = null;
        target.newsRV = null;
        target.newsRefresh = null;
        target.btnNews = null;
        target.btnVideo = null;
        target.btnAlbum = null;
        target.key = null;
        target.videoRV = null;
        target.videoRefresh = null;
        target.albumRV = null;
        target.albumRefresh = null;

        // The listeners are removed before the stored views are dropped, so these views stop
        // calling into the activity after unbind.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBtnNews.setOnClickListener(null);
        viewBtnNews = null;
        viewBtnVideo.setOnClickListener(null);
        viewBtnVideo = null;
        viewBtnAlbum.setOnClickListener(null);
        viewBtnAlbum = null;
    }
}
