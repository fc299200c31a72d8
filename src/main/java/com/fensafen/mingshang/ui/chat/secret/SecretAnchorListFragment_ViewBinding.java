/*
 * Attaches a SecretAnchorListFragment's RecyclerView from the given root and detaches it in
 * unbind().
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the anchor list.
 */
public class SecretAnchorListFragment_ViewBinding implements Unbinder {
  private SecretAnchorListFragment target;

  @UiThread
  public SecretAnchorListFragment_ViewBinding(SecretAnchorListFragment target, View source) {
    this.target = target;

    // Throws with this description if the root lacks R.id.rv or that view is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretAnchorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a repeat unbind() fail fast at the check above.
    this.target = null;

    target.rv = null;
  }
}
