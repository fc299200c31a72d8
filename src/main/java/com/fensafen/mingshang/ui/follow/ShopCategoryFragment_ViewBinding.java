/*
 * Binds ShopCategoryFragment's one RecyclerView under the root view the caller passes in, with no
 * clicks to wire. Because there is no constructor that searches an activity window, the caller
 * must supply the fragment's inflated view.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ShopCategoryFragment: the constructor looks up its views, and unbind()
 * clears them once.
 */
public class ShopCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated call is detected and rejected.
   */
  private ShopCategoryFragment target;

  @UiThread
  public ShopCategoryFragment_ViewBinding(ShopCategoryFragment target, View source) {
    this.target = target;

    // A required, type-checked lookup: a layout without this id, or with a different widget under
    // it, fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
