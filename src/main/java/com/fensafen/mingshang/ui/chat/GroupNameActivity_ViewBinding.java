/*
 * Binds the rename screen's back icon, title, text field and save button into GroupNameActivity's
 * fields, and sends clicks on the back icon and save button to its onViewClicked method. The views
 * with listeners are also kept in private fields so unbind can detach those listeners. unbind
 * clears the activity's fields and may run only once per binding.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class GroupNameActivity_ViewBinding implements Unbinder {
    private GroupNameActivity target;
    private View view2131296874;
    private View view2131296374;

    @UiThread
    public GroupNameActivity_ViewBinding(GroupNameActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupNameActivity_ViewBinding(final GroupNameActivity target, View source) {
        this.target = target;

        View view;
        // Throws if iv_back is missing from the layout; the quoted text names the field and method
        // in the error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        // The save button shares the back icon's handler, so onViewClicked tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupNameActivity target = this.target;
        // A repeated unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.et = null;
        target.btSave = null;

        // Detaching the listeners releases the anonymous objects that refer to the activity
        // through target.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
