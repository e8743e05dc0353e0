/*
 * Ranks folders by video count; AdaptersTest sorts a FolderAdapter with id 3 and gets the fewest
 * first.
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.FolderModel;

import java.util.Comparator;

/**
 * Fewest videos first. It compares rather than subtracts, like the video comparators.
 */
public class SortFileSize implements Comparator<FolderModel> {
    @Override
    public int compare(FolderModel o1, FolderModel o2) {
        int size1 = o1.getArr().size();
        int size2 = o2.getArr().size();
        // Equal counts give 0, so a stable sort keeps their order.
        return size1>size2 ? 1 : (size1<size2 ? -1 : 0);
    }
}
