/*
 * Click handler for a dialog's cancel action: each click closes the dialog passed in and changes
 * nothing in the chat lists or database.
 */
package com.fensafen.mingshang.ui.chat;

import android.app.Dialog;
import android.view.View;

class ChatMenuCancelListener implements View.OnClickListener {
    final Dialog dialog;
    final ChatMenuClickListener parent;

    ChatMenuCancelListener(ChatMenuClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
