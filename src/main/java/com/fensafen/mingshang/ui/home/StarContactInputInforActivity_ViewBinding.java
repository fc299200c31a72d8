/*
 * Assigns eight view fields of StarContactInputInforActivity. Taps on three of them, the back
 * icon, the time text and the submit button, all go to the activity's one onViewClicked method.
 * The one-argument constructor searches from the window's decor view, so the layout must already
 * be set. The three clickable views are held here so unbind() can detach their listeners after
 * nulling the target's fields.
 */
package com.fensafen.mingshang.ui.home;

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
 * Butter Knife binding for StarContactInputInforActivity: the constructor looks up its views and
 * wires its clicks, and unbind() clears them once.
 */
public class StarContactInputInforActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already cleared.
   */
  private StarContactInputInforActivity target;

  private View ivBackView;

  private View tvAboutTimeView;

  private View btSubmitView;

  @UiThread
  public StarContactInputInforActivity_ViewBinding(StarContactInputInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarContactInputInforActivity_ViewBinding(final StarContactInputInforActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if iv_back is missing, so layout
    // mismatches surface during binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAboutTime, "field 'tvAboutTime' and method 'onViewClicked'");
    target.tvAboutTime = Utils.castView(view, R.id.tvAboutTime, "field 'tvAboutTime'", TextView.class);
    tvAboutTimeView = view;
    // All three listeners call the same onViewClicked, which switches on the view id. The
    // debouncing base drops a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each EditText lookup also fails fast if a view exists under the id but belongs to another
    // class.
    target.etAboutAddress = Utils.findRequiredViewAsType(source, R.id.etAboutAddress, "field 'etAboutAddress'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.etContacts, "field 'etContacts'", EditText.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.etContactsPhone, "field 'etContactsPhone'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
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
    StarContactInputInforActivity target = this.target;
    // Calling unbind() twice throws rather than repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAboutTime = null;
    target.etAboutAddress = null;
    target.etContacts = null;
    target.etContactsPhone = null;
    target.etRemark = null;
    target.btSubmit = null;

    // Clearing the listeners releases the anonymous listener objects, which capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAboutTimeView.setOnClickListener(null);
    tvAboutTimeView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
