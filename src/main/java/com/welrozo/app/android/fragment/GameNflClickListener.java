/*
 * Click handler that opens GameNflActivity with the stored "callNfll" URL when the saved login
 * flag is set, and LoginActivity otherwise.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.welrozo.app.android.ui.GameNflActivity;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;

class GameNflClickListener implements View.OnClickListener {
    final MatchDetailOneFragment fragment;

    GameNflClickListener(MatchDetailOneFragment paramMatchDetailOneFragment) {
        fragment = paramMatchDetailOneFragment;
    }

    @Override
    public void onClick(View paramView) {
        Intent localIntent = new Intent();
        if (SpUtils.get("isLogin", false)) {
            try {
                localIntent.setClass(fragment.getContext(), GameNflActivity.class);
                // If no value is stored, an empty string is passed as the url extra.
                localIntent.putExtra("url", SpUtils.get("callNfll", ""));
                fragment.startActivity(localIntent);
                return;
            } catch (Exception localException) {
                // A failure to start the activity is only printed; it does not fall through to the
                // login screen.
                localException.printStackTrace();
                return;
            }
        }
        localIntent.setClass(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(localIntent);
    }
}
