/*
 * Looks up every view that ChatActivity needs from a root view, stores each one in a field of the
 * activity, and attaches debounced click listeners to eight of them, all of which forward to the
 * activity's single onViewClicked method. The constructor does all the binding in one pass, and
 * unbind undoes it by nulling the activity's fields and detaching the listeners. The activity
 * reference and the eight clickable views are the only state kept between the two calls, and
 * unbind may run once only.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.im.view.CustomLinearLayout;
import com.fensafen.mingshang.im.view.NoScrollViewPager;
import com.fensafen.mingshang.im.view.StateButton;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, which the listeners call into; unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private ChatActivity target;

  /**
   * Each of these view fields holds a view that got a click listener, kept only so unbind can
   * detach that listener later.
   */
  private View view2131296971;

  private View view2131296943;

  private View view2131297714;

  private View view2131296386;

  private View view2131296825;

  private View view2131296868;

  private View view2131297790;

  private View view2131297268;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below will fail.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups use required variants, which throw if an id is missing under source or the view has
   * the wrong class, so a layout change that drops or retypes one of these views fails here rather
   * than later at first use.
   */
  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step; views that also take a listener are fetched
    // first as a plain View so the same instance can be kept below.
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", RecyclerView.class);
    target.emotionVoice = Utils.findRequiredViewAsType(source, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.voiceText = Utils.findRequiredViewAsType(source, R.id.voice_text, "field 'voiceText'", TextView.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.emotionAdd = Utils.findRequiredViewAsType(source, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
    target.emotionSend = Utils.findRequiredViewAsType(source, R.id.emotion_send, "field 'emotionSend'", StateButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.emotionLayout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'emotionLayout'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_groupOrContactName, "field 'tvTitleName'", TextView.class);
    target.tvExistGroup = Utils.findRequiredViewAsType(source, R.id.tvExistGroup, "field 'tvExistGroup'", TextView.class);
    // The description string names both the field and the method, so any lookup error reports
    // both.
    view = Utils.findRequiredView(source, R.id.jmui_right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.jmui_right_btn, "field 'rightBtn'", ImageButton.class);
    // Kept here because the activity field alone would be nulled in unbind before the listener
    // could be removed.
    view2131296971 = view;
    // The debouncing listener drops clicks that follow another click too closely, and every
    // clickable view routes to the same onViewClicked, so the activity has to tell the views apart
    // from the argument p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupMemberNum = Utils.findRequiredViewAsType(source, R.id.jmui_group_num_tv, "field 'tvGroupMemberNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSecret, like rlCoin and rlRank below, is only bound to a field and gets no listener.
    target.rlSecret = Utils.findRequiredViewAsType(source, R.id.rlSecret, "field 'rlSecret'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.ivGift, "field 'ivGift'", ImageView.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVideo, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCoin = Utils.findRequiredViewAsType(source, R.id.rlCoin, "field 'rlCoin'", RelativeLayout.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rlRank, "field 'rlRank'", RelativeLayout.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.animGift = Utils.findRequiredViewAsType(source, R.id.animGift, "field 'animGift'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", CustomLinearLayout.class);
    target.jmuiMenuTitleBar = Utils.findRequiredViewAsType(source, R.id.jmui_menu_title_bar, "field 'jmuiMenuTitleBar'", RelativeLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishSum = Utils.findRequiredViewAsType(source, R.id.tv_finish_sum, "field 'tvFinishSum'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rlNotice, "field 'rlNotice'", RelativeLayout.class);
    // This view gets a listener but no field on the activity, so the reference kept here is the
    // only one unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.rlGroupToDo, "method 'onViewClicked'");
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the activity's fields and listeners
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared before the activity's fields are
    // nulled.
    ChatActivity target = this.target;
    // A second call finds target null and throws, so the owner must call unbind exactly once,
    // typically when the activity is torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call fail at the null check above.
    this.target = null;

    // Nulling all 31 bound fields lets the activity drop its references to the view tree.
    target.chatList = null;
    target.emotionVoice = null;
    target.editText = null;
    target.voiceText = null;
    target.emotionButton = null;
    target.emotionAdd = null;
    target.emotionSend = null;
    target.viewpager = null;
    target.emotionLayout = null;
    target.tvTitleName = null;
    target.tvExistGroup = null;
    target.rightBtn = null;
    target.tvGroupMemberNum = null;
    target.ivReturn = null;
    target.tvCancel = null;
    target.btnSend = null;
    target.rlSecret = null;
    target.ivGift = null;
    target.ivVideo = null;
    target.rlCoin = null;
    target.rlRank = null;
    target.tvRank = null;
    target.tvCoinNum = null;
    target.animGift = null;
    target.main = null;
    target.jmuiMenuTitleBar = null;
    target.tvNotice = null;
    target.view = null;
    target.tvFinish = null;
    target.tvFinishSum = null;
    target.rlNotice = null;

    // Listeners are removed before each reference is cleared, because every anonymous listener
    // captures the activity and would otherwise keep it reachable from the views.
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
