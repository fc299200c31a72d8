/*
 * Binds home-page auction products into item_product rows showing name, start price, an auction
 * label image and the main picture, and forwards row taps to an optional listener. Left and right
 * edge lines are shown only on the first row and on the row at dataSize - 1. The owner must
 * therefore call setDataSize with the item count for the right line to appear. dataSize starts at
 * 0, so until it is set the check compares against -1 and no row shows the right line.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.HomeBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AuctionProductListAdapter extends BaseQuickAdapter<HomeBean
        .AuctionProductListBean, BaseViewHolder> {


    private Context mContext;
    private OnAuctionProductItemClickListener onAuctionProductItemClickListener;
    /**
     * Item count used only to find the last row. For example, with 5 items dataSize is 5 and only
     * row 4 shows lineRight.
     */
    private int dataSize;

    public void setOnAuctionProductItemClickListener(OnAuctionProductItemClickListener
                                                             onAuctionProductItemClickListener) {
        this.onAuctionProductItemClickListener = onAuctionProductItemClickListener;
    }

    public AuctionProductListAdapter(Context context, @Nullable List<HomeBean.AuctionProductListBean> data) {
        super(R.layout.item_product, data);
        this.mContext = context;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeBean.AuctionProductListBean
            item) {
        helper.setText(R.id.tvProductName, item.getAuctionName());
        helper.setText(R.id.tvProductPrice, item.getStartPrice());
        ImageView lbImageview = (ImageView) helper.getView(R.id.imageview);
        // The label is set on every bind, so a recycled view always shows the auction label.
        lbImageview.setImageResource(R.drawable.pic_label_auction);
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id
                .image));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAuctionProductItemClickListener != null) {
                    // The position is read from the holder at click time, not when the row was
                    // bound.
                    onAuctionProductItemClickListener.onAuctionProductItemClick(helper.getPosition()
                            , item);
                }
            }
        });
        // With a single item whose dataSize is 1, row 0 shows both the left and the right line.
        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0 ? View.VISIBLE :
                View.GONE);
        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize - 1 ? View
                .VISIBLE : View.GONE);
    }

    public interface OnAuctionProductItemClickListener {
        void onAuctionProductItemClick(int position, HomeBean.AuctionProductListBean item);
    }
}
