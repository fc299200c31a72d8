/*
 * Binds eleven TextView fields of StatisticsActivity and routes clicks on the back arrow and on
 * tvGoChange to its onViewClicked, undoing both in unbind. Each lookup fails with an exception
 * naming the field when its view is missing or not a TextView. unbind clears target first, so it
 * can succeed only once.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  /**
   * Neither click target has a field on the activity, so these are the only references kept for
   * unbind to detach their listeners.
   */
  private View viewIvBack;

  private View viewTvGoChange;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is absent or the view is not a TextView.
    target.tvAppUseTime = Utils.findRequiredViewAsType(source, R.id.tvAppUseTime, "field 'tvAppUseTime'", TextView.class);
    target.tvStatisticalTime = Utils.findRequiredViewAsType(source, R.id.tv_statistical_time, "field 'tvStatisticalTime'", TextView.class);
    target.tvVideoPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_video_play_time, "field 'tvVideoPlayTime'", TextView.class);
    target.tvAdPoint = Utils.findRequiredViewAsType(source, R.id.tvAdPoint, "field 'tvAdPoint'", TextView.class);
    target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    target.tvShoppingPoint = Utils.findRequiredViewAsType(source, R.id.tvShoppingPoint, "field 'tvShoppingPoint'", TextView.class);
    target.tvShoppingPointExplain = Utils.findRequiredViewAsType(source, R.id.tv_shopping_point_explain, "field 'tvShoppingPointExplain'", TextView.class);
    target.tvAdPointExplain = Utils.findRequiredViewAsType(source, R.id.tv_ad_point_explain, "field 'tvAdPointExplain'", TextView.class);
    target.tvRuleShopping = Utils.findRequiredViewAsType(source, R.id.tv_rule_shopping, "field 'tvRuleShopping'", TextView.class);
    target.tvRuleAd = Utils.findRequiredViewAsType(source, R.id.tv_rule_ad, "field 'tvRuleAd'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Both debouncing listeners forward to the same onViewClicked, which tells the two views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoChange, "method 'onViewClicked'");
    viewTvGoChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call finds null and throws rather than
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppUseTime = null;
    target.tvStatisticalTime = null;
    target.tvVideoPlayTime = null;
    target.tvAdPoint = null;
    target.tvMonthMoney = null;
    target.tvShoppingPoint = null;
    target.tvShoppingPointExplain = null;
    target.tvAdPointExplain = null;
    target.tvRuleShopping = null;
    target.tvRuleAd = null;
    target.tvTitle = null;

    // Removing the listeners drops the views' references to listeners that capture the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGoChange.setOnClickListener(null);
    viewTvGoChange = null;
  }
}
