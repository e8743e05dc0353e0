/*
 * Shows videos as grid cells with a thumbnail, title, duration text and a circular ring of the
 * unwatched part. It works like the list adapter, reading each video's saved position from the
 * "data" preferences by id, but uses the grid item layout and sizes each thumbnail from a width
 * given at construction.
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

public class VideoGridAdapter extends OtherAdap {

    private int width;
    private SharedPreferences preferences;

    /**
     * w is the width the cells share; it is stored before any Holder exists, since Holder reads it
     * when a new cell view is inflated.
     */
    public VideoGridAdapter(Context mContext, ArrayList<VideoModel> arrayList,int w) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.list = new ArrayList<>();
        this.list.addAll(arrayList);
        this.width=w;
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
            view=LayoutInflater.from(mContext).inflate(R.layout.item_gird_video,viewGroup,false);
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
        // A missing key reads as 0; the model's currentTime is set as a side effect of drawing the
        // cell.
        long current = preferences.getLong(videoModel.getId()+"",0);
        videoModel.setCurrentTime(current);
        // With 30000 saved of a 120000 duration, 25 percent is watched and the ring shows 75.
        holder.circleProgress.setProgress(100-(int)((float) current / videoModel.getDuration() * 100));
        return view;
    }
    private class Holder {
        ImageView imageVideo;
        TextView txtNameVideo;
        TextView txtTimeVideo;
        CircleProgress circleProgress;
        public Holder(View v) {
            imageVideo = v.findViewById(R.id.image_video_gird);
            // Two columns, so each thumbnail gets half of the available width
            imageVideo.getLayoutParams().height = (width-4)/2;
            txtNameVideo = v.findViewById(R.id.txt_item_title);
            txtTimeVideo=v.findViewById(R.id.txt_item_time);
            circleProgress = v.findViewById(R.id.circle_progress);
        }
    }
}
