/*
 * Shows a row of circular head images, one for each URL in urls, each loaded by Glide into the
 * item_head layout. The adapter keeps the caller's list reference, so the item count and the
 * images follow that list whenever the adapter is refreshed.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HeadAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> urls;

    public HeadAdapter(Context context,List<String> urls){
        this.context = context;
        this.urls = urls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_head, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Glide is bound to the adapter's context, and loading into a recycled view replaces that
        // view's previous request, so fast scrolling does not show stale heads.
        Glide.with(context).load(urls.get(position)).into(((MyViewHolder)holder).ivHead);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the caller must notify the adapter
        // after changing that list.
        return urls.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView ivHead;

        public MyViewHolder(View itemView) {
            super(itemView);
            // item_head must contain a CircleImageView with the id iv_avatar for this cast to
            // succeed.
            ivHead = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
        }
    }
}
