package com.fensafen.mingshang.ui.chat;

import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import io.objectbox.Box;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one outgoing message, stores it locally, then sends it. Uploads and file reads block, so
 * it runs on its own thread. That thread must not already have a Looper, or prepare() throws.
 */
class ChatActivity$8 implements Runnable {
    final /* synthetic */ ChatActivity this$0;
    final /* synthetic */ MessageInfo val$messageInfo;

    ChatActivity$8(ChatActivity chatActivity, MessageInfo messageInfo) {
        this.this$0 = chatActivity;
        this.val$messageInfo = messageInfo;
    }

    public void run() {
        // Gives this thread a message queue so the callbacks created below can use a Looper.
        // loop() at the end keeps the thread alive until that Looper quits.
        Looper.prepare();
        String cmsgid = SPUtils.fetchUserString(this.this$0.mContext, "cmsgid");
        // Per-user counter: empty becomes "1", "41" becomes "42". A non-numeric stored value
        // throws NumberFormatException. It is saved at once, so each send gets a new c_msgid,
        // which is used later to find this row.
        String c_msgid = cmsgid.equals("") ? "1" : "" + (Integer.parseInt(cmsgid) + 1);
        SPUtils.putUserString(this.this$0.mContext, "cmsgid", c_msgid);
        MessageBean messageBean = new MessageBean();
        // sendSource 3 with chatType 1 sends from the stored SecretId instead of UserId. The DB
        // row below uses the same rule, so keep both in step.
        if (this.this$0.sendSource == 3 && this.this$0.chatType == 1) {
            messageBean.setFrom(SPUtils.fetchUserString(this.this$0.mContext, "SecretId"));
        } else {
            messageBean.setFrom(this.this$0.UserId);
        }
        messageBean.setTo(ChatActivity.toUserId);
        messageBean.setSendsource(this.this$0.sendSource);
        // ope rules: for sendSource 1, chatType 0 gives 0 and chatType 1 gives 1. sendSource 2
        // always gives 0, and sendSource 3 copies chatType. Any other value leaves ope unset.
        if (this.this$0.sendSource == 1) {
            if (this.this$0.chatType == 0) {
                messageBean.setOpe(0);
            } else if (this.this$0.chatType == 1) {
                messageBean.setOpe(1);
            }
        } else if (this.this$0.sendSource == 2) {
            messageBean.setOpe(0);
        } else if (this.this$0.sendSource == 3) {
            messageBean.setOpe(this.this$0.chatType);
        }
        MessageBean.DataBean data = new MessageBean.DataBean();
        MessageBean.PushBean pushBean = new MessageBean.PushBean();
        // 1000 is kept only by "card" and "transfer", which set no conversation type. An unknown
        // file type falls back to 1.
        int conversation_type = 1000;
        if (this.val$messageInfo.getFileType().equals("text")) {
            pushBean.setAlert(this.val$messageInfo.getContent());
            messageBean.setType(1);
            data.setMsg(this.val$messageInfo.getContent());
            conversation_type = 1;
        } else if (this.val$messageInfo.getFileType().equals("voice")) {
            pushBean.setAlert(this.this$0.getString(R.string.Voice_message));
            messageBean.setType(3);
            // The upload blocks this thread. The returned value is sent as the URL, while size
            // comes from the local file.
            String filepath = CommonUtils.UploadAudioToAliyun(this.this$0.mContext, this.val$messageInfo.getFilepath());
            long size = new File(this.val$messageInfo.getFilepath()).length();
            int voiceTime = Integer.parseInt(String.valueOf(this.val$messageInfo.getVoiceTime()));
            data.setUrl(filepath);
            data.setDur("" + voiceTime);
            data.setExt("amr");
            data.setSize(String.valueOf(size));
            conversation_type = 3;
        } else if (this.val$messageInfo.getFileType().equals("image")) {
            pushBean.setAlert(this.this$0.getString(R.string.Picture_message));
            messageBean.setType(2);
            List filepath2 = new ArrayList();
            filepath2.add(this.val$messageInfo.getFilepath());
            Log.e("aaaasssssddddd", "list = " + ((String) filepath2.get(0)));
            String filepath3;
            int w;
            int h;
            // A remote gif is sent as-is with no upload. Its size is read from the URL, and w and
            // h stay 0 if that throws.
            if (((String) filepath2.get(0)).startsWith("http") && ((String) filepath2.get(0)).endsWith("gif")) {
                filepath3 = (String) filepath2.get(0);
                w = 0;
                h = 0;
                try {
                    int[] imgWH = CommonUtils.getImgWH(filepath3);
                    w = imgWH[0];
                    h = imgWH[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                filepath3 = CommonUtils.UploadoicToAliyun(this.this$0.mContext, filepath2).toString().replace(",", "");
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the bounds, with no pixel allocation. If decoding
                // fails, outWidth and outHeight are -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(this.val$messageInfo.getFilepath(), options);
                w = options.outWidth;
                h = options.outHeight;
            }
            Log.e("photoWphotoW", "photoW = " + w);
            Log.e("photoWphotoW", "photoH = " + h);
            // parseInt of the file length throws for files over Integer.MAX_VALUE bytes. A missing
            // file gives 0.
            int size = Integer.parseInt(String.valueOf(new File(this.val$messageInfo.getFilepath()).length()));
            data.setUrl(filepath3);
            Log.e("ljjzbl", "messageInfo.getFilepath() = " + this.val$messageInfo.getFilepath());
            // The extension comes from the local path, so every non-gif image, jpg included, is
            // labelled png.
            if (this.val$messageInfo.getFilepath().endsWith("gif")) {
                data.setExt("gif");
            } else {
                data.setExt("png");
            }
            data.setW("" + w);
            data.setH("" + h);
            data.setSize("" + size);
            data.setOriginal(this.val$messageInfo.isOriginal());
            conversation_type = 2;
        } else if (this.val$messageInfo.getFileType().equals("video")) {
            pushBean.setAlert(this.this$0.getString(R.string.Video_message));
            messageBean.setType(4);
            String thumPath = CommonUtils.UploadVideoToAliyun(this.this$0.mContext, this.val$messageInfo.getFilepath());
            String path = this.this$0.saveBitmapFile(CommonUtils.createVideoThumbnail(thumPath, 1)).toString();
            path = path.substring(7, path.length());
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, option);
            int videoW = option.outWidth;
            int videoH = option.outHeight;
            int videoSize = Integer.parseInt(String.valueOf(new File(this.val$messageInfo.getFilepath()).length()));
            data.setUrl(thumPath);
            data.setExt("mp4");
            data.setW("" + videoW);
            data.setH("" + videoH);
            data.setSize("" + videoSize);
            // Duration is a fixed "3000" whatever the clip length.
            data.setDur("3000");
            conversation_type = 4;
        } else if (this.val$messageInfo.getFileType().equals("card")) {
            pushBean.setAlert(this.this$0.getString(R.string.Card_message));
            messageBean.setType(1000);
            data.setCardHeadUrl(this.val$messageInfo.getFilepath());
            data.setCardNickName(this.val$messageInfo.getContent());
            data.setCustomType("1");
            data.setCardUserId(this.val$messageInfo.getUserId());
            data.setCardType("" + this.val$messageInfo.getCardType());
        } else if (this.val$messageInfo.getFileType().equals("location")) {
            pushBean.setAlert(this.this$0.getString(R.string.geographical_position));
            messageBean.setType(5);
            data.setLat(this.val$messageInfo.getLat());
            data.setLng(this.val$messageInfo.getLng());
            data.setTitle(this.val$messageInfo.getTitle());
            conversation_type = 5;
        } else if (this.val$messageInfo.getFileType().equals("transfer")) {
            pushBean.setAlert(this.this$0.getString(R.string.Transfer_information));
            messageBean.setType(1000);
            data.setCustomType("2");
            data.setTfaId(this.val$messageInfo.getTfaId());
            data.setOtherTfaId(this.val$messageInfo.getOtherTfaId());
            data.setTransferaPeopleID(this.val$messageInfo.getTransferaPeopleID());
            data.setCurrencyType(this.val$messageInfo.getCurrencyType());
            data.setTargetID(this.val$messageInfo.getTargetID());
            data.setTransferaAmount(this.val$messageInfo.getTransferaAmount());
        } else if (this.val$messageInfo.getFileType().equals("call")) {
            pushBean.setAlert("音视频通话");
            messageBean.setType(990);
            data.setCustomType("7");
            data.setMsg(this.val$messageInfo.getContent());
            conversation_type = 990;
        } else if (this.val$messageInfo.getFileType().equals("red_packet")) {
            pushBean.setAlert(this.this$0.getString(R.string.red_packet));
            messageBean.setType(30);
            data.setOperation(this.val$messageInfo.getOperation());
            data.setPacketid(this.val$messageInfo.getPacketid());
            data.setRemark(this.val$messageInfo.getRemark());
            data.setStatus(this.val$messageInfo.getStatus());
            conversation_type = 30;
        } else {
            conversation_type = 1;
        }
        messageBean.setIspush(true);
        pushBean.setTitle(SPUtils.fetchString(this.this$0.mContext, "userName"));
        MessageBean.PushBean.ExtrasBean old_Extras = new MessageBean.PushBean.ExtrasBean();
        // IMInfo is "<id>,<chatType>". It uses the target id for sendSource 1 with chatType 1, and
        // own UserId otherwise, e.g. "42,0".
        if (this.this$0.sendSource == 1 && this.this$0.chatType == 1) {
            old_Extras.setIMInfo(ChatActivity.toUserId + "," + this.this$0.chatType);
        } else {
            old_Extras.setIMInfo(this.this$0.UserId + "," + this.this$0.chatType);
        }
        pushBean.setExtras(old_Extras);
        messageBean.setPayload(pushBean);
        messageBean.setData(data);
        messageBean.setIsoffline(true);
        Box<DBConversation> conversationsBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        // The row is stored before any network call with status 2. Later updates find it again by
        // c_msgid.
        dbConversation.setData(new Gson().toJson(messageBean));
        if (this.this$0.sendSource == 3 && this.this$0.chatType == 1) {
            dbConversation.setFrom(SPUtils.fetchUserString(this.this$0.mContext, "SecretId"));
        } else {
            dbConversation.setFrom(this.this$0.UserId);
        }
        dbConversation.setTo(ChatActivity.toUserId);
        dbConversation.setTimestamp(this.val$messageInfo.getTime());
        dbConversation.setTempTime("" + System.currentTimeMillis());
        dbConversation.setSendsource(this.this$0.sendSource);
        // fromandto is the key that chat-list queries match. Private chats use "from&to", while
        // groups outside sendSource 3 use only the target id. sendSource 2 is always ope 0
        // whatever chatType is.
        if (this.this$0.chatType == 0 || this.this$0.sendSource == 2) {
            dbConversation.setOpe(0);
            dbConversation.setFromandto(this.this$0.UserId + "&" + ChatActivity.toUserId);
        } else if (this.this$0.chatType == 1 && this.this$0.sendSource != 3) {
            dbConversation.setOpe(1);
            dbConversation.setFromandto(ChatActivity.toUserId);
        } else if (this.this$0.sendSource == 3) {
            dbConversation.setOpe(this.this$0.chatType);
            if (this.this$0.chatType == 1) {
                dbConversation.setFromandto(SPUtils.fetchUserString(this.this$0.mContext, "SecretId") + "&" + ChatActivity.toUserId);
            } else {
                dbConversation.setFromandto(this.this$0.UserId + "&" + ChatActivity.toUserId);
            }
        }
        dbConversation.setType(conversation_type);
        dbConversation.setIs_me(true);
        dbConversation.setStatus(2);
        dbConversation.setC_msgid(c_msgid);
        if (this.val$messageInfo.getFileType().equals("video")) {
            dbConversation.setPath(this.val$messageInfo.getVideoPicPath());
        }
        conversationsBox.put(dbConversation);
        // A red packet is only stored and the list reloaded; nothing is sent here. This branch
        // returns before loop(), so the thread ends right away.
        if (this.val$messageInfo.getFileType().equals("red_packet")) {
            this.this$0.dbConversations.clear();
            if (this.this$0.chatType == 0) {
                // Private chats match the key in both directions so sent and received rows both
                // load.
                this.this$0.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.this$0.UserId).or().equal(DBConversation_.fromandto, this.this$0.UserId + "&" + ChatActivity.toUserId).build().find();
            } else if (this.this$0.chatType == 1) {
                this.this$0.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId).build().find();
            }
            this.val$messageInfo.setSendState(5);
            this.this$0.chatAdapter.notifyDataSetChanged();
            return;
        }
        String json = new Gson().toJson(messageBean).trim();
        Log.e("zbl", "自己发送的json = " + json);
        String UserId = SPUtils.fetchUserString(this.this$0.mContext, "UserId");
        String SecretId = SPUtils.fetchUserString(this.this$0.mContext, "SecretId");
        // When offline, the row is marked status 0 and the message sendState 4. The send calls
        // below still run.
        if (!CommonUtils.isNetAvailable(this.this$0.mContext)) {
            // The row was just put, so the lookup by c_msgid finds it unless another row shares
            // that id.
            DBConversation dbConversation1 = (DBConversation) conversationsBox.query().equal(DBConversation_.c_msgid, c_msgid).build().findFirst();
            dbConversation1.setStatus(0);
            conversationsBox.put(dbConversation1);
            this.val$messageInfo.setSendState(4);
            this.this$0.handler.sendEmptyMessage(0);
        }
        // Secret chats send from SecretId in groups and from UserId otherwise. Normal chats use
        // the stored UserId.
        if (this.this$0.isSecretChat) {
            Log.e("zbl", "秘聊聊天");
            ContactSubscribe.SendSecretMsg(this.this$0.chatType == 1 ? SecretId : this.this$0.UserId, json, new OnSuccessAndFaultSub<>(new ChatActivity$8$1(this, conversationsBox, c_msgid, SecretId, messageBean)));
        } else {
            Log.e("zbl", "普通聊天");
            ContactSubscribe.SendMsg(UserId, json, new OnSuccessAndFaultSub<>(new ChatActivity$8$2(this, conversationsBox, c_msgid, messageBean, UserId)));
        }
        // Blocks here until this thread's Looper quits.
        Looper.loop();
    }
}
