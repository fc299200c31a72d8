/*
 * Generated ButterKnife binding: the constructor looks up each @BindView view by id in the given
 * source, or the window's decor view by default, and assigns it to the activity field. unbind()
 * nulls those fields.
 */
package com.fensafen.mingshang.ui.chat.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // findRequired… throws if an id is missing or the view has the wrong type, so layout and
    // fields must match.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.etSend = Utils.findRequiredViewAsType(source, R.id.etSend, "field 'etSend'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'scrollView'", NestedScrollView.class);
    target.view_keybord = Utils.findRequiredView(source, R.id.view_keybord, "field 'view_keybord'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.root = null;
    target.etSend = null;
    target.scrollView = null;
    target.view_keybord = null;
  }
}
