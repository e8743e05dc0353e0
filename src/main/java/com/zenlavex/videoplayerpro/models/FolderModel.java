/*
 * Holds one directory path, a File for that path used to show its name, and the videos found in
 * it; hasPath is an exact, case-sensitive string match with no path normalizing.
 */
package com.zenlavex.videoplayerpro.models;

import java.io.File;
import java.util.ArrayList;

public class FolderModel {
    private ArrayList<VideoModel> arr;
    private String path;
    private File file;

    public FolderModel(String path) {
        this.path = path;
        this.file = new File(path);
        this.arr = new ArrayList<>();
    }
    public String getPath() {
        return path;
    }

    public File getFile() {
        return file;
    }

    public ArrayList<VideoModel> getArr() {
        return arr;
    }

    public void addVideo(VideoModel videoModel) {
        arr.add(videoModel);
    }

    public boolean hasPath(String s) {
        return path.equals(s);
    }
}
