/*
 * Looks up each view of UploadDynamicCircleActivity by id and stores it in the activity's fields.
 * Clicks on the cancel, post and edit-address views are routed to the activity's single
 * onViewClicked handler. The constructor does every lookup at once and fails on the first id that
 * is absent from the layout or has the wrong view type. The three clickable views are also kept
 * here so unbind can detach their listeners; unbind clears the activity's fields and may be called
 * only once per binding.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class UploadDynamicCircleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UploadDynamicCircleActivity target;

  /**
   * Kept only so unbind can remove the listener after the matching activity field has been nulled.
   */
  private View tvCancelView;
  private View tvPostView;
  private View rlEditAddressView;

  @UiThread
  public UploadDynamicCircleActivity_ViewBinding(UploadDynamicCircleActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDynamicCircleActivity_ViewBinding(final UploadDynamicCircleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the id is missing from
    // source, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. It passes the clicked view, so the one handler can tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.etAddContext = Utils.findRequiredViewAsType(source, R.id.et_add_context, "field 'etAddContext'", EditText.class);
    target.ivDynamic = Utils.findRequiredViewAsType(source, R.id.ivDynamic, "field 'ivDynamic'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tvDynamic, "field 'tvDynamic'", TextView.class);
    target.rlDynamic = Utils.findRequiredViewAsType(source, R.id.rl_dynamic, "field 'rlDynamic'", RelativeLayout.class);
    target.imgAddLocation = Utils.findRequiredViewAsType(source, R.id.img_add_location, "field 'imgAddLocation'", ImageView.class);
    target.tvAddLocation = Utils.findRequiredViewAsType(source, R.id.tv_add_location, "field 'tvAddLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_address, "field 'rlEditAddress' and method 'onViewClicked'");
    target.rlEditAddress = Utils.castView(view, R.id.rl_edit_address, "field 'rlEditAddress'", RelativeLayout.class);
    rlEditAddressView = view;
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
    UploadDynamicCircleActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPost = null;
    target.etAddContext = null;
    target.ivDynamic = null;
    target.tvNickName = null;
    target.tvDynamic = null;
    target.rlDynamic = null;
    target.imgAddLocation = null;
    target.tvAddLocation = null;
    target.rlEditAddress = null;

    // Removing each listener releases the activity reference that the anonymous listener captured
    // through target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    rlEditAddressView.setOnClickListener(null);
    rlEditAddressView = null;
  }
}
