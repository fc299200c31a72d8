/*
 * Finds the six views of LeaveFeedbackActivity in a root view and stores them in its @BindView
 * fields. Clicks on the back arrow and the submit text are routed to the activity's
 * onViewClicked(View). The two clickable views are also kept in fields so unbind can remove their
 * listeners. The one-argument constructor uses the window's decor view as the root.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class LeaveFeedbackActivity_ViewBinding implements Unbinder {
  private LeaveFeedbackActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; tvSubmitView serves the same
   * purpose.
   */
  private View ivBackView;

  private View tvSubmitView;

  @UiThread
  public LeaveFeedbackActivity_ViewBinding(LeaveFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveFeedbackActivity_ViewBinding(final LeaveFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description names both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a quick double tap does not call
    // onViewClicked twice. This matters most for submit, which starts an upload thread on every
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    LeaveFeedbackActivity target = this.target;
    // unbind may run only once. The target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.tvSubmit = null;

    // Removing the listeners drops their reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
