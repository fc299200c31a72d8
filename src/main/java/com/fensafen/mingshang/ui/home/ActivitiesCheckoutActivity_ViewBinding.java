/*
 * Binds ActivitiesCheckoutActivity's views. Each field is found by id in the source view, checked
 * against its declared type and assigned. The back, submit and address-select views get click
 * listeners that all call the activity's onViewClicked. Binding fails at once if any id is missing
 * or has an unexpected type, so the layout and the activity's fields must stay in step. unbind
 * reverses this: it clears every field it set, detaches the three listeners, and throws if it is
 * called again.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ActivitiesCheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first and uses that to reject a repeat call.
   */
  private ActivitiesCheckoutActivity target;

  /**
   * The three clickable views are held here, apart from the activity's fields, so their listeners
   * can still be removed after those fields are nulled.
   */
  private View ivBackView;
  private View btSubmitView;
  private View tvAddressSelectView;

  @UiThread
  public ActivitiesCheckoutActivity_ViewBinding(ActivitiesCheckoutActivity target) {
    // Uses the decor view as the search root, so binding must happen after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesCheckoutActivity_ViewBinding(final ActivitiesCheckoutActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, this description goes into the exception message, naming both the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeat clicks that arrive before the first is handled are dropped, so a quick double tap on
    // submit does not start two address checks and order posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tvTicketPrice, "field 'tvTicketPrice'", TextView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tvTicketNum, "field 'tvTicketNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvAddressSelect, "field 'tvAddressSelect' and method 'onViewClicked'");
    target.tvAddressSelect = Utils.castView(view, R.id.tvAddressSelect, "field 'tvAddressSelect'", TextView.class);
    tvAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesCheckoutActivity target = this.target;
    // Guards against unbinding twice, which would otherwise hit the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_Title = null;
    target.titleBar = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvArea = null;
    target.tvTicketPrice = null;
    target.tvTicketNum = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvAddressDetail = null;
    target.tvTotalPrice = null;
    target.btSubmit = null;
    target.rlBottom = null;
    target.scrollView = null;
    target.tvAddressSelect = null;
    target.llAddress = null;

    // Removing each listener drops the activity reference it captured, so the detached views no
    // longer keep the activity alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvAddressSelectView.setOnClickListener(null);
    tvAddressSelectView = null;
  }
}
