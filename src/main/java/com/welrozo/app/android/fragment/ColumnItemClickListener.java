/*
 * Handles a tap on an item in NewestColumnFragment's list: it logs an analytics event for every
 * tap, then opens the web detail screen only for items whose content type is "news".
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.WebDetailActivity;

class ColumnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewestColumnFragment fragment;
    ColumnItemClickListener(NewestColumnFragment newestcolumnfragment) {
        fragment = newestcolumnfragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter basequickadapter, View view, int position) {

        // The position indexes the fragment's items list directly, so that list must match what
        // the adapter shows.
        String contType=fragment.items.get(position).getContType();

        com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "SpecialColumn");
        // equals is called on contType, so it must be non-null. Any other type ends here after the
        // event is logged.
        if(contType.equals("news"))
        {
            Intent intent = new Intent(fragment.getContext(), WebDetailActivity.class);
            // The extras give the detail screen the page address, the id, a type of 0, and the
            // title, picture and share link.
            intent.putExtra("url", fragment.items.get(position).getAppIframe());
            intent.putExtra("id", fragment.items.get(position).getId());
            intent.putExtra("type", 0);


            intent.putExtra("title",fragment.items.get(position).getTitle());
            intent.putExtra("pic",fragment.items.get(position).getPic());
            intent.putExtra("share_link",fragment.items.get(position).getShareLink());

            fragment.startActivity(intent);
        }

    }
}
