/*
 * Shows a live-streaming home screen with a banner carousel, a two-column grid of streams on air
 * now and a two-column grid of hot streams, each filled from its own network call. The three loads
 * run as a chain: banner, then current streams, then hot streams, each started from the previous
 * step's callback. A RefreshEvent on the EventBus restarts the chain at the current-streams step.
 * Both adapters share the list objects held in fields, so each load clears and refills its list in
 * place and then notifies. Taps open the search screen, whose returned keyword is forwarded to the
 * list screen, or open that list screen in hot or current mode.
 */
package com.fensafen.mingshang.ui.home.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.LiveUserAdapter;
import com.fensafen.mingshang.adapter.home.StarLiveAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.LiveUserBean;
import com.fensafen.mingshang.bean.live.LiveCurrentBean;
import com.fensafen.mingshang.bean.secret.SecretBannerBean;
import com.fensafen.mingshang.event.RefreshEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StarLiveMainActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rvStarLive)
    RecyclerView rvStarLive;
    @BindView(R.id.rvCurrentLive)
    RecyclerView rvCurrentLive;
    @BindView(R.id.ll_current)
    LinearLayout llCurrentLive;


    /**
     * Image URLs for the carousel, rebuilt on each banner load and handed to the Banner as this
     * same list.
     */
    private List<String> mBannerImgs = new ArrayList<>();
    private StarLiveAdapter starLiveAdapter;
    private LiveUserAdapter liveUserAdapter;
    /**
     * Backing lists shared with the adapters built in initView; they are refilled in place, never
     * replaced, so the adapters keep seeing the current data.
     */
    private List<LiveUserBean> starList = new ArrayList<>();
    private List<LiveCurrentBean> currentList = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // currentList is shown in rvCurrentLive through StarLiveAdapter, and starList in
        // rvStarLive through LiveUserAdapter; the boolean argument is passed as given.
        starLiveAdapter = new StarLiveAdapter(mContext, false, currentList);
        rvCurrentLive.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvCurrentLive.setAdapter(starLiveAdapter);

        liveUserAdapter = new LiveUserAdapter(mContext, starList);
        rvStarLive.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvStarLive.setAdapter(liveUserAdapter);

        // Starts the chain: banner, then current streams, then hot streams. Each step starts the
        // next whether it succeeds or fails.
        getBannerList();

    }

    //获取轮播图
    private void getBannerList() {
        // Requests the banner list with the argument "49" as given; success builds the carousel
        // before moving on, and failure moves on directly, so the stream grids load either way.
        SecretSubscribe.getSecretBannerList("49", new OnSuccessAndFaultSub<List<SecretBannerBean>>(new OnSuccessAndFaultListener<List<SecretBannerBean>>() {
            @Override
            public void onSuccess(List<SecretBannerBean> secretBannerBeans, BaseResponse baseResponse) {
                // Clearing first keeps a repeated load from appending a second copy of the URLs.
                mBannerImgs.clear();
                for (int i = 0; i < secretBannerBeans.size(); i++) {
                    mBannerImgs.add(secretBannerBeans.get(i).getIconURL());
                }
                banner.setImageLoader(new GlideImageLoader())
                        .setImages(mBannerImgs)
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // A tap navigates only when the banner's app URL is non-empty and
                                // contains the live-room marker. The room id is the text after the
                                // first '=', up to any next '='; for example, a URL ending
                                // "liveId=123" gives "123".
                                if (!secretBannerBeans.get(position).getAppUrl().isEmpty()) {
                                    if (secretBannerBeans.get(position).getAppUrl().contains("wl://Live?liveId")) {

                                        String RoomId = secretBannerBeans.get(position).getAppUrl().split("=")[1];
                                        startActivity(new Intent(mContext, StarLiveDetailsInfoActivity.class).putExtra("RoomId",RoomId));
                                    }
                                }
                            }
                        }).start();
                getMainLiveList();  //当前在播
            }

            @Override
            public void onFault(String s) {
                getMainLiveList();  //当前在播
            }
        }));
    }

    //查询最新在播  4条
    private void getMainLiveList() {
        // Passes "", "1" and "4" as given. An empty result hides the whole section, and any other
        // result replaces the shared list and refreshes the grid.
        LiveSubscribe.currentLiveList("", "1", "4", new OnSuccessAndFaultSub<List<LiveCurrentBean>>(new OnSuccessAndFaultListener<List<LiveCurrentBean>>() {
            @Override
            public void onSuccess(List<LiveCurrentBean> datas, BaseResponse baseResponse) {
                // On an empty result the old items stay in currentList; only the container is
                // hidden.
                if (datas.size() == 0)
                    llCurrentLive.setVisibility(View.GONE);
                else {
                    llCurrentLive.setVisibility(View.VISIBLE);
                    currentList.clear();
                    currentList.addAll(datas);
                    starLiveAdapter.notifyDataSetChanged();
                }

                // Hot streams load next, however many current streams came back.
                getLiveUserList();
            }

            @Override
            public void onFault(String s) {
                getLiveUserList();
            }
        }));
    }

    //最热直播
    private void getLiveUserList() {
        LiveSubscribe.LiveUserList("", "1", "4", new OnSuccessAndFaultSub<List<LiveUserBean>>(new OnSuccessAndFaultListener<List<LiveUserBean>>() {
            @Override
            public void onSuccess(List<LiveUserBean> datas, BaseResponse baseResponse) {
                // Replaces the hot list in place; a failed load leaves the previous items on
                // screen.
                starList.clear();
                starList.addAll(datas);
                liveUserAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String s) {
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers of this activity to its content view.
        ButterKnife.bind(this);
        // Registers for RefreshEvent, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_search, R.id.iv_more, R.id.tvHotMore, R.id.tvCurrentMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:  //搜索
                // Request code 101 links the search screen's result back to onActivityResult.
                startActivityForResult(new Intent(mContext, StarLiveSearchActivity.class), 101);
                break;
            case R.id.iv_more:   //更多直播
                break;
            case R.id.tvHotMore:  //最热直播
                // The AllLive extra opens the list screen in hot mode; tvCurrentMore uses the
                // CurrentLive extra instead.
                startActivity(new Intent(mContext, LiveSearchListActivity.class).putExtra("AllLive", true));
                break;
            case R.id.tvCurrentMore: //正在直播
                startActivity(new Intent(mContext, LiveSearchListActivity.class).putExtra("CurrentLive", true));
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_live_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, not the result code. Any returned data opens the list
        // screen with its "keyword" extra, which may be null if the result lacks it.
        if (requestCode == 101 && null != data) {
            String keyWord = data.getStringExtra("keyword");
            startActivity(new Intent(mContext, LiveSearchListActivity.class).putExtra("keyword", keyWord));
        }
    }

    /**
     * Each event reloads the current grid, which in turn reloads the hot grid; the banner is not
     * reloaded.
     */
    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        getMainLiveList();
    }
}
