/*
 * Connects the activity's annotated view fields to views found under a root view and sends clicks
 * on eight of them to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. Each clickable view is also kept in its own field so that unbind can detach its
 * listener. unbind nulls the target's view fields and clears the listeners, and it throws if
 * called a second time.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.VerticalSlide;
import com.fensafen.mingshang.R;

public class AuctionProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind sets it to null; a null value is how a repeated unbind is detected.
   */
  private AuctionProductDetailActivity target;

  /**
   * These eight fields each hold one clickable view, declared in the order they are assigned:
   * ivTalk, ivReminder, ll_bottom, ivBack, ivCollection, ivShare, rlMore, viewAlpha.
   */
  private View view2131296863;

  private View view2131296851;

  private View view2131297050;

  private View view2131296786;

  private View view2131296804;

  private View view2131296856;

  private View view2131297279;

  private View view2131298352;

  /**
   * Uses the decor view as the root, so any view in the activity's window can be found; the
   * content view must already be set.
   */
  @UiThread
  public AuctionProductDetailActivity_ViewBinding(AuctionProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionProductDetailActivity_ViewBinding(final AuctionProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given field description if the id is missing under the root or the view is
    // not a FrameLayout.
    target.fragmentTop = Utils.findRequiredViewAsType(source, R.id.fragment_top, "field 'fragmentTop'", FrameLayout.class);
    target.fragmentBottom = Utils.findRequiredViewAsType(source, R.id.fragment_bottom, "field 'fragmentBottom'", FrameLayout.class);
    target.verticalSlide = Utils.findRequiredViewAsType(source, R.id.verticalSlide, "field 'verticalSlide'", VerticalSlide.class);
    // Clickable views are looked up once as plain Views, then cast for the typed field, stored for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ivTalk, "field 'ivTalk' and method 'onViewClicked'");
    target.ivTalk = Utils.castView(view, R.id.ivTalk, "field 'ivTalk'", ImageView.class);
    view2131296863 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReminder, "field 'ivReminder' and method 'onViewClicked'");
    target.ivReminder = Utils.castView(view, R.id.ivReminder, "field 'ivReminder'", ImageView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJoinNow = Utils.findRequiredViewAsType(source, R.id.tvJoinNow, "field 'tvJoinNow'", TextView.class);
    target.tvCautionMoney = Utils.findRequiredViewAsType(source, R.id.tvCautionMoney, "field 'tvCautionMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleHeadBg = Utils.findRequiredViewAsType(source, R.id.titleHeadBg, "field 'titleHeadBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivDotRed = Utils.findRequiredViewAsType(source, R.id.ivDotRed, "field 'ivDotRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlMore, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.viewAlpha, "field 'viewAlpha' and method 'onViewClicked'");
    // viewAlpha is declared as a plain View, so it is assigned without a cast.
    target.viewAlpha = view;
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionProductDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so that the activity no longer refers to its views after unbinding.
    target.fragmentTop = null;
    target.fragmentBottom = null;
    target.verticalSlide = null;
    target.ivTalk = null;
    target.ivReminder = null;
    target.tvJoinNow = null;
    target.tvCautionMoney = null;
    target.llBottom = null;
    target.titleHeadBg = null;
    target.ivBack = null;
    target.tvProductName = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.ivMore = null;
    target.ivDotRed = null;
    target.rlMore = null;
    target.toolbar = null;
    target.viewAlpha = null;
    target.rootView = null;

    // Each listener captures target, so it is removed from its stored view before that reference
    // is dropped.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
  }
}
