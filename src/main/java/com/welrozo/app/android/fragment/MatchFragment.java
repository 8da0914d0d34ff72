/*
 * Match screen with two tabs, the schedule and the followed teams, shown in a ViewPager, plus a
 * date button that opens a full-screen popup listing weeks. onCreateView binds the views, fills
 * the parallel tab lists, attaches the pager adapter and starts a calendar request that
 * WeekDataCallback handles. The popup lists the shared dates list through DateAdapter, whose
 * listener is a WeekItemClickListener. While the popup is open the activity window's alpha is set
 * to 0.3; dismissDatePopup sets it back to 1.
 */
package com.welrozo.app.android.fragment;

import android.view.Gravity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.adapter.ChoiceListener;
import com.welrozo.app.android.adapter.DataPagerAdapter;
import com.welrozo.app.android.bean.DateItem;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.lzy.okgo.OkGo;

public class MatchFragment extends Fragment {
  /**
   * titles and fragments are parallel lists: titles[i] labels fragments[i]. initData clears both
   * and refills them in the same order.
   */
  private List<String> titles = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();

  private SlidingTabLayout tabLayout;
  private DataPagerAdapter pagerAdapter;
  private ViewPager viewPager;
  private ImageView dateButton;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    View rootView = inflater.inflate(R.layout.fragment_match, container, false);
    // bindViews must run before initData, because initData sets the tab width on tabLayout.
    bindViews(rootView);
    initData();
    if (getActivity() != null) {
      // The child fragment manager nests the tab fragments inside this fragment.
      pagerAdapter =
          new DataPagerAdapter(getChildFragmentManager(), fragments, titles);
    }

    // The pager gets its adapter before tabLayout.setViewPager, which reads the pages and titles
    // from that adapter.
    viewPager.setAdapter(pagerAdapter);
    pagerAdapter.notifyDataSetChanged();
    tabLayout.setViewPager(viewPager);
    dateButton.setOnClickListener(new ForwardClickListener(this));
    loadDates();
    return rootView;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The popup is shown on the activity's window, so it is closed here and in onPause when this
    // fragment goes away or loses the foreground.
    if (datePopup != null && datePopup.isShowing()) {
      datePopup.dismiss();
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Forwards hidden-state changes to the tab page currently shown, so that page can react when
    // this parent fragment is hidden or shown.
    if (pagerAdapter != null && pagerAdapter.getItem(viewPager.getCurrentItem()) != null) {
      pagerAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (datePopup != null && datePopup.isShowing()) {
      datePopup.dismiss();
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  public static MatchFragment newInstance() {
    Bundle args = new Bundle();
    MatchFragment fragment = new MatchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void initData() {
    fragments.clear();
    titles.clear();
    fragments.add(MatchSchedulesFragment.newInstance());
    fragments.add(MatchFollowFragment.newInstance());
    titles.add("赛程");
    titles.add("关注球队");

    // Each tab is half the display width, converted from pixels to dp. For example, a 1080 px wide
    // display gives 540 px per tab before the conversion.
    tabLayout.setTabWidth(
        DialogUtils.px2dp(Objects.requireNonNull(getContext()),
            Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getWidth()
                / 2));
  }

  private void bindViews(View view) {
    tabLayout = (SlidingTabLayout) view.findViewById(R.id.match_tab);
    viewPager = (ViewPager) view.findViewById(R.id.match_vp);
    dateButton = (ImageView) view.findViewById(R.id.date);
  }

  /**
   * Starts the calendar request; WeekDataCallback handles the reply.
   */
  private void loadDates() {
    String url = "http://api.sports-app.example/match2017" + UrlBuilder.build("calendar", 0, "",
        0, null);
    OkGo.get(url).execute(new WeekDataCallback(this));
  }

  /**
   * A new datePopup is built on each showDatePopup, and dismissDatePopup sets it to null. onPause
   * and onDestroy only dismiss it and leave the field set.
   */
  PopupWindow datePopup;
  private RecyclerView dateRecycler;
  DateAdapter dateAdapter;
  /**
   * Shared with DateAdapter, which reads it directly. An entry whose getSelected() is 1 is
   * highlighted and scrolled to.
   */
  List<DateItem> dates = new ArrayList<>();

  //弹出周赛程选择框
  final void showDatePopup() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.date_choice_layout, null);
    // -1 for both sizes is MATCH_PARENT, so the popup covers the screen; true makes it focusable.
    datePopup = new PopupWindow(view, -1, -1, true);
    datePopup.setAnimationStyle(R.style.AnimationBottomFade);
    datePopup.setOnDismissListener(new WeekPopupDismissListener(this));
    ImageView close = (ImageView) view.findViewById(R.id.close);
    close.setOnClickListener(new WeekClickListener(this));
    dateRecycler = (RecyclerView) view.findViewById(R.id.dateRecycleView);

    dateRecycler.setLayoutManager(LayoutManagerUtils.create(getContext()));
    dateAdapter = new DateAdapter();
    dateRecycler.setAdapter(dateAdapter);
    // If more than one entry is selected, the last one decides the scroll position, because each
    // match scrolls again.
    for (int i = 0; i < dates.size(); i++) {
      if (dates.get(i).getSelected() == 1) {
        dateRecycler.scrollToPosition(i);
      }
    }
    dateAdapter.setListener(new WeekItemClickListener(this));
    // Colour 0 gives the popup a fully transparent background.
    ColorDrawable dw = new ColorDrawable(0);
    datePopup.setBackgroundDrawable(dw);
    datePopup.setContentView(view);

    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

    // Dims the whole activity while the popup is open; dismissDatePopup restores alpha 1.
    lp.alpha = 0.3f;
    getActivity().getWindow().setAttributes(lp);
    // The date button is attached to the activity window, so it serves as the popup's anchor.
    datePopup.showAtLocation(dateButton, Gravity.BOTTOM, 0, 0);
  }

  public void dismissDatePopup() {
    // Acts only when a popup is showing, so repeated calls do nothing. Clearing the field means
    // the next open builds a fresh popup.
    if (datePopup != null && datePopup.isShowing()) {
      datePopup.dismiss();
      datePopup = null;
      WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
      lp.alpha = 1f;
      getActivity().getWindow().setAttributes(lp);
    }
  }

  /**
   * Adapter over the fragment's dates list. It keeps no copy of its own, so changes to dates
   * appear after a notify call.
   */
  class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
    public class DateViewHolder extends RecyclerView.ViewHolder {
      private TextView countText;
      private TextView dateText;
      private ImageView choiceIcon;

      public DateViewHolder(View view) {
        super(view);
        countText = (TextView) view.findViewById(R.id.count);
        dateText = (TextView) view.findViewById(R.id.date);
        choiceIcon = (ImageView) view.findViewById(R.id.choice);
      }
    }

    private DateAdapter() {
    }

    @Override public int getItemCount() {
      return dates.size();
    }

    @Override public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_datechoice_layout, parent, false);

      return new DateViewHolder(view);
    }

    @Override public void onBindViewHolder(DateViewHolder viewHolder, int position) {
      viewHolder.countText.setText(dates.get(position).getCount());
      viewHolder.dateText.setText(dates.get(position).getDate());
      // Selected rows get the tab_title background, a visible check icon and white text. Other
      // rows get a white background, a hidden icon and the text colours. Both branches set every
      // attribute because a recycled holder keeps whatever its previous row set.
      try {
        if (dates.get(position).getSelected() == 1) {
          viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_title));
          viewHolder.choiceIcon.setVisibility(View.VISIBLE);
          viewHolder.countText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
          viewHolder.dateText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
          viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
          viewHolder.choiceIcon.setVisibility(View.GONE);
          viewHolder.countText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
          viewHolder.dateText.setTextColor(ContextCompat.getColor(getContext(), R.color.text2_bg));
        }
      } catch (Exception e) {
        // If a colour can't be resolved, the error is printed and the row keeps the texts already
        // set above.
        e.printStackTrace();
      }
      // A new listener is created on each bind and carries the position at bind time.
      viewHolder.itemView.setOnClickListener(new ViewHolderClickListener(this, position));
    }

    /**
     * Set by showDatePopup to a WeekItemClickListener.
     */
    ChoiceListener listener;

    private void setListener(ChoiceListener listener) {
      this.listener = listener;
    }
  }
}
