/*
 * Binds friend request rows with the name, the message, the avatar, and either an accept button or
 * an added label. A row whose message is empty gets a greeting built from the i_am string plus the
 * nickname. Button taps and row taps go to the one OnAcceptClickListener registered with
 * setOnAcceptClickListener, which must be set before any row is tapped.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.NewFriendsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewFriendsAdapter extends BaseQuickAdapter<NewFriendsBean, BaseViewHolder> {


    /**
     * Receiver for both click kinds; the handlers in convert call it directly, so it must be set
     * before user interaction.
     */
    public OnAcceptClickListener onAcceptClickListener;
    private List<NewFriendsBean> list;

    public interface OnAcceptClickListener {
        /**
         * status is the raw statusId, and currentIndex is the row's layout position at the moment
         * of the tap.
         */
        void onAcceptClicked(String userId, int status, int currentIndex);

        /**
         * hasAccepted is true when statusId is 2, and content is the text shown on screen,
         * including the greeting fallback.
         */
        void onItemClicked(String userId, int sourceId, boolean hasAccepted, String content);
    }

    public NewFriendsAdapter(@Nullable List<NewFriendsBean> data) {
        super(R.layout.item_new_friend, data);
        this.list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewFriendsBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        // An empty message is replaced by the localized i_am text followed by the nickname.
        helper.setText(R.id.tv_content, item.getMsgContent().equals("") ? mContext.getString(R.string.i_am) + item.getNickName() : item.getMsgContent());
        GlideUtil.displayEspImage(item.getHeadUrl(),
                (CircleImageView) helper.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
        // Status 2 means already added; any other status offers the accept button.
        if (item.getStatusId() == 2) {
            helper.setVisible(R.id.tv_accept, false);
            helper.setVisible(R.id.tv_added, true);
        } else {
            helper.setVisible(R.id.tv_accept, true);
            helper.setVisible(R.id.tv_added, false);
        }

        final TextView tvAccept = (TextView) helper.getConvertView().findViewById(R.id.tv_accept);
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAcceptClickListener.onAcceptClicked(item.getUserId(), item.getStatusId(), helper.getLayoutPosition());
            }
        });

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAcceptClickListener.onItemClicked(item.getUserId(), item.getSourceId(), item.getStatusId() == 2, ((TextView) helper.getView(R.id.tv_content)).getText().toString());
            }
        });
    }

    public void setOnAcceptClickListener(OnAcceptClickListener onAcceptClickListener) {
        this.onAcceptClickListener = onAcceptClickListener;
    }
}
