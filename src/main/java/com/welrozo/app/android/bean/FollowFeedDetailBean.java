/*
 * Gson target for a follow-feed detail response with the same outer code, msg and data shape as
 * the followed-feed bean. Its entries carry a src string in place of the frame and share links.
 * data holds a list of followed teams and a list of entries, and each entry holds an id, a title,
 * picture addresses, an int time stamp with a text time, and collect state. Missing keys leave 0,
 * false or null, and all types are Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FollowFeedDetailBean implements Serializable {

	@SerializedName(value = "code")
	private int code;

	@SerializedName(value = "msg")
	private String message;

	/**
	 * Null when data is missing or JSON null. Check it before calling getFollowTeams or getItems.
	 */
	@SerializedName(value = "data")
	private FollowFeedDetailData data;

	public int getCode() {
		return code;
	}

	public FollowFeedDetailData getData() {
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

	public void setData(FollowFeedDetailData data) {
		this.data = data;
	}

	public static class FollowFeedDetailData implements Serializable {

		/**
		 * Parsed into FollowDetailTeam, a class separate from the feed bean's FollowTeam even
		 * though both use the keys team_id and cname, so lists of the two types cannot be mixed.
		 */
		@SerializedName(value = "follow_teams")
		private List<FollowDetailTeam> followTeams;

		/**
		 * Null when the list key is absent and empty for an empty array; the getter returns this
		 * same list.
		 */
		@SerializedName(value = "list")
		private List<FollowFeedDetailItem> items;

		public List<FollowDetailTeam> getFollowTeams() {
			return followTeams;
		}

		public List<FollowFeedDetailItem> getItems() {
			return items;
		}

		public void setFollowTeams(List<FollowDetailTeam> followTeams) {
			this.followTeams = followTeams;
		}

		public void setItems(List<FollowFeedDetailItem> items) {
			this.items = items;
		}

		public static class FollowFeedDetailItem implements Serializable {

			/**
			 * Raw string; no value is checked or mapped here.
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
			 * src is the one entry field the feed entry lacks; an absent src leaves null.
			 */
			@SerializedName(value = "src")
			private String src;

			/**
			 * Gson reads this as an int, so a millisecond value such as 1600000000000 exceeds
			 * 2147483647 and fails the whole parse.
			 */
			@SerializedName(value = "time_stamp")
			private int timeStamp;

			/**
			 * Text time held alongside timeStamp; nothing here derives one from the other.
			 */
			@SerializedName(value = "time")
			private String time;

			@SerializedName(value = "collect_num")
			private int collectNum;

			/**
			 * A missing key reads as false. The count in collectNum is kept separately and is not
			 * adjusted when this flag changes.
			 */
			@SerializedName(value = "collected")
			private boolean collected;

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

			public String getSrc() {
				return src;
			}

			public void setSrc(String src) {
				this.src = src;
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

			public int getCollectNum() {
				return collectNum;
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

			public void setTime(String time) {
				this.time = time;
			}

			public void setCollectNum(int collectNum) {
				this.collectNum = collectNum;
			}

			public void setTimeStamp(int timeStamp) {
				this.timeStamp = timeStamp;
			}

			public void setCollected(boolean collected) {
				this.collected = collected;
			}
		}


		public static class FollowDetailTeam implements Serializable {

			@SerializedName(value = "team_id")
			private int teamId;

			/**
			 * The cname key binds to teamName through the annotation.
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
