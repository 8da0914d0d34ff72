/*
 * Shows one photo album in a pager and lets the user save a photo, share the album or collect it.
 * onCreate loads four animations, reads the album id from the intent, requests album_detail and
 * attaches a page-change listener; AtlasDetailCallback receives this activity to handle the
 * response. The click handler reads albumInfo and photoIndex, so download, share and collect act
 * on the first album entry. PhotoPagerAdapter shows prebuilt views from pageViews, and saveBitmap
 * writes a PNG into a directory and asks the media scanner to index it.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.bean.AlbumResponse;
import com.welrozo.app.android.myview.PhotoViewPager;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ShareUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Activity whose bound fields are set by ButterKnife.bind in onCreate and are null before it.
 */
public class AtlasDetailActivity extends BaseActivity  {

    @BindView(R.id.downLoad)
    ImageView downLoad;
    @BindView(R.id.tag)
    LinearLayout tag;
    @BindView(R.id.story)
    TextView story;
    @BindView(R.id.sumCount)
    TextView sumCount;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.collectionIv)
    ImageView collectionIv;
    @BindView(R.id.collCount)
    TextView collCount;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.resumeView)
    LinearLayout resumeView;
    @BindView(R.id.photoVP)
    PhotoViewPager photoVP;
    @BindView(R.id.share)
    ImageView share;

    Animation showBottomAnim;
    Animation hideBottomAnim;
    Animation showTopAnim;
    Animation hideTopAnim;

    /**
     * Only element 0 is read anywhere in this class.
     */
    List<AlbumResponse.AlbumInfo> albumInfo = new ArrayList<>();
    private int albumId;
    /**
     * Prebuilt page views that PhotoPagerAdapter serves, one per position.
     */
    List<View> pageViews=new ArrayList<>();
    @OnClick({R.id.back, R.id.downLoad, R.id.share, R.id.tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.downLoad:
                try {
                    // Fetches the photo at photoIndex from the first album entry; an empty list or
                    // out-of-range index throws and is caught, so the click then does nothing.
                    OkGo.get(albumInfo.get(0).getList().get(photoIndex).getPic())
                        .tag(AtlasDetailActivity.this).execute(new AtlasImageSaveCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.share:
                if (albumInfo.isEmpty()) break;
                // Uses the album's first photo as the share image, whichever page is shown.
                ShareUtils.share(AtlasDetailActivity.this, albumInfo.get(0).getList().get(0).getPic(), albumInfo.get(0).getAlbumTitle(), albumInfo.get(0).getShareLink());
                break;
            case R.id.tag:
                // Collecting needs login; otherwise the login screen opens and no request is sent.
                if (SpUtils.get("isLogin", false)) {
                    if (albumInfo.isEmpty()) break;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", String.valueOf(SpUtils.get("uid", 0)));
                    params.put("type", "album");
                    // The collected id is the album id from the response, not the intent extra.
                    OkGo.get("http://api.sports.example/setting2017" + UrlBuilder.build("collect_content", 0, "", albumInfo.get(0).getAlbumId(), params)).execute(new AtlasDetailCollectCallback(this));
                } else {
                    Intent intent = new Intent(AtlasDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Index into the first album's photo list used by the download button; 0 until it is changed.
     */
    int photoIndex;

    boolean hasLoaded=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_detail);
        ButterKnife.bind(this);
        initAnimations();
        // Defaults to 0 when the extra is missing.
        albumId = getIntent().getIntExtra("id", 0);
        loadAlbumDetail();
        photoVP.addOnPageChangeListener(new AtlasPageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void loadAlbumDetail() {
        HashMap<String, String> params = new HashMap<>();
        // uid is sent only when logged in, so requests made while logged out carry no uid.
        if (SpUtils.get("isLogin", false)) {
            params.put("uid", String.valueOf(SpUtils.get("uid", 0)));
        }
        OkGo.get("http://api.sports.example/newest2017" + UrlBuilder.build("album_detail", 0, "", albumId, params)).execute(new AtlasDetailCallback(this));
    }


    private void initAnimations() {
        showBottomAnim = AnimationUtils.loadAnimation(this, R.anim.in_bottom);
        hideTopAnim = AnimationUtils.loadAnimation(this, R.anim.out_top);
        showTopAnim = AnimationUtils.loadAnimation(this, R.anim.in_top);
        hideBottomAnim = AnimationUtils.loadAnimation(this, R.anim.out_bottom);
    }



    /**
     * Serves the views in pageViews as pages. Because instantiateItem returns the view itself,
     * isViewFromObject is a plain identity check, and destroyItem only detaches the view, which
     * stays in pageViews for reuse.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        final AtlasDetailActivity activity = AtlasDetailActivity.this;

        @Override
        public void destroyItem(ViewGroup container, int position,
            Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            View page = pageViews.get(position);
            // Overwritten on each instantiate, so it points at the last page created, which may be
            // a neighbour preloaded by the pager rather than the visible one.
            currentPhoto = (PhotoView) page.findViewById(R.id.imageView);
            currentPhoto.setOnPhotoTapListener(new AtlasPhotoTapListener(this));
            return page;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        private PhotoView currentPhoto;
    }

    /**
     * 保存图片
     */
    public void saveBitmap(Bitmap bitmap, String strFileName) {
        // Without mounted external storage, the method returns without writing anything.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // strFileName is a directory, and the file is named by the current time in milliseconds,
        // so saves made in different milliseconds get different names.
        String path = strFileName + File.separator + System.currentTimeMillis() + ".png";
        File file = new File(strFileName);
        if (!file.exists()){
            file.mkdirs();//创建文件夹
        }
        try {
            FileOutputStream fout = new FileOutputStream(path);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
            Uri uri = Uri.fromFile(new File(path));
            // The scan broadcast makes the new file visible to gallery apps without waiting for a
            // full media scan.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            // Any write error is only printed; the caller is not told.
            e.printStackTrace();
        }
    }

}
