package com.fensafen.mingshang.ui.chat;

import android.media.MediaPlayer;

class ChatActivity$9$1 implements MediaPlayer.OnCompletionListener {
    final /* synthetic */ ChatActivity$9 this$1;

    ChatActivity$9$1(ChatActivity$9 this$1) {
        this.this$1 = this$1;
    }

    /**
     * When playback ends, resets the animated icon to the static image in res.
     */
    public void onCompletion(MediaPlayer mp) {
        this.this$1.this$0.animView.setImageResource(this.this$1.this$0.res);
    }
}
