/*
 * Shows news items as cards with author, title and a main image loaded through GlideUtil. A tap
 * sends the position and item to the listener, if one is set. The first card shows a left edge
 * line. The last card, judged by the count given to setDataSize rather than the data list, shows a
 * right edge line.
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

public class NesListAdapter extends BaseQuickAdapter<HomeBean.NewInfoBean,BaseViewHolder> {
    private Context mContext;
    private OnNesItemClickListener onNesItemClickListener;
    /**
     * Defaults to 0, which makes the last-card test compare against -1. No card then shows the
     * right line until setDataSize is called.
     */
    private int dataSize;

    public void setOnNesItemClickListener(OnNesItemClickListener onNesItemClickListener) {
        this.onNesItemClickListener = onNesItemClickListener;
    }

    public NesListAdapter(Context context, @Nullable List<HomeBean.NewInfoBean> data) {
        super(R.layout.item_home_news, data);
        this.mContext = context;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.NewInfoBean item) {
        helper.setText(R.id.tvNewsResource, item.getAuthor());
        helper.setText(R.id.tvNesTitle, item.getTitle());
        ImageView image = helper.getView(R.id.ivNews);
        GlideUtil.displayEspImage(item.getMainFigure(), image);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNesItemClickListener != null) {
                    onNesItemClickListener.onNesItemClick(helper.getPosition(), item);
                }
            }
        });
        // With dataSize 3, card 0 gets the left line, card 2 gets the right line, and card 1 gets
        // neither. Both lines are set on every bind so that recycled cards are reset.
        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize - 1 ? View.VISIBLE : View.GONE);
    }

    public interface OnNesItemClickListener {
        void onNesItemClick(int pos, HomeBean.NewInfoBean newItem);
    }
}
