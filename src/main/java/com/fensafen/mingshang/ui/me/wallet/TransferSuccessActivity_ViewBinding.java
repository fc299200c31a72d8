/*
 * Connects TransferSuccessActivity's fields and click handler to its layout. The constructor finds
 * each view by id under a source view, casts it to the field's type, and stores it on the
 * activity. For the back, delete and done views it also keeps the view and attaches a debounced
 * listener that forwards to onViewClicked. unbind undoes all of this: it nulls every field,
 * removes the listeners, and refuses to run a second time.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransferSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what the repeat-call check
   * tests.
   */
  private TransferSuccessActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so unbind can still reach them
   * after it has nulled the activity's fields.
   */
  private View ivBackView;

  private View ivDeletedView;

  private View btDoneView;

  @UiThread
  public TransferSuccessActivity_ViewBinding(TransferSuccessActivity target) {
    // By default the lookup runs over the window's decor view, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSuccessActivity_ViewBinding(final TransferSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one's handling is released, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // divider is a plain View, so it needs no cast to a subtype.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvTransferAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tvTransferAmount'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tvLeaveMessage, "field 'tvLeaveMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDeleted, "field 'ivDeleted' and method 'onViewClicked'");
    target.ivDeleted = Utils.castView(view, R.id.ivDeleted, "field 'ivDeleted'", ImageView.class);
    ivDeletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onViewClicked'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    btDoneView = view;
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
    TransferSuccessActivity target = this.target;
    // A second unbind on the same instance reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above holds even if a later line
    // throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.divider = null;
    target.tvUnit = null;
    target.tvTransferAmount = null;
    target.tvLeaveMessage = null;
    target.ivDeleted = null;
    target.btDone = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes that point at target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeletedView.setOnClickListener(null);
    ivDeletedView = null;
    btDoneView.setOnClickListener(null);
    btDoneView = null;
  }
}
