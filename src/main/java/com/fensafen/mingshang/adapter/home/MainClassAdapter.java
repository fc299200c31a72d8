/*
 * Binds main-class entries to text labels and marks one of them as chosen by comparing each
 * entry's id with the stored selected id. The chosen label is disabled and every other label is
 * enabled. A click on a label passes its position and entry to the listener, if one is set.
 * Calling setSelectMainClassId redraws all rows so the chosen state moves to the new entry.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.FollowMainBean;

import java.util.List;

/**
 * 大类名称的适配器
 */
public class MainClassAdapter extends BaseQuickAdapter<FollowMainBean,BaseViewHolder> {
    private Context mContext;
    private OnTextClickListener onTextClickListener;
    /**
     * Starts at 0, so until setSelectMainClassId is called, an entry whose id is 0 shows as
     * chosen.
     */
    private int selectMainClassId=0;

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    public MainClassAdapter(Context context, List<FollowMainBean> data) {
        super(R.layout.item_main_class, data);
        mContext = context;
    }
    /*处理逻辑 把此页对应的大类id传递过来 如果是正在点击的大类和选择的大类id相同 就设置被选择状态
         * 否则设置可以选择  这个在convert中和item中进行处理设置状态
        * */
    public void setSelectMainClassId(int categoryId){
        this.selectMainClassId=categoryId;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, FollowMainBean item) {
        TextView textView = helper.getView(R.id.text);
        textView.setText(item.getMainClassName());
        // With a selected id of 5, only the entry with id 5 is disabled. A disabled view delivers
        // no clicks, so the chosen label stops reporting to the listener.
        if (item.getMainClassId() == selectMainClassId) {
            textView.setEnabled(false);
        } else {
            textView.setEnabled(true);

        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after rows are bound still
                // works.
                if (onTextClickListener != null) {
                    onTextClickListener.onTextClick(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnTextClickListener {
        void onTextClick(int pos, FollowMainBean main);
    }
}
