/*
 * Binds the views of an AnchorMainActivity layout into the activity's fields and sends clicks on
 * eight views to its single onViewClicked(View) method. The two-argument constructor does all the
 * lookups and listener wiring, and the one-argument form simply searches the whole window.
 * unbind() undoes that work: it nulls every bound field on the activity, detaches each listener
 * and drops the stored click views. It may be called only once per binding.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.youth.banner.Banner;

public class AnchorMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), so it serves as the "still bound" flag that
   * unbind() checks.
   */
  private AnchorMainActivity target;

  /**
   * Each of the eight *ClickView fields is kept only so unbind() can detach its listener; ivBack,
   * tvChat, tvVideo, tvSendGift, llVoice and ivShare have no field on the activity.
   */
  private View tvFocusClickView;

  private View ivMoreClickView;

  private View ivBackClickView;

  private View tvChatClickView;

  private View tvVideoClickView;

  private View tvSendGiftClickView;

  private View llVoiceClickView;

  private View ivShareClickView;

  @UiThread
  public AnchorMainActivity_ViewBinding(AnchorMainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorMainActivity_ViewBinding(final AnchorMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // the given class; the quoted text only names the member in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tvCharm, "field 'tvCharm'", TextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tvDynamicNum, "field 'tvDynamicNum'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSecretNumber = Utils.findRequiredViewAsType(source, R.id.tvSecretNumber, "field 'tvSecretNumber'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rvGift, "field 'rvGift'", RecyclerView.class);
    // tvFocus is looked up once and used twice, first cast into the activity field and then given
    // a click listener, so its description names both uses.
    view = Utils.findRequiredView(source, R.id.tvFocus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    // Keeping the raw view lets unbind() remove the listener even after target.tvFocus has been
    // nulled.
    tvFocusClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick, which forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDuring = Utils.findRequiredViewAsType(source, R.id.tvDuring, "field 'tvDuring'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tvGiftNum, "field 'tvGiftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tvDynamic, "field 'tvDynamic'", TextView.class);
    target.rlDynamic = Utils.findRequiredViewAsType(source, R.id.rlDynamic, "field 'rlDynamic'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // This id has only a click binding, so the view is found but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChat, "method 'onViewClicked'");
    tvChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideo, "method 'onViewClicked'");
    tvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendGift, "method 'onViewClicked'");
    tvSendGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVoice, "method 'onViewClicked'");
    llVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    ivShareClickView = view;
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
    AnchorMainActivity target = this.target;
    // A second unbind() finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields are touched, so the guard above holds even
    // if a later step throws.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views after it is
    // unbound.
    target.banner = null;
    target.tvFansNum = null;
    target.tvCharm = null;
    target.tvDynamicNum = null;
    target.rvPic = null;
    target.tvPrice = null;
    target.tvSecretNumber = null;
    target.tvSex = null;
    target.tvSign = null;
    target.tvCity = null;
    target.rvGift = null;
    target.tvFocus = null;
    target.tvDuring = null;
    target.tvGiftNum = null;
    target.ivMore = null;
    target.tvDynamic = null;
    target.rlDynamic = null;
    target.llBottom = null;

    // Removing each listener releases the anonymous DebouncingOnClickListener, which captures the
    // activity as target.
    tvFocusClickView.setOnClickListener(null);
    tvFocusClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvChatClickView.setOnClickListener(null);
    tvChatClickView = null;
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    tvSendGiftClickView.setOnClickListener(null);
    tvSendGiftClickView = null;
    llVoiceClickView.setOnClickListener(null);
    llVoiceClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
