/*
 * Binds ContactsActivity's annotated fields to the views with matching ids under a root view and
 * routes taps on seven of them to onViewClicked through debouncing listeners. The constructor does
 * all lookups and listener setup at once; unbind reverses it, nulling the activity's view fields
 * and removing the listeners. The seven clickable views are also kept in fields here so unbind can
 * still reach them after the activity's own fields are cleared.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.MyNestedScrollView;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View ivBackView;
  private View ivAddView;
  private View llNewFriendsView;
  private View llGroupChatView;
  private View llRecommendFriendsView;
  private View llAssistanceView;
  private View llSubView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts after a click, so a fast double tap opens a screen once.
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
    // Views with no click handler are only looked up and cast to the field's type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_friends, "field 'llNewFriends' and method 'onViewClicked'");
    target.llNewFriends = Utils.castView(view, R.id.ll_new_friends, "field 'llNewFriends'", RelativeLayout.class);
    llNewFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_chat, "field 'llGroupChat' and method 'onViewClicked'");
    target.llGroupChat = Utils.castView(view, R.id.ll_group_chat, "field 'llGroupChat'", LinearLayout.class);
    llGroupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_friends, "field 'llRecommendFriends' and method 'onViewClicked'");
    target.llRecommendFriends = Utils.castView(view, R.id.ll_recommend_friends, "field 'llRecommendFriends'", LinearLayout.class);
    llRecommendFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assistance, "field 'llAssistance' and method 'onViewClicked'");
    target.llAssistance = Utils.castView(view, R.id.ll_assistance, "field 'llAssistance'", LinearLayout.class);
    llAssistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sub, "field 'llSub' and method 'onViewClicked'");
    target.llSub = Utils.castView(view, R.id.ll_sub, "field 'llSub'", LinearLayout.class);
    llSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivAdd = null;
    target.rlTitle = null;
    target.rlSearch = null;
    target.tvUnread = null;
    target.llNewFriends = null;
    target.llGroupChat = null;
    target.llRecommendFriends = null;
    target.llAssistance = null;
    target.llSub = null;
    target.rv = null;
    target.llHead = null;
    target.scrollView = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    // Listeners are cleared through the saved views because the activity's fields pointing at them
    // were set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llNewFriendsView.setOnClickListener(null);
    llNewFriendsView = null;
    llGroupChatView.setOnClickListener(null);
    llGroupChatView = null;
    llRecommendFriendsView.setOnClickListener(null);
    llRecommendFriendsView = null;
    llAssistanceView.setOnClickListener(null);
    llAssistanceView = null;
    llSubView.setOnClickListener(null);
    llSubView = null;
  }
}
