/*
 * Holds one video's MediaStore fields plus currentTime, the saved playback position, which stays 0
 * until an adapter copies it from preferences.
 */
package com.zenlavex.videoplayerpro.models;

public class VideoModel {
    String title;
    String path;
    long duration;
    long size;
    long date;
    long id;
    long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Parameters come in the order title, duration, path, size, date, id, not the field order, so
     * callers must match it.
     */
    public VideoModel(String title, long duration, String path, long size, long date,long id) {
        this.title = title;
        this.duration = duration;
        this.path = path;
        this.size=size;
        this.id=id;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }
}
