/*
 * Plain holder for a title, link, image URL, width, height, duration, summary and source. It is
 * filled either by setters after the empty constructor or all at once by the eight-argument
 * constructor. It has no validation and no JSON binding.
 */
package com.welrozo.app.android.bean;

public class ShareParams {
    private String title;
    private String link;
    private String imageUrl;
    /**
     * width, height and duration stay 0 when the empty constructor is used and they are never set;
     * no unit is defined here.
     */
    private int width;
    private int height;
    private int duration;
    private String summary;
    private String source;

    public ShareParams() {

    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public String getSource() {
        return source;
    }

    public ShareParams(String content, String link, String imageUrl, int width, int height, int duration, String summary, String source) {
        // The first argument, named content, is stored in title, so getTitle returns it; there is
        // no separate content field.
        this.title = content;
        this.link = link;
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.summary = summary;
        this.source = source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
