/*
 * Shows a team's players in a two-column table and a separate panel list. The left column (name
 * and position) and right column (stats) both read teamItems, and their scrolling is linked; the
 * panel reads playerItems and shows name, position and number. onCreateView shows a loading
 * dialog, checks lianmeng, sets the layout managers, wires TeamDetailThreeCheckedListener to the
 * radio group, starts the players request and links the two columns. Both requests are tagged with
 * this fragment, so onDestroyView can cancel them before the views are unbound.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrozo.app.android.bean.RosterResponse;
import com.welrozo.app.android.bean.TeamResponse;
import com.welrozo.app.android.myview.ObservableHorizontalScrollView;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamDetailThreeFragment extends Fragment {

    private static final String ARG_TAG = "TAG";
    Dialog loadingDialog;

    @BindView(R.id.lianmeng)
    RadioButton lianmeng;
    @BindView(R.id.fenqu)
    RadioButton fenqu;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.lRv)
    RecyclerView lRv;
    @BindView(R.id.rRv)
    RecyclerView rRv;
    @BindView(android.support.design.R.id.scrollView)
    ObservableHorizontalScrollView scrollView;
    @BindView(R.id.lianmengLayout)
    LinearLayout lianmengLayout;
    @BindView(R.id.fenquLayout)
    LinearLayout fenquLayout;
    @BindView(R.id.panelRv)
    RecyclerView panelRv;
    Unbinder unbinder;

    /**
     * Backs both LeftAdapter and RightAdapter. One row index therefore names the same lineup entry
     * in both columns, and their counts always match.
     */
    List<RosterResponse.RosterData.LineupItem> teamItems;
    /**
     * Backs PanelAdapter only.
     */
    List<TeamResponse.TeamInfo.TeamPlayer> playerItems;

    public TeamDetailThreeFragment() {
        teamItems = new ArrayList<>();
        playerItems = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_team_detail_three, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, v);
        loadingDialog = DialogUtils.createLoadingDialog(getContext());
        loadingDialog.show();

        // Checked before the listener is attached on the line below, so this initial check never
        // reaches TeamDetailThreeCheckedListener.
        lianmeng.setChecked(true);

        lRv.setLayoutManager(LayoutManagerUtils.create(getContext()));
        rRv.setLayoutManager(LayoutManagerUtils.create(getContext()));
        panelRv.setLayoutManager(LayoutManagerUtils.create(getContext()));

        radioGroup.setOnCheckedChangeListener(new TeamDetailThreeCheckedListener(this));

        loadPlayers();
        syncScroll(lRv, rRv);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before unbind nulls the fields their callbacks touch.
        OkGo.getInstance().cancelTag(this);
        // unbind throws if called twice, so this relies on onDestroyView running once for each
        // onCreateView.
        unbinder.unbind();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The team id is stored under ARG_TAG. Both loadPlayers and loadPlayerList read it through
     * getArguments(), which is non-null only when the fragment comes from here.
     */
    public static TeamDetailThreeFragment newInstance(int team_id) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAG, team_id);
        TeamDetailThreeFragment f = new TeamDetailThreeFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Renders the stats column. Each row joins the entry's stats into a single text.
     */
    class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightHolder> {

        @Override
        public RightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_rv_layout, parent, false);
            return new RightHolder(v);
        }

        @Override
        public void onBindViewHolder(RightHolder holder, int position) {
            // Each stat is followed by four carriage-return characters as spacing. For stats "12"
            // and "7" the text is "12", four \r, "7", four \r; an empty stats list yields empty
            // text.
            StringBuffer sb = new StringBuffer();
            List<String> list = teamItems.get(position).getStats();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i) + "\r\r\r\r");
            }
            holder.nameView.setText(sb);
        }

        @Override
        public int getItemCount() {
            // Counted from teamItems, just as LeftAdapter is, which keeps both columns the same
            // length.
            return teamItems.size();
        }

        class RightHolder extends RecyclerView.ViewHolder {
            private TextView nameView;


            public RightHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.name);

            }
        }

    }

    /**
     * Renders the name and position column from the same teamItems that RightAdapter uses.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftHolder> {

        @Override
        public LeftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_rv_layout, parent, false);
            return new LeftHolder(v);
        }

        @Override
        public void onBindViewHolder(LeftHolder holder, int position) {
            holder.nameView.setText(teamItems.get(position).getName());
            holder.posView.setText(teamItems.get(position).getPosition());
        }

        @Override
        public int getItemCount() {
            return teamItems.size();
        }

        class LeftHolder extends RecyclerView.ViewHolder {
            private TextView posView;
            private TextView nameView;


            public LeftHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.name);
                posView = (TextView) itemView.findViewById(R.id.pos);

            }
        }
    }

    /**
     * Requests the players page with the extra parameter type=list. The response goes to
     * TeamDetailThreeCallback2 rather than the callback loadPlayers uses, and the tag lets
     * onDestroyView cancel it.
     */
    final void loadPlayerList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("team_id", String.valueOf(getArguments().getInt(ARG_TAG)));
        hashMap.put("page", "players");
        hashMap.put("type", "list");
        OkGo.get("http://api.league.example/match2017" + UrlBuilder.build("team_detail", 0, "", 0, hashMap)).tag(this).execute(new TeamDetailThreeCallback2(this));
    }

    /**
     * Created once per fragment and held as fields, so code that adds one of these listeners can
     * later remove that same instance.
     */
    final RecyclerView.OnScrollListener leftScrollListener = new RightRecyclerScrollListener(this);

    final RecyclerView.OnScrollListener rightScrollListener = new LeftRecyclerScrollListener(this);

    // Removes itself once the list has come to rest
    public class ScrollIdleListener extends RecyclerView.OnScrollListener {
        /**
         * Detaches only at SCROLL_STATE_IDLE. The listener stays through dragging and settling,
         * and must be added again for the next scroll.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    /**
     * Gives lRv a TeamDetailTouchListener and rRv a ScrollSyncTouchListener, and gives the
     * horizontal scrollView a ScrollRemoveListener; all three receive this fragment.
     */
    private void setupTouchListeners() {
        lRv.addOnItemTouchListener(new TeamDetailTouchListener(this));
        rRv.addOnItemTouchListener(new ScrollSyncTouchListener(this));
        scrollView.setScrollViewListener(new ScrollRemoveListener(this));
    }

    // Keeps the left and right lists scrolling together
    private void syncScroll(RecyclerView lRv, RecyclerView rRv) {
        // Crosswise wiring: the listener on lRv is given rRv, and the listener on rRv is given
        // lRv.
        lRv.addOnScrollListener(new TeamDetailRecyclerScrollListener(this, rRv));
        rRv.addOnScrollListener(new TeamDetailRecyclerScrollListenerAlt(this, lRv));
    }

    /**
     * Renders the panel list from playerItems, one row per player.
     */
    class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.PanelHolder> {

        @Override
        public PanelAdapter.PanelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_panel_rv_layout, parent, false);
            return new PanelAdapter.PanelHolder(v);
        }

        @Override
        public void onBindViewHolder(PanelAdapter.PanelHolder holder, int position) {
            holder.nameView.setText(playerItems.get(position).getName());
            holder.posView.setText(playerItems.get(position).getPosition());
            // getNumber is turned into a String because setText given an int treats it as a string
            // resource id.
            holder.numView.setText(String.valueOf(playerItems.get(position).getNumber()));

        }

        @Override
        public int getItemCount() {
            return playerItems.size();
        }

        class PanelHolder extends RecyclerView.ViewHolder {
            private TextView numView;
            private TextView posView;
            private TextView nameView;


            public PanelHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.name);
                posView = (TextView) itemView.findViewById(R.id.pos);
                numView = (TextView) itemView.findViewById(R.id.num);

            }
        }
    }

    ;

    private void loadPlayers() {
        HashMap<String, String> hashMap = new HashMap<>();
        // getArguments() must be non-null here, so the fragment has to come from newInstance.
        hashMap.put("team_id", String.valueOf(getArguments().getInt(ARG_TAG)));
        hashMap.put("page", "players");
        // The tag ties this request to the fragment, so cancelTag in onDestroyView stops it if the
        // view goes away first.
        OkGo.get("http://api.league.example/match2017" + UrlBuilder.build("team_detail", 0, "", 0, hashMap)).tag(this).execute(new TeamDetailThreeCallback(this));
    }
}
