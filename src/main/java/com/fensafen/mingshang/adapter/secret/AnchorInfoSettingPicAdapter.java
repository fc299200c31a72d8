/*
 * Shows up to five picture URLs in a RecyclerView and adds one extra "add picture" slot after them
 * while fewer than five are present. getItemCount decides whether that slot exists, and
 * onBindViewHolder treats any position at or past the end of the list as the slot: it shows a
 * placeholder drawable and hides the delete icon. Taps on the image and on the delete icon are
 * passed, with the position bound at that time, to the listener given to setOnItemClickListener.
 * The adapter never edits the list itself, so the caller must change the list and refresh the
 * adapter.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AnchorInfoSettingPicAdapter extends RecyclerView.Adapter {

    /**
     * In the two-argument constructor this is the caller's own list reference, so the caller's
     * changes show up here after a notify call.
     */
    private List<String> list;
    private Context context;

    public AnchorInfoSettingPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Starts with an empty list, so getItemCount returns 1 and only the add slot is shown.
     */
    public AnchorInfoSettingPicAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_anchor_infosetting_pic, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            // Positions at or past list.size() are the add slot. For example, with 3 URLs,
            // positions 0 to 2 show pictures and position 3 shows the placeholder.
            if (position < list.size()) {
                String picUrl = list.get(position);
                GlideUtil.displayEspImage(picUrl, ((MyHolder) holder).iv, R.drawable.icon_addpic_140);
                ((MyHolder) holder).ivDelete.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).iv.setImageResource(R.drawable.icon_addpic_140);
                ((MyHolder) holder).ivDelete.setVisibility(View.GONE);
            }

            //查看大图
            ((MyHolder) holder).iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same onPreviewPics callback fires for the add slot, with position equal
                    // to list.size(), so the listener has to tell a picture apart from the slot by
                    // comparing against the list size.
                    if (clickListener != null)
                        clickListener.onPreviewPics(position);
                }
            });
            //删除图片
            ((MyHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete icon is hidden on the add slot, so this fires only for positions
                    // that were bound to a real URL.
                    if (clickListener != null)
                        clickListener.onItemDelete(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The add slot is dropped once there are five or more URLs. For example, 4 URLs give 5
        // items, 5 give 5, and 7 give 7.
        return list.size() >= 5 ? list.size() : list.size() + 1;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv, ivDelete;

        public MyHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * While this is null, taps on the image and the delete icon do nothing.
     */
    AnchorInfoSettingPicAdapter.OnItemClickListener clickListener;

    public void setOnItemClickListener(AnchorInfoSettingPicAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemDelete(int position);
        void onPreviewPics(int position);
    }
}
