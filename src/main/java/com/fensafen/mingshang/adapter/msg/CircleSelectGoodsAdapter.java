/*
 * Shows up to four chosen goods images, followed by one "add" cell while fewer than four are
 * chosen. Positions inside the list show the product's main image with delete and cart badges. The
 * trailing position shows the add icon with both badges hidden. Taps on the image and on the
 * delete badge report the bound position to an optional listener.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleSelectGoodsAdapter extends RecyclerView.Adapter {


    private List<CircleGoodsBean> list;
    private Context context;
    /**
     * Keeps the caller's list by reference, so later changes appear after the caller notifies the
     * adapter.
     */
    public CircleSelectGoodsAdapter(Context context, List<CircleGoodsBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Starts empty, so only the add cell is shown.
     */
    public CircleSelectGoodsAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_circle_select_goods, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            // Any position at or past the list size is the trailing add cell.
            if (position < list.size()) {
                String url = list.get(position).getProductMainUrl();
                // The add icon doubles as the loading placeholder for real products.
                GlideUtil.displayEspImage(url, ((MyHolder) holder).iv, R.drawable.icon_addpic_140);
                ((MyHolder) holder).ivDelete.setVisibility(View.VISIBLE);
                ((MyHolder) holder).ivShoppingCart.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).iv.setImageResource(R.drawable.icon_addpic_140);
                ((MyHolder) holder).ivDelete.setVisibility(View.GONE);
                ((MyHolder) holder).ivShoppingCart.setVisibility(View.GONE);
            }

            ((MyHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; without one, taps do nothing.
                    if (clickListener != null) {
                        clickListener.onItemDelete(position);
                    }
                }
            });

            ((MyHolder) holder).iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the add cell the position equals list.size(), so the listener must treat
                    // that index as an add request and not as a preview.
                    if (clickListener != null) {
                        clickListener.onPreviewPics(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        // Adds the add cell only below four goods; for example, 2 goods give 3 cells, and 4 goods
        // give 4 cells.
        return list.size() < 4 ? list.size() + 1 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView ivDelete;
        ImageView ivShoppingCart;

        public MyHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivShoppingCart = itemView.findViewById(R.id.iv_shoppingcart);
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
