/*
 * Connects NormalChatFragment's @BindView fields and its onViewClicked handler to views in an
 * inflated layout. The constructor looks up each required view by id and assigns it to the
 * fragment. For rl_expand2 and rl_expand, it also installs a debouncing click listener that
 * forwards clicks to onViewClicked. unbind reverses this by setting every field and listener to
 * null, and it may run only once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class NormalChatFragment_ViewBinding implements Unbinder {
  private NormalChatFragment target;

  /**
   * Keeps the rl_expand2 view so unbind can remove its click listener.
   */
  private View view2;

  /**
   * Keeps the rl_expand view so unbind can remove its click listener.
   */
  private View view3;

  @UiThread
  public NormalChatFragment_ViewBinding(NormalChatFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or has the wrong type.
    // The string argument only labels that error.
    target.recentContractsRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recentContractsRv'", RecyclerView.class);
    target.ivExpand2 = Utils.findRequiredViewAsType(source, R.id.iv_expand2, "field 'ivExpand2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_expand2, "field 'rlExpand2' and method 'onViewClicked'");
    target.rlExpand2 = Utils.castView(view, R.id.rl_expand2, "field 'rlExpand2'", RelativeLayout.class);
    view2 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_expand, "field 'rlExpand' and method 'onViewClicked'");
    target.rlExpand = Utils.castView(view, R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalChatFragment target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentContractsRv = null;
    target.ivExpand2 = null;
    target.rlExpand2 = null;
    target.ivExpand = null;
    target.rlExpand = null;
    target.rv = null;
    target.bottomSheetLayout = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
