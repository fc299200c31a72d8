/*
 * Binds the ticket detail screen's views into a TicketDetailActivity's fields and sends clicks
 * from seven views to its single onViewClicked handler. The constructor looks up each view by id
 * under a source root, casts it to the field's type, and gives the clickable ones a
 * DebouncingOnClickListener. It keeps those clickable views in private fields so that unbind can
 * detach their listeners. unbind may run only once after construction: it clears the activity's
 * view fields and every listener, and a second call throws IllegalStateException.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class TicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings are already cleared, which is
   * what the guard in unbind checks.
   */
  private TicketDetailActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can remove that
   * listener later. rlDetail, rlNotice and rlRecommend have no activity field, so these fields are
   * the only references to them here.
   */
  private View view2131296786;

  private View view2131296703;

  private View view2131296711;

  private View view2131296353;

  private View view2131297258;

  private View view2131297284;

  private View view2131297297;

  @UiThread
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window. The activity's content view therefore has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailActivity_ViewBinding(final TicketDetailActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has the
    // wrong type. The quoted description ends up in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleHeadBg = Utils.findRequiredViewAsType(source, R.id.titleHeadBg, "field 'titleHeadBg'", ImageView.class);
    // The view is looked up once and then cast, so the same instance is stored in the field, kept
    // for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296786 = view;
    // A debouncing listener drops a second tap that arrives before it re-enables itself on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler, and the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibCollect, "field 'ibCollect' and method 'onViewClicked'");
    target.ibCollect = Utils.castView(view, R.id.ibCollect, "field 'ibCollect'", ImageButton.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibShare, "field 'ibShare' and method 'onViewClicked'");
    target.ibShare = Utils.castView(view, R.id.ibShare, "field 'ibShare'", ImageButton.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDetail = Utils.findRequiredView(source, R.id.viewDetail, "field 'viewDetail'");
    target.viewNotice = Utils.findRequiredView(source, R.id.viewNotice, "field 'viewNotice'");
    target.viewRecommend = Utils.findRequiredView(source, R.id.viewRecommend, "field 'viewRecommend'");
    target.rlSelectBar = Utils.findRequiredViewAsType(source, R.id.rlSelectBar, "field 'rlSelectBar'", RelativeLayout.class);
    target.activitiesBar = Utils.findRequiredViewAsType(source, R.id.activitiesBar, "field 'activitiesBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btBookNow, "field 'btBookNow' and method 'onViewClicked'");
    target.btBookNow = Utils.castView(view, R.id.btBookNow, "field 'btBookNow'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.tvRecommed = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommed'", TextView.class);
    // These three rows are bound for clicks only, which is why the description names just the
    // method and no activity field is set.
    view = Utils.findRequiredView(source, R.id.rlDetail, "method 'onViewClicked'");
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNotice, "method 'onViewClicked'");
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRecommend, "method 'onViewClicked'");
    view2131297297 = view;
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
    TicketDetailActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on the fields that the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleHeadBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ibCollect = null;
    target.ibShare = null;
    target.viewDetail = null;
    target.viewNotice = null;
    target.viewRecommend = null;
    target.rlSelectBar = null;
    target.activitiesBar = null;
    target.btBookNow = null;
    target.rlBottom = null;
    target.viewBackground = null;
    target.rootView = null;
    target.tvDetail = null;
    target.tvNotice = null;
    target.tvRecommed = null;

    // The anonymous listeners capture the final target. Removing them stops these views from
    // keeping the activity reachable after unbind.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
  }
}
