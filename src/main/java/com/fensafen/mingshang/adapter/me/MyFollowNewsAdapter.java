/*
 * Binds followed news items: the main figure, title and source, plus a delete icon and a bottom
 * area that each forward taps with position and item. Both taps go to the listener set through
 * setOnLinkItemClickListener, and they are dropped while no listener is set.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class MyFollowNewsAdapter extends BaseQuickAdapter<CollectionListBean.NewBean, BaseViewHolder> {

    private Context mContext;
    private OnLinkItemClickListener onLinkItemClickListener;

    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        this.onLinkItemClickListener = onLinkItemClickListener;

    }

    public MyFollowNewsAdapter(Context context, @Nullable List<CollectionListBean.NewBean> list) {
        super(R.layout.item_my_follow_news, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionListBean.NewBean item) {
        ImageView ivImage = (ImageView) helper.getView(R.id.image);
        GlideUtil.displayEspImage(item.getMainFigure(), ivImage);
        // The image is hidden when the figure URL is null or empty, since TextUtils.isEmpty treats
        // null as empty; text-only news therefore leaves no blank slot.
        ivImage.setVisibility(TextUtils.isEmpty(item.getMainFigure()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tvNewsName, item.getTitle());
        helper.setText(R.id.tvNewsResource, item.getSource());
        // Delete and open are separate targets: ivDeleted reports onDeletedItem and ll_bottom
        // reports onLinkItemClick.
        helper.getView(R.id.ivDeleted).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLinkItemClickListener != null) {
                    onLinkItemClickListener.onDeletedItem(helper.getPosition(), item);
                }
            }
        });

        helper.getView(R.id.ll_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLinkItemClickListener != null) {
                    onLinkItemClickListener.onLinkItemClick(helper.getPosition(), item);
                }
            }
        });

    }

    /**
     * Implemented by the host to remove a followed news item or open it.
     */
    public interface OnLinkItemClickListener {
        void onDeletedItem(int position, CollectionListBean.NewBean item);

        void onLinkItemClick(int position, CollectionListBean.NewBean item);

    }
}
