/*
 * Displays saved delivery addresses with consignee, phone and the full address, plus a checkbox
 * that marks the default entry. The checkbox, the delete view, the edit view and the row root each
 * report to their own OnAddressBookClickListener method, passing the position and the bean. The
 * adapter never changes the data itself; any change appears only when the rows are bound again.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.AddressBookListBean;

import java.util.List;

public class AddressBookListAdapter extends BaseQuickAdapter<AddressBookListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Every callback gets the holder's position at click time together with the bound bean.
     */
    public interface OnAddressBookClickListener {
        void onDefault(int pos, AddressBookListBean bean);

        void onDeleteAddress(int pos, AddressBookListBean bean);

        void onEditAddress(int pos, AddressBookListBean bean);

        void onAddressItemClick(int pos,AddressBookListBean bean);
    }

    private OnAddressBookClickListener onAddressBookClickListener;

    public void setOnAddressBookClickListener(OnAddressBookClickListener onAddressBookClickListener) {
        this.onAddressBookClickListener = onAddressBookClickListener;
    }

    public AddressBookListAdapter(Context context, List<AddressBookListBean> list) {
        super(R.layout.item_address_book_list, list);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AddressBookListBean item) {
        helper.setText(R.id.tvName, item.getConsignee());
        helper.setText(R.id.tvPhoneNumber, item.getPhone());
        // Parts are joined without separators; country "A", province "B", city "C" and address "D"
        // give "ABCD".
        helper.setText(R.id.tvAddress, item.getCountryName() + item.getProvinceName() + item.getCityName() + item.getAddress());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // Disabling the default entry's checkbox keeps it from raising onDefault again, since
        // disabled views do not receive clicks.
        checkBox.setEnabled(!item.isDefault());
        // The default address uses color_ff9f00 and the label default_address; every other address
        // uses color_909090 and set_as_default.
        checkBox.setTextColor(item.isDefault() ? mContext.getResources().getColor(R.color.color_ff9f00) : mContext.getResources().getColor(R.color.color_909090));
        checkBox.setText(item.isDefault() ? mContext.getString(R.string.default_address) : mContext.getString(R.string.set_as_default));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressBookClickListener != null) {
                    // The checkbox's checked state is never set here, so its look comes only from
                    // the enabled state, the colour and the text set above.
                    onAddressBookClickListener.onDefault(helper.getPosition(), item);
                }
            }
        });
        helper.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressBookClickListener != null) {
                    // The row is not removed here; the list changes only after the data is updated
                    // and the adapter is notified.
                    onAddressBookClickListener.onDeleteAddress(helper.getPosition(), item);
                }
            }
        });
        helper.getView(R.id.tvEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressBookClickListener != null) {
                    onAddressBookClickListener.onEditAddress(helper.getPosition(), item);
                }
            }
        });
        // A tap on rootView is reported as onAddressItemClick.
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressBookClickListener != null) {
                    onAddressBookClickListener.onAddressItemClick(helper.getPosition(), item);
                }
            }
        });
    }
}
