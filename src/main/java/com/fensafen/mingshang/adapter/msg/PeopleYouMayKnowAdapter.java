/*
 * Shows recommended people as an avatar and a nickname. Each row tap passes that person's user id
 * to an optional listener set through setOnItemClickListener.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PeopleYouMayKnowAdapter extends BaseQuickAdapter<RecommendFriendsBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClicked(String userId);
    }

    /**
     * Optional receiver for row taps; while it is null, taps do nothing.
     */
    private PeopleYouMayKnowAdapter.OnItemClickListener clickListener;

    public void setOnItemClickListener(PeopleYouMayKnowAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public PeopleYouMayKnowAdapter(@Nullable List<RecommendFriendsBean> data) {
        super(R.layout.item_people_you_may_know, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendFriendsBean item) {
        // The default avatar drawable is given to GlideUtil along with the head URL.
        GlideUtil.displayEspImage(item.getHeadUrl(),
                (CircleImageView) helper.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
        helper.setText(R.id.tv_name, item.getNickName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter work before a listener is set or after it is
                // cleared.
                if(clickListener != null) {
                    clickListener.onItemClicked(item.getUserId());
                }
            }
        });
    }
}
