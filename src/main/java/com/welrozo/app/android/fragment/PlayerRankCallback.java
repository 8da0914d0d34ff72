/*
 * Turns the player statistics reply into the sectioned rows of DataPlayerRankFragment. onSuccess
 * rebuilds playerList as a flat run of rows: type-4 headings, one type-2 title row per stat group
 * with its first three stat names, and one type-1 row per ranked player. Each row is then wrapped
 * in a SectionItem keyed by its id and first text, handed to playerAdapter and redrawn. The
 * loading dialog is dismissed on both success and error.
 */
package com.welrozo.app.android.fragment;

import android.text.TextUtils;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.PlayerStatHolder;
import com.welrozo.app.android.bean.StatsResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

class PlayerRankCallback extends com.lzy.okgo.callback.StringCallback {
    final DataPlayerRankFragment fragment;

    PlayerRankCallback(DataPlayerRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        fragment.loadingDialog.dismiss();
        ToastUtils.show(fragment.getActivity(), "失败");
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // When the fragment has lost its activity, the reply is ignored and the loading dialog is
        // left as it is.
        if (fragment.getActivity() != null) {
            fragment.loadingDialog.dismiss();
            try {
                StatsResponse statsResponse = GsonProvider.create().fromJson(response.body(), StatsResponse.class);
                // A null parse result or a non-zero code leaves the previous rows in place.
                if (statsResponse != null) {
                    if (statsResponse.getCode() == 0) {
                        // Both lists are cleared only after a good reply, so a failed request
                        // keeps the old ranking on screen.
                        fragment.playerList.clear();
                        fragment.sectionList.clear();

                        int i, j;
                        for (i = 0; i < statsResponse.getData().getList().size(); i++) {
                            // A type-4 heading goes before group 0 and another before group 4, so
                            // groups 0 to 3 sit under the first heading and group 4 onward under
                            // the second.
                            if (i == 0) {
                                fragment.playerList.add(new PlayerStatHolder.PlayerStat(4, "进攻榜"));
                            }
                            if (i == 4) {
                                fragment.playerList.add(new PlayerStatHolder.PlayerStat(4, "防守榜"));
                            }
                            // Reads stats at indexes 0, 1 and 2, so every group needs at least
                            // three stats; a shorter group throws, and the catch below shows an
                            // error toast while keeping the rows added so far.
                            fragment.playerList.add(new PlayerStatHolder.PlayerStat(2, statsResponse.getData().getList().get(i).getTitle(),
                                    statsResponse.getData().getList().get(i).getStats().get(0).getStatName(),
                                    statsResponse.getData().getList().get(i).getStats().get(1).getStatName(),
                                    statsResponse.getData().getList().get(i).getStats().get(2).getStatName()));
                            for (j = 0; j < statsResponse.getData().getList().get(i).getRankPlayers().size(); j++) {
                                // Players with an empty name are skipped. Example: 6 groups of 5
                                // named players give 2 headings + 6 title rows + 30 player rows =
                                // 38 rows.
                                if (!TextUtils.isEmpty(statsResponse.getData().getList().get(i).getRankPlayers().get(j).getName()))
                                    fragment.playerList.add(new PlayerStatHolder.PlayerStat(1, statsResponse.getData().getList().get(i).getRankPlayers().get(j)));
                            }

                        }

                        // sectionList mirrors playerList one to one, so positions in the adapter
                        // match positions in playerList.
                        for (PlayerStatHolder.PlayerStat player : fragment.playerList) {
                            fragment.sectionList.add(new SectionItem(player, player.getId(), player.first));
                        }

                        fragment.playerAdapter.setData(fragment.sectionList);
                        fragment.playerAdapter.notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                fragment.playerAdapter.notifyDataSetChanged();
                ToastUtils.show(fragment.getActivity(), "数据加载出错");
            }
        }
    }
}
