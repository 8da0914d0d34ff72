/*
 * Shows team rankings in two lists, each with its own pinned section header, and a radio group
 * switches between them. onCreateView calls initViews, which shows the loading dialog and sets up
 * both lists' headers, dividers and adapters. It then starts two team_rank requests that differ
 * only by a type=division parameter, with each response going to a callback built with the
 * fragment. DividerItemDecoration is public and static so other fragments can use it too, and it
 * adds space only under rows of view types 1 and 3.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrozo.app.android.adapter.DivisionAdapter;
import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.adapter.TeamRankAdapter;
import com.welrozo.app.android.bean.ItemHolder;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.oubowu.stickyitemdecoration.DividerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataTeamRankFragment extends StayTimeFragment {
    Unbinder unbinder;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.fenqu)
    RadioButton fenqu;
    @BindView(R.id.lianmeng)
    RadioButton lianmeng;
    @BindView(R.id.lianmengLayout)
    RelativeLayout lianmengLayout;
    @BindView(R.id.fenquLayout)
    RelativeLayout fenquLayout;

    /**
     * Created with null data in initViews.
     */
    TeamRankAdapter teamAdapter;

    DivisionAdapter divisionAdapter;
    List<SectionItem<ItemHolder.ItemRef>> divisionSections = new ArrayList<>();
    List<SectionItem<ItemHolder.ItemRef>> conferenceSections = new ArrayList<>();

    List<ItemHolder.ItemRef> divisionTeams = new ArrayList<>();
    List<ItemHolder.ItemRef> conferenceTeams = new ArrayList<>();

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.head)
    StickyHeadContainer container;
    @BindView(R.id.head2)
    StickyHeadContainer head2;
    @BindView(R.id.fenquRecycleView)
    RecyclerView fenquRecycleView;

    Dialog loadingDialog;
    /**
     * Not read or written by the code in this class.
     */
    int currentType;

    public DataTeamRankFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_team_rank, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must run before the loads below, because it creates and shows the loading dialog and
        // sets up the lists the responses will fill.
        initViews();

        // Both requests start right away without waiting for each other, so their responses can
        // arrive in either order.
        loadConferenceRank();

        loadDivisionRank();

        // Checked before the change listener is attached on the next line, so this first selection
        // does not trigger DataTeamRankCheckedListener.
        lianmeng.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new DataTeamRankCheckedListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; responses that arrive later still reach their callbacks, because
        // these requests are not tagged for cancelling.
        unbinder.unbind();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getPageId() {
        // Fixed page id that the StayTimeFragment contract asks for.
        return 4002;
    }

    @Override
    public String getPageName() {
        return "数据-球队排名";
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "stats_standing");
    }

    public static DataTeamRankFragment newInstance() {
        Bundle args = new Bundle();
        DataTeamRankFragment fragment = new DataTeamRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadConferenceRank() {
        // Passes null params, so this query has no type; loadDivisionRank adds type=division to
        // the same endpoint.
        String urlBuilder = UrlBuilder.build("team_rank", 0, "", 0, null);
        String url = "http://api.sportsfeed.example/match2017" + urlBuilder;
        com.lzy.okgo.OkGo.get(url).execute(new TeamRankCallback(this));
    }

    private void loadDivisionRank() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "division");
        String urlBuilder = UrlBuilder.build("team_rank", 0, "", 0, params);
        String url = "http://api.sportsfeed.example/match2017" + urlBuilder;
        com.lzy.okgo.OkGo.get(url).execute(new TeamRankLeagueCallback(this));
    }

    private void initViews() {
        // Shown here and dismissed in onDestroyView if it is still showing.
        loadingDialog = DialogUtils.createLoadingDialog(getContext());
        loadingDialog.show();
        TextView position = (TextView) container.findViewById(R.id.headName);

        // The header's headName text view is handed to TeamRankStickyHeaderBinder with the
        // fragment.
        container.setDataCallback(new TeamRankStickyHeaderBinder(this, position));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Pins the container header over the top of this list; the second list gets its own
        // header, head2, below.
        recycleView.addItemDecoration(new StickyItemDecoration(container, 2));

        //分隔线
        recycleView.addItemDecoration(new DividerItemDecoration(recycleView.getContext()));
        teamAdapter = new TeamRankAdapter(null);

        // Looks up R.id.head inside head2, which is a different view from the container bound to
        // R.id.head in the fragment.
        TextView fenquHead = (TextView) head2.findViewById(R.id.head);

        head2.setDataCallback(new TeamRankFenquStickyHeaderBinder(this, fenquHead));
        fenquRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        fenquRecycleView.addItemDecoration(new StickyItemDecoration(head2, 2));

        //分隔线
        fenquRecycleView.addItemDecoration(new DividerItemDecoration(fenquRecycleView.getContext()));
        // Created with null data, like teamAdapter.
        divisionAdapter = new DivisionAdapter(null);
    }

    /**
     * Static so other fragments can create it without a DataTeamRankFragment instance, as
     * DataPlayerRankFragment does.
     */
    public static class DividerItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Holds the single theme attribute to read, which is why the constructor reads index 0.
         */
        private final int[] ATTRS = {
                android.R.attr.listDivider
        };

        private Drawable divider;

        public DividerItemDecoration(Context context) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
            // Reads the divider drawable from the context's theme.
            divider = styledAttributes.getDrawable(0);
            // The TypedArray must be recycled after use; the drawable read from it remains usable.
            styledAttributes.recycle();
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Looks up the view type through the adapter so spacing depends on the kind of row
            // rather than its position.
            int position = parent.getChildAdapterPosition(view);
            int type = parent.getAdapter().getItemViewType(position);
            // Rows of type 1 or 3 get bottom space equal to the divider's height; for example, a 2
            // px divider gives outRect (0, 0, 0, 2), and every other type gets zero.
            if (type == 1 || type == 3) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Loops only over the children currently attached to the RecyclerView, not over every
            // item in the adapter.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        child.getLayoutParams();
                // Calls DividerHelper.drawBottom for every attached child without checking its
                // view type.
                DividerHelper.drawBottom(c, divider, child, params);
            }
        }
    }
}
