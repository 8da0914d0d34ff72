/*
 * Handles the string response of an album list request for NewestAlbumFragment. Errors, network
 * successes and cache successes all stop the refresh indicator first. Each success clears the
 * fragment's albums, parses the body with the fragment's pager field, refills the list when the
 * code is 0, and reattaches the adapter. It reads and writes the fragment's refreshLayout, albums,
 * pager, recyclerView and adapter fields directly, so all of them must be set before a response
 * arrives.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.AlbumResponse;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class AlbumCallback extends StringCallback {
    final NewestAlbumFragment fragment;

    AlbumCallback(NewestAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        fragment.refreshLayout.finishRefresh();
        ToastUtils.show(fragment.getActivity(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        fragment.refreshLayout.finishRefresh();

        try {
            // Clearing before parsing means a parse failure or a non-zero code leaves the list
            // empty rather than showing the previous albums.
            fragment.albums.clear();
            AlbumResponse resp = fragment.pager.fromJson(response.body(), AlbumResponse.class);

            if (resp.getCode() == 0) {
                fragment.albums.addAll(resp.getData().getAlbumList());
                // The adapter is set again on every branch, so the RecyclerView rebinds to
                // whatever the list now holds, including an empty list.
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.recyclerView.setAdapter(fragment.adapter);
                ToastUtils.show(fragment.getActivity(), resp.getMsg());
            }
        } catch (Exception e) {
            // Malformed JSON or a null data object ends here, with the list already cleared.
            fragment.recyclerView.setAdapter(fragment.adapter);
            ToastUtils.show(fragment.getActivity(), "图集找不到了请刷新");
        }
    }

    @Override
    public void onCacheSuccess(Response<String> response) {
        // This follows the same steps as onSuccess, applied to a cached body. If both a cached and
        // a network response arrive, the later one clears and refills the list again.
        super.onCacheSuccess(response);
        fragment.refreshLayout.finishRefresh();

        try {
            fragment.albums.clear();
            AlbumResponse resp = fragment.pager.fromJson(response.body(), AlbumResponse.class);

            if (resp.getCode() == 0) {
                fragment.albums.addAll(resp.getData().getAlbumList());
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.recyclerView.setAdapter(fragment.adapter);
                ToastUtils.show(fragment.getActivity(), resp.getMsg());
            }
        } catch (Exception e) {
            fragment.recyclerView.setAdapter(fragment.adapter);
            ToastUtils.show(fragment.getActivity(), "图集找不到了请刷新");
        }

    }
}
