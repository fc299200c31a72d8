/*
 * Binds the order detail screen: it finds the title bar, order status, shop, product list, price
 * breakdown, invoice and address views under the given root and stores them on the activity. It
 * also gives five views click listeners that all call the one onViewClicked(View), passing the
 * clicked view. Four of the clickable views are also stored as fields, while the shop row is only
 * clicked. unbind() has to undo both parts, nulling every stored field and removing each listener,
 * and it throws if run a second time.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
 * Butter Knife binding for OrderDetailActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * One field per clickable view, kept only so unbind() can reach the views again to detach their
   * listeners.
   */
  private View ivBackView;

  private View ivRightView;

  private View tvMoreView;

  private View tvContactsView;

  private View llShopView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searching from the decor view covers the whole window, so this form needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both stored and clicked, findRequiredView fetches it untyped for the
    // listener and castView then checks its type for the field; the description string names both
    // uses, so an error for a missing id points at the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 is what lets the single handler tell which of the five views was clicked.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are fetched and type-checked in one step with
    // findRequiredViewAsType.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    // The contact entry is typed as a TextView here, so the layout must keep it a TextView or a
    // subclass, or binding fails.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    target.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    tvContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tvPostage, "field 'tvPostage'", TextView.class);
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tvPreferential, "field 'tvPreferential'", TextView.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.llInvoice, "field 'llInvoice'", LinearLayout.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tvInvoiceTitle, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceTitleComment = Utils.findRequiredViewAsType(source, R.id.tvInvoiceTitleComment, "field 'tvInvoiceTitleComment'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // scrollView and cardView are bound with their concrete NestedScrollView and CardView types,
    // so changing either in the layout means changing the field type too.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // The shop row has no field on the activity; only its click is wired, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.llShop, "method 'onViewClicked'");
    llShopView = view;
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
    OrderDetailActivity target = this.target;
    // Because target is nulled before anything else, a repeated unbind() throws at this check
    // instead of reaching the listener views, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is cleared, so the activity must not touch these
    // views after unbind().
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvMore = null;
    target.tvStatus = null;
    target.tvOrderNum = null;
    target.ivIcon = null;
    target.tvShopName = null;
    target.tvContacts = null;
    target.recyclerView = null;
    target.tvProductPrice = null;
    target.tvTotalPrice = null;
    target.tvPostage = null;
    target.tvPreferential = null;
    target.llInvoice = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceTitleComment = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvDetailAddress = null;
    target.tv4 = null;
    target.scrollView = null;
    target.cardView = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable; the stored view reference is dropped right after.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
  }
}
