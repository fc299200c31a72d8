/*
 * Shows a product's reviews in the flChild container under two tabs, all and with photos. Each tab
 * swaps in the matching feedback fragment for the product. The selected tab is disabled and the
 * other enabled, so the disabled state marks the current tab and a disabled tab cannot be tapped
 * again. Tab labels start from the counts passed to newInstance and are rewritten when
 * AllEvaluationTotalPageEvent or PictureEvaluationTotalPageEvent arrives on the default EventBus.
 * The fragment joins the bus in initView and leaves it in onDestroy.
 */
package com.fensafen.mingshang.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.event.AllEvaluationTotalPageEvent;
import com.fensafen.mingshang.event.PictureEvaluationTotalPageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class B2CBottomFeedbackFragment extends BaseFragment {
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvPhoto)
    TextView tvPhoto;
    Unbinder unbinder;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_feedback;
    }

    private String productId;

    /**
     * productId and both counts are stored in the arguments, so they are read back in initView and
     * survive the fragment being re-created.
     */
    public static B2CBottomFeedbackFragment newInstance(String productId, int commentNum, int commentPicNum) {
        Bundle args = new Bundle();
        args.putString("productId", productId);
        args.putInt("commentNum", commentNum);
        args.putInt("commentPicNum", commentPicNum);
        B2CBottomFeedbackFragment fragment = new B2CBottomFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        productId = getArguments().getString("productId");
        // Opens on the all tab, matching the child fragment shown next.
        tvAll.setEnabled(false);
        tvPhoto.setEnabled(true);
        showFragment(R.id.flChild, ProductFeedBackAllFragment.newMallInstance(productId));
        // feedback_all and photo are format strings that are filled with the starting counts.
        tvAll.setText(String.format(getString(R.string.feedback_all), getArguments().getInt("commentNum")));
        tvPhoto.setText(String.format(getString(R.string.photo), getArguments().getInt("commentPicNum")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tvAll, R.id.tvPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAll:
                tvAll.setEnabled(false);
                tvPhoto.setEnabled(true);
                // A new child fragment is created on each switch rather than reusing the previous
                // one.
                showFragment(R.id.flChild, ProductFeedBackAllFragment.newMallInstance(productId));
                break;
            case R.id.tvPhoto:
                tvAll.setEnabled(true);
                tvPhoto.setEnabled(false);
                showFragment(R.id.flChild, ProductFeedBackPhotoFragment.newMallInstance(productId));
                break;
        }
    }

    @Subscribe
    public void onMainThread(AllEvaluationTotalPageEvent event) {
        // The label now shows the event's total page value in place of the starting count.
        int totalPage = event.getTotalPage();
        tvAll.setText(String.format(getString(R.string.feedback_all), totalPage));
    }

    @Subscribe
    public void onMainThread(PictureEvaluationTotalPageEvent event) {
        int totalPage = event.getTotalPage();
        tvPhoto.setText(String.format(getString(R.string.photo), totalPage));
    }
}
