/*
 * Binds star travel offers, showing a date range and details from the first star profile: head
 * image, name, joined profession names, birthday, and height and weight. Tapping the row opens the
 * travel details by traveling id. Tapping the travel button checks a stored login flag and opens
 * either the sign-up screen in travel mode, with id, end time and rule text, or the login screen.
 * The login branch casts the context to StarTravelListActivity, so the adapter must be built with
 * that activity.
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
import com.fensafen.mingshang.bean.StarTravel.StarTravelListBean;
import com.fensafen.mingshang.ui.home.StarTravel.StarTravelApplyActivity;
import com.fensafen.mingshang.ui.home.StarTravel.StarTravelDetailsActivity;
import com.fensafen.mingshang.ui.home.StarTravel.StarTravelListActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class StarTravelListAdapter extends BaseQuickAdapter<StarTravelListBean,BaseViewHolder> {

    private Context context;

    public StarTravelListAdapter(Context context ,@Nullable List<StarTravelListBean> data) {
        super(R.layout.item_star_travel_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final StarTravelListBean item) {
        // Start and end go through the same formatter and are joined by a dash.
        holder.setText(R.id.tvEmptyTime,CommonUtils.toTimeYYRPoint(item.getStartTime())+"—"+CommonUtils.toTimeYYRPoint(item.getEndTime()));

        // get(0) runs before the null check, so the profile list must hold at least one entry. A
        // null first element skips the star fields, leaving whatever a recycled row last showed.
        if (item.getStarProfileInfo().get(0)!=null){
            GlideUtil.displayEspImage(item.getStarProfileInfo().get(0).getStarHead(),(ImageView)holder.getView(R.id.ivHead));
            holder.setText(R.id.tvName,item.getStarProfileInfo().get(0).getStarName());


            // A "、" is added after every profession name, so Actor and Singer build
            // "Actor、Singer、", which the cut below trims to "Actor、Singer"; an empty list stays
            // empty.
            StringBuffer buffer=new StringBuffer();
            for (int i=0;i<item.getStarProfileInfo().get(0).getProfessionList().size();i++){
                buffer.append(item.getStarProfileInfo().get(0).getProfessionList().get(i).getProfessionName());
                buffer.append("、");
            }
            // drop the trailing separator, if any
            holder.setText(R.id.tvWork,context.getString(R.string.occupation)+"："+(buffer.length()>0?buffer.substring(0,buffer.length()-1):""));
            // The birthday formatter also takes the context.
            holder.setText(R.id.tvBirth,context.getString(R.string.birthday)+"："+ CommonUtils.toTimeYYR(context,item.getStarProfileInfo().get(0).getBirthday()));
            // Height and weight are printed as given with fixed units, so 175 and 60 give
            // "175cm/60kg".
            holder.setText(R.id.tvPersonInfo,context.getString(R.string.personal_info)+"："+item.getStarProfileInfo().get(0).getStature()+"cm/"+item.getStarProfileInfo().get(0).getWeight()+"kg");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入旅游详情
                context.startActivity(new Intent(context, StarTravelDetailsActivity.class).putExtra("TravelId",item.getTravelingId()));

            }
        });

        // The login check passes false as the default for the "isLogin" key. The sign-up intent
        // uses FROM "travel" and adds the rule description, which the event flow does not send.
        holder.getView(R.id.tvTravel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录成功之后
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    //报名
                    context.startActivity(new Intent(mContext, StarTravelApplyActivity.class)
                            .putExtra("FROM","travel")
                            .putExtra("Id",item.getTravelingId())
                    .putExtra("BTime",item.getEndTime())
                    .putExtra("Rule",item.getRuleDescription()));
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
