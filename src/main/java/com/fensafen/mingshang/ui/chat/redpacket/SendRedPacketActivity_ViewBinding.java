/*
 * Connects SendRedPacketActivity's annotated fields to views found under a root view and routes
 * clicks from five views to its onViewClicked. The constructor looks up each required view by id,
 * casts it to the field's type and attaches a debouncing click listener where a handler is
 * declared. It keeps the clickable views so that unbind can clear the activity's fields and detach
 * every listener, after which the binding cannot be used again.
 */
package com.fensafen.mingshang.ui.chat.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SendRedPacketActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private SendRedPacketActivity target;

    /**
     * These hold the five clickable views only so unbind can remove their listeners.
     */
    private View view2131296924;
    private View view2131298085;
    private View view2131297728;
    private View view2131297968;
    private View view2131297727;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this constructor runs.
     */
    @UiThread
    public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendRedPacketActivity_ViewBinding(final SendRedPacketActivity target, View source) {
        this.target = target;

        View view;
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
        target.etRedPacketNum = Utils.findRequiredViewAsType(source, R.id.et_red_packet_num, "field 'etRedPacketNum'", EditText.class);
        target.cardRedPacketNum = Utils.findRequiredViewAsType(source, R.id.card_red_packet_num, "field 'cardRedPacketNum'", CardView.class);
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        // tvSendMoney is both a bound field and a click source, so it is found once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvSendMoney, "field 'tvSendMoney' and method 'onViewClicked'");
        target.tvSendMoney = Utils.castView(view, R.id.tvSendMoney, "field 'tvSendMoney'", TextView.class);
        view2131297968 = view;
        // Each listener forwards to the same onViewClicked, which tells the views apart by id; the
        // debouncing base ignores a repeat click that arrives before the earlier one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoneyText = Utils.findRequiredViewAsType(source, R.id.tvMoneyText, "field 'tvMoneyText'", TextView.class);
        target.rlTips1 = Utils.findRequiredViewAsType(source, R.id.rlTips_1, "field 'rlTips1'", RelativeLayout.class);
        target.rlTips2 = Utils.findRequiredViewAsType(source, R.id.rlTips_2, "field 'rlTips2'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131298085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        view2131296924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClickTips1, "method 'onViewClicked'");
        view2131297727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClickTips2, "method 'onViewClicked'");
        view2131297728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Calling unbind twice throws, because the first call clears target.
     */
    @Override
    @CallSuper
    public void unbind() {
        SendRedPacketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.etMoney = null;
        target.etRedPacketNum = null;
        target.cardRedPacketNum = null;
        target.tvGroupNum = null;
        target.etRemarks = null;
        target.tvMoney = null;
        target.tvSendMoney = null;
        target.tvMoneyText = null;
        target.rlTips1 = null;
        target.rlTips2 = null;
        target.tvTips = null;

        // Removing each listener stops the views from keeping the activity reachable through the
        // anonymous listeners.
        view2131297968.setOnClickListener(null);
        view2131297968 = null;
        view2131298085.setOnClickListener(null);
        view2131298085 = null;
        view2131296924.setOnClickListener(null);
        view2131296924 = null;
        view2131297727.setOnClickListener(null);
        view2131297727 = null;
        view2131297728.setOnClickListener(null);
        view2131297728 = null;
    }
}
