/*
 * Shows a vertical list of anchors loaded from the server in one request of up to 100 entries.
 * newInstance stores flag, isRecommend and isFocus in the arguments, and initView reads them back.
 * isFocus then chooses between the focused-anchor endpoint and the general anchor list. Both
 * callbacks refill the single listBeans list that the adapter also holds and then notify the
 * adapter. ButterKnife binds rv in onCreateView and releases it in onDestroyView.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.SecretAnchorListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SecretAnchorListFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    /**
     * The adapter keeps this same list instance, so results are copied into it in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<AnchorListBean> listBeans = new ArrayList<>();
    private SecretAnchorListAdapter adapter;
    private int flag;
    private boolean isRecommend;
    private boolean isFoucs;

    /**
     * The keys written here must match those read in initView; a fragment created without this
     * factory has no arguments, and getArguments() there returns null.
     */
    public static SecretAnchorListFragment newInstance(int flag, boolean isRecommend, boolean isFocus) {
        Bundle args = new Bundle();
        SecretAnchorListFragment fragment = new SecretAnchorListFragment();
        args.putInt("flag", flag);
        args.putBoolean("isFocus", isFocus);
        args.putBoolean("isRecommend", isRecommend);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_secret_anchor_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        flag = getArguments().getInt("flag");
        isRecommend = getArguments().getBoolean("isRecommend");
        isFoucs = getArguments().getBoolean("isFocus");
        adapter = new SecretAnchorListAdapter(getActivity(), listBeans);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // Only one of the two endpoints is called per view, and nothing refetches after this first
        // load.
        if (isFoucs) {
            getAnchorFriendList();
        } else {
            getAnchorList();
        }
    }

    private void getAnchorList() {
        String token = SPUtils.fetchUserString(getActivity(), "TOKEN");
        // isRecommend and flag go out as strings ("true"/"false" and decimal, e.g. flag 2 becomes
        // "2"), with page "1" and size "100"; the blank strings leave the other filters empty.
        SecretSubscribe.getAnchorList("", "", isRecommend + "", "", "", "", "", "", flag + "", "1", "100", token, new OnSuccessAndFaultSub<List<AnchorListBean>>(new OnSuccessAndFaultListener<List<AnchorListBean>>() {

            @Override
            public void onSuccess(List<AnchorListBean> result, BaseResponse baseResponse) {
                // Clearing before adding means a repeated load replaces the rows instead of
                // appending, e.g. 5 old rows plus 3 new results leaves 3.
                listBeans.clear();
                listBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }

            // A failed request leaves the current list and adapter untouched.
            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    private void getAnchorFriendList() {
        String token = SPUtils.fetchUserString(getActivity(), "TOKEN");
        // Same arguments and page size as getAnchorList; only the endpoint differs.
        SecretSubscribe.getFocusAnchorList("", "", isRecommend + "", "", "", "", "", "", flag + "", "1", "100", token, new OnSuccessAndFaultSub<List<AnchorListBean>>(new OnSuccessAndFaultListener<List<AnchorListBean>>() {

            @Override
            public void onSuccess(List<AnchorListBean> result, BaseResponse baseResponse) {
                listBeans.clear();
                listBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the binding of rv.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls rv for the destroyed view; a later view gets a
        // fresh binding from onCreateView.
        unbinder.unbind();
    }

}
