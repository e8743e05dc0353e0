/*
 * Orders videos A to Z by title using case-sensitive String.compareTo, so "Zoo" comes before
 * "apple".
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.Comparator;

public class SortVideoAZ implements Comparator<VideoModel> {

    @Override
    public int compare(VideoModel o1, VideoModel o2) {
        return o1.getTitle().compareTo(o2.getTitle());
    }
}
