package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.Comparator;

/**
 * Oldest modified first. It compares rather than subtracts, so large longs cannot overflow.
 */
public class SortVideoDate implements Comparator<VideoModel> {
    @Override
    public int compare(VideoModel o1, VideoModel o2) {
        long size1 = o1.getDate();
        long size2 = o2.getDate();
        return size1>size2 ? 1 : (size1<size2 ? -1 : 0);
    }
}
