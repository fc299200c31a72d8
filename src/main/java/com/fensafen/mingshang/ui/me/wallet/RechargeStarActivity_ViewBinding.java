/*
 * Connects RechargeStarActivity's annotated fields and its onViewClicked handler to the views of
 * the layout. The one-argument constructor binds from the window's decor view. The two-argument
 * one looks up each required view by id and assigns it to its field, and gives upload, btSubmit,
 * rlSymbol and iv_back a debouncing click listener that forwards to onViewClicked. unbind nulls
 * the fields and removes those four listeners, and a second call throws IllegalStateException.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class RechargeStarActivity_ViewBinding implements Unbinder {
    private RechargeStarActivity target;

    /**
     * These four clicked views are kept so unbind can remove their listeners; iv_back has no field
     * on the activity, so this is its only reference.
     */
    private View view2131298336;
    private View view2131296362;
    private View view2131297322;
    private View view2131296874;

    @UiThread
    public RechargeStarActivity_ViewBinding(RechargeStarActivity target) {
        // Using the decor view lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeStarActivity_ViewBinding(final RechargeStarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has a different type;
        // the quoted text names the field in that error.
        target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etBankcard = Utils.findRequiredViewAsType(source, R.id.et_bankcard, "field 'etBankcard'", EditText.class);
        target.etBankperson = Utils.findRequiredViewAsType(source, R.id.et_bankperson, "field 'etBankperson'", EditText.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // A view that has both a field and a click handler is found once, cast to the field's
        // type, stored, then given its listener.
        view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = Utils.castView(view, R.id.upload, "field 'upload'", ImageView.class);
        view2131298336 = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectedSymbol = Utils.findRequiredViewAsType(source, R.id.tvSelectedSymbol, "field 'tvSelectedSymbol'", TextView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlSymbol, "field 'rlSymbol' and method 'onViewClicked'");
        target.rlSymbol = Utils.castView(view, R.id.rlSymbol, "field 'rlSymbol'", RelativeLayout.class);
        view2131297322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // iv_back only needs a click handler, so it is looked up without assigning any activity
        // field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296874 = view;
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
        // target is nulled before anything else, so a second unbind hits the null check and throws
        // instead of clearing twice.
        RechargeStarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWay = null;
        target.tvCompany = null;
        target.tvUser = null;
        target.tvBank = null;
        target.etNum = null;
        target.etPhone = null;
        target.etBankcard = null;
        target.etBankperson = null;
        target.rootView = null;
        target.upload = null;
        target.tvExplain = null;
        target.btSubmit = null;
        target.tvSelectedSymbol = null;
        target.imageview = null;
        target.rlSymbol = null;
        target.recyclerView = null;

        // Removing the listeners drops their references to target, since each anonymous listener
        // holds it.
        view2131298336.setOnClickListener(null);
        view2131298336 = null;
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
        view2131297322.setOnClickListener(null);
        view2131297322 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
    }
}
