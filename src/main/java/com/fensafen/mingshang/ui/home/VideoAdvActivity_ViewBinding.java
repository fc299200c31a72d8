/*
 * Fills VideoAdvActivity's back-button, RecyclerView and ViewPager fields from a root view and
 * sends back-button taps to its onViewClicked(); unbind() undoes both, and a second unbind()
 * throws.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for VideoAdvActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class VideoAdvActivity_ViewBinding implements Unbinder {
  private VideoAdvActivity target;

  private View ivBackView;

  @UiThread
  public VideoAdvActivity_ViewBinding(VideoAdvActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAdvActivity_ViewBinding(final VideoAdvActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the quoted text only names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rv = null;
    target.viewPager = null;

    // The anonymous listener captures target, so clearing it stops the view from holding on to the
    // activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
