/*
 * Lists live broadcast records, each with a title, a cover image and a set of views chosen by the
 * record's state. State 1 shows a viewer count and a button. State 2 shows the start, status and
 * edit controls. State 3 shows a time range and a viewer total. State 4 hides all of these. Start
 * taps go to the registered listener, while the edit views open LiveRecordDetailsActivity with the
 * whole record.
 */
package com.fensafen.mingshang.adapter.trtc;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.LiveRecordBean;
import com.fensafen.mingshang.ui.trtc.LiveRecordDetailsActivity;
import com.fensafen.mingshang.utils.DateUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class LiveRecordAdapter extends BaseQuickAdapter<LiveRecordBean, BaseViewHolder> {
    /**
     * Hides the base adapter's field of the same name and holds the constructor's context, which
     * is used for string resources and for launching the details screen.
     */
    private Context mContext;

    /**
     * onStartClick is fired both from the state 1 button and from the state 2 start view. It
     * carries the item, whose state tells the two cases apart.
     */
    public interface OnLinkItemClickListener {
        void onStartClick(int position, LiveRecordBean item);

        void onDeletedItem(int position, LiveRecordBean item);
    }

    private OnLinkItemClickListener onLinkItemClickListener;

    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        this.onLinkItemClickListener = onLinkItemClickListener;
    }

    public LiveRecordAdapter(Context context, @Nullable List<LiveRecordBean> data) {
        super(R.layout.item_live_record, data);
        this.mContext = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveRecordBean item) {
        helper.setText(R.id.title, item.getTitile());
        GlideUtil.displayEspImage(item.getSmallUrl(), (ImageView) helper.getView(R.id.img));
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvEnd = helper.getView(R.id.tvEnd);
        TextView number = helper.getView(R.id.number);
        TextView tvLiveing = helper.getView(R.id.tvLiveing);
        TextView btLiveing = helper.getView(R.id.btLiveing);
        ImageView ivLiveing = helper.getView(R.id.ivLiveing);
        TextView tvStart = helper.getView(R.id.tvStart);
        TextView status = helper.getView(R.id.status);
        TextView edit = helper.getView(R.id.edit);
        ImageView ivEdit = helper.getView(R.id.ivEdit);
        // Each handled state sets every view it touches, because recycled rows keep the visibility
        // left by an earlier item. State 4 hides them all; any unlisted value changes no visibility.
        switch (item.getState()) {
            case 1:
                tvTime.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);

                number.setVisibility(View.VISIBLE);
                tvLiveing.setVisibility(View.VISIBLE);
                btLiveing.setVisibility(View.VISIBLE);
                ivLiveing.setVisibility(View.VISIBLE);
                // Puts the current viewer count between two string resources, so the text reads as
                // the Present string, then the number, then the Watching string.
                number.setText(mContext.getString(R.string.Present) + item.getLiveSum() + mContext.getString(R.string.Watching));
                btLiveing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLinkItemClickListener != null) {
                            // Unlike the product adapters, this one checks the listener for null,
                            // so a tap does nothing when no listener is registered.
                            onLinkItemClickListener.onStartClick(helper.getPosition(), item);
                        }
                    }
                });
                break;
            case 2:
                tvTime.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                number.setVisibility(View.GONE);
                tvLiveing.setVisibility(View.GONE);
                btLiveing.setVisibility(View.GONE);
                ivLiveing.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
                status.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.VISIBLE);
                // The same onStartClick callback as the state 1 button, wired to the start view
                // instead.
                tvStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLinkItemClickListener != null) {
                            onLinkItemClickListener.onStartClick(helper.getPosition(), item);
                        }
                    }
                });
                break;
            case 3:
                tvLiveing.setVisibility(View.GONE);
                btLiveing.setVisibility(View.GONE);
                ivLiveing.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.VISIBLE);
                number.setVisibility(View.VISIBLE);
                // State 3 drops the Present prefix and shows only the total followed by the
                // Watching string.
                number.setText(item.getLiveSum() + mContext.getString(R.string.Watching));
                // Both times are parsed with the yyyy-MM-dd HH:mm:ss pattern into timestamps. The
                // begin timestamp is formatted with an empty pattern and the end timestamp with
                // the -HH:mm pattern, and the two texts are joined into tvTime.
                long stringToDate = DateUtils.getStringToDate(item.getBeginDateTime(), "yyyy-MM-dd HH:mm:ss");
                long stringToDate1 = DateUtils.getStringToDate(item.getEndDateTime(), "yyyy-MM-dd HH:mm:ss");
                tvTime.setText(DateUtils.timeStamp2Date(stringToDate, "") + DateUtils.timeStamp2Date(stringToDate1, "-HH:mm"));
                break;
            case 4:
                tvTime.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                number.setVisibility(View.GONE);
                tvLiveing.setVisibility(View.GONE);
                btLiveing.setVisibility(View.GONE);
                ivLiveing.setVisibility(View.GONE);
                break;
        }

        // The edit text and icon are wired in every state but are only shown in state 2. Both put
        // the whole record under the key bean, which compiles only because LiveRecordBean is
        // Serializable or Parcelable.
        helper.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, LiveRecordDetailsActivity.class).putExtra("bean", item));
            }
        });
        helper.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, LiveRecordDetailsActivity.class).putExtra("bean", item));
            }
        });

    }

}
