/*
 * Binds RecommendFriendsBean items to the recommend-friend row through BaseQuickAdapter. Each row
 * shows the nickname, a localized ID label followed by the user name, and the avatar. Row and
 * add-button taps report the user's id to an optional listener.
 */
package com.fensafen.mingshang.adapter.msg;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommonFriendsAdapter extends BaseQuickAdapter<RecommendFriendsBean, BaseViewHolder> {
    public CommonFriendsAdapter(List<RecommendFriendsBean> data) {
        // Passes the row layout and data list to the base adapter, which creates the holders and
        // calls convert for each item.
        super(R.layout.item_recommend_friend, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendFriendsBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        // Builds text such as "<ID label>:<userName>" from the localized string resource.
        helper.setText(R.id.tv_content, helper.getConvertView().getContext().getString(R.string.Fensafen_ID) + ":" + item.getUserName());
        GlideUtil.displayEspImage(item.getHeadUrl(), (CircleImageView) helper.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
        TextView add = helper.getConvertView().findViewById(R.id.tv_add);
        TextView send = helper.getConvertView().findViewById(R.id.tv_send);
        // Both action buttons are hidden on every bind, so the add listener only fires if tv_add
        // is made visible elsewhere.
        send.setVisibility(View.GONE);
        add.setVisibility(View.GONE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAddClicked(item.getUserId());
                }
            }
        });
        // A tap on the whole row reports the item's user id and not its position.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClicked(item.getUserId());
                }
            }
        });

    }

    /**
     * Optional; both click handlers check it for null.
     */
    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击加号
         *
         * @param id
         */
        void onAddClicked(String id);

        /**
         * 点击条目
         *
         * @param id
         */
        void onItemClicked(String id);
    }
}
