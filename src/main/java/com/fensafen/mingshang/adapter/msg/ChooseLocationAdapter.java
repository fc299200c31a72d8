/*
 * Lists places from two parallel string lists: at each index, list1 gives the name line and list2
 * the district line. Each row view gets one click listener when it is created. Binding only stores
 * the row's position in the view tag, and that listener reads it back to tell the
 * OnItemClickListener which row was tapped.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.mingshang.R;

import java.util.List;

/**
 * 选择地址信息适配器
 */
public class ChooseLocationAdapter extends RecyclerView.Adapter {

    private List<String> list1;
    private List<String> list2;
    private OnItemClickListener listener;
    
    public ChooseLocationAdapter(List<String> list1, List<String> list2) {
        this.list1 = list1;
        this.list2 = list2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_location, parent, false);
        // The listener is set once per created view instead of on each bind. Because
        // onBindViewHolder rewrites the tag, a recycled view always reports the position it
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must have been called before the first tap reaches this
                // line.
                listener.OnItemClicked(view, (int) view.getTag());
            }
        });
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tv_location.setText(list1.get(position));
        myHolder.tv_district.setText(list2.get(position));
        myHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list1.size() - 1;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_location;
        TextView tv_district;

        public MyHolder(View itemView) {
            super(itemView);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_district = itemView.findViewById(R.id.tv_district);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void OnItemClicked(View view, int position);
    }
}
