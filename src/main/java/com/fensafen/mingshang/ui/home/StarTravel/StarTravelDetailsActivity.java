/*
 * Shows one star travel entry and lets a logged-in user go on to apply for it. initView reads the
 * travel id from the launching intent, attaches a horizontal picture list and requests the
 * details. The success callback fills the profile views, loads the profile HTML into the WebView,
 * refills the poster list and caches the start time and rule text. onViewClicked then either
 * closes the screen or forwards the cached values and the id to the apply screen. Users who are
 * not logged in go to the login screen instead.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.startravel.StarPicAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.StarTravel.StarTravelDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.StarTravelSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StarTravelDetailsActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvTall)
    TextView tvTall;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvMarry)
    TextView tvMarry;
    @BindView(R.id.tvStar)
    TextView tvStar;
    @BindView(R.id.tvBlood)
    TextView tvBlood;
    @BindView(R.id.tvBrith)
    TextView tvBrith;
    @BindView(R.id.tvEmptyTime)
    TextView tvEmptyTime;
    @BindView(R.id.rvPic)
    RecyclerView rvPic;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Read from the "TravelId" extra. It is used for the details request and passed on as "Id" to
     * the apply screen.
     */
    private String travelId;
    private StarPicAdapter starPicAdapter;

    /**
     * This list instance is handed to StarPicAdapter, so it is only changed in place with clear
     * and addAll, never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<StarTravelDetailsBean.StarProfileInfoBean.PosterFileListBean> starProfileInfoBeans = new ArrayList<>();
    private final String mimeType = "text/html";
    private final String encoding = "utf-8";
    /**
     * beginTime and rule stay null until the details request succeeds, so a tap on tvTravel before
     * then forwards null "BTime" and "Rule" extras.
     */
    private String beginTime;
    private String rule;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_travel_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        travelId = getIntent().getStringExtra("TravelId");
        starPicAdapter = new StarPicAdapter(starProfileInfoBeans);
        rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvPic.setAdapter(starPicAdapter);
        getTravelDetails();
    }

    private void getTravelDetails() {
        String sessionId = "0";
        // onSuccess receives the parsed StarTravelDetailsBean. onFault does nothing, so on failure
        // the views keep their layout contents.
        StarTravelSubscribe.getStarTravelDetails(travelId, sessionId, new OnSuccessAndFaultSub<StarTravelDetailsBean>(new OnSuccessAndFaultListener<StarTravelDetailsBean>() {
            @Override
            public void onSuccess(StarTravelDetailsBean result, BaseResponse response) {
                beginTime = result.getStartTime();
                rule = result.getRuleDescription();
                // Every profile value shown below comes from the first element of
                // getStarProfileInfo.
                GlideUtil.displayEspImage(result.getStarProfileInfo().get(0).getBackgroundImg(), ivBg);
                GlideUtil.displayEspImage(result.getStarProfileInfo().get(0).getStarHead(), ivHead);
                tvName.setText(result.getStarProfileInfo().get(0).getStarName());
                StringBuffer buffer = new StringBuffer();
                // Each profession name is followed by "、". For names "A" and "B" the buffer
                // becomes "A、B、" (length 4) and the label shows "A、B"; an empty list gives an
                // empty label.
                for (int q = 0; q < result.getStarProfileInfo().get(0).getProfessionList().size(); q++) {
                    buffer.append(result.getStarProfileInfo().get(0).getProfessionList().get(q).getProfessionName());
                    buffer.append("、");
                }
                // Drop the trailing separator, if any
                tvJob.setText(getString(R.string.occupation) + "：" + (buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : ""));
                tvTall.setText(getString(R.string.height) + "：" + result.getStarProfileInfo().get(0).getStature() + "cm");
                tvWeight.setText(getString(R.string.star_weight) + "：" + result.getStarProfileInfo().get(0).getWeight() + "kg");
                tvMarry.setText(result.getStarProfileInfo().get(0).isIsMarriage() ? getString(R.string.married) : getString(R.string.unmarried));
                tvStar.setText(result.getStarProfileInfo().get(0).getStarSign());
                tvBlood.setText(result.getStarProfileInfo().get(0).getBloodType());
                tvBrith.setText(getString(R.string.birthday) + "：" + CommonUtils.toTimeYYR(mContext, result.getStarProfileInfo().get(0).getBirthday()));
                // Shows the travel period as the start and end times, each formatted by
                // toTimeYYRPoint and joined by an em dash.
                tvEmptyTime.setText(CommonUtils.toTimeYYRPoint(result.getStartTime())
                        + "—"
                        + CommonUtils.toTimeYYRPoint(result.getEndTime()));
                String htmlData = CommonUtils.getHtmlBodyStar(result.getStarProfileInfo().get(0).getProfile());
                // A null base URL loads the page with about:blank as its origin, and the HTML
                // string is read with the utf-8 encoding and text/html type held in the fields
                // above.
                webView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null);
                webView.getSettings().setJavaScriptEnabled(true);
                starProfileInfoBeans.clear();
                starProfileInfoBeans.addAll(result.getStarProfileInfo().get(0).getPosterFileList());
                starPicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates StarTravelDetailsActivity_ViewBinding for this activity. That
        // fills the @BindView fields and attaches the click listeners from the window's decor
        // view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tvTravel})
    public void onViewClicked(View view) {
        // Only the back button and tvTravel are wired to this handler; any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvTravel:
                // The login state is read from SPUtils as the "isLogin" flag, with false passed as
                // the default.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    // Gives the apply screen the "FROM" value "travel" plus the id, the cached
                    // start time and the rule text under "Id", "BTime" and "Rule".
                    startActivity(new Intent(mContext, StarTravelApplyActivity.class)
                            .putExtra("FROM", "travel")
                            .putExtra("Id", travelId)
                            .putExtra("BTime", beginTime)
                            .putExtra("Rule", rule)
                    );
                } else {
                    login();
                }
                break;
        }
    }

    /**
     * Opens the login screen. On SDK levels from ECLAIR up it replaces the default transition with
     * the bottom-in and no-change animations.
     */
    private void login() {
        startActivity(new Intent(mContext, LoginActivity.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
        }
    }

}
