/*
 * Shows the top row of main-class names. One entry is highlighted in orange and all others are
 * shown in white. The constructor preselects the first entry, and setSelectMainClassId moves the
 * highlight and redraws every row. The highlighted entry stays clickable only while it has a
 * non-empty sub-class list. Label clicks go to the listener with position and entry.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;

import java.util.List;

/**
 * 顶部大类名称的适配器
 */
public class MainClassPageAdapter extends BaseQuickAdapter<MainClassPageListBean,BaseViewHolder> {
    private Context mContext;
    private OnTextClickListener onTextClickListener;
    /**
     * Overwritten in the constructor by the first entry's id when the list is non-empty. It stays
     * 0 for an empty list.
     */
    private int selectMainClassId = 0;

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    public MainClassPageAdapter(Context context, List<MainClassPageListBean> data) {
        super(R.layout.item_main_class, data);
        mContext = context;
        // The list passed in must not be null, because its size is read here.
        if(data.size()!=0){
            selectMainClassId=data.get(0).getMainClassId();
        }

    }
    /*处理逻辑 把此页对应的大类id传递过来 如果是正在点击的大类和选择的大类id相同 就设置被选择状态
         * 否则设置可以选择  这个在convert中和item中进行处理设置状态
        * */
    public void setSelectMainClassId(int categoryId){
        this.selectMainClassId=categoryId;
        notifyDataSetChanged();
    }

    /*处理逻辑 当前选择的大类 小类列表不为空时仍可点击 为空就设置不可点击
     * 当前选择的大类字体为橙色 其余为白色并可点击
     * */
    @Override
    protected void convert(BaseViewHolder helper, MainClassPageListBean item) {
        TextView textView = helper.getView(R.id.text);
        textView.setText(item.getMainClassName());
        // Both branches for the chosen entry set orange text; only the enabled flag differs. With
        // a selected id of 3 and an empty or null sub-class list, the label is orange and
        // disabled, so it gives no clicks. With three sub-classes, it is orange and still
        // clickable.
        if (item.getMainClassId() == selectMainClassId) {
            //若此item的小类的列表为空  就设置当前item不可选择
            if (item.getMainClassListDto() == null || item.getMainClassListDto().size() == 0) {
                textView.setEnabled(false);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_ff9f00));
            } else {//小类不空 当前选择的item也可选择
                textView.setTextColor(mContext.getResources().getColor(R.color.color_ff9f00));
                textView.setEnabled(true);
            }
        } else {
            // The enabled state and colour are set in every branch, because recycled row views
            // would otherwise keep the last row's values.
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setEnabled(true);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextClickListener != null) {
                    onTextClickListener.onTextClick(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnTextClickListener {
        void onTextClick(int pos, MainClassPageListBean main);
    }
}
