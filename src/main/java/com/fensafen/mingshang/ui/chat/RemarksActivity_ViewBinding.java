/*
 * Connects a RemarksActivity to its layout. The constructor looks up every annotated field by id
 * and casts it to its declared type. It gives the back arrow, the four clear icons and the Save
 * button debounced click listeners that all forward the clicked view to onViewClicked(View).
 * unbind reverses this once: it releases the target, nulls each bound field and detaches the six
 * listeners, and a second call throws.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class RemarksActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private RemarksActivity target;

  /**
   * References to the six clickable views only, kept so unbind can remove their listeners after
   * the activity's fields are nulled.
   */
  private View ivBackView;
  private View ivDelNameView;
  private View ivDelCompanyView;
  private View ivDelPhoneView;
  private View ivDelEmailView;
  private View btSaveView;

  @UiThread
  public RemarksActivity_ViewBinding(RemarksActivity target) {
    // Uses the decor view as the search root, so the activity must have set its content view
    // before this form is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarksActivity_ViewBinding(final RemarksActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a layout without this id makes construction throw, with the
    // quoted field and method description in the error. castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Passing the view itself lets the shared handler tell the six clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Labels, text fields and containers are bound by id and type alone, with no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_name, "field 'ivDelName' and method 'onViewClicked'");
    target.ivDelName = Utils.castView(view, R.id.iv_del_name, "field 'ivDelName'", ImageView.class);
    ivDelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company_, "field 'tvCompany'", TextView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_company, "field 'ivDelCompany' and method 'onViewClicked'");
    target.ivDelCompany = Utils.castView(view, R.id.iv_del_company, "field 'ivDelCompany'", ImageView.class);
    ivDelCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'ivDelPhone' and method 'onViewClicked'");
    target.ivDelPhone = Utils.castView(view, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
    ivDelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_email, "field 'ivDelEmail' and method 'onViewClicked'");
    target.ivDelEmail = Utils.castView(view, R.id.iv_del_email, "field 'ivDelEmail'", ImageView.class);
    ivDelEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The card is bound for the activity's use and needs no click handling.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // Save uses the same debounced listener as the clear icons, so a quick double tap on it starts
    // one update request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarksActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object lives
    // on after its layout.
    target.ivBack = null;
    target.rlTitle = null;
    target.tvName = null;
    target.etName = null;
    target.ivDelName = null;
    target.tvCompany = null;
    target.etCompany = null;
    target.ivDelCompany = null;
    target.rlCompany = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.ivDelPhone = null;
    target.rlPhone = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.ivDelEmail = null;
    target.cardView = null;
    target.btSave = null;

    // Removing each listener breaks the link from the view to the captured activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDelNameView.setOnClickListener(null);
    ivDelNameView = null;
    ivDelCompanyView.setOnClickListener(null);
    ivDelCompanyView = null;
    ivDelPhoneView.setOnClickListener(null);
    ivDelPhoneView = null;
    ivDelEmailView.setOnClickListener(null);
    ivDelEmailView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
