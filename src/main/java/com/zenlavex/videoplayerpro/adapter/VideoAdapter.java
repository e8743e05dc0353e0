/*
 * Shows videos in a list view with a thumbnail, title, duration text and a circular progress ring.
 * Each row reads the video's saved playback position from the private "data" preferences, keyed by
 * the video id as a string, and copies it into the model before drawing the ring.
 */
package com.zenlavex.videoplayerpro.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.zenlavex.videoplayerpro.R;
import com.zenlavex.videoplayerpro.models.VideoModel;
import com.zenlavex.videoplayerpro.utils.OtherAdap;

import java.util.ArrayList;

public class VideoAdapter extends OtherAdap {

    private SharedPreferences preferences;

    /**
     * mContext, arrayList and list are inherited from OtherAdap; arrayList is the caller's list
     * itself, and list is a separate copy of it.
     */
    public VideoAdapter(Context mContext, ArrayList<VideoModel> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.list = new ArrayList<>();
        this.list.addAll(arrayList);
        this.preferences=mContext.getSharedPreferences("data",Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public VideoModel getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view==null){
            view=LayoutInflater.from(mContext).inflate(R.layout.item_video,viewGroup,false);
            holder=new Holder(view);
            view.setTag(holder);
        }else {
            holder= (Holder) view.getTag();
        }
        VideoModel videoModel=arrayList.get(i);
        holder.txtNameVideo.setText(videoModel.getTitle());
        Glide.with(mContext)
                .load(videoModel.getPath())
                .into(holder.imageVideo);
        holder.txtTimeVideo.setText(convertTime(videoModel.getDuration()));
        // A missing key reads as 0, and setting it on the model here means currentTime is only up
        // to date for rows that have been drawn.
        long current = preferences.getLong(videoModel.getId()+"",0);
        videoModel.setCurrentTime(current);
        // The ring shows the part still unwatched: 50000 saved of a 200000 duration is 25 percent
        // watched, so progress is 75.
        holder.circleProgress.setProgress(100-(int)((float) current / videoModel.getDuration() * 100));
        return view;
    }
    private class Holder {
        ImageView imageVideo;
        TextView txtNameVideo;
        TextView txtTimeVideo;
        CircleProgress circleProgress;
        public Holder(View v) {
            imageVideo = v.findViewById(R.id.image_video);
            txtNameVideo = v.findViewById(R.id.txt_name_video);
            txtTimeVideo = v.findViewById(R.id.txt_duration);
            circleProgress=v.findViewById(R.id.circle_progress);
        }
    }
}
