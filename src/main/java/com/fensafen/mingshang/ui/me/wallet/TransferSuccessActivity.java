/*
 * Shows the outcome of one completed transfer. initView reads a transfer id, a second id and an
 * optional currency symbol from the launching Intent, then getTransferDetails fetches the transfer
 * record by that id. On success the callback fills in the avatar, name, amount and remark views.
 * It also posts a MessageInfo with file type "transfer" on the default EventBus, carrying both
 * ids, the amount, the currency symbol and the two user ids, for any subscriber to act on. The
 * done button and the back arrow both close the screen.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.bean.me.TransferInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.EdittextCashierInputFilter;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class TransferSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_transfer_amount)
    TextView tvTransferAmount;
    @BindView(R.id.tvLeaveMessage)
    TextView tvLeaveMessage;
    @BindView(R.id.ivDeleted)
    ImageView ivDeleted;
    @BindView(R.id.bt_done)
    Button btDone;
    /**
     * Read from the "TfaId" extra; it is the key for the detail request and is also copied into
     * the posted message.
     */
    private String tfaId;
    /**
     * Read from the "OtherTfaId" extra and only passed on in the posted message; it plays no part
     * in the request.
     */
    private String otherTfaId;
    /**
     * Label shown beside the amount; it comes from the "strSymbol" extra.
     */
    private String unitMoney;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.transfer_success);
        tfaId = getIntent().getStringExtra("TfaId");
        otherTfaId = getIntent().getStringExtra("OtherTfaId");
        unitMoney = getIntent().getStringExtra("strSymbol");
        // When the caller sends no "strSymbol" extra, the unit falls back to the default
        // money-unit string resource.
        if (unitMoney == null) {
            unitMoney = getString(R.string.unit_money);
        }
        tvUnit.setText(unitMoney);
        // The unit label is set before the request starts, so it is already visible while the rest
        // of the screen waits for the callback.
        getTransferDetails();
    }

    /**
     * 获取主页面的显示数据
     */
    private void getTransferDetails() {
        // The result arrives through OnSuccessAndFaultSub, which calls onSuccess with the parsed
        // TransferInfoBean or onFault with an error text.
        WalletSubscribe.getTransferInfo(tfaId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<TransferInfoBean>() {
            @Override
            public void onSuccess(TransferInfoBean response, BaseResponse baseResponse) {
                GlideUtil.displayEspImage(response.getOtherHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                tvName.setText(response.getOtherNickName());
                // The filter is installed before setText because a TextView runs its InputFilters
                // over text given to setText, so the amount below passes through
                // EdittextCashierInputFilter.
                InputFilter[] filters = {new EdittextCashierInputFilter()};
                tvTransferAmount.setFilters(filters);
                // Appending "" turns the amount into its string form, e.g. 12.5 becomes "12.5"
                // before filtering.
                tvTransferAmount.setText(response.getTfatotalAmount() + "");
                tvLeaveMessage.setText(response.getTxtRemark());
                // The event mirrors the fetched record: the target is the other user, while the
                // transferring user id and the amount come from the response and the two ids come
                // from the Intent.
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setTargetID(response.getOtherUserId());
                //金额
                messageInfo.setTransferaAmount(response.getTfatotalAmount() + "");
                messageInfo.setCurrencyType(response.getCurrencySymbol());
                messageInfo.setTransferaPeopleID(response.getUserId());
                messageInfo.setOtherTfaId(otherTfaId);
                messageInfo.setTfaId(tfaId);
                messageInfo.setFileType("transfer");
                // The event is posted only after a successful fetch; on failure the user sees only
                // a toast and nothing is posted.
                EventBus.getDefault().post(messageInfo);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_transfer_success;
    }

    /**
     * Done and back have the same effect, finishing the activity.
     */
    @OnClick({R.id.bt_done, R.id.ivDeleted, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_done:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivDeleted:
                break;
            default:
                break;
        }

    }
}
