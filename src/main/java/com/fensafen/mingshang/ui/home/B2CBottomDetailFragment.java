/*
 * Shows a product's introduction HTML in a WebView once a B2CProductDetailBean is posted on the
 * default EventBus. The fragment registers in initView and unregisters in onDestroy, so it only
 * receives beans posted between those calls. When the product body is empty, the WebView is not
 * loaded and the introduction label and card are hidden.
 */
package com.fensafen.mingshang.ui.home;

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
import com.fensafen.mingshang.bean.home.B2CProductDetailBean;
import com.fensafen.mingshang.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class B2CBottomDetailFragment extends BaseFragment {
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

    /**
     * Both values are taken from the most recent bean received.
     */
    private String productBody, attributeContent;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_b2c_bottom_detail;
    }

    /**
     * Carries an empty argument bundle; all content arrives later through the event.
     */
    public static B2CBottomDetailFragment newInstance() {
        Bundle args = new Bundle();
        B2CBottomDetailFragment fragment = new B2CBottomDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMainThread(B2CProductDetailBean data) {
        productBody = data.getProductBody();
        attributeContent = data.getAttributeContent();
        if (!TextUtils.isEmpty(productBody)) {
            webIntroduction.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
            // The body is passed through CommonUtils.getHtmlBody and loaded as UTF-8 HTML with no
            // base URL and no history URL.
            webIntroduction.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(productBody), "text/html", "utf-8", null);
        }
        // The label and the card are shown only when a body is present, the same test that guards
        // the load above.
        tvIntroduction.setVisibility(!TextUtils.isEmpty(productBody) ? View.VISIBLE : View.GONE);
        cardViewIntroduction.setVisibility(!TextUtils.isEmpty(productBody) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
