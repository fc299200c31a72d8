/*
 * Binds the activity's views and click handlers by resource id and releases them in unbind. The
 * constructor finds each required view in source (the activity's decor view by default), casts it
 * into the target's field, and gives the five clickable ids a DebouncingOnClickListener that
 * forwards to onViewClicked. The clickable views are also kept in this class's fields, so unbind
 * can remove their listeners after nulling the target's fields.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveRecordDetailsActivity_ViewBinding implements Unbinder {
  private LiveRecordDetailsActivity target;

  private View ivRecommendView;

  private View ivBackView;

  private View tvSubmitView;

  private View tvCoverView;

  private View tvRightView;

  @UiThread
  public LiveRecordDetailsActivity_ViewBinding(LiveRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRecordDetailsActivity_ViewBinding(final LiveRecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'etTheme'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // ivRecommend is both a bound field and a click target, so it is found once, cast, and kept
    // for unbinding. The description string names both uses for the error raised if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.ivRecommend, "field 'ivRecommend' and method 'onViewClicked'");
    target.ivRecommend = Utils.castView(view, R.id.ivRecommend, "field 'ivRecommend'", ImageView.class);
    ivRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tvSynopsis, "field 'tvSynopsis'", EditText.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);
    // This view and the next three get listeners only; the activity has no field for them, so only
    // this class keeps a reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCover, "method 'onViewClicked'");
    tvCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works once: a second call throws because target is already null. Removing the listeners drops
   * the views' references to the activity held by the anonymous classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.etTheme = null;
    target.ivCover = null;
    target.ivRecommend = null;
    target.tvSynopsis = null;
    target.rvProducts = null;
    target.rootView = null;

    ivRecommendView.setOnClickListener(null);
    ivRecommendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCoverView.setOnClickListener(null);
    tvCoverView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
