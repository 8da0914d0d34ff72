/*
 * Holds one download entry as an id, a label and a count, with plain getters and setters, plus a
 * static list that every part of the process shares.
 */
package com.welrozo.app.android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//下载实体类
public class DownloadEntry implements Serializable {
    /**
     * Static, so all instances share one list, and Java serialization of an entry leaves it out;
     * the list is not synchronized.
     */
    public static List<DownloadEntry> entries = new ArrayList<>();
    // 下载实体ID
    private int entryId;
    private int count;
    /**
     * 下载文件名称
     */
    private String label;

    public DownloadEntry(int entryId, String label, int count) {
        this.entryId = entryId;
        this.label = label;
        this.count = count;
    }

    public int getEntryId() {
        return entryId;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
