/*
 * First guide page: inflates fragment_one and, when tvStart is tapped, hands SignInFirstActivity
 * to the base fragment's startActivity and finishes the host activity, so the guide closes behind
 * sign-in.
 */
package com.fensafen.mingshang.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.ui.login.SignInFirstActivity;

/**
 * @Description:  引导页1
 */

public class GuideOneFragment extends BaseFragment {

    public static GuideOneFragment newInstance(){
        return new GuideOneFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_one;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {


    }

    @OnClick(R.id.tvStart)
    public void onViewClicked() {
        startActivity(SignInFirstActivity.class);
        getActivity().finish();
    }
}
