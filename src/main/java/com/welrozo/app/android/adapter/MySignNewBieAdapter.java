/*
 * Binds newbie tasks to rows of the given layout. Each row shows the task's title, its exp reward
 * prefixed with a plus sign, and a state label whose look depends on completion.
 */
package com.welrozo.app.android.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.UserScoreResponse.UserScore.TaskGroup.NewbieTask;
import com.welrozo.app.android.nfl.R;

import java.util.List;

public class MySignNewBieAdapter extends BaseQuickAdapter<NewbieTask, BaseViewHolder> {



    private Context context ;

    /**
     * The context is stored solely so convert can resolve colors through ContextCompat.
     */
    public MySignNewBieAdapter(int layoutResId, @Nullable List<NewbieTask> data , Context context) {
        super(layoutResId, data);
        this.context = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewbieTask item) {
        // Concatenation gives the reward text, so exp 20 becomes "+20".
        helper.setText(R.id.score_type,item.getTitle())
                .setText(R.id.score,"+"+item.getExp());
        TextView state = helper.getView(R.id.state);
        // Every branch sets the background, label and text color together, so a recycled row
        // carries none of the prior task's style.
        if(item.isCompleted()){
            state.setBackgroundResource(R.drawable.mysign_score_shape);
            state.setText("已完成");
            state.setTextColor(ContextCompat.getColor(context,R.color.text2_bg));
        }else{
            state.setBackgroundResource(R.drawable.mysign_score_shape2);
            state.setText("去完成");
            state.setTextColor(ContextCompat.getColor(context,R.color.white));
        }
    }
}
