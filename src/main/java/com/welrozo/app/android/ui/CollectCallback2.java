/*
 * Applies the reply to a collect toggle made from a search result card: on code 0 it flips the
 * item's collected flag and count locally and redraws that row, otherwise it shows the server's
 * msg.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CollectCallback2 extends StringCallback {
  final CollectClickListener2 clickSource;

  CollectCallback2(CollectClickListener2 clickListener) {
    this.clickSource = clickListener;
  }

  @Override
  public void onSuccess(Response<String> response) {
    try {
      JSONObject object = new JSONObject(response.body());
      int code = object.optInt("code");
      String msg = object.optString("msg");
      if (code == 0) {
        // The new state comes from the current one, not from the reply; for example collected with
        // a count of 7 becomes uncollected with 6.
        if (clickSource.item.isCollected()) {
          clickSource.item.setCollected(false);
          clickSource.item.setCollectNum(clickSource.item.getCollectNum() - 1);
        } else {
          clickSource.item.setCollected(true);
          clickSource.item.setCollectNum(clickSource.item.getCollectNum() + 1);
        }
        // Redraws only the albumAdapter row at the position of the holder that started the
        // request.
        clickSource.adapter.activity.albumAdapter.notifyItemChanged(clickSource.holder.getPosition());
      } else {
        ToastUtils.show(clickSource.adapter.activity, msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
