/*
 * Presents a two-level expandable category list. Parent rows show a title and an arrow and toggle
 * their children open or closed on tap. Child rows show a title and report their id and title to
 * one optional listener. Row type comes from each entity's item type: the constructor maps
 * TYPE_LEVEL_0 to the parent layout and TYPE_LEVEL_1 to the child layout. Expanding and collapsing
 * are done by the base adapter, which inserts or removes the child rows.
 */
package com.fensafen.mingshang.adapter.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ShopCategoryItemLevelChild;

import java.util.List;

public class ShopCategoryItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ShopCategoryItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item type used in the data needs a layout registered here.
        addItemType(TYPE_LEVEL_0, R.layout.layout_category_parent);
        addItemType(TYPE_LEVEL_1, R.layout.layout_category_child);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ShopCategoryItemLevelParent shopLevel0Item = (ShopCategoryItemLevelParent) item;
                final  String title = shopLevel0Item.title;
                 final ImageView  iv_shop_level0 = holder.getView(R.id.iv_shop_level0) ;
                // The arrow icon follows the current expanded state, so it is redrawn to match
                // when the row rebinds after a toggle.
                holder.setText(R.id.tv_shop_level0, title)
                        .setImageResource(R.id.iv_shop_level0, shopLevel0Item.isExpanded() ? R.drawable.icon_uplist_arrow : R.drawable.icon_downlist_arrow_copy);
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is fetched on tap because expanding or collapsing earlier
                        // parents shifts rows, so a position captured at bind time could point at
                        // the wrong row.
                        int pos = holder.getAdapterPosition();
                        Log.d("TAG", "Level 0 item pos: " + pos);
                        if (shopLevel0Item.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final ShopCategoryItemLevelChild shopLevel1Item = (ShopCategoryItemLevelChild) item;
                holder.setText(R.id.tv_shop_level1, shopLevel1Item.title);
                // Only the view with id ll responds to clicks on a child, not the whole row.
                holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (onShopExpandItemClickListener != null) {

                            onShopExpandItemClickListener.onShopExpandItemClick(shopLevel1Item.id, shopLevel1Item.title);
                        }
                    }
                });
                break;
            default:
        }
    }

    public static final int TYPE_LEVEL_0 = 0;
    private OnShopExpandItemClickListener onShopExpandItemClickListener;

    public void setOnShopExpandItemClickListener(OnShopExpandItemClickListener onShopExpandItemClickListener) {
        this.onShopExpandItemClickListener = onShopExpandItemClickListener;
    }

    public static final int TYPE_LEVEL_1 = 1;

    public interface OnShopExpandItemClickListener {

        void onShopExpandItemClick(int id, String title);
    }
}
