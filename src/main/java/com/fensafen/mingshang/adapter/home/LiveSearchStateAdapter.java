/*
 * Shows search results as live-user rows with an online badge and routes taps by live state. A
 * state of 1 shows the live label on one background, and any other state shows the offline label
 * on another. On tap, a live room opens the push screen when the stored LiveId matches the room's
 * live id, and the play screen otherwise. Rooms that are not live open the details page.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.KeywordSearchBean;
import com.fensafen.mingshang.ui.home.live.StarLiveDetailsInfoActivity;
import com.fensafen.mingshang.ui.trtc.LivePlayActivity;
import com.fensafen.mingshang.ui.trtc.LivePushActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class LiveSearchStateAdapter   extends BaseQuickAdapter<KeywordSearchBean, BaseViewHolder> {

    public LiveSearchStateAdapter(@Nullable List<KeywordSearchBean> data) {
        super(R.layout.item_live_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KeywordSearchBean item) {
        helper.setText(R.id.tvName, item.getTitile());
        helper.setText(R.id.tvPersonNum, item.getLiveSum() + "");
        GlideUtil.displayEspImage(item.getSmallUrl(), (ImageView) helper.getView(R.id.ivHead));

        // Only exactly 1 counts as live; any other value, such as 0 or 2, is shown offline and
        // opens details on tap.
        if (item.getState() == 1) {
            helper.setText(R.id.tv_online_state, "直播中");
            helper.getView(R.id.rl_online_state).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_5a323c_circle_8));
        } else {
            helper.setText(R.id.tv_online_state, "离线");
            helper.getView(R.id.rl_online_state).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_909090_8));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getState() == 1) {//直播中
                    String liveId = SPUtils.fetchUserString(mContext, "LiveId");
                    String userId = SPUtils.fetchUserString(mContext, "UserId");
                    // A missing stored LiveId fails the null check, so that user always gets the
                    // play screen.
                    if (liveId != null && liveId.equals(item.getLiveId())) {//用户自播
                        Intent intent = new Intent(mContext, LivePushActivity.class);
                        intent.putExtra("room_id", "" + item.getLiveId());
                        intent.putExtra("RecordId", item.getRecordId());
                        intent.putExtra("user_id", item.getLiveId() + "");
                        // role_type 20 with the room id as user_id on the push path, versus 21
                        // with the stored UserId on the play path.
                        intent.putExtra("role_type", 20);
                        mContext.startActivity(intent);
                    } else {// 用户播放
                        Intent intent = new Intent(mContext, LivePlayActivity.class);
                        intent.putExtra("room_id", "" + item.getLiveId());
                        intent.putExtra("RecordId", item.getRecordId());
                        intent.putExtra("user_id", userId);
                        intent.putExtra("role_type", 21);
                        mContext.startActivity(intent);
                    }
                } else {//非直播中
                    // The details page receives the live id under the key RoomId.
                    mContext.startActivity(new Intent(mContext, StarLiveDetailsInfoActivity.class).putExtra("RoomId", item.getLiveId()));
                }

            }
        });
    }
}
