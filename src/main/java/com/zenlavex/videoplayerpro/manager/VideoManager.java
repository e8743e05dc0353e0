/*
 * Scans the device's video collection through MediaStore once, when the single shared instance is
 * first requested, and builds a flat list of videos plus a list of folders grouping them by parent
 * directory. Both getters hand out these same lists, so any caller that reorders or clears them
 * changes what later callers see; nothing rescans after construction.
 */
package com.zenlavex.videoplayerpro.manager;

import android.database.Cursor;
import android.provider.MediaStore;

import com.zenlavex.videoplayerpro.App;
import com.zenlavex.videoplayerpro.models.FolderModel;
import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.ArrayList;

public class VideoManager {

    private ArrayList<VideoModel> videoModels;
    private ArrayList<FolderModel> folderModels;
    private static VideoManager instance;

    public static VideoManager getInstance() {
        if (instance==null)
            instance=new VideoManager();
        return instance;
    }

    public VideoManager() {
        getListVideo();
    }

    private void getListVideo() {
        videoModels = new ArrayList<>();
        folderModels = new ArrayList<>();
        System.gc();
        String[] projection = {MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media._ID};
        // No selection or sort order is passed, so every external video comes back in the
        // provider's default order; the column indexes read below follow the projection order.
        Cursor videoCursor = App.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        while (videoCursor.moveToNext()) {
            boolean check = false;
            String title = videoCursor.getString(0);
            long duration = videoCursor.getLong(1);
            String path = videoCursor.getString(2);
            String display_name = videoCursor.getString(3);
            long size = videoCursor.getLong(4);
            long date = videoCursor.getLong(5);
            long id=videoCursor.getLong(6);
            VideoModel videoModel = new VideoModel(title, duration, path, size, date,id);
            videoModels.add(videoModel);
            // Group videos by their parent directory
            for (FolderModel folderModel : folderModels) {
                // Removing "/" plus the display name turns "/sdcard/Movies/a.mp4" into
                // "/sdcard/Movies". A folder is created only when none matches, so each path
                // appears once and at most one folder gets the video.
                if (folderModel.hasPath(path.replace("/" + display_name, ""))) {
                    check = true;
                    folderModel.addVideo(videoModel);
                }
            }
            if (!check) {
                FolderModel folderModel = new FolderModel(path.replace("/" + display_name, ""));
                folderModel.addVideo(videoModel);
                folderModels.add(folderModel);
            }
        }
        videoCursor.close();
    }

    public ArrayList<VideoModel> getVideoModels() {
        return videoModels;
    }

    public ArrayList<FolderModel> getFolderModels() {
        return folderModels;
    }
}
