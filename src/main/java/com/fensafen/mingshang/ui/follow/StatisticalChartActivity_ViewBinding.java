/*
 * Connects the activity's views and click handlers through Butter Knife. The constructor looks up
 * each required view by id, stores it in the activity's fields, and sends clicks on four views to
 * onViewClicked through debouncing listeners. The view fields keep those clickable views so that
 * unbind can detach their listeners. unbind clears every reference and may be called only once.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.fensafen.mingshang.R;

public class StatisticalChartActivity_ViewBinding implements Unbinder {
  private StatisticalChartActivity target;

  private View view2131296874;

  private View view2131297318;

  private View view2131297257;

  private View view2131296395;

  @UiThread
  public StatisticalChartActivity_ViewBinding(StatisticalChartActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalChartActivity_ViewBinding(final StatisticalChartActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view has a different
    // type.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mBarChart'", BarChart.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvSinger = Utils.findRequiredViewAsType(source, R.id.rvSinger, "field 'rvSinger'", RecyclerView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tvYears, "field 'tvYears'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296874 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so one tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStartTime, "method 'onViewClicked'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDate, "method 'onViewClicked'");
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
    view2131296395 = view;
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
    StatisticalChartActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChart = null;
    target.tvTitle = null;
    target.rvSinger = null;
    target.tvYears = null;
    target.tvDate = null;
    target.no = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
