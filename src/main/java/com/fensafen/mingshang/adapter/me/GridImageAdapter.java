/*
 * Keeps the list handed to setList by reference, so a delete here also shrinks the caller's list.
 * Rows below the list size show pictures, and the row at the list size, when present, is the add
 * tile. Subclasses pick the maximum through the protected constructor and receive picture taps
 * through onPictureClick.
 */
package com.fensafen.mingshang.adapter.me;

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

/**
 * Grid of picked pictures (up to 5 for a review), followed by an add tile while fewer than the
 * maximum are picked. The add tile asks the owner to open the picker; a tile's delete button
 * drops that picture from the list the owner passed to setList.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    protected final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts empty, so the grid shows only the add tile until setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this(context, listener, 5);
    }

    protected GridImageAdapter(Context context, onAddPicClickListener listener, int selectMax) {
        this.mContext = context;
        this.mOnAddPicClickListener = listener;
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // No notify call here; the caller refreshes the grid after swapping the list.
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // The add tile takes one extra row only while there is room: with a maximum of 5, three
        // pictures give 4 rows, and five pictures give 5 rows with no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_circle_select_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Any position at or past the list size is the add tile; its delete button is hidden so a
        // recycled picture row does not keep it.
        if (position >= list.size()) {
            // 添加图片
            holder.iv.setImageResource(R.drawable.icon_addpic_140);
            holder.ivDelete.setVisibility(View.GONE);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file when its path is non-empty, and otherwise shows the original
        // path.
        String path = media.getCompressPath() != null && !media.getCompressPath().isEmpty() ? media.getCompressPath() : media.getPath();
        GlideUtil.displayEspImage(path, holder.iv, R.drawable.icon_addpic_140);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, since earlier deletes
                // shift rows; a row no longer in the adapter, or past the list end, is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh rebinds every row, so positions and the add tile match the
                    // shorter list.
                    notifyDataSetChanged();
                }
            }
        });
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPictureClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * A tap on a picked picture; subclasses that offer a preview override this.
     */
    protected void onPictureClick(int position, View v) {
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv;
        final ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
