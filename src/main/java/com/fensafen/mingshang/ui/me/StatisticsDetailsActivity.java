/*
 * Shows statistics for one shop. It reads a shop id and a time value from the launching intent,
 * fetches a ShopOwnerBean through SevenElevenSubscribe, and fills the header text views and a
 * RecyclerView of the owner's promoters from the result. ButterKnife injects the views through
 * StatisticsDetailsActivity_ViewBinding, which also routes the back icon to onViewClicked. The
 * scroll view is shown after a successful response and hidden on failure, when the error is
 * toasted. The success callback also works out which promoters have the most and fewest store
 * arrivals from each promoter's arrival list.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.StatisticsDetailsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.seveneleven.ShopOwnerBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDetailsActivity extends BaseActivity {
    /*标题*/
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /*列表*/
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopOwner)
    TextView tvShopOwner;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvShopOwnerNum)
    TextView tvShopOwnerNum;
    @BindView(R.id.tvPromoterNum)
    TextView tvPromoterNum;
    @BindView(R.id.tvMemberNum)
    TextView tvMemberNum;
    @BindView(R.id.tvArrivalNum)
    TextView tvArrivalNum;
    @BindView(R.id.tvArrivalRate)
    TextView tvArrivalRate;
    @BindView(R.id.tvHighPromoter)
    TextView tvHighPromoter;
    @BindView(R.id.tvLowPromoter)
    TextView tvLowPromoter;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * A new adapter is built on each successful load, and it is given the list field below.
     */
    private StatisticsDetailsAdapter adapter;

    /**
     * Backing data for the adapter, cleared and refilled from the response's handle list after
     * each load.
     */
    private List<ShopOwnerBean.ManagerModelBean.HandleListBean> list = new ArrayList<>();
    private Context mContext;
    private int shopId;
    /**
     * Holds the last successful response so it can be passed to the adapter.
     */
    private ShopOwnerBean shopOwnerBeanEx;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the back-click handler, which stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_statistics_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Statistics_detail);
        mContext = this;
        // A missing extra gives -1, which is still sent to the server as "-1"; time is null when
        // its extra is absent.
        shopId = getIntent().getIntExtra("shopId",-1);
        time = getIntent().getStringExtra("time");

        getShopData();
    }

    private void getShopData() {
        // The shop id is sent as a decimal string. The subscriber is raw-typed, while the listener
        // expects a ShopOwnerBean.
        SevenElevenSubscribe.GetUserInfoManagerList(shopId + "", time, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ShopOwnerBean>() {
            @Override
            public void onSuccess(ShopOwnerBean shopOwnerBean, BaseResponse baseResponse) {
                scrollView.setVisibility(View.VISIBLE);

                shopOwnerBeanEx = shopOwnerBean;
                // A null time shows the localized "no active time" text instead.
                tvTime.setText(shopOwnerBean.getStrTime() == null ? getString(R.string.no_active_time) : shopOwnerBean.getStrTime());
                // For example, shop name "Store" with id 12 shows "Store NO.12".
                tvShopName.setText(shopOwnerBean.getShopName() + " NO." + shopOwnerBean.getShopId());
                // Rendered as HTML so the nickname and the code name, in full-width parentheses,
                // appear in a colored font after the localized label.
                tvShopOwner.setText(Html.fromHtml(getString(R.string.ShopOwner) + "：" + "<font color='#FFaa00'>" + shopOwnerBean.getManagerModel().getManagerNickName() + "（" + shopOwnerBean.getManagerModel().getManagerCodeName() + "）</font>"));
                tvPhone.setText(shopOwnerBean.getManagerModel().getManagerPhone());
                tvShopOwnerNum.setText(shopOwnerBean.getManagerNum() + "");
                tvPromoterNum.setText(shopOwnerBean.getHandleNum() + "");
                tvMemberNum.setText(shopOwnerBean.getUserNum() + "");
                tvArrivalNum.setText(shopOwnerBean.getArrivalNum() + "");
                // A null rate shows "0%"; any other value is shown exactly as the server sent it.
                if (shopOwnerBean.getArrivalRate() == null) {
                    tvArrivalRate.setText("0%");
                } else {
                    tvArrivalRate.setText(shopOwnerBean.getArrivalRate());
                }

                /*统计到店人数最多和最少的推广员*/
                List<ShopOwnerBean.ManagerModelBean.HandleListBean> handleList = shopOwnerBean.getManagerModel().getHandleList();
                // highNum and lowNum hold the best and worst arrival counts so far, and highName
                // and lowName hold the comma-joined nicknames tied at those counts. Both counts
                // start at 0, and an empty name means nothing has been recorded yet.
                StringBuffer highName = new StringBuffer();
                StringBuffer lowName = new StringBuffer();
                int highNum = 0;
                int lowNum = 0;
                for (int i = 0; i < handleList.size(); i++) {
                    // A promoter with an empty arrival list counts as 0. It replaces the low list
                    // if the current low count is above 0, otherwise it joins that list. It joins
                    // the high list only while the high count is still 0.
                    if (handleList.get(i).getUserArrivalList().size() == 0) {
                        if (lowName.toString().equals("")) {
                            lowName.append(handleList.get(i).getHandleNickName());
                        } else {
                            if (lowNum > 0) {
                                lowName = new StringBuffer();
                                lowName.append(handleList.get(i).getHandleNickName());
                                lowNum = 0;
                            } else {
                                lowName.append(",");
                                lowName.append(handleList.get(i).getHandleNickName());
                            }
                        }
                        if (highName.toString().equals("")) {
                            highName.append(handleList.get(i).getHandleNickName());
                        } else {
                            if (highNum == 0) {
                                highName.append(",");
                                highName.append(handleList.get(i).getHandleNickName());
                            }
                        }
                    } else {
                        // Only entries whose isIsArrive is true are counted, so a non-empty list
                        // can still give 0.
                        int arrivalCount = 0;
                        for (int j = 0; j < handleList.get(i).getUserArrivalList().size(); j++) {
                            if (handleList.get(i).getUserArrivalList().get(j).isIsArrive()) {
                                arrivalCount++;
                            }
                        }
                        // Example: A with 2 arrivals, B with an empty list, C with 2 arrivals. A
                        // starts both lists at 2, B replaces the low list because 0 < 2, and C
                        // ties the high count, giving high "A,C (2)" and low "B (0)".
                        if (arrivalCount > highNum) {
                            highName = new StringBuffer();
                            highName.append(handleList.get(i).getHandleNickName());
                            highNum = arrivalCount;
                        } else if (arrivalCount == highNum) {
                            if (highName.toString().equals("")) {
                                highName.append(handleList.get(i).getHandleNickName());
                            } else {
                                highName.append(",");
                                highName.append(handleList.get(i).getHandleNickName());
                            }
                        }
                        // The first promoter starts the low list; a strictly lower count replaces
                        // it and an equal count is appended.
                        if (lowName.toString().equals("") || arrivalCount < lowNum) {
                            lowName = new StringBuffer();
                            lowName.append(handleList.get(i).getHandleNickName());
                            lowNum = arrivalCount;
                        } else if (arrivalCount == lowNum) {
                            if (lowName.toString().equals("")) {
                                lowName.append(handleList.get(i).getHandleNickName());
                            } else {
                                lowName.append(",");
                                lowName.append(handleList.get(i).getHandleNickName());
                            }
                        }
                    }
                }
                // With an empty handle list both names stay empty, so each view shows only " (0)".
                tvHighPromoter.setText(highName + " (" + highNum + ")");
                tvLowPromoter.setText(lowName + " (" + lowNum + ")");

                /*店主下推广员列表*/
                rv.setLayoutManager(new LinearLayoutManager(mContext));

                // The adapter is created before list is refilled. notifyDataSetChanged then makes
                // it show the new rows.
                adapter = new StatisticsDetailsAdapter(mContext, shopOwnerBeanEx, list);
                rv.setAdapter(adapter);

                list.clear();
                list.addAll(shopOwnerBean.getManagerModel().getHandleList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                // Hiding the scroll view keeps empty or stale statistics off screen after a failed
                // load.
                scrollView.setVisibility(View.GONE);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
