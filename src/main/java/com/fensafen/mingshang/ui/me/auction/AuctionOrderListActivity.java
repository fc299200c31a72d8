/*
 * Hosts the auction order tabs: a RadioGroup whose checked button picks which list fragment fills
 * flChild, each built with its own status code from 1 to 7. The activity registers with EventBus
 * in initView and unregisters in onDestroy. In between, it receives UnpayNumberEvent and shows the
 * carried count as a badge in tvNumber.
 */
package com.fensafen.mingshang.ui.me.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.UnpayNumberEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuctionOrderListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rbBind)
    RadioButton rbBind;
    @BindView(R.id.rbUnstart)
    RadioButton rbUnstart;
    @BindView(R.id.rbInAuction)
    RadioButton rbInAuction;
    @BindView(R.id.rvOver)
    RadioButton rvOver;
    @BindView(R.id.rbUndelivery)
    RadioButton rbUndelivery;
    @BindView(R.id.rbCompleted)
    RadioButton rbCompleted;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flChild)
    FrameLayout flChild;
    /**
     * Badge for the unpaid count received through UnpayNumberEvent.
     */
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_order_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers before any list fragment can post a count; the matching unregister in
        // onDestroy keeps EventBus from holding the finished activity.
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.Auction_order);
        // The first tab is checked before the listener is attached, so this check triggers no
        // callback and the first fragment is shown directly.
        radioGroup.check(R.id.rbBind);
        showFragment(R.id.flChild, AuctionBindFragment.newInstance(1));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab to status code: bind 1, unstart 2, in auction 3, over 4, success 5,
                // undelivery 6, completed 7; each switch builds a new fragment instance.
                switch (checkedId) {
                    case R.id.rbBind:
                        showFragment(R.id.flChild, AuctionBindFragment.newInstance(1));
                        break;
                    case R.id.rbUnstart:
                        showFragment(R.id.flChild, AuctionUnStartFragment.newInstance(2));
                        break;
                    case R.id.rbInAuction:
                        showFragment(R.id.flChild, AuctionInAuctionFragment.newInstance(3));
                        break;
                    case R.id.rvOver:
                        showFragment(R.id.flChild, AuctionOverFragment.newInstance(4));
                        break;
                    case R.id.rvSuccessAuction:
                        showFragment(R.id.flChild, AuctionSuccessFragment.newInstance(5));
                        break;
                    case R.id.rbUndelivery:
                        showFragment(R.id.flChild, AuctionUndeliveryFragment.newInstance(6));
                        break;
                    case R.id.rbCompleted:
                        showFragment(R.id.flChild, AuctionCompletedFragment.newInstance(7));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * No thread mode is given, so this runs on the thread that posted the event.
     */
    @Subscribe
    public void onMainThread(UnpayNumberEvent mDeleteProductEvent) {
        int unpayNumber = mDeleteProductEvent.getUnpayNumber();
        // A count of 0 hides the badge but keeps its space; any other count, such as 2, shows "2".
        tvNumber.setVisibility(unpayNumber == 0 ? View.INVISIBLE : View.VISIBLE);
        tvNumber.setText(unpayNumber + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back arrow closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
