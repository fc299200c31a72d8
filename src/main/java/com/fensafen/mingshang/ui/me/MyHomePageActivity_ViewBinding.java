/*
 * Connects the @BindView fields of MyHomePageActivity to their views and later releases them. The
 * constructors look up each id under a source view, and the one-argument form passes the
 * activity's window decor view so that the whole window is searched. unbind then nulls every field
 * and can run only once. Each lookup is required: a missing id or a view of the wrong type throws,
 * with the quoted field name in the message.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as released.
     */
    private MyHomePageActivity target;

    @UiThread
    public MyHomePageActivity_ViewBinding(MyHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHomePageActivity_ViewBinding(MyHomePageActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
        target.ivHeadPre = Utils.findRequiredViewAsType(source, R.id.iv_head_pre, "field 'ivHeadPre'", CircleImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.ivBussiness = Utils.findRequiredViewAsType(source, R.id.iv_bussiness, "field 'ivBussiness'", ImageView.class);
        target.ivFriends = Utils.findRequiredViewAsType(source, R.id.iv_friends, "field 'ivFriends'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // view is bound as a plain View, so its type is not checked.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
        target.rlFriends = Utils.findRequiredViewAsType(source, R.id.rl_friends, "field 'rlFriends'", RelativeLayout.class);
        target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
        target.rlBusiness = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'rlBusiness'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHomePageActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so that the binding no longer holds the activity.
        this.target = null;

        // Nulling the fields lets the views be freed while the activity object lives on.
        target.tvName = null;
        target.tvProfile = null;
        target.ivHeadPre = null;
        target.ivHead = null;
        target.ivBussiness = null;
        target.ivFriends = null;
        target.container = null;
        target.scrollView = null;
        target.ivBack = null;
        target.view = null;
        target.tvFriends = null;
        target.rlFriends = null;
        target.tvBusiness = null;
        target.rlBusiness = null;
        target.tvTitle = null;
        target.rl = null;
    }
}
