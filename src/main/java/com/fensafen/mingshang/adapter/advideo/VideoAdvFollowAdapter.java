/*
 * Shows a list of followed video ads, each with its title, play count, formatted duration and
 * cover image. A tap on the delete icon or on the bottom area reports the row's position and its
 * bean to the OnLinkItemClickListener. While no listener is set, both taps do nothing.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class VideoAdvFollowAdapter extends BaseQuickAdapter<CollectionListBean.StarVideoAdvBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Optional. Each click handler checks it for null before calling it, so it can be set before
     * or after the data is shown.
     */
    private OnLinkItemClickListener onLinkItemClickListener;

    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        this.onLinkItemClickListener = onLinkItemClickListener;
    }

    /**
     * Each row inflates item_my_follow_videoad. The context is kept only to read the "click"
     * string resource.
     */
    public VideoAdvFollowAdapter(Context context, @Nullable List<CollectionListBean.StarVideoAdvBean> data) {
        super(R.layout.item_my_follow_videoad, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionListBean.StarVideoAdvBean item) {
        helper.setText(R.id.tvContent, item.getVideoTitle());
        // The play count is followed by a space and the localized "click" word, for example "120 "
        // plus that word.
        helper.setText(R.id.tvClickNum, item.getPlayNum() + " " + mContext.getResources().getString(R.string.click));
        // The raw duration value is formatted by CommonUtils.getVideoTime before it is shown.
        helper.setText(R.id.tvTime, CommonUtils.getVideoTime(item.getDuratTime()));
        // nim_default_img is passed as the fallback image for the cover.
        GlideUtil.displayEspImage(item.getVideoImg(), (ImageView) helper.getView(R.id.image), R.drawable.nim_default_img);
        // The position is read at tap time, so it follows the row if items are removed above it.
        helper.getView(R.id.ivDeleted).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLinkItemClickListener != null) {
                    onLinkItemClickListener.onDeletedItem(helper.getPosition(), item);
                }
            }
        });
        // Tapping the bottom area reports an open action, separate from the delete icon.
        helper.getView(R.id.ll_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLinkItemClickListener != null) {
                    onLinkItemClickListener.onLinkItemClick(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnLinkItemClickListener {// 监听
        void onDeletedItem(int position, CollectionListBean.StarVideoAdvBean item);

        void onLinkItemClick(int position, CollectionListBean.StarVideoAdvBean item);
    }

}
