/*
 * Connects EditAddressActivity's bound fields and its click handler to the views of its window.
 * The constructor looks up each view by id, assigns it to the matching activity field, and for the
 * seven clickable ids sends clicks through a DebouncingOnClickListener to onViewClicked. It also
 * keeps its own references to those seven views. unbind reverses all of this: it clears the
 * activity's fields and removes the listeners from the kept views.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind is refused.
   */
  private EditAddressActivity target;

  /**
   * Separate references to the clickable views, so unbind can still detach their listeners after
   * it has nulled the activity's fields.
   */
  private View ibNameCancelView;
  private View ibPhoneCancelView;
  private View tvSelectCityView;
  private View ibAddressCancelView;
  private View btSaveView;
  private View rlCountryView;
  private View rlProvinceView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is absent from the layout
    // or the view has a different type, so a layout mismatch fails here rather than later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.etEnterNam = Utils.findRequiredViewAsType(source, R.id.etEnterNam, "field 'etEnterNam'", EditText.class);
    // Clickable views are found first as plain Views and then cast, so the same object can be both
    // stored in the activity field and given a listener.
    view = Utils.findRequiredView(source, R.id.ibNameCancel, "field 'ibNameCancel' and method 'onViewClicked'");
    target.ibNameCancel = Utils.castView(view, R.id.ibNameCancel, "field 'ibNameCancel'", ImageButton.class);
    ibNameCancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it after handling the current one, which stops a fast double tap from calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same onViewClicked, which chooses its action by view id.
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibPhoneCancel, "field 'ibPhoneCancel' and method 'onViewClicked'");
    target.ibPhoneCancel = Utils.castView(view, R.id.ibPhoneCancel, "field 'ibPhoneCancel'", ImageButton.class);
    ibPhoneCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tvSelectCountry, "field 'tvSelectCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectCity, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tvSelectCity, "field 'tvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibAddressCancel, "field 'ibAddressCancel' and method 'onViewClicked'");
    target.ibAddressCancel = Utils.castView(view, R.id.ibAddressCancel, "field 'ibAddressCancel'", ImageButton.class);
    ibAddressCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.Switch = Utils.findRequiredViewAsType(source, R.id.Switch, "field 'Switch'", Switch.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCountry, "field 'rlCountry' and method 'onViewClicked'");
    target.rlCountry = Utils.castView(view, R.id.rlCountry, "field 'rlCountry'", RelativeLayout.class);
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlProvince, "field 'rlProvince' and method 'onViewClicked'");
    target.rlProvince = Utils.castView(view, R.id.rlProvince, "field 'rlProvince'", RelativeLayout.class);
    rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Fails fast on a repeated unbind instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even if a later step fails.
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the view tree.
    target.iv_back = null;
    target.etEnterNam = null;
    target.ibNameCancel = null;
    target.etPhoneNumber = null;
    target.ibPhoneCancel = null;
    target.tvSelectCountry = null;
    target.tvSelectCity = null;
    target.etAddress = null;
    target.ibAddressCancel = null;
    target.btSave = null;
    target.titleBar = null;
    target.Switch = null;
    target.tvTitle = null;
    target.rlCountry = null;
    target.rlProvince = null;
    target.tvSelect = null;

    // Removes each click listener, whose anonymous class refers back to the activity, then drops
    // the kept view.
    ibNameCancelView.setOnClickListener(null);
    ibNameCancelView = null;
    ibPhoneCancelView.setOnClickListener(null);
    ibPhoneCancelView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    ibAddressCancelView.setOnClickListener(null);
    ibAddressCancelView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
  }
}
