/*
 * Connects WalletWithdrawActivity's view fields to views found by id under a root view, and routes
 * clicks on the back icon, card label and continue button to onViewClicked. Each lookup is
 * required, so a missing id makes binding fail with the field name in the message. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears every
 * field and the target, so calling it twice throws.
 */
package com.fensafen.mingshang.ui.me.wallet;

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

public class WalletWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private WalletWithdrawActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131296874;

  private View view2131298264;

  private View view2131297743;

  @UiThread
  public WalletWithdrawActivity_ViewBinding(WalletWithdrawActivity target) {
    // Uses the window's decor view as the root so any view in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletWithdrawActivity_ViewBinding(final WalletWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what appears in the error if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not, for example,
    // open two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.etTopupAmount = Utils.findRequiredViewAsType(source, R.id.etTopupAmount, "field 'etTopupAmount'", EditText.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_card, "field 'tvSelectedCard' and method 'onViewClicked'");
    target.tvSelectedCard = Utils.castView(view, R.id.tv_selected_card, "field 'tvSelectedCard'", TextView.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    view2131297743 = view;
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
    WalletWithdrawActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvSymbol = null;
    target.etTopupAmount = null;
    target.ivCard = null;
    target.tvSelectedCard = null;
    target.rlCard = null;
    target.tvContinue = null;

    // Detaching listeners stops the views from keeping a reference to the activity after unbind.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
