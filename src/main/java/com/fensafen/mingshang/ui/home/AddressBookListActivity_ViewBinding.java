/*
 * Connects AddressBookListActivity's view fields to the views found by id in its layout and sends
 * clicks on ibAdd to onViewClicked through a debouncing listener. The one-argument constructor
 * searches under the window's decor view. unbind clears the fields and the click listener. It may
 * run only once, and a second call throws IllegalStateException.
 */
package com.fensafen.mingshang.ui.home;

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

public class AddressBookListActivity_ViewBinding implements Unbinder {
  private AddressBookListActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View ibAddView;

  @UiThread
  public AddressBookListActivity_ViewBinding(AddressBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookListActivity_ViewBinding(final AddressBookListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The message names both the field and the method; a missing view fails here with that text.
    view = Utils.findRequiredView(source, R.id.ibAdd, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ibAdd, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so one quick double tap does not
    // start the edit screen twice.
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
    AddressBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.refreshLayout = null;
    target.ibAdd = null;

    ibAddView.setOnClickListener(null);
    ibAddView = null;
  }
}
