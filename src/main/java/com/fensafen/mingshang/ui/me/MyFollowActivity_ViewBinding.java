/*
 * Looks up MyFollowActivity's title, radio group and fragment container and sends clicks on its
 * back icon to onViewClicked. unbind clears those fields and removes the listener.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for MyFollowActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  private View ivBackView;

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.flChild = Utils.findRequiredViewAsType(source, R.id.flChild, "field 'flChild'", FrameLayout.class);
    // iv_back has a handler but no field, so the view is kept in ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the previous one.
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
    MyFollowActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.radioGroup = null;
    target.flChild = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
