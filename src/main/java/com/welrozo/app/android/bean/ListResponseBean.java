/*
 * Gson target for a generic list response: code and msg sit beside a data object whose list key
 * becomes ListItem entries. Each entry has the same keys and types as the follow-feed detail
 * entry, including src, yet is a separate class, so one cannot be passed where the other is
 * expected. Missing keys leave 0, false or null, and every type is Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ListResponseBean implements Serializable {

	@SerializedName(value = "code")
	private int code;

	@SerializedName(value = "msg")
	private String message;

	/**
	 * Null when data is absent, and getData().getItems() then throws a NullPointerException, so
	 * check each level.
	 */
	@SerializedName(value = "data")
	private ListData data;

	public int getCode() {
		return code;
	}

	public ListData getData() {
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

	public void setData(ListData data) {
		this.data = data;
	}

	public static class ListData implements Serializable {

		/**
		 * Null when the list key is missing and empty for an empty array; callers need to handle
		 * both. The getter returns this list itself.
		 */
		@SerializedName(value = "list")
		private List<ListItem> items;

		public List<ListItem> getItems() {
			return items;
		}


		public void setItems(List<ListItem> items) {
			this.items = items;
		}

		public static class ListItem implements Serializable {

			/**
			 * Raw content-type string with no checked set of values.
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

			@SerializedName(value = "src")
			private String src;

			/**
			 * Parsed as an int; a value past 2147483647 fails the parse rather than wrapping.
			 */
			@SerializedName(value = "time_stamp")
			private int timeStamp;

			/**
			 * Text time kept alongside timeStamp with no link between the two.
			 */
			@SerializedName(value = "time")
			private String time;

			@SerializedName(value = "collect_num")
			private int collectNum;

			/**
			 * A missing key reads as false. collectNum is not touched by setCollected.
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

	}

}
