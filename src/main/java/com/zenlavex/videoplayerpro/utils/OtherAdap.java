/*
 * Gives the list adapters shared helpers: a duration formatter, and a sort and a filter that
 * rework arrayList in place. Each of them ends with notifyDataSetChanged so that the attached view
 * redraws. Subclasses fill arrayList, and list for filtering; both stay null until they do.
 */
package com.zenlavex.videoplayerpro.utils;

import android.content.Context;
import android.widget.BaseAdapter;

import com.zenlavex.videoplayerpro.models.VideoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Base of the list adapters. For videos, arrayList is the caller's list, shown and reworked in
 * place by sort and filter, and list is the full copy that filter rebuilds from.
 */
public abstract class OtherAdap extends BaseAdapter {

    protected Context mContext;
    protected ArrayList<VideoModel> arrayList;
    protected ArrayList<VideoModel> list;

    /**
     * Milliseconds as "mm:ss" under an hour and "hh:mm:ss" from an hour on.
     */
    public String convertTime(long time) {
        // For example, 3725000 ms is 3725 s and 1 hour, giving 01:02:05, and 125000 ms gives
        // 02:05. Milliseconds below a whole second are dropped.
        long seconds = time / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Ids 1 and 2 order by title, descending and then ascending, 3 by size, 4 by date and 5 by
     * duration. Any other id keeps the order and skips the refresh.
     */
    public void sort(int id) {
        // After a filter, a sort orders only the matching rows, and the next filter rebuilds from
        // list in that list's own order.
        switch (id) {
            case 1:
                Collections.sort(arrayList, new SortVideoZA());
                break;
            case 2:
                Collections.sort(arrayList, new SortVideoAZ());
                break;
            case 3:
                Collections.sort(arrayList, new SortVideoSize());
                break;
            case 4:
                Collections.sort(arrayList, new SortVideoDate());
                break;
            case 5:
                Collections.sort(arrayList, new SortVideoDuration());
                break;
            default:
                return;
        }
        notifyDataSetChanged();
    }

    public void filter(String charText) {
        // Case is folded with the default locale on both sides, so "B" matches the title "b".
        charText = charText.toLowerCase(Locale.getDefault());
        // This also shrinks the list the caller passed in, leaving list as the only full copy.
        arrayList.clear();
        if (charText.length() == 0) {
            // Empty text restores every video in list's order, which undoes any earlier sort.
            arrayList.addAll(list);
        } else {
            for (VideoModel videoModel : list) {
                if (videoModel.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayList.add(videoModel);
                }
            }
        }
        notifyDataSetChanged();
    }
}
