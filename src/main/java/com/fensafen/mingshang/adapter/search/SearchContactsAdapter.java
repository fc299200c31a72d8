/*
 * Lists friend contacts found by a search, each row showing the avatar and nickname. convert binds
 * every row and hides the add button that the shared contact row layout contains. A tap anywhere
 * on the row sends the friend's user id, as text, and the user name to the listener set through
 * setOnSearchItemClickListener. If no listener has been set, the tap is ignored.
 */
package com.fensafen.mingshang.adapter.search;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.FriendListBean;

import java.util.List;

public class SearchContactsAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {
    private List<FriendListBean> data;
    private EditText editText;
    private SpannableString endText;
    private OnSearchItemClickListener onSearchItemClickListener;

    public SearchContactsAdapter(List<FriendListBean> data, EditText editText) {
        super(R.layout.item_friend_contacts, data);
        this.editText = editText;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final FriendListBean item) {
        // dontAnimate skips Glide's cross-fade, so a recycled row switches from the placeholder
        // avatar to the loaded one without a fade.
        Glide.with(holder.getConvertView().getContext())
                .load(item.getHeadUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pic_touxiang_normal)
                        .dontAnimate())
                .into((ImageView) holder.getConvertView().findViewById(R.id.iv_avatar));

        TextView tvName = (TextView) holder.getConvertView().findViewById(R.id.tv_nickname);
        tvName.setText(item.getNickName());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchItemClickListener != null) {
                    // Concatenating with an empty string turns the id into its text form, for
                    // example 1024 becomes "1024", whatever numeric type getUserId returns.
                    onSearchItemClickListener.onSearchItemClick("" + item.getUserId(), item.getUserName());
                }
            }
        });
        // Search results reuse item_friend_contacts, whose add button is hidden on every bind, so
        // a recycled row never shows it.
        holder.setVisible(R.id.tv_add, false);

    }

    /**
     * 点击条目的事件
     */
    public interface OnSearchItemClickListener {
        void onSearchItemClick(String id, String userName);
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

}
