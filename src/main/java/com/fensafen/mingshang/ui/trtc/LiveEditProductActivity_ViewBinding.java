/*
 * Binds LiveEditProductActivity's views by resource ID and routes their clicks to its
 * onViewClicked. The constructor looks up each required view in the source view, stores the typed
 * references in the activity's fields, and keeps the four clickable views in its own fields.
 * unbind can run once: it clears the activity's references and detaches every listener, and a
 * second call throws.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveEditProductActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private LiveEditProductActivity target;

    /**
     * Held only so unbind can remove the click listener from each clickable view.
     */
    private View view2131296829;
    private View view2131296839;
    private View view2131296874;
    private View view2131297999;

    @UiThread
    public LiveEditProductActivity_ViewBinding(LiveEditProductActivity target) {
        // Searches the activity's whole decor view, so every bound ID must exist somewhere in its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveEditProductActivity_ViewBinding(final LiveEditProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing or the view has another type, so a
        // layout mismatch fails here at bind time rather than later as a null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
        view2131296829 = view;
        // All four clickable views share the activity's single onViewClicked handler, which tells
        // them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivNameDelete, "field 'ivNameDelete' and method 'onViewClicked'");
        target.ivNameDelete = Utils.castView(view, R.id.ivNameDelete, "field 'ivNameDelete'", ImageView.class);
        view2131296839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
        // iv_back and tvSubmit have no field in the activity; only a click listener is bound for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        view2131297999 = view;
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
        LiveEditProductActivity target = this.target;
        // Stops a second unbind, which would otherwise call setOnClickListener on view fields
        // already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivImage = null;
        target.ivNameDelete = null;
        target.etName = null;
        target.etPrice = null;
        target.rootView = null;

        // Removing the listeners drops the anonymous handlers that reference the activity, so the
        // views no longer keep it reachable.
        view2131296829.setOnClickListener(null);
        view2131296829 = null;
        view2131296839.setOnClickListener(null);
        view2131296839 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131297999.setOnClickListener(null);
        view2131297999 = null;
    }
}
