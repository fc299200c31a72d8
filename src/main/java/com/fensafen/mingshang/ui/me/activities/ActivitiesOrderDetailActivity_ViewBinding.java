/*
 * Butter Knife glue for the ticket order detail screen. The constructor binds twenty-seven view
 * fields of ActivitiesOrderDetailActivity from the decor view, and seven views send their clicks
 * to onViewClicked(View) along with the clicked view. Six of the clicked views are also fields,
 * each found once and then cast; llDetail is click-only and has no field. The binding keeps its
 * own copy of each clicked view, because unbind() nulls the target fields first and still needs
 * those views to remove the listeners.
 */
package com.fensafen.mingshang.ui.me.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ActivitiesOrderDetailActivity: the constructor looks up its views and
 * wires its clicks, and unbind() clears them once.
 */
public class ActivitiesOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private ActivitiesOrderDetailActivity target;

  /**
   * These seven fields hold the click sources apart from the activity's fields, so unbind() can
   * remove their listeners after those fields are nulled.
   */
  private View ivBackView;

  private View tvContactsView;

  private View llShopView;

  private View tv4View;

  private View tvMoreView;

  private View tvCopyView;

  private View llDetailView;

  @UiThread
  public ActivitiesOrderDetailActivity_ViewBinding(ActivitiesOrderDetailActivity target) {
    // One-argument form for activities that searches from the decor view; any id missing from the
    // layout makes the lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesOrderDetailActivity_ViewBinding(final ActivitiesOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so one instance serves both the ivBack field and the listener;
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener here passes p0 on, so onViewClicked must switch on the view's id. The
    // debouncing base class ignores clicks that arrive before the main thread has re-enabled it
    // after the last one, so a fast double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are cast straight to their declared type; a different type in the layout
    // throws IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivRight is looked up as an ImageButton, so the layout's ivRight must be that class or a
    // subclass of it.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    // The layout id tv_contacts maps to the tvContacts field; it is a TextView that also takes
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    target.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    tvContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTickName = Utils.findRequiredViewAsType(source, R.id.tvTickName, "field 'tvTickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tvBuyNumber, "field 'tvBuyNumber'", TextView.class);
    // The listener is set on the LinearLayout itself, so any tap inside it that its children do
    // not consume reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.llShop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.llShop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tvAddTime, "field 'tvAddTime'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    // tv4 and tvMore go through the same steps as the views above: find, cast, keep and set the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // llDetail has no field on the activity, so llDetailView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.llDetail, "method 'onViewClicked'");
    llDetailView = view;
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
    ActivitiesOrderDetailActivity target = this.target;
    // Reading target into a local and nulling the field first means a second call throws here
    // instead of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.tvShopName = null;
    target.tvContacts = null;
    target.image = null;
    target.tvTickName = null;
    target.tvDate = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvBuyNumber = null;
    target.llShop = null;
    target.tvTotalPrice = null;
    target.tvOrderNum = null;
    target.tvFreight = null;
    target.tvAddTime = null;
    target.tvDetailAddress = null;
    target.tv4 = null;
    target.tvMore = null;
    target.cardView = null;
    target.tvCopy = null;
    target.scrollView = null;

    // Listener removal uses the binding's own copies of the views, because the matching target
    // fields, such as ivBack, were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}
