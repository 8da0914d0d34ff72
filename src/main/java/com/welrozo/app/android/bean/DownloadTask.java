/*
 * Holds the id, file name, status code and byte size of one download task as a Serializable value
 * with getters and setters, next to a static list shared across the whole process.
 */
package com.welrozo.app.android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务实体类
 */

public class DownloadTask implements Serializable {

    /**
     * Static, so one list serves the whole process and is never written when a task is serialized;
     * its element type is DownloadEntry.
     */
    public static List<DownloadEntry> tasks = new ArrayList<>();
    /**
     * 下载任务ID
     */
    private int taskId;
    /**
     * 下载文件名
     */
    private String fileName;
    /**
     * 下载文件实际大小
     */
    private long fileSize;
    /**
     * 下载文件当前状态
     */
    private int status;


    /**
     * Arguments run id, name, status, size; an int size passed in the status slot still compiles,
     * so check the order at each call site.
     */
    public DownloadTask(int taskId, String fileName, int status, long fileSize) {
        this.taskId = taskId;
        this.fileName = fileName;
        this.status = status;
        this.fileSize = fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getStatus() {
        return status;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
