/*
 * Connects five annotated fields of MySecretSettingActivity, namely the title, two edit boxes, the
 * commit button and a tag label, to views in its layout, and sends clicks from commit, back and
 * tvInfoSetting to a single onViewClicked(View). The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set. Each required lookup throws
 * on a missing id or wrong view type, so a layout mismatch fails at bind time. unbind() nulls all
 * five fields, detaches all three listeners, and throws if called a second time.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for MySecretSettingActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class MySecretSettingActivity_ViewBinding implements Unbinder {
  private MySecretSettingActivity target;

  /**
   * The three view references below are kept only so unbind() can detach their listeners.
   */
  private View btCommitView;

  private View ivBackView;

  private View tvInfoSettingView;

  @UiThread
  public MySecretSettingActivity_ViewBinding(MySecretSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySecretSettingActivity_ViewBinding(final MySecretSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etVideo = Utils.findRequiredViewAsType(source, R.id.etVideo, "field 'etVideo'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    // The commit button is looked up once and serves as both a field and a click source; castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The clicked view is passed along because the single handler tells the three sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    // Back and tvInfoSetting are only click sources and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoSetting, "method 'onViewClicked'");
    tvInfoSettingView = view;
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
    MySecretSettingActivity target = this.target;
    // A null target marks the binding as cleared, so unbind() can run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step throws.
    this.target = null;

    target.tvTitle = null;
    target.etVideo = null;
    target.etMessage = null;
    target.btCommit = null;
    target.tvTag = null;

    // Each listener holds the activity, so all three are removed before their views are dropped.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInfoSettingView.setOnClickListener(null);
    tvInfoSettingView = null;
  }
}
