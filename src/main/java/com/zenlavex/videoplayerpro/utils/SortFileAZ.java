/*
 * Orders folders A to Z by directory name with String.compareTo, so uppercase letters sort before
 * lowercase.
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.FolderModel;

import java.util.Comparator;

public class SortFileAZ implements Comparator<FolderModel> {
    @Override
    public int compare(FolderModel o1, FolderModel o2) {
        return o1.getFile().getName().compareTo(o2.getFile().getName());
    }
}
