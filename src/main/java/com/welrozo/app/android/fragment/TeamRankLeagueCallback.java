package com.welrozo.app.android.fragment;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.LeagueTeamItem;
import com.welrozo.app.android.bean.RankSection.ItemRef;
import com.welrozo.app.android.bean.StandingsResponse;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.AfcEastTeam;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.AfcNorthTeam;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.AfcSouthTeam;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.AfcWestTeam;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.NfcEastTeam;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.NfcNorthTeam;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.NfcSouthTeam;
import com.welrozo.app.android.bean.StandingsResponse.StandingsData.NfcWestTeam;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import java.util.Iterator;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Fills the grouped standings of DataTeamRankFragment: four AFC divisions, then four NFC
 * divisions.
 */
class TeamRankLeagueCallback extends StringCallback {
   final DataTeamRankFragment fragment;

   TeamRankLeagueCallback(DataTeamRankFragment fragment) {
      super();
      this.fragment = fragment;
   }

   /**
    * Dismisses the dialog before the toast so a failed request never leaves it showing.
    */
   @Override
   public void onError(Response<String> response) {
      super.onError(response);
      this.fragment.loadingDialog.dismiss();
      ToastUtils.show(this.fragment.getActivity(), "失败");
   }

   @Override
   public void onSuccess(Response<String> response) {
      // The dialog is closed before the activity check, so it is released even after the fragment
      // detaches.
      this.fragment.loadingDialog.dismiss();
      if(this.fragment.getActivity() != null) {
         try {
            StandingsResponse result = GsonProvider.getInstance().fromJson(response.body(), StandingsResponse.class);
            // Only code 0 builds rows; other codes show the server message and change nothing.
            if(result.getCode() == 0) {
               // Each division gets one type 2 header row followed by one type 1 row per team; an
               // empty division still gets its header.
               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-东部球队"));

               int index;
               for(index = 0; index < result.getData().getAfcEast().size(); ++index) {
                  AfcEastTeam afcEastTeam = (AfcEastTeam)result.getData().getAfcEast().get(index);
                  LeagueTeamItem afcEastItem = new LeagueTeamItem(afcEastTeam.getTeamId(), afcEastTeam.getTeamName(), afcEastTeam.getLogo(), afcEastTeam.getWin(), afcEastTeam.getLose(), afcEastTeam.getTie(), afcEastTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcEastItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-北部球队"));

               for(index = 0; index < result.getData().getAfcNorth().size(); ++index) {
                  AfcNorthTeam afcNorthTeam = (AfcNorthTeam)result.getData().getAfcNorth().get(index);
                  LeagueTeamItem afcNorthItem = new LeagueTeamItem(afcNorthTeam.getTeamId(), afcNorthTeam.getTeamName(), afcNorthTeam.getLogo(), afcNorthTeam.getWin(), afcNorthTeam.getLose(), afcNorthTeam.getTie(), afcNorthTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcNorthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-南部球队"));

               for(index = 0; index < result.getData().getAfcSouth().size(); ++index) {
                  AfcSouthTeam afcSouthTeam = (AfcSouthTeam)result.getData().getAfcSouth().get(index);
                  LeagueTeamItem afcSouthItem = new LeagueTeamItem(afcSouthTeam.getTeamId(), afcSouthTeam.getTeamName(), afcSouthTeam.getLogo(), afcSouthTeam.getWin(), afcSouthTeam.getLose(), afcSouthTeam.getTie(), afcSouthTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcSouthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "美联-西部球队"));

               for(index = 0; index < result.getData().getAfcWest().size(); ++index) {
                  AfcWestTeam afcWestTeam = (AfcWestTeam)result.getData().getAfcWest().get(index);
                  LeagueTeamItem afcWestItem = new LeagueTeamItem(afcWestTeam.getTeamId(), afcWestTeam.getTeamName(), afcWestTeam.getLogo(), afcWestTeam.getWin(), afcWestTeam.getLose(), afcWestTeam.getTie(), afcWestTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, afcWestItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-东部球队"));

               for(index = 0; index < result.getData().getNfcEast().size(); ++index) {
                  NfcEastTeam nfcEastTeam = (NfcEastTeam)result.getData().getNfcEast().get(index);
                  LeagueTeamItem nfcEastItem = new LeagueTeamItem(nfcEastTeam.getTeamId(), nfcEastTeam.getTeamName(), nfcEastTeam.getLogo(), nfcEastTeam.getWin(), nfcEastTeam.getLose(), nfcEastTeam.getTie(), nfcEastTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcEastItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-北部球队"));

               for(index = 0; index < result.getData().getNfcNorth().size(); ++index) {
                  NfcNorthTeam nfcNorthTeam = (NfcNorthTeam)result.getData().getNfcNorth().get(index);
                  LeagueTeamItem nfcNorthItem = new LeagueTeamItem(nfcNorthTeam.getTeamId(), nfcNorthTeam.getTeamName(), nfcNorthTeam.getLogo(), nfcNorthTeam.getWin(), nfcNorthTeam.getLose(), nfcNorthTeam.getTie(), nfcNorthTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcNorthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-南部球队"));

               for(index = 0; index < result.getData().getNfcSouth().size(); ++index) {
                  NfcSouthTeam nfcSouthTeam = (NfcSouthTeam)result.getData().getNfcSouth().get(index);
                  LeagueTeamItem nfcSouthItem = new LeagueTeamItem(nfcSouthTeam.getTeamId(), nfcSouthTeam.getTeamName(), nfcSouthTeam.getLogo(), nfcSouthTeam.getWin(), nfcSouthTeam.getLose(), nfcSouthTeam.getTie(), nfcSouthTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcSouthItem));
               }

               this.fragment.conferenceTeams.add(new ItemRef(2, "国联-西部球队"));

               for(index = 0; index < result.getData().getNfcWest().size(); ++index) {
                  NfcWestTeam nfcWestTeam = (NfcWestTeam)result.getData().getNfcWest().get(index);
                  LeagueTeamItem nfcWestItem = new LeagueTeamItem(nfcWestTeam.getTeamId(), nfcWestTeam.getTeamName(), nfcWestTeam.getLogo(), nfcWestTeam.getWin(), nfcWestTeam.getLose(), nfcWestTeam.getTie(), nfcWestTeam.getWinRate());
                  this.fragment.conferenceTeams.add(new ItemRef(1, nfcWestItem));
               }

               // One type 4 row with no item leads the list ahead of all headers.
               this.fragment.conferenceSections.add(new SectionItem(null, 4, null));
               // conferenceTeams is never cleared here, so a repeated success would duplicate all
               // eight divisions.
               Iterator iterator = this.fragment.conferenceTeams.iterator();

               while(iterator.hasNext()) {
                  ItemRef item = (ItemRef)iterator.next();
                  this.fragment.conferenceSections.add(new SectionItem(item, item.getItemType(), item.tag));
               }

               // The adapter is set only after the whole list is built, so a parse error midway
               // shows nothing rather than a partial table.
               this.fragment.divisionAdapter.setItems(this.fragment.conferenceSections);
               this.fragment.fenquRecycleView.setAdapter(this.fragment.divisionAdapter);
            } else {
               ToastUtils.show(this.fragment.getActivity(), result.getMsg());
            }
         } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.fragment.getActivity(), "数据加载出错");
         }
      }

   }
}
