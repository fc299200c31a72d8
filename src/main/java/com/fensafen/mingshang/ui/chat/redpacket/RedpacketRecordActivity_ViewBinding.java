/*
 * ButterKnife view binding for RedpacketRecordActivity. The constructor looks up each required
 * view by id under a root view, writes it into the activity's package-visible fields, and gives
 * tvDate, tvMoneyType, tvClose and ivMore a debouncing listener that forwards to onViewClicked. It
 * keeps those four clickable views so that unbind can detach their listeners after clearing every
 * bound field.
 */
package com.fensafen.mingshang.ui.chat.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedpacketRecordActivity_ViewBinding implements Unbinder {
  private RedpacketRecordActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131297729;

  private View view2131296837;

  private View view2131297755;

  private View view2131297858;

  @UiThread
  public RedpacketRecordActivity_ViewBinding(RedpacketRecordActivity target) {
    // The window's decor view is the root from which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedpacketRecordActivity_ViewBinding(final RedpacketRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout;
    // castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view2131297755 = view;
    // Repeated clicks in quick succession are suppressed before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler need only a typed lookup, and no reference is kept here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReceiveSum = Utils.findRequiredViewAsType(source, R.id.tvReceiveSum, "field 'tvReceiveSum'", TextView.class);
    target.tvBest = Utils.findRequiredViewAsType(source, R.id.tvBest, "field 'tvBest'", TextView.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.llReceive, "field 'llReceive'", LinearLayout.class);
    target.tvPacketNum = Utils.findRequiredViewAsType(source, R.id.tvPacketNum, "field 'tvPacketNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMoneyType, "field 'tvMoneyType' and method 'onViewClicked'");
    target.tvMoneyType = Utils.castView(view, R.id.tvMoneyType, "field 'tvMoneyType'", TextView.class);
    view2131297858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvClose and ivMore are not activity fields, so only their listeners are set and kept.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onViewClicked'");
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "method 'onViewClicked'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedpacketRecordActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, not null out fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivHead = null;
    target.tvID = null;
    target.tvTotalMoney = null;
    target.rvList = null;
    target.tvTitle = null;
    target.tvReceiveSum = null;
    target.tvBest = null;
    target.llReceive = null;
    target.tvPacketNum = null;
    target.tvMoneyType = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
