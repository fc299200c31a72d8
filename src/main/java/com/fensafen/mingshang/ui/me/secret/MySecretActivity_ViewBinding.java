/*
 * Connects MySecretActivity's annotated fields and its click handler to views in the activity's
 * layout, and removes those links on unbind. The one-argument constructor searches from the
 * window's decor view. The two-argument constructor looks up each view by id and fails with a
 * message naming the field or method if a view is missing or has the wrong type. Ten views pass
 * their clicks to onViewClicked through a debouncing listener, and each is kept in its own field
 * so unbind can detach it. unbind clears the target's fields and listeners and may run only once.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class MySecretActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value marks the bindings as released.
   */
  private MySecretActivity target;

  /**
   * Holds each view that received a click listener so unbind can remove it. btUser, btAnchor and
   * tvIdentification are also stored as target fields.
   */
  private View btUserClick;
  private View btAnchorClick;
  private View tvIdentificationClick;
  private View ivBackClick;
  private View tvRechargeClick;
  private View tvDetailsClick;
  private View rlApplyClick;
  private View tvWithdrawClick;
  private View tvIncomeClick;
  private View rlSettingClick;

  @UiThread
  public MySecretActivity_ViewBinding(MySecretActivity target) {
    // The decor view covers the whole window, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySecretActivity_ViewBinding(final MySecretActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle is bound as a field only and gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing-view error reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.btUser, "field 'btUser' and method 'onViewClicked'");
    target.btUser = Utils.castView(view, R.id.btUser, "field 'btUser'", RelativeLayout.class);
    btUserClick = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAnchor, "field 'btAnchor' and method 'onViewClicked'");
    target.btAnchor = Utils.castView(view, R.id.btAnchor, "field 'btAnchor'", RelativeLayout.class);
    btAnchorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountofMoney = Utils.findRequiredViewAsType(source, R.id.tvAmountofMoney, "field 'tvAmountofMoney'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
    target.rlAnchor = Utils.findRequiredViewAsType(source, R.id.rlAnchor, "field 'rlAnchor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvIdentification, "field 'tvIdentification' and method 'onViewClicked'");
    target.tvIdentification = Utils.castView(view, R.id.tvIdentification, "field 'tvIdentification'", TextView.class);
    tvIdentificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlApplyAll = Utils.findRequiredViewAsType(source, R.id.rlApplyAll, "field 'rlApplyAll'", RelativeLayout.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tvUserAgreement, "field 'tvUserAgreement'", TextView.class);
    // iv_back and the views after it have no field on the target, only a click binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
    tvRechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetails, "method 'onViewClicked'");
    tvDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlApply, "method 'onViewClicked'");
    rlApplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "method 'onViewClicked'");
    tvWithdrawClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIncome, "method 'onViewClicked'");
    tvIncomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSetting, "method 'onViewClicked'");
    rlSettingClick = view;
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
    MySecretActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its layout views.
    target.tvTitle = null;
    target.btUser = null;
    target.btAnchor = null;
    target.tvAmountofMoney = null;
    target.checkbox = null;
    target.rlUser = null;
    target.rlAnchor = null;
    target.tvIdentification = null;
    target.rlApplyAll = null;
    target.tvUserAgreement = null;

    // Removing each listener also drops the reference to the activity that the anonymous listener
    // holds through target.
    btUserClick.setOnClickListener(null);
    btUserClick = null;
    btAnchorClick.setOnClickListener(null);
    btAnchorClick = null;
    tvIdentificationClick.setOnClickListener(null);
    tvIdentificationClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvRechargeClick.setOnClickListener(null);
    tvRechargeClick = null;
    tvDetailsClick.setOnClickListener(null);
    tvDetailsClick = null;
    rlApplyClick.setOnClickListener(null);
    rlApplyClick = null;
    tvWithdrawClick.setOnClickListener(null);
    tvWithdrawClick = null;
    tvIncomeClick.setOnClickListener(null);
    tvIncomeClick = null;
    rlSettingClick.setOnClickListener(null);
    rlSettingClick = null;
  }
}
