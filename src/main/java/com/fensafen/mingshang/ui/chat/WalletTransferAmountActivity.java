/*
 * Lets the user send a wallet transfer to one friend. initView reads the friend id and flags from
 * the Intent and shows the friend's avatar and name, first from a cached JSON friend list and then
 * from the local UserInfo store. Tapping submit opens a password dialog whose onPayment callback
 * stores the password and calls addTransfer. addTransfer posts the amount, message and the
 * password passed through EncoderData.EncoderByMd5. On success, unless the screen came from chat,
 * sendTransferInfo sends a transfer message to the friend and records it locally; then
 * TransferSuccessActivity is opened and this screen finishes. The pwd and amount fields carry
 * values between these steps, so onPayment must run before addTransfer, and addTransfer sets
 * amount before sendTransferInfo reads it.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.me.AddTransferBean;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.me.RecoverPayPasswordActivity;
import com.fensafen.mingshang.ui.me.wallet.TransferSuccessActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.EdittextCashierInputFilter;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.InputPasswordDialog;

import io.objectbox.Box;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 钱包 - 转账页面
 */
public class WalletTransferAmountActivity extends BaseActivity implements InputPasswordDialog.OnPaymentListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.etTransferAmount)
    EditText etTransferAmount;
    @BindView(R.id.etLeaveMessage)
    EditText etLeaveMessage;
    @BindView(R.id.ivDeleted)
    ImageView ivDeleted;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Built anew on every submit tap and kept so onPayment and onFogetPwd can dismiss it.
     */
    private InputPasswordDialog inputPasswordDialog;
    /**
     * Raw password from the dialog, set in onPayment and encoded in addTransfer.
     */
    private String pwd;
    private String friendId;
    /**
     * When true, a successful transfer skips sending the transfer chat message from here.
     */
    private boolean isChat;
    /**
     * Sent as the currency of the transfer.
     */
    private int currencyId;
    private String strSymbol;
    /**
     * Parsed amount, kept so sendTransferInfo can put it into the outgoing message after the
     * request returns.
     */
    private double amount;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_transfer_amount;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.transfer);
        friendId = getIntent().getStringExtra("UserId");
        isChat = getIntent().getBooleanExtra("isChat", false);
        // The same language code picks the symbol icon below, so the currency sent matches the
        // icon shown.
        currencyId = CommonUtils.getCurrentLanguageCode();
        strSymbol = getIntent().getStringExtra("strSymbol");

        Drawable mDrawable = null;
        // Codes 1, 2 and 3 each pick their own icon; any other code falls back to the code-1 icon.
        switch (CommonUtils.getCurrentLanguageCode()) {
            case 1:
                mDrawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                break;
            case 2:
                mDrawable = mContext.getResources().getDrawable(R.drawable.icon_epoint_white);
                break;
            case 3:
                mDrawable = mContext.getResources().getDrawable(R.drawable.icon_starpoint_white);
                break;
            default:
                mDrawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                break;
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        tvSymbol.setCompoundDrawables(mDrawable, null, null, null);

        // The friend list is cached as a JSON array under "CacheFriendList". Every entry whose
        // user id equals friendId sets the header, so if several match, the last one wins.
        if (!TextUtils.isEmpty(SPUtils.fetchString(this, "CacheFriendList"))) {
            String cache = SPUtils.fetchString(this, "CacheFriendList");
            Gson gson = new Gson();
            List<FriendListBean> listBeans = gson.fromJson(cache, new TypeToken<List<FriendListBean>>() {
            }.getType());
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).getUserId().equals(friendId)) {
                    GlideUtil.displayCircle(listBeans.get(i).getHeadUrl(), ivHead);
                    tvName.setText(listBeans.get(i).getNickName());
                }
            }
        }
        // Runs after the cache lookup, so when both sources know the friend, the stored UserInfo
        // avatar and name overwrite the cached ones.
        Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        Log.e("zbl", "friendId = " + friendId);
        UserInfo mUserInfo = userInfoBox.query().equal(UserInfo_.userId, friendId).build().findFirst();
        if (mUserInfo != null) {
            GlideUtil.displayCircle(mUserInfo.getHeadurl(), ivHead);
            tvName.setText(mUserInfo.getNickname());
        }

        InputFilter[] filters = {new EdittextCashierInputFilter()};
        // setFilters replaces any filters already on the field with this single one.
        etTransferAmount.setFilters(filters);
        etTransferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Submit is enabled only while the amount field holds text; clearing it also
                // switches to the disabled background.
                tvSubmit.setEnabled(!TextUtils.isEmpty(s));
                tvSubmit.setBackground(TextUtils.isEmpty(s) ? getResources().getDrawable(R.drawable.shape_bt_login_disable) : getResources().getDrawable(R.drawable.shape_bt_login_enabled));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLeaveMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon is shown only while the leave-message field holds text.
                ivDeleted.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void addTransfer() {

        Log.e("currencyId", "addTransfer: " + currencyId);

        // Parsed at send time from the field text, for example "12.5" gives 12.5.
        amount = Double.parseDouble(etTransferAmount.getText().toString());
        WalletSubscribe.addTransfer(friendId, amount, etLeaveMessage.getText().toString(), EncoderData.EncoderByMd5(pwd), currencyId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddTransferBean>() {
            @Override
            public void onSuccess(AddTransferBean result, BaseResponse response) {

                // A transfer started from chat (isChat true) sends no transfer message here.
                if (!isChat) {
                    //发送转账消息给对方
                    sendTransferInfo(result);
                }
                Intent intent = new Intent(WalletTransferAmountActivity.this, TransferSuccessActivity.class);
                // The numeric ids are turned into strings with + "" because the success screen
                // reads them as string extras.
                intent.putExtra("TfaId", result.getTfaId() + "");
                intent.putExtra("OtherTfaId", result.getOtherTfaId() + "");
                intent.putExtra("strSymbol", tvSymbol.getText().toString());

                startActivity(intent);
                // Finishing means going back from the success screen does not return to this form.
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the error is toasted and the form stays open, so the user can retry.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }


    @OnClick({R.id.iv_back, R.id.ivDeleted, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivDeleted:
                break;
            // A fresh dialog is created on each tap; its listener is set after show, and input
            // arrives through onPayment.
            case R.id.tvSubmit:
                inputPasswordDialog = new InputPasswordDialog(this);
                inputPasswordDialog.show();
                inputPasswordDialog.setOnPaymentListener(this);
                break;
        }
    }

    @Override
    public void onPayment(String password) {
        // Must be stored before addTransfer, which reads pwd rather than taking it as an argument.
        pwd = password;
        if (inputPasswordDialog != null) {
            inputPasswordDialog.dismiss();
        }
        addTransfer();
    }

    @Override
    public void onFogetPwd() {
        // Closes the dialog and opens password recovery; no transfer is made on this path.
        inputPasswordDialog.dismiss();
        startActivity(new Intent(mContext, RecoverPayPasswordActivity.class));
    }

    /**
     * 发送转账信息给对方
     */
    private void sendTransferInfo(AddTransferBean result) {
        // Builds a message from the current user to the friend with type 1000. Its data has
        // customType "2", both transfer ids, the sender, the symbol text, the target and the
        // amount as text (100.0 becomes "100.0").
        final String userId = SPUtils.fetchUserString(mContext, "UserId");
        MessageBean bean = new MessageBean();
        bean.setFrom(userId);
        bean.setTo(friendId);
        bean.setOpe(0);
        bean.setType(1000);
        bean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("2");
        dataBean.setTfaId(result.getTfaId());
        dataBean.setOtherTfaId(result.getOtherTfaId());
        dataBean.setTransferaPeopleID(userId);
        dataBean.setCurrencyType(tvSymbol.getText().toString());
        dataBean.setTargetID(friendId);
        dataBean.setTransferaAmount(amount + "");
        bean.setData(dataBean);
        // The same JSON string is sent and stored as the conversation data, so the local copy
        // matches what was sent.
        String content = new Gson().toJson(bean).trim();

        ContactSubscribe.SendMsg(userId, content, new OnSuccessAndFaultSub<MessageBean>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean result1, BaseResponse response) {

                //保存到数据库
                Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                // The sent message is saved as the user's own (is_me true, status 1), stamped with
                // the current time in milliseconds. fromandto joins the two ids, for example
                // "7&9".
                DBConversation dbConversation = new DBConversation();

                dbConversation.setIs_me(true);
                dbConversation.setFrom(userId);
                dbConversation.setTo(friendId);
                dbConversation.setS_msgid(result1.getS_msgid());
                dbConversation.setTempTime(System.currentTimeMillis() + "");
                dbConversation.setStatus(1);
                dbConversation.setData(content);
                dbConversation.setTimestamp("");
                dbConversation.setFromandto(userId + "&" + friendId);
                dbConversation.setOpe(0);
                dbConversation.setType(1000);
                dbConversation.setSendsource(1);
                dbConversation.setPath("");
                conversationBox.put(dbConversation);

                //更新数据库 好友列表里面的 lastmsg
                Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                // Looks up the one-to-one recent chat (chat_type 0) with this friend. If it
                // exists, only its last message text changes; otherwise a new row is created with
                // one unread message.
                DBRecentChat dbRecentChat = box.query().equal(DBRecentChat_.c_id, friendId).and().equal(DBRecentChat_.chat_type, 0L).build().findFirst();
                if (dbRecentChat != null) {
                    dbRecentChat.setLast_msg(getString(R.string.Transfer_information));
                } else {
                    dbRecentChat = new DBRecentChat();
                    dbRecentChat.setUid(userId);
                    dbRecentChat.setChat_id(result1.getS_msgid());
                    dbRecentChat.setC_id(friendId);
                    dbRecentChat.setFromId(friendId);
                    dbRecentChat.setToId(friendId);
                    dbRecentChat.setLast_msg(getString(R.string.Transfer_information));
                    dbRecentChat.setLast_time(System.currentTimeMillis() + "");
                    dbRecentChat.setChat_type(0);
                    dbRecentChat.setMsg_type("1000");
                    dbRecentChat.setUnRead(1);
                    dbRecentChat.setSendsource(1);
                    box.put(dbRecentChat);
                }
                box.put(dbRecentChat);
                // Posted after the database writes, so listeners that reload the recent chats see
                // the new last message.
                EventBus.getDefault().post(new UpdateLastMsgEvent());
                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                // Reached only after the transfer itself succeeded; the message failure is toasted
                // and nothing is written locally.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
}
