/*
 * Shows one category of items in a RecyclerView with a header view on top. onCreateView binds the
 * views, shows a loading dialog and sends an OkGo GET. The query carries the fragment's type
 * argument, plus the user id when logged in, and ClassOneLoadCallback receives the result.
 * ClassOneAdapter draws each NewsItem from the shared items list and gives every row its own
 * collect click listener. Instances must come from newInstance, because loadData reads the type
 * from the arguments Bundle.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.TypeResponse.TypeData.NewsItem;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassOneFragment extends Fragment {
   /**
    * Used both as the Bundle key written by newInstance and as the query parameter name sent by
    * loadData, so the two cannot drift apart.
    */
   private static String ARG_TYPE;
   ClassOneFragment.ClassOneAdapter adapter;
   TextView titleView;
   ImageView backgroundView;
   Dialog loadingDialog;
   Unbinder unbinder;
   View headView;
   @BindView(R.id.recycleView)
   RecyclerView recycleView;
   /**
    * Created empty in the constructor and handed to the adapter in onCreateView, so the adapter
    * shows whatever this list holds.
    */
   List<NewsItem> items;

   static {
      ARG_TYPE = "type";
   }

   public ClassOneFragment() {
      this.items = new ArrayList();
   }

   /**
    * getArguments() is non-null only for instances made by newInstance. The uid goes in only when
    * the stored login flag is true; when nothing is stored, the flag defaults to false and the uid
    * to 0.
    */
   private void loadData() {
      HashMap params = new HashMap();
      params.put(ARG_TYPE, this.getArguments().getString(ARG_TYPE));
      if(SpUtils.get("isLogin", Boolean.valueOf(false)).booleanValue()) {
         params.put("uid", String.valueOf(SpUtils.get("uid", Integer.valueOf(0))));
      }

      com.lzy.okgo.OkGo.get("http://api.sportsdata.example/newest2017" + UrlBuilder.build("class101", 0, "", 0, params)).execute(new ClassOneLoadCallback(this));
   }

   public static ClassOneFragment newInstance(String type) {
      Bundle args = new Bundle();
      args.putString(ARG_TYPE, type);
      ClassOneFragment fragment = new ClassOneFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_class_one, container, false);
      this.unbinder = ButterKnife.bind(this, view);
      // Shown before the request is sent; onDestroyView dismisses it if it is still up when the
      // view goes away.
      this.loadingDialog = DialogUtils.createLoadingDialog(this.getContext());
      this.loadingDialog.show();
      this.loadData();
      // Inflated without a parent, because the adapter adds it as a header above the item rows.
      this.headView = inflater.inflate(R.layout.class_one_headview, (ViewGroup)null);
      this.titleView = (TextView)this.headView.findViewById(android.support.v4.R.id.title);
      this.backgroundView = (ImageView)this.headView.findViewById(R.id.backGround);
      this.adapter = new ClassOneFragment.ClassOneAdapter(R.layout.item_mycollect_layout, this.items);
      this.adapter.addHeaderView(this.headView);
      this.recycleView.setLayoutManager(LayoutManagerUtils.create(this.getContext()));
      this.recycleView.setAdapter(this.adapter);
      this.adapter.setOnItemClickListener(new ClassOneItemClickListener(this));
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.unbinder.unbind();
      if(this.loadingDialog != null && this.loadingDialog.isShowing()) {
         this.loadingDialog.dismiss();
      }

   }

   class ClassOneAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
      final ClassOneFragment fragment = ClassOneFragment.this;

      public ClassOneAdapter(@LayoutRes int layoutResId, @Nullable List<NewsItem> data) {
         super(layoutResId, data);
      }

      @Override
      protected void convert(BaseViewHolder holder, NewsItem item) {
         // Each bind sets the thumbnail, the time and the collect count, loading the image with
         // the application context.
         ImageLoader2.loadImage(ClassOneFragment.this.getActivity().getApplicationContext(), item.getPicThumbnail(), (ImageView)holder.getView(android.support.design.R.id.image));
         holder.setText(android.support.v4.R.id.time, item.getTime()).setText(R.id.collCount, String.valueOf(item.getCollectNum()));
         ImageView collectionIcon = (ImageView)holder.getView(R.id.collectionIv);
         ImageView videoIcon = (ImageView)holder.getView(R.id.video);
         TextView countView = (TextView)holder.getView(R.id.count);
         LinearLayout collectionLayout = (LinearLayout)holder.getView(R.id.collection);
         // Both branches set the icon, so a recycled row never keeps the collected state of the
         // item it showed before.
         if(item.isCollected()) {
            collectionIcon.setImageResource(R.mipmap.list_icon_collection_hig);
         } else {
            collectionIcon.setImageResource(R.mipmap.list_icon_collection_nor);
         }

         // 0 = video, 1 = news, 2 = album
         byte contentType = -1;
         // Maps the content type string to 0, 1 or 2, and each case confirms the match with
         // equals. Any other string leaves -1, so neither the video icon nor the count is shown.
         switch(item.getContType().hashCode()) {
         case 3377875:
            if(item.getContType().equals("news")) {
               contentType = 1;
            }
            break;
         case 92896879:
            if(item.getContType().equals("album")) {
               contentType = 2;
            }
            break;
         case 112202875:
            if(item.getContType().equals("video")) {
               contentType = 0;
            }
         }

         videoIcon.setVisibility(View.GONE);
         countView.setVisibility(View.GONE);
         switch(contentType) {
         case 0:
            // Video icon and count are hidden above for every row and shown only where they apply.
            videoIcon.setVisibility(View.VISIBLE);
            holder.setText(android.support.v4.R.id.title, "[视频]" + item.getTitle());
            break;
         case 1:
            holder.setText(android.support.v4.R.id.title, "[资讯]" + item.getTitle());
            break;
         case 2:
            // For an album whose getNum() is 12, the text becomes 12 followed by a unit suffix;
            // only album rows make the count visible.
            countView.setText(String.valueOf(item.getNum() + "张"));
            countView.setVisibility(View.VISIBLE);
            holder.setText(android.support.v4.R.id.title, "[图集]" + item.getTitle());
         }

         // A new listener is created on every bind, so it holds this row's current item and
         // holder.
         collectionLayout.setOnClickListener(new ClassOneCollectClickListener(this, item, holder));
      }
   }
}
