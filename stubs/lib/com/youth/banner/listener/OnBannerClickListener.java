// Stand-in for Banner 1.x (com.youth.banner), not the library: only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
