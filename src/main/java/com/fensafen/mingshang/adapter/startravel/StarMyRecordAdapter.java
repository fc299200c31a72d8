/*
 * Binds the user's sign-up records, each of which is either exclusive travel (signType 1) or an
 * event. The title is taken from the first nested travel's first star profile, or else from the
 * first event's theme. The handling state isHandle picks the status icon, the text colour and
 * whether the edit button shows. Delete taps pass the record's sign id to an optional listener,
 * while edit taps open the sign-up screen in edit mode with the record id.
 */
package com.fensafen.mingshang.adapter.startravel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.StarTravel.StarMyRecordBean;
import com.fensafen.mingshang.ui.home.StarTravel.StarTravelApplyActivity;

import java.util.List;

public class StarMyRecordAdapter extends BaseQuickAdapter<StarMyRecordBean,BaseViewHolder> {

    /**
     * Used for resources in the state styling and for starting the edit screen.
     */
    private Context context;

    public StarMyRecordAdapter(Context context, @Nullable List<StarMyRecordBean> data) {
        super(R.layout.item_star_my_record, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StarMyRecordBean item) {
        //如果是专享旅游
        if (item.getSignType()==1){
            // This needs at least one travel entry holding at least one star profile; an empty
            // list throws IndexOutOfBoundsException while binding.
            helper.setText(R.id.tvName,item.getStarPlanningTraveList().get(0).getStarProfileInfo().get(0).getStarName());

        }else {
            //活动
            helper.setText(R.id.tvName,item.getStarActivityList().get(0).getTheme());
        }
        // The status text comes straight from handleName; only its colour is chosen by isHandle
        // below.
        helper.setText(R.id.tvStatus,item.getHandleName());
        helper.setText(R.id.tvTime,item.getAddtime());

        // status icon, text colour and edit button depend on the handling state
        if (item.getIsHandle()==0){
            ((ImageView)helper.getView(R.id.iv)).setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_star_record_submit));
            ((TextView)helper.getView(R.id.tvStatus)).setTextColor(context.getResources().getColor(R.color.color_ffaa00));
            // Only isHandle 0 keeps the edit button visible; states 1, 2 and 3 hide it.
            helper.getView(R.id.ivEdit).setVisibility(View.VISIBLE);
        }else if (item.getIsHandle()==1){
            ((ImageView)helper.getView(R.id.iv)).setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_star_record_ing));
            ((TextView)helper.getView(R.id.tvStatus)).setTextColor(context.getResources().getColor(R.color.color_fa73af));
            helper.getView(R.id.ivEdit).setVisibility(View.GONE);
        }else if (item.getIsHandle()==2){
            ((ImageView)helper.getView(R.id.iv)).setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_star_record_overdue));
            ((TextView)helper.getView(R.id.tvStatus)).setTextColor(context.getResources().getColor(R.color.color_909090));
            // States 2 and 3 share the same icon and grey colour, so they look identical in the
            // list.
            helper.getView(R.id.ivEdit).setVisibility(View.GONE);
        }else if (item.getIsHandle()==3){
            ((ImageView)helper.getView(R.id.iv)).setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_star_record_overdue));
            ((TextView)helper.getView(R.id.tvStatus)).setTextColor(context.getResources().getColor(R.color.color_909090));
            // A value outside 0 to 3 matches no branch, so the icon, colour and edit visibility
            // keep whatever a recycled row last showed.
            helper.getView(R.id.ivEdit).setVisibility(View.GONE);
        }

        //取消报名
        helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductItemClickListener != null) {
                    // The position is read at tap time; the sign id lets the listener identify
                    // which record to cancel.
                    onProductItemClickListener.onDeleteClick(helper.getPosition(),item.getSignId());
                }
            }
        });

        //修改
        helper.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit branch keys off signType 2 for events. Every other value goes to travel
                // mode, which also reads the first travel's rule description and so needs that
                // list to be non-empty.
                if (item.getSignType()==2){
                    context.startActivity(new Intent(context, StarTravelApplyActivity.class)
                            .putExtra("FROM","event")
                            .putExtra("RecordId",item.getSignId()));
                }else {
                    context.startActivity(new Intent(context, StarTravelApplyActivity.class)
                            .putExtra("FROM","travel")
                            .putExtra("RecordId",item.getSignId())
                            .putExtra("Rule",item.getStarPlanningTraveList().get(0).getRuleDescription()));
                }
            }
        });
    }

    /**
     * While this is null, delete taps are ignored.
     */
    public OnRecordItemClickListener onProductItemClickListener;

    public void setOnRecordItemClickListener(OnRecordItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    /**
     * Receives the row position and sign id of the record whose delete icon was tapped.
     */
    public interface OnRecordItemClickListener {
        void onDeleteClick(int position,String signId);
    }

}
