/*
 * Handles each polled play-by-play response for MatchDetailOneFragment and rebuilds its
 * timelineEvents from scratch. Every play of every drive becomes one ShareParams entry, in
 * response order; the adapter is then refreshed and the list scrolled to the end. A non-zero
 * response code, a parse error or a network error cancels the fragment's timer, so polling stops
 * after the first failure. Responses that arrive after the fragment has lost its activity are
 * ignored.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchLiveResponse;
import com.welrozo.app.android.bean.ShareParams;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class GameDetailCallback
  extends StringCallback
{
  /**
   * The task that issued the request; the fragment is reached through it.
   */
  final GameDetailTask task;

  GameDetailCallback(GameDetailTask paramGameDetailTask)
  {
    task = paramGameDetailTask;
  }

  @Override
  public void onError(Response<String> response)
  {
    super.onError(response);
    // A failed request stops the repeating task.
    task.fragment.cancelTimer();
  }

  @Override
  public void onSuccess(Response<String> response)
  {
    if (task.fragment.getActivity() != null)
    {
      try
      {
        // The list is cleared before parsing, so any failure below leaves the timeline empty
        // instead of showing the previous poll's entries.
        task.fragment.timelineEvents.clear();
        MatchLiveResponse localResponse = GsonProvider.create().fromJson(response.body(), MatchLiveResponse.class);
        if (localResponse.getCode() == 0)
        {
          int i = 0;
          while (i < localResponse.getData().getPlayByPlay().size())
          {
            MatchLiveResponse.MatchData.DriveInfo localDriveInfo = (MatchLiveResponse.MatchData.DriveInfo)localResponse.getData().getPlayByPlay().get(i);
            if (localDriveInfo.getList().size() != 0)
            {
              int j = 0;
              while (j < localDriveInfo.getList().size())
              {
                MatchLiveResponse.MatchData.DriveInfo.PlayEntry localPlayEntry = (MatchLiveResponse.MatchData.DriveInfo.PlayEntry)localDriveInfo.getList().get(j);
                // The fourth argument is 1 for a drive's first play and 2 for later plays. The
                // sixth is 1 for a "home" drive and 2 for any other team value. A home drive of
                // three plays gives (1,2,1), (2,2,1), (2,2,1).
                if (localDriveInfo.getTeam().equals("home"))
                {
                  if (j == 0) {
                    // The second text is downYards and yardline, separated by two carriage
                    // returns.
                    task.fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 1, 2, 1, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                  }
                  else {
                    task.fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 2, 2, 1, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                  }
                }
                else if (j == 0) {
                  task.fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 1, 2, 2, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                } else {
                  task.fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 2, 2, 2, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                }
                j++;
              }
            }
            i++;
          }
          task.fragment.timelineAdapter.notifyDataSetChanged();
          // Scrolls to the last entry added.
          task.fragment.timeLine.scrollToPosition(task.fragment.timelineEvents.size() - 1);
        }
        else
        {
          task.fragment.cancelTimer();
          task.fragment.timelineAdapter.notifyDataSetChanged();
          ToastUtils.show(task.fragment.getContext(), localResponse.getMsg());
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
        task.fragment.cancelTimer();
        task.fragment.timelineAdapter.notifyDataSetChanged();
        ToastUtils.show(task.fragment.getContext(), "加载失败");
      }
      return;
    }
  }
}
