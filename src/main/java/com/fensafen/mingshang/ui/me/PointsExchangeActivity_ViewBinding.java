/*
 * Connects a PointsExchangeActivity to its views. The constructor looks up seven views from the
 * root, fills the activity's fields, and wires Save, back and cancel clicks to onViewClicked.
 * unbind clears the fields and detaches those listeners, and can run only once.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class PointsExchangeActivity_ViewBinding implements Unbinder {
    private PointsExchangeActivity target;

    /**
     * One reference per clicked view, held only so unbind can remove its listener; back and cancel
     * have no field in the activity.
     */
    private View btSaveView;
    private View ivBackView;
    private View ivCancelView;

    @UiThread
    public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target) {
        // Without an explicit root, lookups search the activity window's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointsExchangeActivity_ViewBinding(final PointsExchangeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPointsNum = Utils.findRequiredViewAsType(source, R.id.tvPointsNum, "field 'tvPointsNum'", TextView.class);
        target.tvExchangeRatio = Utils.findRequiredViewAsType(source, R.id.tvExchangeRatio, "field 'tvExchangeRatio'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onViewClicked'");
        // btSave is both a bound field and a click source, so the view is found once and then cast
        // to Button for the field.
        target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the clicked view, letting onViewClicked pick its branch
                // by id.
                target.onViewClicked(p0);
            }
        });
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
        ivCancelView = view;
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
        PointsExchangeActivity target = this.target;
        // A second call fails here instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPointsNum = null;
        target.tvExchangeRatio = null;
        target.tvExplain = null;
        target.et = null;
        target.btSave = null;
        target.tvResult = null;

        // Listeners are removed so the views no longer call into a released activity.
        btSaveView.setOnClickListener(null);
        btSaveView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
    }
}
