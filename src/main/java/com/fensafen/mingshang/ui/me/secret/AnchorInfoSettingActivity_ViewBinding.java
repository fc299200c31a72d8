/*
 * Binds views of the AnchorInfoSettingActivity layout to the activity's fields and sends clicks on
 * ten views to its single onViewClicked handler. The constructor looks up each view by resource id
 * under a root view. Where the activity has a field for the view, it stores the view there, and it
 * attaches a debouncing click listener that forwards the clicked view. unbind undoes this once: it
 * nulls the activity fields, detaches each listener and drops the held views. The activity's
 * layout must already be in place when binding starts, and unbind may run only once.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class AnchorInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses this field as its already-cleared flag.
   */
  private AnchorInfoSettingActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them. The back, clear and commit
   * views are held only here, because the activity has no field for them.
   */
  private View llRecordClick;
  private View tvEditClick;
  private View tvBirthClick;
  private View ivHeadClick;
  private View tvSexClick;
  private View tvCityClick;
  private View ivBackClick;
  private View ivClearClick;
  private View ivClear2Click;
  private View btCommitClick;

  @UiThread
  public AnchorInfoSettingActivity_ViewBinding(AnchorInfoSettingActivity target) {
    // Searches from the window's decor view, so the lookups cover the whole window. If the layout
    // is not yet set, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorInfoSettingActivity_ViewBinding(final AnchorInfoSettingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, holding the lookup result just long enough to cast it, store
    // it and attach its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type.
    // The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.etSign = Utils.findRequiredViewAsType(source, R.id.etSign, "field 'etSign'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rlRecord, "field 'rlRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llRecord, "field 'llRecord' and method 'onViewClicked'");
    target.llRecord = Utils.castView(view, R.id.llRecord, "field 'llRecord'", LinearLayout.class);
    llRecordClick = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once. All ten listeners call the same method with the
    // clicked view, so the activity must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBirth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    tvBirthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
    tvSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back button: only a click listener is attached, and no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onViewClicked'");
    ivClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear2, "method 'onViewClicked'");
    ivClear2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCommit, "method 'onViewClicked'");
    btCommitClick = view;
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
    AnchorInfoSettingActivity target = this.target;
    // Because target is nulled right after this check, a second call fails loudly instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they can be released with the layout.
    target.tvTitle = null;
    target.etNickName = null;
    target.etSign = null;
    target.rv = null;
    target.rlRecord = null;
    target.llRecord = null;
    target.tvTime = null;
    target.tvEdit = null;
    target.tvBirth = null;
    target.ivHead = null;
    target.tvSex = null;
    target.tvCity = null;

    // Listeners are removed before the views are dropped, because each anonymous listener captures
    // the activity. A view that outlives the screen would otherwise keep the activity reachable.
    llRecordClick.setOnClickListener(null);
    llRecordClick = null;
    tvEditClick.setOnClickListener(null);
    tvEditClick = null;
    tvBirthClick.setOnClickListener(null);
    tvBirthClick = null;
    ivHeadClick.setOnClickListener(null);
    ivHeadClick = null;
    tvSexClick.setOnClickListener(null);
    tvSexClick = null;
    tvCityClick.setOnClickListener(null);
    tvCityClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivClearClick.setOnClickListener(null);
    ivClearClick = null;
    ivClear2Click.setOnClickListener(null);
    ivClear2Click = null;
    btCommitClick.setOnClickListener(null);
    btCommitClick = null;
  }
}
