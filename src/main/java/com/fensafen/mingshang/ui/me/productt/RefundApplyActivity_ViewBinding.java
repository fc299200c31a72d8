/*
 * Connects the refund application screen's layout to RefundApplyActivity. The constructor finds
 * each required view under a root view and stores it in the activity's fields. It also attaches
 * click handlers to the back, return, reason and submit views, and each handler forwards to the
 * activity's onViewClicked with the tapped view. Those four clicked views are also kept here, so
 * unbind can detach their listeners. unbind is meant to run once after binding: it clears the
 * activity's fields and then the listeners, and a second call throws.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * released.
     */
    private RefundApplyActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners; each is
     * null after unbind.
     */
    private View view2131296874;
    private View view2131297944;
    private View view2131297922;
    private View view2131297999;

    @UiThread
    public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the message text names the field and
        // method in that error; castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296874 = view;
        // Debounced listener that filters rapid repeat taps; passing the clicked view on is how
        // the activity tells back, return, reason and submit apart in one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and type-checked in one call by
        // findRequiredViewAsType.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvReturn, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tvReturn, "field 'tvReturn'", TextView.class);
        view2131297944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tvReason, "field 'tvReason'", TextView.class);
        view2131297922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
        target.etInputAmount = Utils.findRequiredViewAsType(source, R.id.etInputAmount, "field 'etInputAmount'", EditText.class);
        target.tvWay = Utils.findRequiredViewAsType(source, R.id.tvWay, "field 'tvWay'", TextView.class);
        target.rlWay = Utils.findRequiredViewAsType(source, R.id.rlWay, "field 'rlWay'", RelativeLayout.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131297999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundApplyActivity target = this.target;
        // Guards against a second unbind, since the listener fields below would already be null
        // and would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after teardown, and lets its
        // code see a null view once the screen is gone.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.titleBar = null;
        target.checkbox = null;
        target.recyclerView = null;
        target.tvReturn = null;
        target.tvReason = null;
        target.tvSymbol = null;
        target.etInputAmount = null;
        target.tvWay = null;
        target.rlWay = null;
        target.etRemarks = null;
        target.rvPics = null;
        target.tvSubmit = null;

        // Removing the listeners drops the anonymous handlers, which hold the activity as target.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131297944.setOnClickListener(null);
        view2131297944 = null;
        view2131297922.setOnClickListener(null);
        view2131297922 = null;
        view2131297999.setOnClickListener(null);
        view2131297999 = null;
    }
}
