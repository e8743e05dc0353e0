/*
 * Orders folders Z to A by directory name; swapping the operands reverses the case-sensitive
 * String.compareTo order.
 */
package com.zenlavex.videoplayerpro.utils;

import com.zenlavex.videoplayerpro.models.FolderModel;

import java.util.Comparator;

public class SortFileZA implements Comparator<FolderModel> {

    @Override
    public int compare(FolderModel o1, FolderModel o2) {
        return o2.getFile().getName().compareTo(o1.getFile().getName());
    }
}
