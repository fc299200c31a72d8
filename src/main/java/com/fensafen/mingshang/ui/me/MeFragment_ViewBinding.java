/*
 * Connects the views of an inflated screen to the fields of a MeFragment and sends clicks on many
 * of those views to that fragment's single onViewClicked method. The constructor does all the
 * wiring in one pass. It finds each required view by resource ID under the given root, casts it to
 * the field's type, stores it on the fragment, and for clickable views attaches a debouncing click
 * listener. The View of each clickable view is also kept in a private field here, so that unbind
 * can later detach every listener. The constructor must run first, and unbind may run only once
 * after it.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ShapedImageView;
import com.fensafen.mingshang.view.TypefaceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as an Unbinder and
 * release the bindings when its views go away. Each instance binds exactly one fragment to one
 * view tree.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. Being null means the bindings are already cleared,
   * and unbind checks that state.
   */
  private MeFragment target;

  /**
   * One field per view that received a click listener, 27 in all. They exist only so unbind can
   * find the same views again, call setOnClickListener(null) on each and drop the reference. Four
   * of them (statistics, invitation code, secret, change code) have no matching field on the
   * fragment, so this is the only place their views are held.
   */
  private View ivSettingClickView;
  private View ivQrCodeClickView;
  private View ivHeadTopClickView;
  private View tvAllOrderClickView;
  private View tvFamousClickView;
  private View tvAuctionClickView;
  private View tvTicketClickView;
  private View tvRefundClickView;
  private View tvMyHomePageClickView;
  private View tvMyWalletClickView;
  private View tvMyFollowClickView;
  private View tvAuctionReminderClickView;
  private View ivHeadClickView;
  private View tvReleaseCommodityClickView;
  private View tvReleaseAuctionClickView;
  private View tvRealeaseTicketClickView;
  private View llDynamicClickView;
  private View llFollowClickView;
  private View llLikesClickView;
  private View llCommentClickView;
  private View tvSevenElevenTicketClickView;
  private View tvExtendCodeClickView;
  private View rlLiveClickView;
  private View tvStatisticsClickView;
  private View tvInvitationCodeClickView;
  private View tvSecretClickView;
  private View tvChangeCodeClickView;

  /**
   * Must be called on the UI thread, since it reads the view tree and sets listeners. Any required
   * ID missing from source, or any view of the wrong class, makes the binding fail partway
   * through. In that case the fragment is left with only the fields set before the failure.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a listener. It is
    // overwritten at each step, so the click fields below are the only lasting copies.
    View view;
    // findRequiredView throws instead of returning null when the ID is not under source. Its
    // description string names both the field and the click method, so the error message points at
    // the binding that failed.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it to the
    // fragment's field, and reports the field description on a mismatch.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    // This is stored as a plain View rather than the cast type because unbind only needs it to
    // clear the listener.
    ivSettingClickView = view;
    // DebouncingOnClickListener, from ButterKnife, drops repeat clicks that arrive in quick
    // succession and only then calls doClick. Each clickable view gets its own instance, but they
    // all forward to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell the sources
        // apart, for example by v.getId(). An ID that onViewClicked does not handle is still
        // delivered there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with only a field and no listener use findRequiredViewAsType, which combines the
    // lookup and the cast. No click field is stored for them, and unbind only nulls the fragment
    // field.
    target.tvPleaseLogin_ = Utils.findRequiredViewAsType(source, R.id.tv_please_login_, "field 'tvPleaseLogin_'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_head_top, "field 'ivHeadTop' and method 'onViewClicked'");
    target.ivHeadTop = Utils.castView(view, R.id.iv_head_top, "field 'ivHeadTop'", CircleImageView.class);
    ivHeadTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // This lookup has no cast, so the fragment's view field receives whatever View subclass
    // carries R.id.view.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvMotto = Utils.findRequiredViewAsType(source, R.id.tv_motto, "field 'tvMotto'", TextView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.tvPleaseLogin = Utils.findRequiredViewAsType(source, R.id.tv_please_login, "field 'tvPleaseLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_allOrder, "field 'tvAllOrder' and method 'onViewClicked'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_allOrder, "field 'tvAllOrder'", TextView.class);
    tvAllOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_famous, "field 'tvFamous' and method 'onViewClicked'");
    target.tvFamous = Utils.castView(view, R.id.tv_famous, "field 'tvFamous'", TextView.class);
    tvFamousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auction, "field 'tvAuction' and method 'onViewClicked'");
    target.tvAuction = Utils.castView(view, R.id.tv_auction, "field 'tvAuction'", TextView.class);
    tvAuctionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket' and method 'onViewClicked'");
    target.tvTicket = Utils.castView(view, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    tvTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    tvRefundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_home_page, "field 'tvMyHomePage' and method 'onViewClicked'");
    target.tvMyHomePage = Utils.castView(view, R.id.tv_my_home_page, "field 'tvMyHomePage'", TextView.class);
    tvMyHomePageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'tvMyWallet' and method 'onViewClicked'");
    target.tvMyWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    tvMyWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_follow, "field 'tvMyFollow' and method 'onViewClicked'");
    target.tvMyFollow = Utils.castView(view, R.id.tv_my_follow, "field 'tvMyFollow'", TextView.class);
    tvMyFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auction_reminder, "field 'tvAuctionReminder' and method 'onViewClicked'");
    target.tvAuctionReminder = Utils.castView(view, R.id.tv_auction_reminder, "field 'tvAuctionReminder'", TextView.class);
    tvAuctionReminderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBack is bound only as a field with no listener, even though ivHead and ivHeadTop next to
    // it are clickable. Tapping it does not reach onViewClicked through this binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // The cast target is the project's ShapedImageView, so the layout element with R.id.iv_head
    // must be of that class or a subclass. A plain ImageView there would fail the cast.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ShapedImageView.class);
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReleaseCommodity, "field 'tvReleaseCommodity' and method 'onViewClicked'");
    target.tvReleaseCommodity = Utils.castView(view, R.id.tvReleaseCommodity, "field 'tvReleaseCommodity'", TextView.class);
    tvReleaseCommodityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReleaseAuction, "field 'tvReleaseAuction' and method 'onViewClicked'");
    target.tvReleaseAuction = Utils.castView(view, R.id.tvReleaseAuction, "field 'tvReleaseAuction'", TextView.class);
    tvReleaseAuctionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRealeaseTicket, "field 'tvRealeaseTicket' and method 'onViewClicked'");
    target.tvRealeaseTicket = Utils.castView(view, R.id.tvRealeaseTicket, "field 'tvRealeaseTicket'", TextView.class);
    tvRealeaseTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llShop is bound as a field only. Its clickable children, such as the three release text
    // views above, each have their own listener.
    target.llShop = Utils.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tvDynamicNum, "field 'tvDynamicNum'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tvDynamic, "field 'tvDynamic'", TextView.class);
    // The dynamic, follow, likes and comment rows are clickable as whole LinearLayouts. Their
    // number text views (tvDynamicNum and the like) are bound separately as plain fields, so a tap
    // anywhere in a row reaches onViewClicked with the row's layout view, not the number view.
    view = Utils.findRequiredView(source, R.id.llDynamic, "field 'llDynamic' and method 'onViewClicked'");
    target.llDynamic = Utils.castView(view, R.id.llDynamic, "field 'llDynamic'", LinearLayout.class);
    llDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFollow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
    llFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLikesNum = Utils.findRequiredViewAsType(source, R.id.tvLikesNum, "field 'tvLikesNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLikes, "field 'llLikes' and method 'onViewClicked'");
    target.llLikes = Utils.castView(view, R.id.llLikes, "field 'llLikes'", LinearLayout.class);
    llLikesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.llComment, "field 'llComment'", LinearLayout.class);
    llCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSevenElevenTicket, "field 'tvSevenElevenTicket' and method 'onViewClicked'");
    // The cast type is the project's TypefaceTextView, so the layout must use that class for
    // R.id.tvSevenElevenTicket or binding fails here.
    target.tvSevenElevenTicket = Utils.castView(view, R.id.tvSevenElevenTicket, "field 'tvSevenElevenTicket'", TypefaceTextView.class);
    tvSevenElevenTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlCode is cast to ConstraintLayout despite its prefix. The cast follows the field's declared
    // type, not its name, so a RelativeLayout at R.id.rl_code would fail.
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", ConstraintLayout.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExtendCode, "field 'tvExtendCode' and method 'onViewClicked'");
    target.tvExtendCode = Utils.castView(view, R.id.tvExtendCode, "field 'tvExtendCode'", TextView.class);
    tvExtendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named rl_live while its click field here is rlLiveClickView. Both refer to the
    // same view, and unbind clears each one through its own name.
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rl_live' and method 'onViewClicked'");
    target.rl_live = Utils.castView(view, R.id.rl_live, "field 'rl_live'", ConstraintLayout.class);
    rlLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveCode = Utils.findRequiredViewAsType(source, R.id.tvLiveCode, "field 'tvLiveCode'", TextView.class);
    // From here to the end, the views are bound for clicks only. The description names just the
    // method, and no fragment field is assigned, so the fragment cannot reach these views through
    // this binding.
    view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClicked'");
    tvStatisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation_code, "method 'onViewClicked'");
    tvInvitationCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "method 'onViewClicked'");
    tvSecretClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeCode, "method 'onViewClicked'");
    tvChangeCodeClickView = view;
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
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled below after this.target is already null.
    MeFragment target = this.target;
    // A second call to unbind fails fast here instead of hitting the null click fields further
    // down with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the remaining steps. If a later step throws, a repeated unbind
    // still reports that the bindings are already cleared.
    this.target = null;

    // All 43 view fields set on the fragment by the constructor are nulled. The fragment then no
    // longer holds views from the torn-down layout, and any later access to them gives null rather
    // than a stale view.
    target.ivSetting = null;
    target.ivQrCode = null;
    target.tvPleaseLogin_ = null;
    target.toolbar = null;
    target.ivHeadTop = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.view = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvMotto = null;
    target.rlLogin = null;
    target.tvPleaseLogin = null;
    target.tvAllOrder = null;
    target.tvFamous = null;
    target.tvAuction = null;
    target.tvTicket = null;
    target.tvRefund = null;
    target.tvMyHomePage = null;
    target.tvMyWallet = null;
    target.tvMyFollow = null;
    target.tvAuctionReminder = null;
    target.ivBack = null;
    target.ivHead = null;
    target.tvReleaseCommodity = null;
    target.tvReleaseAuction = null;
    target.tvRealeaseTicket = null;
    target.llShop = null;
    target.tvDynamicNum = null;
    target.tvDynamic = null;
    target.llDynamic = null;
    target.tvFollowNum = null;
    target.llFollow = null;
    target.tvLikesNum = null;
    target.llLikes = null;
    target.llComment = null;
    target.tvCommentNum = null;
    target.tvSevenElevenTicket = null;
    target.rlCode = null;
    target.tvInviteCode = null;
    target.tvExtendCode = null;
    target.rl_live = null;
    target.tvLiveCode = null;

    // Each stored click view has its listener removed before the reference is dropped. The
    // anonymous listeners capture the fragment, so a view that outlived this binding would
    // otherwise keep the fragment reachable and could still call onViewClicked.
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    ivQrCodeClickView.setOnClickListener(null);
    ivQrCodeClickView = null;
    ivHeadTopClickView.setOnClickListener(null);
    ivHeadTopClickView = null;
    tvAllOrderClickView.setOnClickListener(null);
    tvAllOrderClickView = null;
    tvFamousClickView.setOnClickListener(null);
    tvFamousClickView = null;
    tvAuctionClickView.setOnClickListener(null);
    tvAuctionClickView = null;
    tvTicketClickView.setOnClickListener(null);
    tvTicketClickView = null;
    tvRefundClickView.setOnClickListener(null);
    tvRefundClickView = null;
    tvMyHomePageClickView.setOnClickListener(null);
    tvMyHomePageClickView = null;
    tvMyWalletClickView.setOnClickListener(null);
    tvMyWalletClickView = null;
    tvMyFollowClickView.setOnClickListener(null);
    tvMyFollowClickView = null;
    tvAuctionReminderClickView.setOnClickListener(null);
    tvAuctionReminderClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    tvReleaseCommodityClickView.setOnClickListener(null);
    tvReleaseCommodityClickView = null;
    tvReleaseAuctionClickView.setOnClickListener(null);
    tvReleaseAuctionClickView = null;
    tvRealeaseTicketClickView.setOnClickListener(null);
    tvRealeaseTicketClickView = null;
    llDynamicClickView.setOnClickListener(null);
    llDynamicClickView = null;
    llFollowClickView.setOnClickListener(null);
    llFollowClickView = null;
    llLikesClickView.setOnClickListener(null);
    llLikesClickView = null;
    llCommentClickView.setOnClickListener(null);
    llCommentClickView = null;
    tvSevenElevenTicketClickView.setOnClickListener(null);
    tvSevenElevenTicketClickView = null;
    tvExtendCodeClickView.setOnClickListener(null);
    tvExtendCodeClickView = null;
    rlLiveClickView.setOnClickListener(null);
    rlLiveClickView = null;
    // The four click-only views are cleared the same way as the rest. For them this is the only
    // cleanup, since the fragment holds no field for them.
    tvStatisticsClickView.setOnClickListener(null);
    tvStatisticsClickView = null;
    tvInvitationCodeClickView.setOnClickListener(null);
    tvInvitationCodeClickView = null;
    tvSecretClickView.setOnClickListener(null);
    tvSecretClickView = null;
    // This is the last of the 27 listener removals, which match the click fields one for one.
    // Adding a clickable view in the constructor needs a matching pair of lines here, or its
    // listener would stay attached after unbind.
    tvChangeCodeClickView.setOnClickListener(null);
    tvChangeCodeClickView = null;
  }
}
