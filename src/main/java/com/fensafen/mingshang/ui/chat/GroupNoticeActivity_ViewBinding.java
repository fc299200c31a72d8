/*
 * Attaches GroupNoticeActivity's six views under the given root and routes back, clear and save to
 * a single click handler, which tells them apart by the tapped view's id. Views without handlers
 * are fetched already typed. Views with handlers are fetched untyped, cast for the field, and kept
 * here for unbind. A missing or wrongly typed view throws at once with the field name. unbind may
 * run only once; it nulls every bound field and removes the three listeners.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the announcement editor; back, clear and save go to onViewClicked.
 */
public class GroupNoticeActivity_ViewBinding implements Unbinder {
  private GroupNoticeActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach the listener after those
   * fields are nulled.
   */
  private View ivBackView;

  private View tvClearView;

  private View tvSaveView;

  @UiThread
  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target) {
    // Searches the decor view, so this form works only once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNoticeActivity_ViewBinding(final GroupNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, and it passes the tapped view p0 on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Fetched untyped first because the same view is both cast into tvClear and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    GroupNoticeActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etNotice = null;
    target.tvTime = null;
    target.tvClear = null;
    target.tvSave = null;

    // Listeners are removed through the references kept here, since the activity's matching fields
    // are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
