/*
 * Links AddFriendsActivity's annotated fields and click handler to the views of its layout, and
 * undoes that link in unbind. The constructor finds each view by id under the given root, checks
 * its type and assigns it to the activity. The five clickable views also get a listener that
 * forwards to onViewClicked, and they are kept in fields so unbind can remove those listeners.
 * unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings are already released.
   */
  private AddFriendsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button's view.
   */
  private View view2131296874;

  private View view2131296530;

  private View view2131297354;

  private View view2131297408;

  private View view2131298185;

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, so a layout change fails here instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap is handled once.
    // Every clickable view routes to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this class.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_search, "field 'cvSearch' and method 'onViewClicked'");
    target.cvSearch = Utils.castView(view, R.id.cv_search, "field 'cvSearch'", RelativeLayout.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivContacts = Utils.findRequiredViewAsType(source, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_contacts, "field 'rlContacts' and method 'onViewClicked'");
    target.rlContacts = Utils.castView(view, R.id.rl_contacts, "field 'rlContacts'", RelativeLayout.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScanQr = Utils.findRequiredViewAsType(source, R.id.iv_scan_qr, "field 'ivScanQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeopleMayKnow = Utils.findRequiredViewAsType(source, R.id.tv_people_may_know, "field 'tvPeopleMayKnow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendsActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvSearch = null;
    target.cvSearch = null;
    target.ivContacts = null;
    target.rlContacts = null;
    target.ivScanQr = null;
    target.rlScan = null;
    target.tvPeopleMayKnow = null;
    target.tvMore = null;
    target.rv = null;

    // Removing the listeners means the views no longer hold a reference back into the activity
    // after unbinding.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
  }
}
