/*
 * Wallet home screen. initView sets up an ungrouped, two-decimal NumberFormat and calls
 * getBalanceData. When that request returns, it fills the currency dropdown and shows the balance
 * at index 0, 1 or 2 of the response for language code 1, 2 or 3. Tapping the symbol row opens or
 * closes the dropdown and turns its arrow, with isShow tracking the state. Picking an item through
 * onCurrencyItem closes the list and switches the shown balance, label and currencyId. The other
 * clicks open related wallet screens: transfer receives the current currencyId and withdrawal
 * receives the last response.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.wallet.BalanceListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.BalanceListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.MoneyTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements BalanceListAdapter.OnCurrencyItemClick {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSelectedSymbol)
    TextView tvSelectedSymbol;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.rlSymbol)
    RelativeLayout rlSymbol;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvWalletAmount)
    MoneyTextView tvWalletAmount;
    @BindView(R.id.tvCurrentBalance)
    TextView tvCurrentBalance;
    @BindView(R.id.llTransfer)
    LinearLayout llTransfer;
    @BindView(R.id.llWithdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.llTopup)
    LinearLayout llTopup;
    @BindView(R.id.tvTransfer)
    TextView tvTransfer;
    @BindView(R.id.tvWithdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.tvTopup)
    TextView tvTopup;
    /**
     * Formats balances with no grouping and at most two fraction digits, e.g. 1234.5678 shows as
     * "1234.57" and 12345.0 as "12345".
     */
    private NumberFormat numberFormat;
    /**
     * Starts as the language code and is replaced by the currency id of any item the user picks;
     * the transfer screen receives whichever value is current.
     */
    private int currencyId;
    /**
     * This is the same list instance given to the adapter, so appending to it and notifying the
     * adapter is enough to refresh the dropdown.
     */
    private List<BalanceListBean.BalancesBean> balancesBeanList;
    private BalanceListAdapter adapter;
    /**
     * True while the dropdown is visible; both the symbol-row toggle and onCurrencyItem update it.
     */
    private boolean isShow = false;

    /**
     * Symbol of the currency chosen in onCurrencyItem.
     */
    private String strSymbol;
    /**
     * Holds the last successful response and stays null until then; it is sent to the withdrawal
     * screen and read by onCurrencyItem for currency names.
     */
    private BalanceListBean resultData;
    @BindView(R.id.tv_trading_of_order)
    TextView tvTradingOfOrder;
    @BindView(R.id.tv_transfer_records)
    TextView tvTransferRecords;
    @BindView(R.id.tv_top_up_records)
    TextView tvTopUpRecords;
    @BindView(R.id.tv_withdraw_records)
    TextView tvWithdrawRecords;
    @BindView(R.id.tv_manage_cards)
    TextView tvManageCards;
    @BindView(R.id.tv_help_center)
    TextView tvHelpCenter;



    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        //设置数的小数部分所允许的最大位数
        numberFormat.setMaximumFractionDigits(2);
        // The label shows the literal word "dollar" until a response supplies the first currency's
        // name.
        tvCurrentBalance.setText(String.format(getString(R.string.current_ballance_s), "dollar"));
        // The language code also selects the balance shown first: 1, 2 and 3 map to balance
        // indices 0, 1 and 2.
        currencyId = CommonUtils.getCurrentLanguageCode();
        getBalanceData();
        balancesBeanList = new ArrayList<>();
        adapter = new BalanceListAdapter(mContext, balancesBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnCurrencyItemClick(this);
    }

    public void getBalanceData() {
        WalletSubscribe.getBalanceList(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<BalanceListBean>() {
            @Override
            public void onSuccess(BalanceListBean response, BaseResponse baseResponse) {
                resultData = response;
                // If balances is null the list stays as it was, but the adapter is still notified.
                if (response.getBalances() != null) {
                    balancesBeanList.addAll(response.getBalances());
                }
                adapter.notifyDataSetChanged();
                // The label is replaced only when the currency list is non-empty, and always with
                // the first entry's name.
                if (response.getCurrencyList() != null && !response.getCurrencyList().isEmpty()) {
                    tvCurrentBalance.setText(String.format(getString(R.string.current_ballance_s), response.getCurrencyList().get(0).getCurrencyName()));
                }
                if (response.getBalances() != null && !response.getBalances().isEmpty()) {
                    // For example, code 2 reads balances.get(1), so a price of 88.456 shows as
                    // "88.46"; any other code leaves the amount text as it was.
                    switch (currencyId) {
                        case 1:
                            tvWalletAmount.setText(numberFormat.format(response.getBalances().get(0).getBalancePrice()));
                            break;
                        case 2:
                            tvWalletAmount.setText(numberFormat.format(response.getBalances().get(1).getBalancePrice()));
                            break;
                        case 3:
                            tvWalletAmount.setText(numberFormat.format(response.getBalances().get(2).getBalancePrice()));
                            break;
                        default:
                            break;
                    }
                }


            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet;
    }

    @OnClick({R.id.ivBack, R.id.llTopup, R.id.llTransfer, R.id.llWithdrawal, R.id.rlSymbol,
            R.id.tv_trading_of_order, R.id.tv_transfer_records, R.id.tv_top_up_records,
            R.id.tv_withdraw_records, R.id.tv_manage_cards, R.id.tv_help_center, R.id.tv_points})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llTopup:
                // This switch reads the language code fresh rather than currencyId. Codes 1 and 2
                // only show a cannot-recharge toast, 3 opens the recharge screen, and anything
                // else does nothing.
                switch (CommonUtils.getCurrentLanguageCode()) {
                    case 1:
                        ToastUtils.showShort(getString(R.string.cant_recharge));
                        break;
                    case 2:
                        ToastUtils.showShort(getString(R.string.cant_recharge));
                        break;
                    case 3:
                        startActivity(new Intent(mContext, RechargeStarActivity.class));
                        break;
                    default:
                        break;
                }
                break;
            case R.id.llTransfer:
                // Passes the current selection, which is the language code until the user picks
                // another currency.
                startActivity(new Intent(mContext, WalletTransferLastedActivity.class)
                        .putExtra("currencyId", currencyId));
                break;
            case R.id.llWithdrawal:
                // Passes the whole last response, which is null if none has arrived; putExtra with
                // an object needs BalanceListBean to be Serializable or Parcelable.
                startActivity(new Intent(mContext, WalletWithdrawActivity.class)
                        .putExtra("resultDataBean", resultData));
                break;
            case R.id.rlSymbol:
                // On the first tap isShow is false, so the list becomes visible and the arrow
                // turns 0 to 180; the next tap hides the list and turns it back.
                recyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
                if (isShow) {
                    CommonUtils.rotate180To360(imageview);
                } else {
                    CommonUtils.rotate0To180(imageview);
                }
                isShow = !isShow;
                break;
            case R.id.tv_trading_of_order:
                startActivity(new Intent(mContext, WalletTradeListActivity.class));
                break;
            case R.id.tv_transfer_records:
                startActivity(new Intent(mContext, WalletTransferListActivity.class));
                break;
            case R.id.tv_top_up_records:
                startActivity(new Intent(mContext, WalletTopupListActivity.class));
                break;
            case R.id.tv_withdraw_records:
                startActivity(new Intent(mContext, WalletWithdrawListActivity.class));
                break;
            case R.id.tv_manage_cards:
                startActivity(new Intent(mContext, WalletBankCardManageListActivity.class));
                break;
            case R.id.tv_points:
                startActivity(PointsRecordActivity.class);
                break;
            case R.id.tv_help_center:
                startActivity(HelpCenterActivity.class);
                break;

            default:
                break;
        }

    }

    @Override
    public void onCurrencyItem(int position, BalanceListBean.BalancesBean item) {
        // Closes the list and resets isShow, so the next tap on the symbol row opens the list
        // again.
        adapter.setCurrencyId(item.getCurrencyId());
        recyclerView.setVisibility(View.GONE);
        isShow = false;
        tvSelectedSymbol.setText(item.getShortName());
        currencyId = item.getCurrencyId();
        strSymbol = item.getSymbol();
        // Turns the arrow back to match the closed list.
        CommonUtils.rotate180To360(imageview);
        tvWalletAmount.setText(numberFormat.format(item.getBalancePrice()));
        // The name is taken from the same position in the currency list, so this assumes
        // resultData is set and that its currency list is ordered like the balances and has at
        // least position + 1 entries.
        tvCurrentBalance.setText(String.format(getString(R.string.current_ballance_s),
                resultData.getCurrencyList().get(position).getCurrencyName()));
    }
}
