/*
 * Shows date strings as a single-choice row of buttons, where the selected date's button is
 * disabled to mark it. A tap stores the new selection, redraws every row, and then reports the
 * position and date to the listener.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;

import java.util.List;

public class ActivitiesPopupDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * Starts at 0, so the first date appears selected before the user taps anything.
     */
    private int selectedPos = 0;

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        // Rebinding every row is what re-enables the previously selected button.
        notifyDataSetChanged();
    }

    private OnTicketDateClickListener onTicketDateClickListener;

    public void setOnTicketDateClickListener(OnTicketDateClickListener onTicketDateClickListener) {
        this.onTicketDateClickListener = onTicketDateClickListener;
    }

    public ActivitiesPopupDateAdapter(Context context, List<String> data) {
        super(R.layout.item_activities_pop, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        Button btSubmit = helper.getView(R.id.btSubmit);
        btSubmit.setText(item);
        if (helper.getPosition() == selectedPos)
            btSubmit.setEnabled(false);
        else
            btSubmit.setEnabled(true);
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap does not change the selection.
                if (onTicketDateClickListener != null) {
                    // The selection is updated before the callback runs, so the listener sees the
                    // list already redrawn.
                    setSelectedPos(helper.getPosition());
                    onTicketDateClickListener.onTicketDateClick(helper.getPosition(), item);
                }
            }
        });

    }

    public interface OnTicketDateClickListener {
        void onTicketDateClick(int pos, String item);
    }
}
