/*
 * Shows player rankings in a list whose section header stays pinned at the top, and lets the user
 * pick a week or a season from a popup that slides up from the bottom. onCreateView binds the
 * views, shows a loading dialog, sets up the sticky header and the row dividers, and then requests
 * the calendar. Each network response goes to a callback object built with this fragment. The date
 * and year popups share the popupWindow and popupRecycleView fields and dim the activity window to
 * alpha 0.3; dismissPopup sets the alpha back to 1.0. Every request is tagged with the fragment,
 * so onDestroyView can cancel whatever is still in flight.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welrozo.app.android.adapter.ChoiceListener;
import com.welrozo.app.android.adapter.PlayerRankAdapter;
import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.adapter.StatRowAdapter;
import com.welrozo.app.android.bean.DateItem;
import com.welrozo.app.android.bean.LabelCount;
import com.welrozo.app.android.bean.PlayerStatHolder;
import com.welrozo.app.android.bean.StatsResponse;
import com.welrozo.app.android.myview.MyHorizontalScrollView;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies the page id and page name that StayTimeFragment asks for through getPageId and
 * getPageName.
 */
public class DataPlayerRankFragment extends StayTimeFragment {
    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView releases it, and the bound
     * view fields are null after that.
     */
    Unbinder unbinder;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.date)
    LinearLayout date;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Created and shown in onCreateView; onDestroyView dismisses it only if it is still showing.
     */
    Dialog loadingDialog;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.year)
    LinearLayout year;
    @BindView(R.id.head)
    StickyHeadContainer head;

    /**
     * Shared by every loadPlayerRank call, so each call overwrites the "season" and "week" keys of
     * the previous one instead of starting a new map.
     */
    private HashMap<String, String> params = new HashMap<>();
    List<PlayerStatHolder.PlayerStat> playerList = new ArrayList<>();
    List<SectionItem<PlayerStatHolder.PlayerStat>> sectionList = new ArrayList<>();
    List<StatsResponse.RankList.RankGroup> statGroups = new ArrayList<>();
    PlayerRankAdapter playerAdapter;
    DateChoiceAdapter dateAdapter;
    /**
     * Backs DateChoiceAdapter; an entry whose getSelected() is 1 is drawn as chosen, and the date
     * popup scrolls to it.
     */
    List<DateItem> dateItems = new ArrayList<>();
    /**
     * Backs YearChoiceAdapter; here a getCount() of 1 marks the chosen season, not getSelected().
     */
    List<LabelCount> yearItems = new ArrayList<>();
    YearChoiceAdapter yearAdapter;
    String season;
    String week;
    /**
     * Holds whichever popup is showing; each show call builds a new window and replaces the
     * reference, and dismissPopup sets it back to null.
     */
    private PopupWindow popupWindow;
    private RecyclerView popupRecycleView;

    public DataPlayerRankFragment() {
    }

    /**
     * Receives clicks on both layouts through the listeners installed by
     * DataPlayerRankFragment_ViewBinding and picks a popup by view id.
     */
    @OnClick({R.id.date, R.id.year})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date:
                showDatePopup();
                break;
            case R.id.year:
                showYearPopup();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_rank, container, false);
        // Must run before any bound field (recycleView, head and so on) is read below, because
        // those fields are empty until binding fills them.
        unbinder = ButterKnife.bind(this, view);
        recycleView.setLayoutManager(LayoutManagerUtils.create(getActivity()));
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        loadingDialog.show();

        // These four text views live inside the sticky header container and are handed to
        // PlayerStickyHeaderBinder along with the fragment.
        TextView position = (TextView) head.findViewById(R.id.type);
        TextView record1 = (TextView) head.findViewById(R.id.type1);
        TextView record2 = (TextView) head.findViewById(R.id.type2);
        TextView record3 = (TextView) head.findViewById(R.id.type3);


        head.setDataCallback(new PlayerStickyHeaderBinder(this,position,record1,record2,record3));
        // setLayoutManager replaces any earlier manager, so this vertical, non-reversed
        // LinearLayoutManager is the one the list actually uses.
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Draws the head container pinned over the top of the list as it scrolls; the 2 is passed
        // to the library as given.
        recycleView.addItemDecoration(new StickyItemDecoration(head, 2));

        //分隔线
        recycleView.addItemDecoration(new DataTeamRankFragment.DividerItemDecoration(recycleView.getContext()));
        // The adapter starts with null instead of a list of rows.
        playerAdapter = new PlayerRankAdapter(null);
        recycleView.setAdapter(playerAdapter);

        // The request is asynchronous, so dateAdapter and yearAdapter, created on the next lines,
        // exist before any response is handled.
        loadCalendar();
        dateAdapter = new DateChoiceAdapter();
        yearAdapter = new YearChoiceAdapter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request made with tag(this), which covers loadCalendar, loadSeasonCalendar
        // and loadPlayerRank.
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Closes a popup left open when the view is destroyed; this path does not reset the window
        // alpha the way dismissPopup does.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public int getPageId() {
        return 4003;
    }

    @Override
    public String getPageName() {
        return "数据-球员排名";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event every time the fragment resumes, not only the first time.
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "stats_players");
    }

    public static DataPlayerRankFragment newInstance() {
        // The arguments bundle is empty; the fragment reads no arguments in the code shown.
        Bundle args = new Bundle();
        DataPlayerRankFragment fragment = new DataPlayerRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCalendar() {
        // Builds the query for the calendar endpoint with null params, so no season is given here,
        // unlike loadSeasonCalendar.
        String urlBuilder = UrlBuilder.build("player_rank_calendar", 0, "", 0, null);
        String url = "http://api.sportsfeed.example/match2017" + urlBuilder;
        com.lzy.okgo.OkGo.get(url).tag(this).execute(new RankDataCallback(this));
    }

    //显示日期弹层
    private void showDatePopup() {
        // Inflated with a null parent, so the root's XML layout params are not applied; the popup
        // below sizes itself with MATCH_PARENT in both directions.
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.date_choice_layout, null);
        // The last argument makes the popup focusable, so it receives touches and the back key
        // while it is open.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(new PlayerRankDismissListener(this));
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        popupRecycleView = (RecyclerView) popupView.findViewById(R.id.dateRecycleView);

        ImageView closeView = (ImageView) popupView.findViewById(R.id.close);
        closeView.setOnClickListener(new PlayerRankClickListener(this));
        popupRecycleView.setLayoutManager(LayoutManagerUtils.create(getContext()));

        popupRecycleView.setAdapter(dateAdapter);
        // Scrolls to each selected entry in turn, so when several are marked the last one decides
        // the final position.
        for (int i = 0; i < dateItems.size(); i++) {
            if (dateItems.get(i).getSelected() == 1) {
                popupRecycleView.scrollToPosition(i);
            }
        }
        // The listener is stored in the adapter; each row's click listener
        // (RankHolderClickListener) is built with the adapter and the row position.
        dateAdapter.setChoiceListener(new PlayerRankItemListener(this));
        // Gives the popup a fully transparent background (alpha 0) instead of leaving it with
        // none.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setContentView(popupView);
        // The activity's decor view is the anchor for showAtLocation.
        View rootView = getActivity().getWindow().getDecorView();
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 30% opacity while the popup is open; dismissPopup
        // restores 1.0.
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    //显示赛季弹层
    private void showYearPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.date_choice_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(new RankPopupDismissListener(this));
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        popupRecycleView = (RecyclerView) popupView.findViewById(R.id.dateRecycleView);

        ImageView closeView = (ImageView) popupView.findViewById(R.id.close);
        closeView.setOnClickListener(new RankClickListener(this));
        popupRecycleView.setLayoutManager(LayoutManagerUtils.create(getContext()));

        popupRecycleView.setAdapter(yearAdapter);
        // As in the date popup, the last entry with a count of 1 decides the scroll position.
        for (int i = 0; i < yearItems.size(); i++) {
            if (yearItems.get(i).getCount() == 1) {
                popupRecycleView.scrollToPosition(i);
            }
        }
        yearAdapter.setChoiceListener(new SeasonItemClickListener(this));
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setContentView(popupView);
        View rootView = getActivity().getWindow().getDecorView();
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing unless a popup is showing; otherwise it closes the popup, drops the reference
     * so the next show builds a new window, and restores full window opacity.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
        }
    }

    //加载赛季数据
    final void loadSeasonCalendar(String season) {
        HashMap<String, String> params = new HashMap<>();
        params.put("season", season);
        String urlBuilder = UrlBuilder.build("player_rank_calendar", 0, "", 0, params);
        com.lzy.okgo.OkGo.get("http://api.sportsfeed.example/match2017" + urlBuilder).tag(this).execute(new RankRefreshCallback(this));
    }

    //加载球员排名数据
    final void loadPlayerRank(int season, int week) {
        params.put("season", String.valueOf(season));
        params.put("week", String.valueOf(week));
        String urlBuilder = UrlBuilder.build("player_rank", 0, "", 0, params);

        com.lzy.okgo.OkGo.get("http://api.sportsfeed.example/match2017" + urlBuilder).tag(this).execute(new PlayerRankCallback(this));
    }

    /**
     * Shows one row per entry in statGroups: a title and a horizontal scroll view filled with that
     * group's ranked players.
     */
    private class PlayerStatAdapter extends RecyclerView.Adapter<PlayerStatAdapter.PlayerStatViewHolder> {
        private StatRowAdapter rowAdapter;

        @Override
        public void onBindViewHolder(PlayerStatViewHolder holder, int position) {
            holder.titleView.setText(statGroups.get(position).getTitle());
            // Builds a new StatRowAdapter on every bind, so the rowAdapter field only points to
            // the adapter of the row bound most recently.
            rowAdapter = new StatRowAdapter(getContext(), statGroups.get(position).getRankPlayers());
            holder.scrollView.setAdapter(rowAdapter);
        }

        @Override
        public int getItemCount() {
            return statGroups.size();
        }

        @Override
        public PlayerStatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datathree_layout, parent, false);
            PlayerStatViewHolder holder = new PlayerStatViewHolder(view);
            return holder;
        }

        public class PlayerStatViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private MyHorizontalScrollView scrollView;

            public PlayerStatViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.title);
                scrollView = (MyHorizontalScrollView) itemView.findViewById(R.id.myScrollView);
            }
        }

    }

    /**
     * Reads the outer dateItems list directly, so any change to that list needs a notify call on
     * this adapter before it shows up.
     */
    class DateChoiceAdapter extends RecyclerView.Adapter<DateChoiceAdapter.DateChoiceViewHolder> {
        ChoiceListener choiceListener;

        /**
         * Private, but the outer fragment can still call it because the class is nested.
         */
        private DateChoiceAdapter() {
        }

        @Override
        public int getItemCount() {
            return dateItems.size();
        }

        @Override
        public DateChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datechoice_layout, parent, false);
            DateChoiceViewHolder holder = new DateChoiceViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final DateChoiceViewHolder holder, final int position) {
            holder.countView.setText(dateItems.get(position).getCount());
            holder.dateView.setText(dateItems.get(position).getDate());
            // A chosen row gets the tab_title background, a visible check icon and white text.
            if (dateItems.get(position).getSelected() == 1) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_title));
                holder.choiceIcon.setVisibility(View.VISIBLE);
                holder.countView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.dateView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.choiceIcon.setVisibility(View.GONE);
                holder.countView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                holder.dateView.setTextColor(ContextCompat.getColor(getContext(), R.color.text2_bg));
            }

            // A new listener is built on each bind and holds this adapter and the bound position.
            holder.itemView.setOnClickListener(new RankHolderClickListener(this,position));

        }

        /**
         * Called by the outer fragment when a popup opens; it replaces any listener set earlier.
         */
        private void setChoiceListener(ChoiceListener choiceListener) {
            this.choiceListener = choiceListener;
        }

        public class DateChoiceViewHolder extends RecyclerView.ViewHolder {
            private TextView countView;
            private TextView dateView;
            private ImageView choiceIcon;

            public DateChoiceViewHolder(View itemView) {
                super(itemView);

                countView = (TextView) itemView.findViewById(R.id.count);
                dateView = (TextView) itemView.findViewById(R.id.date);
                choiceIcon = (ImageView) itemView.findViewById(R.id.choice);
            }
        }

    }

    /**
     * Same structure as DateChoiceAdapter, but it reads yearItems and shows one text view per row.
     */
    class YearChoiceAdapter extends RecyclerView.Adapter<YearChoiceAdapter.YearChoiceViewHolder> {
        ChoiceListener choiceListener;

        private YearChoiceAdapter() {
        }

        @Override
        public int getItemCount() {
            return yearItems.size();
        }

        @Override
        public YearChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yearchoice_layout, parent, false);
            YearChoiceViewHolder holder = new YearChoiceViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final YearChoiceViewHolder holder, final int position) {
            // The season label is shown with a fixed suffix added after it.
            holder.countView.setText(yearItems.get(position).getLabel() + "赛季");
            if (yearItems.get(position).getCount() == 1) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_title));
                holder.choiceIcon.setVisibility(View.VISIBLE);
                holder.countView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.choiceIcon.setVisibility(View.GONE);
                holder.countView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            }

            // Each bind attaches a new RankItemClickListener built with this adapter and the row
            // position.
            holder.itemView.setOnClickListener(new RankItemClickListener(this,position));

        }

        private void setChoiceListener(ChoiceListener choiceListener) {
            this.choiceListener = choiceListener;
        }

        public class YearChoiceViewHolder extends RecyclerView.ViewHolder {
            private TextView countView;
            private ImageView choiceIcon;

            public YearChoiceViewHolder(View itemView) {
                super(itemView);

                countView = (TextView) itemView.findViewById(R.id.count);
                choiceIcon = (ImageView) itemView.findViewById(R.id.choice);
            }
        }

    }
}
