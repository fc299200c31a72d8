/*
 * Looks up RealeaseActivitiesTicketActivity's title and WebView and sends clicks on its back icon
 * to onViewClicked. unbind clears those fields and removes the listener.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for RealeaseActivitiesTicketActivity: the constructor looks up its views
 * and wires its clicks, and unbind() clears them once.
 */
public class RealeaseActivitiesTicketActivity_ViewBinding implements Unbinder {
  private RealeaseActivitiesTicketActivity target;

  private View ivBackView;

  @UiThread
  public RealeaseActivitiesTicketActivity_ViewBinding(RealeaseActivitiesTicketActivity target) {
    // Binds against the window's decor view, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealeaseActivitiesTicketActivity_ViewBinding(final RealeaseActivitiesTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // iv_back has only a handler and no field, so the view is kept in ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealeaseActivitiesTicketActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
