/*
 * Orders videos smallest first by size; explicit comparisons keep the result within -1 to 1 for
 * any pair of long sizes.
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.Comparator;

public class SortVideoSize implements Comparator<VideoModel> {
    @Override
    public int compare(VideoModel o1, VideoModel o2) {
        long size1 = o1.getSize();
        long size2 = o2.getSize();
        return size1>size2 ? 1 : (size1<size2 ? -1 : 0);
    }
}
