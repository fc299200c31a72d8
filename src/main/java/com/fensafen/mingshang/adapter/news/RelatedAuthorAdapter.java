/*
 * Lists other news by the same author as rows with a rounded thumbnail, title, source and comment
 * count. Tapping a row opens the news details screen for that item.
 */
package com.fensafen.mingshang.adapter.news;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.NewsDetailsBean;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.CenterCropRoundCornerTransform;

import java.util.List;

public class RelatedAuthorAdapter extends BaseQuickAdapter<NewsDetailsBean.AuthorRelevantNewListBean,BaseViewHolder> {

    public RelatedAuthorAdapter(List<NewsDetailsBean.AuthorRelevantNewListBean> data) {
        super(R.layout.item_related_news,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsDetailsBean.AuthorRelevantNewListBean item) {
        // The thumbnail is center-cropped with corners rounded by 4 dp, converted to pixels
        // through UIUtils.dp2px. The default image is shown while it loads.
        Glide.with(mContext).load(item.getMainFigure()).apply(new RequestOptions().placeholder(R.drawable.icon_default_100x100).transform(new CenterCropRoundCornerTransform(UIUtils.dp2px(4)))).into((ImageView) helper.getView(R.id.iv_logo));//缩略图
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_from,item.getSource());
        helper.setText(R.id.tv_comment,item.getCommentNum()+"");
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewsDetailsActivity.class);
                // The news id is sent as a string under "newsId", and the main figure URL under
                // "imgurl".
                intent.putExtra("newsId", item.getNewId()+"");
                intent.putExtra("imgurl",item.getMainFigure());
                mContext.startActivity(intent);
            }
        });
        // setVisible hides the view without removing it, so the last row keeps the divider's space
        // but draws no line.
        helper.setVisible(R.id.divider,helper.getLayoutPosition()!=mData.size()-1);
    }
}
