/*
 * Lists a shop's coupons so the user can pick one. The amount passed in as userPrice is compared
 * with each coupon's minimum use price. Coupons whose minimum is above it get the out-of-date
 * background and a disabled row. mClickPos marks which row shows the selected tick. Taps on
 * enabled rows go to OnCouponClick with the position and coupon.
 */
package com.fensafen.mingshang.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ShopcartSubmitViewBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.List;

public class CheckoutShopSelectCouponAdapter extends BaseQuickAdapter<ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean, BaseViewHolder> {
    private Context mContext;

    public CheckoutShopSelectCouponAdapter(Context context, double userPrice, @Nullable List<ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean> data) {
        super(R.layout.item_coupon_get_list, data);
        this.mContext = context;
        this.userPrice = userPrice;
    }

    public void setOnCouponClick(OnCouponClick onCouponClick) {
        this.onCouponClick = onCouponClick;
    }

    private OnCouponClick onCouponClick;
    /**
     * -1 matches no row position, so no tick is shown until setmClickPos is called.
     */
    private int mClickPos = -1;
    private double userPrice;

    /**
     * Redraws every row so the old tick is hidden and the new one is shown.
     */
    public void setmClickPos(int pos) {
        this.mClickPos = pos;
        notifyDataSetChanged();
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(BaseViewHolder helper, ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean item) {
        helper.setText(R.id.tvCouponPrice, item.getCouponPrice() + "");
        helper.setText(R.id.tvCouponName, item.getCouponName());
        helper.setText(R.id.tvUsingDate, item.getBeginTime() + " - " + item.getEndTime());
        // The minimum use price is cast to int, which drops any fraction. For example, 99.5 shows
        // as 99.
        helper.setText(R.id.tvUsingRange, mContext.getString(R.string.coupon_full) + " " + CommonUtils.getSymbol(item.getCurrencyId()) + String.format(mContext.getString(R.string.Full_can_uses), (int) item.getUsePrice()));
        ImageView imageView = helper.getView(R.id.ivSelected);
        imageView.setVisibility(helper.getPosition() == mClickPos ? View.VISIBLE : View.INVISIBLE);
        // With userPrice 80, a coupon needing 100 is disabled. A coupon needing exactly 80 stays
        // enabled, because the check is strictly less than.
        if (userPrice < item.getUsePrice()) {
            helper.getView(R.id.rlCoupons).setBackground(mContext.getResources().getDrawable(R.drawable.bg_coupon_outofdate));
            helper.itemView.setEnabled(false);
        } else {
            helper.getView(R.id.rlCoupons).setBackground(mContext.getResources().getDrawable(R.drawable.bg_coupon_normal));
            helper.itemView.setEnabled(true);
        }
        // The listener is set on every row, but a row disabled above does not deliver the click.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCouponClick != null) {
                    onCouponClick.onCouponItemClick(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnCouponClick {
        void onCouponItemClick(int pos, ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean item);
    }
}
