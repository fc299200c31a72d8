/*
 * Attaches StarLiveDetailsInfoActivity's annotated view fields to views looked up in a source
 * view, and routes clicks on six views to the activity's onViewClicked. Each clickable view is
 * also kept in its own field so unbind can later detach its listener. unbind nulls the activity's
 * view fields and those listeners, and it may run only once per binding.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class StarLiveDetailsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StarLiveDetailsInfoActivity target;

  /**
   * The six fields hold the views that get click listeners, in order tvIsLive, ivFollow, back,
   * ivShop, rlDynamic and rlData, kept only so unbind can remove those listeners.
   */
  private View view2131297824;
  private View view2131296821;
  private View view2131296333;
  private View view2131296859;
  private View view2131297260;
  private View view2131297256;

  @UiThread
  public StarLiveDetailsInfoActivity_ViewBinding(StarLiveDetailsInfoActivity target) {
    // With no explicit source, the lookup runs on the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarLiveDetailsInfoActivity_ViewBinding(final StarLiveDetailsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with the given description if the id is absent from source or
    // the view has another type, so a layout missing any of these views stops binding right here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tvRoomNum, "field 'tvRoomNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.tvLikesNum = Utils.findRequiredViewAsType(source, R.id.tvLikesNum, "field 'tvLikesNum'", TextView.class);
    // tvIsLive is both a field and a click target, so it is looked up once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvIsLive, "field 'tvIsLive' and method 'onViewClicked'");
    target.tvIsLive = Utils.castView(view, R.id.tvIsLive, "field 'tvIsLive'", TextView.class);
    view2131297824 = view;
    // Every click listener here forwards the clicked view to onViewClicked, which branches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tvDynamic, "field 'tvDynamic'", TextView.class);
    // ivDynamic and ivData are declared as plain View fields, so they need no type cast.
    target.ivDynamic = Utils.findRequiredView(source, R.id.ivDynamic, "field 'ivDynamic'");
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    target.ivData = Utils.findRequiredView(source, R.id.ivData, "field 'ivData'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivFollow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rlState, "field 'rlState'", RelativeLayout.class);
    // back, ivShop, rlDynamic and rlData have no field in the activity; only their click listeners
    // are attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShop, "method 'onViewClicked'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDynamic, "method 'onViewClicked'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlData, "method 'onViewClicked'");
    view2131297256 = view;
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
    StarLiveDetailsInfoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.ivHead = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvRoomNum = null;
    target.tvFansNum = null;
    target.tvLikesNum = null;
    target.tvIsLive = null;
    target.tvDynamic = null;
    target.ivDynamic = null;
    target.tvData = null;
    target.ivData = null;
    target.viewpager = null;
    target.ivFollow = null;
    target.rlState = null;

    // Each listener is removed before its field is nulled, so after unbind none of these views can
    // call back into the activity.
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
  }
}
