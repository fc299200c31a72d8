/*
 * Connects the search screen's layout views to the activity's fields and sends cancel clicks to
 * onViewClicked. The one-argument constructor uses the window's decor view as the root to search.
 * unbind undoes all of this, clearing the fields and the cancel listener, and it may run only
 * once.
 */
package com.fensafen.mingshang.ui.chat;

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

public class SearchChatRecordActivity_ViewBinding implements Unbinder {
  private SearchChatRecordActivity target;

  private View viewTvCancel;

  @UiThread
  public SearchChatRecordActivity_ViewBinding(SearchChatRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChatRecordActivity_ViewBinding(final SearchChatRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not of the expected class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // The debouncing listener drops a click that comes too close after the last one, so a double
    // tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChatRecordActivity target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvNoData = null;
    target.rv = null;

    // Removing the listener stops the cancel view from holding a reference to the activity.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
