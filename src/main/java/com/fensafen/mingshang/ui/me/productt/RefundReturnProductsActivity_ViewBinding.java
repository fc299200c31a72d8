/*
 * Binds RefundReturnProductsActivity's fields to views found by id under a source view, using
 * ButterKnife's Utils. Clicks on four views (iv_back, rlLogisticsCompany, tvSubmit and back) go to
 * onViewClicked through DebouncingOnClickListener. Those four views are kept so unbind can detach
 * them. unbind nulls every bound field and listener, and a second call throws.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.fensafen.mingshang.R;

/**
 * Holds the activity until unbind. It must be built after the layout is set, or the required
 * lookups fail.
 */
public class RefundReturnProductsActivity_ViewBinding implements Unbinder {
  private RefundReturnProductsActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set on them.
   */
  private View ivBackClickView;
  private View rlLogisticsCompanyClickView;
  private View tvSubmitClickView;
  private View backClickView;

  @UiThread
  public RefundReturnProductsActivity_ViewBinding(RefundReturnProductsActivity target) {
    // Uses the window decor view as the source, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundReturnProductsActivity_ViewBinding(final RefundReturnProductsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores clicks arriving before it re-enables itself. A quick
    // double tap on tvSubmit therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and is used for views without a click
    // handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tvLogisticsCompany, "field 'tvLogisticsCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlLogisticsCompany, "field 'rlLogisticsCompany' and method 'onViewClicked'");
    target.rlLogisticsCompany = Utils.castView(view, R.id.rlLogisticsCompany, "field 'rlLogisticsCompany'", RelativeLayout.class);
    rlLogisticsCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etLogisticsNo = Utils.findRequiredViewAsType(source, R.id.etLogisticsNo, "field 'etLogisticsNo'", EditText.class);
    // tvSubmit gets a listener even while disabled, but a disabled view does not deliver clicks,
    // so onViewClicked only sees enabled taps.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlbar = Utils.findRequiredViewAsType(source, R.id.rlbar, "field 'rlbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  /**
   * target is cleared first, so any later call fails on the null check instead of touching
   * detached views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefundReturnProductsActivity target = this.target;
    // A second unbind ends here with IllegalStateException rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null, so callbacks arriving after
    // unbind must not assume the views exist.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvDetailAddress = null;
    target.tvLogisticsCompany = null;
    target.rlLogisticsCompany = null;
    target.tv = null;
    target.etLogisticsNo = null;
    target.tvSubmit = null;
    target.rootView = null;
    target.back = null;
    target.rlbar = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.drawerLayout = null;

    // Clearing listeners on the saved views stops them calling back into the activity once
    // unbound.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlLogisticsCompanyClickView.setOnClickListener(null);
    rlLogisticsCompanyClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
