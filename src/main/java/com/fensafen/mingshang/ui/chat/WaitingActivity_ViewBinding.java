/*
 * Binds WaitingActivity's four views from the given root and routes clicks on both call buttons to
 * its onViewClicked. unbind releases everything, and it may run only once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaitingActivity_ViewBinding implements Unbinder {
  private WaitingActivity target;

  private View btnFinishCallView;
  private View answerCallView;

  @UiThread
  public WaitingActivity_ViewBinding(WaitingActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingActivity_ViewBinding(final WaitingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so every layout used
    // must contain all four views.
    target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tvCallType, "field 'tvCallType'", TextView.class);
    target.tvCallName = Utils.findRequiredViewAsType(source, R.id.tvCallName, "field 'tvCallName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnFinishCall, "method 'onViewClicked'");
    btnFinishCallView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap cannot hang up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerCall, "method 'onViewClicked'");
    answerCallView = view;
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
    WaitingActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallType = null;
    target.tvCallName = null;
    target.iv_head = null;
    target.iv_bg = null;

    // Removing both listeners stops later clicks from reaching the released activity.
    btnFinishCallView.setOnClickListener(null);
    btnFinishCallView = null;
    answerCallView.setOnClickListener(null);
    answerCallView = null;
  }
}
