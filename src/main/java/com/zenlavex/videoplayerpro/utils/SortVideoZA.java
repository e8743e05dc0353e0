/*
 * Orders videos Z to A by title by swapping the operands of the case-sensitive String.compareTo.
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.Comparator;

public class SortVideoZA implements Comparator<VideoModel> {

    @Override
    public int compare(VideoModel o1, VideoModel o2) {
        return o2.getTitle().compareTo(o1.getTitle());
    }
}
