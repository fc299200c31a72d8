// Stand-in for Banner 1.x (com.youth.banner), not the library: only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
