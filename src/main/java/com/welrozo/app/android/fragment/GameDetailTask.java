/*
 * Timer task that, on each run, requests the game-detail data for the fragment's game. It hands
 * the response to GameDetailCallback, which can cancel the timer.
 */
package com.welrozo.app.android.fragment;

import java.util.HashMap;
import java.util.TimerTask;

import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

class GameDetailTask extends TimerTask {
    final MatchDetailOneFragment fragment;

    GameDetailTask(MatchDetailOneFragment paramMatchDetailOneFragment) {
        fragment = paramMatchDetailOneFragment;
    }

    @Override
    public void run() {
        HashMap localHashMap = new HashMap();
        // The int argument "id" is sent as a string; a missing id sends "0".
        localHashMap.put("gameId", String.valueOf(fragment.getArguments().getInt("id", 0)));
        localHashMap.put("page", fragment.getArguments().getString("page"));
        OkGo.get("http://api.league.example/match2017" + UrlBuilder.build("game_detail", 0, "", 0, localHashMap)).execute(new GameDetailCallback(this));
    }
}
