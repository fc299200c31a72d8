/*
 * Binds the views of LiveCreateActivity's layout to its fields and sends clicks on eight views to
 * its one onViewClicked(View) handler. The constructor looks each view up by id under a root view,
 * stores it in the activity's fields, and keeps its own reference to every clickable view.
 * unbind() reverses this: it clears the activity's fields and detaches each click listener. It may
 * run only once per binding and only after the constructor.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which marks the binding as already
   * cleared.
   */
  private LiveCreateActivity target;

  /**
   * Holds the tvCreate view so unbind() can detach its click listener; the other view fields below
   * do the same for one clickable view each.
   */
  private View view2131297749;

  private View view2131296848;

  private View view2131296864;

  private View view2131296867;

  private View view2131296799;

  private View view2131296415;

  private View view2131297664;

  private View view2131297748;

  @UiThread
  public LiveCreateActivity_ViewBinding(LiveCreateActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity content; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCreateActivity_ViewBinding(final LiveCreateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent from the layout or the view is not
    // of the given class, so layout and field types must stay in step.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    // tvCreate is both stored in a field and wired to the click handler, so one lookup is cast and
    // also kept for unbind().
    view = Utils.findRequiredView(source, R.id.tvCreate, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tvCreate, "field 'tvCreate'", TextView.class);
    view2131297749 = view;
    // The debouncing listener suppresses rapid repeated clicks; every clickable view here calls
    // the same onViewClicked, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRecommend, "field 'ivRecommend' and method 'onViewClicked'");
    target.ivRecommend = Utils.castView(view, R.id.ivRecommend, "field 'ivRecommend'", ImageView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'etTheme'", EditText.class);
    target.etValidity = Utils.findRequiredViewAsType(source, R.id.etValidity, "field 'etValidity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivThemeDelete, "field 'ivThemeDelete' and method 'onViewClicked'");
    target.ivThemeDelete = Utils.castView(view, R.id.ivThemeDelete, "field 'ivThemeDelete'", ImageView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivValidityDelete, "field 'ivValidityDelete' and method 'onViewClicked'");
    target.ivValidityDelete = Utils.castView(view, R.id.ivValidityDelete, "field 'ivValidityDelete'", ImageView.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivClose, cardView, tvAddProducts and tvCover only get a click listener and have no matching
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddProducts, "method 'onViewClicked'");
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCover, "method 'onViewClicked'");
    view2131297748 = view;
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
    LiveCreateActivity target = this.target;
    // A second unbind() call throws here instead of failing on the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so the guard above already sees the
    // binding as cleared.
    this.target = null;

    target.rvProducts = null;
    target.tvCity = null;
    target.tvCreate = null;
    target.rootView = null;
    target.ivCover = null;
    target.ivRecommend = null;
    target.etTheme = null;
    target.etValidity = null;
    target.ivThemeDelete = null;
    target.ivValidityDelete = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer reference it after unbind.
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
  }
}
