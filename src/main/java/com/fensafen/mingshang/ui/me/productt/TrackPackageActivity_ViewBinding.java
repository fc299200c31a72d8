/*
 * Connects TrackPackageActivity's @BindView fields and its @OnClick back handler to the views of
 * its layout, and unbind disconnects them again. Each lookup uses a required-view helper that
 * fails with an exception when the layout has no view with that id. ivBackView is kept so unbind
 * can remove the click listener it set.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class TrackPackageActivity_ViewBinding implements Unbinder {
  private TrackPackageActivity target;

  /**
   * Held only so unbind can remove the listener it set on the back button.
   */
  private View ivBackView;

  @UiThread
  public TrackPackageActivity_ViewBinding(TrackPackageActivity target) {
    // The single-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackPackageActivity_ViewBinding(final TrackPackageActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a bound field and a click target, which is why it is looked up once
    // and then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackPackageActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvCompany = null;
    target.tvNumber = null;
    target.recyclerView = null;
    target.cardView = null;
    target.text = null;

    // Removing the listener drops the back button's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
