/*
 * Hosts the emoji panel. It opens on ChatEmotionFragment in the frame container. The
 * emotion_button and gif_like clicks swap that container between ChatEmotionFragment and
 * GifEmotionFragment. They also flip the highlight colours of rl1 and rl2, so the active tab is
 * light (fafafa) and the other is grey (eeeeee). The click wiring and the view fields are set by
 * AllEmotionFragment_ViewBinding.
 */
package com.fensafen.mingshang.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;

/**
 * Names the base class in full, because a different BaseFragment lives in this same package.
 */
public class AllEmotionFragment extends com.fensafen.mingshang.base.BaseFragment {

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;

    @Override
    public void initView(View root, @Nullable Bundle savedInstanceState) {
        // Sets the starting tab to the static emoji set. rl1 and rl2 keep their layout colours
        // until the first click.
        showFragment(R.id.frameLayout, ChatEmotionFragment.newInstance());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_all_emotion;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }


    /**
     * Both ids go to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.emotion_button, R.id.gif_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.emotion_button:
                rl1.setBackgroundColor(mContext.getResources().getColor(R.color.color_fafafa));
                rl2.setBackgroundColor(mContext.getResources().getColor(R.color.color_eeeeee));
                // Each click builds a fresh fragment instance, so a repeated click on the same tab
                // replaces it.
                showFragment(R.id.frameLayout, ChatEmotionFragment.newInstance());
                break;
            case R.id.gif_like:
                rl2.setBackgroundColor(mContext.getResources().getColor(R.color.color_fafafa));
                rl1.setBackgroundColor(mContext.getResources().getColor(R.color.color_eeeeee));
                showFragment(R.id.frameLayout, GifEmotionFragment.newInstance());
                break;
            default:
                break;
        }
    }
}
