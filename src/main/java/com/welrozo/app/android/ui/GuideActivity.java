/*
 * Runs a five-page intro pager and starts a settings request whose reply PrivacyCallback handles.
 * onCreate inflates the pages once into pageViews and hands them to GuidePagerAdapter, which adds
 * and removes those same views as the pager asks. The last page's close button saves a flag in
 * shared preferences, opens MainActivity and finishes this screen.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds the five inflated pages in display order. The adapter indexes this list by position,
     * so its size is the page count.
     */
    private ArrayList<View> pageViews;
    private ImageView imageView;
    private ImageView[] imageViews;

    private ViewGroup imageViewGroup;

    private ViewGroup pointViewGroup;

    /**
     * Saves the flag and opens the main screen before finishing.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        // The flag is written before leaving. finish then removes the guide, so pressing back in
        // MainActivity does not return here.
        public void onClick(View v) {
            saveGuideShown();
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            GuideActivity.this.finish();
        }
    };

    private static final String PREF_NAME = "my_pref";//设备偏好文件名
    private static final String KEY_GUIDE_SHOWN = "guide_activity";//用来记录引导页面是否显示的key

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        LayoutInflater inflater = getLayoutInflater();

        pageViews = new ArrayList<View>();

        pageViews.add(inflater.inflate(R.layout.viewpager_page1, null));
        pageViews.add(inflater.inflate(R.layout.viewpager_page2, null));
        pageViews.add(inflater.inflate(R.layout.viewpager_page3, null));
        pageViews.add(inflater.inflate(R.layout.viewpager_page4, null));
        pageViews.add(inflater.inflate(R.layout.viewpager_page5, null));

        // 创建ViewPager适配器
        viewPager.setAdapter(new GuidePagerAdapter());

        // GuidePageChangeListener leaves every callback empty, so page changes trigger no work.
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());

        // On the first run the privacy terms come up over the guide, to be acknowledged once.
        OkGo.<String>get("http://api.sports.example/setting2017" + UrlBuilder.build("privacy", 0, "", 0, null))
                .tag(this).execute(new PrivacyCallback(this));
    }

    private void saveGuideShown() {
        // Mode 0 is the private mode. commit writes synchronously before the next screen starts.
        // The value is stored as the string "false", so any reader of this key must compare it as
        // a string.
        SharedPreferences settings = getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_GUIDE_SHOWN, "false");
        editor.commit();
    }


    /**
     * Serves the prebuilt pages instead of creating new ones, so the same page view comes back
     * each time the pager shows it.
     */
    class GuidePagerAdapter extends PagerAdapter {
        // 销毁position位置的界面
        @Override
        public void destroyItem(View v, int position, Object arg2) {
            ((ViewPager) v).removeView(pageViews.get(position));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        // 初始化position位置的界面
        @Override
        public Object instantiateItem(View v, int position) {
            ((ViewPager) v).addView(pageViews.get(position));
            // Position 4 is the fifth and last page. The button is looked up through the pager,
            // which now holds that page, so the listener is set again each time the page is
            // instantiated.
            if (position == 4) {
                Button closeButton = (Button) v.findViewById(R.id.btn_close_guide);
                closeButton.setOnClickListener(closeClickListener);
            }
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are matched by identity, because instantiateItem returns the page view itself
            // as its key.
            return arg0 == (arg1);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter keeps no saved state.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {

        }

    }

}
