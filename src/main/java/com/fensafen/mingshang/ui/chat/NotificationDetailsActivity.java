/*
 * Shows one notification. It reads the "id" extra, requests that notification's details, and puts
 * the HTML content into a WebView and the title into a TextView. The request is started from a new
 * thread, and the back icon closes the activity.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.NotificationDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

public class NotificationDetailsActivity extends BaseActivity {

    /**
     * The MIME type given to loadDataWithBaseURL for the notification body.
     */
    private final String mimeType = "text/html";
    WebView wv;
    TextView tvTitle;
    private String id;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        wv = ((WebView) findViewById(R.id.wv));
        tvTitle = ((TextView) findViewById(R.id.tv_title));
        // Must be a numeric string, because getData passes it to Long.parseLong, which throws on
        // null or non-numeric text.
        id = getIntent().getStringExtra("id");

        new Thread(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }).start();

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        AppSubscribe.getNotificationDetails(Long.parseLong(id), new OnSuccessAndFaultSub<NotificationDetailsBean>(new OnSuccessAndFaultListener<NotificationDetailsBean>() {
            @Override
            public void onSuccess(NotificationDetailsBean data, BaseResponse baseResponse) {
                String htmlData = data.getMsgContent();

                wv.getSettings().setJavaScriptEnabled(true);
                // The content is wrapped by CommonUtils.getHtmlBody and loaded with a null base
                // URL as UTF-8 text/html. JavaScript is turned on just before loading.
                wv.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(htmlData), mimeType, "UTF-8", null);
                tvTitle.setText(data.getJpushTitle());

            }

            @Override
            public void onFault(String errorMsg) {
                // On failure only a toast is shown, and the title and WebView stay empty.
                Toast.makeText(NotificationDetailsActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_notification_details;
    }
}
