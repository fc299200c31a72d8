/*
 * Runs a keyword search over subscription accounts and their messages on one screen. When the
 * keyboard's search action is pressed with non-empty text, the text is stored in keyWord and two
 * independent requests are sent, each for page 1 with up to 100 results. Each success replaces its
 * own list, hides its section if the result is empty and installs a new adapter built with
 * keyWord. Each failure hides its section and shows the error as a toast. The responses may arrive
 * in either order, since each touches only its own list, section and RecyclerView.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.subnumber.SearchSubMsgAdapter;
import com.fensafen.mingshang.adapter.subnumber.SearchSubNumAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.SubListBean;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class SubSearchResultActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rvSub)
    RecyclerView rvSub;
    @BindView(R.id.rvSubMsg)
    RecyclerView rvSubMsg;
    @BindView(R.id.rl_sub)
    RelativeLayout rlSub;
    @BindView(R.id.rl_msg_sub)
    RelativeLayout rlMsgSub;
    private Context context;
    /**
     * Filled only by getSubList's success callback and cleared first, so a new search never mixes
     * with earlier results.
     */
    private List<SubListBean> subListBeanList =new ArrayList<>();
    /**
     * Set just before both requests are sent and read again when each response builds its adapter,
     * so both adapters receive the searched keyword.
     */
    private String keyWord;
    private SearchSubNumAdapter searchSubNumAdapter;
    private SearchSubMsgAdapter searchSubMsgAdapter;
    private List<SubMsgListBean> subMsgList =new ArrayList<SubMsgListBean>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sub_search_result;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; other editor actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The window token of the currently focused view is what lets the keyboard be
                    // closed.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text closes the keyboard but sends no request and leaves the previous
                    // results on screen.
                    if(!TextUtils.isEmpty(etSearch.getText())){
                        keyWord=etSearch.getText().toString();
                        getSubList();
                        getSubInfoList();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }
    /**
     * 获取订阅号列表数据
     */
    private void getSubList() {
        SubSubscribe.getSubList(keyWord,"1","100",new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SubListBean>>() {
            @Override
            public void onSuccess(List<SubListBean> subListBeanList, BaseResponse baseResponse) {
                if(subListBeanList.size()==0){
                    rlSub.setVisibility(View.GONE);
                }else{
                    rlSub.setVisibility(View.VISIBLE);
                }
                SubSearchResultActivity.this.subListBeanList.clear();
                SubSearchResultActivity.this.subListBeanList.addAll(subListBeanList);
                // A new adapter and layout manager are created for every result rather than
                // notifying the old adapter, so the adapter is given the current keyWord along
                // with the list.
                searchSubNumAdapter=new SearchSubNumAdapter(context, SubSearchResultActivity.this.subListBeanList,keyWord);
                rvSub.setLayoutManager(new LinearLayoutManager(context));
                rvSub.setAdapter(searchSubNumAdapter);
            }

            @Override
            public void onFault(String errorMsg) {
                rlSub.setVisibility(View.GONE);
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }
    /**
     * 获取订阅号消息列表数据
     */
    private void getSubInfoList() {
        // The first argument is left empty here, while SubShopActivity puts a shop id in that
        // slot; the keyword goes in the second argument.
        SubSubscribe.getSubMsgList("",keyWord,"1","100",new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SubMsgListBean>>() {
            @Override
            public void onSuccess(List<SubMsgListBean> subMsgListBeans, BaseResponse baseResponse) {
                // An empty result hides the messages section; a later search that returns rows
                // makes it visible again.
                if(subMsgListBeans.size()==0){
                    rlMsgSub.setVisibility(View.GONE);
                }else{
                    rlMsgSub.setVisibility(View.VISIBLE);
                }
                subMsgList.clear();
                subMsgList.addAll(subMsgListBeans);
                searchSubMsgAdapter=new SearchSubMsgAdapter(context,subMsgList,keyWord);
                rvSubMsg.setLayoutManager(new LinearLayoutManager(context));
                rvSubMsg.setAdapter(searchSubMsgAdapter);
            }

            @Override
            public void onFault(String errorMsg) {
                // Only the messages section is hidden; the accounts section follows the outcome of
                // its own request.
                rlMsgSub.setVisibility(View.GONE);
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvCancel)
    public void onViewClicked() {
        finish();
    }
}
