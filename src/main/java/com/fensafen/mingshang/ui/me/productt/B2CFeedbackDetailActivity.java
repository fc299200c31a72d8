/*
 * Shows the submitted reviews of one B2C order. The order number arrives as the "orderSN" intent
 * extra, and one server request fetches that order's evaluation details. The reply refills a list
 * that the RecyclerView adapter holds by reference. The back arrow closes the screen, and a failed
 * request only shows a short toast with the server's message.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.B2CLeaveFeedbackDetailAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.EvaluationDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.OrderSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description: b2c评价详情页
 */

public class B2CFeedbackDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Order number read from the launching intent and passed unchanged to the detail request.
     */
    private String orderSn;
    /**
     * Backing list handed to the adapter when it is built. It is refilled in place and never
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<EvaluationDetailBean> mData;
    private B2CLeaveFeedbackDetailAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText(R.string.Feedback_Detail);
        // Must be read before getLeaveFeedbackDetail runs, since the request sends it.
        orderSn = getIntent().getStringExtra("orderSN");
        mData = new ArrayList<>();

        adapter = new B2CLeaveFeedbackDetailAdapter(this,mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, so the success callback always
        // has an adapter to notify.
        getLeaveFeedbackDetail();
    }

    private void getLeaveFeedbackDetail() {
        OrderSubscribe.getB2cOrderEvaluationDetail(orderSn,
                new OnSuccessAndFaultSub<List<EvaluationDetailBean>>(new OnSuccessAndFaultListener<List<EvaluationDetailBean>>() {
                    @Override
                    public void onSuccess(List<EvaluationDetailBean> response, BaseResponse base) {
                        // Clearing first means a repeated success replaces the rows instead of
                        // appending duplicates. notifyDataSetChanged then redraws every row.
                        mData.clear();
                        mData.addAll(response);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // On failure the list keeps its previous contents, which are empty on
                        // first load.
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }
}
