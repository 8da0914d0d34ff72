/*
 * Fills a match detail screen from one response, parsing the body in one of two shapes chosen by
 * the fragment's "state" argument. State 0 reads per-game averages and two star players into the
 * simple stat list and fixed label views. Any other state reads quarter scores, team stats and
 * player stat rows, then builds sectioned lists for the player table. Both branches only append to
 * the fragment's lists and never clear them, so every response adds rows to whatever they already
 * hold.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.ItemHolder2;
import com.welrozo.app.android.bean.MatchDetailBean;
import com.welrozo.app.android.bean.MatchDetailResponse;
import com.welrozo.app.android.bean.MatchScore;
import com.welrozo.app.android.bean.StringTriple;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.ToastUtils;

import java.util.List;

class MatchDetailTwoCallback extends com.lzy.okgo.callback.StringCallback {
    final MatchDetailTwoFragment fragment;

    MatchDetailTwoCallback(MatchDetailTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // The library's default error handling runs first, then a short failure toast is shown; no
        // views or lists change.
        super.onError(response);
        ToastUtils.show(this.fragment.getContext(), "失败");
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            // A missing "state" key reads as 0 from the Bundle, so it takes this branch; a null
            // arguments bundle throws and ends in the catch below.
            if (this.fragment.getArguments().getInt("state") == 0) {
                MatchDetailResponse detailResponse = GsonProvider.create().fromJson(response.body(), MatchDetailResponse.class);
                if (detailResponse.getCode() == 0) {
                    // Each StringTriple holds a label, the home value and the visitor value, each
                    // turned into text with String.valueOf.
                    StringTriple stringTriple = new StringTriple("场均得分", String.valueOf(detailResponse.getData().getOffensivePoints().getHome()), String.valueOf(detailResponse.getData().getOffensivePoints().getVisitor()));
                    StringTriple stringTriple2 = new StringTriple("场均码数", String.valueOf(detailResponse.getData().getOffensiveYards().getHome()), String.valueOf(detailResponse.getData().getOffensiveYards().getVisitor()));
                    StringTriple stringTriple3 = new StringTriple("场均对手得分", String.valueOf(detailResponse.getData().getDefensePoints().getHome()), String.valueOf(detailResponse.getData().getDefensePoints().getVisitor()));
                    StringTriple stringTriple4 = new StringTriple("场均对手码数", String.valueOf(detailResponse.getData().getDefenseYards().getHome()), String.valueOf(detailResponse.getData().getDefenseYards().getVisitor()));
                    // The order of these adds is the display order: points, yards, opponent
                    // points, opponent yards.
                    this.fragment.stats.add(stringTriple);
                    this.fragment.stats.add(stringTriple2);
                    this.fragment.stats.add(stringTriple3);
                    this.fragment.stats.add(stringTriple4);
                    // The adapter is notified once, after all four rows are in.
                    this.fragment.simpleStatAdapter.notifyDataSetChanged();
                    MatchDetailResponse.MatchDetail.Stars stars = detailResponse.getData().getStars();
                    // The visitor star's avatar and name go into homeHead and homePlayer, and the
                    // home star's into head2 and name2; the key and value views below follow the
                    // same pairing.
                    ImageLoader2.loadImage(this.fragment.getContext(), stars.getVisitor().getAvatar(), this.fragment.homeHead);
                    ImageLoader2.loadImage(this.fragment.getContext(), stars.getHome().getAvatar(), this.fragment.head2);
                    this.fragment.homePlayer.setText(stars.getVisitor().getName());
                    this.fragment.name2.setText(stars.getHome().getName());
                    // Only lists of one or two entries are written out: null or empty lists, and
                    // lists of three or more, match no branch and leave the views as they were.
                    // Each key gets a trailing colon, so key "Yds" shows as "Yds:".
                    if (stars.getVisitor().getDataList() != null && stars.getVisitor().getDataList().size() > 0) {
                        if (stars.getVisitor().getDataList().size() == 1) {
                            this.fragment.HomeKey1.setText(((MatchDetailResponse.MatchDetail.Stars.VisitorStars.VisitorStarEntry) stars.getVisitor().getDataList().get(0)).getKey() + ":");
                            this.fragment.HomeValue1.setText(((MatchDetailResponse.MatchDetail.Stars.VisitorStars.VisitorStarEntry) stars.getVisitor().getDataList().get(0)).getValue());
                        } else if (stars.getVisitor().getDataList().size() == 2) {
                            this.fragment.HomeKey1.setText(((MatchDetailResponse.MatchDetail.Stars.VisitorStars.VisitorStarEntry) stars.getVisitor().getDataList().get(0)).getKey() + ":");
                            this.fragment.HomeKey2.setText(((MatchDetailResponse.MatchDetail.Stars.VisitorStars.VisitorStarEntry) stars.getVisitor().getDataList().get(1)).getKey() + ":");
                            this.fragment.HomeValue1.setText(((MatchDetailResponse.MatchDetail.Stars.VisitorStars.VisitorStarEntry) stars.getVisitor().getDataList().get(0)).getValue());
                            this.fragment.HomeValue2.setText(((MatchDetailResponse.MatchDetail.Stars.VisitorStars.VisitorStarEntry) stars.getVisitor().getDataList().get(1)).getValue());
                        }
                    }
                    // The home star follows the same one-or-two rule into key1/value1 and
                    // key2/value2.
                    if (stars.getHome().getDataList() != null && stars.getHome().getDataList().size() > 0) {
                        if (stars.getHome().getDataList().size() == 1) {
                            this.fragment.key1.setText(((MatchDetailResponse.MatchDetail.Stars.HomeStars.HomeStarEntry) stars.getHome().getDataList().get(0)).getKey() + ":");
                            this.fragment.value1.setText(((MatchDetailResponse.MatchDetail.Stars.HomeStars.HomeStarEntry) stars.getHome().getDataList().get(0)).getValue());
                        } else if (stars.getHome().getDataList().size() == 2) {
                            this.fragment.key1.setText(((MatchDetailResponse.MatchDetail.Stars.HomeStars.HomeStarEntry) stars.getHome().getDataList().get(0)).getKey() + ":");
                            this.fragment.key2.setText(((MatchDetailResponse.MatchDetail.Stars.HomeStars.HomeStarEntry) stars.getHome().getDataList().get(1)).getKey() + ":");
                            this.fragment.value1.setText(((MatchDetailResponse.MatchDetail.Stars.HomeStars.HomeStarEntry) stars.getHome().getDataList().get(0)).getValue());
                            this.fragment.value2.setText(((MatchDetailResponse.MatchDetail.Stars.HomeStars.HomeStarEntry) stars.getHome().getDataList().get(1)).getValue());
                        }
                    }
                } else {
                    // A non-zero code shows only the server's message; no list or view is changed.
                    ToastUtils.show(this.fragment.getContext(), detailResponse.getMsg());
                }
            } else {
                // Every state other than 0 is parsed as this second shape.
                MatchDetailBean matchDetailBean = GsonProvider.create().fromJson(response.body(), MatchDetailBean.class);
                if (matchDetailBean.getCode() == 0) {
                    MatchDetailBean.MatchData.DetailPoint detailPoint = matchDetailBean.getData().getDetailPoint();
                    MatchDetailBean.MatchData.TeamState teamState = matchDetailBean.getData().getTeamState();
                    // Each score row holds the team id, four quarter scores, the overtime score
                    // and the total, in that order.
                    MatchScore score1 = new MatchScore(matchDetailBean.getData().getHomeTeamId(), detailPoint.getHome().getQ1(), detailPoint.getHome().getQ2(), detailPoint.getHome().getQ3(), detailPoint.getHome().getQ4(), detailPoint.getHome().getOvertime(), detailPoint.getHome().getTotal());
                    MatchScore score2 = new MatchScore(matchDetailBean.getData().getVisitorTeamId(), detailPoint.getVisitor().getQ1(), detailPoint.getVisitor().getQ2(), detailPoint.getVisitor().getQ3(), detailPoint.getVisitor().getQ4(), detailPoint.getVisitor().getOvertime(), detailPoint.getVisitor().getTotal());
                    this.fragment.visitorName.setText(matchDetailBean.getData().getHomeName());
                    this.fragment.homeName.setText(matchDetailBean.getData().getVisitorName());
                    // Score rows are added visitor first, then home, and the adapter is notified
                    // once both are in.
                    this.fragment.scores.add(score2);
                    this.fragment.scores.add(score1);
                    this.fragment.scoreAdapter.notifyDataSetChanged();
                    // These five team stats go into the same stats list as the state 0 branch,
                    // with the home value before the visitor value, but statAdapter is notified
                    // rather than simpleStatAdapter.
                    StringTriple stringTriple5 = new StringTriple("传球码数", String.valueOf(teamState.getPassYards().getHome()), String.valueOf(teamState.getPassYards().getVisitor()));
                    StringTriple stringTriple6 = new StringTriple("跑球码数", String.valueOf(teamState.getRushYards().getHome()), String.valueOf(teamState.getRushYards().getVisitor()));
                    StringTriple stringTriple7 = new StringTriple("控球时间", String.valueOf(teamState.getHoldTime().getHome()), String.valueOf(teamState.getHoldTime().getVisitor()));
                    StringTriple stringTriple8 = new StringTriple("攻防转换", String.valueOf(teamState.getTurnOver().getHome()), String.valueOf(teamState.getTurnOver().getVisitor()));
                    StringTriple stringTriple9 = new StringTriple("三档转换成功率", String.valueOf(teamState.getThirdDownRate().getHome()), String.valueOf(teamState.getThirdDownRate().getVisitor()));
                    this.fragment.stats.add(stringTriple5);
                    this.fragment.stats.add(stringTriple6);
                    this.fragment.stats.add(stringTriple7);
                    this.fragment.stats.add(stringTriple8);
                    this.fragment.stats.add(stringTriple9);
                    this.fragment.statAdapter.notifyDataSetChanged();
                    // Rows made only of Chinese characters are headers (type 2), the rest are data rows (type 1)
                    int i = 0;
                    // Each row's cells are joined with no separator only to test the header rule.
                    // Rows with fewer than five cells are dropped whole. For example, a joined
                    // text of 8 characters with a count of 8 gives type 2, and one with a count of
                    // 5 gives type 1.
                    while (i < matchDetailBean.getData().getPlayerState().getHome().size()) {
                        StringBuffer stringBuffer = new StringBuffer();
                        List<String> single = (List) matchDetailBean.getData().getPlayerState().getHome().get(i);
                        for (int j = 0; j < single.size(); j++) {
                            stringBuffer.append(single.get(j));
                        }
                        if (single.size() >= 5) {
                            if (MatchDetailTwoFragment.countChineseChars(stringBuffer.toString()) == stringBuffer.toString().length()) {
                                this.fragment.homePlayers.add(new ItemHolder2.Item(2, single));
                            } else {
                                this.fragment.homePlayers.add(new ItemHolder2.Item(1, single));
                            }
                        }
                        i++;
                    }
                    // Visitor rows go through the same five-cell and header test into
                    // visitorPlayers.
                    for (int i2 = 0; i2 < matchDetailBean.getData().getPlayerState().getVisitor().size(); i2++) {
                        StringBuffer stringBuffer2 = new StringBuffer();
                        List<String> single2 = (List) matchDetailBean.getData().getPlayerState().getVisitor().get(i2);
                        for (int j2 = 0; j2 < single2.size(); j2++) {
                            stringBuffer2.append(single2.get(j2));
                        }
                        if (single2.size() >= 5) {
                            if (MatchDetailTwoFragment.countChineseChars(stringBuffer2.toString()) == stringBuffer2.toString().length()) {
                                this.fragment.visitorPlayers.add(new ItemHolder2.Item(2, single2));
                            } else {
                                this.fragment.visitorPlayers.add(new ItemHolder2.Item(1, single2));
                            }
                        }
                    }
                    // Each section list begins with a type 4 entry that has no item, followed by
                    // one entry per kept row that carries the row's type and its first tag.
                    this.fragment.homeAdapters.add(new SectionItem(null, 4, null));
                    for (ItemHolder2.Item item : this.fragment.homePlayers) {
                        this.fragment.homeAdapters.add(new SectionItem(item, item.getValue(), item.tags.get(0)));
                    }
                    this.fragment.visitorAdapters.add(new SectionItem(null, 4, null));
                    for (ItemHolder2.Item item2 : this.fragment.visitorPlayers) {
                        this.fragment.visitorAdapters.add(new SectionItem(item2, item2.getValue(), item2.tags.get(0)));
                    }
                    // The visitor sections are set as the adapter's data before the adapter is
                    // attached to the list.
                    this.fragment.playerAdapter.setData(this.fragment.visitorAdapters);
                    this.fragment.player_list.setAdapter(this.fragment.playerAdapter);
                    return;
                }
                ToastUtils.show(this.fragment.getContext(), matchDetailBean.getMessage());
            }
        } catch (Exception e) {
            // Any exception, such as a null nested field, ends here with the generic load-error
            // toast; rows added before the failure stay in the lists.
            e.printStackTrace();
            ToastUtils.show(this.fragment.getContext(), "数据加载出错");
        }
    }
}
