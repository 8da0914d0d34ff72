/*
 * Shows a paged list of column feed items with pull-to-refresh and load-more. onCreateView binds
 * the views, shows a loading dialog, attaches the adapter over the shared items list and sends the
 * first request through requestColumns. Every request is tagged with the fragment, so
 * onDestroyView can cancel whatever is still in flight before the bound views are cleared. The
 * callback and listener objects are handed this fragment, so they can reach items, adapter, params
 * and loadingDialog through its package-private fields.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.FeedResponse2.FeedData.FeedItem;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewestColumnFragment extends StayTimeFragment {
	List<FeedItem> items = new ArrayList<>();
	@BindView(R.id.zhuantiRecycle)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	ColumnAdapter adapter;
	/**
	 * This map is reused across calls to requestColumns, so entries put into it stay for later
	 * requests; put replaces an existing "uid" rather than adding a second one.
	 */
	HashMap<String, String> params = new HashMap<>();
	Dialog loadingDialog;
	Unbinder unbinder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_newest_column, container, false);
		unbinder = ButterKnife.bind(this, view);
		loadingDialog = DialogUtils.createLoadingDialog(getActivity());
//        加载动画
		loadingDialog.show();
		recyclerView.setLayoutManager(LayoutManagerUtils.create(getContext()));
		adapter = new ColumnAdapter(R.layout.item_newest_follow_layout, items);
		// The first load uses refresh mode 0 and an empty last id; the response arrives
		// asynchronously through NewestColumnCallback.
		requestColumns(0, params,"");
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ColumnItemClickListener(this));
		refreshLayout.setOnRefreshListener(new NewestRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
		return view;
	}

	@Override
	public int getPageId() {
		return 2004;
	}

	@Override
	public String getPageName() {
		return "最新-专栏";
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelling by this tag drops pending requests before unbind() nulls recyclerView and
		// refreshLayout, so no response is delivered for views that are already gone.
		com.lzy.okgo.OkGo.getInstance().cancelTag(this);
		unbinder.unbind();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}


	public static NewestColumnFragment newInstance() {

		Bundle args = new Bundle();

		NewestColumnFragment fragment = new NewestColumnFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "news_columns");//统计

	}

	/**
	 * Builds a GET URL from the fixed base plus the query that UrlBuilder makes for "column" and
	 * lastid, then passes refreshMode to the callback with the response. The uid is added only
	 * when logged in, for example uid 57 puts "uid" to "57"; when the stored uid is missing it
	 * falls back to 0.
	 */
	final void requestColumns(final int refreshMode, HashMap<String, String> params,String lastid) {
		if (SpUtils.getBoolean("isLogin", false)) {
			params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
		}

		String url2="http://api.newsfeed.example/newest2017"+ UrlBuilder.build("column", 0, lastid, 0,params);
		com.lzy.okgo.OkGo.get(url2).tag(this).execute(new NewestColumnCallback(this,refreshMode));

	}


	class ColumnAdapter extends BaseQuickAdapter<FeedItem, BaseViewHolder>{
		/**
		 * Keeps the outer fragment reachable from the adapter, which is handed to
		 * CollectClickListener5 for each row.
		 */
		final NewestColumnFragment fragment = NewestColumnFragment.this;


		public ColumnAdapter(@LayoutRes int layoutResId, @Nullable List<FeedItem> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, final FeedItem item) {

			helper.setText(android.support.v4.R.id.title, item.getTitle())
					.setText(android.support.v4.R.id.time, item.getTime())
					.setText(R.id.collCount,String.valueOf(item.getCollectNum()));
			ImageView imageView = (ImageView) helper.getView(R.id.collectionIv);
			// Both branches set an icon because row views are recycled; without the else, a reused
			// row could keep the filled icon of an earlier collected item.
			if(item.isCollected()){
				imageView.setImageResource(R.mipmap.list_icon_collection_hig);
			}else{
				imageView.setImageResource(R.mipmap.list_icon_collection_nor);
			}

			LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.collection);
			// A new listener is made on every bind, so it always holds the item and holder of the
			// row as it is shown now.
			linearLayout.setOnClickListener(new CollectClickListener5(this,item,helper));




			// Images load with the application context rather than the activity.
			ImageLoader2.loadImage(getActivity().getApplicationContext(), item.getPic(), (ImageView) helper.getView(R.id.imageView));

		}
	}
}
