/*
 * Finds AnswerCallActivity's call views in a source view and stores them in its fields. Clicks on
 * answerCall and btnFinishCall go to onViewClicked, which tells them apart by the view passed in.
 * unbind undoes this and must run once, after construction: it nulls target first, so a second
 * call throws.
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
 * Binds the incoming SIP call views; answer and decline go to onViewClicked.
 */
public class AnswerCallActivity_ViewBinding implements Unbinder {
  private AnswerCallActivity target;

  private View answerCallView;

  private View btnFinishCallView;

  @UiThread
  public AnswerCallActivity_ViewBinding(AnswerCallActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerCallActivity_ViewBinding(final AnswerCallActivity target, View source) {
    this.target = target;

    View view;
    target.tvCallName = Utils.findRequiredViewAsType(source, R.id.tvCallName, "field 'tvCallName'", TextView.class);
    target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tvCallType, "field 'tvCallType'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.answerCall, "field 'answerCall' and method 'onViewClicked'");
    target.answerCall = Utils.castView(view, R.id.answerCall, "field 'answerCall'", Button.class);
    answerCallView = view;
    // Debouncing drops a second click that arrives before the main thread's next pass, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is bound here. The view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnFinishCall, "method 'onViewClicked'");
    btnFinishCallView = view;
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
    AnswerCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallName = null;
    target.tvCallType = null;
    target.iv_head = null;
    target.iv_bg = null;
    target.answerCall = null;

    // Removing the listeners drops their reference to the old target.
    answerCallView.setOnClickListener(null);
    answerCallView = null;
    btnFinishCallView.setOnClickListener(null);
    btnFinishCallView = null;
  }
}
