/*
 * Binds the SevenElevenStatisticsActivity's views from a layout root into its fields, wires eleven
 * clickable views to its onViewClicked method, and undoes both in unbind. The constructor looks up
 * each view by resource id and fails with an exception naming the field when a required view is
 * absent or of the wrong type. Clickable views are also kept in this object's own view fields,
 * because the target has no field for five of them and unbind needs every one to detach its
 * listener. unbind may run only once after construction; a second call throws.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fensafen.mingshang.R;

public class SevenElevenStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SevenElevenStatisticsActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove each click listener even where
   * the activity holds no field for the view.
   */
  private View viewTvViewMore;

  private View viewRlSetPromoter;

  private View viewRlStartTime;

  private View viewRlEnd;

  private View viewRlStartDate;

  private View viewRlEndDate;

  private View viewIvBack;

  private View viewBtnQuery;

  private View viewBtnCheck;

  private View viewRlChart;

  private View viewRlDetailDate;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window; the content view must already be set, or the required lookups below throw.
   */
  @UiThread
  public SevenElevenStatisticsActivity_ViewBinding(SevenElevenStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field and listener in a single pass; any missing view aborts construction with
   * an exception, leaving the fields assigned so far in place.
   */
  @UiThread
  public SevenElevenStatisticsActivity_ViewBinding(final SevenElevenStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is not under source or the view is not an instance of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopCode = Utils.findRequiredViewAsType(source, R.id.tvShopCode, "field 'tvShopCode'", TextView.class);
    target.tvShopPosition = Utils.findRequiredViewAsType(source, R.id.tvShopPosition, "field 'tvShopPosition'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rlInviteCode = Utils.findRequiredViewAsType(source, R.id.rlInviteCode, "field 'rlInviteCode'", RelativeLayout.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    target.tvShopId = Utils.findRequiredViewAsType(source, R.id.tvShopId, "field 'tvShopId'", TextView.class);
    target.rlAcTime = Utils.findRequiredViewAsType(source, R.id.rlAcTime, "field 'rlAcTime'", RelativeLayout.class);
    target.rlAcTimeSet = Utils.findRequiredViewAsType(source, R.id.rlAcTimeSet, "field 'rlAcTimeSet'", RelativeLayout.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tvFromTime, "field 'tvFromTime'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tvToTime, "field 'tvToTime'", TextView.class);
    // For a view that is both a field and a click target, the view is found once untyped and then
    // cast to the field type, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tvViewMore, "field 'tvViewMore' and method 'onViewClicked'");
    target.tvViewMore = Utils.castView(view, R.id.tvViewMore, "field 'tvViewMore'", TextView.class);
    viewTvViewMore = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset has been posted
    // back to the main thread, then forwards the click; all eleven listeners call the same
    // onViewClicked, so the id of v is the only thing that tells the clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddressShow = Utils.findRequiredViewAsType(source, R.id.tvAddressShow, "field 'tvAddressShow'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    target.tvArrivalNum = Utils.findRequiredViewAsType(source, R.id.tvArrivalNum, "field 'tvArrivalNum'", TextView.class);
    target.tvStatisticsTime = Utils.findRequiredViewAsType(source, R.id.tvStatisticsTime, "field 'tvStatisticsTime'", TextView.class);
    target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tvMoreInfo, "field 'tvMoreInfo'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'userIcon'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rlSetPromoter, "field 'rlSetPromoter' and method 'onViewClicked'");
    target.rlSetPromoter = Utils.castView(view, R.id.rlSetPromoter, "field 'rlSetPromoter'", RelativeLayout.class);
    viewRlSetPromoter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStartTime, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rlStartTime, "field 'rlStartTime'", RelativeLayout.class);
    viewRlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The id rlEnd is bound to the field rlEndTime, while the listener field here keeps the id's
    // name, viewRlEnd; unbind clears both names.
    view = Utils.findRequiredView(source, R.id.rlEnd, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rlEnd, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlStartDate, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rlStartDate, "field 'rlStartDate'", RelativeLayout.class);
    viewRlStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlEndDate, "field 'rlEndDate' and method 'onViewClicked'");
    target.rlEndDate = Utils.castView(view, R.id.rlEndDate, "field 'rlEndDate'", RelativeLayout.class);
    viewRlEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.rlStatistics = Utils.findRequiredViewAsType(source, R.id.rlStatistics, "field 'rlStatistics'", RelativeLayout.class);
    target.tvDetailDate = Utils.findRequiredViewAsType(source, R.id.tvDetailDate, "field 'tvDetailDate'", TextView.class);
    // From here on the views are click targets only: nothing on the activity is assigned, so these
    // listener fields are the only references this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onViewClicked'");
    viewBtnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChart, "method 'onViewClicked'");
    viewRlChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDetailDate, "method 'onViewClicked'");
    viewRlDetailDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before anything else, so a repeated call finds
   * null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SevenElevenStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer references views from
    // the layout once unbound.
    target.tvTitle = null;
    target.tvShopName = null;
    target.tvShopCode = null;
    target.tvShopPosition = null;
    target.mMapView = null;
    target.tvAddress = null;
    target.rlInviteCode = null;
    target.tvInviteCode = null;
    target.tvShopId = null;
    target.rlAcTime = null;
    target.rlAcTimeSet = null;
    target.tvFromTime = null;
    target.tvToTime = null;
    target.tvViewMore = null;
    target.recyclerView = null;
    target.tvAddressShow = null;
    target.tvTotalNumber = null;
    target.tvArrivalNum = null;
    target.tvStatisticsTime = null;
    target.tvMoreInfo = null;
    target.userIcon = null;
    target.scrollView = null;
    target.rlSetPromoter = null;
    target.rlStartTime = null;
    target.tvStart = null;
    target.rlEndTime = null;
    target.tvEnd = null;
    target.rlStartDate = null;
    target.tvStartDate = null;
    target.rlEndDate = null;
    target.tvEndDate = null;
    target.rlStatistics = null;
    target.tvDetailDate = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target; without this a view could still call onViewClicked on an unbound activity.
    viewTvViewMore.setOnClickListener(null);
    viewTvViewMore = null;
    viewRlSetPromoter.setOnClickListener(null);
    viewRlSetPromoter = null;
    viewRlStartTime.setOnClickListener(null);
    viewRlStartTime = null;
    viewRlEnd.setOnClickListener(null);
    viewRlEnd = null;
    viewRlStartDate.setOnClickListener(null);
    viewRlStartDate = null;
    viewRlEndDate.setOnClickListener(null);
    viewRlEndDate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
    viewRlChart.setOnClickListener(null);
    viewRlChart = null;
    viewRlDetailDate.setOnClickListener(null);
    viewRlDetailDate = null;
  }
}
