/*
 * Binds LiveInfoActivity's layout views to its fields and routes clicks on ten views to its single
 * onViewClicked(View) handler, which tells them apart by getId(). The constructor looks up each
 * view by id from the source tree, casting it where an activity field is filled. It keeps a
 * private reference to each clickable view so unbind() can later detach its listener. unbind() may
 * run once after construction; it clears the activity fields, then removes the listeners.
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

public class LiveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null here marks the binding as cleared and makes a second unbind()
   * fail.
   */
  private LiveInfoActivity target;

  /**
   * Kept apart from the activity's fields because several clickable views (back, the four cv rows,
   * submit, head) have no activity field, and unbind() still needs them to drop their listeners.
   */
  private View tvRightView;
  private View ivNameDeleteView;
  private View ivValidityDeleteView;
  private View ivBackView;
  private View cvSexView;
  private View cvAgeView;
  private View cvConstellationView;
  private View cvLocationView;
  private View tvSubmitView;
  private View tvHeadView;

  @UiThread
  public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveInfoActivity_ViewBinding(final LiveInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent from the layout, so a missing id fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are handed to the activity for reading and display only; no listener is
    // attached, so unbind() only has to null them.
    target.rvSex = Utils.findRequiredViewAsType(source, R.id.rvSingerSex, "field 'rvSex'", RecyclerView.class);
    target.rvAge = Utils.findRequiredViewAsType(source, R.id.rvSingerAge, "field 'rvAge'", RecyclerView.class);
    target.rvConstellation = Utils.findRequiredViewAsType(source, R.id.rvSingerConstellation, "field 'rvConstellation'", RecyclerView.class);
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rvSingerLocation, "field 'rvLocation'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.etSignature, "field 'etSignature'", EditText.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivNameDelete, "field 'ivNameDelete' and method 'onViewClicked'");
    target.ivNameDelete = Utils.castView(view, R.id.ivNameDelete, "field 'ivNameDelete'", ImageView.class);
    ivNameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivValidityDelete, "field 'ivValidityDelete' and method 'onViewClicked'");
    target.ivValidityDelete = Utils.castView(view, R.id.ivValidityDelete, "field 'ivValidityDelete'", ImageView.class);
    ivValidityDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tvConstellation, "field 'tvConstellation'", TextView.class);
    // From here on views are bound for clicks only: the activity gets no reference to them, and
    // every click lands in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSex, "method 'onViewClicked'");
    cvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvAge, "method 'onViewClicked'");
    cvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvConstellation, "method 'onViewClicked'");
    cvConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvLocation, "method 'onViewClicked'");
    cvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHead, "method 'onViewClicked'");
    tvHeadView = view;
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
    LiveInfoActivity target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views; the activity must not use these
    // fields after unbind().
    target.tvRight = null;
    target.rvSex = null;
    target.rvAge = null;
    target.rvConstellation = null;
    target.rvLocation = null;
    target.etName = null;
    target.etSignature = null;
    target.ivHead = null;
    target.rootView = null;
    target.etLocation = null;
    target.ivNameDelete = null;
    target.ivValidityDelete = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvConstellation = null;

    // Listeners go before the references because each anonymous listener captures the target
    // activity and would keep it reachable from the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivNameDeleteView.setOnClickListener(null);
    ivNameDeleteView = null;
    ivValidityDeleteView.setOnClickListener(null);
    ivValidityDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cvSexView.setOnClickListener(null);
    cvSexView = null;
    cvAgeView.setOnClickListener(null);
    cvAgeView = null;
    cvConstellationView.setOnClickListener(null);
    cvConstellationView = null;
    cvLocationView.setOnClickListener(null);
    cvLocationView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
  }
}
