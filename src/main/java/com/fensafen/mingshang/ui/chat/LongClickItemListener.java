/*
 * Runs the action the user picked from a message's long-press menu by comparing the picked label
 * against string resources. The branches delete the row, copy its text, forward it, post it to a
 * translation service, switch the list into multi-select mode, or send a type 999 message that
 * UnfoldReplaceListener answers. Translation continues in TranslateCallback and
 * TranslateResultTask, which read position back through this object. The dialog is dismissed after
 * any branch, including a label that matches none.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.MD5;

import io.objectbox.Box;

import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

class LongClickItemListener implements ChatLongClickAdapter.OnItemClickListener {
    final SendMessageTask parent;
    /**
     * Menu labels shown in the dialog; each element is cast to String when compared.
     */
    final List list;
    /**
     * Row of the long-pressed message, used to index both messageInfos and dbConversations, so the
     * two lists must be aligned.
     */
    final int position;
    final ChatLongClickDialog dialog;

    LongClickItemListener(SendMessageTask parent, List list, int position, ChatLongClickDialog dialog) {
        this.parent = parent;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int pos) {
        // pos indexes the menu labels, while position indexes the chat rows.
        if (((String) list.get(pos)).equals(parent.chatActivity.getString(R.string.current_limit))) {
            parent.chatActivity.deleteInfo(position);
        } else if (((String) list.get(pos)).equals(parent.chatActivity.getString(R.string.common_google_play_services_update_title))) {
            ClipboardManager clipboard = (ClipboardManager) parent.chatActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the message's text content to the clipboard and confirms with a short toast.
            clipboard.setText(parent.chatActivity.messageInfos.get(position).getContent());
            Toast.makeText(parent.chatActivity.mContext, parent.chatActivity.getString(R.string.common_open_on_phone), Toast.LENGTH_SHORT).show();
        } else if (((String) list.get(pos)).equals(parent.chatActivity.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = parent.chatActivity.dbConversations.get(position);
            // The stored row travels as an Intent extra, which needs DBConversation to be
            // Serializable or Parcelable; flag 12 is read by SelectContactsActivity.
            parent.chatActivity.startActivity(new Intent(parent.chatActivity.mContext, SelectContactsActivity.class).putExtra("flag", 12).putExtra("DBConversation", dbConversation));
        } else if (((String) list.get(pos)).equals(parent.chatActivity.getString(R.string.Forward_to_group))) {
            DBConversation dbConversation = parent.chatActivity.dbConversations.get(position);
            parent.chatActivity.startActivity(new Intent(parent.chatActivity.mContext, SelectGroupsActivity.class).putExtra("flag", 2).putExtra("DBConversation", dbConversation));
        } else if (((String) list.get(pos)).equals(parent.chatActivity.getString(R.string.switch_language))) {/*翻译消息内容*/
            OkHttpClient okHttpClient = new OkHttpClient();
            // The form asks for the message content translated from an auto-detected language into
            // the activity's language. The sign is the MD5 of app id, query text, salt and key
            // joined in that order, so the salt field and the "1" inside the sign must change
            // together.
            FormBody formBody = new FormBody.Builder()
                    .add("to", parent.chatActivity.language)
                    .add("q", parent.chatActivity.messageInfos.get(position).getContent())
                    .add("from", "auto")
                    .add("appid", "YOUR_APP_ID")
                    .add("salt", "1")
                    .add("sign", MD5.getStringMD5("YOUR_APP_ID"
                            + parent.chatActivity.messageInfos.get(position).getContent() + "1" + "YOUR_SECRET_KEY"))
                    .build();
            Request request = new Request.Builder()
                    .url("https://fanyi-api.baidu.com/api/trans/vip/translate")
                    .post(formBody)
                    .build();
            Call call = okHttpClient.newCall(request);
            // enqueue returns at once; the reply arrives on an OkHttp worker thread in
            // TranslateCallback.
            call.enqueue(new TranslateCallback(this));
        } else if (((String) list.get(pos)).equals(parent.chatActivity.getString(R.string.change_voice_call))) {/*进入多选模式*/
            parent.chatActivity.ivReturn.setVisibility(View.GONE);
            parent.chatActivity.rightBtn.setVisibility(View.GONE);
            parent.chatActivity.btnSend.setVisibility(View.VISIBLE);
            parent.chatActivity.tvCancel.setVisibility(View.VISIBLE);
            // Marks every message as showing its selection control; the send and cancel buttons
            // replace the back and right buttons while this mode lasts.
            for (int i = 0; i < parent.chatActivity.messageInfos.size(); i++) {
                parent.chatActivity.messageInfos.get(i).setShow(true);
            }
            parent.chatActivity.chatAdapter.notifyDataSetChanged();
        } else if (((String) list.get(pos)).equals(parent.chatActivity.getString(R.string.transfer_way))) {/*发送type 999消息，成功后替换该条消息*/
            Box dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
            DBConversation dbConversation = parent.chatActivity.dbConversations.get(position);
            Gson gson = new Gson();
            // The request carries only the s_msgid of the stored row in its data; from, to and ope
            // come from the activity's current chat.
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(parent.chatActivity.UserId);
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(parent.chatActivity.chatType);
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String json = gson.toJson(messageBean);
            json = json.trim();
            // The same JSON string is kept by UnfoldReplaceListener and stored as the replacement
            // row's data on success.
            ContactSubscribe.SendMsg(parent.chatActivity.UserId, json, new OnSuccessAndFaultSub<MessageBean>(new UnfoldReplaceListener(this, dbConversationBox, dbConversation, json)));
        }
        // Dismisses the dialog before any network reply arrives, so the callbacks do not use it.
        dialog.disMiss();
    }
}
