/*
 * Shows a personal statistics screen: on setup it uploads the locally accumulated app-use time for
 * the current day, and only after that upload succeeds does it reset the stored counter and fetch
 * the statistics that fill the screen's text views. The two steps share the date field, which the
 * upload sends and the statistics callback later displays. A failed upload shows the error as a
 * toast and leaves both the counter and the statistics views untouched. Clicks on the back arrow
 * and on tvGoChange are routed through onViewClicked.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.StatisticsDataBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.UserSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StatisticsActivity extends BaseActivity {


    @BindView(R.id.tv_video_play_time)
    TextView tvVideoPlayTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.statistics));
        context = StatisticsActivity.this;
        // The cast applies to the stored millisecond count before the division, so a stored 125000
        // is sent as 125 seconds.
        int time = (int) SPUtils.fetchLong(context, "app_use_time") / 1000;
        Log.e("timetimetime", "time = " + time);
        // Formats the current day as year-month-day in the device's default time zone; the same
        // string goes with the uploaded time and is shown later as the statistics date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date(System.currentTimeMillis()));
        AppSubscribe.updataAppUseTime(time, date, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse base) {
                // Resetting the counter only on success keeps unsent time for a later attempt, and
                // the statistics are requested only once the upload has been accepted.
                SPUtils.putLong(mContext, "app_use_time", 0L);
                getPersonalStatisticsData();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Set in initView to this activity; the network callbacks use mContext instead.
     */
    private Context context;
    @BindView(R.id.tv_statistical_time)
    TextView tvStatisticalTime;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.tvShoppingPoint)
    TextView tvShoppingPoint;
    @BindView(R.id.tv_shopping_point_explain)
    TextView tvShoppingPointExplain;
    @BindView(R.id.tv_ad_point_explain)
    TextView tvAdPointExplain;
    @BindView(R.id.tvAdPoint)
    TextView tvAdPoint;
    @BindView(R.id.tvAppUseTime)
    TextView tvAppUseTime;
    @BindView(R.id.tv_rule_shopping)
    TextView tvRuleShopping;
    @BindView(R.id.tv_rule_ad)
    TextView tvRuleAd;
    /**
     * Written by initView before either request starts and read by the statistics callback.
     */
    private String date;

    private void getPersonalStatisticsData() {
        UserSubscribe.getPersonalStatisticsData(new OnSuccessAndFaultSub<StatisticsDataBean>(new OnSuccessAndFaultListener<StatisticsDataBean>() {
            @Override
            public void onSuccess(StatisticsDataBean data, BaseResponse base) {
                // Numbers are appended to "" to make strings, since TextView.setText with an int
                // would be taken as a string resource id.
                tvVideoPlayTime.setText(data.getAdvSum() + "");
                tvAppUseTime.setText(data.getUseSum() + "");
                tvStatisticalTime.setText(date);
                tvMonthMoney.setText(data.getMonthMoney());
                // The int cast drops any fractional part of the shopping point total before it is
                // shown.
                tvShoppingPoint.setText((int) data.getProductIntegralTotal() + "");
                tvAdPoint.setText(data.getAdvIntegralTotal() + "");
                tvAdPointExplain.setText(data.getExplainDetail().getAdvExplainBrief());
                tvShoppingPointExplain.setText(data.getExplainDetail().getProductExplainBrief());
                tvRuleAd.setText(data.getExplainDetail().getAdvExplainDetail());
                tvRuleShopping.setText(data.getExplainDetail().getProductExplainDetail());

            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Only the back arrow, which finishes the activity, and tvGoChange, which opens
     * PointsExchangeActivity, are bound to this method; any other id falls through the switch with
     * no effect.
     */
    @OnClick({R.id.iv_back, R.id.tvGoChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGoChange:
                startActivity(PointsExchangeActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }


}
