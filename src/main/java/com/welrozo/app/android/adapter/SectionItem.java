/*
 * Wrapper that pairs a row payload with a fixed view type and a changeable text tag; the adapters
 * read the type to choose a layout and pass the payload on to binding.
 */
package com.welrozo.app.android.adapter;

public class SectionItem<T> {

    private T data;

    private final int itemType;

    private String tag;

    public SectionItem(T data, int itemType, String tag) {
        this.data = data;
        this.itemType = itemType;
        this.tag = tag;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public T getData() {
        return data;
    }
}
