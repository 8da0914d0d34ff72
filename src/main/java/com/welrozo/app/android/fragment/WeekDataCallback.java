/*
 * Fills MatchFragment's dates list from a week-schedule reply. On code 0 the list is cleared, and
 * each entry of data.list becomes a DateItem with its week, title, date string and match type. A
 * non-zero code shows the server's msg, while a parse failure and a network error each show a
 * fixed toast. Results are dropped if the fragment has lost its activity.
 */
package com.welrozo.app.android.fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import com.welrozo.app.android.bean.DateItem;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class WeekDataCallback extends StringCallback {
    final MatchFragment fragment;

    WeekDataCallback(MatchFragment matchFragment) {
        this.fragment=matchFragment;
    }

    // request failed
    @Override
    public void onError(Response<String> exception) {
        super.onError(exception);
        ToastUtils.show(fragment.getActivity(), "失败");
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        if (fragment.getActivity() != null) {
            try {
                JSONObject jsonObject = new JSONObject(response.body());
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code == 0) {
                    // Clearing waits for code 0, so a rejected reply keeps the earlier dates. A
                    // body that fails after this point leaves the list empty or partly filled.
                    fragment.dates.clear();
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    JSONArray jsonArray = jsonData.optJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.optJSONObject(i);
                        String dateStr = obj.optString("date_str");
                        int week = obj.optInt("week");
                        String title = obj.optString("title");
                        String match_type = obj.optString("match_type");
                        // These items also carry match_type, which WeekItemClickListener later
                        // puts into its dispatched message.
                        DateItem dateItem = new DateItem(week, title, dateStr, 0, match_type);
                        fragment.dates.add(dateItem);
                    }
                } else {
                    ToastUtils.show(fragment.getActivity(), msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(fragment.getActivity(), "数据加载出错");
            }
        }
    }
}
