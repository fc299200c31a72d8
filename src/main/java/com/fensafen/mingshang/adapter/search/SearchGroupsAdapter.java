/*
 * Binds searched groups to rows showing the group picture, the name with the typed search term
 * highlighted, the creation date and the member count. convert reads the EditText's text on every
 * bind, so each highlight reflects the term at the time that row was last bound. The date line is
 * blanked when the group has no addtime, so a recycled row never keeps an earlier date.
 */
package com.fensafen.mingshang.adapter.search;

import android.text.SpannableString;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.List;

/**
 * 群组名称
 *
 */
public class SearchGroupsAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {
    private List<GroupListBean> data;
    private EditText editText;
    private SpannableString endText;

    public SearchGroupsAdapter(List<GroupListBean> data, EditText editText) {
        super(R.layout.item_group_chat, data);
        this.editText = editText;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupListBean item) {
        // dontAnimate avoids a fade when a recycled row gets a new picture. icon_group_normal
        // shows until the group picture loads.
        Glide.with(holder.getConvertView().getContext())
                .load(item.getGroupImgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_group_normal)
                        .dontAnimate())
                .into((ImageView) holder.getConvertView().findViewById(R.id.iv_avatar));

        TextView tvName = (TextView) holder.getConvertView().findViewById(R.id.tv_name);


        // endText is a single field shared by all rows. It is overwritten on every bind before
        // being set on tvName, so it only ever holds the text of the row just bound.
        if (item.getGroupName() != null) {
            String name = item.getGroupName();
            if (name.isEmpty()) {
            }
            endText = CommonUtils.matcherSearchText(holder.getConvertView().getContext().getResources().getColor(R.color.color_f74940), item.getGroupName(), editText.getText().toString());
        } else {
            endText = CommonUtils.matcherSearchText(holder.getConvertView().getContext().getResources().getColor(R.color.color_f74940), item.getGroupName(), editText.getText().toString());
        }
        tvName.setText(endText);

        // Only the text before the first space is kept, so a date followed by a time shows just
        // the date. When addtime is null, tv_time is cleared.
        if (item.getAddtime() != null) {
            holder.setText(R.id.tv_time, mContext.getString(R.string.creation_date) + item.getAddtime().split(" ")[0]);
        } else {
            holder.setText(R.id.tv_time, "");
        }

        // The member count is wrapped in brackets, for example 12 members becomes "(12)".
        holder.setText(R.id.tv_num, "(" + item.getPeopleNum() + ")");

    }
}
