/*
 * Binds the details screen's fourteen view fields to StarTravelDetailsActivity and sends taps on
 * the back button and the travel button to its onViewClicked handler. The constructor resolves
 * each id under the given root and assigns the typed view. unbind undoes this once, clearing the
 * fields and detaching both listeners.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarTravelDetailsActivity_ViewBinding implements Unbinder {
  private StarTravelDetailsActivity target;

  /**
   * ivBackView and tvTravelView have no matching fields on the activity; they are kept only so
   * unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvTravelView;

  @UiThread
  public StarTravelDetailsActivity_ViewBinding(StarTravelDetailsActivity target) {
    // Convenience form that searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarTravelDetailsActivity_ViewBinding(final StarTravelDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, and names
    // the field in the message. A layout lacking any of these ids therefore fails at binding time.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.tvTall = Utils.findRequiredViewAsType(source, R.id.tvTall, "field 'tvTall'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvMarry = Utils.findRequiredViewAsType(source, R.id.tvMarry, "field 'tvMarry'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, R.id.tvBlood, "field 'tvBlood'", TextView.class);
    target.tvBrith = Utils.findRequiredViewAsType(source, R.id.tvBrith, "field 'tvBrith'", TextView.class);
    target.tvEmptyTime = Utils.findRequiredViewAsType(source, R.id.tvEmptyTime, "field 'tvEmptyTime'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // It passes on the tapped view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTravel, "method 'onViewClicked'");
    tvTravelView = view;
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
    StarTravelDetailsActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here rather than nulling the fields of
    // an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvTall = null;
    target.tvWeight = null;
    target.tvMarry = null;
    target.tvStar = null;
    target.tvBlood = null;
    target.tvBrith = null;
    target.tvEmptyTime = null;
    target.rvPic = null;
    target.webView = null;
    target.ivHead = null;
    target.scrollView = null;

    // Removing the listeners drops the reference to the activity that these views hold through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTravelView.setOnClickListener(null);
    tvTravelView = null;
  }
}
