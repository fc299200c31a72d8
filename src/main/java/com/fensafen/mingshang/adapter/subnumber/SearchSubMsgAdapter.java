/*
 * Lists search results made of messages. Title, body and shop name each go through
 * UIUtils.findSearch with the color_ffaa00 colour and the keyword given at construction. The row
 * also shows the start of the timestamp and the shop logo. Tapping a row opens SubThanksActivity
 * with the message's pushId. The keyword has no setter, so showing results for another keyword
 * needs a new adapter.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.ui.subnumber.SubThanksActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.List;

public class SearchSubMsgAdapter extends BaseQuickAdapter<SubMsgListBean, BaseViewHolder> {

    private Context context;
    private String keyWord;

    public SearchSubMsgAdapter(Context context, @Nullable List<SubMsgListBean> data, String keyWord) {
        super(R.layout.item_search_sub_msg, data);
        this.context = context;
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubMsgListBean item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView shopName = helper.getView(R.id.shop_name);

        // All three fields use the same colour and keyword. mContext here is the context held by
        // BaseQuickAdapter, not the constructor's context field.
        tvTitle.setText(UIUtils.findSearch(mContext.getResources().getColor(R.color.color_ffaa00), item.getTitile(), keyWord));
        tvContent.setText(UIUtils.findSearch(mContext.getResources().getColor(R.color.color_ffaa00), item.getTxtBody(), keyWord));
        shopName.setText(UIUtils.findSearch(mContext.getResources().getColor(R.color.color_ffaa00), item.getShopName(), keyWord));

        // Shows only the first ten characters of getAddDateTime. The string must be at least that
        // long, or substring throws.
        helper.setText(R.id.tvTime, item.getAddDateTime().substring(0, 10));
        GlideUtil.displayImage(item.getShopLogo(), (ImageView) helper.getView(R.id.iv));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor's context starts the activity, and pushId is the only extra.
                context.startActivity(new Intent(context, SubThanksActivity.class).putExtra("pushId", item.getPushId()));
            }
        });
    }
}
