/*
 * Edits the option list of a new vote. Each row holds an editable option text whose changes are
 * written straight back into the shared bean list. The last row acts as the add button and the row
 * before it as the remove button. Adding or removing changes the list in place and rebinds all
 * rows, so each row's hint, icon and divider are rebuilt from the new size. The list is capped at
 * 15 entries, and removal stops at 2.
 */
package com.fensafen.mingshang.adapter.news;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.PostVoteBean;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.List;

public class PostVoteAdapter extends BaseQuickAdapter<PostVoteBean,BaseViewHolder> {
    private Context context;
    private List<PostVoteBean> list;
    public PostVoteAdapter(List<PostVoteBean> data, Context context) {
        super(R.layout.item_post_vote,data);
        this.list = data;
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PostVoteBean item) {
        helper.setVisible(R.id.iv,false);
        final EditText editText = helper.getView(R.id.et);
        // An empty option gets a numbered hint; for example, the row at position 2 gets the option
        // string followed by 3.
        if (item.getText().isEmpty()){
            item.setHint( context.getString(R.string.option)+ (helper.getLayoutPosition()+1));
        }else {
            item.setText(list.get(helper.getLayoutPosition()).getText());
        }
        // A reused EditText still carries the watcher from its previous row. Removing it before
        // setText stops that watcher from writing this row's text into another entry. The watcher
        // is kept under the R.id.et tag key so it can be found here.
        if (editText.getTag(R.id.et) instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.et));
        }
        editText.setText(item.getText());
        editText.setHint(item.getHint());
        // The watcher reads the row's layout position at each keystroke, so it writes to whatever
        // entry the row currently shows.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().isEmpty()){
                    list.get(helper.getLayoutPosition()).setText("");
                    item.setHint(context.getString(R.string.option)+ (helper.getLayoutPosition() + 1));
                }else {
                    // Typed text is written to the list entry at the row's current position.
                    // Clearing the text empties the entry and resets the hint.
                    list.get(helper.getLayoutPosition()).setText(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et, watcher);

        // On the last row the bean's text is cleared on every bind and the hint becomes the
        // add-option string.
        if (helper.getLayoutPosition() == list.size()-1){//最后一行
            helper.setVisible(R.id.iv,true);
            helper.setImageDrawable(R.id.iv,context.getResources().getDrawable(R.drawable.btn_toupiao_add));
            editText.setHint(R.string.add_option);
            item.setText("");
        }
        if (helper.getLayoutPosition() == list.size()-2){
            helper.setVisible(R.id.iv,true);
            helper.setImageDrawable(R.id.iv,context.getResources().getDrawable(R.drawable.btn_toupiao_minus));
        }

        helper.setOnClickListener(R.id.iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with 3 rows, row 1 holds the minus icon, and tapping it removes row
                // 2, leaving 2 rows. With 2 rows nothing is removed, because the size must exceed
                // 2. The add branch refuses a 16th entry and shows a toast instead.
                if (list.size()>2 && helper.getLayoutPosition() == list.size()-2){//减少
                    list.remove(list.size()-1);
                    notifyDataSetChanged();
                }else if (helper.getLayoutPosition() == list.size()-1){//增加
                    if (list.size()>=15){
                        ToastUtils.showShort(context.getString(R.string.at_most_15_sections));
                        return;
                    }
                    PostVoteBean bean = new PostVoteBean();
                    list.add(bean);
                    notifyDataSetChanged();
                }
            }
        });

        // The divider is made invisible, not removed, only under the last row, so that row keeps
        // the divider's space.
        helper.setVisible(R.id.diver,helper.getLayoutPosition()!=list.size()-1);
    }
}
