/*
 * Shows the secret home screen: a banner carousel and two two-column grids of anchors, a hot grid
 * capped at four entries and a followed grid. initView creates the lists and adapters and starts
 * the single banner request. onResume requests the anchor list, and its success handler then
 * requests the followed list, so the followed grid refreshes only after the first call succeeds. A
 * successful banner load also shows a warning popup until the popup's confirm button stores a flag
 * in preferences. Header clicks close the screen, open SecretListActivity for either section, or
 * open the search screen, whose returned keyword is forwarded to SecretListSearchActivity.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.SecretChatRecommendAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.bean.secret.SecretBannerBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductListSearchActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 秘密首页
 */
public class SecretHomeActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    private Context context;
    /**
     * Image URLs handed to the banner, rebuilt from scratch on each successful banner load.
     */
    private List<String> mBannerImgs = new ArrayList<>();
    @BindView(R.id.rvHot)
    RecyclerView rvHot;
    @BindView(R.id.rvSecretFriends)
    RecyclerView rvSecretFriends;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * Both anchor lists are shared with their adapters and changed in place before
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<AnchorListBean> anchorHotListBeans;
    private List<AnchorListBean> anchorFriendListBeans;
    private SecretChatRecommendAdapter secretChatRecommendAdapter;
    private SecretChatRecommendAdapter secretChatRecommendAdapter2;
    private PopupWindow popupWindow;
    private View contentView;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_secret_home;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = SecretHomeActivity.this;
        anchorHotListBeans = new ArrayList<>();
        secretChatRecommendAdapter = new SecretChatRecommendAdapter(context, anchorHotListBeans);
        // Each grid shows two anchors per row.
        rvHot.setLayoutManager(new GridLayoutManager(context, 2));
        rvHot.setAdapter(secretChatRecommendAdapter);

        anchorFriendListBeans = new ArrayList<>();
        secretChatRecommendAdapter2 = new SecretChatRecommendAdapter(context, anchorFriendListBeans);
        rvSecretFriends.setLayoutManager(new GridLayoutManager(context, 2));
        rvSecretFriends.setAdapter(secretChatRecommendAdapter2);

        // The banner loads once per activity creation, while the anchor grids reload in onResume.
        initBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes both grids each time the screen comes back to the front.
        getAnchorList();
    }

    private void showPopWindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_secret_warn, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable lets touches outside the popup dismiss it, which
        // setOutsideTouchable alone does not do on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The popup is placed at the bottom of the window that holds the banner.
        popupWindow.showAtLocation(banner, Gravity.BOTTOM, 0, 0);
        ImageView ivBack = contentView.findViewById(R.id.ivBack);
        Button back = contentView.findViewById(R.id.back);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with this icon does not store the flag, so the warning shows again the
                // next time the banner loads.
                popupWindow.dismiss();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing "1" makes the check in initBanner find a non-empty value, so the warning
                // is not shown again.
                SPUtils.putString(mContext, "secretTips", "1");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 获取banner列表
     */
    private void initBanner() {
        SecretSubscribe.getSecretBannerList("48", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SecretBannerBean>>() {
            @Override
            public void onSuccess(List<SecretBannerBean> secretBannerBeans, BaseResponse response) {
                // Clearing first keeps a repeated load from appending duplicate images.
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
                                if (!secretBannerBeans.get(position).getAppUrl().isEmpty() && secretBannerBeans.get(position).getAppUrl().contains("wl://Anchor/Detail?AnchorId=")) {
                                    String[] appUrl = secretBannerBeans.get(position).getAppUrl().split("=");
                                    String id = appUrl[1];
                                    startActivity(new Intent(mContext, AnchorMainActivity.class).putExtra("id", id));
                                }
                            }
                        })
                        .start();

                // The warning depends on a successful banner load: it appears while the stored
                // "secretTips" value equals the empty string, and never if this request fails.
                if (SPUtils.fetchString(mContext,"secretTips").equals("")) {
                    showPopWindow();
                }
            }

            // Failures are ignored, leaving the banner with whatever images it already had.
            @Override
            public void onFault(String errorMsg) {

            }
        }));

    }

    /**
     * 获取主播列表
     */
    private void getAnchorList() {
        // Sends the user's token stored under "TOKEN". The hot grid always takes its entries from
        // the start of this response.
        SecretSubscribe.getAnchorList(
                "", "", "", "", "",
                "", "", "", "1", "1", "10",
                SPUtils.fetchUserString(context, "TOKEN"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AnchorListBean>>() {
                    @Override
                    public void onSuccess(List<AnchorListBean> anchorListBeans, BaseResponse response) {
                        anchorHotListBeans.clear();
                        // Keeps at most the first four entries: a response of ten anchors fills
                        // four cells, and one of three fills three.
                        if (anchorListBeans.size()>4){
                            for (int i = 0; i < 4; i++) {
                                anchorHotListBeans.add(anchorListBeans.get(i));
                            }

                        }else {
                            anchorHotListBeans.addAll(anchorListBeans);
                        }

                        secretChatRecommendAdapter.notifyDataSetChanged();
                        // The followed list is requested only after this response succeeds, so a
                        // failed hot-list request also leaves the followed grid unrefreshed.
                        getSecretFriend();
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));

    }

    /**
     * 获取关注的主播列表
     */
    private void getSecretFriend() {
        SecretSubscribe.getFocusAnchorList(
                "", "", "", "", "",
                "", "", "", "1", "1", "4",
                SPUtils.fetchUserString(context, "TOKEN"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AnchorListBean>>() {
                    @Override
                    public void onSuccess(List<AnchorListBean> anchorListBeans, BaseResponse response) {
                        // Unlike the hot list, this response is shown without a cap.
                        anchorFriendListBeans.clear();
                        anchorFriendListBeans.addAll(anchorListBeans);
                        secretChatRecommendAdapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler below to this activity's window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tvHotMore, R.id.tvSecretFriendsMore, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvHotMore:
                // SecretListActivity passes the isFocus extra on to each of its pages: false here
                // for the hot section, true below for the followed section.
                startActivity(new Intent(context, SecretListActivity.class).putExtra("isFocus", false));
                break;
            case R.id.tvSecretFriendsMore:
                startActivity(new Intent(context, SecretListActivity.class).putExtra("isFocus", true));
                break;
            case R.id.rl_search:
                // Request code 101 is matched in onActivityResult to route the returned keyword.
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 101);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any returned intent for request 101 opens the search
        // list, and keyword is null if the extra is absent.
        if (requestCode == 101) {
            if (data != null) {
                String keyword = data.getStringExtra("keyword");
                startActivity(new Intent(context, SecretListSearchActivity.class).putExtra("keyword", keyword));

            }
        }
    }
}
