/*
 * Binds ChatFragment's header from its root view. tvNormal, tvSecret, ivSearch and ivAdd become
 * both fields and click sources, tvUnread is a field only, and the contacts, circle and
 * notification rows are click sources only. Every click goes to onViewClicked, which branches on
 * the view id. Each click source is kept in its own field so unbind can detach it. unbind clears
 * target first, so it works once and a second call throws.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the chat tab's header views; tabs, search, "+" and the entry rows go to onViewClicked.
 */
public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null marks the bindings as cleared.
   */
  private ChatFragment target;

  private View tvNormalView;

  private View tvSecretView;

  private View ivSearchView;

  private View ivAddView;

  private View llContactsView;

  private View llCircleView;

  private View llNotificationView;

  /**
   * source is the view searched. Each required lookup throws when its id is absent, and the quoted
   * description goes into the message.
   */
  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so the same view can be both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tvNormal' and method 'onViewClicked'");
    target.tvNormal = Utils.castView(view, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    tvNormalView = view;
    // Debouncing ignores a second click before the main thread's next pass, so a double tap opens
    // only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'onViewClicked'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    tvSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only: it gets no listener, so no view is kept for unbind.
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    // The description names only the method because this row has no field in ChatFragment.
    view = Utils.findRequiredView(source, R.id.ll_contacts, "method 'onViewClicked'");
    llContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
    llCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notification, "method 'onViewClicked'");
    llNotificationView = view;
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
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old views after unbind.
    target.tvNormal = null;
    target.tvSecret = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.tvUnread = null;

    // Each listener is detached and its view reference dropped, so the anonymous listeners no
    // longer reach the fragment.
    tvNormalView.setOnClickListener(null);
    tvNormalView = null;
    tvSecretView.setOnClickListener(null);
    tvSecretView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llContactsView.setOnClickListener(null);
    llContactsView = null;
    llCircleView.setOnClickListener(null);
    llCircleView = null;
    llNotificationView.setOnClickListener(null);
    llNotificationView = null;
  }
}
