/*
 * newInstance stores the game id, match state and page in the arguments; onCreateView inflates the
 * layout, picks the visible sections by state, attaches an adapter to each of the three lists and
 * then requests game_detail. The response goes to MatchDetailTwoCallback, which is given this
 * fragment. The adapters read the fragment's lists stats, scores and the player section lists
 * directly, so whatever fills those lists must notify the matching adapter. Changes on the team
 * RadioGroup go to TeamSwitchListener.
 */
package com.welrozo.app.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrozo.app.android.adapter.PlayerAdapter;
import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.ItemHolder2;
import com.welrozo.app.android.bean.MatchScore;
import com.welrozo.app.android.bean.StringTriple;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Statistics tab of a match. State 0 shows both teams' season averages and one star player each;
 * any other state shows quarter scores, team stats and the player tables with a team switch.
 * MatchDetailTwoCallback fills the views and lists.
 */
public class MatchDetailTwoFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and the reads in onCreateView and loadGameDetail.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_STATE = "state";
    private static final String ARG_PAGE = "page";

    /**
     * Rows for StatAdapter: first is the label, second the home value, third the visitor value.
     */
    List<StringTriple> stats = new ArrayList<>();
    /**
     * One row per team for ScoreAdapter.
     */
    List<MatchScore> scores = new ArrayList<>();
    List<ItemHolder2.Item> homePlayers = new ArrayList<>();
    List<ItemHolder2.Item> visitorPlayers = new ArrayList<>();
    /**
     * Section lists for the player table; playerAdapter is built on visitorAdapters, so the
     * visitor's sections are the ones shown first.
     */
    List<SectionItem<ItemHolder2.Item>> homeAdapters = new ArrayList<>();
    List<SectionItem<ItemHolder2.Item>> visitorAdapters = new ArrayList<>();

    // One stats table serves both states; the callback names it simpleStatAdapter for state 0.
    StatAdapter statAdapter = new StatAdapter();
    StatAdapter simpleStatAdapter = statAdapter;
    ScoreAdapter scoreAdapter = new ScoreAdapter();
    PlayerAdapter playerAdapter = new PlayerAdapter(visitorAdapters);

    RecyclerView player_list;
    RadioButton homeName;
    RadioButton visitorName;
    ImageView homeHead;
    ImageView head2;
    TextView homePlayer;
    TextView name2;
    TextView HomeKey1;
    TextView HomeValue1;
    TextView HomeKey2;
    TextView HomeValue2;
    TextView key1;
    TextView value1;
    TextView key2;
    TextView value2;

    /**
     * Use this factory: onCreateView and loadGameDetail call getArguments() without a null check,
     * so a fragment built with the plain constructor fails with a NullPointerException.
     */
    public static MatchDetailTwoFragment newInstance(int gameId, int matchState, String page) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, gameId);
        args.putInt(ARG_STATE, matchState);
        args.putString(ARG_PAGE, page);
        MatchDetailTwoFragment fragment = new MatchDetailTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Counts the CJK ideographs in s; a player row whose text is all ideographs is a header.
     */
    static int countChineseChars(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            // Inclusive bounds 0x4E00 to 0x9FA5 in the CJK Unified Ideographs block; for example
            // "ab中文" counts 2. A null s throws NullPointerException.
            if (s.charAt(i) >= '\u4e00' && s.charAt(i) <= '\u9fa5') {
                count++;
            }
        }
        return count;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail_two, container, false);
        // Must run before the player_list calls below, since that field stays null until bindViews
        // sets it.
        bindViews(view);
        // State 0 shows only starLayout; any other value, e.g. 2, hides it and shows the score and
        // player sections.
        boolean before = getArguments().getInt(ARG_STATE) == 0;
        view.findViewById(R.id.starLayout).setVisibility(before ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.scoreLayout).setVisibility(before ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.playerLayout).setVisibility(before ? View.GONE : View.VISIBLE);

        RecyclerView statList = (RecyclerView) view.findViewById(R.id.statList);
        statList.setLayoutManager(LayoutManagerUtils.create(getContext()));
        statList.addItemDecoration(new DataTeamRankFragment.DividerItemDecoration(getContext()));
        // Nested scrolling is off, so the list sends no nested scroll events to a scrolling parent
        // and moves with the page instead of scrolling on its own.
        statList.setNestedScrollingEnabled(false);
        statList.setAdapter(statAdapter);

        RecyclerView scoreList = (RecyclerView) view.findViewById(R.id.scoreList);
        scoreList.setLayoutManager(LayoutManagerUtils.create(getContext()));
        scoreList.setNestedScrollingEnabled(false);
        scoreList.setAdapter(scoreAdapter);

        player_list.setLayoutManager(LayoutManagerUtils.create(getContext()));
        player_list.addItemDecoration(new DataTeamRankFragment.DividerItemDecoration(getContext()));
        player_list.setNestedScrollingEnabled(false);
        player_list.setAdapter(playerAdapter);
        ((RadioGroup) view.findViewById(R.id.teamGroup)).setOnCheckedChangeListener(new TeamSwitchListener(this));

        // Sent last, so the views and adapters the callback fills are already bound and attached.
        loadGameDetail();
        return view;
    }

    private void bindViews(View view) {
        player_list = (RecyclerView) view.findViewById(R.id.player_list);
        homeName = (RadioButton) view.findViewById(R.id.homeName);
        visitorName = (RadioButton) view.findViewById(R.id.visitorName);
        homeHead = (ImageView) view.findViewById(R.id.homeHead);
        head2 = (ImageView) view.findViewById(R.id.head2);
        homePlayer = (TextView) view.findViewById(R.id.homePlayer);
        name2 = (TextView) view.findViewById(R.id.name2);
        HomeKey1 = (TextView) view.findViewById(R.id.HomeKey1);
        HomeValue1 = (TextView) view.findViewById(R.id.HomeValue1);
        HomeKey2 = (TextView) view.findViewById(R.id.HomeKey2);
        HomeValue2 = (TextView) view.findViewById(R.id.HomeValue2);
        key1 = (TextView) view.findViewById(R.id.key1);
        value1 = (TextView) view.findViewById(R.id.value1);
        key2 = (TextView) view.findViewById(R.id.key2);
        value2 = (TextView) view.findViewById(R.id.value2);
    }

    private void loadGameDetail() {
        HashMap<String, String> params = new HashMap<>();
        // A missing id argument falls back to 0, which is still sent as gameId=0.
        params.put("gameId", String.valueOf(getArguments().getInt(ARG_ID, 0)));
        params.put("page", getArguments().getString(ARG_PAGE));
        // UrlBuilder.build adds the game_detail action and these params to the match2017 base;
        // OkGo runs the request asynchronously, so the view is returned before any data arrives.
        com.lzy.okgo.OkGo.get("http://api.sports-app.example/match2017" + UrlBuilder.build("game_detail", 0, "", 0, params)).execute(new MatchDetailTwoCallback(this));
    }

    /**
     * Rows of stats: the visitor's value on the left, the label, the home value on the right.
     */
    class StatAdapter extends RecyclerView.Adapter<StatAdapter.StatViewHolder> {
        class StatViewHolder extends RecyclerView.ViewHolder {
            private TextView visitorValue;
            private TextView statName;
            private TextView homeValue;

            StatViewHolder(View view) {
                super(view);
                visitorValue = (TextView) view.findViewById(R.id.visitorValue);
                statName = (TextView) view.findViewById(R.id.statName);
                homeValue = (TextView) view.findViewById(R.id.homeValue);
            }
        }

        @Override
        public int getItemCount() {
            // Counts rows straight from the fragment's stats list, so rows added without a notify
            // call leave the list out of step.
            return stats.size();
        }

        @Override
        public StatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_stat_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(StatViewHolder holder, int position) {
            // The triple's order differs from the row's: second goes to the home column and third
            // to the visitor column.
            holder.statName.setText(stats.get(position).getFirst());
            holder.homeValue.setText(stats.get(position).getSecond());
            holder.visitorValue.setText(stats.get(position).getThird());
        }
    }

    /**
     * Quarter score table: one row per team with its logo, Q1 to Q4, overtime and total.
     */
    class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder> {
        class ScoreViewHolder extends RecyclerView.ViewHolder {
            private ImageView teamLogo;
            private TextView[] cells;

            ScoreViewHolder(View view) {
                super(view);
                teamLogo = (ImageView) view.findViewById(R.id.teamLogo);
                // Cell order matches the values array in onBindViewHolder, six entries each, so
                // index i pairs Q1 with quarter1 through the total with total.
                cells = new TextView[] {(TextView) view.findViewById(R.id.quarter1), (TextView) view.findViewById(R.id.quarter2),
                        (TextView) view.findViewById(R.id.quarter3), (TextView) view.findViewById(R.id.quarter4),
                        (TextView) view.findViewById(R.id.overtime), (TextView) view.findViewById(R.id.total)};
            }
        }

        @Override
        public int getItemCount() {
            return scores.size();
        }

        @Override
        public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ScoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_score_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ScoreViewHolder holder, int position) {
            MatchScore score = scores.get(position);
            // The logo is looked up by the team id turned into a string.
            ImageLoader.loadTeamLogo(holder.itemView.getContext(), holder.teamLogo, String.valueOf(score.getTeamId()));
            int[] values = {score.getQ1(), score.getQ2(), score.getQ3(), score.getQ4(), score.getOvertime(), score.getTotal()};
            for (int i = 0; i < values.length; i++) {
                // Each value is shown as a plain number, so an overtime of 0 shows as 0.
                holder.cells[i].setText(String.valueOf(values[i]));
            }
        }
    }
}
