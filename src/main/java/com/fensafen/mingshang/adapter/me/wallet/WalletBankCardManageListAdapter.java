/*
 * Binds saved bank cards as item_bank_card_list rows, each showing the bank logo, the bank name
 * and only the tail of the card number. The remove button and the row itself each report to one
 * OnBankItemClickListener set by the host. A remove tap passes only the card's bank id, while a
 * row tap passes the whole bean, and both pass the row position read at tap time.
 */
package com.fensafen.mingshang.adapter.me.wallet;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.WalletBankCardListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class WalletBankCardManageListAdapter extends BaseQuickAdapter<WalletBankCardListBean, BaseViewHolder> {
    private Context mContext;

    public void setOnBankItemClickListener(OnBankItemClickListener onBankItemClickListener) {
        this.onBankItemClickListener = onBankItemClickListener;
    }

    private OnBankItemClickListener onBankItemClickListener;


    public WalletBankCardManageListAdapter(Context context, @Nullable List<WalletBankCardListBean> data) {
        super(R.layout.item_bank_card_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WalletBankCardListBean item) {
        GlideUtil.displayEspImage(item.getBank_ico(), (ImageView) helper.getView(R.id.ivBankLogo));
        helper.setText(R.id.tvBankName, item.getBankName());
        String bankCode = item.getBankCode();
        // Only the last four characters are shown: "6222021234567890" shows "7890", and a code
        // shorter than four, such as "123", is shown whole. The code must not be null.
        if(bankCode.length()>=4){
            helper.setText(R.id.tvCardNum, bankCode.substring(bankCode.length()-4,bankCode.length()));
        }else{
            helper.setText(R.id.tvCardNum, bankCode);
        }

        // The remove button has its own handler, so a tap on it is reported as a removal and not
        // as a row click.
        helper.getView(R.id.tvRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBankItemClickListener != null) {
                    // The host is given the bank id to remove and the current position, for
                    // example to drop the row once the removal succeeds.
                    onBankItemClickListener.onRemoveBankCardById(helper.getPosition(),item.getBankId());
                }
            }
        });

        // A tap anywhere else on the row hands the whole card bean to the host.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBankItemClickListener != null) {
                    onBankItemClickListener.onBankItemClick(helper.getPosition(),item);
                }
            }
        });
    }

    public interface OnBankItemClickListener{
        void onRemoveBankCardById(int position,String bankId);
        void onBankItemClick(int position,WalletBankCardListBean item);
    }
}
