/*
 * Binds the views of WalletAddBankCardActivity through ButterKnife: the constructor finds each
 * view by id under a root view, stores it in the activity's field, and routes clicks on back, the
 * bank row and submit to onViewClicked through debounced listeners. unbind reverses this by
 * clearing the fields and the listeners.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class WalletAddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private WalletAddBankCardActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View rlBankView;

  private View tvSubmitView;

  @UiThread
  public WalletAddBankCardActivity_ViewBinding(WalletAddBankCardActivity target) {
    // Uses the window's decor view as the root, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAddBankCardActivity_ViewBinding(final WalletAddBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that come right after another, which guards against
    // double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = Utils.castView(view, R.id.rlBank, "field 'rlBank'", RelativeLayout.class);
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum_, "field 'tvCardNum'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.etCardNum, "field 'etCardNum'", EditText.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tvBranch_, "field 'tvBranch'", TextView.class);
    target.etCardBranch = Utils.findRequiredViewAsType(source, R.id.etCardBranch, "field 'etCardBranch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAddBankCardActivity target = this.target;
    // A second unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binding no longer holds the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvName = null;
    target.etName = null;
    target.tvBankName = null;
    target.rlBank = null;
    target.tvCardNum = null;
    target.etCardNum = null;
    target.tvBranch = null;
    target.etCardBranch = null;
    target.tvSubmit = null;
    target.checkbox = null;

    // Removing the listeners stops the views from calling back into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
