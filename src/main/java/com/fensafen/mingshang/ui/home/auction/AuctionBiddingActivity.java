/*
 * Loads one auction by the "auctionId" extra, fills in its details, and lets the user step a bid
 * up or down by the auction's increase price before submitting it. getData must succeed before the
 * step buttons or submit are used, because those handlers read resultData and the price step it
 * sets. Submitting opens a confirmation dialog, then addBond sends currentPrice and closes the
 * screen on success.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 竞拍
 */
public class AuctionBiddingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tvAuctionName)
    TextView tvAuctionName;
    @BindView(R.id.tvAuctionPrice)
    TextView tvAuctionPrice;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R.id.ibSub)
    ImageButton ibSub;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.ibAdd)
    ImageButton ibAdd;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * The step for each add or subtract. It stays 0 until getData succeeds.
     */
    private double price;// 加价元素
    /**
     * The bid currently entered. It is shown in tvNumber and is what addBond sends.
     */
    private double currentPrice;//当前价格
    private String auctionId;
    private AuctionProductInfoBean resultData;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_bidding;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.bidding);
        // The content and the submit button stay hidden until the auction details arrive, so no
        // bid can be made before the price fields are set.
        rootView.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
        auctionId = getIntent().getStringExtra("auctionId");
        getData();
    }

    private void getData() {
        AuctionSubscribe.getAuctionProductInfo(auctionId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AuctionProductInfoBean>() {
            @Override
            public void onSuccess(AuctionProductInfoBean result, BaseResponse response) {
                resultData = result;
                rootView.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                // Only the first image in the list is displayed.
                GlideUtil.displayEspImage(resultData.getImageHrefList().get(0), imageview);
                tvAuctionName.setText(resultData.getAuctionName());
                tvAuctionPrice.setText(resultData.getCurrentMaxPrice() + "");
                // When status is 2 and bids already exist, the starting bid is one step above the
                // highest bid. Example: highest 100 and step 10 give 110. Otherwise it starts at
                // the start price. In both status-2 cases subtract starts out disabled.
                if (2 == resultData.getAuctionStatus()) {//进行中
                    if (resultData.getRecordList() != null && !resultData.getRecordList().isEmpty()) {
                        tvAuctionPrice.setText(resultData.getCurrentMaxPrice() + "");
                        currentPrice = resultData.getCurrentMaxPrice() + resultData.getIncreasePrice();
                        tvNumber.setText("" + currentPrice);
                        ibSub.setEnabled(false);
                    } else {
                        tvAuctionPrice.setText(resultData.getStartPrice() + "");
                        currentPrice = resultData.getStartPrice();
                        tvNumber.setText("" + currentPrice);
                        ibSub.setEnabled(false);
                    }
                } else {
                    tvAuctionPrice.setText(resultData.getStartPrice() + "");
                    currentPrice = resultData.getStartPrice();
                    tvNumber.setText("" + currentPrice);
                }

                // Converts the end time from the full "yyyy-MM-dd HH:mm:ss" form to a short
                // month-day hour:minute label. If parsing fails, tvTime is left as it was.
                SimpleDateFormat SDFin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat SDFout = new SimpleDateFormat("MM-dd HH:mm");
                try {
                    String timeStr = SDFout.format(SDFin.parse(resultData.getEndDateTime()));
                    tvTime.setText(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                price = resultData.getIncreasePrice();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.iv_back, R.id.ibAdd, R.id.ibSub, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ibSub:
                if (2 == resultData.getAuctionStatus()) {//进行中
                    if (resultData.getRecordList() != null && !resultData.getRecordList().isEmpty()) {
                        // Example with highest bid 100 and step 10: 120 goes down to 110, and
                        // subtract stays enabled only if 110 − 10 > 100. It is false, so the bid
                        // cannot drop below one step above the highest.
                        currentPrice = currentPrice - price;
                        tvNumber.setText("" + currentPrice);
                        if (resultData != null) {
                            ibSub.setEnabled(currentPrice - price > resultData.getCurrentMaxPrice() ? true : false);
                        }
                    } else {
                        // With no bids yet, the floor is the start price. Example: start 50 and
                        // step 10: 60 goes down to 50, and since 50 > 50 is false, subtract is
                        // disabled.
                        currentPrice = currentPrice - price;
                        tvNumber.setText("" + currentPrice);
                        if (resultData != null) {
                            ibSub.setEnabled(currentPrice > resultData.getStartPrice() ? true : false);
                        }
                    }
                } else {
                    // For any status other than 2, subtract resets the bid to the start price
                    // instead of taking away one step.
                    tvAuctionPrice.setText(resultData.getStartPrice() + "");
                    currentPrice = resultData.getStartPrice();
                    tvNumber.setText("" + currentPrice);
                }
                break;
            case R.id.ibAdd:
                // Adding has no upper limit and always re-enables subtract, which then re-checks
                // the floor on its next press.
                currentPrice = currentPrice + price;
                tvNumber.setText("" + currentPrice);
                ibSub.setEnabled(true);
                break;
            case R.id.tvSubmit:
                // dialog type 3: warning
                SweetAlertDialog dialog = new SweetAlertDialog(mContext, 3);
                dialog.setCancelable(false);
                dialog.setTitleText(currentPrice + "").setContentText(getString(R.string.Confirm_bid)).setConfirmText(getString(R.string.confirm)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // The dialog is dismissed before the request is sent. The bid sent is the
                        // value of currentPrice at the moment confirm is pressed.
                        addBond();
                    }
                }).setCancelText(getString(R.string.cancel)).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * 出价。
     */
    private void addBond() {
        // The bid request uses this auction's id and the currently entered bid. On success the
        // screen closes. On failure the server's message is shown and the screen stays open for
        // another try.
        AuctionSubscribe.addOffoRecord(auctionId, currentPrice, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
