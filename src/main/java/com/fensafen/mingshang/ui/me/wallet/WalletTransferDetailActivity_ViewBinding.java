/*
 * Butter Knife view binding for WalletTransferDetailActivity. The constructor finds every bound
 * view under the given root, casts it and assigns it to the matching activity field. It connects
 * only the back button to a listener, and that listener calls the no-argument onViewClicked
 * through a debouncing wrapper. unbind clears every field and the stored listener view, and it may
 * run only once.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class WalletTransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which marks the binding as cleared.
   */
  private WalletTransferDetailActivity target;

  /**
   * The back button is kept here so that unbind can remove its listener even after the activity's
   * field has been set to null.
   */
  private View view2131296874;

  @UiThread
  public WalletTransferDetailActivity_ViewBinding(WalletTransferDetailActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTransferDetailActivity_ViewBinding(final WalletTransferDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws an error that names both the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tvReference, "field 'tvReference'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // Binds the view with id text to the field named text, following the same required lookup as
    // the other fields.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'tvCurrentBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransferDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvName = null;
    target.tvWalletAmount = null;
    target.tvUserName = null;
    target.tvReference = null;
    target.tvType = null;
    target.text = null;
    target.tvTime = null;
    target.tvMessage = null;
    target.tvCurrentBalance = null;

    // Removing the click listener drops its reference to the activity, so a click after unbind
    // reaches nothing.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
