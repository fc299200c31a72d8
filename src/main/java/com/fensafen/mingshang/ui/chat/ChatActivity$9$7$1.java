package com.fensafen.mingshang.ui.chat;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;

class ChatActivity$9$7$1 implements OnSuccessAndFaultListener<String> {

    final ChatActivity$9$7 this$2;

    ChatActivity$9$7$1(ChatActivity$9$7 outer) {
        this.this$2 = outer;
    }

    @Override
    public void onSuccess(String result, BaseResponse response) {
        // Runs only after createNotice succeeds. The clicked view must be a TextView; it is
        // relabelled and restyled, and the notice bar is shown.
        Log.e("onSetGroupToDo", "s = " + result);
        ((TextView) this.this$2.val$view).setText("已设为群待办");
        ((TextView) this.this$2.val$view).setTextColor(this.this$2.this$1.this$0.getResources().getColor(R.color.warning_stroke_color));
        ((TextView) this.this$2.val$view).setBackgroundDrawable(this.this$2.this$1.this$0.getDrawable(R.drawable.selector_activities_pop));
        this.this$2.this$1.this$0.rlNotice.setVisibility(View.VISIBLE);
    }

    /**
     * On failure the view and notice bar stay unchanged.
     */
    @Override
    public void onFault(String s) {
    }
}
