/*
 * Lists one text row for each string in a long-press menu. onCreateViewHolder inflates every row
 * from item_chatlongclickdialog, and onBindViewHolder writes the string at that position. A click
 * on a row's RelativeLayout reports the position to the listener set through
 * setOnItemClickListener. The listener must be set before the user taps a row.
 */
package com.fensafen.mingshang.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;

import java.util.List;

public class ChatLongClickAdapter extends RecyclerView.Adapter{

    private List<String> stringList;
    private OnItemClickListener clickListener;
    private Context mContext;

    public ChatLongClickAdapter(Context context, List<String> list){
        this.stringList = list;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chatlongclickdialog,parent,false);
        ChatLongClickViewHolder longClickViewHolder = new ChatLongClickViewHolder(view);
        return longClickViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, so this check always passes here.
        if(holder instanceof ChatLongClickViewHolder){
            ChatLongClickViewHolder longClickViewHolder = (ChatLongClickViewHolder) holder;
            longClickViewHolder.textView.setText(stringList.get(position));
            longClickViewHolder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. clickListener is read only when
                    // clicked, so it must be set by then or this throws NullPointerException.
                    clickListener.onItemClicked(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return stringList == null ? 0 : stringList.size();
    }

    public class ChatLongClickViewHolder extends RecyclerView.ViewHolder{

        private TextView textView;
        private RelativeLayout rl;
        public ChatLongClickViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
        }
    }


    public interface OnItemClickListener{
        void onItemClicked(int position);
    }
    /**
     * 长按点击监听
     *
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.clickListener = onItemClickListener;
    }
}
