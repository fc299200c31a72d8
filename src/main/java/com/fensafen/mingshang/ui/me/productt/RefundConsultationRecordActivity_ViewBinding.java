/*
 * Binds the consultation record screen's views to RefundConsultationRecordActivity. The
 * constructor finds six required views under a root view. The back button gets a debounced click
 * handler that calls the activity's no-argument onViewClicked. unbind clears those fields and that
 * listener, and throws if it is called twice.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class RefundConsultationRecordActivity_ViewBinding implements Unbinder {
    private RefundConsultationRecordActivity target;

    /**
     * The back button view, kept only so unbind can detach its listener.
     */
    private View view2131296874;

    @UiThread
    public RefundConsultationRecordActivity_ViewBinding(RefundConsultationRecordActivity target) {
        // Searches the whole decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundConsultationRecordActivity_ViewBinding(final RefundConsultationRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's handler takes no
                // argument.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundConsultationRecordActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.titleBar = null;
        target.recyclerView = null;
        // After this point the activity's null checks on refreshLayout keep late network callbacks
        // from touching the view.
        target.refreshLayout = null;

        view2131296874.setOnClickListener(null);
        view2131296874 = null;
    }
}
