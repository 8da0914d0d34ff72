/*
 * Shows a prize chosen on another screen, collects the recipient's name, phone and address, and
 * submits an exchange request for that prize. onCreate binds the views, then initData reads the
 * prize from the launching intent and fills the header. The commit button checks the three fields
 * in order and, once all are filled, shows the loading dialog and sends the request.
 * EditInforPrizeExchangeCallback handles the server reply, and EditInforPrizeTextWatcher watches
 * the address field.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.text.TextUtils;

import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DateUtils;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;

/**
 * 兑换信息填写
 */
public class EditInforPrizeActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.inputNumber)
    TextView inputNumber;
    @BindView(R.id.productImage)
    ImageView productImage;
    @BindView(R.id.productName)
    TextView productName;
    @BindView(R.id.productScore)
    TextView productScore;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.date)
    TextView date;

    /**
     * These prize fields are copied from the intent in initData; a missing int extra gives 0, so a
     * prize with no cost shows as "0".
     */
    private int prizeId, prizeCost;
    private String prizeImageUrl, prizeTitle;

    /**
     * Created once in initData and shown just before each submit.
     */
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_infor_prize);
        ButterKnife.bind(this);

        initData();
        title.setText("详细内容");
    }

    private void initData() {
        date.setText(DateUtils.formatDate(System.currentTimeMillis()));

        loadingDialog = DialogUtils.createLoadingDialog(this);

        prizeId = getIntent().getIntExtra("id", 0);
        prizeCost = getIntent().getIntExtra("cost", 0);
        prizeTitle = getIntent().getStringExtra("title");
        prizeImageUrl = getIntent().getStringExtra("pic");

        // TextUtils.isEmpty is true for null as well as "", so a missing pic or title extra leaves
        // the layout's default in place.
        if (!TextUtils.isEmpty(prizeImageUrl)) {
            ImageLoader2.loadImage(this, prizeImageUrl, productImage);
        }

        if (!TextUtils.isEmpty(prizeTitle)) {
            productName.setText(prizeTitle);
        }
        productScore.setText(String.valueOf(prizeCost));

        address.addTextChangedListener(new EditInforPrizeTextWatcher(this));

    }

    @OnClick({R.id.back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();

                break;
            case R.id.commit:


                // The checks stop at the first empty field, so only one toast appears per tap; a
                // value made only of spaces is not empty and passes.
                if (TextUtils.isEmpty(userName.getText().toString())) {
                    ToastUtils.show(this, "请填写兑换人姓名");
                } else if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtils.show(this, "请填写联系方式");
                } else if (TextUtils.isEmpty(address.getText().toString())) {
                    ToastUtils.show(this, "请填写收货地址");
                } else {
                    loadingDialog.show();
                    submitExchange();
                }

                break;
        }
    }

    //提交兑换信息
    private void submitExchange() {
        HashMap<String, String> params = new HashMap<>();
        // uid comes from stored preferences and is 0 when none was saved; aid carries the prize id
        // taken from the intent.
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("aid", String.valueOf(prizeId));
        params.put("name", userName.getText().toString());
        params.put("mobile", phone.getText().toString());
        params.put("address", address.getText().toString());

        // Sent as a GET, with the action name and params turned into the query by UrlBuilder; the
        // reply goes to EditInforPrizeExchangeCallback, which receives this activity.
        OkGo.get("http://api.league.example/exp2017" + UrlBuilder.build("exp_award_exchange", 0, "", 0, params)).execute(new EditInforPrizeExchangeCallback(this));
    }
}
