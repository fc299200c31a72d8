/*
 * Opens the scanned web address from the "data" extra in a WebView inside the app, with JavaScript
 * and zoom turned on, and shows a progress bar while the page loads.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

public class ScanWebActivity extends BaseActivity{

    private WebView webView;
    private String result;
    private ProgressBar bar;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        result = getIntent().getStringExtra("data");
        webView = (WebView) findViewById(R.id.wb);
        bar= (ProgressBar) findViewById(R.id.bar);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);//显示放大缩小的控制器
        settings.setSupportZoom(true);//支持多点触屏放大缩小
        // A wide viewport with overview mode lays pages out at their own width and then zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // A plain WebViewClient keeps taps on links inside this WebView instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new MyClient());
        webView.loadUrl(result);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_scan_web;
    }

    /**
     * 浏览器的客户端设计,对网页加载进度提供了一个监听
     */
    class MyClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Each progress report either hides the bar at 100 or shows it with the current value,
            // so a new navigation after a finished load brings the bar back.
            if (newProgress == 100) {
                //加载完成隐藏进度条
                bar.setVisibility(View.GONE);
            } else {
                //更新进度条显示
                bar.setVisibility(View.VISIBLE);
                bar.setProgress(newProgress);
            }
        }
    }
}
