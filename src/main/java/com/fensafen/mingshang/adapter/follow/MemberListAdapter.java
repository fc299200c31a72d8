/*
 * Binds ShopUserBean members to item_member_list, showing name, phone and avatar. The arrival time
 * is shown only when isIsArrive is true, and an owner icon only when getIsManager returns 2. Only
 * the edit button is wired. Its tap sends the row position and the user id as a string to an
 * optional listener typed as RecommendItemAdapter's OnProductItemClickListener.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.RecommendItemAdapter;
import com.fensafen.mingshang.bean.seveneleven.ShopUserBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<ShopUserBean,BaseViewHolder> {
    private Context mContext;
    /**
     * This field uses RecommendItemAdapter's interface rather than the one declared at the bottom
     * of this class, so callers register through that type.
     */
    private RecommendItemAdapter.OnProductItemClickListener onProductItemClickListener;

    public void setOnProductItemClickListener(RecommendItemAdapter.OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    public MemberListAdapter(Context mContext, @Nullable List<ShopUserBean> data) {
        super(R.layout.item_member_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopUserBean item) {
        helper.setText(R.id.tv_name,item.getNickName());
        helper.setText(R.id.tv_phone,item.getPhone());
        helper.setText(R.id.tv_time,item.getTime());
        helper.setVisible(R.id.tv_time,item.isIsArrive());
        // Any isManager value other than 2 hides the icon.
        helper.setVisible(R.id.iv_shopOwner,item.getIsManager() == 2);
        Button button=helper.getView(R.id.bt_edit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onProductItemClickListener != null) {
                    // String concatenation turns the id into its text form, so 42 becomes "42".
                    // The position is read when the tap happens, not at bind time.
                    onProductItemClickListener.onProductItemClick(helper.getPosition(),  item.getUserId()+"");
                }
            }
        });
        GlideUtil.displayEspImage(item.getHeadUrl(),(ImageView)helper.getView(R.id.iv_icon),R.drawable.pic_touxiang_normal);
    }

    public interface OnProductItemClickListener {
        void onProductItemClick(int position, String id);
    }
}
