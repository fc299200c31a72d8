/*
 * Shows the logged-in user's red packets for one calendar year and one currency, as either the
 * received view or the sent view. initView sets the currency label and the current year, loads the
 * user's avatar and nickname from the ObjectBox UserInfo box by the stored UserId, and then starts
 * the first load. The year picker, the mode sheet and the currency sheet each change shared state
 * (the tvDate text, isIssue or currencyId) and then call getRedPacketInfo again. That method
 * fetches a summary and then a list. A request counter keeps callbacks from older requests off the
 * screen.
 */
package com.fensafen.mingshang.ui.chat.redpacket;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.RedPacketReceiveListAdapter;
import com.fensafen.mingshang.adapter.msg.RedPacketSendListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetRedPacketInfoBean;
import com.fensafen.mingshang.bean.msg.PacketReceiveBean;
import com.fensafen.mingshang.bean.msg.PacketSendBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.view.WLDialogMap;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RedpacketRecordActivity extends BaseActivity {


    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReceiveSum)
    TextView tvReceiveSum;
    @BindView(R.id.tvBest)
    TextView tvBest;
    @BindView(R.id.llReceive)
    LinearLayout llReceive;
    @BindView(R.id.tvPacketNum)
    TextView tvPacketNum;
    @BindView(R.id.tvMoneyType)
    TextView tvMoneyType;
    /**
     * Starts as false, so the first load in initView fetches the received view.
     */
    private boolean isIssue;//false 收到的红包   true 发送的红包
    private Context context;
    /**
     * Built by selectDateAndTime at the end of initView and shown from the tvDate click, so a
     * click before then would find it null.
     */
    TimePickerView pvDate;
    /**
     * Values 1, 2 and 3 pair with the r_coin, u_coin and b_coin labels in initView and
     * chooseMoneyType; the value goes out as decimal text with every request.
     */
    private int currencyId = 1;

    /**
     * Cached once in initView so the mode sheet can rebuild the tvID text without querying the box
     * again.
     */
    private String nickName;

    private RedPacketReceiveListAdapter receiveListAdapter;
    private RedPacketSendListAdapter sendListAdapter;
    /**
     * Both bounds are rebuilt on each getRedPacketInfo call from the year at the start of tvDate,
     * and the list requests reuse them.
     */
    private String begin;
    private String end;
    /**
     * The receive adapter reads this list, which is cleared and refilled in place rather than
     * replaced.
     */
    private List<PacketReceiveBean> receiveBeanList = new ArrayList<>();
    /**
     * Each getRedPacketInfo call increments this and captures the new value. For example, two
     * quick currency changes start requests 1 and 2; if request 1 answers last, it sees requestSeq
     * == 2 and returns without touching the views.
     */
    private int requestSeq;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_red_packet_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        // The currency id is seeded from the language code; an unmatched code falls through to the
        // r_coin label.
        currencyId = CommonUtils.getCurrentLanguageCode();
        if (currencyId == 1) {
            tvMoneyType.setText(R.string.r_coin);
        } else if (currencyId == 2) {
            tvMoneyType.setText(R.string.u_coin);
        } else if (currencyId == 3) {
            tvMoneyType.setText(R.string.b_coin);
        } else {
            tvMoneyType.setText(R.string.r_coin);
        }

        Date dNow = new Date();
        // getRedPacketInfo reads the first four characters of tvDate as the year, so the
        // four-digit year must stay in front of the R.string.year suffix.
        SimpleDateFormat ft = new SimpleDateFormat("yyyy");
        String datetime = ft.format(dNow);
        tvDate.setText(datetime + getString(R.string.year));
        // The empty list is attached at once so the RecyclerView has an adapter before any data
        // arrives.
        receiveListAdapter = new RedPacketReceiveListAdapter(receiveBeanList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(receiveListAdapter);


        Box<UserInfo> userInfoDao = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        String userId = SPUtils.fetchUserString(context, "UserId");
        // The same query, filtered by userId, runs twice, once for headurl here and once for
        // nickname below.
        String headpath = userInfoDao.query().equal(UserInfo_.userId, userId).build().property(UserInfo_.headurl).findString();
        GlideUtil.displayEspImage(headpath, ivHead);
        nickName = userInfoDao.query().equal(UserInfo_.userId, userId).build().property(UserInfo_.nickname).findString();
        tvID.setText(nickName + getString(R.string.all_get));

        getRedPacketInfo(isIssue);
        // 时间选择器
        selectDateAndTime();
    }


    private void getRedPacketInfo(final boolean isIssue) {
        // For example, a label made of a four-digit year plus the year suffix gives begin as that
        // year followed by -01-01 and end as that year followed by -12-31. Text shorter than four
        // characters would make substring throw.
        begin = tvDate.getText().toString().substring(0, 4) + "-01-01";
        end = tvDate.getText().toString().substring(0, 4) + "-12-31";
        final int requestId = ++requestSeq;
        // isIssue is sent as the string "true" or "false" and currencyId as its decimal text. The
        // list request runs only after this summary call succeeds; a failed summary clears the
        // figures and the list.
        ContactSubscribe.getRedPacketInfo(begin, end, isIssue + "", currencyId + "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<GetRedPacketInfoBean>() {
            @Override
            public void onSuccess(GetRedPacketInfoBean result, BaseResponse response) {
                // A stale summary is dropped, so its nested list request never starts.
                if (requestId != requestSeq) {
                    return;
                }
                // The sent view fills tvTotalMoney and tvPacketNum, and the received view fills
                // tvTotalMoney, tvReceiveSum and tvBest. These match the widgets moreDialog makes
                // visible for each mode.
                if (isIssue) {
                    tvTotalMoney.setText(result.getIssueTotalAmount());
                    tvPacketNum.setText(getString(R.string.all_send_packet, result.getIssueTotal()));
                    ContactSubscribe.geRedPacketSendList(begin, end, "1", "100", "" + currencyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<PacketSendBean>>() {
                        @Override
                        public void onSuccess(List<PacketSendBean> result, BaseResponse response) {
                            if (requestId != requestSeq) {
                                return;
                            }
                            // The send list gets its own adapter and layout manager. It replaces
                            // the receive adapter until a later received-mode load or a failed
                            // summary puts a receive adapter back.
                            sendListAdapter = new RedPacketSendListAdapter(context, result);
                            rvList.setLayoutManager(new LinearLayoutManager(context));
                            rvList.setAdapter(sendListAdapter);
                        }

                        @Override
                        public void onFault(String errorMsg) {

                        }
                    }));
                } else {
                    tvTotalMoney.setText(result.getReceivedTotalAmount());
                    tvReceiveSum.setText(result.getReceivedTotal() + "");
                    tvBest.setText(result.getIsOptimum() + "");
                    // 接收的红包列表信息
                    ContactSubscribe.getRedPacketReceiveList(begin, end, "1", "100", "" + currencyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<PacketReceiveBean>>() {
                        @Override
                        public void onSuccess(List<PacketReceiveBean> result, BaseResponse response) {
                            if (requestId != requestSeq) {
                                return;
                            }
                            // The list is refilled in place before a new adapter is built on it,
                            // so receiveListAdapter and the field list stay the same list object.
                            receiveBeanList.clear();
                            receiveBeanList.addAll(result);
                            receiveListAdapter = new RedPacketReceiveListAdapter(receiveBeanList);
                            rvList.setLayoutManager(new LinearLayoutManager(context));
                            rvList.setAdapter(receiveListAdapter);
                        }

                        // Failures are ignored here and in the send list handler. The
                        // previous figures and list stay on screen.
                        @Override
                        public void onFault(String errorMsg) {

                        }
                    }));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                if (requestId != requestSeq) {
                    return;
                }
                // All four figures are blanked whatever the mode. The receive adapter is
                // reattached over the now-empty list, so the screen shows an empty list even in
                // sent mode.
                tvTotalMoney.setText("");
                tvPacketNum.setText("");
                tvReceiveSum.setText("");
                tvBest.setText("");
                receiveBeanList.clear();
                rvList.setAdapter(receiveListAdapter);
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The binding class wires the four ids listed here, so any other view id reaching this switch
     * is ignored.
     */
    @OnClick({R.id.tvDate, R.id.tvClose, R.id.ivMore, R.id.tvMoneyType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDate:
                // tvDate is passed as the view that onTimeSelect receives back and updates.
                pvDate.show(tvDate);
                break;
            case R.id.tvClose:
                finish();
                break;
            case R.id.tvMoneyType:
                chooseMoneyType();
                break;
            case R.id.ivMore:
                moreDialog();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void selectDateAndTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The picker range runs from a fixed start date up to today. setType enables only the year
        // column, so the picker yields a year.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        pvDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This is the view handed to show, which is tvDate.
                TextView tvTime = (TextView) v;
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                String time = format.format(date);
                tvTime.setText(time + getString(R.string.year));
                // The request is reloaded with the current mode and currency, for the new year.
                getRedPacketInfo(isIssue);
            }


        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(null)
                .build();


    }


    /**
     * The received item shows llReceive and hides tvPacketNum, and the sent item does the reverse.
     * Each item then sets isIssue and reloads for the year and currency already chosen.
     */
    private void moreDialog() {
        new WLDialogMap(mContext)
                .Builder()
                .addSheetItem(getString(R.string.receive_packet), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvID.setText(nickName + getString(R.string.all_get));
                        tvTitle.setText(getString(R.string.receive_packet));
                        llReceive.setVisibility(View.VISIBLE);
                        tvPacketNum.setVisibility(View.GONE);
                        isIssue = false;
                        getRedPacketInfo(isIssue);
                    }
                })
                .addSheetItem(getString(R.string.has_sent_packet), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvID.setText(nickName + getString(R.string.all_send));
                        tvTitle.setText(getString(R.string.has_sent_packet));
                        llReceive.setVisibility(View.GONE);
                        tvPacketNum.setVisibility(View.VISIBLE);
                        isIssue = true;
                        getRedPacketInfo(isIssue);
                    }
                })
                .show();
    }

    /**
     * 选择货币种类
     */
    private void chooseMoneyType() {
        // Each item sets the label and currencyId together, so the two stay paired, then reloads
        // in the current mode and year.
        new WLDialogMap(mContext)
                .Builder()
                .addSheetItem(getString(R.string.r_coin), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvMoneyType.setText(getString(R.string.r_coin));
                        currencyId = 1;
                        getRedPacketInfo(isIssue);
                    }
                })
                .addSheetItem(getString(R.string.u_coin), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvMoneyType.setText(getString(R.string.u_coin));
                        currencyId = 2;
                        getRedPacketInfo(isIssue);
                    }
                })
                .addSheetItem(getString(R.string.b_coin), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvMoneyType.setText(getString(R.string.b_coin));
                        currencyId = 3;
                        getRedPacketInfo(isIssue);
                    }
                })
                .show();
    }


}
