/*
 * Handles the server reply to a collect or uncollect request for the album shown in
 * AtlasDetailActivity. On a zero result code it flips the collected flag of the first album entry,
 * changes its count by one, and refreshes the counter text and icon. Any other code shows the
 * server's message, and a parse failure shows a fixed error toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class AtlasDetailCollectCallback extends StringCallback {
    final AtlasDetailActivity activity;

    AtlasDetailCollectCallback(AtlasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // The body must be JSON. A malformed body throws here and ends in the catch below.
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            // optInt returns 0 when "code" is missing, so a reply without a code is also taken as
            // success.
            if (code == 0) {
                // Toggle the album's collected state and its counter
                if (this.activity.albumInfo.get(0).isCollected()) {
                    this.activity.albumInfo.get(0).setCollected(false);
                    this.activity.albumInfo.get(0).setCollectNum(this.activity.albumInfo.get(0).getCollectNum() - 1);
                    this.activity.collCount.setText(String.valueOf(this.activity.albumInfo.get(0).getCollectNum()));
                    this.activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_nor);
                    return;
                }
                // Only the collect path notifies MessageDispatcher, with the album id as a string.
                // For example, a count of 5 becomes 6 and the highlighted icon is shown.
                MessageDispatcher.getInstance().dispatchMessage(String.valueOf(this.activity.albumInfo.get(0).getAlbumId()));
                this.activity.albumInfo.get(0).setCollected(true);
                this.activity.albumInfo.get(0).setCollectNum(this.activity.albumInfo.get(0).getCollectNum() + 1);
                this.activity.collCount.setText(String.valueOf(this.activity.albumInfo.get(0).getCollectNum()));
                this.activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
                return;
            }
            ToastUtils.show(this.activity, msg);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.activity, "数据加载出错");
        }
    }
}
