/*
 * Orders videos shortest first by duration, returning 1, -1 or 0 from direct comparisons so large
 * long values never overflow an int.
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.Comparator;

public class SortVideoDuration implements Comparator<VideoModel> {
    @Override
    public int compare(VideoModel o1, VideoModel o2) {
        long duration1 = o1.getDuration();
        long duration2 = o2.getDuration();
        return duration1>duration2 ? 1 : (duration1<duration2 ? -1 : 0);
    }
}
