/*
 * Binds SportsInformationDetailsActivity's four view fields by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root view. unbind clears the stored target first and then nulls each field, so only
 * one call succeeds and any later call throws.
 */
package com.fensafen.mingshang.ui.chat.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SportsInformationDetailsActivity_ViewBinding implements Unbinder {
  private SportsInformationDetailsActivity target;

  @UiThread
  public SportsInformationDetailsActivity_ViewBinding(SportsInformationDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportsInformationDetailsActivity_ViewBinding(SportsInformationDetailsActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_content is looked up as a WebView, so the layout must hold a WebView under that id for
    // the typed lookup to succeed.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsInformationDetailsActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
