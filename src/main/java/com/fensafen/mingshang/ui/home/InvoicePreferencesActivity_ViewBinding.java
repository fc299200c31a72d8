/*
 * Connects InvoicePreferencesActivity's title, radio groups, name field and buttons to its fields,
 * searching the window decor view unless another root is given. The back image and the confirm
 * button both call the one onViewClicked(View) handler, which dispatches on the view id. The two
 * extra View fields exist so that unbind() can detach those listeners after the activity's fields
 * are set to null.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for InvoicePreferencesActivity: the constructor looks up its views and
 * wires its clicks, and unbind() clears them once.
 */
public class InvoicePreferencesActivity_ViewBinding implements Unbinder {
  /**
   * Released in unbind(); a null value means the bindings were already released.
   */
  private InvoicePreferencesActivity target;

  private View ivBackView;

  private View btConfirmView;

  @UiThread
  public InvoicePreferencesActivity_ViewBinding(InvoicePreferencesActivity target) {
    // Using the decor view as the root requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicePreferencesActivity_ViewBinding(final InvoicePreferencesActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so one reference serves both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a rapid second tap is ignored rather than running onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rgInvoiceType, "field 'rgInvoiceType'", RadioGroup.class);
    target.rgRiseType = Utils.findRequiredViewAsType(source, R.id.rgRiseType, "field 'rgRiseType'", RadioGroup.class);
    target.etRiseName = Utils.findRequiredViewAsType(source, R.id.etRiseName, "field 'etRiseName'", EditText.class);
    target.rgInvoiceContent = Utils.findRequiredViewAsType(source, R.id.rgInvoiceContent, "field 'rgInvoiceContent'", RadioGroup.class);
    // The confirm button gets the same handler, and onViewClicked tells it apart from back by id.
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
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
    InvoicePreferencesActivity target = this.target;
    // A second unbind() throws here instead of reaching the saved listener views, which are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rgInvoiceType = null;
    target.rgRiseType = null;
    target.etRiseName = null;
    target.rgInvoiceContent = null;
    target.btConfirm = null;

    // Listeners are detached through the saved views, which remain set after the target's fields
    // are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
