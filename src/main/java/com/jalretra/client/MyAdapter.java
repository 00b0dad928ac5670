/*
 * Shows VideoItem rows in a RecyclerView by inflating item_tip and filling in the title,
 * thumbnail, description and button label. Items sit in an internal list: addAll appends to it,
 * clear empties it, and the bind position indexes it. The button text comes from Firebase's static
 * flag when each row is bound. A click on a row passes that row's VideoItem to the OnItemClick
 * listener.
 */
package com.jalretra.client;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.streamvideosclient2.R;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private List<VideoItem> videos = new ArrayList<>();
    private final Context context;
    private OnItemClick onItemClick;

    public MyAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Appends without notifying the adapter, so the caller must signal the change before the new
     * rows appear.
     */
    public void addAll(List<VideoItem> videos) {
        this.videos.addAll(videos);
    }

    public void clear() {
        videos.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tip, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView title;
        public ImageView image;
        public TextView description;
        public TextView textButton;

        public ViewHolder(View v) {
            super(v);
            view = v;
            textButton = v.findViewById(R.id.item_play_video);
            title = v.findViewById(R.id.item_tip_title);
            image = v.findViewById(R.id.item_tip_image);
            description = v.findViewById(R.id.item_tip_description);
        }
    }

    @Override
    public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
        fillVideo(holder, videos.get(position));
    }

    private void fillVideo(ViewHolder holder, final VideoItem video) {
        // The label is read on each bind, so a login change shows only after rows rebind.
        holder.textButton.setText(Firebase.text());
        holder.title.setText(video.getTitle());
        Picasso.with(context)
               .load(video.getThumbnailURL()).into(holder.image);
        // A null or empty description falls back to the title.
        if (video.getDescription() != null &&
                !video.getDescription().isEmpty()){
            holder.description.setText(video.getDescription());
        } else {
            holder.description.setText(video.getTitle());
        }
        // A new listener that captures this row's item is set on every bind; setOnItemClick must
        // be called before any click, because the listener field is dereferenced directly.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(video);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


}
