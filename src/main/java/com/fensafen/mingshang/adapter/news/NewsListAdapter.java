/*
 * Renders the news feed in four layouts chosen by item type: text, one picture, a three-column
 * picture grid, and a one-picture sport item that reuses the one-picture layout. Entries are
 * either NewsItem, holding NewsListBean.NewsBean, or NewsSportItem, holding SportInformationBean.
 * convert indexes the entry's list by row position, minus one when a header exists. Each layout
 * fills the title and a time from CommonUtils.languageToTime and hides the divider on the list's
 * last index, and the news types also show the source. The grid layout builds a nested
 * NewsMorePicsAdapter and hands its touches to the row.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.NewsItem;
import com.fensafen.mingshang.bean.news.NewsListBean;
import com.fensafen.mingshang.bean.news.NewsSportItem;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Type codes; TYPE_ONE_SPORT_PIC shares item_news_one_pics with TYPE_ONE_PIC but reads sport
     * beans.
     */
    public final static int TYPE_TEXT = 1;
    public final static int TYPE_ONE_PIC = 2;
    public final static int TYPE_MORE_PICS = 3;
    public final static int TYPE_ONE_SPORT_PIC = 4;

    public NewsListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.item_news_text);
        addItemType(TYPE_ONE_PIC, R.layout.item_news_one_pics);
        addItemType(TYPE_MORE_PICS, R.layout.item_news_more_pics);
        addItemType(TYPE_ONE_SPORT_PIC, R.layout.item_news_one_pics);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        int position;
        List<NewsListBean.NewsBean> data;
        // Header offset: with a header, layout position 1 maps to index 0.
        if(getHeaderLayoutCount() > 0){
            position = helper.getLayoutPosition() - 1;
        }else{
            position = helper.getLayoutPosition();
        }
        switch (item.getItemType()) {
            case TYPE_TEXT:
                data = ((NewsItem) item).getData();
                helper.setText(R.id.tv_title, data.get(position).getTitle());
                helper.setText(R.id.tv_source, data.get(position).getSource());
                helper.setText(R.id.tv_time, CommonUtils.languageToTime(data.get(position).getAddtime()));
                // The divider is gone only at the last index; with 10 beans, index 9 hides it and
                // indexes 0 to 8 show it.
                helper.setGone(R.id.divider, position == data.size() -1 ? false : true);
                break;

            case TYPE_ONE_PIC:
                data = ((NewsItem) item).getData();
                // Uses the two-argument displayEspImage, so no default image is passed here,
                // unlike the other adapters.
                GlideUtil.displayEspImage(data.get(position).getMainFigure(), (ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.tv_title, data.get(position).getTitle());
                helper.setText(R.id.tv_source, data.get(position).getSource());
                helper.setText(R.id.tv_time, CommonUtils.languageToTime(data.get(position).getAddtime()));
                helper.setGone(R.id.divider, position == data.size() -1 ? false : true);
                break;

            case TYPE_MORE_PICS:
                data = ((NewsItem) item).getData();
                helper.setText(R.id.tv_title, data.get(position).getTitle());
                helper.setText(R.id.tv_source, data.get(position).getSource());
                helper.setText(R.id.tv_time, CommonUtils.languageToTime(data.get(position).getAddtime()));
                RecyclerView recyclerView = helper.getView(R.id.rv);
                // A new nested adapter is built on each bind, so a recycled row shows the current
                // bean's files.
                NewsMorePicsAdapter adapter = new NewsMorePicsAdapter(data.get(position).getFileList());
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(adapter);
                helper.setGone(R.id.divider, position == data.size() -1 ? false : true);
                // forward touches on the picture grid to the item view
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returns whatever the item view's own touch handling returns; a true
                        // result stops the grid from handling the event itself, so taps on the
                        // pictures act on the row.
                        return helper.itemView.onTouchEvent(event);
                    }
                });
                break;

            case TYPE_ONE_SPORT_PIC:
                // Sport beans carry image, title and addDateTime but no source, so tv_source is
                // not set for this type.
                List<SportInformationBean> list = ((NewsSportItem)item).getData();
                GlideUtil.displayEspImage(list.get(position).getImage(), (ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.tv_title, list.get(position).getTitle());
                helper.setText(R.id.tv_time, CommonUtils.languageToTime(list.get(position).getAddDateTime()));
                helper.setGone(R.id.divider, position == list.size() -1 ? false : true);
                break;
        }
    }
}
