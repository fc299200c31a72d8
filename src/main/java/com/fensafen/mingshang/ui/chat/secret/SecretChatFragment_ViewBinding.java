/*
 * Binds a SecretChatFragment's view fields to the views with matching ids under a given root view,
 * and sends clicks on the two expand rows and the "more" text to the fragment's single
 * onViewClicked method. The constructor fills every field in one pass and keeps the three clicked
 * views, so that unbind can later detach their listeners and clear the fragment's fields. unbind
 * may run only once.
 */
package com.fensafen.mingshang.ui.chat.secret;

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

public class SecretChatFragment_ViewBinding implements Unbinder {
  private SecretChatFragment target;

  /**
   * Clicked views are held here only so unbind can remove the listeners that the constructor set.
   */
  private View rlExpand2ClickView;

  private View rlExpandClickView;

  private View tvMoreClickView;

  @UiThread
  public SecretChatFragment_ViewBinding(final SecretChatFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivExpand2 = Utils.findRequiredViewAsType(source, R.id.iv_expand2, "field 'ivExpand2'", ImageView.class);
    // One lookup serves both the field and the click handler, so a missing or wrongly typed view
    // fails in the constructor rather than later.
    view = Utils.findRequiredView(source, R.id.rl_expand2, "field 'rlExpand2' and method 'onViewClicked'");
    target.rlExpand2 = Utils.castView(view, R.id.rl_expand2, "field 'rlExpand2'", RelativeLayout.class);
    rlExpand2ClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while the previous one is still
    // being handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_expand, "field 'rlExpand' and method 'onViewClicked'");
    target.rlExpand = Utils.castView(view, R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
    rlExpandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", LinearLayout.class);
    // This view has no field on the fragment, only the click handler, so only the listener's view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked'");
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretChatFragment target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivExpand2 = null;
    target.rlExpand2 = null;
    target.ivExpand = null;
    target.rlExpand = null;
    target.rv = null;
    target.bottomSheetLayout = null;

    rlExpand2ClickView.setOnClickListener(null);
    rlExpand2ClickView = null;
    rlExpandClickView.setOnClickListener(null);
    rlExpandClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
  }
}
