/*
 * Attaches ProfileActivity's thirty fields under the given root and gives fifteen views a
 * debounced listener that passes the tapped view to onViewClicked, so one handler dispatches every
 * profile action by id. Thirteen of those clickable views are also stored in activity fields. The
 * other two, tv_more and tv_more_common, get a listener but no field. Every lookup is required, so
 * the layout must contain all thirty-two ids with the expected types, or construction throws
 * naming the field. unbind may run once; it nulls all thirty fields and detaches all fifteen
 * listeners.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the profile views; its buttons and rows go to onViewClicked.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Each *View field keeps a view that received a listener, so unbind can detach it even after the
   * matching activity field has been nulled.
   */
  private View tv_audio_callView;

  private View ivBackView;

  private View ivMoreView;

  private View ivAvatarView;

  private View ivQrCodeView;

  private View tvContactsView;

  private View tvChatView;

  private View tvVideoCallView;

  private View btAddView;

  private View btAcceptView;

  private View tvReportView;

  /**
   * The timeline list and its surrounding row both get the handler, so a timeline tap can reach
   * onViewClicked under either rv_timeline or rl_timeline.
   */
  private View rvTimelineView;

  private View rlTimelineView;

  /**
   * These two exist only here: their views get a listener but no activity field.
   */
  private View tvMoreView;

  private View tvMoreCommonView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception message when the view is missing; it names
    // both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_audio_call, "field 'tv_audio_call' and method 'onViewClicked'");
    target.tv_audio_call = Utils.castView(view, R.id.tv_audio_call, "field 'tv_audio_call'", TextView.class);
    tv_audio_callView = view;
    // Debounced: a second tap that arrives before the first is handled is dropped. The same kind
    // of listener is used for all fifteen clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; no listener is attached.
    target.ivBarBackground = Utils.findRequiredViewAsType(source, R.id.ivBarBackground, "field 'ivBarBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and background image are display-only here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    // The view at iv_avatar must be a CircleImageView, or this cast throws with the field name.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and sex icon are display-only.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    target.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    tvContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The via and address texts are display-only.
    target.tvVia = Utils.findRequiredViewAsType(source, R.id.tv_via, "field 'tvVia'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_call, "field 'tvVideoCall' and method 'onViewClicked'");
    target.tvVideoCall = Utils.castView(view, R.id.tv_video_call, "field 'tvVideoCall'", TextView.class);
    tvVideoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both are bound without listeners; the view at scrollView must be a NestedScrollView.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The add and accept buttons share the handler with every other clickable view, so
    // onViewClicked decides between them by id.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_accept, "field 'btAccept' and method 'onViewClicked'");
    target.btAccept = Utils.castView(view, R.id.bt_accept, "field 'btAccept'", Button.class);
    btAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report text routes to the same handler as the call, chat and contact actions.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_timeline, "field 'rvTimeline' and method 'onViewClicked'");
    // Cast to RecyclerView, so rv_timeline must be a RecyclerView in the layout even though it is
    // also treated as a click target.
    target.rvTimeline = Utils.castView(view, R.id.rv_timeline, "field 'rvTimeline'", RecyclerView.class);
    rvTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_timeline, "field 'rlTimeline' and method 'onViewClicked'");
    target.rlTimeline = Utils.castView(view, R.id.rl_timeline, "field 'rlTimeline'", RelativeLayout.class);
    rlTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two lists get no click handling here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rvCommon, "field 'rvCommon'", RecyclerView.class);
    // The containers and the request texts that follow are bound without listeners.
    target.llCircles = Utils.findRequiredViewAsType(source, R.id.ll_circles, "field 'llCircles'", LinearLayout.class);
    target.rlMayKnow = Utils.findRequiredViewAsType(source, R.id.rlMayKnow, "field 'rlMayKnow'", RelativeLayout.class);
    target.rlCommon = Utils.findRequiredViewAsType(source, R.id.rlCommon, "field 'rlCommon'", RelativeLayout.class);
    target.llRequest = Utils.findRequiredViewAsType(source, R.id.ll_request, "field 'llRequest'", LinearLayout.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    // Bound only for its click. The description names only the method because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tv_more, bound only for its click and kept here solely so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_more_common, "method 'onViewClicked'");
    tvMoreCommonView = view;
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
    ProfileActivity target = this.target;
    // A second unbind throws here because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so a repeated call always stops at the
    // guard above.
    this.target = null;

    // All thirty bound fields are nulled, so the activity no longer holds the views once unbound.
    target.tv_audio_call = null;
    target.ivBack = null;
    target.ivBarBackground = null;
    target.ivMore = null;
    target.tvTitle = null;
    target.ivBg = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.ivQrCode = null;
    target.tvContacts = null;
    target.tvVia = null;
    target.tvAddress = null;
    target.tvChat = null;
    target.tvVideoCall = null;
    target.rlBottom = null;
    target.scrollView = null;
    target.btAdd = null;
    target.btAccept = null;
    target.tvReport = null;
    target.rvTimeline = null;
    target.rlTimeline = null;
    target.rv = null;
    target.rvCommon = null;
    target.llCircles = null;
    target.rlMayKnow = null;
    target.rlCommon = null;
    target.llRequest = null;
    target.tvRequest = null;
    target.tvFrom = null;

    // All fifteen listeners are removed through the references kept here, because the activity's
    // fields are already null.
    tv_audio_callView.setOnClickListener(null);
    tv_audio_callView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvVideoCallView.setOnClickListener(null);
    tvVideoCallView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
    btAcceptView.setOnClickListener(null);
    btAcceptView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    rvTimelineView.setOnClickListener(null);
    rvTimelineView = null;
    rlTimelineView.setOnClickListener(null);
    rlTimelineView = null;
    // The two views with no activity field are detached as well, otherwise they would keep a
    // listener that calls into the activity.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMoreCommonView.setOnClickListener(null);
    tvMoreCommonView = null;
  }
}
