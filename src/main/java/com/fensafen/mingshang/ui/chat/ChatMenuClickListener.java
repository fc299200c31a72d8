/*
 * Handles a tap on one entry of a chat message's long-press menu and acts on the message at
 * `position`. It picks the action by comparing the tapped label with localized strings: delete,
 * copy, forward to a contact or group, translate, multi-select or withdraw.
 * `ChatActivity.messageInfos` (shown rows) and `ChatActivity.dbConversations` (stored rows) are
 * both read with the same `position`, so the code relies on the two lists being index-aligned.
 * Translation posts a form over HTTP and hands each result line to the activity's `mHandler`.
 * Withdraw sends a type 999 message through `ContactSubscribe`; on success it replaces the stored
 * row and the shown row with a notice, then reloads the stored list. The dialog is dismissed after
 * every choice.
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
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.MD5;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class ChatMenuClickListener implements ChatLongClickAdapter.OnItemClickListener {
    final ChatActivity activity;
    /**
     * Menu labels as `String`s, indexed by the adapter position passed to `onItemClicked`.
     */
    final List list;
    /**
     * Index of the long-pressed message, used in both `messageInfos` and `dbConversations`.
     */
    final int position;
    final ChatLongClickDialog dialog;

    ChatMenuClickListener(ChatActivity activity, List list, int position, ChatLongClickDialog dialog) {
        this.activity = activity;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int i) {
        // Matching is done on the displayed text, so the labels in `list` must come from these
        // same string resources. A label that matches no branch only dismisses the dialog.
        if (((String) list.get(i)).equals(activity.getString(R.string.delete))) {
            activity.deleteInfo(position);
        } else if (((String) list.get(i)).equals(activity.getString(R.string.copy))) {
            ClipboardManager clipboard =
                    (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is read from `messageInfos` while the forward branches read
            // `dbConversations`, so both lists must hold the same message at `position`.
            clipboard.setText(activity.messageInfos.get(position).getContent());
            Toast.makeText(activity.mContext, activity.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
        } else if (((String) list.get(i)).equals(activity.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = activity.dbConversations.get(position);
            // The whole `DBConversation` row goes into the intent as an extra, which requires it
            // to be `Serializable` or `Parcelable`.
            activity.startActivity(new Intent(activity.mContext, SelectContactsActivity.class)
                    .putExtra("flag", 12)
                    .putExtra("DBConversation", dbConversation));
        } else if (((String) list.get(i)).equals(activity.getString(R.string.Forward_to_group))) {
            DBConversation dbConversation = activity.dbConversations.get(position);
            activity.startActivity(new Intent(activity.mContext, SelectGroupsActivity.class)
                    .putExtra("flag", 2)
                    .putExtra("DBConversation", dbConversation));
        } else if (((String) list.get(i)).equals(activity.getString(R.string.translate))) {
            //进行翻译
            OkHttpClient okHttpClient = new OkHttpClient();

            // `to` is the activity's target language, `from` is auto-detect and `salt` is fixed at
            // 1. `sign` is the MD5 of the app id constant, the message text and the key constant,
            // joined in that order.
            FormBody.Builder builder = new FormBody.Builder()
                    .add("to", activity.language)
                    .add("q", activity.messageInfos.get(position).getContent())
                    .add("from", "auto")
                    .add("appid", "YOUR_BAIDU_APP_ID")
                    .add("salt", "1")
                    .add("sign", MD5.getStringMD5("YOUR_BAIDU_APP_ID" + activity.messageInfos.get(position).getContent() + "YOUR_BAIDU_SECRET"));
            FormBody body = builder.build();

            Request request = new Request.Builder()
                    .url("https://fanyi-api.baidu.com/api/trans/vip/translate")
                    .post(body)
                    .build();

            Call call = okHttpClient.newCall(request);
            // `enqueue` returns at once and runs the callback on an OkHttp worker thread. That is
            // why the result is posted to `mHandler` instead of being added to the list here.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // The body can be read only once. `Gson` then maps the JSON onto
                    // `TranslationResult`, whose `trans_result` list carries one entry per
                    // translated segment.
                    String s = response.body().string();

                    TranslationResult result = new Gson().fromJson(s, TranslationResult.class);

                    List<TranslationResult.TransResultBean> trans_result = result.getTrans_result();

                    String dst = null;
                    // Each segment becomes its own message. For example, a reply with two entries
                    // posts two `REFRESH` messages, in order.
                    for (TranslationResult.TransResultBean transResultBean : trans_result) {
                        dst = transResultBean.getDst();

                        // Built as a text message from the current user to `toUserId`, using the
                        // activity's avatar and user name, with the flag values set just below.
                        MessageInfo messageInfo = new MessageInfo();
                        messageInfo.setTo(ChatActivity.toUserId);
                        messageInfo.setSentTime(System.currentTimeMillis());
                        messageInfo.setGroup(activity.isGroup);
                        messageInfo.setContentType(0);
                        //设置图片
                        messageInfo.setHead(activity.From_Icon);
                        //添加From_userid
                        messageInfo.setFrom(activity.UserId);

                        messageInfo.setIsRead(1);
                        messageInfo.setSendState(-1);
                        messageInfo.setSenderName(activity.username);
                        messageInfo.setType(-1);
                        messageInfo.setFileType("text");
                        messageInfo.setContent(dst);

                        // The `MessageInfo` travels as `obj` of a message whose `what` is
                        // `REFRESH`.
                        activity.mHandler.sendMessage(activity.mHandler.obtainMessage(activity.REFRESH, messageInfo));
                    }
                }
            });
        } else if (((String) list.get(i)).equals(activity.getString(R.string.checkbox))) {
            // Enters multi-select mode: the back and right buttons are hidden, and the send and
            // cancel controls are shown.
            activity.ivReturn.setVisibility(View.GONE);
            activity.rightBtn.setVisibility(View.GONE);
            activity.btnSend.setVisibility(View.VISIBLE);
            activity.tvCancel.setVisibility(View.VISIBLE);
            // Every message gets `setShow(true)`, and the adapter is refreshed once after the
            // loop.
            for (int i1 = 0; i1 < activity.messageInfos.size(); i1++) {
                activity.messageInfos.get(i1).setShow(true);
            }
            activity.chatAdapter.notifyDataSetChanged();
        } else if (((String) list.get(i)).equals(activity.getString(R.string.withdraw))) {

            // The box and the original row are captured before the request so the success callback
            // can remove exactly that row.
            Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);

            DBConversation dbConversation = activity.dbConversations.get(position);

            Gson gson = new Gson();
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(activity.UserId);
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(activity.chatType);
            // The withdraw request is a `MessageBean` of type 999 whose `data` carries the
            // `s_msgid` of the message being withdrawn.
            messageBean.setType(999);
            messageBean.setSendsource(1);

            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());

            messageBean.setData(dataBean);

            // The same JSON is stored later as the `data` of the replacement row.
            String json = gson.toJson(messageBean).trim();

            ContactSubscribe.SendMsg(activity.UserId, json, new OnSuccessAndFaultSub<MessageBean>(new OnSuccessAndFaultListener<MessageBean>() {
                @Override
                public void onSuccess(MessageBean result, BaseResponse response) {

                    // The original is removed from the store and from both lists at `position`.
                    // The notice is then inserted at that same index, so `messageInfos` keeps its
                    // length and order.
                    dbConversationBox.remove(dbConversation);

                    activity.dbConversations.remove(position);
                    activity.messageInfos.remove(position);

                    MessageInfo messageInfo = new MessageInfo();
                    messageInfo.setFileType("invite");
                    messageInfo.setContent(activity.getString(R.string.you_withdraw_message));
                    messageInfo.setType(1);

                    activity.messageInfos.add(position, messageInfo);

                    Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);

                    DBConversation newConversation = new DBConversation();
                    // Reusing the removed row's id makes `put` store the replacement under the
                    // same key as the withdrawn message.
                    newConversation.setId(dbConversation.getId());
                    newConversation.setS_msgid(result.getS_msgid());
                    newConversation.setData(json);
                    newConversation.setFrom(activity.UserId);
                    newConversation.setTo(ChatActivity.toUserId);
                    newConversation.setTimestamp(result.getTimestamp());
                    newConversation.setTempTime(result.getTimestamp());
                    newConversation.setOpe(activity.chatType);
                    newConversation.setType(999);
                    newConversation.setIs_me(false);
                    newConversation.setSendsource(1);
                    newConversation.setStatus(1);

                    // `fromandto` is `me&peer` for chat type 0 and just the peer or group id
                    // otherwise. For example, user 7 chatting with 9 gives "7&9".
                    if (activity.chatType == 0) {
                        newConversation.setFromandto(activity.UserId + "&" + ChatActivity.toUserId);
                    } else {
                        newConversation.setFromandto(ChatActivity.toUserId);
                    }
                    dbConversationBox.put(newConversation);

                    activity.chatAdapter.notifyDataSetChanged();

                    // The list is cleared and then replaced by a query result. If `sendSource`
                    // fits none of the three cases, `dbConversations` stays empty.
                    activity.dbConversations.clear();

                    // A one-to-one chat matches both "peer&me" and "me&peer", because rows are
                    // keyed sender-first from either side.
                    if (activity.sendSource == 1 && activity.chatType == 0) {
                        activity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + activity.UserId)
                                .or().equal(DBConversation_.fromandto, activity.UserId + "&" + ChatActivity.toUserId).build().find();
                    } else if (activity.sendSource == 1 && activity.chatType == 1) {
                        activity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId)
                                .build().find();
                    } else if (activity.sendSource == 2) {
                        activity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + activity.UserId).or()
                                .equal(DBConversation_.fromandto, activity.UserId + "&" + ChatActivity.toUserId).build().find();
                    }

                }

                @Override
                public void onFault(String errorMsg) {
                    // On failure only a toast is shown. The store and both lists are left
                    // untouched.
                    ToastUtils.showLong("errorMsg = " + errorMsg);
                }
            }));
        }
        // This runs after every branch, including translate, whose reply arrives after the dialog
        // has closed.
        dialog.disMiss();
    }
}
