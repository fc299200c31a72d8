/*
 * Binds a list of live-broadcast entries and styles each by its state: 1 is live, 2 has not
 * started and 3 has finished. Taps are routed by the same state. A live entry opens the push
 * screen when the stored LiveId equals the entry's LiveId, and otherwise opens the player. Any
 * other state opens the details screen with the entry's RecordId.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.LiveDynamicListBean;
import com.fensafen.mingshang.ui.home.live.LiveNumberDetailsActivity;
import com.fensafen.mingshang.ui.trtc.LivePlayActivity;
import com.fensafen.mingshang.ui.trtc.LivePushActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class StarLivePicAdapter extends BaseQuickAdapter<LiveDynamicListBean, BaseViewHolder> {


    private Context context;


    public StarLivePicAdapter(Context context, @Nullable List<LiveDynamicListBean> data) {
        super(R.layout.item_starlive_pic, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final LiveDynamicListBean item) {

        helper.setText(R.id.tvTitle, item.getTitile());

        GlideUtil.displayEspImage(item.getSmallUrl(), (ImageView) helper.getView(R.id.ivFirstPic));

        // For a live entry the label is highlighted and the time line reads the live text, then "
        // · ", then the viewer count and the viewers suffix. For example, 120 viewers gives
        // "living · 120" followed by the suffix.
        if (item.getState() == 1) { //直播中
            helper.setText(R.id.tvIsLive, context.getString(R.string.living));
            ((TextView) helper.getView(R.id.tvIsLive)).setTextColor(context.getResources().getColor(R.color.color_e63782));
            helper.setText(R.id.tvTime, context.getString(R.string.living) + " · " + item.getLiveSum() + context.getString(R.string.ren_kan));
            helper.getView(R.id.rlLive).setBackgroundResource(R.drawable.shape_white_e63782_4);

        } else if (item.getState() == 2) { //未开播
            // States other than 1, 2 and 3 match no branch, so the label, time line and background
            // keep whatever a reused view showed before.
            helper.setText(R.id.tvIsLive, R.string.no_start);
            ((TextView) helper.getView(R.id.tvIsLive)).setTextColor(context.getResources().getColor(R.color.white));
            // The time line is cleared so text from an earlier bind of a reused view does not
            // remain.
            helper.setText(R.id.tvTime, "");
            helper.getView(R.id.rlLive).setBackgroundResource(R.drawable.shape_000000_white_4);

        } else if (item.getState() == 3) { //已结束
            helper.setText(R.id.tvIsLive, R.string.has_finish);
            ((TextView) helper.getView(R.id.tvIsLive)).setTextColor(context.getResources().getColor(R.color.white));
            // Only the end time is checked for null. When it is present, the begin time is
            // formatted by toTimeYYRHMPoint and the end time by toTimeHMPoint, joined by a dash,
            // then " · " and the viewer count. Without an end time only the count is shown.
            if (item.getEndDateTime() != null) {
                String time = CommonUtils.toTimeYYRHMPoint(item.getBeginDateTime()) + "—" + CommonUtils.toTimeHMPoint(item.getEndDateTime());
                helper.setText(R.id.tvTime, time + " · " + item.getLiveSum() + context.getString(R.string.ren_kan));
            } else {
                helper.setText(R.id.tvTime, item.getLiveSum() + context.getString(R.string.ren_kan));
            }
            helper.getView(R.id.rlLive).setBackgroundResource(R.drawable.shape_000000_white_4);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the same bean when the row is clicked, so the route
                // follows the state at the last bind.
                if (item.getState() == 1) {
                    String liveNumberId = SPUtils.fetchUserString(mContext, "LiveId");
                    // On the user's own live entry, both room_id and user_id are set to the stored
                    // LiveId. Viewers get the entry's LiveId as the room and the stored UserId.
                    if (liveNumberId != null && liveNumberId.equals(item.getLiveId())) {
                        Intent intent = new Intent(mContext, LivePushActivity.class)
                                .putExtra("RecordId", item.getRecordId())
                                .putExtra("room_id", String.valueOf(liveNumberId))
                                .putExtra("user_id", String.valueOf(liveNumberId))
                                .putExtra("role_type", 20);

                        context.startActivity(intent);

                    } else {
                        String userId = SPUtils.fetchUserString(mContext, "UserId");
                        Intent intent = new Intent(mContext, LivePlayActivity.class)
                                .putExtra("room_id", item.getLiveId())
                                .putExtra("RecordId", item.getRecordId())
                                .putExtra("user_id", userId)
                                .putExtra("role_type", 21);

                        context.startActivity(intent);
                    }
                } else {
                    // Reached for every state other than 1, including unknown values, and passes
                    // only the RecordId.
                    context.startActivity(new Intent(context, LiveNumberDetailsActivity.class)
                            .putExtra("RecordId", item.getRecordId()));
                }


            }
        });

    }

}
