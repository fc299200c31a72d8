/*
 * Lists anchors with their name, audience count, head image and online badge. Live status comes
 * from the record id: any value other than the string "0" counts as live. On tap, a user who is
 * not logged in goes to login. A live anchor opens the push screen when the stored UserId equals
 * the anchor's user id, and the play screen otherwise. An offline anchor opens the details page.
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
import com.fensafen.mingshang.bean.home.LiveUserBean;
import com.fensafen.mingshang.ui.home.live.StarLiveDetailsInfoActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.trtc.LivePlayActivity;
import com.fensafen.mingshang.ui.trtc.LivePushActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class LiveUserAdapter extends BaseQuickAdapter<LiveUserBean,BaseViewHolder> {

    /**
     * Context passed in by the caller, used for the badge strings and for starting screens.
     */
    private Context context;

    public LiveUserAdapter(Context context, @Nullable List<LiveUserBean> listUser){
        super(R.layout.item_live_user,listUser);
    this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper,final LiveUserBean item) {
        helper.setText(R.id.tvName,item.getAnchorName());
        helper.setText(R.id.tvPersonNum,item.getRecordLiveSum()+"");
        GlideUtil.displayEspImage(item.getHeadUrl(), (ImageView) helper.getView(R.id.ivHead));

        // Example: record id "0" shows offline, while any other value such as "57" shows living;
        // getRecordId must not return null, because equals is called on it.
        if(!item.getRecordId().equals("0"))
        {
            helper.setText(R.id.tv_online_state,context.getString(R.string.living));
            helper.getView(R.id.rl_online_state).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_5a323c_circle_8));
        }else
        {
            helper.setText(R.id.tv_online_state,context.getString(R.string.offline));
            helper.getView(R.id.rl_online_state).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_909090_8));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false))
                {
                    if(!item.getRecordId().equals("0"))//直播中
                    {
                        String userId = SPUtils.fetchUserString(mContext, "UserId");
                        // Here the own-broadcast check compares user ids rather than live ids, and
                        // it calls equals on the stored UserId, so that value must be present.
                        if (userId.equals(item.getUserId()))//用户自播
                        {
                            Intent intent = new Intent(mContext, LivePushActivity.class);
                            // Both room_id and user_id take the anchor's id on the push path; the
                            // play path below uses the viewer's UserId as user_id.
                            intent.putExtra("room_id", "" + item.getId());
                            intent.putExtra("RecordId",item.getRecordId());
                            intent.putExtra("user_id", item.getId() + "");
                            intent.putExtra("role_type", 20);
                            context.startActivity(intent);
                        }else//用户播放
                        {
                            Intent intent = new Intent(mContext, LivePlayActivity.class);
                            intent.putExtra("room_id", "" + item.getId());
                            intent.putExtra("RecordId",item.getRecordId());
                            intent.putExtra("user_id", userId);
                            intent.putExtra("role_type", 21);
                            context.startActivity(intent);
                        }
                    }else//非直播中
                    {
                        // Offline anchors open details with their id under RoomId.
                        context.startActivity(new Intent(context, StarLiveDetailsInfoActivity.class).putExtra("RoomId", item.getId()));
                    }
                } else {
                    // Unlike the keyword search list, no transition animation is applied here.
                    context.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }


}
