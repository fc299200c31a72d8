/*
 * Lists the products a user can pick for a refund, each with a checkbox and a quantity stepper
 * limited to between 1 and the bought quantity. A stepper tap changes the item's current quantity,
 * tells the OnCheckBoxCheckedChangeListener, then redraws the whole list so the button limits are
 * checked again. Checkbox taps are only reported; the listener decides what the item stores.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.RefundAddViewBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class RefundItemAdapter extends BaseQuickAdapter<RefundAddViewBean.DetailsBean, BaseViewHolder> {

    private Context mContext;


    public void setOnCheckBoxCheckedChangeListener(OnCheckBoxCheckedChangeListener onCheckBoxCheckedChangeListener) {
        this.onCheckBoxCheckedChangeListener = onCheckBoxCheckedChangeListener;
    }

    private OnCheckBoxCheckedChangeListener onCheckBoxCheckedChangeListener;

    public RefundItemAdapter(Context context, @Nullable List<RefundAddViewBean.DetailsBean> data) {
        super(R.layout.item_refund_product, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RefundAddViewBean.DetailsBean item) {

        ImageView image = helper.getView(R.id.image);
        GlideUtil.displayEspImage(item.getMainPicUrl(), image);

        helper.setText(R.id.tvProductName,item.getProductName());

        String pinjie = "";
        if(item.getDetailSuks()!=null&&!item.getDetailSuks().isEmpty()){
            for(int i=0;i<item.getDetailSuks().size();i++){
                if(i !=  item.getDetailSuks().size()-1){
                    pinjie = pinjie+item.getDetailSuks().get(i).getAttrName()+"、";
                }else{
                    pinjie = pinjie+item.getDetailSuks().get(i).getAttrName();
                }

            }
            helper.setText(R.id.tvType,pinjie+"");
        }else{
            helper.setText(R.id.tvType,"");
        }

        final ImageButton ibSub = helper.getView(R.id.ibSub);
        final ImageButton ibAdd = helper.getView(R.id.ibAdd);
        final TextView tvProductNumber= helper.getView(R.id.tvProductNumber);

        // Only the disabled state of the buttons keeps the count in range: minus works while the
        // count is above 1, and plus works while it is below buyNum. For example, with buyNum 3, a
        // count of 1 allows only plus, 2 allows both, and 3 allows only minus; if buyNum is 1 or
        // less, both buttons are disabled.
        ibSub.setEnabled(item.getCurrentNum() > 1);
        ibSub.setImageResource(item.getCurrentNum() <= 1 ? R.drawable.btn_minus_disabled :R.drawable.btn_minus_normal);

        ibAdd.setEnabled(item.getCurrentNum() < item.getBuyNum());
        ibAdd.setImageResource(item.getCurrentNum() >= item.getBuyNum() ? R.drawable.btn_plus_disabled : R.drawable.btn_plus_normal);

        ibSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new count is read from the displayed text, which each bind sets from
                // currentNum further down; parseInt throws if that text is not a plain integer.
                int num = Integer.parseInt(tvProductNumber.getText().toString()) - 1;
                tvProductNumber.setText(num+"");
                item.setCurrentNum(num);
                if(onCheckBoxCheckedChangeListener != null){
                    onCheckBoxCheckedChangeListener.onSubProductNum(num, item,helper.getPosition());
                }
                // Redrawing every row also rebinds this one, so the enabled state and icons of the
                // buttons follow the new count. Without it, minus would stay enabled at 1 and the
                // next tap would give 0.
                RefundItemAdapter.this.notifyDataSetChanged();
            }
        });
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int num = Integer.parseInt(tvProductNumber.getText().toString()) + 1;
                tvProductNumber.setText(num+"");
                item.setCurrentNum(num);
                if(onCheckBoxCheckedChangeListener != null){
                    onCheckBoxCheckedChangeListener.onAddProductNum(num, item,helper.getPosition());
                }
                RefundItemAdapter.this.notifyDataSetChanged();
            }
        });

        String price = item.getProductPrice() + "";
        helper.setText(R.id.tvProductPrice,price);
        helper.setText(R.id.tvProductNumber,item.getCurrentNum()+"");

        final CheckBox checkBox = (CheckBox)helper.getView(R.id.checkbox);
        // The box is set before its click listener is bound, and setChecked does not trigger an
        // OnClickListener, so binding a row never reports a change.
        checkBox.setChecked(item.isChecked());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the box has already toggled, so isChecked() gives the
                // new state. The item's flag is not changed here, so the next bind shows whatever
                // the listener stored in it.
                if(onCheckBoxCheckedChangeListener != null){
                    onCheckBoxCheckedChangeListener.onCheckbox(helper.getPosition(),checkBox.isChecked(),item);
                }
            }
        });
    }


    /**
     * Callbacks for the refund rows. The two quantity callbacks receive the new count, the item
     * already holding that count, and the position at the time of the tap.
     */
    public interface OnCheckBoxCheckedChangeListener {
        void onCheckbox(int position, boolean isChecked, RefundAddViewBean.DetailsBean item);
        void onProductDetail(int position, RefundAddViewBean.DetailsBean item);
        void onSubProductNum(int num, RefundAddViewBean.DetailsBean item, int position);
        void onAddProductNum(int num, RefundAddViewBean.DetailsBean item, int position);
    }

}
