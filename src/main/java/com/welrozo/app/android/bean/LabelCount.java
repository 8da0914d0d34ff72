package com.welrozo.app.android.bean;

import java.io.Serializable;

/**
 * Plain holder pairing a label with a count; it carries no Gson annotations, so it is built in
 * code and not parsed from JSON.
 */
public class LabelCount implements Serializable {

	private String label;
	private int count;

	public LabelCount(String label, int count) {
		this.label = label;
		this.count = count;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
