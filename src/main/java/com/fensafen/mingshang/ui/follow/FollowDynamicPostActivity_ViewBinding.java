/*
 * Binds FollowDynamicPostActivity to its layout. It looks up each annotated view under a root
 * view, assigns it to the matching field, and routes clicks on four views to onViewClicked through
 * debouncing listeners. unbind undoes all of this, and a second call is rejected.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class FollowDynamicPostActivity_ViewBinding implements Unbinder {
  private FollowDynamicPostActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View tvCancelView;
  private View btnSendView;
  private View llDelView;
  private View rlLocationView;

  @UiThread
  public FollowDynamicPostActivity_ViewBinding(FollowDynamicPostActivity target) {
    // With only an activity, its window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowDynamicPostActivity_ViewBinding(final FollowDynamicPostActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field and the handler
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookup and cast happen in one call for views that need no click listener.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.llVideo, "field 'llVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlLocation, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDynamicPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.btnSend = null;
    target.etInput = null;
    target.recyclerView = null;
    target.tvAddress = null;
    target.ivLocation = null;
    target.ivVideo = null;
    target.ivDel = null;
    target.llDel = null;
    target.llVideo = null;
    target.rlLocation = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
