/*
 * A search hub screen whose layout views are bound by ButterKnife. It sizes a top spacer to the
 * status bar height and sends each tap to a different screen, or closes itself on back.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.chat.ScanQRCodeActivity;
import com.fensafen.mingshang.ui.follow.CategoryStarListActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductListActivity;
import com.fensafen.mingshang.utils.UIUtils;

public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * The field name differs from its id, rlSearch; the binding uses the id.
     */
    @BindView(R.id.rlSearch)
    RelativeLayout llSearch;
    @BindView(R.id.famous)
    CardView famous;
    @BindView(R.id.auction)
    CardView auction;
    @BindView(R.id.ticket)
    CardView ticket;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.viewTitleBar)
    View viewTitleBar;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The spacer view gets exactly the status bar height, so content below starts under the
        // bar.
        int titleBar = UIUtils.getStatusBarHeight(mContext);
        // This cast requires viewTitleBar's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTitleBar.getLayoutParams();
        layoutParams.height = titleBar;
        viewTitleBar.setLayoutParams(layoutParams);
    }


    @OnClick({R.id.ivBack, R.id.rlSearch, R.id.famous, R.id.auction, R.id.ticket, R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlSearch:
                startActivity(CategoryStarListActivity.class);
                break;
            case R.id.iv_qr_code:
                //二维码扫描
                startActivity(ScanQRCodeActivity.class);
                break;
            case R.id.famous:
                // 文创名人
                Intent intentFamous = new Intent(mContext, ProductFilterActivity.class);
                // The filter screen receives the integer extra "shopTypeId" set to 2.
                intentFamous.putExtra("shopTypeId", 2);
                startActivity(intentFamous);
                break;
            case R.id.auction:
                startActivity(AuctionProductListActivity.class);
                // 文创拍卖
                break;
            case R.id.ticket:
                startActivity(ActivitiesFilterListActivity.class);
                break;
        }
    }
}
