/*
 * Shows four SecretAnchorListFragment pages in a ViewPager behind a row of four tab headers, and
 * builds each page with the isFocus flag from the launching intent. Tapping a header and swiping
 * both end in the same styling: the chosen tab's text turns white and its indicator image shows,
 * while the other three turn grey and disappear. Header taps restyle first and then move the
 * pager, while swipes restyle through onPageSelected. The search row opens the product search
 * screen and forwards its returned keyword to SecretListSearchActivity.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.HomeIconFragmentAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.home.ProductListSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 秘密列表
 */
public class SecretListActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HomeIconFragmentAdapter homeIconFragmentAdapter;
    /**
     * Page order here is the index used by onPageSelected and by the tab clicks.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Indicators iv1 to iv4 belong to pages 0 to 3 in order, paired with tvAll (page 0),
     * tvRecommend (1), tvPop (2) and tvRecent (3).
     */
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tvRecent)
    TextView tvRecent;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tvPop)
    TextView tvPop;
    private boolean isFocus;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_secret_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Defaults to false when the launching intent has no isFocus extra.
        isFocus = getIntent().getBooleanExtra("isFocus", false);
        // Pages 0 to 3 are built with the arguments (0, false), (0, true), (1, false) and (2,
        // false), and each is also given isFocus.
        fragments.add(SecretAnchorListFragment.newInstance(0, false,isFocus));
        fragments.add(SecretAnchorListFragment.newInstance(0, true,isFocus));
        fragments.add(SecretAnchorListFragment.newInstance(1, false,isFocus));
        fragments.add(SecretAnchorListFragment.newInstance(2, false,isFocus));
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        homeIconFragmentAdapter = new HomeIconFragmentAdapter(fragmentManager1, fragments);
        viewpager.setAdapter(homeIconFragmentAdapter);
        // The page listener is attached after this call, so the starting highlight comes from the
        // layout, not from onPageSelected.
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping restyles the tabs: the selected page's text turns white and its
                // indicator shows, while the other three go grey and gone.
                switch (position) {
                    case 0:
                        tvAll.setTextColor(getResources().getColor(R.color.white));
                        tvRecommend.setTextColor(getResources().getColor(R.color.color_909090));
                        tvRecent.setTextColor(getResources().getColor(R.color.color_909090));
                        tvPop.setTextColor(getResources().getColor(R.color.color_909090));
                        iv1.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        iv4.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvRecommend.setTextColor(getResources().getColor(R.color.white));
                        tvAll.setTextColor(getResources().getColor(R.color.color_909090));
                        tvRecent.setTextColor(getResources().getColor(R.color.color_909090));
                        tvPop.setTextColor(getResources().getColor(R.color.color_909090));
                        iv2.setVisibility(View.VISIBLE);
                        iv1.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        iv4.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvPop.setTextColor(getResources().getColor(R.color.white));
                        tvRecommend.setTextColor(getResources().getColor(R.color.color_909090));
                        tvRecent.setTextColor(getResources().getColor(R.color.color_909090));
                        tvAll.setTextColor(getResources().getColor(R.color.color_909090));
                        iv3.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.GONE);
                        iv1.setVisibility(View.GONE);
                        iv4.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvRecent.setTextColor(getResources().getColor(R.color.white));
                        tvRecommend.setTextColor(getResources().getColor(R.color.color_909090));
                        tvAll.setTextColor(getResources().getColor(R.color.color_909090));
                        tvPop.setTextColor(getResources().getColor(R.color.color_909090));
                        iv4.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        iv1.setVisibility(View.GONE);
                        break;
                    // Positions beyond the four pages change nothing.
                    default:
                        break;
                }
            }

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_search, R.id.rlAll,R.id.rlRecommend,R.id.rlPop,R.id.rlRecent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                // Request 101 is handled in onActivityResult below.
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 101);
                break;
            // Each tab click styles the tabs itself and then switches page. When the page actually
            // changes, setCurrentItem also fires onPageSelected, which applies the same styling,
            // so the two places must stay in step.
            case R.id.rlAll:
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvRecommend.setTextColor(getResources().getColor(R.color.color_909090));
                tvRecent.setTextColor(getResources().getColor(R.color.color_909090));
                tvPop.setTextColor(getResources().getColor(R.color.color_909090));
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                viewpager.setCurrentItem(0);
                break;
            case R.id.rlRecommend:
                tvRecommend.setTextColor(getResources().getColor(R.color.white));
                tvAll.setTextColor(getResources().getColor(R.color.color_909090));
                tvRecent.setTextColor(getResources().getColor(R.color.color_909090));
                tvPop.setTextColor(getResources().getColor(R.color.color_909090));
                iv2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                viewpager.setCurrentItem(1);
                break;
            case R.id.rlPop:
                tvPop.setTextColor(getResources().getColor(R.color.white));
                tvRecommend.setTextColor(getResources().getColor(R.color.color_909090));
                tvRecent.setTextColor(getResources().getColor(R.color.color_909090));
                tvAll.setTextColor(getResources().getColor(R.color.color_909090));
                iv3.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                viewpager.setCurrentItem(2);
                break;
            case R.id.rlRecent:
                tvRecent.setTextColor(getResources().getColor(R.color.white));
                tvRecommend.setTextColor(getResources().getColor(R.color.color_909090));
                tvAll.setTextColor(getResources().getColor(R.color.color_909090));
                tvPop.setTextColor(getResources().getColor(R.color.color_909090));
                iv4.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                viewpager.setCurrentItem(3);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in SecretHomeActivity, the result code is not checked, and a missing keyword is
        // forwarded as null.
        if (requestCode == 101) {
            if (data != null) {
                String keyword = data.getStringExtra("keyword");
                startActivity(new Intent(this, SecretListSearchActivity.class).putExtra("keyword",keyword));
            }
        }
    }
}
