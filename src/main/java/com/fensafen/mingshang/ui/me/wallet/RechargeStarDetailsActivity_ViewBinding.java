/*
 * Connects RechargeStarDetailsActivity's eight view fields to the layout and wires iv_back to
 * onViewClicked through a debouncing listener. The one-argument constructor searches the window's
 * decor view, and the other searches the given root. unbind nulls the fields, removes that
 * listener and throws IllegalStateException if it is called a second time.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class RechargeStarDetailsActivity_ViewBinding implements Unbinder {
    private RechargeStarDetailsActivity target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View view2131296874;

    @UiThread
    public RechargeStarDetailsActivity_ViewBinding(RechargeStarDetailsActivity target) {
        // Binding from the decor view lets the lookups span the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeStarDetailsActivity_ViewBinding(final RechargeStarDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the stated type, naming
        // the field in the error.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
        target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tvTransactionNo, "field 'tvTransactionNo'", TextView.class);
        target.tvUserNo = Utils.findRequiredViewAsType(source, R.id.tv_userNo, "field 'tvUserNo'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296874 = view;
        // The debouncing listener lets a fast double tap reach onViewClicked only once; the
        // clicked view p0 is dropped because onViewClicked takes no arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeStarDetailsActivity target = this.target;
        // Nulling target first makes any second unbind fail here instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.tvStatus = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvWay = null;
        target.tvTransactionNo = null;
        target.tvUserNo = null;
        target.imgPic = null;

        // Clearing the listener drops its reference to the activity.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
    }
}
