/*
 * Binds sport news entries to a single-image list row. The base adapter calls convert for each
 * visible row, which loads the image, fills the title, source name and formatted time, and
 * attaches a click handler. The handler passes the row's layout position and the entry's numeric
 * id to the listener registered through setOnItemClickListener. A click made while no listener is
 * registered does nothing.
 */
package com.fensafen.mingshang.adapter.news;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * 体育-资讯
 *
 */
public class SportInformationAdapter extends BaseQuickAdapter<SportInformationBean, BaseViewHolder> {

    public OnItemClickListener clickListener;

    public SportInformationAdapter(List<SportInformationBean> data) {
        super(R.layout.item_news_one_pics, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SportInformationBean item) {

        int headerLayoutCount = getHeaderLayoutCount();
        int layoutPosition = helper.getLayoutPosition() - headerLayoutCount;

        // Loading goes through GlideUtil, so placeholder and caching behaviour come from that
        // helper rather than from this adapter.
        GlideUtil.displayEspImage(item.getImage(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_source, item.getName());
        helper.setText(R.id.tv_time, CommonUtils.languageToTime(item.getAddDateTime()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays current after rows move. It is the raw layout position, which still counts
                // any header rows.
                if (clickListener != null)
                    clickListener.onItemClicked(helper.getLayoutPosition(), item.getId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClicked(int layoutPosition, int contentId);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
