/*
 * Lists a team's schedule in a RecyclerView with sticky section headers. setupRecycler wires the
 * StickyHeadContainer, two item decorations, a StickyAdapter and its click listener,
 * TeamMatchItemClickListener. onCreateView then attaches the adapter and starts the schedules
 * request, whose response goes to TeamDetailTwoCallback along with this fragment.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.adapter.StickyAdapter;
import com.welrozo.app.android.bean.ModelHolder;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamDetailTwoFragment extends Fragment {
    private static final String ARG_TAG = "TAG";
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.shc)
    StickyHeadContainer shc;
    /**
     * Section rows and raw schedule entries, both created in the constructor so they are never
     * null.
     */
    List<SectionItem<ModelHolder.ScheduleRef>> sectionItems;
    List<ModelHolder.ScheduleRef> scheduleRefs;
    StickyAdapter adapter;
    int scrollOffset;
    Dialog loadingDialog;


    public TeamDetailTwoFragment() {
        sectionItems = new ArrayList<>();
        scheduleRefs = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_team_detail_two, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Must run before setAdapter below, because setupRecycler is what creates adapter; in the
        // other order a null adapter would be attached.
        setupRecycler(v);

        loadingDialog = DialogUtils.createLoadingDialog(getContext());
        recyclerView.setAdapter(adapter);

        loadSchedules();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Dismisses only a dialog that is still showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static TeamDetailTwoFragment newInstance(int team_id) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAG, team_id);
        TeamDetailTwoFragment f = new TeamDetailTwoFragment();
        f.setArguments(args);
        return f;
    }

    private void loadSchedules() {
        HashMap<String, String> hashMap = new HashMap<>();
        // getArguments() must be non-null here, so the fragment has to come from newInstance; a
        // team id of 12 is sent as team_id=12 with page=schedules.
        hashMap.put("team_id", String.valueOf(getArguments().getInt(ARG_TAG)));
        hashMap.put("page", "schedules");
        OkGo.get("http://api.league.example/match2017" + UrlBuilder.build("team_detail", 0, "", 0, hashMap)).execute(new TeamDetailTwoCallback(this));
    }

    private void setupRecycler(View v) {
        // The sticky header's text view is looked up inside shc and given to
        // StickyHeaderTextListener, which is registered as shc's data callback.
        TextView stockName = ((TextView) shc.findViewById(R.id.tv_stock_name));
        shc.setDataCallback(new StickyHeaderTextListener(this, stockName));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        recyclerView.addItemDecoration(new StickyItemDecoration(shc, 2));
        // Reuses the divider decoration nested in DataTeamRankFragment.
        recyclerView.addItemDecoration(new DataTeamRankFragment.DividerItemDecoration(recyclerView.getContext()));

        // The adapter starts with null data.
        adapter = new StickyAdapter(null);
        adapter.setOnItemClickListener(new TeamMatchItemClickListener(this));
    }
}
