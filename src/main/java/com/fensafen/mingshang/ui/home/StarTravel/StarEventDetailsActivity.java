/*
 * Loads one event's details by the EventId intent extra and shows the poster, theme, venue, time
 * range, joined star names and an HTML description. initView fires the single request. Its success
 * callback also stores the end time, which the sign-up tap forwards to StarTravelApplyActivity
 * with the event id and FROM set to event. Sign-up proceeds only when the stored login flag is
 * true; otherwise the login screen opens.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.StarTravel.StarEventDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.StarTravelSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 民星活动详情：海报、主题、地点、时间、参加的民星和活动介绍，可报名
 */
public class StarEventDetailsActivity extends BaseActivity {
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvTheme)
    TextView tvTheme;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvEventTime)
    TextView tvEventTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Taken from the launching intent and passed unchanged both to the request and to the sign-up
     * screen; it is null if the extra was absent.
     */
    private String eventId;
    //报名截止时间，详情加载后才有
    private String endTime;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_event_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        eventId = getIntent().getStringExtra("EventId");
        getEventDetails();
    }

    private void getEventDetails() {
        StarTravelSubscribe.getStarEventDetails(eventId, "0", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<StarEventDetailsBean>() {
            @Override
            public void onSuccess(StarEventDetailsBean result, BaseResponse response) {
                // Stored first, so a sign-up tap after the load forwards the end time as the
                // deadline. A tap before the load completes forwards null as BTime.
                endTime = result.getEndTime();
                GlideUtil.displayEspImage(result.getDetailsImg(), ivBg);
                tvTheme.setText(result.getTheme());
                tvAddress.setText(getString(R.string.activity_address) + "：" + result.getVenue());
                // Both ends go through the same CommonUtils formatter and are joined by a dash.
                tvEventTime.setText(CommonUtils.toTimeYYRPoint(result.getStartTime()) + "—" + CommonUtils.toTimeYYRPoint(result.getEndTime()));
                // Names are separated by the enumeration comma only between entries: stars A, B
                // and C give A、B、C. A null or empty list leaves the text empty.
                StringBuffer names = new StringBuffer();
                if (result.getStarProfileInfoList() != null) {
                    for (StarEventDetailsBean.StarProfileInfoListBean star : result.getStarProfileInfoList()) {
                        if (names.length() > 0) {
                            names.append("、");
                        }
                        names.append(star.getStarName());
                    }
                }
                tvName.setText(names.toString());
                // With a null base URL, WebView loads the wrapped description HTML without a page
                // origin.
                webView.loadDataWithBaseURL(null, CommonUtils.getHtmlBodyStar(result.getActivityDescription()), "text/html", "utf-8", null);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.iv_back, R.id.tvStar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvStar:
                // The login flag is read from application-wide preferences and defaults to false,
                // so a user who has never logged in is sent to LoginActivity.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    startActivity(new Intent(mContext, StarTravelApplyActivity.class)
                            .putExtra("FROM", "event")
                            .putExtra("Id", eventId)
                            .putExtra("BTime", endTime));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    // overridePendingTransition is available from API level 5, which the ECLAIR
                    // check guards. It applies the bottom-in enter animation while this screen
                    // keeps the no-change animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                        overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                    }
                }
                break;
        }
    }
}
