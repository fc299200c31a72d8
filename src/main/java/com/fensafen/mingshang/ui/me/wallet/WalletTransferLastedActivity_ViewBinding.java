/*
 * Binds the views of WalletTransferLastedActivity by id into its fields and routes clicks on the
 * back button and the latest-chat row to onViewClicked. The constructor resolves every view from
 * the source and fails at once if one is missing. It keeps the two clickable views so that unbind
 * can detach their listeners before clearing the target's fields.
 */
package com.fensafen.mingshang.ui.me.wallet;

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
import com.fensafen.mingshang.view.MyNestedScrollView;

public class WalletTransferLastedActivity_ViewBinding implements Unbinder {
  private WalletTransferLastedActivity target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View ivBackView;

  private View rlLatestChatView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view has been
   * set.
   */
  @UiThread
  public WalletTransferLastedActivity_ViewBinding(WalletTransferLastedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTransferLastedActivity_ViewBinding(final WalletTransferLastedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLatestChat, "field 'rlLatestChat' and method 'onViewClicked'");
    target.rlLatestChat = Utils.castView(view, R.id.rlLatestChat, "field 'rlLatestChat'", RelativeLayout.class);
    rlLatestChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransferLastedActivity target = this.target;
    // target is cleared before anything else, so a second call to unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.imageview = null;
    target.rlLatestChat = null;
    target.text = null;
    target.rv = null;
    target.scrollView = null;
    target.etSearch = null;

    // Removing the listeners leaves the cached views with no reference back to the activity
    // through this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLatestChatView.setOnClickListener(null);
    rlLatestChatView = null;
  }
}
