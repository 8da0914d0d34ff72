/*
 * Draws a team's six statistics on a RadarView. The team data arrives as a Parcelable argument,
 * and bindData passes the chart its labels, its raw values, its ranks and values derived from the
 * ranks. Every array uses one fixed order: defense rush, defense points, defense pass, then
 * offensive rush, points and pass.
 */
package com.welrozo.app.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.app.android.bean.TeamDeatil;
import com.welrozo.app.android.myview.RadarView;
import com.welrozo.app.android.nfl.R;

public class TeamDetailOneFragment extends Fragment {
    private static final String ARG_DATA = "data";

    @BindView(R.id.radarChart)
    RadarView radarChart;

    /**
     * Six axis labels. Their order must match the value arrays built in bindData, index for index.
     */
    private String titles[] = new String[]{"防跑失码", "防守失分", "防传失码", "跑球码数", "进攻得分", "传球码数"};

    public TeamDetailOneFragment() {

    }

    /**
     * Use this factory: bindData reads the data argument and cannot work without it.
     */
    public static TeamDetailOneFragment newInstance(TeamDeatil.DataBean.DataInfoBean info) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, info);
        TeamDetailOneFragment f = new TeamDetailOneFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_team_detail_one, container, false);
        ButterKnife.bind(this, v);
        // bindData runs right after ButterKnife.bind because it needs radarChart to be set.
        bindData();
        setupViews();
        return v;
    }

    private void setupViews() {

    }

    private void bindData() {
        radarChart.setRatio(1.72f);
        radarChart.setTitles(titles);
        TeamDeatil.DataBean.DataInfoBean teamInfo = getArguments().getParcelable(ARG_DATA);
        // Raw statistic values turned into text and passed to setTitles2, in the same order as
        // titles.
        String value2[] = new String[]{String.valueOf(teamInfo.getDefenseRush()), String.valueOf(teamInfo.getDefensePoints()),
                String.valueOf(teamInfo.getDefensePass()), String.valueOf(teamInfo.getOffensiveRush()), String.valueOf(teamInfo.getOffensivePoints()),
                String.valueOf(teamInfo.getOffensivePass())};
        // The plain ranks, in the same order, are passed to setData2.
        int value[] = new int[]{
                teamInfo.getDefenseRushRank(), teamInfo.getDefensePointsRank(), teamInfo.getDefensePassRank(),
                teamInfo.getOffensiveRushRank(), teamInfo.getOffensivePointsRank(), teamInfo.getOffensivePassRank()
        };
        radarChart.setData2(value);
        // radar values: 32 minus each rank
        int data[] = new int[]{32 - teamInfo.getDefenseRushRank(), 32 - teamInfo.getDefensePointsRank(), 32 - teamInfo.getDefensePassRank(),
                32 - teamInfo.getOffensiveRushRank(), 32 - teamInfo.getOffensivePointsRank(), 32 - teamInfo.getOffensivePassRank()
        };
        // Worked example: rank 1 gives 31 and rank 32 gives 0, so a better rank yields a larger
        // value.
        radarChart.setData(data);
        radarChart.setTitles2(value2);
    }
}
