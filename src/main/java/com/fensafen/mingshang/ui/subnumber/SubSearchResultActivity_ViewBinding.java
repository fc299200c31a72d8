/*
 * Binds SubSearchResultActivity's views to its fields. The constructor finds the search field,
 * both RecyclerViews and both section layouts in the source view, which is the window's decor view
 * by default, and casts each to its declared type before storing it on the activity. The cancel
 * view gets a debounced listener that calls the activity's no-argument onViewClicked, so the
 * clicked view is not passed on. unbind nulls every field and detaches the cancel listener, and a
 * second call throws.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SubSearchResultActivity_ViewBinding implements Unbinder {
  private SubSearchResultActivity target;

  private View tvCancelView;

  @UiThread
  public SubSearchResultActivity_ViewBinding(SubSearchResultActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSearchResultActivity_ViewBinding(final SubSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSub = Utils.findRequiredViewAsType(source, R.id.rvSub, "field 'rvSub'", RecyclerView.class);
    target.rvSubMsg = Utils.findRequiredViewAsType(source, R.id.rvSubMsg, "field 'rvSubMsg'", RecyclerView.class);
    target.rlSub = Utils.findRequiredViewAsType(source, R.id.rl_sub, "field 'rlSub'", RelativeLayout.class);
    target.rlMsgSub = Utils.findRequiredViewAsType(source, R.id.rl_msg_sub, "field 'rlMsgSub'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    SubSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvSub = null;
    target.rvSubMsg = null;
    target.rlSub = null;
    target.rlMsgSub = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
