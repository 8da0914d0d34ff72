/*
 * Shows and edits the logged-in user's profile held in the shared UserInfoResponse instance.
 * refreshUserInfo copies its fields into the labels on create and on every resume, writing "设置"
 * wherever a value is missing. Gender, birthday and city are chosen through picker dialogs built
 * in onCreate. The avatar is picked through GalleryFinal and uploaded as Base64 JPEG text, and the
 * other rows open their own activities. Leaving through either back path sends the label values to
 * update_userinfo.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.bean.CityModel;
import com.welrozo.app.android.bean.ProvinceModel;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.GalleryImageLoader;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.ProvinceXmlHandler;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/*
 * 账户信息设置
 */

public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.gender)
    TextView gende;
    @BindView(R.id.brithDay)
    TextView brithDay;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.phoneLayout)
    RelativeLayout phoneLayout;
    @BindView(R.id.genderLayout)
    RelativeLayout genderLayout;
    @BindView(R.id.brithDayLayout)
    RelativeLayout brithDayLayout;
    @BindView(R.id.cityLayout)
    RelativeLayout cityLayout;
    @BindView(R.id.passWord)
    RelativeLayout passWord;
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.headSel)
    RelativeLayout headSel;
    @BindView(R.id.mainTeam)
    TextView mainTeam;
    @BindView(R.id.mainTeamLayout)
    RelativeLayout mainTeamLayout;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.login)
    RelativeLayout login;
    private TimePickerView datePicker;
    private OptionsPickerView genderPicker;
    private OptionsPickerView cityPicker;
    /**
     * Request code 1001, handed to GalleryFinal.openGallerySingle for the avatar pick.
     */
    private final int requestCode = 1001;
    /**
     * Filled by initGenderData in onCreate. GenderPickerListener indexes it by the picker's first
     * option, so 0 is 男 and 1 is 女.
     */
    List<String> genders = new ArrayList<>();
    Dialog loadingDialog;
    /**
     * provinces and cityLists run in parallel: cityLists.get(i) holds the cities of
     * provinces.get(i). This is how the city picker's second column follows its first.
     */
    ArrayList<String> provinces = new ArrayList<>();//省级城市组装
    ArrayList<ArrayList<String>> cityLists = new ArrayList<>();//城市组装
    /**
     * loadProvinceData points this at a new list for each province, so every entry of cityLists is
     * a separate list.
     */
    private ArrayList<String> currentCities;
    /**
     * Shared instance from getInstance. GenderPickerListener writes into its data directly, and
     * onBackPressed reads the home team id from it.
     */
    UserInfoResponse userInfo = UserInfoResponse.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        // Registers this activity under the key "Info" in App.activityMap.
        App.activityMap.put("Info", this);
        title.setText("个人资料");
        loadingDialog = DialogUtils.createLoadingDialog(this);
        // Fills the labels from the shared data. onResume calls this again, so on first start it
        // runs twice, and it runs again after returning from another screen.
        refreshUserInfo();
        // Shows only year, month and day: the six flags cover year through second, and only the
        // first three are true.
        datePicker = new TimePickerView.Builder(this, new PersonalInfoDateSelectListener(this))
                .setTitleText("时间选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker opens on today's date.
        datePicker.setDate(Calendar.getInstance());
        // genders has to be filled before setPicker below takes it as the option list.
        initGenderData();
        genderPicker = new OptionsPickerView.Builder(this,new GenderPickerListener(this))
                .setTitleText("性别选择")
                .setContentTextSize(20).build();
        genderPicker.setPicker(genders);
        // Built before loadProvinceData, which calls cityPicker.setPicker, so this order is
        // required. setSelectOptions(0, 0) starts on the first province and its first city.
        cityPicker = new OptionsPickerView.Builder(PersonalInfoActivity.this, new CityPickListener(this))
                .setTitleText("城市选择").setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        loadProvinceData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    private void initGenderData() {
        genders.add("男");
        genders.add("女");
    }

    /**
     * Saves the profile instead of closing directly; the label "设置" means unset and is sent as an
     * empty value. The finish and dialog dismissal are left to ProfileUpdateCallback.
     */
    @Override
    public void onBackPressed() {
        HashMap<String, String> map = new HashMap<>();
        // uid comes from SpUtils, with 0 when none is stored, and not from userInfo.
        map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        map.put("gender", gende.getText().toString().equals("设置") ? "" :gende.getText().toString());
        map.put("birthday", brithDay.getText().toString().equals("设置") ? "" :brithDay.getText().toString());
        map.put("city", city.getText().toString().equals("设置") ? "" :city.getText().toString());
        // The team is sent by id, not by its label. Any label other than 设置 makes this read
        // getHomeTeam().getId() from userInfo.
        map.put("home_team", mainTeam.getText().toString().equals("设置") ? "" :String.valueOf(userInfo.getData().getHomeTeam().getId()));

        // The map reaches this GET request only through UrlBuilder.build.
        OkGo.get("https://api.sports-app.example/user2017" + UrlBuilder.build("update_userinfo", 0, "", 0
                , map)).execute(new ProfileUpdateCallback(this));
    }

    private void refreshUserInfo() {
        // Does nothing while no user data is loaded, so the labels keep their layout text.
        if (userInfo != null && userInfo.getData() != null) {
            if (userInfo.getData().getUsername() != null) {
                userName.setText(userInfo.getData().getUsername());
            }
            ImageLoader2.loadImage(this, userInfo.getData().getAvatar(), headImage);
            String userPhone = userInfo.getData().getMobile();
            if (userPhone != null && !userPhone.equals("")) {
                // Keeps the first three characters and everything from the eighth on, so
                // "12345678901" becomes "123****8901". A non-empty number shorter than 7
                // characters makes substring throw.
                phone.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(7));
            } else {
                phone.setText("设置");
            }
            String userGender = userInfo.getData().getGender();
            if (userGender != null && !userGender.equals("")) {
                gende.setText(userGender);
            } else {
                gende.setText("设置");
            }
            String userBrithDay = userInfo.getData().getBirthday();
            if (userBrithDay != null && !userBrithDay.equals("")) {
                brithDay.setText(userBrithDay);
            } else {
                brithDay.setText("设置");
            }
            String userCity = userInfo.getData().getCity();
            if (userCity != null && !userCity.equals("")) {
                city.setText(userCity);
            } else {
                city.setText("设置");
            }
            // An id of 0 means no home team is chosen. getHomeTeam() must not return null here.
            if (userInfo.getData().getHomeTeam().getId() == 0) {
                mainTeam.setText("设置");
            } else {
                mainTeam.setText(userInfo.getData().getHomeTeam().getTeamName());
            }
        }
    }

    /**
     * Only ids that have a case below do anything. A click from any other listed id passes through
     * the switch untouched.
     */
    @OnClick({R.id.back, R.id.genderLayout, R.id.brithDayLayout,R.id.cityLayout
            , R.id.logout,R.id.headSel,R.id.passWord,R.id.login,R.id.mainTeamLayout, 2131231137})
    public void onClick(View view) {
        // One Intent is created per click, and only the branches that start an activity use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.login://登录
                intent.setClass(this,ThirdLoginListActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                // The on-screen back button shows the loading dialog before saving. The system
                // back key calls onBackPressed directly and shows no dialog.
                loadingDialog.show();
                onBackPressed();
                break;
            case R.id.genderLayout:
                genderPicker.show();
                break;
            case R.id.brithDayLayout:
                datePicker.show();
                break;
            case R.id.cityLayout: // 城市
                cityPicker.show();
                break;
            case R.id.logout:// 退出登录
                showLogoutDialog();
                break;
            case R.id.headSel:
                // GalleryFinal is set up again on every avatar tap. The setup uses a default
                // theme, a function config that allows crop, camera, rotate and edit with the
                // cropped file replacing the source, and GalleryImageLoader as the image loader.
                cn.finalteam.galleryfinal.ThemeConfig
                        functionConfig = new cn.finalteam.galleryfinal.ThemeConfig.Builder().build();
                galleryConfig = new FunctionConfig
                        .Builder().setEnableCrop(true).setEnableCamera(true).setEnableRotate(true).setEnableEdit(true).setCropReplaceSource(true).build();
                GalleryImageLoader pickLoader = new GalleryImageLoader();
                GalleryFinal.init(
                        new cn.finalteam.galleryfinal.CoreConfig.Builder(
                                this, pickLoader, functionConfig)
                                .setFunctionConfig(galleryConfig).build());
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                builder.detectFileUriExposure();
                // Opens single-image selection, and PhotoSelectCallback receives the result for
                // this request code.
                GalleryFinal.openGallerySingle(requestCode, new PhotoSelectCallback(this));
                break;
            case R.id.mainTeamLayout:
                intent.setClass(this,MyHomeTeamActivity.class);
                startActivity(intent);
                break;
            case R.id.passWord:
                intent.setClass(this,ChangePasswordActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Set again by the avatar branch of onClick each time the gallery is opened.
     */
    FunctionConfig galleryConfig;

    /**
     * Asks before logging out. The two listeners decide what happens next, and each is given this
     * activity and the dialog.
     */
    private void showLogoutDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setDialogTitle("是否退出当前账号登陆？");
        dialog.setConfirm("确定", new LogoutDialogListener(this, dialog));
        dialog.setCancel("取消", new CancelDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * 日期格式化为 yyyy-MM-dd
     */
    public static String formatDate(Date date){
        // The yyyy-MM-dd pattern pads month and day to two digits, so day 5 of month 3 ends in
        // -03-05. A new SimpleDateFormat per call avoids sharing one instance between threads.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }


    final void uploadAvatar(String path){//设置头像请求
        // Posts the uid (0 if none is stored), the string stored under "call" as callback_verify,
        // and the picked image as Base64 JPEG text. AvatarUploadCallback handles the reply.
        PostRequest jsonRequest = OkGo.post("https://api.sports-app.example/api/app2017/upload_avatar");
        jsonRequest.params("uid", String.valueOf(SpUtils.getInt("uid", 0)), new boolean[0]);
        jsonRequest.params("callback_verify",SpUtils.getString("call",""),new boolean[0]);
        // If the file can't be decoded, encodeBitmapToBase64 returns null, and null is the value
        // passed here.
        jsonRequest.params("avatar",encodeBitmapToBase64(path,".jpg"),new boolean[0]);
        jsonRequest.execute(new AvatarUploadCallback(this));//上传头像的返回方法
    }




    protected void loadProvinceData(){
        //解析省市区数据
        AssetManager assetManager = this.getAssets();
        try {
            // Parses province_data.xml from the app's assets with SAX, and ProvinceXmlHandler
            // collects each province with its city list during the parse.
            InputStream inputStream = assetManager.open("province_data.xml");
            //创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析
            SAXParser saxParser = spf.newSAXParser();
            ProvinceXmlHandler provinceHandler =
                    new ProvinceXmlHandler();
            saxParser.parse(inputStream, provinceHandler);
            inputStream.close();

            // 获取解析出来的数据
            List<ProvinceModel> provinceList = provinceHandler.getProvinceList();
            //省
            String[] provinces = new String[provinceList.size()];
            // Each pass adds one province name and its city names at the same index. For example,
            // a province with three cities adds one name to provinces and one three-element list
            // to cityLists. Nothing clears these lists first, so a second call would add every
            // province again.
            for (int i = 0; i < provinceList.size(); i++) {
                provinces[i] = provinceList.get(i).getName();
                this.provinces.add(provinces[i]);
                //市
                currentCities = new ArrayList<>();
                List<CityModel> currentCityList = provinceList.get(i).getCityList();
                for (int j = 0; j < currentCityList.size(); j++) {
                    currentCities.add(currentCityList.get(j).getName());
                }
                cityLists.add(currentCities);

            }

            // Two-level picker: the first column lists provinces, and the second shows cityLists
            // at the chosen province's index.
            cityPicker.setPicker(this.provinces, cityLists);


        } catch (Throwable e) {
            // Any failure, such as a missing asset or bad XML, is only logged, and the city picker
            // is then left with no options set.
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file, recompresses it as JPEG at quality 100, and returns the bytes as Base64
     * text with line breaks (Base64.DEFAULT). Returns null when path is null or empty or decoding
     * fails, because compress on a null bitmap throws and the catch absorbs it.
     */
    public static String encodeBitmapToBase64(String path, String image_pre) {
        Bitmap bitmap = null;
        if (path != null && path.length() > 0) {
            bitmap = decodeBitmap(path);
        }
        ByteArrayOutputStream boas = null;
        try {
            boas = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, boas);
            boas.flush();
            boas.close();

            byte[] imgbbytes = boas.toByteArray();
            return Base64.encodeToString(imgbbytes,Base64.DEFAULT);
        } catch (Exception e) {

        } finally {
            try {
                boas.flush();
                boas.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * BitmapFactory.decodeFile returns null on its own for a missing or undecodable file; the
     * catch maps any thrown exception to null as well.
     */
    private static Bitmap decodeBitmap(String path) {
        try{
            Bitmap bmp = BitmapFactory.decodeFile(path);
            return bmp;
        }catch (Exception e){
            return null;
        }
    }

}
