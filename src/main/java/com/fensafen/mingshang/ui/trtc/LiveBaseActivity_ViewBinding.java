/*
 * Connects the fields of a LiveBaseActivity to views found under a root view, and sends clicks on
 * ten of those views to the activity's single onViewClicked handler. The constructor looks up
 * every view by id and casts it to the field's declared type, so it must run after the layout is
 * in place. The ten click targets are also kept in this object's own fields. That lets unbind,
 * which must be called exactly once, remove their listeners after it has nulled every activity
 * field.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.MoneyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the lookups made at bind time so that unbind can reverse exactly that set; the views are
 * not looked up again when unbinding.
 */
public class LiveBaseActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null to mean "already cleared".
   */
  private LiveBaseActivity target;

  /**
   * This field and the nine like it below each keep one view that got a click listener, so unbind
   * can detach it; the activity may have no field of its own for that view.
   */
  private View view2131297005;

  private View view2131296826;

  private View view2131296818;

  private View view2131296844;

  private View view2131296799;

  private View view2131297966;

  private View view2131298344;

  private View view2131298345;

  private View view2131296923;

  private View view2131296921;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window content; the content view must already be set or the lookups fail.
   */
  @UiThread
  public LiveBaseActivity_ViewBinding(LiveBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent, and each typed lookup also throws if the
   * view's class does not match. The quoted description text is what ends up in that exception
   * message.
   */
  @UiThread
  public LiveBaseActivity_ViewBinding(final LiveBaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_cloud_view_main, "field 'mAnchorPreviewView' and method 'onViewClicked'");
    target.mAnchorPreviewView = Utils.castView(view, R.id.live_cloud_view_main, "field 'mAnchorPreviewView'", TXCloudVideoView.class);
    view2131297005 = view;
    // The anonymous listener holds a reference to target; the debouncing base class drops a repeat
    // click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler are only looked up, cast and assigned, with nothing kept
    // here for unbind.
    target.mBigPreviewMuteVideoDefault = Utils.findRequiredViewAsType(source, R.id.ll_big_preview_default, "field 'mBigPreviewMuteVideoDefault'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOnlinePerson = Utils.findRequiredViewAsType(source, R.id.tvOnlinePerson, "field 'tvOnlinePerson'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivFinish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rlFinish, "field 'rlFinish'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rlTime, "field 'rlTime'", RelativeLayout.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tvRoomNum, "field 'tvRoomNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivProduct, "field 'ivProduct' and method 'onViewClicked'");
    target.ivProduct = Utils.castView(view, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.rlNewProduct = Utils.findRequiredViewAsType(source, R.id.rlNewProduct, "field 'rlNewProduct'", RelativeLayout.class);
    target.ivNewProduct = Utils.findRequiredViewAsType(source, R.id.ivNewProduct, "field 'ivNewProduct'", ImageView.class);
    target.tvNewProductName = Utils.findRequiredViewAsType(source, R.id.tvNewProductName, "field 'tvNewProductName'", TextView.class);
    target.tvNewProductPrice = Utils.findRequiredViewAsType(source, R.id.tvNewProductPrice, "field 'tvNewProductPrice'", MoneyTextView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, "field 'rvChat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tvAnchorLike = Utils.findRequiredViewAsType(source, R.id.tvAnchorLike, "field 'tvAnchorLike'", TextView.class);
    // Bound as a plain View, so no cast is applied and any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.view1, "field 'view1' and method 'onViewClicked'");
    target.view1 = view;
    view2131298344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    target.tvCurrentPerson = Utils.findRequiredViewAsType(source, R.id.tvCurrentPerson, "field 'tvCurrentPerson'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view2, "field 'view2' and method 'onViewClicked'");
    target.view2 = view;
    view2131298345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHasClose = Utils.findRequiredViewAsType(source, R.id.rlHasClose, "field 'rlHasClose'", RelativeLayout.class);
    target.ivCloseHead = Utils.findRequiredViewAsType(source, R.id.ivCloseHead, "field 'ivCloseHead'", CircleImageView.class);
    target.tvCloseName = Utils.findRequiredViewAsType(source, R.id.tvCloseName, "field 'tvCloseName'", TextView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tvCloseTime, "field 'tvCloseTime'", TextView.class);
    target.tvLookPerson = Utils.findRequiredViewAsType(source, R.id.tvLookPerson, "field 'tvLookPerson'", TextView.class);
    target.tvLikeSum = Utils.findRequiredViewAsType(source, R.id.tvLikeSum, "field 'tvLikeSum'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    // The id names differ from the field names here: iv_refresh fills ivRefresh, iv_share fills
    // ivAnchorShare (a different view from ivShare), and timer fills tvTime as a Chronometer.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.ivAnchorShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivAnchorShare'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.timer, "field 'tvTime'", Chronometer.class);
    target.tvAnim = Utils.findRequiredViewAsType(source, R.id.tvAnim, "field 'tvAnim'", TextView.class);
    // iv_message and iv_mail have no activity field; they are only wired to onViewClicked, so the
    // reference kept here is the only one.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mail, "method 'onViewClicked'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The listeners must be detached as well as the fields cleared, because each listener still
   * refers to the activity and a view outliving it would keep it reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveBaseActivity target = this.target;
    // A second call lands here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated unbind fails at once, even if something
    // below throws.
    this.target = null;

    target.mAnchorPreviewView = null;
    target.mBigPreviewMuteVideoDefault = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvOnlinePerson = null;
    target.tvCity = null;
    target.ivFinish = null;
    target.rlFinish = null;
    target.rlTime = null;
    target.tvRoomNum = null;
    target.ivProduct = null;
    target.rlBottom = null;
    target.ivLike = null;
    target.llBottom = null;
    target.ivClose = null;
    target.ivShare = null;
    target.ivAdd = null;
    target.rlNewProduct = null;
    target.ivNewProduct = null;
    target.tvNewProductName = null;
    target.tvNewProductPrice = null;
    target.rvChat = null;
    target.tvSend = null;
    target.iv_product = null;
    target.tvAnchorLike = null;
    target.view1 = null;
    target.rlClose = null;
    target.tvCurrentPerson = null;
    target.tvContinue = null;
    target.tvFinish = null;
    target.view2 = null;
    target.rlHasClose = null;
    target.ivCloseHead = null;
    target.tvCloseName = null;
    target.tvCloseTime = null;
    target.tvLookPerson = null;
    target.tvLikeSum = null;
    target.tvBack = null;
    target.ivRefresh = null;
    target.ivAnchorShare = null;
    target.tvTime = null;
    target.tvAnim = null;

    // Each kept view drops its listener and then its reference; unbind never touches views that
    // were bound without a listener.
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131298344.setOnClickListener(null);
    view2131298344 = null;
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
  }
}
