/*
 * Looks up four radio buttons, their radio group and a text view in an activity's view tree and
 * stores them in the activity's fields, and unbind sets those fields back to null. The
 * one-argument constructor searches from the window's decor view, so it only finds these views
 * once the activity's layout is attached.
 */
package com.fensafen.mingshang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the search root, so views anywhere in the window's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.rbFollow = Utils.findRequiredViewAsType(source, R.id.rbFollow, "field 'rbFollow'", RadioButton.class);
    target.rbChat = Utils.findRequiredViewAsType(source, R.id.rbChat, "field 'rbChat'", RadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rbMe, "field 'rbMe'", RadioButton.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RadioGroup.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below while the binding is
    // already marked cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbFollow = null;
    target.rbChat = null;
    target.rbMe = null;
    target.bottom = null;
    target.tvUnread = null;
  }
}
