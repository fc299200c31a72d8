/*
 * Connects EditInformationActivity to its layout. The constructor finds each bound view by id,
 * casts it into the activity's field, and gives the back, certificate and save views a debounced
 * click listener that passes the tapped view to onViewClicked. The one-argument constructor binds
 * against the window's decor view, so it only works once the content view has been set. unbind()
 * nulls the fields and detaches the listeners, and it works only once.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for EditInformationActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class EditInformationActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(), where setting it to null marks the binding as cleared.
   */
  private EditInformationActivity target;

  /**
   * Clickable views are kept here so unbind() can detach their listeners.
   */
  private View ivBackView;

  private View ivCertificateView;

  private View btSaveView;

  @UiThread
  public EditInformationActivity_ViewBinding(EditInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInformationActivity_ViewBinding(final EditInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // renamed id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etCertificateNo = Utils.findRequiredViewAsType(source, R.id.etCertificateNo, "field 'etCertificateNo'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivCertificate, "field 'ivCertificate' and method 'onViewClicked'");
    target.ivCertificate = Utils.castView(view, R.id.ivCertificate, "field 'ivCertificate'", ImageView.class);
    ivCertificateView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInformationActivity target = this.target;
    // A second call throws here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvNickName = null;
    target.etRealName = null;
    target.etCertificateNo = null;
    target.etPhone = null;
    target.ivCertificate = null;
    target.btSave = null;

    // Removing the listeners stops the views from keeping references to the anonymous classes that
    // point at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCertificateView.setOnClickListener(null);
    ivCertificateView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
