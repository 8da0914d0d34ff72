/*
 * Banner that shows items in a horizontal RecyclerView and can loop and turn pages automatically.
 * setPages builds the PageAdapter, sets the start position and attaches a PageNavigator, which
 * moves between pages and reports changes. setPageIndicator adds one dot per item and places a
 * PageIndicator between the navigator and any page-change listener. Auto-turning is a TurnTask
 * posted on a Handler that advances one position and reposts itself while turning is true; touches
 * pause and resume it. setPages must come before setCanLoop, setOnItemClickListener,
 * notifyDataChanged and setCurrentItem.
 */
package com.welrozo.app.android.myview.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welrozo.app.android.myview.convenientbanner.adapter.PageAdapter;
import com.welrozo.app.android.myview.convenientbanner.helper.PageNavigator;
import com.welrozo.app.android.myview.convenientbanner.holder.ViewHolderCreator;
import com.welrozo.app.android.myview.convenientbanner.listener.OnItemClickListener;
import com.welrozo.app.android.myview.convenientbanner.listener.OnPageChangeListener;
import com.welrozo.app.android.myview.convenientbanner.listener.PageIndicator;
import com.welrozo.app.android.myview.convenientbanner.view.CBLoopViewPager;
import com.welrozo.app.android.nfl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义轮播图控件
 */
public class ConvenientBanner<T> extends RelativeLayout {

    private ArrayList<ImageView> indicatorViews = new ArrayList<>();
    private int[] indicatorIds;
    private CBLoopViewPager viewPager;
    private LinearLayout indicatorLayout;
    /**
     * Milliseconds between automatic turns. The default -1 makes startTurning without an argument
     * a no-op.
     */
    private long turnInterval = -1;
    private boolean turning;
    private boolean canLoop=true;
    /**
     * Set by startTurning and never cleared by stopTurning, so once turning has started, any touch
     * release restarts it.
     */
    private boolean turnEnabled=false;
    private boolean isPaused=false;
    private Handler handler;
    private TurnTask turnTask;
    private List<T> items;
    private PageAdapter adapter;
    private PageNavigator pageNavigator;
    private PageIndicator pageIndicator;
    private OnPageChangeListener pageChangeListener;
    float downX;
    float downY;

    public ConvenientBanner(Context context) {
       super(context);
       initView(context);
    }


    /**
     * Weak references let the banner and handler be collected while a run is pending. The chain
     * ends when the banner is gone or turning is false, and no repost happens when the handler is
     * gone.
     */
    static class TurnTask implements  Runnable{

        private final WeakReference<ConvenientBanner> bannerRef;
        private final WeakReference<Handler> handlerRef;

        TurnTask( ConvenientBanner banner,Handler handler) {
            bannerRef = new WeakReference<ConvenientBanner>(banner);
            handlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public void run() {
            ConvenientBanner banner = bannerRef.get();
            Handler handler = handlerRef.get();
            if (banner != null && banner.viewPager != null && banner.turning) {
                int page = banner.pageNavigator.getCurrentPosition()+1;
                banner.pageNavigator.scrollToPosition(page,true);
                if(handler != null)
                    handler.postDelayed(banner.turnTask, banner.turnInterval);
            }

        }
    }

    private void initView(Context context){

        LayoutInflater.from(context).inflate(R.layout.include_view_pager,this, true);

        this.viewPager = (CBLoopViewPager) findViewById(R.id.cbLoopViewPager);
        this.indicatorLayout = (LinearLayout) findViewById(R.id.ll_indicator);

        viewPager.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(manager);

        pageNavigator = new PageNavigator();
        // The Handler binds to the constructing thread's looper, so turns run there. The single
        // turnTask instance is what stopTurning removes.
        handler = new Handler();
        turnTask = new TurnTask(this,handler);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int action = ev.getAction();

        // A press pauses auto-turning; a release, cancel or outside touch resumes it with the
        // stored interval; moves change nothing. Every event still goes to normal dispatch.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_OUTSIDE) {
            if (action == MotionEvent.ACTION_DOWN) {
                if (turnEnabled) {
                    stopTurning();
                }
            }
        } else {
            if (turnEnabled) {
                startTurning(turnInterval);
            }
        }

        return super.dispatchTouchEvent(ev);

    }



    public int getCurrentItem() {
        return pageNavigator.getRealCurrentItem();
    }

    public OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }

    public ConvenientBanner setIndicatorVisible(boolean visible){
        indicatorLayout.setVisibility(visible? VISIBLE : GONE);
        return this;
    }

    public void notifyDataChanged(){
        // Indicators are rebuilt from the saved ids. The position is then reset to items.size()
        // when looping (5 for five items), or to 0 otherwise.
        viewPager.getAdapter().notifyDataSetChanged();
        if (indicatorIds!=null) setPageIndicator(indicatorIds);
        pageNavigator.resetPosition(canLoop? this.items.size():0);
    }

    public ConvenientBanner resumeTurning(){
        startTurning(turnInterval);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    public boolean getTurning() {
        return turning;
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by styleable index: 1 is the loop flag (default true), 0 the turn
        // interval (default -1).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        canLoop = typedArray.getBoolean(1, true);
        turnInterval = typedArray.getInteger(0, -1);
        typedArray.recycle();

        initView(context);
    }

    public ConvenientBanner setLayoutManager(RecyclerView.LayoutManager layoutManager){
        viewPager.setLayoutManager(layoutManager);
        return this;
    }

    /**
     * With looping, the start position is items.size(), e.g. 3 for three items, so the first dot
     * is selected. Indicator ids given earlier are applied now that items exist.
     */
    public ConvenientBanner setPages(ViewHolderCreator holderCreator, List<T> items) {
        this.items=items;
        adapter = new PageAdapter<>(holderCreator, this.items, canLoop);
        viewPager.setAdapter(adapter);

        if (indicatorIds!=null) setPageIndicator(indicatorIds);
        pageNavigator.setCurrentPosition(canLoop? this.items.size():0);
        pageNavigator.attachToRecyclerView(viewPager);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        adapter.setCanLoop(canLoop);
        notifyDataChanged();
        return this;
    }

    public boolean getCanLoop() {
        return this.canLoop;
    }


    /**
     * indicatorIds[0] is the unselected image and indicatorIds[1] the selected one, so at least
     * two entries are needed. With no items yet, only the ids are kept and setPages applies them
     * later.
     */
    public ConvenientBanner setPageIndicator(int[] indicatorIds) {

        indicatorLayout.removeAllViews();
        indicatorViews.clear();
        this.indicatorIds=indicatorIds;

        if (items==null) return this;

        for (int count = 0; count < items.size(); count++) {

            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(8, 0, 8, 0);
            // The selected dot is the first position modulo the item count, e.g. position 3 with
            // three items selects dot 0.
            if (pageNavigator.getFirstPosition()% items.size() == count) {
                pointView.setImageResource(indicatorIds[1]);
            } else {
                pointView.setImageResource(indicatorIds[0]);
            }

            indicatorViews.add(pointView);
            indicatorLayout.addView(pointView);
        }

        pageIndicator = new PageIndicator(indicatorViews,indicatorIds);
        pageNavigator.setOnPageChangeListener(pageIndicator);
        if (pageChangeListener !=null) pageIndicator.setOnPageChangeListener(pageChangeListener);

        return this;
    }


    /**
     * Once indicators exist, the listener goes to the PageIndicator; otherwise the navigator
     * reports to it directly.
     */
    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        if(pageIndicator !=null){
            pageIndicator.setOnPageChangeListener(pageChangeListener);
        }else{
            pageNavigator.setOnPageChangeListener(pageChangeListener);
        }

        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {

        if(onItemClickListener==null){
            adapter.setOnItemClickListener(null);
        }else{
            adapter.setOnItemClickListener(onItemClickListener);
        }

        return this;
    }

    /**
     * With looping, the index is offset by the item count, e.g. index 1 of three items becomes
     * position 4.
     */
    public ConvenientBanner setCurrentItem(final int index, boolean page) {
       this.pageNavigator.scrollToPosition(canLoop? index+ items.size():index,page);
        return this;
    }

    public ConvenientBanner setCurrentItem(final int index) {
        this.pageNavigator.setCurrentPosition(canLoop? index+ items.size():index);
        return this;
    }

    /**
     * Starts auto-turning with the interval set in the layout (autoTurningTime).
     */
    public ConvenientBanner startTurning() {
        return startTurning(turnInterval);
    }

    /**
     * 开始自动翻页
     */
    public ConvenientBanner startTurning(long delay) {

        // A negative delay changes nothing. Any pending turn is removed first, so only one chain
        // runs, and the first turn follows after delay.
        if (delay<0)return this;

        if (turning) stopTurning();

        this.turnEnabled=true;
        this.turnInterval = delay;
        turning = true;
        handler.postDelayed(turnTask, delay);
        return this;
    }
}
