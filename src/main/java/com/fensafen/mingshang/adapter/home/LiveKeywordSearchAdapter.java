/*
 * Lists live rooms matched by a keyword search, with a header block shown only above the first
 * row. A tap is routed by login state and live state. A logged-in user on a room with state 1 goes
 * to the push screen when the stored LiveId equals the room's live id, and otherwise to the play
 * screen. Other states open the room details page. A user who is not logged in is sent to login
 * with a bottom slide-in animation. The login flag, LiveId and UserId are read from SPUtils
 * preferences.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.KeywordSearchBean;
import com.fensafen.mingshang.ui.home.live.LiveSearchListActivity;
import com.fensafen.mingshang.ui.home.live.StarLiveDetailsInfoActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.trtc.LivePlayActivity;
import com.fensafen.mingshang.ui.trtc.LivePushActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class LiveKeywordSearchAdapter  extends BaseQuickAdapter<KeywordSearchBean, BaseViewHolder> {


    public LiveKeywordSearchAdapter(@Nullable List<KeywordSearchBean> data) {
        super(R.layout.item_live_keyword_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KeywordSearchBean item) {
        // The header is hidden explicitly on other rows because a recycled view may still show it
        // from position 0.
        if (helper.getPosition()==0)
            helper.getView(R.id.rlTop).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.rlTop).setVisibility(View.GONE);
        helper.setText(R.id.tvName, item.getTitile());
        // Appending "" makes the value a String, so the CharSequence form of setText is used.
        helper.setText(R.id.tvPersonNum, item.getLiveSum() + "");
        GlideUtil.displayEspImage(item.getSmallUrl(), (ImageView) helper.getView(R.id.ivHead));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag defaults to false when it has never been stored, which sends the
                // user to the login screen.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    if (item.getState() == 1) {//直播中
                        String liveId = SPUtils.fetchUserString(mContext, "LiveId");
                        String userId = SPUtils.fetchUserString(mContext, "UserId");
                        // The null check means a user with no stored LiveId never matches and
                        // always goes to the play screen.
                        if (liveId != null && liveId.equals(item.getLiveId())) {//用户自播
                            Intent intent = new Intent(mContext, LivePushActivity.class);
                            intent.putExtra("room_id", "" + item.getLiveId());
                            intent.putExtra("RecordId", item.getRecordId());
                            intent.putExtra("user_id", item.getLiveId() + "");
                            // The push path passes role_type 20 and the room's own live id as
                            // user_id, while the play path below passes 21 and the viewer's stored
                            // UserId.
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
                        // Rooms not live open their details page; note the key is RoomId here, not
                        // room_id as used by the live screens.
                        mContext.startActivity(new Intent(mContext, StarLiveDetailsInfoActivity.class).putExtra("RoomId", item.getLiveId()));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    // The animation call requires mContext to be a LiveSearchListActivity, since
                    // it is cast without a check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {  //2.0
                        ((LiveSearchListActivity) mContext).overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                    }
                }
            }
        });

    }


}
