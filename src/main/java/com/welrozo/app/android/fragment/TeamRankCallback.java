/*
 * Turns a standings response into the rows of the fragment's team list. On success with code 0, it
 * rebuilds divisionTeams as a header row and the getNfc teams, then a header row and the getAfc
 * teams. It wraps these rows in divisionSections behind a leading SectionItem built from null, 4
 * and null, and gives them to teamAdapter on recycleView. Errors dismiss the dialog and show a
 * failure toast, and a non-zero code shows the server's message.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.ItemHolder.ItemRef;
import com.welrozo.app.android.bean.StandingsResponse2;
import com.welrozo.app.android.bean.StatsRecord;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import java.util.Iterator;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamRankCallback extends StringCallback {
   final DataTeamRankFragment fragment;

   TeamRankCallback(DataTeamRankFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onError(Response<String> response) {
      super.onError(response);
      this.fragment.loadingDialog.dismiss();
      ToastUtils.show(this.fragment.getActivity(), "失败");
   }

   @Override
   public void onSuccess(Response<String> response) {
      // The dialog closes before the activity check, so it goes away even when the fragment is no
      // longer attached.
      this.fragment.loadingDialog.dismiss();
      if(this.fragment.getActivity() != null) {
         try {
            StandingsResponse2 result = GsonProvider.create().fromJson(response.body(), StandingsResponse2.class);
            if(result.getCode() == 0) {
               this.fragment.divisionTeams.clear();
               this.fragment.divisionSections.clear();
               // Header rows are built with 2 and a label, team rows with 1 and a record. Clearing
               // both lists first means a repeated success replaces the rows rather than adding to
               // them.
               this.fragment.divisionTeams.add(new ItemRef(2, "国联球队"));

               int index;
               for(index = 0; index < result.getData().getNfc().size(); ++index) {
                  StandingsResponse2.StandingsData.NfcStanding nfcTeam = (StandingsResponse2.StandingsData.NfcStanding)result.getData().getNfc().get(index);
                  // Each team's id, name, net points, wins, losses, ties, win rate and rank go
                  // into a StatsRecord in that order.
                  StatsRecord nfcRecord = new StatsRecord(nfcTeam.getTeamId(), nfcTeam.getTeamName(), nfcTeam.getNetPoints(), nfcTeam.getWin(), nfcTeam.getLose(), nfcTeam.getTie(), nfcTeam.getWinRate(), nfcTeam.getRank());
                  this.fragment.divisionTeams.add(new ItemRef(1, nfcRecord));
               }

               this.fragment.divisionTeams.add(new ItemRef(2, "美联球队"));

               for(index = 0; index < result.getData().getAfc().size(); ++index) {
                  StandingsResponse2.StandingsData.AfcStanding afcTeam = (StandingsResponse2.StandingsData.AfcStanding)result.getData().getAfc().get(index);
                  StatsRecord afcRecord = new StatsRecord(afcTeam.getTeamId(), afcTeam.getTeamName(), afcTeam.getNetPoints(), afcTeam.getWin(), afcTeam.getLose(), afcTeam.getTie(), afcTeam.getWinRate(), afcTeam.getRank());
                  this.fragment.divisionTeams.add(new ItemRef(1, afcRecord));
               }

               // Example: 2 getNfc teams and 1 getAfc team give 5 rows in divisionTeams, and 6
               // entries in divisionSections with this one first.
               this.fragment.divisionSections.add(new SectionItem(null, 4, null));
               // divisionTeams is cleared first, so a second success does not repeat any row.
               Iterator iterator = this.fragment.divisionTeams.iterator();

               while(iterator.hasNext()) {
                  ItemRef item = (ItemRef)iterator.next();
                  this.fragment.divisionSections.add(new SectionItem(item, item.getId(), item.tag));
               }

               this.fragment.teamAdapter.setData(this.fragment.divisionSections);
               this.fragment.recycleView.setAdapter(this.fragment.teamAdapter);
            } else {
               ToastUtils.show(this.fragment.getActivity(), result.getMsg());
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
