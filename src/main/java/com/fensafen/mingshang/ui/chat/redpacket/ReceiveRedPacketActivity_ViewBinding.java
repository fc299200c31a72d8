/*
 * Connects ReceiveRedPacketActivity's annotated fields and its onViewClicked handler to views
 * found under a given root view, and clears them again on unbind. The constructor looks up each
 * required view, casts it to the field's type, and sets a debouncing click listener on the
 * withdraw, return and more views that forwards to onViewClicked. References to those three views
 * are kept so that unbind can remove their listeners.
 */
package com.fensafen.mingshang.ui.chat.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceiveRedPacketActivity_ViewBinding implements Unbinder {
  private ReceiveRedPacketActivity target;

  private View view2131298045;

  private View view2131296943;

  private View view2131296924;

  @UiThread
  public ReceiveRedPacketActivity_ViewBinding(ReceiveRedPacketActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveRedPacketActivity_ViewBinding(final ReceiveRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // error message names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPacketNum = Utils.findRequiredViewAsType(source, R.id.tvPacketNum, "field 'tvPacketNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivPin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tvOutDate, "field 'tvOutDate'", TextView.class);
    // tvWithdraw is both a bound field and a click target, so it is looked up once, then cast and
    // stored in view2131298045.
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    view2131298045 = view;
    // The debouncing listener ignores a click that arrives right after another one, before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131296924 = view;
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
    ReceiveRedPacketActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvMoney = null;
    target.tvPacketNum = null;
    target.rv = null;
    target.ivPin = null;
    target.tvOutDate = null;
    target.tvWithdraw = null;
    target.ivIcon = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
