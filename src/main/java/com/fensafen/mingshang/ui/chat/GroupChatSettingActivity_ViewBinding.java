/*
 * Binds the views of the group chat settings screen into the activity's fields and sends clicks on
 * the back icon, the tappable rows and the delete button to the activity's single onViewClicked
 * method. The constructor looks up each view by id under a root view, checks it against the
 * field's type, and keeps a private reference to every view it gave a click listener. unbind
 * undoes this by clearing the activity's fields and detaching each stored listener. A binding can
 * be cleared only once, because the first unbind nulls the target that later calls check.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a null value marks the binding as
     * already cleared.
     */
    private GroupChatSettingActivity target;
    /**
     * Each of these fields keeps one view that received a click listener so unbind can remove it;
     * views that only fill an activity field are not kept here.
     */
    private View view2131296874;
    private View view2131297414;
    private View view2131297370;
    private View view2131297372;
    private View view2131297369;
    private View view2131297417;
    private View view2131297389;
    private View view2131297412;
    private View view2131297350;
    private View view2131297404;
    private View view2131296370;
    private View view2131297371;

    @UiThread
    public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's hierarchy can
        // be found; the content view must already be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatSettingActivity_ViewBinding(final GroupChatSettingActivity target, View source) {
        // Stored before any lookup so unbind can later tell whether this binding is still active.
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a layout or field type change
        // fails here rather than at first use.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296874 = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one's
        // re-enable step has run, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method, so the activity must
                // tell the views apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and type check in one call; these views get no
        // listener and are not kept for unbind.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_see_more, "field 'rlSeeMore' and method 'onViewClicked'");
        target.rlSeeMore = Utils.castView(view, R.id.rl_see_more, "field 'rlSeeMore'", RelativeLayout.class);
        view2131297414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
        target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
        view2131297370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_group_qrcode, "field 'rlGroupQrcode' and method 'onViewClicked'");
        target.rlGroupQrcode = Utils.castView(view, R.id.rl_group_qrcode, "field 'rlGroupQrcode'", RelativeLayout.class);
        view2131297372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_group_img_url, "field 'rlGroupImgUrl' and method 'onViewClicked'");
        target.rlGroupImgUrl = Utils.castView(view, R.id.rl_group_img_url, "field 'rlGroupImgUrl'", RelativeLayout.class);
        view2131297369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share_this_group, "field 'rlShareThisGroup' and method 'onViewClicked'");
        target.rlShareThisGroup = Utils.castView(view, R.id.rl_share_this_group, "field 'rlShareThisGroup'", RelativeLayout.class);
        view2131297417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRemark_ = Utils.findRequiredViewAsType(source, R.id.tv_remark_, "field 'tvRemark_'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_nickname, "field 'rlMyNickname' and method 'onViewClicked'");
        target.rlMyNickname = Utils.castView(view, R.id.rl_my_nickname, "field 'rlMyNickname'", RelativeLayout.class);
        view2131297389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both switches are only bound here; no listener is attached, so any change handling has
        // to be set up by the activity itself.
        target.scSetTop = Utils.findRequiredViewAsType(source, R.id.sc_set_top, "field 'scSetTop'", SwitchCompat.class);
        target.scMuteNotifications = Utils.findRequiredViewAsType(source, R.id.sc_mute_notifications, "field 'scMuteNotifications'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.rl_search_history, "field 'rlSearchHistory' and method 'onViewClicked'");
        target.rlSearchHistory = Utils.castView(view, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
        view2131297412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This row is bound without a click listener, unlike the rows around it, so taps on it do
        // not reach onViewClicked through this binding.
        target.rlSearchChatFile = Utils.findRequiredViewAsType(source, R.id.rl_search_chat_file, "field 'rlSearchChatFile'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_clear_chat_history, "field 'rlClearChatHistory' and method 'onViewClicked'");
        target.rlClearChatHistory = Utils.castView(view, R.id.rl_clear_chat_history, "field 'rlClearChatHistory'", RelativeLayout.class);
        view2131297350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_report, "field 'rlReport' and method 'onViewClicked'");
        target.rlReport = Utils.castView(view, R.id.rl_report, "field 'rlReport'", RelativeLayout.class);
        view2131297404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
        target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
        view2131296370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNoticeEmpty = Utils.findRequiredViewAsType(source, R.id.tvNoticeEmpty, "field 'tvNoticeEmpty'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
        // This row has a listener but no activity field, so the private field is the only
        // reference kept to it and the activity sees it only through the v passed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_group_notice, "method 'onViewClicked'");
        view2131297371 = view;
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
        // Read into a local so this.target can be nulled first while the old activity's fields are
        // still cleared below.
        GroupChatSettingActivity target = this.target;
        // A second unbind call fails here, and so do the steps after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views from a layout that is being
        // torn down.
        target.ivBack = null;
        target.rlTitle = null;
        target.rv = null;
        target.tvNum = null;
        target.rlSeeMore = null;
        target.tvGroupName = null;
        target.rlGroupName = null;
        target.rlGroupQrcode = null;
        target.rlGroupImgUrl = null;
        target.rlShareThisGroup = null;
        target.tvRemark_ = null;
        target.tvRemark = null;
        target.rlMyNickname = null;
        target.scSetTop = null;
        target.scMuteNotifications = null;
        target.rlSearchHistory = null;
        target.rlSearchChatFile = null;
        target.rlClearChatHistory = null;
        target.rlReport = null;
        target.btDelete = null;
        target.tvNoticeEmpty = null;
        target.tvNotice = null;

        // Removing each listener also releases the anonymous listener object, which holds a
        // reference to the activity through target.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131297414.setOnClickListener(null);
        view2131297414 = null;
        view2131297370.setOnClickListener(null);
        view2131297370 = null;
        view2131297372.setOnClickListener(null);
        view2131297372 = null;
        view2131297369.setOnClickListener(null);
        view2131297369 = null;
        view2131297417.setOnClickListener(null);
        view2131297417 = null;
        view2131297389.setOnClickListener(null);
        view2131297389 = null;
        view2131297412.setOnClickListener(null);
        view2131297412 = null;
        view2131297350.setOnClickListener(null);
        view2131297350 = null;
        view2131297404.setOnClickListener(null);
        view2131297404 = null;
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131297371.setOnClickListener(null);
        view2131297371 = null;
    }
}
