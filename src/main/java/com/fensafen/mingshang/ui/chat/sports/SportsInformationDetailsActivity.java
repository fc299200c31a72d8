/*
 * Detail page for one sports news item. It reads the "newsId" extra, fetches that item through
 * NewsSubscribe.sportDetail, and fills in the title, name and time views and a WebView with the
 * HTML body. initView needs the bound views, since its first call uses tvContent, and then starts
 * the request. A close button finishes the activity. Failures are ignored, so the views keep their
 * layout defaults.
 */
package com.fensafen.mingshang.ui.chat.sports;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

public class SportsInformationDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    WebView tvContent;


    private String id;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sports_information_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 0 is a fully transparent ARGB value, so the layout behind the WebView shows through.
        tvContent.setBackgroundColor(0); // 设置背景色
        // This is null when the extra is missing, and it is passed to the request as null.
        id = getIntent().getStringExtra("newsId");
        sportDetail();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void sportDetail() {
        NewsSubscribe.sportDetail(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<SportInformationBean>() {
            @Override
            public void onSuccess(SportInformationBean newsListBean, BaseResponse response) {
                // Views are filled only when the response reports success.
                if (response.isSuccess()) {
                    tvTitle.setText(newsListBean.getTitle());
                    tvName.setText(newsListBean.getName());
                    // The raw add time is formatted by CommonUtils.languageToTime before display.
                    tvTime.setText(CommonUtils.languageToTime(newsListBean.getAddDateTime()));
                    // Keeps the WebView from taking focus away from the rest of the page.
                    tvContent.setFocusable(false);
                    // The text is wrapped by CommonUtils.getHtmlBody and loaded with no base URL
                    // and no history URL, using the text/html and utf-8 constants below.
                    tvContent.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(newsListBean.getText()), mimeType, encoding, null);
                    WebSettings settings = tvContent.getSettings();
                    settings.setJavaScriptEnabled(true);//webview需要支持JavaScript
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * These are constant strings, so they hold their values before any method uses them, even
     * though they are declared after sportDetail.
     */
    private final String mimeType = "text/html";
    private final String encoding = "utf-8";
}
