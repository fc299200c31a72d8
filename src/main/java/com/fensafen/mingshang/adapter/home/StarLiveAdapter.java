/*
 * Lists current live broadcasts with title, online count and cover image, and opens a broadcast
 * when its row is tapped. A logged-in user whose stored LiveId matches the item's room id gets the
 * push screen with role_type 20. Other logged-in users get the play screen with role_type 21, and
 * logged-out users are sent to the login screen.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.LiveCurrentBean;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.trtc.LivePlayActivity;
import com.fensafen.mingshang.ui.trtc.LivePushActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

/**
 * 明星直播
 */
public class StarLiveAdapter extends BaseQuickAdapter<LiveCurrentBean, BaseViewHolder> {
    private Context context;
    private boolean isLimit;

    public StarLiveAdapter(Context context, boolean isLimit, @Nullable List<LiveCurrentBean> data) {
        super(R.layout.item_star_live, data);
        this.context = context;
        this.isLimit = isLimit;
    }


    @Override
    protected void convert(BaseViewHolder helper, final LiveCurrentBean item) {

        // The top block appears only above the first row. It is set both ways because RecyclerView
        // reuses row views, and a reused first-row view would otherwise keep it visible.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.rlTop).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rlTop).setVisibility(View.GONE);
        }


        helper.setText(R.id.tvName, item.getTitile());
        // The count is concatenated with "" to make it text. A bare int would be taken by setText
        // as a string resource id.
        helper.setText(R.id.tvPersonNum, item.getOnlineNum() + "");
        GlideUtil.displayEspImage(item.getBigUrl(), (ImageView) helper.getView(R.id.ivHead));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the stored isLogin flag, which defaults to false, so a missing value sends
                // the user to the login screen.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    String userId = SPUtils.fetchUserString(mContext, "UserId");
                    String liveNumberId = SPUtils.fetchUserString(mContext, "LiveId");
                    // The null check guards the stored LiveId. If the item's room id equals it,
                    // the user is the broadcaster and opens the push screen; otherwise the user
                    // watches as a viewer with the stored UserId.
                    if (liveNumberId != null && item.getRoomId().equals(liveNumberId)) {
                        Intent intent = new Intent(mContext, LivePushActivity.class)
                                .putExtra("room_id", item.getRoomId() + "")
                                .putExtra("RecordId", item.getRecordId())
                                .putExtra("user_id", userId)
                                .putExtra("role_type", 20);

                        context.startActivity(intent);

                    } else {
                        Intent intent = new Intent(mContext, LivePlayActivity.class)
                                .putExtra("room_id", item.getRoomId() + "")
                                .putExtra("RecordId", item.getRecordId())
                                .putExtra("user_id", userId)
                                .putExtra("role_type", 21);

                        context.startActivity(intent);
                    }
                } else {
                    context.startActivity(new Intent(mContext, LoginActivity.class));
                }


            }
        });

    }

}
