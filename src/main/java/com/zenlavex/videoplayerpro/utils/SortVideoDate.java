/*
 * Orders videos oldest first by date; comparing the longs directly rather than subtracting avoids
 * overflow when converting to int.
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.Comparator;

public class SortVideoDate implements Comparator<VideoModel> {
    @Override
    public int compare(VideoModel o1, VideoModel o2) {
        long date1 = o1.getDate();
        long date2 = o2.getDate();
        return date1>date2 ? 1 : (date1<date2 ? -1 : 0);
    }
}
