/*
 * Binds CategoryActivity's view fields by looking up each id under a root view, and routes
 * back-button clicks to onViewClicked. The constructor fills the fields; unbind nulls them and
 * detaches the click listener. unbind may run only once per binding.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View view2131296874;

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: Butter Knife throws with this description if the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296874 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a fast double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        // The field rvParent is bound to the layout id rvLeft, and rvChild below to rvRight.
        target.rvParent = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvParent'", RecyclerView.class);
        target.rvChild = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvChild'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.titleBar = null;
        target.rvParent = null;
        target.rvChild = null;

        // Drops the listener so the back view no longer holds the activity.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
    }
}
