/*
 * Connects the order detail screen's views to the activity's fields and routes their clicks. The
 * constructor looks up each id under a root view and stores the result in the matching activity
 * field. For the six clickable views it also installs a listener that forwards to onViewClicked
 * and keeps the view in a field of its own. unbind reverses this by clearing every activity field
 * and detaching those listeners, and it may run only once per instance.
 */
package com.fensafen.mingshang.ui.home.auction;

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

public class AuctionOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it; a null value marks the bindings as already
   * released.
   */
  private AuctionOrderDetailActivity target;

  /**
   * Each of these six view fields holds one clickable view, kept only so that unbind can remove
   * its listener.
   */
  private View view2131296874;

  private View view2131297038;

  private View view2131297744;

  private View view2131298102;

  private View view2131297756;

  private View view2131297019;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  @UiThread
  public AuctionOrderDetailActivity_ViewBinding(AuctionOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionOrderDetailActivity_ViewBinding(final AuctionOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // for that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // The debouncing listener drops a click that arrives before the previous click's frame has
    // passed, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call and throws when the view is missing or of the wrong type. No view field is kept for
    // them because there is no listener to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.llShop, "field 'llShop'", LinearLayout.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvAuctionName = Utils.findRequiredViewAsType(source, R.id.tvAuctionName, "field 'tvAuctionName'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tvPurchasePrice, "field 'tvPurchasePrice'", TextView.class);
    target.tvBondPrice = Utils.findRequiredViewAsType(source, R.id.tvBondPrice, "field 'tvBondPrice'", TextView.class);
    target.tvTailMoney = Utils.findRequiredViewAsType(source, R.id.tvTailMoney, "field 'tvTailMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tvAddTime, "field 'tvAddTime'", TextView.class);
    // This lookup must succeed because initView hides this view and the detail callback shows it
    // again.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    target.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    view2131298102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // The last of the six clickable views. Its click opens the product detail through the same
    // forwarding pattern.
    view = Utils.findRequiredView(source, R.id.llDetail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = Utils.castView(view, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
    view2131297019 = view;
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
    AuctionOrderDetailActivity target = this.target;
    // A second call throws because the first cleared target. The local copy lets the fields be
    // cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so code that still touches them finds
    // null instead of a view.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvDetailAddress = null;
    target.tvShopName = null;
    target.llShop = null;
    target.image = null;
    target.tvAuctionName = null;
    target.tvPurchasePrice = null;
    target.tvBondPrice = null;
    target.tvTailMoney = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvAddTime = null;
    target.scrollView = null;
    target.tvContacts = null;
    target.tvDelete = null;
    target.cardView = null;
    target.llDetail = null;

    // Removing each listener drops the view's reference to a listener that holds the activity.
    // Nulling the field then releases the view from this object.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131298102.setOnClickListener(null);
    view2131298102 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
