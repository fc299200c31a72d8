/*
 * Shows the introduction text of an auction product as HTML in a WebView, filled from an
 * AuctionProductInfoBean posted on the default EventBus. The fragment registers in initView and
 * unregisters in onDestroy, so it only receives beans posted between those two calls.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuctionBottomDetailFragment extends BaseFragment {

    @BindView(R.id.tvSpecifications)
    TextView tvSpecifications;
    @BindView(R.id.webSpecifications)
    WebView webSpecifications;
    @BindView(R.id.cardViewSpecifications)
    LinearLayout cardViewSpecifications;
    @BindView(R.id.tvIntroduction)
    TextView tvIntroduction;
    @BindView(R.id.webIntroduction)
    WebView webIntroduction;
    @BindView(R.id.cardViewIntroduction)
    LinearLayout cardViewIntroduction;
    Unbinder unbinder;
    private String attributeContent; // 商品属性
    private String productBody;      // 商品介绍


    /**
     * The arguments are an empty Bundle, because the content arrives later through the event
     * rather than at creation.
     */
    public static AuctionBottomDetailFragment newInstance() {
        AuctionBottomDetailFragment fragment = new AuctionBottomDetailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, and since it touches
     * views the bean has to be posted from the main thread.
     */
    @Subscribe
    public void onMainThread(AuctionProductInfoBean bean) {
        productBody = bean.getDetails();
        if (!TextUtils.isEmpty(productBody)) {
            // Loads only when there is content, passing a null base URL and explicit text/html and
            // utf-8 settings with the HTML from CommonUtils.getHtmlBody.
            webIntroduction.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
            webIntroduction.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(productBody), "text/html", "utf-8", null);
        }
        // Null or empty details hide both the heading and its card, so a product with no details
        // shows no introduction section at all.
        tvIntroduction.setVisibility(!TextUtils.isEmpty(productBody) ? View.VISIBLE : View.GONE);
        cardViewIntroduction.setVisibility(!TextUtils.isEmpty(productBody) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_b2c_bottom_detail;
    }
}
