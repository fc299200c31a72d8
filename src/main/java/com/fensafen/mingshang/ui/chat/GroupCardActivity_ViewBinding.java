/*
 * Looks up the group card's views in the activity's layout and assigns them to its fields. It
 * gives the back button and the send button listeners that call onViewClicked with the tapped
 * view. unbind reverses all of this and, because it nulls its target, may be called only once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the group card views; back and the join/send button go to onViewClicked.
 */
public class GroupCardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null target makes any later unbind call throw.
   */
  private GroupCardActivity target;

  private View ivBackView;

  private View btSendView;

  @UiThread
  public GroupCardActivity_ViewBinding(GroupCardActivity target) {
    // The decor view is used as the root, so the lookups cover the whole content of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCardActivity_ViewBinding(final GroupCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar, name, count and notice views get no listener, so each is found and cast in one
    // call. A missing id or a wrong type throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tvGroupNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    // The listener is debounced, so a fast double tap on the button calls onViewClicked once, and
    // that single double tap does not send a second join request.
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
    GroupCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvGroupNotice = null;
    target.btSend = null;

    // Detaching the listeners means a tap after unbinding no longer reaches the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
