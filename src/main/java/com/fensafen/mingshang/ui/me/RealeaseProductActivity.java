/*
 * Loads the product form into a WebView, built from BASE_URL, a fixed path and the shop id. Back
 * presses step through the page's history before the activity closes.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.net.netApi.URLConstant;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布商品：打开店铺后台的发布页面，带上店铺ID和店铺登录的TOKEN_SHOP
 */
public class RealeaseProductActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_store_release;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_b_release_product);
        webView.getSettings().setJavaScriptEnabled(true);
        // The WebViewClient makes link navigation stay in this WebView, so canGoBack reflects
        // pages opened here.
        webView.setWebViewClient(new WebViewClient());
        Map<String, String> headers = new HashMap<>();
        // The TOKEN_SHOP value read from the user's stored settings goes with this loadUrl call as
        // its Authorization header.
        headers.put("Authorization", SPUtils.fetchUserString(mContext, "TOKEN_SHOP"));
        // The shop id is appended to the query as is. If the shopId extra is absent, it becomes
        // the text "null".
        webView.loadUrl(URLConstant.BASE_URL + "Store/Product/Add?shopId=" + getIntent().getStringExtra("shopId"), headers);
    }

    @Override
    public void onBackPressed() {
        // Steps back one web page when possible, and otherwise falls through to the normal back
        // handling that closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon reuses onBackPressed, so it steps back through the web history first.
        onBackPressed();
    }
}
