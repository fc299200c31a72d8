/*
 * Connects a ProfileSettingActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also gives the five clickable views debounced
 * click listeners that forward to the activity's onViewClicked(View), and unbind later reverses
 * all of this. unbind may run only once, because it clears the stored target and throws on a
 * second call.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ProfileSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; after that it is null, which marks the binding as cleared.
   */
  private ProfileSettingActivity target;

  /**
   * Kept only for the five views that get click listeners, so unbind can detach them. The title
   * bar, root and the four switches get no listener and need no reference here.
   */
  private View ivBackView;
  private View tvSetRemarksView;
  private View tvShareView;
  private View tvReportView;
  private View btDeleteView;

  @UiThread
  public ProfileSettingActivity_ViewBinding(ProfileSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileSettingActivity_ViewBinding(final ProfileSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the quoted text names the field and
    // method in that error. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call. The
    // clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_remarks, "field 'tvSetRemarks' and method 'onViewClicked'");
    target.tvSetRemarks = Utils.castView(view, R.id.tv_set_remarks, "field 'tvSetRemarks'", TextView.class);
    tvSetRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four switches are only bound by id and type, with no listener attached here.
    target.sc1 = Utils.findRequiredViewAsType(source, R.id.sc_1, "field 'sc1'", SwitchCompat.class);
    target.sc2 = Utils.findRequiredViewAsType(source, R.id.sc_2, "field 'sc2'", SwitchCompat.class);
    target.sc3 = Utils.findRequiredViewAsType(source, R.id.sc_3, "field 'sc3'", SwitchCompat.class);
    target.sc4 = Utils.findRequiredViewAsType(source, R.id.sc_4, "field 'sc4'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSettingActivity target = this.target;
    // A second call fails at once instead of clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvSetRemarks = null;
    target.tvShare = null;
    target.sc1 = null;
    target.sc2 = null;
    target.sc3 = null;
    target.sc4 = null;
    target.tvReport = null;
    target.btDelete = null;
    target.root = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSetRemarksView.setOnClickListener(null);
    tvSetRemarksView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
