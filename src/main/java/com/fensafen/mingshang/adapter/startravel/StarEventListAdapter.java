/*
 * Binds star event rows showing a poster, theme, venue and start-to-end date range, with two tap
 * targets. Tapping the row opens the event details screen, keyed by the event's activity id.
 * Tapping the sign-up button checks a stored login flag and opens either the sign-up screen in
 * event mode or the login screen. The login branch casts the context to StarTravelListActivity to
 * set a slide-in animation, so the adapter must be built with that activity as its context.
 */
package com.fensafen.mingshang.adapter.startravel;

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
import com.fensafen.mingshang.bean.StarTravel.StarEventListBean;
import com.fensafen.mingshang.ui.home.StarTravel.StarEventDetailsActivity;
import com.fensafen.mingshang.ui.home.StarTravel.StarTravelApplyActivity;
import com.fensafen.mingshang.ui.home.StarTravel.StarTravelListActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class StarEventListAdapter extends BaseQuickAdapter<StarEventListBean,BaseViewHolder> {

    /**
     * Used for string resources and for starting every screen this adapter opens.
     */
    private Context context;

    public StarEventListAdapter(Context context, @Nullable List<StarEventListBean> data) {
        super(R.layout.item_star_event_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final StarEventListBean item) {
        GlideUtil.displayEspImage(item.getListImg(), (ImageView) holder.getView(R.id.ivHead));
        holder.setText(R.id.tvTitle,item.getTheme());
        // The venue label joins a string resource, a full-width colon and the venue text.
        holder.setText(R.id.tvAddress,context.getString(R.string.activity_address)+"："+item.getVenue());
        // Both times go through the same formatter and are joined by a dash, so one format change
        // affects both ends of the range.
        holder.setText(R.id.tvEventTime,": "+ CommonUtils.toTimeYYRPoint(item.getStartTime())+"—"+CommonUtils.toTimeYYRPoint(item.getEndTime()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入活动
                context.startActivity(new Intent(context, StarEventDetailsActivity.class).putExtra("EventId",item.getActivityId()));

            }
        });

        // The login check passes false as the default for the "isLogin" key. The sign-up intent
        // carries FROM "event", the activity id and the end time as BTime.
        holder.getView(R.id.tvStar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录成功之后
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    //报名活动
                    context.startActivity(new Intent(mContext, StarTravelApplyActivity.class)
                            .putExtra("FROM","event")
                            .putExtra("Id",item.getActivityId())
                            .putExtra("BTime",item.getEndTime()));
                }else {
                    // Any other context than StarTravelListActivity makes the cast below throw
                    // ClassCastException once login is opened.
                    context.startActivity(new Intent(mContext, LoginActivity.class));
                    // The animation call is guarded by an API level check and runs right after
                    // startActivity, so it applies to the login screen's entrance.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                        ((StarTravelListActivity)context).overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                    }
                }
            }
        });

    }
}
