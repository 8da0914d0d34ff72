/*
 * Handles the server reply to a collect request started by CollectClickListener3. A code of 0
 * flips the item's collected flag, moves its count by one in the matching direction, and redraws
 * that row through the fragment's follow adapter. Any other code shows the server message. A parse
 * failure or any other exception shows a fixed error message.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

class CollectResponseCallback extends com.lzy.okgo.callback.StringCallback {

    CollectResponseCallback(CollectClickListener3 collectclicklistener3) {
        collectClick = collectclicklistener3;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

        try {

            JSONObject jsonObject = new JSONObject(response.body());
            // optInt returns 0 when "code" is missing, and that case is handled the same as
            // success.
            int code = jsonObject.optInt("code");

            String msg=jsonObject.optString("msg");

            if(code==0){

                //如果已经收藏了-->取消
                if(collectClick.bean.isCollected()){

                    collectClick.bean.setCollected(false);
                    // For example, a collected item with a count of 5 becomes uncollected with 4;
                    // adding goes from 5 to 6.
                    collectClick.bean.setCollectNum(collectClick.bean.getCollectNum()-1);

                }else {//添加收藏

                    collectClick.bean.setCollected(true);
                    collectClick.bean.setCollectNum(collectClick.bean.getCollectNum()+1);


                }

                collectClick.parentAdapter.fragment.followAdapter.notifyItemChanged(collectClick.holder.getPosition());



            }else {

                ToastUtils.show(collectClick.parentAdapter.fragment.getActivity(),msg);

            }


        }
        catch (Exception e)
        {
            e.printStackTrace();

            ToastUtils.show(collectClick.parentAdapter.fragment.getActivity(),"数据加载出错");

        }

    }

    final CollectClickListener3 collectClick;

}
