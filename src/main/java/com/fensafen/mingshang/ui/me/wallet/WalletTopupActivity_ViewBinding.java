/*
 * Connects the top-up activity to its layout. It stores each annotated view in its field and sends
 * clicks on the back and Continue buttons to onViewClicked. unbind clears the fields and
 * listeners, and throws if it is called a second time.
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

public class WalletTopupActivity_ViewBinding implements Unbinder {
  private WalletTopupActivity target;

  /**
   * These two fields hold the clickable views so their listeners can be removed in unbind.
   */
  private View view2131296874;

  private View view2131297743;

  @UiThread
  public WalletTopupActivity_ViewBinding(WalletTopupActivity target) {
    // All lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTopupActivity_ViewBinding(final WalletTopupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // Rapid repeat clicks are dropped before the click reaches the activity.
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
    // Continue is looked up as a plain view first, then cast, because it needs both a field and a
    // click listener.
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
    WalletTopupActivity target = this.target;
    // A second call finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvSymbol = null;
    target.etTopupAmount = null;
    target.tvContinue = null;

    // Removes the click listeners so the views stop calling into the cleared activity.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
