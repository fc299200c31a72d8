/*
 * Lists recommended friends with an avatar, a nickname and a user-name line, and shows either an
 * add button or a sent label, chosen by isSend. Taps on the add button and on the whole row pass
 * the item's user id to the OnItemClickListener, if one is set.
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

public class RecommendFriendsAdapter extends BaseQuickAdapter<RecommendFriendsBean,BaseViewHolder>{

    private OnItemClickListener clickListener;

    public RecommendFriendsAdapter(List<RecommendFriendsBean> data) {
        super(R.layout.item_recommend_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendFriendsBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        // The second line is the VIA_ID string followed by a colon and the user name; for a
        // resource text R and a user name abc it reads R:abc.
        helper.setText(R.id.tv_content, helper.getConvertView().getContext().getString(R.string.VIA_ID)+":"+item.getUserName());
        GlideUtil.displayEspImage(item.getHeadUrl(), (CircleImageView) helper.getView(R.id.iv_avatar),R.drawable.pic_touxiang_normal);

        TextView tvAdd = (TextView) helper.getConvertView().findViewById(R.id.tv_add);
        TextView tvSend = (TextView) helper.getConvertView().findViewById(R.id.tv_send);
        // Both views are set in each branch because recycled rows keep their previous visibility,
        // so exactly one of the two ends up shown.
        if(item.isSend()){
            tvSend.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
        }else{
            tvSend.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on every bind, so a recycled row reports the current item's
        // user id and not the one it showed before.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!= null){
                    clickListener.onAddClicked(item.getUserId());
                }
            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.onItemClicked(item.getUserId());
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener{
        void onItemClicked(String userId);
        void onAddClicked(String userId);
    }
}
