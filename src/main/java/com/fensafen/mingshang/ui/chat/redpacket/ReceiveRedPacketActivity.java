/*
 * Opens a red packet from a chat message, optionally claims it, and shows its details and the list
 * of claims. When Look is false, RobRedPacket claims the packet first, records the result in the
 * stored chat message and, on success, passes control to getRedPacketInfo; when Look is true the
 * claim is skipped. getRedPacketInfo fills the header, expiry text and counts and then calls
 * getRobRedPacketList, so the requests run in that order and each starts only after the previous
 * one succeeds. The intent extras read in initView and the UserId from SPUtils are shared by all
 * of these steps.
 */
package com.fensafen.mingshang.ui.chat.redpacket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.PacketReceiveAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.msg.RedPacketDetailsBean;
import com.fensafen.mingshang.bean.msg.RobRedPacketBean;
import com.fensafen.mingshang.bean.msg.RobRedPacketListBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.event.RefreshListPacketEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.me.wallet.WalletActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogMap;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiveRedPacketActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPacketNum)
    TextView tvPacketNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_pin)
    ImageView ivPin;
    @BindView(R.id.tvOutDate)
    TextView tvOutDate;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    private PacketReceiveAdapter adapter;
    private String packetId;
    /**
     * When true the packet is only viewed and no claim request is made.
     */
    private boolean look;
    private List<RobRedPacketListBean> listBeans = new ArrayList<>();
    /**
     * Conversation row passed in the intent; its id is used to find the stored row to update, and
     * its ope value is sent with the claim.
     */
    private DBConversation dbConversation;
    private Box<DBConversation> dbConversationBox;
    private String toUserId;
    private String userId;
    /**
     * User id passed in as PacketUid; it is compared with the current user's id when a claim
     * succeeds.
     */
    private String packetUid;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        packetId = getIntent().getStringExtra("PacketId");
        look = getIntent().getBooleanExtra("Look", false);
        dbConversation = (DBConversation) getIntent().getSerializableExtra("DBConversation");
        toUserId = getIntent().getStringExtra("ToUserId");
        packetUid = getIntent().getStringExtra("PacketUid");
        userId = SPUtils.fetchUserString(mContext, "UserId");
        adapter = new PacketReceiveAdapter(listBeans);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        if (look) {
            getRedPacketInfo();
        } else {
            RobRedPacket();
        }
    }

    private void RobRedPacket() {
        // On failure only the error message is shown, so the details and claim list are not
        // loaded.
        ContactSubscribe.RobRedPacket(packetId, "" + dbConversation.getOpe(),toUserId, "1", new OnSuccessAndFaultSub<RobRedPacketBean>(new OnSuccessAndFaultListener<RobRedPacketBean>() {
            @Override
            public void onSuccess(RobRedPacketBean robRedPacketBean, BaseResponse baseResponse) {
                Log.e("zblRobRedPacket", "抢红包");
                dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                // Reloads the row by id from the store instead of using the intent copy, so the
                // write below updates the stored message; findFirst returns null if no row
                // matches.
                DBConversation unique = dbConversationBox.query().equal(DBConversation_.id, dbConversation.getId()).build().findFirst();
                Gson gson = new Gson();
                // The row's data field holds JSON; the status is changed on the parsed bean and
                // written back as JSON below.
                MessageBean messageBean = gson.fromJson(unique.getData(), MessageBean.class);
                MessageBean.DataBean data = messageBean.getData();
                // Status 2 shows the won amount and the withdraw link, 3 shows the
                // already-received text, and 4 or 5 shows the expired text, with 5 stored as 4.
                // Any other status leaves the stored status as it was, but the row is still saved.
                if (robRedPacketBean.getStatus() == 2) {
                    tvOutDate.setVisibility(View.GONE);
                    tvMoney.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.VISIBLE);
                    tvWithdraw.setVisibility(View.VISIBLE);
                    tvMoney.setText("" + robRedPacketBean.getAmount());
                    data.setStatus(2);
                    // Adds a receive message row for this packet to the conversation store.
                    if (packetUid != null && packetUid.equals(userId)) {
                        robSelfPacket(userId);
                    } else {
                        robSelfPacket(packetUid);
                    }
                } else if (robRedPacketBean.getStatus() == 3) {
                    tvOutDate.setVisibility(View.VISIBLE);
                    tvOutDate.setText(R.string.this_packet_has_received);
                    tvMoney.setText("" + robRedPacketBean.getAmount());
                    data.setStatus(3);
                } else if (robRedPacketBean.getStatus() == 4 || robRedPacketBean.getStatus() == 5) {
                    tvOutDate.setVisibility(View.VISIBLE);
                    tvOutDate.setText(R.string.out_date);
                    tvMoney.setText("" + robRedPacketBean.getAmount());
                    data.setStatus(4);
                }
                messageBean.setData(data);
                unique.setData(gson.toJson(messageBean));
                // The row is saved before the refresh event is posted and before the details are
                // fetched.
                dbConversationBox.put(unique);
                EventBus.getDefault().post(new RefreshListPacketEvent());
                getRedPacketInfo();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    private void getRedPacketInfo() {
        ContactSubscribe.getRedPacketDetails(packetId, new OnSuccessAndFaultSub<RedPacketDetailsBean>(new OnSuccessAndFaultListener<RedPacketDetailsBean>() {
            @Override
            public void onSuccess(RedPacketDetailsBean data, BaseResponse baseResponse) {
                // Currencies 1 and 2 get their own icons; any other value falls back to the third
                // icon.
                if (data.getCurrencyId() == 1) {
                    ivIcon.setBackgroundResource(R.drawable.icon_upoint_yellow);
                } else if (data.getCurrencyId() == 2) {
                    ivIcon.setBackgroundResource(R.drawable.icon_epoint_yellow);
                } else {
                    ivIcon.setBackgroundResource(R.drawable.icon_starpoint_yellow);
                }
                // With no packets left, the text says the packet has been received, and is then
                // replaced with the expired wording if the expiry time has passed.
                if (data.getRemainingPacket() == 0) {
                    tvOutDate.setVisibility(View.VISIBLE);
                    tvOutDate.setText(R.string.this_packet_has_received);
                    Date curDate = new Date(System.currentTimeMillis());
                    // The expiry string must match this pattern and is read in the device's
                    // default time zone; on a parse error the stack trace is printed and the text
                    // set above stays.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date endDate = null;
                    try {
                        endDate = formatter.parse(data.getExpiresTime());
                        if (curDate.getTime() > endDate.getTime()) {
                            tvOutDate.setText(getString(R.string.r_packet_endtime) + getString(R.string.has_out_date));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    Date curDate = new Date(System.currentTimeMillis());
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date endDate = null;
                    try {
                        endDate = formatter.parse(data.getExpiresTime());
                        // With packets left, the expired text appears only once the current time
                        // is past the expiry; otherwise the line is hidden.
                        if (curDate.getTime() > endDate.getTime()) {
                            tvOutDate.setVisibility(View.VISIBLE);
                            tvOutDate.setText(R.string.this_packet_out_date);
                        } else {
                            tvOutDate.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                GlideUtil.displayEspImage(data.getHeadUrl(), ivHead);
                tvName.setText(getString(R.string.who_packet, data.getNickName()));
                tvRemark.setText(data.getPacketRemark());
                // The pin icon appears only for packet type 2.
                ivPin.setVisibility(data.getPacketType() == 2 ? View.VISIBLE : View.GONE);
                // For more than one packet, shows the claimed count, total count, claimed amount
                // and total amount; for example, 5 packets with 2 left gives 3 of 5.
                if (data.getTotalPacket() > 1) {
                    // The amounts arrive as strings; the difference is taken as a double and then
                    // rounded half-up to two places, so a total of 5 with 2.5 remaining shows
                    // 2.50.
                    double v = Double.parseDouble(data.getTotalAmount()) - Double.parseDouble(data.getRemainingAmount());
                    BigDecimal bigDecimal = new BigDecimal("" + v);
                    BigDecimal bigDecimal2 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

                    tvPacketNum.setText(getString(R.string.packet_info, (data.getTotalPacket() - data.getRemainingPacket()), data.getTotalPacket(), "" + bigDecimal2, data.getTotalAmount()));
                } else {
                    tvPacketNum.setText(getString(R.string.xx_packet_xx_r, data.getTotalPacket(), data.getTotalAmount()));
                }
                // The claim list is loaded only after the details request succeeds.
                getRobRedPacketList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    private void getRobRedPacketList() {
        // Requests the first page with up to 200 claims, so any claims beyond that are not listed.
        ContactSubscribe.getRobRedPacketList(packetId, "1", "200", new OnSuccessAndFaultSub<List<RobRedPacketListBean>>(new OnSuccessAndFaultListener<List<RobRedPacketListBean>>() {
            @Override
            public void onSuccess(List<RobRedPacketListBean> data, BaseResponse baseResponse) {
                // The list is refilled in place because the adapter holds this same list object.
                listBeans.clear();
                listBeans.addAll(data);
                adapter.notifyDataSetChanged();
                String userId = SPUtils.fetchUserString(mContext, "UserId");
                // Checks every claim against the current user; if several match, the last one sets
                // the amount, and if none match the money views keep their current visibility.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getUserId().equals(userId)) {
                        tvMoney.setVisibility(View.VISIBLE);
                        ivIcon.setVisibility(View.VISIBLE);
                        tvWithdraw.setVisibility(View.VISIBLE);
                        tvMoney.setText(data.get(i).getAmount());
                    }
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_receive_red_packet;
    }


    /**
     * Back closes the screen, more opens a one-item sheet that leads to the packet record screen,
     * and withdraw opens the wallet.
     */
    @OnClick({R.id.iv_return, R.id.iv_more, R.id.tvWithdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                new WLDialogMap(mContext).Builder().addSheetItem(getString(R.string.packet_record), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivity(RedpacketRecordActivity.class);
                    }
                }).show();
                break;
            case R.id.tvWithdraw:
                startActivity(WalletActivity.class);
                break;
        }
    }


    /**
     * Records a receive operation from the current user to toUserId, naming this packet and the
     * given packet uid, as a new conversation row.
     */
    private void robSelfPacket(String packetUid) {
        MessageBean messageBean = new MessageBean();
        messageBean.setOpe(1);
        messageBean.setFrom(userId);
        messageBean.setTo(toUserId);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setOperation("receive");
        dataBean.setPacketid(packetId);
        dataBean.setPacketuid(packetUid);
        messageBean.setData(dataBean);

        // These locals hide the fields of the same names, so the row passed in the intent is left
        // untouched.
        Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore()
                .boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        Gson gson = new Gson();
        dbConversation.setData(gson.toJson(messageBean));
        dbConversation.setFrom(userId);
        dbConversation.setTo(toUserId);
        // Timestamp and tempTime are both set to the current time in milliseconds, stored as
        // strings.
        dbConversation.setTimestamp(System.currentTimeMillis() + "");
        dbConversation.setTempTime(System.currentTimeMillis() + "");
        dbConversation.setSendsource(1);
        dbConversation.setOpe(1);
        dbConversation.setFromandto(toUserId);
        dbConversation.setType(30);
        dbConversationBox.put(dbConversation);
    }
}
