/*
 * Binds daily tasks to rows of the given layout. Each row shows the task title, the exp reward
 * with a plus sign, and a state label styled by whether the task is completed.
 */
package com.welrozo.app.android.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.UserScoreResponse.UserScore.TaskGroup.DailyTask;
import com.welrozo.app.android.nfl.R;

import java.util.List;

public class MySignDayAdapter extends BaseQuickAdapter<DailyTask, BaseViewHolder> {



    private Context context ;


    /**
     * The context is kept only for resolving text colors in convert.
     */
    public MySignDayAdapter(int layoutResId, @Nullable List<DailyTask> data, Context context) {
        super(layoutResId, data);
        this.context = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTask item) {
        // The reward is built by string concatenation, so exp 5 shows as "+5".
        helper.setText(R.id.score_type,item.getTitle())
              .setText(R.id.score,"+"+item.getExp());
        TextView state = helper.getView(R.id.state);
        // Both branches set the background, the text and the color, so a reused row never keeps
        // the previous task's style.
        if(item.isCompleted()){
            state.setBackgroundResource(R.drawable.mysign_score_shape);
            state.setText("已完成");
            state.setTextColor(ContextCompat.getColor(context, R.color.text2_bg));
        }else{
            state.setBackgroundResource(R.drawable.mysign_score_shape2);
            state.setText("去完成");
            state.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }
}
