/*
 * Builds and sends one outgoing chat message off the main thread. It reserves a per-user client id
 * and fills a MessageBean with sender, receiver, routing fields and type-specific data, uploading
 * voice, image and video files first, which blocks this thread. It saves a matching DBConversation
 * marked as sending, then hands the JSON to the secret or normal send call, whose callback finds
 * that record by its client id. Red packet messages are only stored locally and end early. Screen
 * updates are requested through the activity's handler rather than made here.
 */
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
import com.fensafen.mingshang.im.IMConst;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import io.objectbox.Box;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class SendMessageTask implements Runnable {
    final ChatActivity chatActivity;
    final MessageInfo messageInfo;

    SendMessageTask(ChatActivity chatActivity, MessageInfo messageInfo) {
        this.chatActivity = chatActivity;
        this.messageInfo = messageInfo;
    }

    public void run() {
        // prepare gives this worker thread a Looper for code run here that needs one, and the
        // Looper.loop at the end keeps the thread processing its messages. prepare throws if the
        // thread already has a Looper, so each run needs a thread without one.
        Looper.prepare();
        String cmsgid = SPUtils.fetchUserString(this.chatActivity.mContext, "cmsgid");
        // The client id is a counter kept in user preferences. An empty stored value yields 1 and
        // a stored 41 yields 42; the new value is saved at once, so the next message gets 43. A
        // stored non-numeric value makes parseInt throw.
        String c_msgid = cmsgid.equals("") ? "1" : "" + (Integer.parseInt(cmsgid) + 1);
        SPUtils.putUserString(this.chatActivity.mContext, "cmsgid", c_msgid);
        MessageBean messageBean = new MessageBean();
        // In a group with sendSource 3 the sender is the user's SecretId, and every other case
        // sends as UserId. The stored record below applies the same rule.
        if (this.chatActivity.sendSource == 3 && this.chatActivity.chatType == 1) {
            messageBean.setFrom(SPUtils.fetchUserString(this.chatActivity.mContext, "SecretId"));
        } else {
            messageBean.setFrom(this.chatActivity.UserId);
        }
        messageBean.setTo(ChatActivity.toUserId);
        messageBean.setSendsource(this.chatActivity.sendSource);
        // For sendSource 1, ope copies chatType only when it is 0 or 1. Source 2 always uses 0,
        // source 3 copies chatType, and any other source leaves ope unset.
        if (this.chatActivity.sendSource == 1) {
            if (this.chatActivity.chatType == 0) {
                messageBean.setOpe(0);
            } else if (this.chatActivity.chatType == 1) {
                messageBean.setOpe(1);
            }
        } else if (this.chatActivity.sendSource == 2) {
            messageBean.setOpe(0);
        } else if (this.chatActivity.sendSource == 3) {
            messageBean.setOpe(this.chatActivity.chatType);
        }
        MessageBean.DataBean data = new MessageBean.DataBean();
        MessageBean.PushBean pushBean = new MessageBean.PushBean();
        // conversation_type becomes the stored record's type. Card and transfer leave it at 1000,
        // matching their MessageBean type, while an unknown file type stores 1 and leaves the
        // MessageBean type unset.
        int conversation_type = 1000;
        if (this.messageInfo.getFileType().equals("text")) {
            pushBean.setAlert(this.messageInfo.getContent());
            messageBean.setType(1);
            data.setMsg(this.messageInfo.getContent());
            conversation_type = 1;
        } else if (this.messageInfo.getFileType().equals("voice")) {
            pushBean.setAlert(this.chatActivity.getString(R.string.Voice_message));
            messageBean.setType(3);
            // The upload runs synchronously, and its returned address becomes the url. Size and
            // duration come from the local file and the messageInfo.
            String filepath = CommonUtils.UploadAudioToAliyun(this.chatActivity.mContext, this.messageInfo.getFilepath());
            long size = new File(this.messageInfo.getFilepath()).length();
            int voiceTime = Integer.parseInt(String.valueOf(this.messageInfo.getVoiceTime()));
            data.setUrl(filepath);
            data.setDur("" + voiceTime);
            data.setExt("amr");
            data.setSize(String.valueOf(size));
            conversation_type = 3;
        } else if (this.messageInfo.getFileType().equals("image")) {
            pushBean.setAlert(this.chatActivity.getString(R.string.Picture_message));
            messageBean.setType(2);
            List imagePaths = new ArrayList();
            imagePaths.add(this.messageInfo.getFilepath());
            Log.e("aaaasssssddddd", "list = " + imagePaths.get(0));
            String imageUrl;
            int w;
            int h;
            // A remote GIF address is sent as it is, without uploading. Its size is read through
            // getImgWH and stays 0 by 0 if that throws.
            if (((String) imagePaths.get(0)).startsWith("http") && ((String) imagePaths.get(0)).endsWith("gif")) {
                imageUrl = (String) imagePaths.get(0);
                w = 0;
                h = 0;
                try {
                    int[] imgWH = CommonUtils.getImgWH(imageUrl);
                    w = imgWH[0];
                    h = imgWH[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Local images are uploaded, and the returned text with every comma removed
                // becomes the url. Decoding with inJustDecodeBounds reads only the header, so
                // width and height are set without allocating a bitmap; BitmapFactory sets them to
                // -1 if decoding fails.
                imageUrl = CommonUtils.UploadoicToAliyun(this.chatActivity.mContext, imagePaths).toString().replace(",", "");
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(this.messageInfo.getFilepath(), options);
                w = options.outWidth;
                h = options.outHeight;
            }
            Log.e("photoWphotoW", "photoW = " + w);
            Log.e("photoWphotoW", "photoH = " + h);
            // For a remote GIF the path is not a local file, so File.length returns 0 and size is
            // 0. A file over Integer.MAX_VALUE bytes makes parseInt throw.
            int size = Integer.parseInt(String.valueOf(new File(this.messageInfo.getFilepath()).length()));
            data.setUrl(imageUrl);
            Log.e("ljjzbl", "messageInfo.getFilepath() = " + this.messageInfo.getFilepath());
            // Only a path ending in gif is labelled gif, and every other image is labelled png
            // whatever its format.
            if (this.messageInfo.getFilepath().endsWith("gif")) {
                data.setExt("gif");
            } else {
                data.setExt("png");
            }
            data.setW("" + w);
            data.setH("" + h);
            data.setSize("" + size);
            data.setOriginal(this.messageInfo.isOriginal());
            conversation_type = 2;
        } else if (this.messageInfo.getFileType().equals("video")) {
            pushBean.setAlert(this.chatActivity.getString(R.string.Video_message));
            messageBean.setType(4);
            // The uploaded video's address serves both as url and as the source of the thumbnail,
            // which is saved and then decoded only for its bounds. The first seven characters of
            // the saved file's text are dropped to get the path, and the duration is always sent
            // as 3000.
            String thumPath = CommonUtils.UploadVideoToAliyun(this.chatActivity.mContext, this.messageInfo.getFilepath());
            String path = this.chatActivity.saveBitmapFile(CommonUtils.createVideoThumbnail(thumPath, 1)).toString();
            path = path.substring(7, path.length());
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, option);
            int videoW = option.outWidth;
            int videoH = option.outHeight;
            int videoSize = Integer.parseInt(String.valueOf(new File(this.messageInfo.getFilepath()).length()));
            data.setUrl(thumPath);
            data.setExt("mp4");
            data.setW("" + videoW);
            data.setH("" + videoH);
            data.setSize("" + videoSize);
            data.setDur("3000");
            conversation_type = 4;
        } else if (this.messageInfo.getFileType().equals("card")) {
            pushBean.setAlert(this.chatActivity.getString(R.string.Card_message));
            messageBean.setType(1000);
            data.setCardHeadUrl(this.messageInfo.getFilepath());
            data.setCardNickName(this.messageInfo.getContent());
            data.setCustomType("1");
            data.setCardUserId(this.messageInfo.getUserId());
            data.setCardType("" + this.messageInfo.getCardType());
        } else if (this.messageInfo.getFileType().equals("location")) {
            pushBean.setAlert(this.chatActivity.getString(R.string.geographical_position));
            messageBean.setType(5);
            data.setLat(this.messageInfo.getLat());
            data.setLng(this.messageInfo.getLng());
            data.setTitle(this.messageInfo.getTitle());
            conversation_type = 5;
        } else if (this.messageInfo.getFileType().equals("transfer")) {
            pushBean.setAlert(this.chatActivity.getString(R.string.Transfer_information));
            messageBean.setType(1000);
            data.setCustomType("2");
            data.setTfaId(this.messageInfo.getTfaId());
            data.setOtherTfaId(this.messageInfo.getOtherTfaId());
            data.setTransferaPeopleID(this.messageInfo.getTransferaPeopleID());
            data.setCurrencyType(this.messageInfo.getCurrencyType());
            data.setTargetID(this.messageInfo.getTargetID());
            data.setTransferaAmount(this.messageInfo.getTransferaAmount());
        } else if (this.messageInfo.getFileType().equals("call")) {
            pushBean.setAlert("音视频通话");
            messageBean.setType(990);
            data.setCustomType("7");
            data.setMsg(this.messageInfo.getContent());
            conversation_type = 990;
        } else if (this.messageInfo.getFileType().equals("red_packet")) {
            pushBean.setAlert(this.chatActivity.getString(R.string.red_packet));
            messageBean.setType(30);
            data.setOperation(this.messageInfo.getOperation());
            data.setPacketid(this.messageInfo.getPacketid());
            data.setRemark(this.messageInfo.getRemark());
            data.setStatus(this.messageInfo.getStatus());
            conversation_type = 30;
        } else {
            conversation_type = 1;
        }
        messageBean.setIspush(true);
        pushBean.setTitle(SPUtils.fetchString(this.chatActivity.mContext, "userName"));
        MessageBean.PushBean.ExtrasBean old_Extras = new MessageBean.PushBean.ExtrasBean();
        // IMInfo is id,chatType. A group chat over sendSource 1 names the group, for example 9,1,
        // while every other case names the sending UserId, for example 7,0.
        if (this.chatActivity.sendSource == 1 && this.chatActivity.chatType == 1) {
            old_Extras.setIMInfo(ChatActivity.toUserId + "," + this.chatActivity.chatType);
        } else {
            old_Extras.setIMInfo(this.chatActivity.UserId + "," + this.chatActivity.chatType);
        }
        pushBean.setExtras(old_Extras);
        messageBean.setPayload(pushBean);
        messageBean.setData(data);
        messageBean.setIsoffline(true);
        // The record is stored before any send, with SEND_STATUS_SENDING and the client id, so the
        // offline branch and the send callbacks can find it by c_msgid.
        Box<DBConversation> conversationsBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        dbConversation.setData(new Gson().toJson(messageBean));
        if (this.chatActivity.sendSource == 3 && this.chatActivity.chatType == 1) {
            dbConversation.setFrom(SPUtils.fetchUserString(this.chatActivity.mContext, "SecretId"));
        } else {
            dbConversation.setFrom(this.chatActivity.UserId);
        }
        dbConversation.setTo(ChatActivity.toUserId);
        dbConversation.setTimestamp(this.messageInfo.getTime());
        dbConversation.setTempTime("" + System.currentTimeMillis());
        dbConversation.setSendsource(this.chatActivity.sendSource);
        // The branches are checked in order. A private chat or sendSource 2 uses UserId&peer with
        // ope 0, and a group not on source 3 uses the group id. Source 3 reaches its own branch
        // only when chatType is not 0, giving SecretId&peer for groups.
        if (this.chatActivity.chatType == 0 || this.chatActivity.sendSource == 2) {
            dbConversation.setOpe(0);
            dbConversation.setFromandto(this.chatActivity.UserId + "&" + ChatActivity.toUserId);
        } else if (this.chatActivity.chatType == 1 && this.chatActivity.sendSource != 3) {
            dbConversation.setOpe(1);
            dbConversation.setFromandto(ChatActivity.toUserId);
        } else if (this.chatActivity.sendSource == 3) {
            dbConversation.setOpe(this.chatActivity.chatType);
            if (this.chatActivity.chatType == 1) {
                dbConversation.setFromandto(SPUtils.fetchUserString(this.chatActivity.mContext, "SecretId") + "&" + ChatActivity.toUserId);
            } else {
                dbConversation.setFromandto(this.chatActivity.UserId + "&" + ChatActivity.toUserId);
            }
        }
        dbConversation.setType(conversation_type);
        dbConversation.setIs_me(true);
        dbConversation.setStatus(IMConst.SEND_STATUS_SENDING);
        dbConversation.setC_msgid(c_msgid);
        if (this.messageInfo.getFileType().equals("video")) {
            dbConversation.setPath(this.messageInfo.getVideoPicPath());
        }
        conversationsBox.put(dbConversation);
        // Red packets are not sent from here. The list is reloaded from storage, the message is
        // marked sent with state 5, and handler message 0 asks the activity to refresh. The return
        // skips Looper.loop, so the thread ends.
        if (this.messageInfo.getFileType().equals("red_packet")) {
            this.chatActivity.dbConversations.clear();
            if (this.chatActivity.chatType == 0) {
                this.chatActivity.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.chatActivity.UserId).or().equal(DBConversation_.fromandto, this.chatActivity.UserId + "&" + ChatActivity.toUserId).build().find();
            } else if (this.chatActivity.chatType == 1 && this.chatActivity.sendSource == 3) {
                this.chatActivity.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + SPUtils.fetchUserString(this.chatActivity.mContext, "SecretId")).or().equal(DBConversation_.fromandto, SPUtils.fetchUserString(this.chatActivity.mContext, "SecretId") + "&" + ChatActivity.toUserId).build().find();
            } else if (this.chatActivity.chatType == 1) {
                this.chatActivity.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId).build().find();
            }
            this.messageInfo.setSendState(5);
            this.chatActivity.handler.sendEmptyMessage(0);
            return;
        }
        String json = new Gson().toJson(messageBean).trim();
        Log.e("zbl", "自己发送的json = " + json);
        String UserId = SPUtils.fetchUserString(this.chatActivity.mContext, "UserId");
        String SecretId = SPUtils.fetchUserString(this.chatActivity.mContext, "SecretId");
        // Without a network, the stored record is marked status 0 and the message is marked failed
        // with state 4. The method does not return here, so the send below is still attempted.
        if (!CommonUtils.isNetAvailable(this.chatActivity.mContext)) {
            DBConversation storedConversation = conversationsBox.query().equal(DBConversation_.c_msgid, c_msgid).build().findFirst();
            storedConversation.setStatus(0);
            conversationsBox.put(storedConversation);
            this.messageInfo.setSendState(4);
            this.chatActivity.handler.sendEmptyMessage(0);
        }
        // Secret chats send as SecretId in groups and as the activity's UserId otherwise, while
        // normal chats send as the UserId read from preferences. Both callbacks receive c_msgid to
        // locate the stored record.
        if (this.chatActivity.isSecretChat) {
            Log.e("zbl", "秘聊聊天");
            ContactSubscribe.SendSecretMsg(this.chatActivity.chatType == 1 ? SecretId : this.chatActivity.UserId, json, new OnSuccessAndFaultSub<>(new SecretSendStatusCallback(this, conversationsBox, c_msgid, SecretId, messageBean)));
        } else {
            Log.e("zbl", "普通聊天");
            ContactSubscribe.SendMsg(UserId, json, new OnSuccessAndFaultSub<>(new SendStatusListener(this, conversationsBox, c_msgid, messageBean, UserId)));
        }
        // loop blocks here and handles this thread's messages until its Looper is quit.
        Looper.loop();
    }
}
