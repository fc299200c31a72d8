/*
 * Binds CircleActivity's views for ButterKnife. The constructor looks up each required view in the
 * source view, casts it, stores it in the activity's field, and routes clicks on the back and post
 * buttons to onViewClicked. The two clicked views are kept so unbind can detach their listeners
 * and clear every field.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class CircleActivity_ViewBinding implements Unbinder {
  private CircleActivity target;

  private View view2131296874;

  private View view2131296935;

  @UiThread
  public CircleActivity_ViewBinding(CircleActivity target) {
    // With no source given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleActivity_ViewBinding(final CircleActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view raises an exception whose message names the field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // The debouncing listener ignores further clicks that come in quickly after one it has passed
    // on, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_post, "field 'ivPost' and method 'onViewClicked'");
    target.ivPost = Utils.castView(view, R.id.iv_post, "field 'ivPost'", ImageView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleActivity target = this.target;
    // Unbinding clears target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPost = null;
    target.container = null;
    target.root = null;

    // Listeners are detached from the kept view references, so the views no longer call back into
    // the activity after unbinding.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
