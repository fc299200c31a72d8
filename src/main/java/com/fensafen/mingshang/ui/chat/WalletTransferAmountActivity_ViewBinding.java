/*
 * Connects WalletTransferAmountActivity's annotated view fields to views in its layout and routes
 * clicks on the back, clear and submit views to onViewClicked. The one-argument constructor
 * searches the window's decor view. The two-argument one looks up each id, fails if a required
 * view is absent or has the wrong type, and keeps the three clickable views so unbind can detach
 * their listeners. unbind clears every reference and may be called only once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class WalletTransferAmountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; also serves as the marker that bindings are still live.
   */
  private WalletTransferAmountActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivBackView;

  private View ivDeletedView;

  private View tvSubmitView;

  @UiThread
  public WalletTransferAmountActivity_ViewBinding(WalletTransferAmountActivity target) {
    // Searching the decor view covers the whole window, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTransferAmountActivity_ViewBinding(final WalletTransferAmountActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before passing a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.etTransferAmount = Utils.findRequiredViewAsType(source, R.id.etTransferAmount, "field 'etTransferAmount'", EditText.class);
    target.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.etLeaveMessage, "field 'etLeaveMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivDeleted, "field 'ivDeleted' and method 'onViewClicked'");
    target.ivDeleted = Utils.castView(view, R.id.ivDeleted, "field 'ivDeleted'", ImageView.class);
    ivDeletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransferAmountActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is detected.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSymbol = null;
    target.etTransferAmount = null;
    target.etLeaveMessage = null;
    target.ivDeleted = null;
    target.tvSubmit = null;

    // Detaching the listeners drops the views' references to the activity along with the
    // activity's references to the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeletedView.setOnClickListener(null);
    ivDeletedView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
