/*
 * Assigns AuctionRecordActivity's title, list and refresh-layout fields and makes the back button
 * call onViewClicked(), which finishes the activity; unbind() reverses this and throws if called
 * twice.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for AuctionRecordActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class AuctionRecordActivity_ViewBinding implements Unbinder {
  private AuctionRecordActivity target;

  private View ivBackView;

  @UiThread
  public AuctionRecordActivity_ViewBinding(AuctionRecordActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionRecordActivity_ViewBinding(final AuctionRecordActivity target, View source) {
    this.target = target;

    // Declared for the one click-only view below; the three fields need no shared variable.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The back button has no field in this activity, so only its listener is bound and the error
    // text names only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    AuctionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener holds target, so it is removed here to let the activity go.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
