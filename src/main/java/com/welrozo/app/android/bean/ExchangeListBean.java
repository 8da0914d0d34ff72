/*
 * Gson target for an exchange-list response: code and msg sit beside a data array whose elements
 * become ExchangeItem entries, each with an id, title, picture, cost and exchanged flag. Fields
 * are filled by their @SerializedName keys, and a missing key leaves 0, false or null. Both
 * classes are Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ExchangeListBean implements Serializable {

	@SerializedName(value = "code")
	private int code;

	@SerializedName(value = "msg")
	private String message;

	/**
	 * Null if data is missing, so check before iterating. The getter returns this same list, not a
	 * copy.
	 */
	@SerializedName(value = "data")
	private List<ExchangeItem> items;

	public int getCode() {
		return code;
	}

	public List<ExchangeItem> getItems() {
		return items;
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

	public void setItems(List<ExchangeItem> items) {
		this.items = items;
	}

	public static class ExchangeItem implements Serializable {

		@SerializedName(value = "id")
		private int id;

		@SerializedName(value = "title")
		private String title;

		@SerializedName(value = "pic")
		private String pic;

		@SerializedName(value = "cost")
		private int cost;

		/**
		 * A missing key reads as false, which looks the same as an item not yet exchanged.
		 */
		@SerializedName(value = "exchanged")
		private boolean exchanged;

		public void setPic(String pic) {
			this.pic = pic;
		}

		public int getId() {
			return id;
		}

		public String getPic() {
			return pic;
		}

		public String getTitle() {
			return title;
		}

		public boolean isExchanged() {
			return exchanged;
		}

		public int getCost() {
			return cost;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setCost(int cost) {
			this.cost = cost;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setExchanged(boolean exchanged) {
			this.exchanged = exchanged;
		}
	}
}
