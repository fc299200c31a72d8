/*
 * Lists a shop's ticketed events with image, name, start time, address and minimum price. Each
 * row's book button is enabled unless the event's end time falls before the currentTime given to
 * the constructor, with both strings parsed as yyyy-MM-dd HH:mm:ss. Taps on the row and on the
 * button both go to the same OnBookClickListener, which receives the position, the item and the
 * row's image view.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StarShopScheduleAdapter extends BaseQuickAdapter<StarShopInfoBean.StarGoodsTicketBean, BaseViewHolder> {

    private Context mContext;

    private OnBookClickListener onBookClickListener;
    /**
     * Set only in the constructor, so every row is checked against the same cutoff for the
     * adapter's whole lifetime.
     */
    private String currentTime;
    /**
     * A single formatter is reused for every bind instead of being created once per row.
     */
    private final SimpleDateFormat simpleDateFormat;

    /**
     * Takes effect immediately, because the listener is read when a click happens rather than when
     * the row is bound.
     */
    public void setOnBookClickListener(OnBookClickListener onBookClickListener) {
        this.onBookClickListener = onBookClickListener;
    }

    public StarShopScheduleAdapter(Context context, @Nullable List<StarShopInfoBean.StarGoodsTicketBean> data, String currentTime) {
        super(R.layout.item_product_filter_list, data);
        this.mContext = context;
        this.currentTime = currentTime;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StarShopInfoBean.StarGoodsTicketBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvTitle, item.getGoodsName());
        helper.setText(R.id.tvDate, item.getStartTime());
        helper.setText(R.id.tvAddress, item.getShowAddress());
        helper.setText(R.id.tvPrice, item.getMinPrice());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBookClickListener != null) {
                    // With no listener set, clicks do nothing. The image view is passed along so
                    // the caller has the row's picture view.
                    onBookClickListener.onItemClick(helper.getPosition(), item, (ImageView) helper.getView(R.id.image));
                }
            }
        });
        Button btBook = helper.getView(R.id.btBook);
        btBook.setEnabled(true);
        try {
            // Without both timestamps the button stays enabled, so a recycled button does not
            // keep whatever state it last had.
            if (!TextUtils.isEmpty(currentTime) && !TextUtils.isEmpty(item.getEndTime())) {
                Date date = simpleDateFormat.parse(currentTime);
                Date endData = simpleDateFormat.parse(item.getEndTime());
                // An end time exactly equal to the current time is not before it, so the button
                // stays enabled; only an end time strictly earlier disables it.
                btBook.setEnabled(!endData.before(date));
            }
        } catch (ParseException e) {
            // On a parse failure the button also stays enabled.
            e.printStackTrace();
        }
        btBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBookClickListener != null) {
                    // Sends the same callback and arguments as a row tap, so the caller cannot
                    // tell which of the two was pressed.
                    onBookClickListener.onItemClick(helper.getPosition(), item, (ImageView) helper.getView(R.id.image));
                }
            }
        });
    }

    /**
     * Implemented by the screen that hosts the list, which handles booking or opening the event.
     */
    public interface OnBookClickListener {
        void onItemClick(int pos, StarShopInfoBean.StarGoodsTicketBean bean, ImageView imageView);
    }

}
