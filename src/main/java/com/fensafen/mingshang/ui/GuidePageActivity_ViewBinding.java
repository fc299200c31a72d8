/*
 * Fills the viewPager, llIndicate and rootIndicate fields of GuidePageActivity from a view tree
 * and sets them to null again on unbind; no click handlers are attached.
 */
package com.fensafen.mingshang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so a mismatched
    // layout fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llIndicate = Utils.findRequiredViewAsType(source, R.id.llIndicate, "field 'llIndicate'", LinearLayout.class);
    target.rootIndicate = Utils.findRequiredViewAsType(source, R.id.root_indicate, "field 'rootIndicate'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llIndicate = null;
    target.rootIndicate = null;
  }
}
