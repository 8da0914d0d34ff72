/*
 * Handles the one-time match-detail load for MatchDetailOneFragment and chooses how to parse the
 * body from the fragment's "matchState" argument. State 0 fills the three header texts and the
 * video list, then schedules an exposure report. State 2 rebuilds the play-by-play timeline the
 * same way GameDetailCallback does, but without touching the timer or scrolling. Any other state
 * leaves the screen unchanged. A non-zero code or a parse error shows a toast, and responses that
 * arrive after the fragment has lost its activity are ignored.
 */
package com.welrozo.app.android.fragment;

import android.os.Handler;

import com.welrozo.app.android.bean.MatchLiveResponse;
import com.welrozo.app.android.bean.MatchVideoResponse;
import com.welrozo.app.android.bean.ShareParams;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MatchDetailDataCallback
  extends StringCallback
{
  final MatchDetailOneFragment fragment;

  MatchDetailDataCallback(MatchDetailOneFragment paramMatchDetailOneFragment)
  {
    fragment = paramMatchDetailOneFragment;
  }

  @Override
  public void onSuccess(Response<String> response)
  {
    if (fragment.getActivity() != null)
    {
      try
      {
        // Bundle.getInt returns 0 for a missing key, so a fragment without "matchState" takes the
        // video branch.
        if (fragment.getArguments().getInt("matchState") == 0)
        {
          // The list is emptied and redrawn before parsing, so a failed load shows an empty video
          // list.
          fragment.videos.clear();
          fragment.videoAdapter.notifyDataSetChanged();
          MatchVideoResponse localVideoResponse = GsonProvider.create().fromJson(response.body(), MatchVideoResponse.class);
          if (localVideoResponse.getCode() == 0)
          {
            fragment.videoTitle.setText(localVideoResponse.getData().getRelayPlatform());
            fragment.timeText.setText(localVideoResponse.getData().getGameTimeStr());
            fragment.addressText.setText(localVideoResponse.getData().getGamePlace());
            fragment.videos.addAll(localVideoResponse.getData().getHomeVideoList());
            // The Handler is bound to the thread running onSuccess. The exposure report runs 1000
            // ms later, after the adapter has been told about the new videos below.
            new Handler().postDelayed(new VideoExposureRunnable(this), 1000L);
            fragment.videoAdapter.notifyDataSetChanged();
            return;
          }
          ToastUtils.show(fragment.getContext(), localVideoResponse.getMsg());
        }
        else
        {
          if (fragment.getArguments().getInt("matchState") == 2)
          {
            // This branch uses the same clear-then-refresh order as the video branch, so a failed
            // parse leaves the timeline empty.
            fragment.timelineEvents.clear();
            fragment.timelineAdapter.notifyDataSetChanged();
            MatchLiveResponse localLiveResponse = GsonProvider.create().fromJson(response.body(), MatchLiveResponse.class);
            if (localLiveResponse.getCode() == 0)
            {
              int i = 0;
              while (i < localLiveResponse.getData().getPlayByPlay().size())
              {
                MatchLiveResponse.MatchData.DriveInfo localDriveInfo = (MatchLiveResponse.MatchData.DriveInfo)localLiveResponse.getData().getPlayByPlay().get(i);
                if (localDriveInfo.getList().size() != 0)
                {
                  int j = 0;
                  while (j < localDriveInfo.getList().size())
                  {
                    MatchLiveResponse.MatchData.DriveInfo.PlayEntry localPlayEntry = (MatchLiveResponse.MatchData.DriveInfo.PlayEntry)localDriveInfo.getList().get(j);
                    // Entries carry the same flags as in GameDetailCallback: 1 or 2 for a drive's
                    // first or later play, and 1 for "home" drives or 2 for any other team.
                    if (localDriveInfo.getTeam().equals("home"))
                    {
                      if (j == 0) {
                        fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 1, 2, 1, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                      } else {
                        fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 2, 2, 1, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                      }
                    }
                    else if (j == 0) {
                      fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 1, 2, 2, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                    } else {
                      fragment.timelineEvents.add(new ShareParams(localDriveInfo.getTeamName(), localPlayEntry.getDownYards() + "\r\r" + localPlayEntry.getYardline(), localPlayEntry.getContent(), 2, 2, 2, localPlayEntry.getQuarter(), localPlayEntry.getTime()));
                    }
                    j++;
                  }
                }
                i++;
              }
              fragment.timelineAdapter.notifyDataSetChanged();
            }
            else
            {
              ToastUtils.show(fragment.getContext(), localLiveResponse.getMsg());
            }
          }
        }
        // Reached after the state-2 branch, after a state-0 error toast, or for an unknown state.
        return;
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
        // Any exception in either branch ends here with a fixed error toast, after the lists were
        // already emptied.
        ToastUtils.show(fragment.getContext(), "数据加载出错");
      }
    }
  }
}
