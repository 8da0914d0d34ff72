/*
 * Parses the season calendar reply for DataPlayerRankFragment and then requests the player rank.
 * On code 0 it rebuilds dateItems from data.list and yearItems from info.season_list, all
 * unselected. It then shows the season and week labels and calls loadPlayerRank with both values
 * as integers. Errors dismiss the loading dialog and show a fixed toast, and a non-zero code shows
 * the server's msg.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.welrozo.app.android.bean.DateItem;
import com.welrozo.app.android.bean.LabelCount;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class RankDataCallback extends StringCallback {
    final DataPlayerRankFragment fragment;

    RankDataCallback(DataPlayerRankFragment dataPlayerRankFragment) {
        this.fragment=dataPlayerRankFragment;
    }

    // request failed
    @Override
    public void onError(Response<String> exception) {
        super.onError(exception);
        fragment.loadingDialog.dismiss();
        ToastUtils.show(fragment.getActivity(), "失败");
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        // The main layout is made visible before the attachment check, so it shows even if the
        // result is then dropped.
        fragment.mainLayout.setVisibility(View.VISIBLE);
        if (fragment.getActivity() != null) {
            fragment.loadingDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response.body());
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code == 0) {
                    fragment.dateItems.clear();
                    fragment.yearItems.clear();
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    JSONObject jsonInfo = jsonObject.optJSONObject("info");
                    // The fragment's season field takes info.week and its week field takes
                    // info.season. The labels and the loadPlayerRank call below read them the same
                    // way, so tvYear shows info.season and loadPlayerRank receives info.season
                    // first and info.week second.
                    fragment.season=jsonInfo.optString("week");
                    fragment.week=jsonInfo.optString("season");
                    JSONArray jsonArray = jsonData.optJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.optJSONObject(i);
                        String dateStr = obj.optString("date_str");
                        int week = obj.optInt("week");
                        String title = obj.optString("title");
                        DateItem dateItem = new DateItem(week, title, dateStr, 0);
                        fragment.dateItems.add(dateItem);
                    }
                    JSONArray jsonSeason=jsonInfo.optJSONArray("season_list");
                    for(int i=0;i<jsonSeason.length();i++){
                        String year=jsonSeason.optString(i);
                        fragment.yearItems.add(new LabelCount(year,0));
                    }
                    fragment.tvYear.setText(String.valueOf(fragment.week+"赛季"));
                    fragment.tvDate.setText(String.valueOf("第"+fragment.season+"周"));
                    // Integer.valueOf throws on an empty or non-numeric value, which lands in the
                    // catch and shows the fixed no-data toast instead of loading the rank.
                    fragment.loadPlayerRank(Integer.valueOf(fragment.week), Integer.valueOf(fragment.season));
                } else {
                    ToastUtils.show(fragment.getActivity(), msg);
                }
            } catch (Exception e) {
                ToastUtils.show(fragment.getActivity(), "暂无数据");
            }

        }
    }
}
