/*
 * Shows the scanned video folders in a list view, one row per folder with its directory name and
 * video count. arrayList holds the rows currently shown and is reordered by sort and rebuilt by
 * filter, while list is a fixed copy of every folder taken at construction that filter draws from.
 * Each change to arrayList is followed by notifyDataSetChanged so the view redraws.
 */
package com.zenlavex.videoplayerpro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlavex.videoplayerpro.R;
import com.zenlavex.videoplayerpro.models.FolderModel;
import com.zenlavex.videoplayerpro.utils.OtherAdap;
import com.zenlavex.videoplayerpro.utils.SortFileAZ;
import com.zenlavex.videoplayerpro.utils.SortFileSize;
import com.zenlavex.videoplayerpro.utils.SortFileZA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class FolderAdapter extends OtherAdap {

    private Context mContext;
    private ArrayList<FolderModel> arrayList;
    public ArrayList<FolderModel> list;

    /**
     * arrayList keeps the caller's list itself, so sort and filter reorder and empty that same
     * list; list is a separate copy that later changes to arrayList do not touch.
     */
    public FolderAdapter(Context mContext, ArrayList<FolderModel> list) {
        this.mContext = mContext;
        this.arrayList = list;
        this.list = new ArrayList<>();
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position as an Integer, not the FolderModel; rows are read from arrayList by
        // index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_folder, viewGroup, false);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        FolderModel folderModel = arrayList.get(i);
        holder.txtNameFolder.setText(folderModel.getFile().getName());
        // A folder holding 3 videos shows "3 video".
        holder.txtNumberFolder.setText(folderModel.getArr().size() + " video");
        return view;
    }

    private class Holder {
        TextView txtNameFolder;
        TextView txtNumberFolder;

        public Holder(View view) {
            txtNameFolder = view.findViewById(R.id.txt_title_folder);
            txtNumberFolder = view.findViewById(R.id.txt_number_folder);
        }
    }

    @Override
    public void sort(int id){
        switch (id){
            case 1:
                Collections.sort(arrayList,new SortFileZA());
                notifyDataSetChanged();
                break;
            case 2:
                Collections.sort(arrayList,new SortFileAZ());
                notifyDataSetChanged();
                break;
            case 3:
                Collections.sort(arrayList,new SortFileSize());
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void filter(String charText) {
        // Matching is a case-insensitive substring test on the directory name, so "cam" keeps
        // "Camera"; an empty string restores every folder.
        charText = charText.toLowerCase(Locale.getDefault());
        arrayList.clear();
        if (charText.length() == 0) {
            arrayList.addAll(list);
        } else {
            for (FolderModel folderModel : list) {
                if (charText.length() != 0 && folderModel.getFile().getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayList.add(folderModel);
                }
            }
        }
        notifyDataSetChanged();
    }
}
