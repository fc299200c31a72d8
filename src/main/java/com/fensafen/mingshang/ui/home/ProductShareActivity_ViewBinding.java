/*
 * Binds ProductShareActivity's ten view fields with Butter Knife. Three of them, tvSave, tvMore
 * and ivBack, are also clickable, and each click forwards to onViewClicked(View). The other seven
 * are only looked up and cast. unbind() nulls every field, detaches the three listeners, and
 * throws if it is called a second time.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ProductShareActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class ProductShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the null value is the "already cleared" marker.
   */
  private ProductShareActivity target;

  /**
   * These three click views are held here so unbind() can remove their listeners after the
   * target's fields are nulled.
   */
  private View tvSaveView;

  private View tvMoreView;

  private View ivBackView;

  @UiThread
  public ProductShareActivity_ViewBinding(ProductShareActivity target) {
    // The decor view is the root, so each id is looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductShareActivity_ViewBinding(final ProductShareActivity target, View source) {
    this.target = target;

    View view;
    // The view is stored both as the activity's tvSave field and here for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field ivBack is bound to the id iv_back, so renaming either side breaks the lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductShareActivity target = this.target;
    // Prevents unbinding twice; it throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvMore = null;
    target.ivBack = null;
    target.imageview = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.ivQR = null;
    target.viewBackground = null;
    target.rootView = null;
    target.cardView = null;

    // Clearing the listeners removes the only path from these views back to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
