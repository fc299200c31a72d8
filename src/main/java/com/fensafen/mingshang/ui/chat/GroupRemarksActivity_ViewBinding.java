/*
 * Attaches GroupRemarksActivity's four views under the given root and sends back and save taps,
 * with the tapped view, to onViewClicked, which chooses the action by id. The title and edit field
 * are fetched already typed. The two clickable views are fetched untyped, cast for their fields,
 * and kept here so their listeners can be removed. unbind may run only once and reverses
 * everything: every field becomes null and both listeners are removed.
 */
package com.fensafen.mingshang.ui.chat;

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
 * Binds the group nickname editor; back and save go to onViewClicked.
 */
public class GroupRemarksActivity_ViewBinding implements Unbinder {
  private GroupRemarksActivity target;

  private View ivBackView;

  private View btSaveView;

  @UiThread
  public GroupRemarksActivity_ViewBinding(GroupRemarksActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRemarksActivity_ViewBinding(final GroupRemarksActivity target, View source) {
    this.target = target;

    View view;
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
    // The edit field must be an EditText at id et; any other view type there throws when the
    // binding is built.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // Debounced, so a rapid second tap on save does not send a second request through this
    // listener.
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
    GroupRemarksActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.et = null;
    target.btSave = null;

    // Detached through the kept references, since the activity's fields were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
