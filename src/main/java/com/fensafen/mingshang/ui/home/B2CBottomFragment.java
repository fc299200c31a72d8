/*
 * Hosts the lower part of a goods detail page as three tabs: detail, feedback and recommend.
 * Clicking a tab row swaps the matching child fragment into the container. initView reads the
 * product id, registers a broadcast receiver that records comment counts, and shows the detail
 * content first. The counts sit in fields and are read only when the feedback tab is clicked, so
 * that fragment gets the latest values received, or 0 if none has arrived. The receiver registered
 * in initView is unregistered in onDestroy.
 */
package com.fensafen.mingshang.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.GoodsDetailBaseFragment;

public class B2CBottomFragment extends GoodsDetailBaseFragment {

    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.viewDetail)
    View viewDetail;
    @BindView(R.id.rlDetail)
    RelativeLayout rlDetail;
    @BindView(R.id.tvNotice)
    TextView tvFeedback;
    @BindView(R.id.viewNotice)
    View viewFeedback;
    @BindView(R.id.rlNotice)
    RelativeLayout rlFeedback;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.viewRecommend)
    View viewRecommend;
    @BindView(R.id.rlRecommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.rlSelectBar)
    RelativeLayout rlSelectBar;
    @BindView(R.id.container)
    FrameLayout container;
    Unbinder unbinder;
    private String productId;
    private int commentNum;
    private int commentPicNum;
    private CommentReceiver receiver;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_b2c_bottom;
    }

    /**
     * Stores the product id in the arguments under "productId", the same key initView reads back,
     * so the id survives the fragment being recreated from its arguments.
     */
    public static B2CBottomFragment newB2CInstance(String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        B2CBottomFragment fragment = new B2CBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view,@Nullable Bundle savedInstanceState) {
        productId = getArguments().getString("productId");
        tvFeedback.setText(R.string.feedback);
        receiver = new CommentReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CommentReceiver");
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver. The null
        // handler makes onReceive run on the main thread, the same thread as the click handler
        // that reads the counts.
        mContext.registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // Shows the detail content at start without calling initUI, so the tab labels and
        // indicators keep whatever state the layout gives them.
        showFragment(R.id.container, B2CBottomDetailFragment.newInstance());
    }

    /**
     * Keeps the comment counts that are passed on to the feedback tab.
     */
    public class CommentReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extras sets both counts to 0 rather than keeping the earlier
            // values.
            if(intent != null){
                commentNum = intent.getIntExtra("CommentNum", 0);
                commentPicNum = intent.getIntExtra("CommentPicNum", 0);
            }
        }
    }


    @OnClick({R.id.rlDetail, R.id.rlNotice, R.id.rlRecommend})
    public void onViewClicked(View view) {
        // Resets all three tabs to the unselected look first, so only the clicked one ends up
        // marked, by a disabled label and a visible indicator view.
        initUI();
        switch (view.getId()) {
            case R.id.rlDetail:
                tvDetail.setEnabled(false);
                viewDetail.setVisibility(View.VISIBLE);
                showFragment(R.id.container, B2CBottomDetailFragment.newInstance());
                break;
            case R.id.rlNotice:
                tvFeedback.setEnabled(false);
                viewFeedback.setVisibility(View.VISIBLE);
                // The counts are copied in when the fragment is created, so a broadcast arriving
                // later does not update a feedback fragment already shown. Only the next click on
                // this tab picks it up.
                showFragment(R.id.container, B2CBottomFeedbackFragment.newInstance(productId, commentNum, commentPicNum));
                break;
            case R.id.rlRecommend:
                tvRecommend.setEnabled(false);
                viewRecommend.setVisibility(View.VISIBLE);
                showFragment(R.id.container, B2CBottomRecommendFragment.newInstance(productId));
                break;
        }
    }

    private void initUI(){
        tvDetail.setEnabled(true);
        viewDetail.setVisibility(View.INVISIBLE);
        tvFeedback.setEnabled(true);
        viewFeedback.setVisibility(View.INVISIBLE);
        tvRecommend.setEnabled(true);
        viewRecommend.setVisibility(View.INVISIBLE);

    }

    @Override
    public void goTop() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is assigned only in initView, so this check skips unregistering when
        // initView never ran.
        if(receiver != null){
            mContext.unregisterReceiver(receiver);
        }
    }
}
