/*
 * Attaches NewQRCodeActivity's six views under the given root and routes back and save, with the
 * tapped view, to onViewClicked. ivAvatar must be a CircleImageView and btSave a Button in the
 * layout, or construction throws with the field name. The save button's id is btSave, in camel
 * case, unlike the snake_case ids beside it. Renaming it in the layout means changing it here and
 * in the activity's click switch. unbind may run once; it nulls the fields and removes both
 * listeners.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the QR card views; back and save go to onViewClicked.
 */
public class NewQRCodeActivity_ViewBinding implements Unbinder {
  private NewQRCodeActivity target;

  private View ivBackView;

  private View btSaveView;

  @UiThread
  public NewQRCodeActivity_ViewBinding(NewQRCodeActivity target) {
    // Searches the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewQRCodeActivity_ViewBinding(final NewQRCodeActivity target, View source) {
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
    // The avatar view is cast to CircleImageView; a plain ImageView at iv_avatar makes this throw.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    // Debounced, so a rapid double tap on save does not reach the handler twice through this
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
    NewQRCodeActivity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivQr = null;
    target.btSave = null;

    // The listeners are removed through the kept references because the fields above are already
    // null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
