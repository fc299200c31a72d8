/*
 * Connects RefundOrderDetailActivity to its layout. Twenty view fields are looked up by id, and
 * eight of them (back button, shop row, contacts, refund type, refund reason, record, tv4 and
 * more) also send clicks to one onViewClicked(View), which must tell them apart by id. The
 * constructor sets the fields and listeners, and unbind clears them in the same grouping. Every
 * lookup is required and throws on a missing id or wrong view type, and unbind may run only once.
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
 * Butter Knife binding for RefundOrderDetailActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class RefundOrderDetailActivity_ViewBinding implements Unbinder {
  private RefundOrderDetailActivity target;

  /**
   * One holder per clickable view, kept apart from the target's fields so unbind can still detach
   * each listener after nulling those fields.
   */
  private View ivBackView;

  private View llShopView;

  private View tvContactsView;

  private View tvRefundTypeView;

  private View tvRefundReasonView;

  private View tvRecordView;

  private View tv4View;

  private View tvMoreView;

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target) {
    // Uses the decor view as the root, so the whole activity layout is searched and its content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(final RefundOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click targets, the view is found once, cast for the
    // field, stored in its holder and given a listener, so field and listener share one object; a
    // wrong type fails in castView with the field name in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.llShop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    // The description strings name the field rather than the id, which is why tv_contacts is
    // reported as tvContacts in an error.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    target.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    tvContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefundType, "field 'tvRefundType' and method 'onViewClicked'");
    target.tvRefundType = Utils.castView(view, R.id.tvRefundType, "field 'tvRefundType'", TextView.class);
    tvRefundTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefundReason, "field 'tvRefundReason' and method 'onViewClicked'");
    target.tvRefundReason = Utils.castView(view, R.id.tvRefundReason, "field 'tvRefundReason'", TextView.class);
    tvRefundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tvSubmitTime, "field 'tvSubmitTime'", TextView.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tvRefundNo, "field 'tvRefundNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRecord, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // recyclerView is bound last and gets no click handler.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderDetailActivity target = this.target;
    // target is nulled before any view is touched, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled, including the eight clickable ones, whose listeners are
    // removed below through the holder fields.
    target.ivBack = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.scrollView = null;
    target.tvStatus = null;
    target.cardView = null;
    target.tvOrderNum = null;
    target.tvRefundAmount = null;
    target.llShop = null;
    target.tvShopName = null;
    target.tvContacts = null;
    target.tvRefundType = null;
    target.tvRefundReason = null;
    target.tvSubmitTime = null;
    target.tvRefundNo = null;
    target.tvRecord = null;
    target.tv4 = null;
    target.tvMore = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, and then the
    // holders themselves are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
    tvRefundTypeView.setOnClickListener(null);
    tvRefundTypeView = null;
    tvRefundReasonView.setOnClickListener(null);
    tvRefundReasonView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
