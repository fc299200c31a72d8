/*
 * When a MediaPlayer finishes a clip, resets chatActivity's animView to the image resource stored
 * in its res field.
 */
package com.fensafen.mingshang.ui.chat;

import android.media.MediaPlayer;

class VoicePlayDoneListener implements MediaPlayer.OnCompletionListener {
    final ChatItemClickListener parent;

    VoicePlayDoneListener(ChatItemClickListener parent) {
        this.parent = parent;
    }

    public void onCompletion(MediaPlayer mp) {
        this.parent.chatActivity.animView.setImageResource(this.parent.chatActivity.res);
    }
}
