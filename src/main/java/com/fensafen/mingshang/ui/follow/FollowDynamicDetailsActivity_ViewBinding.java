/*
 * Connects FollowDynamicDetailsActivity to its layout by finding thirty views by id and storing
 * each one, cast to its declared type, in the activity's matching field. The back, head, address,
 * like, delete, share and send views also get a debounced click listener. Each of those listeners
 * passes the tapped view to one onViewClicked(View), so the activity must tell them apart by id.
 * The one-argument constructor binds against the window's decor view, so it only works after the
 * content view is set. unbind() reverses both steps and can run only once.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Butter Knife binding for FollowDynamicDetailsActivity: the constructor looks up its views and
 * wires its clicks, and unbind() clears them once.
 */
public class FollowDynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private FollowDynamicDetailsActivity target;

  /**
   * The seven clickable views are kept in these fields so unbind() can remove their listeners.
   */
  private View ivBackView;

  private View ivHeadView;

  private View tvAddressView;

  private View tvLikeView;

  private View tvDeleteView;

  private View ibShareView;

  private View tvSendView;

  @UiThread
  public FollowDynamicDetailsActivity_ViewBinding(FollowDynamicDetailsActivity target) {
    // Uses the decor view as the search root, so every id below must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowDynamicDetailsActivity_ViewBinding(final FollowDynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the given description if the id is missing, so a layout
    // change fails at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards the tapped view unchanged; the activity's switch on the view id
    // decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks that the found view really is a CircleImageView and throws with the field
    // name if it is not.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The lookups that only fill a field get no listener; any clicks on these views have to be
    // handled by the activity itself.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvComment is only bound, unlike tvLike right after it, so tapping the comment count does not
    // call onViewClicked through this binding.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video, content and bottom containers are bound as plain layouts, so the activity can
    // show or hide them without any click handling here.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.rlVideoPic = Utils.findRequiredViewAsType(source, R.id.rl_video_pic, "field 'rlVideoPic'", RelativeLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvPeoples = Utils.findRequiredViewAsType(source, R.id.tv_peoples, "field 'tvPeoples'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibShare, "field 'ibShare' and method 'onViewClicked'");
    target.ibShare = Utils.castView(view, R.id.ibShare, "field 'ibShare'", ImageButton.class);
    ibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // ivRight is bound as an ImageButton but has no listener in this binding.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // The comment input field; tvSend below is the only view in this group that reaches
    // onViewClicked.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHasData = Utils.findRequiredViewAsType(source, R.id.rlHasData, "field 'rlHasData'", RelativeLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The empty-state views are bound alongside rlHasData, so the activity can switch between the
    // content and the empty placeholder.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.llEmptyRootView = Utils.findRequiredViewAsType(source, R.id.llEmptyRootView, "field 'llEmptyRootView'", LinearLayout.class);
    // Typed as TextView, so the layout may hold any TextView subclass under this id without
    // failing the cast.
    target.expandTextview = Utils.findRequiredViewAsType(source, R.id.expandTextview, "field 'expandTextview'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDynamicDetailsActivity target = this.target;
    // Throws on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so touching a view after unbind fails with a
    // NullPointerException instead of reaching a detached view.
    target.ivBack = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rv = null;
    target.tvAddress = null;
    target.tvComment = null;
    target.tvLike = null;
    target.tvDelete = null;
    target.rvComment = null;
    target.rlVideo = null;
    target.rlVideoPic = null;
    target.ivVideo = null;
    target.tvPeoples = null;
    target.rlContent = null;
    target.ibShare = null;
    target.rlBottom = null;
    target.ivRight = null;
    target.titleBar = null;
    target.et = null;
    target.tvSend = null;
    target.tvTitle = null;
    target.rlHasData = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.llEmptyRootView = null;
    target.expandTextview = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, so the views no longer keep the
    // activity reachable through the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ibShareView.setOnClickListener(null);
    ibShareView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
