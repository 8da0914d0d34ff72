/*
 * Gson target for a followed-feed response: code and msg sit beside a data object that holds the
 * followed teams and a list of feed entries. Each entry carries an id, a title, picture and
 * thumbnail addresses, a numeric time stamp plus a text time, a collect count and flag, and a
 * frame and share link. Gson fills fields by their @SerializedName keys and leaves 0, false or
 * null where a key is absent. Every nested type is Serializable, so the parsed tree can be passed
 * whole.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FollowFeedBean implements Serializable {

	@SerializedName(value = "code")
	private int code;

	@SerializedName(value = "msg")
	private String message;

	/**
	 * Null when data is missing or JSON null, and both lists inside must then be treated as
	 * absent.
	 */
	@SerializedName(value = "data")
	private FollowFeedData data;

	public int getCode() {
		return code;
	}

	public FollowFeedData getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(FollowFeedData data) {
		this.data = data;
	}

	/**
	 * Holds two independent lists, and nothing here links an entry to a team. Either list is null
	 * if its key is missing.
	 */
	public static class FollowFeedData implements Serializable {

		@SerializedName(value = "follow_teams")
		private List<FollowTeam> followTeams;

		/**
		 * The getter hands back this same list, so edits made by one caller are seen by every
		 * other holder of the bean.
		 */
		@SerializedName(value = "list")
		private List<FollowFeedItem> items;

		public List<FollowTeam> getFollowTeams() {
			return followTeams;
		}

		public List<FollowFeedItem> getItems() {
			return items;
		}

		public void setFollowTeams(List<FollowTeam> followTeams) {
			this.followTeams = followTeams;
		}

		public void setItems(List<FollowFeedItem> items) {
			this.items = items;
		}

		public static class FollowFeedItem implements Serializable {

			/**
			 * Kept as a raw string. This class compares it with nothing, so any value is accepted.
			 */
			@SerializedName(value = "cont_type")
			private String contType;


			@SerializedName(value = "id")
			private int id;

			@SerializedName(value = "title")
			private String title;

			@SerializedName(value = "pic")
			private String pic;

			@SerializedName(value = "pic_thumbnail")
			private String thumbnail;

			/**
			 * Read with Gson's int parsing, so a value above 2147483647, such as a time in
			 * milliseconds, fails the whole response rather than wrapping.
			 */
			@SerializedName(value = "time_stamp")
			private int timeStamp;

			/**
			 * Text form of the time, stored apart from timeStamp; nothing keeps the two in
			 * agreement.
			 */
			@SerializedName(value = "time")
			private String time;

			@SerializedName(value = "collect_num")
			private int collectNum;

			/**
			 * Only this entry type has appIframe and shareLink; the detail and list entry beans
			 * lack both, so shared handling across them cannot rely on these two fields.
			 */
			@SerializedName(value = "app_iframe")
			private String appIframe;

			@SerializedName(value = "share_link")
			private String shareLink;

			/**
			 * A missing key reads as false, the same as not collected. setCollected and
			 * setCollectNum are separate calls, so a caller that changes one must change the other
			 * itself.
			 */
			@SerializedName(value = "collected")
			private boolean collected;

			public void setCollectNum(int collectNum) {
				this.collectNum = collectNum;
			}

			public void setContType(String contType) {
				this.contType = contType;
			}

			public String getContType() {
				return contType;
			}

			public int getId() {
				return id;
			}

			public String getPic() {
				return pic;
			}

			public String getThumbnail() {
				return thumbnail;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getTime() {
				return time;
			}

			public int getTimeStamp() {
				return timeStamp;
			}

			public String getTitle() {
				return title;
			}

			public boolean isCollected() {
				return collected;
			}

			public String getAppIframe() {
				return appIframe;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setPic(String pic) {
				this.pic = pic;
			}

			public void setThumbnail(String thumbnail) {
				this.thumbnail = thumbnail;
			}

			public void setShareLink(String shareLink) {
				this.shareLink = shareLink;
			}

			public void setTime(String time) {
				this.time = time;
			}

			public String getShareLink() {
				return shareLink;
			}

			public void setAppIframe(String appIframe) {
				this.appIframe = appIframe;
			}

			public int getCollectNum() {
				return collectNum;
			}

			public void setTimeStamp(int timeStamp) {
				this.timeStamp = timeStamp;
			}

			public void setCollected(boolean collected) {
				this.collected = collected;
			}
		}

		public static class FollowTeam implements Serializable {

			@SerializedName(value = "team_id")
			private int teamId;

			/**
			 * The JSON key is cname but the field is teamName. The annotation keeps the binding to
			 * cname even if the field is renamed.
			 */
			@SerializedName(value = "cname")
			private String teamName;

			public void setTeamId(int teamId) {
				this.teamId = teamId;
			}

			public int getTeamId() {
				return teamId;
			}

			public String getTeamName() {
				return teamName;
			}

			public void setTeamName(String teamName) {
				this.teamName = teamName;
			}
		}
	}


}
