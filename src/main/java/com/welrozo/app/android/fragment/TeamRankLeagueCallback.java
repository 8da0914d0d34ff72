/*
 * Builds the rows of the fragment's grouped standings list from a StandingsResponse. On success
 * with code 0, it clears conferenceTeams and conferenceSections. It then walks eight groups in
 * fixed order, the four AFC getters East, North, South and West followed by the four NFC ones,
 * adding a header row and then one LeagueTeamItem row per team. The rows are wrapped in
 * conferenceSections behind a leading SectionItem made from null, 4 and null, and given to
 * divisionAdapter, which is set on fenquRecycleView. Failures dismiss the loading dialog and show
 * a toast.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.LeagueTeamItem;
import com.welrozo.app.android.bean.ItemHolder.ItemRef;
import com.welrozo.app.android.bean.StandingsResponse;
import com.welrozo.app.android.bean.StandingsResponse.Standings.AfcEastTeam;
import com.welrozo.app.android.bean.StandingsResponse.Standings.AfcNorthTeam;
import com.welrozo.app.android.bean.StandingsResponse.Standings.AfcSouthTeam;
import com.welrozo.app.android.bean.StandingsResponse.Standings.AfcWestTeam;
import com.welrozo.app.android.bean.StandingsResponse.Standings.NfcEastTeam;
import com.welrozo.app.android.bean.StandingsResponse.Standings.NfcNorthTeam;
import com.welrozo.app.android.bean.StandingsResponse.Standings.NfcSouthTeam;
import com.welrozo.app.android.bean.StandingsResponse.Standings.NfcWestTeam;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import java.util.Iterator;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamRankLeagueCallback extends StringCallback {
   /**
    * Fragment whose loading dialog, row lists, divisionAdapter and fenquRecycleView this callback
    * reads and replaces.
    */
   final DataTeamRankFragment fragment;

   TeamRankLeagueCallback(DataTeamRankFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onError(Response<String> response) {
      // The dialog is dismissed on failure as well, so it does not stay up after a failed request.
      super.onError(response);
      this.fragment.loadingDialog.dismiss();
      ToastUtils.show(this.fragment.getActivity(), "失败");
   }

   @Override
   public void onSuccess(Response<String> response) {
      // Dismissed before the activity check, so a detached fragment still loses its dialog.
      this.fragment.loadingDialog.dismiss();
      if(this.fragment.getActivity() != null) {
         try {
            StandingsResponse result = GsonProvider.create().fromJson(response.body(), StandingsResponse.class);
            // Only code 0 builds rows; any other code leaves both lists as they were and shows the
            // server's message.
            if(result.getCode() == 0) {
               this.fragment.conferenceTeams.clear();
               this.fragment.conferenceSections.clear();
               // Header rows are built with 2 and a label, team rows with 1 and a LeagueTeamItem;
               // this header opens the first of the eight groups.
               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-东部球队"));

               int index;
               for(index = 0; index < result.getData().getAfcEast().size(); ++index) {
                  AfcEastTeam afcEastTeam = (AfcEastTeam)result.getData().getAfcEast().get(index);
                  // Each team's id, name, index, division record, division win percentage,
                  // conference record and non-conference record go into a LeagueTeamItem in that
                  // order.
                  LeagueTeamItem afcEastItem = new LeagueTeamItem(afcEastTeam.getTeamId(), afcEastTeam.getName(), afcEastTeam.getIndex(), afcEastTeam.getDivisionRecord(), afcEastTeam.getDivisionWinPct(), afcEastTeam.getConferenceRecord(), afcEastTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcEastItem));
               }

               // Every later group repeats the pattern: one header row, then its teams in the
               // order the response lists them.
               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-北部球队"));

               for(index = 0; index < result.getData().getAfcNorth().size(); ++index) {
                  AfcNorthTeam afcNorthTeam = (AfcNorthTeam)result.getData().getAfcNorth().get(index);
                  LeagueTeamItem afcNorthItem = new LeagueTeamItem(afcNorthTeam.getTeamId(), afcNorthTeam.getName(), afcNorthTeam.getIndex(), afcNorthTeam.getDivisionRecord(), afcNorthTeam.getDivisionWinPct(), afcNorthTeam.getConferenceRecord(), afcNorthTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcNorthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-南部球队"));

               // A group with no teams still gets its header row, because each header is added
               // before its loop runs.
               for(index = 0; index < result.getData().getAfcSouth().size(); ++index) {
                  AfcSouthTeam afcSouthTeam = (AfcSouthTeam)result.getData().getAfcSouth().get(index);
                  LeagueTeamItem afcSouthItem = new LeagueTeamItem(afcSouthTeam.getTeamId(), afcSouthTeam.getName(), afcSouthTeam.getIndex(), afcSouthTeam.getDivisionRecord(), afcSouthTeam.getDivisionWinPct(), afcSouthTeam.getConferenceRecord(), afcSouthTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcSouthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-西部球队"));

               for(index = 0; index < result.getData().getAfcWest().size(); ++index) {
                  AfcWestTeam afcWestTeam = (AfcWestTeam)result.getData().getAfcWest().get(index);
                  LeagueTeamItem afcWestItem = new LeagueTeamItem(afcWestTeam.getTeamId(), afcWestTeam.getName(), afcWestTeam.getIndex(), afcWestTeam.getDivisionRecord(), afcWestTeam.getDivisionWinPct(), afcWestTeam.getConferenceRecord(), afcWestTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcWestItem));
               }

               // All four NFC groups follow the four AFC groups, so the row order is set here and
               // not by the response.
               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-东部球队"));

               for(index = 0; index < result.getData().getNfcEast().size(); ++index) {
                  NfcEastTeam nfcEastTeam = (NfcEastTeam)result.getData().getNfcEast().get(index);
                  LeagueTeamItem nfcEastItem = new LeagueTeamItem(nfcEastTeam.getTeamId(), nfcEastTeam.getName(), nfcEastTeam.getIndex(), nfcEastTeam.getDivisionRecord(), nfcEastTeam.getDivisionWinPct(), nfcEastTeam.getConferenceRecord(), nfcEastTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcEastItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-北部球队"));

               for(index = 0; index < result.getData().getNfcNorth().size(); ++index) {
                  NfcNorthTeam nfcNorthTeam = (NfcNorthTeam)result.getData().getNfcNorth().get(index);
                  LeagueTeamItem nfcNorthItem = new LeagueTeamItem(nfcNorthTeam.getTeamId(), nfcNorthTeam.getName(), nfcNorthTeam.getIndex(), nfcNorthTeam.getDivisionRecord(), nfcNorthTeam.getDivisionWinPct(), nfcNorthTeam.getConferenceRecord(), nfcNorthTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcNorthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-南部球队"));

               for(index = 0; index < result.getData().getNfcSouth().size(); ++index) {
                  NfcSouthTeam nfcSouthTeam = (NfcSouthTeam)result.getData().getNfcSouth().get(index);
                  LeagueTeamItem nfcSouthItem = new LeagueTeamItem(nfcSouthTeam.getTeamId(), nfcSouthTeam.getName(), nfcSouthTeam.getIndex(), nfcSouthTeam.getDivisionRecord(), nfcSouthTeam.getDivisionWinPct(), nfcSouthTeam.getConferenceRecord(), nfcSouthTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcSouthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-西部球队"));

               for(index = 0; index < result.getData().getNfcWest().size(); ++index) {
                  NfcWestTeam nfcWestTeam = (NfcWestTeam)result.getData().getNfcWest().get(index);
                  LeagueTeamItem nfcWestItem = new LeagueTeamItem(nfcWestTeam.getTeamId(), nfcWestTeam.getName(), nfcWestTeam.getIndex(), nfcWestTeam.getDivisionRecord(), nfcWestTeam.getDivisionWinPct(), nfcWestTeam.getConferenceRecord(), nfcWestTeam.getNonConferenceRecord());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcWestItem));
               }

               // Example: with 4 teams in each group, conferenceTeams holds 8 headers and 32
               // teams, 40 rows in all, and conferenceSections holds 41 entries with this one
               // first.
               this.fragment.conferenceSections.add(new SectionItem(null, 4, null));
               // conferenceTeams is cleared first, so a repeated success does not duplicate any
               // division.
               Iterator iterator = this.fragment.conferenceTeams.iterator();

               while(iterator.hasNext()) {
                  ItemRef item = (ItemRef)iterator.next();
                  // Each SectionItem gets the ItemRef itself, its getId() value and its tag, in
                  // that order.
                  this.fragment.conferenceSections.add(new SectionItem(item, item.getId(), item.tag));
               }

               // The adapter is set on the view again after its data is replaced, so the list
               // shows the new sections.
               this.fragment.divisionAdapter.setData(this.fragment.conferenceSections);
               this.fragment.fenquRecycleView.setAdapter(this.fragment.divisionAdapter);
            } else {
               ToastUtils.show(this.fragment.getActivity(), result.getMsg());
            }
         } catch (Exception e) {
            // Unlike TeamRankCallback, a parse failure here also shows a load-error toast.
            e.printStackTrace();
            ToastUtils.show(this.fragment.getActivity(), "数据加载出错");
         }
      }

   }
}
