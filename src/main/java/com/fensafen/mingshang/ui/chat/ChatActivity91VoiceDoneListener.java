package com.fensafen.mingshang.ui.chat;

import android.media.MediaPlayer;

class ChatActivity91VoiceDoneListener implements MediaPlayer.OnCompletionListener {
    final ChatItemClickListener parent;

    ChatActivity91VoiceDoneListener(ChatItemClickListener parent) {
        this.parent = parent;
    }

    /**
     * When playback ends, resets the animated icon to the static image in res.
     */
    public void onCompletion(MediaPlayer mp) {
        this.parent.chatActivity.animView.setImageResource(this.parent.chatActivity.res);
    }
}
