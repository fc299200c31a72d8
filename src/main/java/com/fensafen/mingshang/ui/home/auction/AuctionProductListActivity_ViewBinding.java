/*
 * Wires AuctionProductListActivity's header views, two radio groups with their buttons,
 * refreshable product list and floating views into its fields, and routes taps on seven views to
 * one onViewClicked(View) handler. Because every listener passes the tapped view, that handler
 * must tell the sources apart by the view it receives. unbind() nulls all twenty-three fields,
 * detaches the seven listeners and rejects a second call.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for AuctionProductListActivity: the constructor looks up its views and
 * wires its clicks, and unbind() clears them once.
 */
public class AuctionProductListActivity_ViewBinding implements Unbinder {
  private AuctionProductListActivity target;

  /**
   * One field per clickable view, kept only so unbind() can remove its listener; ibMoreView has no
   * matching activity field.
   */
  private View ivBackView;

  private View llSearchView;

  private View tvSortView;

  private View tvSelectView;

  private View viewBackgroundView;

  private View ivLinearGrideView;

  private View ibMoreView;

  @UiThread
  public AuctionProductListActivity_ViewBinding(AuctionProductListActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionProductListActivity_ViewBinding(final AuctionProductListActivity target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops any further tap, on this or any other debounced
    // view, until the main thread has run the re-enable it posts, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, as all seven listeners here do, so the same method serves
        // every clickable view.
        target.onViewClicked(p0);
      }
    });
    // The row is clickable as a whole; the text inside it is bound separately below without a
    // listener.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tvSort: found, cast, cached for unbind(), then given the shared debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBackground is declared as a plain View, so it is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground' and method 'onViewClicked'");
    target.viewBackground = view;
    viewBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields but no listeners; any selection handling has to be set up by the
    // activity itself.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbBestMatch = Utils.findRequiredViewAsType(source, R.id.rbBestMatch, "field 'rbBestMatch'", RadioButton.class);
    target.rbPriceLtoH = Utils.findRequiredViewAsType(source, R.id.rbPriceLtoH, "field 'rbPriceLtoH'", RadioButton.class);
    target.rbPriceHtoL = Utils.findRequiredViewAsType(source, R.id.rbPriceHtoL, "field 'rbPriceHtoL'", RadioButton.class);
    target.rgAuction = Utils.findRequiredViewAsType(source, R.id.rgAuction, "field 'rgAuction'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbPre = Utils.findRequiredViewAsType(source, R.id.rbPre, "field 'rbPre'", RadioButton.class);
    target.rbBidding = Utils.findRequiredViewAsType(source, R.id.rbBidding, "field 'rbBidding'", RadioButton.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rlSort, "field 'rlSort'", RelativeLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    // Throws if the view at this id is not a SwipeRefreshLayout; each required lookup here fails
    // fast the same way.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    // ibButton is only a field; the clickable view is ibMore further down, which has no field.
    target.ibButton = Utils.findRequiredViewAsType(source, R.id.ibButton, "field 'ibButton'", ImageView.class);
    // ivLinearGride is both a field and a click target, so the found view is cast into the field
    // and also cached for unbind().
    view = Utils.findRequiredView(source, R.id.ivLinearGride, "field 'ivLinearGride' and method 'onViewClicked'");
    target.ivLinearGride = Utils.castView(view, R.id.ivLinearGride, "field 'ivLinearGride'", ImageView.class);
    ivLinearGrideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDotRed = Utils.findRequiredViewAsType(source, R.id.ivDotRed, "field 'ivDotRed'", ImageView.class);
    // Bound for its click only, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.ibMore, "method 'onViewClicked'");
    ibMoreView = view;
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
    AuctionProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call throws instead of nulling again.
    this.target = null;

    target.ivBack = null;
    target.llSearch = null;
    target.tvSearch = null;
    target.tvSort = null;
    target.tvSelect = null;
    target.viewBackground = null;
    target.radioGroup = null;
    target.rbBestMatch = null;
    target.rbPriceLtoH = null;
    target.rbPriceHtoL = null;
    target.rgAuction = null;
    target.rbAll = null;
    target.rbPre = null;
    target.rbBidding = null;
    target.rlSort = null;
    target.ivSort = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.cardView = null;
    target.rlMore = null;
    target.ibButton = null;
    target.ivLinearGride = null;
    target.ivDotRed = null;

    // Each anonymous listener captures target, so detaching them releases the activity from the
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    viewBackgroundView.setOnClickListener(null);
    viewBackgroundView = null;
    ivLinearGrideView.setOnClickListener(null);
    ivLinearGrideView = null;
    // ibMore is reachable only through ibMoreView, since the activity holds no field for it.
    ibMoreView.setOnClickListener(null);
    ibMoreView = null;
  }
}
