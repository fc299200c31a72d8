/*
 * Shows recommended anchor cards. Each card has the avatar, an online badge and label, the video
 * fee per minute, the name, the signature, a sex icon and a follow heart. Tapping the card opens
 * AnchorMainActivity with the anchor's id, and tapping the heart reports the row position to the
 * listener given to setOnPraiseClickListener. The adapter never changes isIsFollow itself, so the
 * heart changes only after the data has been updated and the row rebound.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.ui.chat.secret.AnchorMainActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SecretChatRecommendAdapter extends BaseQuickAdapter<AnchorListBean, BaseViewHolder> {
    private Context context;

    public SecretChatRecommendAdapter(Context context, @Nullable List<AnchorListBean> data) {
        super(R.layout.item_secret_chat_recommend, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AnchorListBean item) {
        GlideUtil.displayImage(item.getHeadUrl(), (ImageView) helper.getView(R.id.iv_head));
        // The online flag drives both the badge background and its text, so the two always agree.
        helper.getView(R.id.rl_online_state).setBackgroundResource(item.isOnlineStatus()?R.drawable.shape_5a323c_circle_8:R.drawable.shape_909090_8);
        helper.setText(R.id.tv_online_state,item.isOnlineStatus()?context.getString(R.string.onLine):context.getString(R.string.offline));
        // The fee number is followed directly by the coin_min text, so a fee of 10 shows "10"
        // followed by that text.
        helper.setText(R.id.tvPrice,item.getVideoFee()+context.getString(R.string.coin_min));
        helper.setText(R.id.tvName,item.getAnchorName());
        helper.setText(R.id.tv_sign,item.getSignature());
        ((ImageView)helper.getView(R.id.ivSex)).setBackgroundResource(item.getSex()==1?R.mipmap.icon_male_michat:R.mipmap.icon_female_michat);
        ((ImageView)helper.getView(R.id.ivCollect)).setBackgroundResource(item.isIsFollow() ? R.mipmap.btn_love_michat_selected : R.mipmap.btn_love_michat_default);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the context inherited from BaseQuickAdapter, while the binding code
                // above uses the constructor's context.
                mContext.startActivity(new Intent(mContext, AnchorMainActivity.class).putExtra("id", item.getId()));
            }
        });
        ((ImageView)helper.getView(R.id.ivCollect)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The position is read when the tap happens, so it follows the row if rows
                    // have moved since binding.
                    clickListener.onCollectClick(helper.getPosition());
                }
            }
        });
    }

    public void setOnPraiseClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public interface OnItemClickListener {
        void onCollectClick(int position);
    }

    /**
     * While this is null, taps on the heart are ignored, but taps on the card still open the
     * anchor page.
     */
    public OnItemClickListener clickListener;
}
