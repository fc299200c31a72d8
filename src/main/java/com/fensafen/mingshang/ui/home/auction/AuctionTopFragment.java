/*
 * Fills the top part of an auction detail screen from an AuctionProductInfoBean received over
 * EventBus: an image pager with a dot indicator, price and status, start and end times, the shop,
 * a specifications popup, the latest bid records and a follow button. initView registers for
 * events and creates the image list, adapter, date parser and popup, all of which onMainThread
 * uses, so it must run before any bean is handled; onDestroy unregisters. Each bean replaces the
 * shown images, dots and records and saves shopId and auctionId for the click handlers. Page
 * scroll callbacks slide a single highlighted dot over the plain dots, using a spacing measured
 * after layout. Follow taps call the server and flip the local follow state only on success.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.widget.vertical.VerticalScrollView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.MallGoodsImageViewAdapter;
import com.fensafen.mingshang.base.GoodsDetailBaseFragment;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.PhotoViewActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.ShapedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuctionTopFragment extends GoodsDetailBaseFragment implements View
        .OnClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.tvProductName)
    TextView tvProductName;

    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;

    @BindView(R.id.llTime)
    LinearLayout llTime;

    @BindView(R.id.lladdrange)
    LinearLayout lladdrange;

    @BindView(R.id.llprice)
    LinearLayout llprice;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvAddRange)
    TextView tvAddRange;

    @BindView(R.id.tvReservePrice)
    TextView tvReservePrice;

    @BindView(R.id.tvService)
    TextView tvService;

    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvStartPrice)
    TextView tvStartPrice;
    @BindView(R.id.tvCurrent)
    TextView tvCurrent;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.root_indicate)
    FrameLayout rootIndicate;

    @BindView(R.id.tvFollow)
    TextView tvFollow;

    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;

    @BindView(R.id.llAuctionRecord)
    LinearLayout llAuctionRecord;

    @BindView(R.id.rlRecord)
    RelativeLayout rlRecord;
    @BindView(R.id.viewAlpha)
    View viewAlpha;
    @BindView(R.id.ivShopLogo)
    ShapedImageView ivShopLogo;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopPlace)
    TextView tvShopPlace;
    @BindView(R.id.rlShop)
    RelativeLayout rlShop;
    @BindView(R.id.tvViewSpecifications)
    TextView tvViewSpecifications;
    @BindView(R.id.scrollView)
    VerticalScrollView scrollView;
    private PopupWindow b2cPop;
    private WebView webSpecifications;
    private TextView tvConfirm;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<ImageView> mImages;
    private MallGoodsImageViewAdapter mallGoodsImageViewAdapter;
    @BindView(R.id.llIndicate)
    LinearLayout llIndicate;
    /**
     * Makes sure the highlighted dot overlay is added to rootIndicate only once, even when several
     * beans arrive.
     */
    private boolean isHaveSelectedView;
    private ImageView selectedView;
    /**
     * Pixel spacing between two neighbouring indicator dots, measured after layout; it stays 0
     * until the first measurement, which pins the highlight at the left.
     */
    private int distance;
    private int leftMargin;
    /**
     * Parses the server's "yyyy-MM-dd HH:mm:ss" timestamps for the auction times and bid records.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Current follow state, taken from each bean and flipped after each successful follow call.
     */
    private boolean isCollection;
    /**
     * Kept from the latest bean so the shop, follow and record handlers can use it after the bean
     * is gone.
     */
    private String shopId;
    private String auctionId;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_auction_top;
    }

    @Override
    public void goTop() {

    }

    /**
     * No arguments are set, because the content arrives later as an EventBus bean.
     */
    public static AuctionTopFragment newInstance() {
        AuctionTopFragment fragment = new AuctionTopFragment();
        return fragment;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initPopupWindow();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mImages = new ArrayList<>();
        mallGoodsImageViewAdapter = new MallGoodsImageViewAdapter(mImages);
    }

    /**
     * Builds the specifications popup once. The transparent background with focus lets an outside
     * touch or back press close it, and the dismiss listener hides the dimming view that onClick
     * shows before opening it.
     */
    private void initPopupWindow() {
        b2cPop = new PopupWindow(getActivity());
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_product_detail_specifications, null);
        b2cPop.setContentView(popView);
        b2cPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup height is fixed at 445dp, converted to pixels for this screen's density.
        b2cPop.setHeight(UIUtils.dp2px(445));
        b2cPop.setFocusable(true);
        b2cPop.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        b2cPop.setBackgroundDrawable(dw);
        webSpecifications = popView.findViewById(R.id.webSpecifications);
        tvConfirm = popView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(this);
        tvViewSpecifications.setOnClickListener(this);
        b2cPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewAlpha.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe
    public void onMainThread(AuctionProductInfoBean bean) {
        shopId = bean.getShopId();
        auctionId = bean.getAuctionId();
        //图片
        mImages.clear();
        // Keeps the URLs next to the ImageViews so a tapped page can open the full-screen viewer
        // with every image and the tapped position.
        ArrayList<String> mImageString = new ArrayList<>();
        for (int i = 0; i < bean.getImageHrefList().size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.displayEspImage(bean.getImageHrefList().get(i), imageView);
            mImages.add(imageView);
            mImageString.add(bean.getImageHrefList().get(i));
        }
        //是否收藏
        isCollection = bean.isIsFollow();
        tvFollow.setText(isCollection ? R.string.followed : R.string._follow);
        tvFollow.setSelected(isCollection);
        tvFollow.setTextColor(isCollection ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));


        // The adapter wraps mImages, so refilling that list and then setting the adapter shows the
        // new images.
        mallGoodsImageViewAdapter.notifyDataSetChanged();
        viewPager.setAdapter(mallGoodsImageViewAdapter);
        viewPager.addOnPageChangeListener(this);
        mallGoodsImageViewAdapter.setOnPagerItemClickListener(new MallGoodsImageViewAdapter.OnPagerItemClickListener() {
            @Override
            public void onPagerClick(ImageView view, int position) {
                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                intent.putExtra("imgs", mImageString);
                intent.putExtra("position", position);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity());
                    // On Lollipop and later the viewer opens with a scene transition; older
                    // versions start it plainly. Both use request code 102.
                    ActivityCompat.startActivityForResult(getActivity(), intent, 102, options.toBundle());
                } else {
                    startActivityForResult(intent, 102);
                }
            }
        });
        llIndicate.removeAllViews();
        // Dots are only drawn for two or more images; with one image the loop skips every index
        // and no highlight is added below.
        for (int i = 0; i < mImages.size(); i++) {
            if (mImages.size() < 2) {
                continue;
            }
            LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ImageView indicateView = new ImageView(getActivity());
            // Only dots after the first get the left margin, so the spacing measured later is one
            // dot width plus that margin.
            if (i != 0) {
                leftMargin = getResources().getDimensionPixelOffset(R.dimen.x5);
                selectedParams.leftMargin = leftMargin;
            }
            indicateView.setImageResource(R.drawable.shape_full_white);
            llIndicate.addView(indicateView, selectedParams);
            // A listener is added for each dot, but each one removes itself on its first layout
            // pass and measures the same gap.
            llIndicate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Spacing between dots is measured after layout, since positions are zero
                    // before it; it needs at least two children, so fewer are skipped.
                    llIndicate.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (llIndicate.getChildCount() < 2) {
                        return;
                    }
                    // For example, 20px wide dots with a 10px margin sit at left 0 and 30, giving
                    // a distance of 30.
                    distance = llIndicate.getChildAt(1).getLeft() - llIndicate.getChildAt(0).getLeft();
                }
            });
        }
        // The highlight is a separate view stacked over the plain dots in rootIndicate; its left
        // margin is moved in onPageScrolled.
        if (!isHaveSelectedView && mImages.size() >= 2) {
            FrameLayout.LayoutParams selectedParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                    .WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            selectedView = new ImageView(getActivity());
            selectedView.setImageResource(R.drawable.shape_full_selected);
            rootIndicate.addView(selectedView, selectedParams);
            isHaveSelectedView = true;
        }
        //价格
        tvStartPrice.setText(bean.getStartPrice() + "");
        tvProductName.setText(bean.getAuctionName());
        //店铺logo
        GlideUtil.displayEspImage(bean.getShopLogo(), ivShopLogo);
        tvShopName.setText(bean.getNickName());
        tvShopPlace.setText(bean.getShopBrief());
        // The specifications entry is shown only when the bean has attribute text, which is then
        // loaded into the popup's WebView as an HTML body.
        tvViewSpecifications.setVisibility(TextUtils.isEmpty(bean.getAttribute()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getAttribute())) {
            webSpecifications.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
            webSpecifications.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(bean.getAttribute()), "text/html", "utf-8", null);
        }
        // Server times are reformatted as "MM.dd HH:mm". If parsing fails, the text views set
        // before the failure keep their new values and the rest keep their old ones.
        try {
            Date startDate = simpleDateFormat.parse(bean.getStartDateTime());
            SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm");
            tvStartTime.setText(format.format(startDate));
            Date endDate = simpleDateFormat.parse(bean.getEndDateTime());
            tvEndTime.setText(format.format(endDate));
            // Status 2 is treated as bidding, so the countdown label shows the end time; any other
            // status shows the start time.
            tvTime.setText(bean.getAuctionStatus() == 2 ? format.format(endDate) : format.format(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvAddRange.setText(bean.getIncreasePrice() + "");
        tvReservePrice.setText(bean.isIsReservePrice() ? getString(R.string.Have) : getString(R.string.none));
        tvService.setText(bean.getServiceDesc());
        tvRecordNumber.setText(bean.getOffoRecordCount() + "");
        // tvStatus first gets the bidding or preparation text; statuses other than 1 and 2 replace
        // it with the over text further down.
        tvStatus.setText(bean.getAuctionStatus() == 2 ? R.string.bidding : R.string.preparation);
        rlStatus.setBackground(bean.getAuctionStatus() == 2 ? getResources().getDrawable(R.drawable
                .shape_auction_bidding) : getResources().getDrawable(R.drawable.shape_auction_pre));
        tvDistance.setText(bean.getAuctionStatus() == 2 ? R.string.auction_ends : R.string.auction_start);

        tvProductPrice.setVisibility(View.VISIBLE);
        tvProductPrice.setTextColor(2 == bean.getAuctionStatus() ? mContext.getResources().getColor(R.color.color_ff9f00) : mContext.getResources()
                .getColor(R.color.white));

        // While bidding, the big price is the starting price until someone bids, then the current
        // highest bid. Status 1 always shows the starting price. Any other status changes neither
        // the price nor its label.
        if (2 == bean.getAuctionStatus()) {
            if (bean.getRecordList() == null || bean.getRecordList().isEmpty()) {
                tvCurrent.setText(R.string.Starting_price);
                tvProductPrice.setText(bean.getStartPrice() + "");

            } else {
                tvCurrent.setText(R.string.Current_price);
                tvProductPrice.setText(bean.getCurrentMaxPrice() + "");
            }

        } else if (1 == bean.getAuctionStatus()) {
            tvCurrent.setText(R.string.Starting_price);
            tvProductPrice.setText(bean.getStartPrice() + "");

        } else {
            tvStatus.setText(R.string.over);
        }
        llAuctionRecord.setVisibility(bean.getRecordList() == null || bean.getRecordList().isEmpty() ? View.GONE : View
                .VISIBLE);
        // The record list is cleared and rebuilt each time. The loop runs while i is 0 to 3, so at
        // most four records are shown.
        llAuctionRecord.removeAllViews();
        for (int i = 0; bean.getRecordList() != null && i < bean.getRecordList().size() && i <= 3; i++) {
            View recordView = LayoutInflater.from(mContext).inflate(R.layout.item_auction_records, null);
            TextView tvStatus = recordView.findViewById(R.id.tvStatus);
            TextView tvName = recordView.findViewById(R.id.tvName);
            TextView tvAuctionTime = recordView.findViewById(R.id.tvAuctionTime);
            TextView tvAuctionPrice = recordView.findViewById(R.id.tvAuctionPrice);
            // The first record is styled and labelled as the leader in white; later ones are
            // labelled outbid in grey.
            tvStatus.setTextColor(i == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_909090));
            tvName.setTextColor(i == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_909090));
            tvAuctionTime.setTextColor(i == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_909090));
            tvAuctionPrice.setTextColor(i == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_909090));
            tvStatus.setText(i == 0 ? getString(R.string.Lead) : getString(R.string.Out));
            tvName.setText(bean.getRecordList().get(i).getNickName());

            try {
                // Parsing and formatting again with the same pattern gives a uniform time text. If
                // parsing fails, that record's time view stays empty.
                Date time = simpleDateFormat.parse(bean.getRecordList().get(i).getAddDateTime());
                tvAuctionTime.setText(simpleDateFormat.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tvAuctionPrice.setText(bean.getRecordList().get(i).getOfferPrice());
            llAuctionRecord.addView(recordView);
        }

    }

    @OnClick({R.id.rlShop, R.id.tvFollow, R.id.rlRecord, R.id.tvViewSpecifications})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlShop:
                startActivity(new Intent(mContext, StarInfoActivity.class).putExtra("shopId", shopId));
                break;
            case R.id.tvFollow:
                // Following needs a login flag stored in preferences, which defaults to false.
                // Without it the login screen opens and no follow request is sent.
                if (SPUtils.fetchUserBooble(getActivity(), "isLogin", false)) {
                    addOrCancelFollow();
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rlRecord:
                startActivity(new Intent(mContext, AuctionRecordActivity.class).putExtra("auctionId", auctionId));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so this fragment stops receiving beans once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Dismissing the popup also runs its dismiss listener, which hides the dimming view.
            case R.id.tvConfirm:
                if (null != b2cPop) {
                    b2cPop.dismiss();
                }
                break;

            case R.id.tvViewSpecifications:
                if (null != b2cPop) {
                    // The dimming view is shown first, then the popup is anchored to the bottom of
                    // the window through the scroll view.
                    viewAlpha.setVisibility(View.VISIBLE);
                    b2cPop.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    private void addOrCancelFollow() {
        // The same request both adds and removes a follow for the saved shopId; the result decides
        // nothing locally, the state is just inverted.
        FollowSubscribe.addOrCancelFollow(shopId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                // The flip happens only on success, so a failed request leaves the button and
                // isCollection unchanged and only shows the error toast.
                isCollection = !isCollection;
                // The action passed to the constructor is replaced by setAction, so the broadcast
                // goes out as "starFollow" carrying the new state.
                Intent intent = new Intent("NotLoggedInReceiver");
                intent.putExtra("starFollow", isCollection);
                intent.setAction("starFollow");
                mContext.sendBroadcast(intent);

                tvFollow.setText(isCollection ? R.string.followed : R.string._follow);
                tvFollow.setSelected(isCollection);
                tvFollow.setTextColor(isCollection ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, getActivity(), true));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // selectedView is null when no bean has had two or more images, so scrolling does nothing
        // then.
        if (selectedView != null) {
            FrameLayout.LayoutParams selectedParam = (FrameLayout.LayoutParams) selectedView.getLayoutParams();
            //设置即将移动的距离
            selectedParam.leftMargin = (int) (distance * positionOffset + position * distance);
            selectedView.setLayoutParams(selectedParam);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
