/*
 * Shows the profile of a live room's anchor for the room id passed in the "RoomId" intent extra,
 * with two swipeable tabs below it. initView reads that id, builds the dynamic and data fragments
 * into the ViewPager, and then requests the anchor details. A successful request fills the header
 * views and stores shopId and isFollow for later taps. The tab header is restyled both when a page
 * is swiped and when a tab header is tapped. onViewClicked also toggles following through
 * setFollow and opens the shop screen with the stored shopId.
 */
package com.fensafen.mingshang.ui.home.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.HomeIconFragmentAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.LiveAnchorDynamicDetailsBean;
import com.fensafen.mingshang.bean.live.AddLiveRoomBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StarLiveDetailsInfoActivity extends BaseActivity {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.tvRoomNum)
    TextView tvRoomNum;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvLikesNum)
    TextView tvLikesNum;
    @BindView(R.id.tvIsLive)
    TextView tvIsLive;
    @BindView(R.id.tvDynamic)
    TextView tvDynamic;
    @BindView(R.id.tvData)
    TextView tvData;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ivDynamic)
    View ivDynamic;
    @BindView(R.id.ivData)
    View ivData;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.rlState)
    RelativeLayout rlState;

    /**
     * Pages handed to the adapter: index 0 is the dynamic tab and index 1 the data tab, matching
     * the positions used in onPageSelected and in the setCurrentItem calls.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Local follow state, first set from the details response and then flipped by taps on
     * ivFollow; setFollow's fault branch restores it.
     */
    private boolean isFollow;
    private String roomId;
    /**
     * Stays null until the details request succeeds, so a tap on ivShop before then starts
     * StarInfoActivity with a null "shopId" extra.
     */
    private String shopId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_live_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must be read before initFragment and the details request, because both pass roomId on.
        roomId = getIntent().getStringExtra("RoomId");
        initFragment();
        getAnchorDynamicDetails();
    }

    private void getAnchorDynamicDetails() {
        // onFault is empty, so on failure the header keeps whatever its layout shows and shopId
        // and isFollow keep their defaults.
        LiveSubscribe.getLiveAnchorDynamicDetails(roomId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<LiveAnchorDynamicDetailsBean>() {
            @Override
            public void onSuccess(LiveAnchorDynamicDetailsBean liveAnchorDynamicDetailsBean, BaseResponse baseResponse) {
                shopId = liveAnchorDynamicDetailsBean.getShopId();
                // INVISIBLE rather than GONE, so a recordId of "0" hides rlState but keeps its
                // space in the layout.
                rlState.setVisibility(liveAnchorDynamicDetailsBean.getRecordId().equals("0") ? View.INVISIBLE : View.VISIBLE);
                isFollow = liveAnchorDynamicDetailsBean.isIsFollow();
                // Icon chosen from the same server flag just stored in isFollow, so icon and flag
                // start in agreement.
                ivFollow.setImageDrawable(getResources().getDrawable(liveAnchorDynamicDetailsBean.isIsFollow() ? R.mipmap.btn_liveshow_follow_selected_big : R.mipmap.btn_liveshow_follow_default_big));
                tvName.setText(liveAnchorDynamicDetailsBean.getAnchorName());
                GlideUtil.displayEspImage(liveAnchorDynamicDetailsBean.getHeadUrl(), ivHead);
                // Labels are built by concatenation: the room label precedes the id, while the
                // follower and like counts come before their suffix strings, e.g. a follow number
                // of 12 shows as 12 followed by the Followers text.
                tvRoomNum.setText(getString(R.string.roomId) + liveAnchorDynamicDetailsBean.getId());
                tvFansNum.setText(liveAnchorDynamicDetailsBean.getFollowNum() + mContext.getResources().getString(R.string.Followers));
                tvLikesNum.setText(liveAnchorDynamicDetailsBean.getLikeSum() + getString(R.string.get_like));
                // A true isSex picks the male icon, false the female icon.
                ivSex.setImageResource(liveAnchorDynamicDetailsBean.isSex() ? R.mipmap.icon_male_michat : R.mipmap.icon_female_michat);
            }

            @Override
            public void onFault(String message) {

            }
        }));
    }

    private void initFragment() {
        // Both tabs get the same roomId as arguments.
        StarLiveDynamicFragment dynamicFragment = StarLiveDynamicFragment.newInstance(roomId);
        StarLiveDataFragment livedataFragment = StarLiveDataFragment.newInstance(roomId);
        fragments.add(dynamicFragment);
        fragments.add(livedataFragment);

        //添加ViewPager
        final FragmentManager fm = getSupportFragmentManager();
        HomeIconFragmentAdapter mE = new HomeIconFragmentAdapter(fm, fragments);
        viewpager.setAdapter(mE);
        viewpager.setCurrentItem(0);
        // setOnPageChangeListener keeps a single listener, replacing any set earlier on this
        // pager.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The selected tab's text turns color_e63782 and its underline view shows, while
                // the other tab turns white with its underline gone; positions other than 0 and 1
                // change nothing.
                switch (position) {
                    case 0:
                        tvDynamic.setTextColor(getResources().getColor(R.color.color_e63782));
                        tvData.setTextColor(getResources().getColor(R.color.white));
                        ivDynamic.setVisibility(View.VISIBLE);
                        ivData.setVisibility(View.GONE);
                        break;

                    case 1:

                        tvDynamic.setTextColor(getResources().getColor(R.color.white));
                        tvData.setTextColor(getResources().getColor(R.color.color_e63782));
                        ivDynamic.setVisibility(View.GONE);
                        ivData.setVisibility(View.VISIBLE);
                        break;


                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tvIsLive,R.id.ivShop, R.id.rlData, R.id.rlDynamic, R.id.ivFollow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Taps on tvIsLive are received but do nothing.
            case R.id.tvIsLive:
                break;
            // Applies the same styling as onPageSelected case 1 before switching pages; if the
            // page actually changes, onPageSelected then repeats it with identical values.
            case R.id.rlData:
                tvDynamic.setTextColor(getResources().getColor(R.color.white));
                tvData.setTextColor(getResources().getColor(R.color.color_e63782));
                ivDynamic.setVisibility(View.GONE);
                ivData.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;
            case R.id.rlDynamic:
                tvDynamic.setTextColor(getResources().getColor(R.color.color_e63782));
                tvData.setTextColor(getResources().getColor(R.color.white));
                ivDynamic.setVisibility(View.VISIBLE);
                ivData.setVisibility(View.GONE);
                viewpager.setCurrentItem(0);
                break;
            case R.id.ivFollow:
                // The flag flips as soon as the request is sent; the icon changes only when the
                // server confirms. A failed request flips the flag back.
                if (isFollow) {
                    setFollow(false);
                    isFollow = false;
                } else {
                    setFollow(true);
                    isFollow = true;
                }
                break;
            case R.id.ivShop:
                // Passes the shopId stored by the details request to the shop screen.
                startActivity(new Intent(mContext,StarInfoActivity.class).putExtra("shopId",shopId));
                break;
        }
    }

    /**
     * Sends b to the server as the string "true" or "false". On success the icon is set from b and
     * the server message is toasted; on failure the flag is restored while the icon is left
     * untouched.
     */
    private void setFollow(final boolean b) {
        LiveSubscribe.setLiveFollow(roomId, b + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
            @Override
            public void onSuccess(AddLiveRoomBean addLiveRoomBean, BaseResponse baseResponse) {
                if (b) {
                    ivFollow.setImageDrawable(getResources().getDrawable(R.mipmap.btn_liveshow_follow_selected_big));
                } else {
                    ivFollow.setImageDrawable(getResources().getDrawable(R.mipmap.btn_liveshow_follow_default_big));
                }
                ToastUtils.showShort(baseResponse.getMsg());
            }

            @Override
            public void onFault(String message) {
                // Returns the flag to its value before the tap; since the icon only changes on
                // success, it still matches this value.
                isFollow = !b;
            }
        }));
    }
}
