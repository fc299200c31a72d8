/*
 * Applies the result of creating a group notice: on success the tapped view is relabelled as set
 * to group to-do with a new colour and background, and rlNotice is shown.
 */
package com.fensafen.mingshang.ui.chat;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;

class SetGroupToDoResultListener implements OnSuccessAndFaultListener<String> {

    final SetGroupToDoListener parent;

    SetGroupToDoResultListener(SetGroupToDoListener outer) {
        this.parent = outer;
    }

    /**
     * parent.view must be a TextView; otherwise the casts below throw ClassCastException.
     */
    @Override
    public void onSuccess(String result, BaseResponse response) {
        Log.e("onSetGroupToDo", "s = " + result);
        ((TextView) this.parent.view).setText("已设为群待办");
        ((TextView) this.parent.view).setTextColor(this.parent.parent.chatActivity.getResources().getColor(R.color.warning_stroke_color));
        ((TextView) this.parent.view).setBackgroundDrawable(this.parent.parent.chatActivity.getDrawable(R.drawable.selector_activities_pop));
        this.parent.parent.chatActivity.rlNotice.setVisibility(View.VISIBLE);
    }

    /**
     * A failure leaves the view and rlNotice unchanged.
     */
    @Override
    public void onFault(String s) {
    }
}
