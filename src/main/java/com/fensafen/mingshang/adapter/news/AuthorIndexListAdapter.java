/*
 * Renders an author's article feed in three layouts chosen by item type: text only, one picture,
 * or a three-column grid of pictures. Each entry is an AuthorIndexItem holding a list of
 * AuthorIndexBean, and convert picks the bean at the row's position within that list, subtracting
 * one when a header is present. All three layouts fill title, source and a formatted add time. The
 * one-picture layout also loads the main figure, and the grid layout builds a nested
 * AuthorIndexMorePicsAdapter from the bean's file list.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.AuthorIndexBean;
import com.fensafen.mingshang.bean.news.AuthorIndexItem;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AuthorIndexListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type codes; each is mapped to a layout in the constructor and must match what the
     * entries return from getItemType.
     */
    public final static int TYPE_TEXT = 1;
    public final static int TYPE_ONE_PIC = 2;
    public final static int TYPE_MORE_PICS = 3;

    public AuthorIndexListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.item_news_text);
        addItemType(TYPE_ONE_PIC, R.layout.item_news_one_pics);
        addItemType(TYPE_MORE_PICS, R.layout.item_news_more_pics);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Index into the entry's data list, offset for a header row; for example, layout position
        // 3 with a header gives index 2.
        int position;
        List<AuthorIndexBean> data;
        if (getHeaderLayoutCount() >0 ){
            position = helper.getLayoutPosition()-1;
        }else{
            position = helper.getLayoutPosition();
        }
        // There is no default branch, so an entry whose type is none of the three codes is left
        // unfilled.
        switch (item.getItemType()) {
            case TYPE_TEXT:
                data = ((AuthorIndexItem) item).getData();
                helper.setText(R.id.tv_title, data.get(position).getTitle());
                helper.setText(R.id.tv_source, data.get(position).getSource());
                // The raw add time is parsed by CommonUtils.getTime and then formatted for display
                // by getStandardDate using the context.
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data.get(position).getAddtime())));
                break;

            case TYPE_ONE_PIC:
                data = ((AuthorIndexItem) item).getData();
                // Loads the main figure, with icon_default_100x100 as the default image.
                GlideUtil.displayEspImage(data.get(position).getMainFigure(), (ImageView) helper.getView(R.id.iv),R.drawable.icon_default_100x100);
                helper.setText(R.id.tv_title, data.get(position).getTitle());
                helper.setText(R.id.tv_source, data.get(position).getSource());
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data.get(position).getAddtime())));
                break;

            case TYPE_MORE_PICS:
                data = ((AuthorIndexItem) item).getData();
                helper.setText(R.id.tv_title, data.get(position).getTitle());
                helper.setText(R.id.tv_source, data.get(position).getSource());
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data.get(position).getAddtime())));
                RecyclerView recyclerView = helper.getView(R.id.rv);
                // A new nested adapter and grid layout manager are created on every bind, so a
                // recycled row always shows the current bean's files.
                AuthorIndexMorePicsAdapter adapter = new AuthorIndexMorePicsAdapter(data.get(position).getFileList());
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(adapter);
                break;
        }
    }
}
