/*
 * Fetches details for a room id and fills five text views with labelled values: sex, age, city,
 * constellation and signature. newInstance stores the id in the fragment arguments under "RoomId",
 * while initView reads the id from the host activity's Intent under the same key. The fetch starts
 * in initView, and its success handler writes straight into the bound views. onCreateView binds
 * those views after the base class inflates the layout, and onDestroyView releases the binding.
 */
package com.fensafen.mingshang.ui.home.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.LiveAnchorDynamicDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

public class StarLiveDataFragment extends BaseFragment {
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvConstellation)
    TextView tvConstellation;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvSign)
    TextView tvSign;
    Unbinder unbinder;
    private String roomId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_star_live_data;
    }

    public static StarLiveDataFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("RoomId", roomId);
        StarLiveDataFragment fragment = new StarLiveDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        roomId = getActivity().getIntent().getStringExtra("RoomId");
        LiveSubscribe.getLiveAnchorDynamicDetails(roomId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<LiveAnchorDynamicDetailsBean>() {
            @Override
            public void onSuccess(LiveAnchorDynamicDetailsBean result, BaseResponse baseResponse) {
                // Each line is a label, a full-width colon and the value. A true isSex() shows the
                // Male string and false shows the Female string.
                tvSex.setText(getString(R.string.sex) + "：" + (result.isSex() ? getString(R.string.Male) : getString(R.string.Female)));
                tvAge.setText(getString(R.string.age) + "：" + result.getAge());
                tvCity.setText(getString(R.string.city) + "：" + result.getAddress());
                tvConstellation.setText(getString(R.string.constellation) + "：" + result.getConstellation());
                tvSign.setText(getString(R.string.signature) + "：" + result.getAutograph());
            }

            // On failure the views keep their layout text and no message is shown.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release these view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields; unbinding a second time would throw.
        unbinder.unbind();
    }
}
