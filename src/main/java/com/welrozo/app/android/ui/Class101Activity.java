/*
 * Shows a screen titled 101课堂 with a sliding tab strip above a view pager, and starts a network
 * request for its data. onCreate binds the views, sets the title, sizes the tabs and builds a
 * DataPagerAdapter over the titles and fragments lists, then sends a GET request. The response
 * goes to a Class101Callback built with this activity.
 */
package com.welrozo.app.android.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.adapter.DataPagerAdapter;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Class101Activity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.tab101)
    SlidingTabLayout tab101;
    @BindView(R.id.vp101)
    ViewPager vp101;

    /**
     * Read from the launching intent's "type" extra, and 0 when the extra is absent.
     */
    int type;

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    DataPagerAdapter adapter;

    //数据相关
    List<String> titles = new ArrayList<String>();
    List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class101);
        // Binding must come after setContentView and before initHint, which writes to the bound
        // title view.
        ButterKnife.bind(this);
        initHint();
        initTabListView();
        loadData();
    }

    private void initHint() {
        title.setText("101课堂");
    }

    private void initTabListView() {
        type = getIntent().getIntExtra("type", 0);
        // Each tab gets a third of the display width, passed through DialogUtils.px2dp; a
        // 1080-wide display gives 360 before conversion.
        tab101.setTabWidth(DialogUtils.px2dp(this, getWindowManager().getDefaultDisplay().getWidth() / 3));
        adapter = new DataPagerAdapter(getSupportFragmentManager(), fragments, titles);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an analytics event each time the screen comes to the foreground, including returns
        // from other screens.
        MobclickAgent.onEvent(this, "football_101");
    }

    private void loadData() {
        String url = UrlBuilder.build("class101", 0, "", 0, null);
        String baseUrl = "http://api.sports.example/newest2017" + url;
        OkGo.get(baseUrl)
                .execute(new Class101Callback(this));
    }
}
