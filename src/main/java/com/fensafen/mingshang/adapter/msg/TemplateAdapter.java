/*
 * Binds stored circle templates to item_template rows with a name, a product count and the first
 * image. Row, edit and delete clicks go to one public OnItemClickListener with the layout position
 * and the template id. Empty names are filled in on the bean itself during binding.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBCircleTemplate;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<DBCircleTemplate, BaseViewHolder> {

    public TemplateAdapter(@Nullable List<DBCircleTemplate> data) {
        super(R.layout.item_template, data);
    }

    @Override
protected void convert(final BaseViewHolder helper, final DBCircleTemplate item) {
        // The generated name is written back to the item, so the template at row 0 keeps the
        // Template text followed by 1 on later binds.
        if (item.getTemplateName().isEmpty()){
            item.setTemplateName(mContext.getResources().getString(R.string.Template)+(helper.getLayoutPosition()+1));
        }
        helper.setText(R.id.tv_name, item.getTemplateName());
        String[] goodsUrlList = new String[]{};
        // A blank goodsUrl counts as zero products; otherwise each comma-separated entry counts,
        // so a,b,c gives 3.
        if (item.getGoodsUrl().trim().length() > 0) {
            goodsUrlList = item.getGoodsUrl().split(",");
        }
        // The literal s% in the resource text is replaced with the product count.
        helper.setText(R.id.tv_product, mContext.getResources().getString(R.string.there_are_s_products).replace("s%",goodsUrlList.length+""));
        String[] arr = item.getImgUrls().split(",");
        // split drops trailing empty strings, so a value made only of commas gives no elements and
        // no image load, while an empty string gives one empty element.
        if (arr.length > 0) {
            GlideUtil.displayEspImage(arr[0], (ImageView) helper.getView(R.id.iv), 0);
        }
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(helper.getLayoutPosition(),item.getId());
                }
            }
        });

        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEdit(helper.getLayoutPosition(),item.getId());
                }
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDeleted(helper.getLayoutPosition(),item.getId());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClicked(int position,long id);
        void onItemEdit(int position,long id);
        void onItemDeleted(int position,long id);
    }
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
