/*
 * Last guide page: a fragment with the fragment_four layout whose tvStart view
 * GuideFourFragment_ViewBinding fills and wires to onViewClicked, which leaves the guide for the
 * sign-in screen.
 */
package com.fensafen.mingshang.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.ui.login.SignInFirstActivity;

/**
 * @Description:  引导页4
 */

public class GuideFourFragment extends BaseFragment {

    public static GuideFourFragment newInstance(){
        return new GuideFourFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_four;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {


    }
    @BindView(R.id.tvStart)
    TextView tvStart;
    @OnClick(R.id.tvStart)
    public void onViewClicked() {
        startActivity(SignInFirstActivity.class);
        // Finishing the host activity as well keeps the guide off the back stack, so Back from
        // sign-in does not reopen it.
        getActivity().finish();
    }
}
