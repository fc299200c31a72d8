/*
 * Connects ChatVideoActivity's iv_return and btn_more views to its onViewClicked method, and
 * undoes that in unbind. The main constructor finds both views under the source view and attaches
 * a debouncing click listener to each that forwards the clicked view. It keeps the views so unbind
 * can detach those listeners.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ChatVideoActivity_ViewBinding implements Unbinder {
    private ChatVideoActivity target;

    private View view2131296943;
    private View view2131296392;

    @UiThread
    public ChatVideoActivity_ViewBinding(ChatVideoActivity target) {
        // Uses the window's decor view as the root under which both views are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatVideoActivity_ViewBinding(final ChatVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and this text names the handler method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view2131296943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
        view2131296392 = view;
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
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners drops their references to the activity.
        view2131296943.setOnClickListener(null);
        view2131296943 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
    }
}
