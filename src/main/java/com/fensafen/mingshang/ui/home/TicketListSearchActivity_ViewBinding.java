/*
 * Binds six views of the keyword search screen into a TicketListSearchActivity and sends clicks
 * from the search button, the cancel text and the clear icon to its onViewClicked handler. Each
 * clickable view is looked up once, stored in the activity field, kept in a private field, and
 * given a debouncing listener. unbind clears the activity's fields and removes those three
 * listeners, and it may run only once.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class TicketListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind uses this to reject a second call.
   */
  private TicketListSearchActivity target;

  /**
   * These three fields are kept only so unbind can remove the listeners that were attached in the
   * constructor.
   */
  private View view2131296710;

  private View view2131297714;

  private View view2131296794;

  @UiThread
  public TicketListSearchActivity_ViewBinding(TicketListSearchActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketListSearchActivity_ViewBinding(final TicketListSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted description names the field
    // in the error.
    view = Utils.findRequiredView(source, R.id.ibSearch, "field 'ibSearch' and method 'onViewClicked'");
    target.ibSearch = Utils.castView(view, R.id.ibSearch, "field 'ibSearch'", ImageButton.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch, topBarSearch and recyclerView are field bindings only and get no click listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBarSearch = Utils.findRequiredViewAsType(source, R.id.top_bar_search, "field 'topBarSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListSearchActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.topBarSearch = null;
    target.ivClear = null;
    target.recyclerView = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
