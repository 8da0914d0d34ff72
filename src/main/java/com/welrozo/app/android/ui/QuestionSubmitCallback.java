/*
 * Handles the reply to posting a question. On code 0 it appends a type 1 item built locally from
 * the input text, the current time in seconds, the returned id and the stored avatar. It then
 * clears the input and starts polling after that id; any other code shows the server message.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.StatusItem;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class QuestionSubmitCallback extends StringCallback {
    final QuestionActivity activity;

    QuestionSubmitCallback(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                JSONObject data = jsonObject.optJSONObject("data");
                // A missing data object makes this throw, and the catch shows an error toast.
                int id = data.optInt("id");
                // The input text is read here, before setText clears it below; clearing first
                // would store an empty message.
                StatusItem item = new StatusItem(activity.inputMessage.getText().toString(),
                        System.currentTimeMillis() / 1000, 1, id, SpUtils.getString("avatar", ""));
                activity.messages.add(item);
                activity.adapter.notifyItemInserted(activity.messages.size() - 1);
                activity.QArecyclerView.smoothScrollToPosition(activity.messages.size() - 1);
                activity.inputMessage.setText("");
                activity.startPolling(id);
            } else {
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错信息提交失败");
        }
    }
}
