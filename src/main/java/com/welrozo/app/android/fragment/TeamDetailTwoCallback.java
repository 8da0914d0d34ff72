/*
 * Turns a team's schedule response into the flat section list shown by TeamDetailTwoFragment's
 * adapter. Each game yields two ScheduleRef entries: a date line and the game itself. Every ref
 * then becomes one SectionItem, placed after a leading item of type 4 with no data. The loading
 * dialog is dismissed in every outcome; parse errors are only printed, with no toast.
 */
package com.welrozo.app.android.fragment;

import java.util.Iterator;
import java.util.List;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.ModelHolder;
import com.welrozo.app.android.bean.TeamResponse4;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamDetailTwoCallback
  extends StringCallback
{
  final TeamDetailTwoFragment fragment;

  TeamDetailTwoCallback(TeamDetailTwoFragment paramTeamDetailTwoFragment)
  {
    fragment = paramTeamDetailTwoFragment;
  }

  @Override
  public void onError(Response<String> response)
  {
    super.onError(response);
    fragment.loadingDialog.dismiss();
    ToastUtils.show(fragment.getActivity(), "失败");
  }

  @Override
  public void onSuccess(Response<String> response)
  {
    // scheduleRefs is cleared here; sectionItems is cleared and rebuilt when the response
    // succeeds.
    fragment.scheduleRefs.clear();
    fragment.loadingDialog.dismiss();
    try
    {
      TeamResponse4 localResponse = GsonProvider.create().fromJson(response.body(), TeamResponse4.class);
      if (localResponse.getCode() == 0)
      {
        List localList = localResponse.getData().getSchedules();
        for (int i = 0; i < localList.size(); i++)
        {
          // The type 2 ref carries the text date + " " + weekday, and the type 1 ref right after
          // it carries the game schedule. Two games therefore give four refs in date, game, date,
          // game order.
          fragment.scheduleRefs.add(new ModelHolder.ScheduleRef(2, ((TeamResponse4.TeamData.GameSchedule)localList.get(i)).getDate() + " " + ((TeamResponse4.TeamData.GameSchedule)localList.get(i)).getWeekday()));
          fragment.scheduleRefs.add(new ModelHolder.ScheduleRef(1, (TeamResponse4.TeamData.GameSchedule)localList.get(i)));
        }
        fragment.sectionItems.clear();
        // This leading item shifts every position by one: with four refs, sectionItems holds five
        // entries and the first game sits at index 2.
        fragment.sectionItems.add(new SectionItem(null, 4, null));
        Iterator localIterator = fragment.scheduleRefs.iterator();
        while (localIterator.hasNext())
        {
          ModelHolder.ScheduleRef localScheduleRef = (ModelHolder.ScheduleRef)localIterator.next();
          fragment.sectionItems.add(new SectionItem(localScheduleRef, localScheduleRef.getId(), localScheduleRef.label));
        }
        fragment.adapter.setData(fragment.sectionItems);
        return;
      }
      ToastUtils.show(fragment.getActivity(), localResponse.getMsg());
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
