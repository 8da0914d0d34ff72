/*
 * A timer task that, on every run, builds the game-detail URL from the given parameters and sends
 * a GET request whose response goes to a ScoreRequestCallback holding this task.
 */
package com.welrozo.app.android.ui;

import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.TimerTask;

import com.welrozo.app.android.utils.UrlBuilder;

class MatchDetailTask extends TimerTask {
	final MatchDetailActivity activity;
	final HashMap params;

	MatchDetailTask(MatchDetailActivity activity, HashMap params) {
		super();
		this.activity = activity;
		this.params = params;
	}

	@Override
	public void run() {
		// The params map is kept by reference, so changes the caller makes to it between runs show
		// up in the next request.
		String url = "http://api.sports.example/match2017" + UrlBuilder.build("game_detail", 0, "", 0, params);
		OkGo.get(url).execute(new ScoreRequestCallback(this));
	}
}
