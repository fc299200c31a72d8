/*
 * The constructor resolves each required id, throwing if one is missing. It also keeps the cancel
 * view, so unbind() can remove its listener later. unbind() nulls the activity's three fields and
 * can run only once.
 */
package com.fensafen.mingshang.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the search box and result list; cancel goes to onViewClicked.
 */
public class SearchMoreFriendActivity_ViewBinding implements Unbinder {
  private SearchMoreFriendActivity target;

  private View tvCancelView;

  @UiThread
  public SearchMoreFriendActivity_ViewBinding(SearchMoreFriendActivity target) {
    // Searches the whole activity layout by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMoreFriendActivity_ViewBinding(final SearchMoreFriendActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The cancel text is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debounced, so a quick second tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreFriendActivity target = this.target;
    // A second unbind throws here instead of failing on the already nulled cancel view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.rv = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
