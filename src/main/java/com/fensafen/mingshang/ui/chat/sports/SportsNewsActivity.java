/*
 * Shows sports news as a horizontal row of category tabs above a swipeable pager of news pages.
 * The tab list and the fragment list start with an "all" entry, and a network request then appends
 * the fetched sport types and one page per type. Tapping a tab and swiping a page both clear every
 * selection flag, mark one entry, refresh the row and try to scroll that tab toward the middle.
 * Only a tap moves the pager.
 */
package com.fensafen.mingshang.ui.chat.sports;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.sports.NewsSportAdapter;
import com.fensafen.mingshang.adapter.sports.SportsNewsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.sport.SportTypeListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.news.NewsMineFragment;
import com.fensafen.mingshang.ui.search.SportSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 体育资讯
 */
public class SportsNewsActivity extends BaseActivity {

    private RecyclerView rv;
    private SportsNewsAdapter classAdapter;
    /**
     * Tab data shared by the row adapter and the pager adapter; entry i here is meant to line up
     * with page i in fragments.
     */
    private List<SportTypeListBean> list;
    private LinearLayoutManager layout;
    private ViewPager viewPager;
    /**
     * Pages shown by the pager, built in step with list.
     */
    private List<Fragment> fragments;
    private NewsSportAdapter pagerAdapter;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        rv = findViewById(R.id.rv);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SportTypeListBean typeListBean;
        list = new ArrayList<>();
        fragments = new ArrayList<>();
        // The "all" entry is added first and selected, so tab 0 and page 0 exist before the
        // request returns.
        typeListBean = new SportTypeListBean();
        typeListBean.setSelected(true);
        typeListBean.setName(getString(R.string.all));
        list.add(typeListBean);
        // The "all" page gets an empty string as its sport id.
        fragments.add(NewsSportsFragment.newInstance(""));

        classAdapter = new SportsNewsAdapter(list);
        layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layout);
        rv.setAdapter(classAdapter);
        // The request only starts here; its results are appended later in the callback.
        sportTypeList();


        classAdapter.setOnItemClickListener(new SportsNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Clearing every flag before setting one keeps exactly one tab selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                classAdapter.notifyDataSetChanged();
                // 点击居中
                int firstItem = layout.findFirstVisibleItemPosition();
                int lastItem = layout.findLastVisibleItemPosition();
                // 将选中项显示在中间
                if (rv.getChildAt(position - firstItem) != null && rv.getChildAt(lastItem - position) != null) {
                    int left = rv.getChildAt(position - firstItem).getLeft();
                    int right = rv.getChildAt(lastItem - position).getLeft();
                    int distance = (left - right) / 2;
                    rv.smoothScrollBy(distance, 0);
                }

                // When the page changes, this triggers onPageSelected, which repeats the selection
                // and scroll steps.
                viewPager.setCurrentItem(position);
            }
        });
        pagerAdapter = new NewsSportAdapter(getSupportFragmentManager(), list, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping runs the same selection and centering steps as a tap, but leaves the
                // pager where it is.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                classAdapter.notifyDataSetChanged();
                int firstItem = layout.findFirstVisibleItemPosition();
                int lastItem = layout.findLastVisibleItemPosition();
                // 将选中项显示在中间
                if (rv.getChildAt(position - firstItem) != null && rv.getChildAt(lastItem - position) != null) {
                    int left = rv.getChildAt(position - firstItem).getLeft();
                    int right = rv.getChildAt(lastItem - position).getLeft();
                    int distance = (left - right) / 2;
                    rv.smoothScrollBy(distance, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SportSearchActivity.class);
            }
        });
    }


    private void sportTypeList() {
        NewsSubscribe.sportTypeList(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SportTypeListBean>>() {
            @Override
            public void onSuccess(List<SportTypeListBean> result, BaseResponse data) {
                // Fetched types go after the "all" entry, so fetched type k sits at index k+1 in
                // both list and fragments.
                list.addAll(result);
                for (int i = 0; i < result.size(); i++) {
                    // Concatenating with "" passes the sport id to the page as a string.
                    fragments.add(NewsSportsFragment.newInstance(result.get(i).getSportId() + ""));
                }
                // NewsMineFragment goes after all sport pages, with no matching entry added to
                // list.
                fragments.add(NewsMineFragment.newInstance());
                classAdapter.notifyDataSetChanged();
                // Both adapters are notified so the new tabs and pages appear together.
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sports_news;
    }
}
