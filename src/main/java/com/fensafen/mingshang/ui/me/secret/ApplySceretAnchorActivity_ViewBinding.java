/*
 * Binds ApplySceretAnchorActivity's form: a root layout, three image views, a title, a commit
 * button, three text inputs and a type field. Seven controls route clicks to one
 * onViewClicked(View): ivFront, ivBackSide, btCommit, tvType, ivHold, iv_back and rlType. The last
 * two are click targets only and get no field. The constructor sets everything up, unbind clears
 * it once, and any missing id or mismatched type throws during construction.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ApplySceretAnchorActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class ApplySceretAnchorActivity_ViewBinding implements Unbinder {
  private ApplySceretAnchorActivity target;

  /**
   * Seven click holders, one per listener, including iv_back and rlType, which have no target
   * field; unbind needs them to detach the listeners.
   */
  private View ivFrontView;

  private View ivBackSideView;

  private View btCommitView;

  private View tvTypeView;

  private View ivHoldView;

  private View ivBackView;

  private View rlTypeView;

  @UiThread
  public ApplySceretAnchorActivity_ViewBinding(ApplySceretAnchorActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySceretAnchorActivity_ViewBinding(final ApplySceretAnchorActivity target, View source) {
    this.target = target;

    View view;
    // rootView is only looked up; it has no click handler.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFront, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.ivFront, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackSide, "field 'ivBackSide' and method 'onViewClicked'");
    target.ivBackSide = Utils.castView(view, R.id.ivBackSide, "field 'ivBackSide'", ImageView.class);
    ivBackSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // tvTypeNumber is bound as an EditText despite its prefix, so the layout view must be an
    // EditText or this lookup throws.
    target.tvTypeNumber = Utils.findRequiredViewAsType(source, R.id.tvTypeNumber, "field 'tvTypeNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // tvType is both a field and a click target, so the same found view is cast and given the
    // listener; rlType below is a separate clickable view.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHold, "field 'ivHold' and method 'onViewClicked'");
    target.ivHold = Utils.castView(view, R.id.ivHold, "field 'ivHold'", ImageView.class);
    ivHoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only lookups: the description strings name just the method, since no field receives
    // these views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlType, "method 'onViewClicked'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view, so onViewClicked must branch on its id to
        // tell the controls apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySceretAnchorActivity target = this.target;
    // target is nulled first, so calling unbind twice throws here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The ten target fields are cleared before the listeners, and the two click-only views appear
    // only in the listener section.
    target.rootView = null;
    target.ivFront = null;
    target.ivBackSide = null;
    target.tvTitle = null;
    target.btCommit = null;
    target.etName = null;
    target.tvTypeNumber = null;
    target.etPhone = null;
    target.tvType = null;
    target.ivHold = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivBackSideView.setOnClickListener(null);
    ivBackSideView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivHoldView.setOnClickListener(null);
    ivHoldView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
