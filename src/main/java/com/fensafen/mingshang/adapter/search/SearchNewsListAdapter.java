/*
 * Shows news search results in three row layouts: text only, text with one picture, and text with
 * a picture grid. The layout is chosen by each entity's item type through addItemType. Each entity
 * is cast to a SearchNewsItem holding a list of news beans. convert takes the bean at the row's
 * own position within that list, so each item's list must reach at least as far as the row it sits
 * in. Multi-picture rows build a nested three-column picture grid from the bean's file list.
 */
package com.fensafen.mingshang.adapter.search;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsSearchMorePicsAdapter;
import com.fensafen.mingshang.bean.news.SearchNewsBean;
import com.fensafen.mingshang.bean.news.SearchNewsItem;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * 搜索-资讯
 *
 */
public class SearchNewsListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 只有文字
     */
    public static final int TYPE_TEXT = 1;
    /**
     * 文字+一张图
     */
    public static final int TYPE_ONE_PIC = 2;
    /**
     * 文字+多张图
     */
    public static final int TYPE_MORE_PICS = 3;

    /**
     * Each type constant is tied to its layout here, and getItemType on each entity selects which
     * layout a row inflates.
     */
    public SearchNewsListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.item_news_text);
        addItemType(TYPE_ONE_PIC, R.layout.item_news_one_pics);
        addItemType(TYPE_MORE_PICS, R.layout.item_news_more_pics);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // 有头部时位置减一
        int layoutPosition;
        // Any header count above zero shifts the index by exactly one. For example, with a header
        // the row at layout position 3 reads bean index 2; without headers it reads index 3.
        if (getHeaderLayoutCount() > 0) {
            layoutPosition = helper.getLayoutPosition() - 1;
        } else {
            layoutPosition = helper.getLayoutPosition();
        }

        switch (item.getItemType()) {
            case TYPE_TEXT:
                // The bean is fetched from the item's own list at layoutPosition, so that list
                // needs at least layoutPosition + 1 entries.
                List<SearchNewsBean.NewsBean> textDatas = ((SearchNewsItem) item).getData();
                helper.setText(R.id.tv_title, textDatas.get(layoutPosition).getTitle());
                helper.setText(R.id.tv_source, textDatas.get(layoutPosition).getSource());
                // The raw addtime is first converted by CommonUtils.getTime and then formatted for
                // display by getStandardDate using the context.
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(textDatas.get(layoutPosition).getAddtime())));
                break;
            case TYPE_ONE_PIC:
                List<SearchNewsBean.NewsBean> onePicDatas = ((SearchNewsItem) item).getData();
                GlideUtil.displayEspImage(onePicDatas.get(layoutPosition).getMainFigure(), (ImageView) helper.getView(R.id.iv), R.drawable.nim_default_img);
                helper.setText(R.id.tv_title, onePicDatas.get(layoutPosition).getTitle());
                helper.setText(R.id.tv_source, onePicDatas.get(layoutPosition).getSource());
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(onePicDatas.get(layoutPosition).getAddtime())));
                break;
            case TYPE_MORE_PICS:
                List<SearchNewsBean.NewsBean> moreTextDatas = ((SearchNewsItem) item).getData();
                helper.setText(R.id.tv_title, moreTextDatas.get(layoutPosition).getTitle());
                helper.setText(R.id.tv_source, moreTextDatas.get(layoutPosition).getSource());
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(moreTextDatas.get(layoutPosition).getAddtime())));

                RecyclerView rvPics = helper.getView(R.id.rv);
                // A new nested adapter and GridLayoutManager are set on every bind, so a recycled
                // row always shows its current bean's pictures in rows of three. For example, five
                // pictures fill one row and two cells of the next.
                NewsSearchMorePicsAdapter picsAdapter = new NewsSearchMorePicsAdapter(moreTextDatas.get(layoutPosition).getFileList());
                rvPics.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvPics.setAdapter(picsAdapter);
                break;
        }
    }
}
