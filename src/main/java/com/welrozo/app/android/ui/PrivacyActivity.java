/*
 * Shows the terms and privacy text. onCreate inflates the layout, binds the views, sets the fixed
 * title, and then starts a GET of the privacy endpoint whose response is handled by
 * PrivacyCallback. The back row ends the screen through onBackPressed.
 */
package com.welrozo.app.android.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);

        // Must come after bind, because title is null until then.
        showTitle();
        loadPrivacyText();
    }

    private void loadPrivacyText() {
        // No extra parameters are passed. Tagging the request with this activity lets it be
        // cancelled by tag through OkGo.
        String url = "http://api.sports.example/setting2017" + UrlBuilder.build("privacy", 0, "", 0, null);
        ((GetRequest) OkGo.get(url).tag(this)).execute(new PrivacyCallback(this));
    }


    private void showTitle() {
        title.setText("用户协议及隐私条款");
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }
}
