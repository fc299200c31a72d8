/*
 * Lists candidate places from three parallel string lists, where the same index in list1, list2
 * and list3 describes one place. A check icon marks one row as selected. The index in select is
 * the only state that changes after construction: a tap reports the row to the listener, moves the
 * mark there and rebinds the whole list.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;

import java.util.List;

/**
 * 选择地址信息适配器
 */
public class ChooseAddressMapAdapter extends RecyclerView.Adapter {

    /**
     * Index of the row showing the check mark. It starts at 0, so the first place is marked before
     * any tap.
     */
    private int select = 0;
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;
    private OnItemClickListener listener;

    public ChooseAddressMapAdapter(List<String> list1, List<String> list2, List<String> list3) {
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_address_map, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tv_location.setText(list1.get(position));
        // Puts the list3 value with a metre suffix before the list2 text, so "120" and "X" become
        // "120m | X".
        myHolder.tv_district.setText(list3.get(position) + "m | " + list2.get(position));
        // The tag carries the bound position to the click handler, which reads it back from the
        // clicked view.
        myHolder.itemView.setTag(position);
        if (select == position) {
            myHolder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            myHolder.ivSelect.setVisibility(View.GONE);
        }
        myHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before select changes, so during the callback the
                // previous row still holds the mark.
                listener.OnItemClicked(view, (int) view.getTag());
                select = (int) view.getTag();
                // A full rebind refreshes the check icon on both the previously marked row and the
                // newly marked one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list1.size() - 1;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_location;
        TextView tv_district;
        ImageView ivSelect;
        RelativeLayout rlRoot;

        public MyHolder(View itemView) {
            super(itemView);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_district = itemView.findViewById(R.id.tv_district);
            ivSelect = itemView.findViewById(R.id.iv_select);
            rlRoot = itemView.findViewById(R.id.rlRoot);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClicked(View view, int position);
    }

}
