/*
 * Shows video search results as multi-type rows, with only TYPE_TEXT registered. Each entity is a
 * VideoAdItem that holds a list, and the row reads from that list the entry at its own adjusted
 * row index.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.videoad.VideoAdItem;
import com.fensafen.mingshang.bean.videoad.VideoAdListBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class VideoAdvSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The only view type given a layout in the constructor; rows of any other type fall to the
     * default branch.
     */
    public static final int TYPE_TEXT = 1;

    public VideoAdvSearchAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.item_video_adv_search);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // Layout position counts the header row, so one is subtracted when a header exists. With a
        // header, the row at layout position 3 reads list index 2.
        int position;
        if (getHeaderLayoutCount() > 0) {
            position = holder.getLayoutPosition() - 1;
        } else {
            position = holder.getLayoutPosition();
        }

        switch (item.getItemType()) {
            case TYPE_TEXT:
                // The entity's own list is indexed by row position, so each VideoAdItem's list
                // must reach at least that index.
                List<VideoAdListBean> list = ((VideoAdItem) item).getData();
                holder.setText(R.id.tvContent, list.get(position).getVideoTitle());
                holder.setText(R.id.tvTime, CommonUtils.getVideoTime(list.get(position).getDuratTime()));
                Log.e("sxsaxcsacsac", "time = "+ list.get(position).getDuratTime());
                // mContext here comes from the library base class, since this adapter keeps no
                // context of its own.
                holder.setText(R.id.tvClickNum, list.get(position).getPlayNum() + " " + mContext.getResources().getString(R.string.click));
                GlideUtil.displayEspImage(list.get(position).getVideoImg(),
                        (ImageView) holder.getView(R.id.image), R.drawable.nim_default_img);
                break;
            // Unregistered types draw nothing.
            default:
                break;
        }
    }
}
