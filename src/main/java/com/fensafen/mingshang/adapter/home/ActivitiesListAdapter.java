/*
 * Shows ticket listings with image, name, start time, address and minimum price, and a book button
 * whose enabled state comes from comparing each item's end time with a current time supplied
 * through setCurrentTime. Both times are parsed as yyyy-MM-dd HH:mm:ss. Taps on the row and on the
 * button are both forwarded to a single OnBookClickListener callback.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.TicketListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivitiesListAdapter extends BaseQuickAdapter<TicketListBean, BaseViewHolder> {

    private Context mContext;

    private OnBookClickListener onBookClickListener;

    public void setOnBookClickListener(OnBookClickListener onBookClickListener) {
        this.onBookClickListener = onBookClickListener;
    }

    /**
     * Does not refresh any rows, so rows that are already bound keep their button state until they
     * are bound again.
     */
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    private String currentTime;
    private final SimpleDateFormat simpleDateFormat;

    public ActivitiesListAdapter(Context context, List<TicketListBean> list) {
        super(R.layout.item_product_filter_list, list);
        this.mContext = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TicketListBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvTitle, item.getGoodsName());
        helper.setText(R.id.tvDate, item.getStartTime());
        helper.setText(R.id.tvAddress, item.getShowAddress());
        // Appending an empty string gives setText a String whatever type the price getter returns.
        helper.setText(R.id.tvPrice, item.getMinPrice() + "");
        Button btBook = helper.getView(R.id.btBook);
        try {
            // If no current time has been set, no comparison is made and setEnabled is not called
            // for this row.
            if (!TextUtils.isEmpty(currentTime)) {
                Date date = simpleDateFormat.parse(currentTime);
                Date endData = simpleDateFormat.parse(item.getEndTime());
                // The button is disabled only when the end time is strictly before the current
                // time.
                btBook.setEnabled(!endData.before(date));
            }
        } catch (ParseException e) {
            // On a parse failure the button's enabled state is left unchanged.
            e.printStackTrace();
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBookClickListener != null) {
                    // Does nothing when no listener has been set.
                    onBookClickListener.onItemClick(helper.getPosition(), item, (ImageView) helper.getView(R.id.image));
                }
            }
        });

        btBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBookClickListener != null) {
                    // Sends the same arguments as the row tap, so the caller receives one callback
                    // from either view.
                    onBookClickListener.onItemClick(helper.getPosition(), item, (ImageView) helper.getView(R.id.image));
                }
            }
        });
    }

    public interface OnBookClickListener {
        void onItemClick(int pos, TicketListBean bean, ImageView imageView);
    }
}
