/*
 * Shows live rooms as rows with title, online count and small image, and turns a tap into
 * navigation. A tap first checks a stored login flag. Logged-in users go to the push screen for
 * their own room or the play screen for anyone else's, with room, record and user ids as extras.
 * Everyone else is sent to the login screen with a bottom slide-in transition. Stored values are
 * read through SPUtils under the keys isLogin, LiveId and UserId.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.RecommendListBean;
import com.fensafen.mingshang.ui.home.live.StarLiveSearchActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.trtc.LivePlayActivity;
import com.fensafen.mingshang.ui.trtc.LivePushActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class SearchStarLiveLikeAdapter extends BaseQuickAdapter<RecommendListBean, BaseViewHolder> {
    /**
     * Used to start activities. When the user is not logged in it is also cast to
     * StarLiveSearchActivity, so it must be that activity.
     */
    private Context context;

    public SearchStarLiveLikeAdapter(Context context, @Nullable List<RecommendListBean> data) {
        super(R.layout.item_star_live_like, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean item) {
        helper.setText(R.id.tvName, item.getTitile());
        helper.setText(R.id.tvNumber, item.getOnlineNum() + "");
        GlideUtil.displayEspImage(item.getSmallUrl(), (ImageView) helper.getView(R.id.ivHead));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    // Own room is detected by comparing the stored LiveId with the row's room id;
                    // a null LiveId means every room opens as viewer.
                    String cacheUserID = SPUtils.fetchUserString(mContext, "LiveId");

                    // the user's own room opens as pusher, any other room as viewer
                    if (cacheUserID != null && cacheUserID.equals(item.getRoomId())) {
                        Intent intent = new Intent(mContext, LivePushActivity.class);
                        intent.putExtra("RecordId", item.getRecordId());
                        // Both the room and the user extras carry the stored LiveId, passed with
                        // role_type 20.
                        intent.putExtra("room_id", String.valueOf(cacheUserID));
                        intent.putExtra("user_id", String.valueOf(cacheUserID));
                        intent.putExtra("role_type", 20);
                        context.startActivity(intent);
                    } else {
                        // The viewer branch sends the stored UserId as user_id, the row's room id
                        // as room_id and role_type 21.
                        String stringUserId = SPUtils.fetchUserString(mContext, "UserId");
                        Intent intent = new Intent(mContext, LivePlayActivity.class);
                        intent.putExtra("room_id", item.getRoomId());
                        intent.putExtra("RecordId", item.getRecordId());
                        intent.putExtra("user_id", stringUserId);
                        intent.putExtra("role_type", 21);
                        context.startActivity(intent);
                    }
                } else {
                    context.startActivity(new Intent(mContext, LoginActivity.class));
                    // The transition override follows startActivity so that it applies to that
                    // launch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                        ((StarLiveSearchActivity) context).overridePendingTransition(R.anim.anim_activity_bottom_in,
                                R.anim.anim_activity_no_change);
                    }
                }
            }
        });
    }
}
