/*
 * Wires AllEmotionFragment's views and clicks. The constructor assigns frameLayout, rl1 and rl2.
 * It also routes clicks on emotion_button and gif_like into onViewClicked. It keeps those two
 * clickable views in fields so that unbind can detach their listeners and clear every reference.
 * After that the target is released, and a second unbind throws.
 */
package com.fensafen.mingshang.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class AllEmotionFragment_ViewBinding implements Unbinder {
  private AllEmotionFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131296563;

  private View view2131296686;

  @UiThread
  public AllEmotionFragment_ViewBinding(final AllEmotionFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is absent or the view is not of the given type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.emotion_button, "method 'onViewClicked'");
    view2131296563 = view;
    // The debouncing listener ignores a second click arriving in quick succession, so a rapid
    // double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gif_like, "method 'onViewClicked'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEmotionFragment target = this.target;
    // Nulling target below is what makes a repeated unbind reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.rl1 = null;
    target.rl2 = null;

    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
