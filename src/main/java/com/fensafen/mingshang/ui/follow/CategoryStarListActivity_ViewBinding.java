/*
 * Resolves 23 views of a CategoryStarListActivity under one root, from the drawer layout and
 * scroll view down to the index bar and country list, and assigns them to the activity's fields.
 * Six of them get a debounced listener that forwards to the activity's single onViewClicked(View),
 * which must branch on the view id: the card view, back icon, location-country text, all text,
 * image button and filter row. Each of those six is also kept in a field of this binding, so its
 * listener can be removed after the activity's fields are nulled.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.MyNestedScrollView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

/**
 * Butter Knife binding for CategoryStarListActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class CategoryStarListActivity_ViewBinding implements Unbinder {
  private CategoryStarListActivity target;

  /**
   * Raw references to the six clickable views; unbind() uses them to detach listeners, since by
   * then the typed fields on the target are null.
   */
  private View cardViewView;

  private View ivBackView;

  private View tvLocationCountryView;

  private View tvAllView;

  private View ibButtonView;

  private View llFilterView;

  @UiThread
  public CategoryStarListActivity_ViewBinding(CategoryStarListActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryStarListActivity_ViewBinding(final CategoryStarListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped, stored for unbind(), then cast; the cast throws with the
    // field description if the view is not a CardView.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.rvSinger = Utils.findRequiredViewAsType(source, R.id.rvSinger, "field 'rvSinger'", RecyclerView.class);
    // The second card view has no click handler here, unlike the first, so only its field is set.
    target.cardViewTwo = Utils.findRequiredViewAsType(source, R.id.cardViewTwo, "field 'cardViewTwo'", CardView.class);
    target.rvSingerTwo = Utils.findRequiredViewAsType(source, R.id.rvSingerTwo, "field 'rvSingerTwo'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // IndexBar comes from the indexlib library and MyNestedScrollView from this app; a typed
    // lookup fails if the layout declares another class under these ids.
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.ivLocationCountry = Utils.findRequiredViewAsType(source, R.id.ivLocationCountry, "field 'ivLocationCountry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvLocationCountry, "field 'tvLocationCountry' and method 'onViewClicked'");
    target.tvLocationCountry = Utils.castView(view, R.id.tvLocationCountry, "field 'tvLocationCountry'", TextView.class);
    tvLocationCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.ivAll, "field 'ivAll'", ImageView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibButton, "field 'ibButton' and method 'onViewClicked'");
    // ibButton is cast to ImageView, so any ImageView subclass in the layout, such as ImageButton,
    // passes the check.
    target.ibButton = Utils.castView(view, R.id.ibButton, "field 'ibButton'", ImageView.class);
    ibButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rlSort, "field 'rlSort'", RelativeLayout.class);
    // The filter row is the last clickable view wired; the region text and drawer layout after it
    // are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.llFilter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryStarListActivity target = this.target;
    // A second unbind() throws here, since target was cleared on the first run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 fields are nulled so the activity stops holding the view hierarchy through them.
    target.cardView = null;
    target.rvSinger = null;
    target.cardViewTwo = null;
    target.rvSingerTwo = null;
    target.etSearch = null;
    target.ivBack = null;
    target.tvSelect = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.ivLocationCountry = null;
    target.tvLocationCountry = null;
    target.tvAll = null;
    target.ivAll = null;
    target.rvCountry = null;
    target.ibButton = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.llSearch = null;
    target.rlSort = null;
    target.llFilter = null;
    target.tvRegion = null;
    target.drawerlayout = null;

    // Listeners are removed through this binding's own references, the only ones still set after
    // the nulling above.
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLocationCountryView.setOnClickListener(null);
    tvLocationCountryView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ibButtonView.setOnClickListener(null);
    ibButtonView = null;
    llFilterView.setOnClickListener(null);
    // After this the binding holds no views and no target.
    llFilterView = null;
  }
}
