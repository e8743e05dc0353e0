package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.Comparator;

/**
 * Shortest first. It compares rather than subtracts, so large longs cannot overflow.
 */
public class SortVideoDuration implements Comparator<VideoModel> {
    @Override
    public int compare(VideoModel o1, VideoModel o2) {
        long size1 = o1.getDuration();
        long size2 = o2.getDuration();
        return size1>size2 ? 1 : (size1<size2 ? -1 : 0);
    }
}
