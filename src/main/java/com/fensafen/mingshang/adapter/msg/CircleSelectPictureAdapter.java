/*
 * Shows chosen local pictures from the picture selector, followed by one "add" cell while fewer
 * than nine are chosen. Positions inside the list load the media file path and show a delete
 * badge. The trailing cell shows the add icon with no badge. Image and delete taps pass the bound
 * position to an optional listener.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleSelectPictureAdapter extends RecyclerView.Adapter {


    private List<LocalMedia> list;
    private Context context;
    /**
     * Keeps the caller's LocalMedia list by reference; the caller must notify the adapter after
     * changing it.
     */
    public CircleSelectPictureAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * An empty list yields a single add cell.
     */
    public CircleSelectPictureAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_circle_select_picture, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            // Positions at or beyond the list size are the add cell.
            if (position < list.size()) {
                String path = list.get(position).getPath();
                // Loads from the local file path returned by getPath, with the add icon as
                // placeholder.
                GlideUtil.displayEspImage(path, ((MyHolder) holder).iv, R.drawable.icon_addpic_140);
                ((MyHolder) holder).ivDelete.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).iv.setImageResource(R.drawable.icon_addpic_140);
                ((MyHolder) holder).ivDelete.setVisibility(View.GONE);
            }

            ((MyHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when no listener is set.
                    if (clickListener != null) {
                        clickListener.onItemDelete(position);
                    }
                }
            });

            ((MyHolder) holder).iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the add cell reports position list.size(), which the listener must
                    // treat as an add request.
                    if (clickListener != null) {
                        clickListener.onPreviewPics(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        // Caps the grid at nine pictures; for example, 8 pictures give 9 cells, and 9 pictures
        // also give 9 cells, with no add cell.
        return list.size() < 9 ? list.size() + 1 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView ivDelete;

        public MyHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 删除item
         *
         * @param posotion
         */
        void onItemDelete(int posotion);

        /**
         * 预览图片
         *
         * @param posotion
         */
        void onPreviewPics(int posotion);

    }
}
