/*
 * Shows the chat settings for one contact, whose id comes in the "UserId" extra. initView asks the
 * server for that contact's details and fills the header views from the reply. Clicks open the
 * profile, create, report and search screens with the same id, or clear the conversation. Clearing
 * deletes the stored messages in both directions, blanks the recent-chat row's last message, and
 * posts events so that other screens can refresh. sendSource picks the id pair for the clear: 3
 * pairs the contact with the stored "SecretId", and any other value pairs the contact with the
 * current user's id.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.ClearHistoryEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.ReportActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageSettingsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_via)
    TextView tvVia;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_report)
    TextView tvReport;
    private String userId;
    /**
     * Read from the "SendSource" extra, falling back to 1; only the value 3 changes how tv_clear
     * builds its queries.
     */
    private int sendSource = 1;
    /**
     * Holds the rows found by the most recent clear; every clear replaces it.
     */
    private List<DBConversation> dbConversations = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A missing extra is not checked; a null id is passed on to the request, the queries and
        // the started screens.
        userId = getIntent().getStringExtra("UserId");
        sendSource = getIntent().getIntExtra("SendSource",1);
        getPersonalData();
    }

    private void getPersonalData() {
        // The failure callback is empty, so after a failed request the header views keep their
        // layout defaults.
        ContactSubscribe.getFriendDetails(userId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<FriendDetailsBean>() {
            @Override
            public void onSuccess(FriendDetailsBean result, BaseResponse response) {

                GlideUtil.displayEspImage(result.getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                // The title shows the remarks value, while the user name appears only in the id
                // line below it.
                tvName.setText(result.getRemarks());
                // The label resource, a colon and the user name are joined; a user name of u42
                // gives "<label>:u42".
                tvVia.setText(getResources().getString(R.string.Fensafen_ID) + ":" + result.getUserName());
                // A sex value of 2 hides the icon; 0 shows the female icon and any other value the
                // male icon, so 1 shows the male icon.
                ivSex.setVisibility(result.getSex() == 2 ? View.GONE : View.VISIBLE);
                ivSex.setImageResource(result.getSex() == 0 ? R.drawable.icon_female_data : R.drawable.icon_male_data);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and registers the @OnClick handler; these
        // views are null until it runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_message_settings;
    }

    @OnClick({R.id.iv_back, R.id.rl_profile, R.id.tv_clear, R.id.tv_search, R.id.tv_create, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_profile:
                startActivity(new Intent(this,ProfileActivity.class).putExtra("UserId",userId));
                break;
            case R.id.tv_clear:
                // fromId is the signed-in user's id, read from preferences.
                String fromId = SPUtils.fetchUserString(mContext,"UserId");
                Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                String secretId = SPUtils.fetchUserString(mContext, "SecretId");
                // Messages are keyed as "a&b" in the fromandto field, so both orders are queried
                // to find sent and received rows; contact 9 with secret id 7 matches "9&7" or
                // "7&9".
                if (sendSource == 3) {
                    dbConversations = conversationBox.query().equal(DBConversation_.fromandto, userId + "&" + secretId).or().equal(DBConversation_.fromandto, secretId + "&" + userId).build().find();
                } else {
                    dbConversations = conversationBox.query().equal(DBConversation_.fromandto, fromId + "&" + userId).or().equal(DBConversation_.fromandto, userId + "&" + fromId).build().find();
                }
                // An empty result removes nothing, but the events below are still posted.
                conversationBox.remove(dbConversations);
                // The event is posted after the removal, so listeners that read the store no
                // longer see the deleted rows.
                EventBus.getDefault().post(new ClearHistoryEvent());
                Box<DBRecentChat> recentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                DBRecentChat dbRecentChat;
                // The recent-chat row is found by fromId and source 3 here, but by fromId and chat
                // type 0 otherwise.
                if (sendSource == 3) {
                    dbRecentChat = recentChatBox.query()
                            .equal(DBRecentChat_.fromId, userId).and().equal(DBRecentChat_.sendsource, 3)
                            .build().findFirst();
                } else {
                    dbRecentChat = recentChatBox.query()
                            .equal(DBRecentChat_.fromId, userId).and().equal(DBRecentChat_.chat_type, 0)
                            .build().findFirst();
                }
                // When no recent-chat row matches, nothing is written, but UpdateLastMsgEvent is
                // still posted.
                if (dbRecentChat != null) {
                    // The row is kept and only its last message is blanked.
                    dbRecentChat.setLast_msg("");
                    recentChatBox.put(dbRecentChat);
                }
                EventBus.getDefault().post(new UpdateLastMsgEvent());
                Toast.makeText(this, R.string.clear_success, Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_create:
                startActivity(new Intent(this, SelectContactsActivity.class).putExtra("UserId", userId));
                break;
            case R.id.tv_report:
                // The report screen receives the contact id together with a type extra of 1.
                startActivity(new Intent(this, ReportActivity.class).putExtra("UserId", userId).putExtra("type", 1));
                break;
            case R.id.tv_search:
                // The search screen reads the contact id under "toUserId" rather than "UserId",
                // with chatType 0.
                startActivity(new Intent(mContext, SearchChatRecordActivity.class).putExtra("toUserId", userId).putExtra("chatType", 0));
                break;
        }
    }
}
