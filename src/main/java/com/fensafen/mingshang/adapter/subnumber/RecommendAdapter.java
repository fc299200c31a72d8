/*
 * Lists strings in a plain RecyclerView adapter and marks the one at index select with a coloured
 * label and a visible icon. The starting selection comes from the constructor. A tap on a row's
 * root layout reports the view and its position to OnItemClickListener, then moves the selection
 * to that row and redraws all rows. The listener is called without a null check, so
 * setOnItemClickListener has to be called before the user can tap.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {
    private OnItemClickListener listener;
    private Context context;
    private List<String> list;
    /**
     * Index in list of the highlighted row. A value outside 0 to size-1 leaves every row
     * unhighlighted.
     */
    private int select;

    public RecommendAdapter(Context context, List<String> list, int select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_recommend, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv1.setText(list.get(position));
            ((MyHolder) holder).itemView.setTag(position);
            // Both branches set the text colour and icon visibility because a recycled holder
            // keeps the state of the last row it showed.
            if (select == position) {
                ((MyHolder) holder).tv1.setTextColor(context.getResources().getColor(R.color.color_ff9f00));
                ((MyHolder) holder).iv1.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).tv1.setTextColor(context.getResources().getColor(R.color.white));
                ((MyHolder) holder).iv1.setVisibility(View.GONE);
            }

            ((MyHolder) holder).rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is rlRoot, but the tag was set on itemView. This works only when rlRoot is
                    // the inflated root itself, which findViewById returns when the id matches the
                    // view it is called on.
                    listener.OnItemClicked(v, (Integer) v.getTag());
                    select = (int) v.getTag();
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return list.size();
    }

    /**
     * Finds the three views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlRoot;
        TextView tv1;
        ImageView iv1;

        public MyHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            iv1 = (ImageView) itemView.findViewById(R.id.iv1);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rlRoot);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The receiver gets the tapped view and its position.
     */
    public interface OnItemClickListener {
        void OnItemClicked(View v, int pos);
    }
}
