/*
 * Binds WalletTopupDetailActivity's title bar and the text views that show one recharge record,
 * and routes only the back arrow to the activity's no-argument onViewClicked. Everything except
 * the arrow is a plain typed lookup with no listener, so ivBackView is the single view unbind has
 * to detach. A missing id or wrong view type throws while the constructor runs.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for WalletTopupDetailActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class WalletTopupDetailActivity_ViewBinding implements Unbinder {
  private WalletTopupDetailActivity target;

  private View ivBackView;

  @UiThread
  public WalletTopupDetailActivity_ViewBinding(WalletTopupDetailActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTopupDetailActivity_ViewBinding(final WalletTopupDetailActivity target, View source) {
    this.target = target;

    View view;
    // The arrow is both a field and a click target, so it is found once and cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity method takes no parameters.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout's view under ivRight must be an ImageButton, not just any ImageView, or the typed
    // lookup throws.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tvReference, "field 'tvReference'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'tvCurrentBalance'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTopupDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Thirteen fields are nulled, matching the thirteen assigned in the constructor.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvUserName = null;
    target.tvWalletAmount = null;
    target.tvReference = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvCurrentBalance = null;
    target.tvName = null;
    target.text = null;
    target.tvMessage = null;

    // Detaching the arrow's listener removes its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
