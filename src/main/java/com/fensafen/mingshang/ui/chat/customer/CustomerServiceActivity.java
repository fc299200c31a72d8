package com.fensafen.mingshang.ui.chat.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.customer.CustomerChatAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.customer.AnswerInfoBean;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemItem;
import com.fensafen.mingshang.bean.customer.CustomerServiceBean;
import com.fensafen.mingshang.bean.customer.QuestionTypeBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.home.AddressBookListActivity;
import com.fensafen.mingshang.ui.login.RecoverLoginPasswordFirstActivity;
import com.fensafen.mingshang.ui.me.ChangeLoginPasswordActivity;
import com.fensafen.mingshang.ui.me.ChangePhoneActivity;
import com.fensafen.mingshang.ui.me.productt.RefundOrderListActivity;
import com.fensafen.mingshang.ui.me.wallet.RechargeStarActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletAddBankCardActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletWithdrawActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SoftKeyBoardListener;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity implements CustomerChatAdapter.OnClickItemListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.etSend)
    EditText etSend;
    @BindView(R.id.nsv)
    NestedScrollView scrollView;
    @BindView(R.id.view_keybord)
    View view_keybord;

    private CustomerChatAdapter customerChatAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Conversation history and the only source the adapter rows are rebuilt from; entries are only
     * appended, never removed.
     */
    private List<QuestionTypeBean> list = new ArrayList<>();
    /**
     * The list handed to the adapter constructor; it is cleared and refilled in place rather than
     * reassigned, so that same object stays the one being updated.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList();
    /**
     * Greetings matched by exact, case-sensitive equality with the whole input, so "hello" matches
     * but "Hello" or "hello!" does not.
     */
    private List<String> hello = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the keyboard listener that resizes view_keybord; see initEditHight.
        initEditHight();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        hello.add("早上好");
        hello.add("下午好");
        hello.add("晚上好");
        hello.add("您好");
        hello.add("你好");
        hello.add("hello");
        hello.add("嗨");
        hello.add("在吗");

        layoutManager = new LinearLayoutManager(this);
        customerChatAdapter = new CustomerChatAdapter(CustomerServiceActivity.this, data, scrollView);
        customerChatAdapter.setOnLikeClickListener(CustomerServiceActivity.this);
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling, which
        // is the view scrollToTop moves.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(customerChatAdapter);
        // Requests the quick-answer list for pid "0", so the chat opens with a type 1 entry once
        // the request succeeds.
        GetAutoReplyProblemList("0");

        etSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled; returning false leaves the default
                // editor-action handling in place for every action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The user's text is appended as type 3 before any reply, so it appears above
                    // the reply that follows.
                    QuestionTypeBean questionTypeBean = new QuestionTypeBean(3, v.getText().toString());
                    list.add(questionTypeBean);

                    // A greeting such as "hello" gets a canned type 2 reply and no search; any
                    // other text, including an empty string, goes to AuctionProductList as the
                    // search key.
                    if (hello.contains(v.getText().toString())) {
                        QuestionTypeBean questionTypeBean2 = new QuestionTypeBean(2, getString(R.string.serve_you));
                        list.add(questionTypeBean2);
                    }

                    data.clear();
                    data.addAll(getMutiItemData(list));
                    customerChatAdapter.notifyDataSetChanged();
                    scrollToTop();

                    if (!hello.contains(v.getText().toString())) {
                        AuctionProductList("", v.getText().toString(), "true", "", "", "");
                    }

                    // The field is cleared only after its text has been read for the entry, the
                    // greeting check and the search.
                    etSend.setText("");
                }
                return false;
            }
        });

        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 自动回复问题列表
     */
    private void GetAutoReplyProblemList(String pid) {
        // On success the returned problems are appended as one type 1 entry; on a failed response
        // or fault only a toast is shown and `list` is unchanged.
        ContactSubscribe.GetAutoReplyProblemList(pid,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<AutoReplyProblemBean>>() {
                    @Override
                    public void onSuccess(List<AutoReplyProblemBean> obj, BaseResponse response) {
                        if (response.isSuccess()) {
                            QuestionTypeBean questionTypeBean = new QuestionTypeBean(1, getString(R.string.answers_quickly), obj);
                            list.add(questionTypeBean);
                            data.clear();
                            data.addAll(getMutiItemData(list));
                            customerChatAdapter.notifyDataSetChanged();
                            scrollToTop();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    /**
     * 精准找问题列表
     */
    private void AuctionProductList(String id, String key, String ishot, String istype, String problemName, String url) {
        // Only id, key, ishot and istype are sent; problemName and url stay local and are stored
        // in the resulting type 2 entry for the adapter to display.
        ContactSubscribe.AuctionProductList(id, key, ishot, istype,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<AutoReplyProblemBean>>() {
                    @Override
                    public void onSuccess(List<AutoReplyProblemBean> obj, BaseResponse response) {
                        if (response.isSuccess()) {
                            QuestionTypeBean questionTypeBean = new QuestionTypeBean(2, getString(R.string.following_question), obj, problemName, url);
                            list.add(questionTypeBean);
                            data.clear();
                            data.addAll(getMutiItemData(list));
                            customerChatAdapter.notifyDataSetChanged();
                            scrollToTop();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    /**
     * 自动回复答案信息
     */
    private void GetAutoReplyAnswerInfo(String problemId) {
        // The fetched answer is appended as a type 4 entry; failures only show a toast.
        ContactSubscribe.GetAutoReplyAnswerInfo(problemId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AnswerInfoBean>() {
                    @Override
                    public void onSuccess(AnswerInfoBean obj, BaseResponse response) {
                        if (response.isSuccess()) {
                            QuestionTypeBean questionTypeBean = new QuestionTypeBean(4, obj);
                            list.add(questionTypeBean);
                            data.clear();
                            data.addAll(getMutiItemData(list));
                            customerChatAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    /**
     * Builds one adapter item per entry in the same order, each item given the whole list rather
     * than its own entry, so item i lines up with list index i. For types [1, 3, 2] it yields
     * items of types 1, 3, 2. An entry with a type outside 1–4 gets no item and shifts that
     * alignment for later entries.
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<QuestionTypeBean> list) {
        ArrayList<MultiItemEntity> aList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                aList.add(new AutoReplyProblemItem(1, list));
            } else if (list.get(i).getType() == 2) {
                aList.add(new AutoReplyProblemItem(2, list));
            } else if (list.get(i).getType() == 3) {
                aList.add(new AutoReplyProblemItem(3, list));
            } else if (list.get(i).getType() == 4) {
                aList.add(new AutoReplyProblemItem(4, list));
            }
        }
        return aList;
    }

    @Override
    public void onTypeClick(int position, AutoReplyProblemBean autoReplyProblemBean) {
        // Id "31" is searched with an empty id and istype "true"; any other id is searched by that
        // id with an empty istype. Both pass the problem name and image URL on into the type 2
        // reply.
        if (autoReplyProblemBean.getId().equals("31")) {
            AuctionProductList("", "", "true", "true", autoReplyProblemBean.getProblemName(), autoReplyProblemBean.getImageUrl());
        } else {
            AuctionProductList(autoReplyProblemBean.getId(), "", "true", "", autoReplyProblemBean.getProblemName(), autoReplyProblemBean.getImageUrl());
        }
    }

    @Override
    public void onListClick(int position, AutoReplyProblemBean autoReplyProblemBean) {
        // The tapped problem name is echoed as type 3 first; the answer arrives asynchronously and
        // is appended after it.
        QuestionTypeBean questionTypeBean = new QuestionTypeBean(3, autoReplyProblemBean.getProblemName());
        list.add(questionTypeBean);
        data.clear();
        data.addAll(getMutiItemData(list));
        customerChatAdapter.notifyDataSetChanged();
        scrollToTop();

        GetAutoReplyAnswerInfo(autoReplyProblemBean.getId());
    }

    @Override
    public void onBtnClick(int position, AnswerInfoBean answerInfoBean) {
        startRelatedActivity(answerInfoBean.getUrlModel().getUrl());
    }

    private void startRelatedActivity(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }

        //拦截HTTP跳转
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return;
        }

        //拦截其他跳转
        if (!url.startsWith("wl://")) {
            return;
        }

        // The checks are independent ifs, not else-ifs, so every path fragment the URL contains is
        // acted on, and a URL holding two of them opens two screens.
        if (url.contains("Account/ForgetPassword")) {
            startActivity(RecoverLoginPasswordFirstActivity.class);
        }
        if (url.contains("Account/ChangePassword")) {
            startActivity(ChangeLoginPasswordActivity.class);
        }
        if (url.contains("Account/BindPhone")) {
            startActivity(ChangePhoneActivity.class);
        }
        if (url.contains("Assets/BindBank")) {
            startActivity(WalletAddBankCardActivity.class);
        }
        if (url.contains("Assets/Recharge")) {
            switch (CommonUtils.getCurrentLanguageCode()) {
                case 1:
                case 2:
                    ToastUtils.showShort(getString(R.string.cant_recharge));
                    break;
                case 3:
                    startActivity(new Intent(mContext, RechargeStarActivity.class));
                    break;
            }
        }
        if (url.contains("Assets/Withdrawal")) {
            startActivity(WalletWithdrawActivity.class);
        }
        if (url.contains("Assets/Refund")) {
            startActivity(RefundOrderListActivity.class);
        }
        if (url.contains("Shop/Address")) {
            startActivity(AddressBookListActivity.class);
        }
        // Unlike the other paths, this one opens no screen directly; it first fetches the
        // customer-service accounts.
        if (url.contains("Chat/MCS")) {
            GetCustomerService();
        }
    }

    /**
     * 获取客服
     */
    private void GetCustomerService() {
        // On success, starts a ChatActivity (chatType 0) for each account whose langId equals the
        // current language code. No match opens nothing, and several matches open several chats.
        ContactSubscribe.GetCustomerService(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<CustomerServiceBean>>() {
                    @Override
                    public void onSuccess(List<CustomerServiceBean> obj, BaseResponse response) {
                        if (response.isSuccess()) {
                            short language = CommonUtils.getCurrentLanguageCode();
                            for (CustomerServiceBean bean : obj) {
                                if (bean.getLangId() == language) {
                                    startActivity(new Intent(mContext, ChatActivity.class)
                                            .putExtra("toUserId", bean.getUserId())
                                            .putExtra("chatType", 0));
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    /**
     * 软键盘出现，缩小布局
     */
    private void initEditHight() {
        // The spacer view_keybord takes the keyboard's height while the keyboard is shown, pushing
        // the content above it up.
        SoftKeyBoardListener.setListener(CustomerServiceActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view_keybord.getLayoutParams();
                params.height = height;
                view_keybord.setLayoutParams(params);
            }

            @Override
            public void keyBoardHide(int height) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view_keybord.getLayoutParams();
                // Collapsed to 1 rather than 0, because a ConstraintLayout height of 0 means
                // match-constraint and could stretch the spacer instead of hiding it.
                params.height = 1;
                view_keybord.setLayoutParams(params);
            }
        });
    }

    /**
     * 刷新完成到最底部
     */
    public void scrollToTop() {
        // Scrolls the outer scroll view to the bottom, not the top, after 200 ms so that the rows
        // just notified have been laid out and the bottom includes them.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 200);
    }
}
