/*
 * Binds each PopupNewsListBean into item_news_nav_list and sets only its title; taps go to whoever
 * registers a listener on the adapter.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.PopupNewsListBean;

import java.util.List;

/**
 * 消息页底部弹出的新闻列表: one title per row; the page opens the article on a tap.
 */
public class NewsNavListAdapter extends BaseQuickAdapter<PopupNewsListBean, BaseViewHolder> {

    public NewsNavListAdapter(@Nullable List<PopupNewsListBean> data) {
        super(R.layout.item_news_nav_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopupNewsListBean item) {
        // The row text is the bean's title, set again on every bind of a recycled row.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
