/*
 * Shows a user's home page: a profile header loaded by id, and a container that holds either the
 * friends fragment or the business fragment, chosen by two tabs. initView reads the UserId and
 * index extras, shows the first fragment, styles the tab underlines, fetches the profile and
 * installs a scroll listener. The tab clicks and the scroll listener share isBusiness, and the
 * listener posts a load-more event carrying it when the scroll view reaches its bottom. The scroll
 * view stays invisible until the profile request succeeds.
 */
package com.fensafen.mingshang.ui.me;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.circle.GetDetailByUserIdBean;
import com.fensafen.mingshang.event.HomePageLoadMoreEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.CircleSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class MyHomePageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_profile)
    TextView tvProfile;
    @BindView(R.id.iv_head_pre)
    CircleImageView ivHeadPre;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_bussiness)
    ImageView ivBussiness;
    @BindView(R.id.iv_friends)
    ImageView ivFriends;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * 0 selects the friends tab at start; any other value selects business.
     */
    private int index;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view)
    View view;
    /**
     * Underline drawables shared by both tabs: the current tab gets drawableRed and the other tab
     * gets the transparent one.
     */
    private Drawable drawableRed, drawableTransparent;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.rl_friends)
    RelativeLayout rlFriends;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.rl_business)
    RelativeLayout rlBusiness;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl)
    RelativeLayout rl;


    /**
     * Id of the user whose page is shown, taken from the UserId extra and passed to both fragments
     * and to the profile request.
     */
    private String friendId;
    /**
     * True while the business tab is current; sent with each load-more event.
     */
    private boolean isBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MyHomePageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_homepage;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Shown only in getData's success callback, so the header never appears with blank name
        // and profile text.
        scrollView.setVisibility(View.INVISIBLE);
        friendId = getIntent().getStringExtra("UserId");
        index = getIntent().getIntExtra("index", 0);
        ivFriends.setOnClickListener(this);
        ivBussiness.setOnClickListener(this);
        // The first fragment shown matches the tab that index underlines.
        isBusiness = index != 0;
        if (isBusiness) {
            showFragment(R.id.container, HomepageBusinessFragment.newInstance(friendId));
        } else {
            showFragment(R.id.container, HomepageFriendFragment.newInstance(friendId));
        }
        rlFriends.setOnClickListener(this);
        rlBusiness.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // setCompoundDrawables draws each drawable at its own bounds, so the bounds are set once
        // here to the intrinsic size; without this step the underline would have zero size.
        drawableRed = getResources().getDrawable(R.drawable.shape_underline_circle_f74940);
        drawableRed.setBounds(0, 0, drawableRed.getIntrinsicWidth(), drawableRed.getIntrinsicHeight());
        drawableTransparent = getResources().getDrawable(R.drawable.shape_underline_circle_transparent);
        drawableTransparent.setBounds(0, 0, drawableTransparent.getIntrinsicWidth(), drawableTransparent.getIntrinsicHeight());

        tvFriends.setCompoundDrawables(null, null, null, index == 0 ? drawableRed : drawableTransparent);
        tvBusiness.setCompoundDrawables(null, null, null, index == 0 ? drawableTransparent : drawableRed);


        // The underlined tab gets 4 dp between its text and the underline, and the other tab gets
        // 6 dp; with index 0, friends gets 4 and business gets 6.
        tvFriends.setCompoundDrawablePadding(UIUtils.dp2px(index == 0 ? 4 : 6));
        tvBusiness.setCompoundDrawablePadding(UIUtils.dp2px(index == 0 ? 6 : 4));

        getData();

        //首页加载更多监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动到底部时通知加载更多
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.e("MyHomePageActivity", "onScrollChange: ");
                    EventBus.getDefault().post(new HomePageLoadMoreEvent(isBusiness));
                }
                // Past 240 dp the header bar gets a solid background and shows the title; above
                // that point the bar is transparent and the title is gone. This is checked again
                // on every scroll change.
                if (scrollY > UIUtils.dp2px(240)) {
                    rl.setBackgroundColor(getResources().getColor(R.color.color_1e1e1e));
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    rl.setBackgroundColor(Color.TRANSPARENT);
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The text row and the icon both switch to business. A new fragment is created on
            // every click, even when that tab is already showing.
            case R.id.rl_business:
            case R.id.iv_bussiness:
                isBusiness = true;
                ivFriends.setImageResource(R.drawable.icon_friends_unchoose);
                ivBussiness.setImageResource(R.drawable.icon_business_choose);
                showFragment(R.id.container, HomepageBusinessFragment.newInstance(friendId));
                tvFriends.setSelected(false);
                tvBusiness.setSelected(true);
                tvFriends.setCompoundDrawables(null, null, null, drawableTransparent);
                tvBusiness.setCompoundDrawables(null, null, null, drawableRed);

                // The same padding rule as in initView: 4 dp for the selected tab and 6 dp for the
                // other.
                tvFriends.setCompoundDrawablePadding(UIUtils.dp2px(6));
                tvBusiness.setCompoundDrawablePadding(UIUtils.dp2px(4));
                break;
            case R.id.iv_friends:
            case R.id.rl_friends:
                isBusiness = false;
                ivFriends.setImageResource(R.drawable.icon_friends_choose);
                ivBussiness.setImageResource(R.drawable.icon_business_unchoose);
                showFragment(R.id.container, HomepageFriendFragment.newInstance(friendId));
                tvFriends.setSelected(true);
                tvBusiness.setSelected(false);
                tvFriends.setCompoundDrawables(null, null, null, drawableRed);
                tvBusiness.setCompoundDrawables(null, null, null, drawableTransparent);

                tvFriends.setCompoundDrawablePadding(UIUtils.dp2px(4));
                tvBusiness.setCompoundDrawablePadding(UIUtils.dp2px(6));
                break;
        }
    }

    /**
     * 获取个人信息
     */
    private void getData() {
        // Loads the profile for friendId. onFault does nothing, so after a failure the page stays
        // hidden.
        CircleSubscribe.getDetailByUserId(friendId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<GetDetailByUserIdBean>() {
            @Override
            public void onSuccess(GetDetailByUserIdBean result, BaseResponse baseResponse) {

                scrollView.setVisibility(View.VISIBLE);
                GlideUtil.displayEspImage(result.getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                tvName.setText(result.getNickName());
                tvProfile.setText(result.getUserAbstract());
                // The title shown in the bar once the page is scrolled past 240 dp: the nickname
                // followed by the _s_homepage string.
                tvTitle.setText(result.getNickName() + getString(R.string._s_homepage));
                if (result.getSex() == 0) { //女
                    Drawable drawableFemale = getResources().getDrawable(R.drawable.icon_female_data);
                    // The bounds come from the minimum size, because setCompoundDrawables needs
                    // them set beforehand.
                    drawableFemale.setBounds(0, 0, drawableFemale.getMinimumWidth(), drawableFemale.getMinimumHeight());
                    tvName.setCompoundDrawables(null, null, drawableFemale, null);
                } else if (result.getSex() == 1) {
                    Drawable maleDrawable = getResources().getDrawable(R.drawable.icon_male_data);
                    maleDrawable.setBounds(0, 0, maleDrawable.getMinimumWidth(), maleDrawable.getMinimumHeight());
                    tvName.setCompoundDrawables(null, null, maleDrawable, null);
                }

            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }
}
