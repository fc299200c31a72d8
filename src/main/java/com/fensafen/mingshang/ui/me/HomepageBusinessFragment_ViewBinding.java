/*
 * Connects HomepageBusinessFragment's expand icon and list fields, and its click handler, to the
 * views under a given root, and undoes this on unbind.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for HomepageBusinessFragment: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class HomepageBusinessFragment_ViewBinding implements Unbinder {
  private HomepageBusinessFragment target;

  /**
   * Kept so unbind can remove the click listener from iv_expand after the fragment's field has
   * been cleared.
   */
  private View ivExpandView;

  @UiThread
  public HomepageBusinessFragment_ViewBinding(final HomepageBusinessFragment target, View source) {
    this.target = target;

    View view;
    // One lookup of iv_expand fills the ivExpand field and also gets the click listener. If the
    // view is missing, findRequiredView throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onViewClicked'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageBusinessFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.rv = null;

    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
