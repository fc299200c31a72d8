/*
 * Shows chosen local pictures, followed by one add-picture cell while fewer than three are chosen.
 * Picture cells load their path through GlideUtil and show a delete icon. The extra cell shows the
 * add drawable with the delete icon hidden. Clicks on either image go by position to the
 * registered OnItemClickListener, and changing the list and notifying the adapter are left to that
 * listener.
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

public class ReportSelectPictureAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * The first constructor stores the caller's list reference as given, so the caller's edits
     * show here after a notify.
     */
    private List<LocalMedia> list;

    public ReportSelectPictureAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        this.list = list;
    }


    public ReportSelectPictureAdapter(Context context) {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyHolder){
            // A position equal to list.size() is the add cell. Visibility is set in both branches
            // because a recycled holder may have shown a delete icon before.
            if (position<list.size()) {
                String path = list.get(position).getPath();
                GlideUtil.displayEspImage(path, ((MyHolder) viewHolder).iv, R.drawable.icon_addpic_140);
                ((MyHolder) viewHolder).ivDelete.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) viewHolder).iv.setImageResource(R.drawable.icon_addpic_140);
                ((MyHolder) viewHolder).ivDelete.setVisibility(View.GONE);
            }

            ((MyHolder) viewHolder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener!=null){
                        clickListener.onItemDelete(position);
                    }
                }
            });

            ((MyHolder) viewHolder).iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener!=null){
                        clickListener.onPreviewPics(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Two pictures give three cells, the last being the add cell; at three or more the count
        // equals the list size and no add cell appears.
        return list.size()<3 ? list.size()+1 : list.size();
    }

    public interface OnItemClickListener {
        void onItemDelete(int position);
        void onPreviewPics(int position);
    }
    OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv,ivDelete;
        public MyHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

}
