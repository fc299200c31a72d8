/*
 * Shows a sign-up form for a trip or an event and sends it either as a new application or as an
 * edit of an existing one. initView reads the kind, source id, deadline, optional record id and
 * rule text from the intent. When a record id is present, it also shows the cancel action and
 * fetches the saved record, whose values replace signType, sourceId, isMan and the deadline from
 * the intent. submit() checks name and phone, then calls add or update depending on recordId.
 * Every successful request closes the screen.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.StarTravel.StarRecordInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.StarTravelSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 民星旅游/活动报名。FROM为travel时SignType=1，event时SignType=2；带RecordId时是修改已有报名，右上角可取消报名
 */
public class StarTravelApplyActivity extends BaseActivity {
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etMail)
    EditText etMail;
    @BindView(R.id.etPoints)
    EditText etPoints;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    /**
     * Either "1" or "2" as set by initView, or the record's sign type as text once an existing
     * record has loaded.
     */
    private String signType;
    //旅游或活动的ID
    private String sourceId;
    //报名截止时间
    private String bTime;
    /**
     * Null or empty means a new application. Otherwise it selects update instead of add and
     * enables cancelling.
     */
    private String recordId;
    /**
     * Sent as the text true or false. It starts true, and in this class only getRecordInfo changes
     * it.
     */
    private boolean isMan = true;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_travel_apply;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Any FROM other than travel, including a missing extra, yields "2"; the FROM of event
        // sent by StarEventDetailsActivity therefore maps to "2".
        signType = "travel".equals(getIntent().getStringExtra("FROM")) ? "1" : "2";
        sourceId = getIntent().getStringExtra("Id");
        bTime = getIntent().getStringExtra("BTime");
        recordId = getIntent().getStringExtra("RecordId");
        String rule = getIntent().getStringExtra("Rule");
        tvTitle.setText(getString(R.string.screens_b_sign_up));
        tvTips.setText(rule);
        // The deadline line stays blank when no BTime was passed; otherwise the label is followed
        // by the formatted time.
        tvTip.setText(TextUtils.isEmpty(bTime) ? "" : getString(R.string.screens_b_sign_up_deadline) + CommonUtils.toTimeYYRPoint(bTime));
        tvRight.setText(getString(R.string.screens_b_cancel_sign_up));
        // Cancel is shown only when a record id exists, because deleting needs that id.
        tvRight.setVisibility(TextUtils.isEmpty(recordId) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(recordId)) {
            getRecordInfo();
        }
    }

    /**
     * 修改报名：先取回已填的信息
     */
    private void getRecordInfo() {
        StarTravelSubscribe.getRecordInfo(recordId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<StarRecordInfoBean>() {
            @Override
            public void onSuccess(StarRecordInfoBean result, BaseResponse response) {
                // Concatenating an empty string turns the numeric sign type into the same text
                // form initView uses.
                signType = result.getSignType() + "";
                sourceId = result.getSourceID();
                isMan = result.isIsMan();
                etName.setText(result.getFullName());
                etPhone.setText(result.getMobilePhone());
                etMail.setText(result.getEmail());
                etPoints.setText(result.getMessage());
                // Takes the end time of the first activity entry, or failing that, of the first
                // travel entry. If both lists are null or empty, the deadline from the intent is
                // kept.
                if (result.getStarActivityList() != null && !result.getStarActivityList().isEmpty()) {
                    bTime = result.getStarActivityList().get(0).getEndTime();
                } else if (result.getStarPlanningTraveList() != null && !result.getStarPlanningTraveList().isEmpty()) {
                    bTime = result.getStarPlanningTraveList().get(0).getEndTime();
                }
                // Repeats initView's deadline formatting because bTime may have just changed.
                tvTip.setText(TextUtils.isEmpty(bTime) ? "" : getString(R.string.screens_b_sign_up_deadline) + CommonUtils.toTimeYYRPoint(bTime));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.tvRight, R.id.btSubmit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvRight:
                // This branch is reachable only while tvRight is visible, and initView shows it
                // only for a non-empty recordId. Success toasts and closes the screen.
                StarTravelSubscribe.deleteStarTravelApply(recordId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                    @Override
                    public void onSuccess(CommonRequestBean result, BaseResponse response) {
                        ToastUtils.showShort(getString(R.string.delete_success));
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
                break;
            case R.id.btSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String mail = etMail.getText().toString().trim();
        String message = etPoints.getText().toString().trim();
        // Only name and phone are required. Mail and message may be empty and are still sent.
        if (name.isEmpty() || phone.isEmpty()) {
            ToastUtils.showShort(getString(R.string.screens_b_fill_all));
            return;
        }
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        // One callback object serves both the add call and the update call, so success looks the
        // same for either.
        OnSuccessAndFaultSub<CommonRequestBean> sub = new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CommonRequestBean>() {
            @Override
            public void onSuccess(CommonRequestBean result, BaseResponse response) {
                ToastUtils.showShort(getString(R.string.Successful_application));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true);
        // recordId decides the call: add for a new application, or update with the record id
        // otherwise. Both calls send the same fields, including bTime.
        if (TextUtils.isEmpty(recordId)) {
            StarTravelSubscribe.addStarTravelApply(signType, sourceId, userId, name, isMan + "", phone, mail, message, bTime, sub);
        } else {
            StarTravelSubscribe.updateStarTravelApply(recordId, signType, sourceId, userId, name, isMan + "", phone, mail, message, bTime, sub);
        }
    }
}
