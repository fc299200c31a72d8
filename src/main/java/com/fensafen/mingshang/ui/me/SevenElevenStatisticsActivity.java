/*
 * Shows the signed-in user's shop (profile, map marker, role) and its arrival statistics, and lets
 * a shop owner edit an activity time window and bind a promoter by phone number. initView builds
 * the pickers, the adapter and the default dates, then fetches shop info. That callback stores the
 * bean in SevenElevenBean and sets isManager; the query, chart, detail and time-setting actions
 * read that field, so they need the fetch to have succeeded first. A query records the day span in
 * the static day field and runs getStatistics, which chains two requests: totals first, then the
 * row list shown in the RecyclerView. The activity lifecycle methods forward each step to the
 * embedded MapView.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.PromoterListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.seveneleven.ArrivalRateBean;
import com.fensafen.mingshang.bean.seveneleven.ArrivalRateLocalBean;
import com.fensafen.mingshang.bean.seveneleven.ShopInfoSevenElevenBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.follow.MemberListActivity;
import com.fensafen.mingshang.ui.follow.StatisticalChartActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.view.InputAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SevenElevenStatisticsActivity extends BaseActivity {
    /**
     * Every view field below is injected by ButterKnife.bind in onCreate, so none holds a view
     * before that call.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.shop_icon)
    ImageView userIcon;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopCode)
    TextView tvShopCode;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvAddressShow)
    TextView tvAddressShow;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R.id.tvArrivalNum)
    TextView tvArrivalNum;
    @BindView(R.id.tvStatisticsTime)
    TextView tvStatisticsTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMoreInfo)
    TextView tvMoreInfo;
    @BindView(R.id.rlAcTime)
    RelativeLayout rlAcTime;
    @BindView(R.id.tvShopId)
    TextView tvShopId;
    @BindView(R.id.rlStatistics)
    RelativeLayout rlStatistics;
    @BindView(R.id.rlSetPromoter)
    RelativeLayout rlSetPromoter;
    @BindView(R.id.tvViewMore)
    TextView tvViewMore;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.rlInviteCode)
    RelativeLayout rlInviteCode;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.rlEnd)
    RelativeLayout rlEndTime;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.rlStartTime)
    RelativeLayout rlStartTime;
    @BindView(R.id.rlStartDate)
    RelativeLayout rlStartDate;
    @BindView(R.id.rlEndDate)
    RelativeLayout rlEndDate;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tvDetailDate)
    TextView tvDetailDate;
    @BindView(R.id.rlAcTimeSet)
    RelativeLayout rlAcTimeSet;
    @BindView(R.id.tvFromTime)
    TextView tvFromTime;
    @BindView(R.id.tvToTime)
    TextView tvToTime;
    @BindView(R.id.tvShopPosition)
    TextView tvShopPosition;

    /**
     * Role code copied from the shop info response. 2 selects the promoter layout and sends the
     * user id with the arrival-rate query; 1 selects the owner layout; any other value leaves the
     * role-specific views as the layout defines them.
     */
    private int isManager;
    /**
     * Hour-and-minute pickers for the editable activity start and end; each accepted pick is
     * checked by judgeTime and then saved at once through activityTimeSet.
     */
    TimePickerView pvTime, pvTime2;//日期时间选择器
    /**
     * Day pickers for the statistics start date, the statistics end date and the detail date, in
     * that order.
     */
    TimePickerView pvDate,pvDate2,pvDate3;
    /**
     * Whole-day span between the start and end dates, recomputed on each query; being public and
     * static, it is shared by every instance rather than stored per screen.
     */
    public static int day;

    /**
     * Shop info from getShopInfo; it stays null until that request succeeds.
     */
    private ShopInfoSevenElevenBean SevenElevenBean;

    private Context mContext;
    private PromoterListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is refilled in place with clear and addAll, so the
     * adapter keeps the same reference.
     */
    private List<ArrivalRateLocalBean> list = new ArrayList<>();
    private LinearLayoutManager layout;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_seven_eleven;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Pickers are built here, before any click handler can call show on them.
        tvTitle.setText(R.string.seven_eleven);
        mContext = this;
        selectDateAndTime();
        adapter = new PromoterListAdapter(list);
        layout = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);

        // Produces 10-character text: four-digit year, two-digit month and two-digit day joined by
        // hyphens; the picker listeners parse these texts back with the same pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date(System.currentTimeMillis());
        // The end date starts as today. The start date stays empty until picked, which the query
        // button detects.
        tvEndDate.setText(simpleDateFormat.format(date));
        // The detail date also defaults to today, so the check button has a date before any pick.
        tvDetailDate.setText(simpleDateFormat.format(date));

        // The content scroll view is shown only once shop info arrives and is hidden again on
        // failure.
        SevenElevenSubscribe.getShopInfo(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ShopInfoSevenElevenBean>() {
            @Override
            public void onSuccess(ShopInfoSevenElevenBean bean, BaseResponse response) {
                scrollView.setVisibility(View.VISIBLE);
                SevenElevenBean = bean;
                AMap aMap = mMapView.getMap();
                // The raw latitude and longitude are converted by CommonUtils.baidu2AMap before
                // use; index 0 of the result is passed as latitude and index 1 as longitude.
                double[] doubles = CommonUtils.baidu2AMap(bean.getLatGps(), bean.getLongGps());
                LatLng latlng = new LatLng(doubles[0], doubles[1]);
                // Moves straight to the shop at zoom level 19, a close street-level view.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 19));
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latlng);
                // The marker's title is the shop address, with an empty snippet.
                markerOption.title(bean.getShopAddress()).snippet("");
                markerOption.draggable(true);
                aMap.addMarker(markerOption);

                // The avatar URL is the string stored under "headUrl" via SPUtils; the same
                // default drawable is shown while loading and on error.
                Glide.with(mContext).load(SPUtils.fetchString(mContext, "headUrl")).apply(new RequestOptions()
                        .placeholder(R.drawable.pic_touxiang_normal)
                        .error(R.drawable.pic_touxiang_normal)).into(userIcon);

                tvShopName.setText(bean.getUserName());
                // Html.fromHtml renders the code name inside a font tag so it shows in a different
                // color after the localized label.
                tvShopCode.setText(Html.fromHtml(getString(R.string.code) + "<font color='#FFaa00'>" + bean.getCodeName() + "</font>"));
                tvAddress.setText(bean.getShopAddress());
                tvAddressShow.setText(bean.getShopAddress());

                // tvShopId shows the shop's name, not its numeric id.
                tvShopId.setText(bean.getShopName());
                isManager = bean.getIsManager();
                // Promoter view: shows the invite code (the user id), only the read-only activity
                // time, and hides the promoter list and the set-promoter row.
                if (isManager == 2){     //2为促销员
                    tvShopPosition.setText(getString(R.string.position) + "：" + getString(R.string.Promoter));
                    rlInviteCode.setVisibility(View.VISIBLE);
                    tvInviteCode.setText(Html.fromHtml("：<font color='#FFaa00'>" + bean.getUserId() + "</font>"));
                    rlAcTimeSet.setVisibility(View.GONE);
                    rlAcTime.setVisibility(View.VISIBLE);
                    tvFromTime.setText(bean.getStartTime());
                    tvToTime.setText(bean.getEndTime());
                    recyclerView.setVisibility(View.GONE);
                    tvMoreInfo.setVisibility(View.GONE);
                    rlSetPromoter.setVisibility(View.GONE);
                }else if (isManager == 1){    //1为店主
                    // Owner view: the editable time row (tvStart/tvEnd) and the read-only row
                    // (tvFromTime/tvToTime) both start with the same times; the read-only pair
                    // later serves as the last confirmed values in activityTimeSet.
                    tvShopPosition.setText(getString(R.string.position) + "：" + getString(R.string.ShopOwner));
                    rlInviteCode.setVisibility(View.GONE);
                    rlAcTimeSet.setVisibility(View.VISIBLE);
                    rlAcTime.setVisibility(View.VISIBLE);
                    tvStart.setText(bean.getStartTime());
                    tvEnd.setText(bean.getEndTime());
                    tvFromTime.setText(bean.getStartTime());
                    tvToTime.setText(bean.getEndTime());
                    recyclerView.setVisibility(View.VISIBLE);
                    tvMoreInfo.setVisibility(View.GONE);
                    rlSetPromoter.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFault(String errorMsg) {
                // On failure only a toast shows, and the content stays hidden.
                Toast.makeText(mContext , errorMsg , Toast.LENGTH_SHORT).show();
                scrollView.setVisibility(View.GONE);
            }
        }));

    }

    /**
     * Builds a whole-day range from the date texts: for start text S and end text E it queries "S
     * 00:00:00" to "E 23:59:59", so picking the same day for both covers that full day. The caller
     * passes SevenElevenBean, so shop info must already be loaded.
     */
    private void getStatistics(ShopInfoSevenElevenBean bean){
        String shopId = bean.getShopId() + "";
        String startTime = tvStartDate.getText().toString() + " 00:00:00";
        String endTime = tvEndDate.getText().toString() + " 23:59:59";

        Log.e("xsaxsajcsacbjsa" , "shopId = " + shopId + "------" + "startTime = " + startTime + "------" + "endTime = " + endTime);

        // The fourth argument is the promoter's user id as text when isManager is 2, and "0" for
        // any other role; it reads the SevenElevenBean field, not the bean parameter.
        SevenElevenSubscribe.GetArrivalRate(shopId,startTime,endTime,(isManager == 2 ? SevenElevenBean.getUserId() + "" : "0"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener< ArrivalRateBean>() {
            @Override
            public void onSuccess(ArrivalRateBean data, BaseResponse response) {
                // Totals are shown as text with string concatenation, which turns the numbers into
                // their decimal form.
                tvTotalNumber.setText(data.getUserNum() + "");
                tvArrivalNum.setText(data.getUserArrivalNum() +"");
                // The label is rebuilt from the current date texts at response time, not from the
                // startTime and endTime that were sent.
                tvStatisticsTime.setText(tvStartDate.getText().toString() + " to " + tvEndDate.getText().toString());

                // The row list is requested only after the totals succeed, with the same shop id
                // and time range.
                SevenElevenSubscribe.GetLocalArrivalRate(shopId, startTime, endTime, "1", "1000", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<ArrivalRateLocalBean>>() {
                    @Override
                    public void onSuccess(List<ArrivalRateLocalBean> data, BaseResponse response) {
                        // Replaces the rows in place and then notifies the adapter so the
                        // RecyclerView redraws.
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));

            }

            // On either failure nothing is updated, so the previously shown figures and rows
            // remain.
            @Override
            public void onFault(String errorMsg) {}
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before mMapView is touched, and the MapView needs this
        // savedInstanceState to create its map.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The map view gets the same lifecycle calls as the activity: onCreate here, then
        // onResume, onPause and onDestroy below.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back,R.id.tvViewMore,R.id.rlChart,R.id.rlStartTime,R.id.rlEnd,R.id.rlSetPromoter,
            R.id.btn_query,R.id.rlStartDate,R.id.rlEndDate,R.id.rlDetailDate,R.id.btn_check})
    public void onViewClicked(View view) {
        // A single handler serves all the ids listed in the OnClick annotation, dispatched by view
        // id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvViewMore:
                // Passes the bean and the raw date texts; the start text may still be empty here.
                startActivity(new Intent(mContext, MemberListActivity.class)
                .putExtra("SevenElevenBean" ,SevenElevenBean)
                        .putExtra("StartTime",tvStartDate.getText().toString())
                        .putExtra("EndTime",tvEndDate.getText().toString()));
                break;
            case R.id.btn_query:
                // A picked date is always 10 characters, so an empty text means no start date
                // was chosen yet.
                if (tvStartDate.getText().toString().length() == 0){
                    Toast.makeText(mContext, R.string.select_start_date, Toast.LENGTH_SHORT).show();
                }else {
                        // The day span comes from CommonUtils.dateDiff on the two texts with the
                        // same pattern they were formatted with; the stats panel is revealed at
                        // once, before the response arrives.
                        day = (int) (CommonUtils.dateDiff(tvStartDate.getText().toString(),  tvEndDate.getText().toString(), "yyyy-MM-dd"));
                        getStatistics(SevenElevenBean);
                      rlStatistics.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rlChart:
                // Passes the shop id, name and code name from SevenElevenBean, so shop info must
                // already be loaded.
                startActivity(new Intent(mContext , StatisticalChartActivity.class)
                .putExtra("shopId" , SevenElevenBean.getShopId())
                .putExtra("shopName" , SevenElevenBean.getShopName()).putExtra("codeName" , SevenElevenBean.getCodeName()));
                break;
            case R.id.rlStartTime:
                // Each picker is shown with its target TextView, which reaches the listener as the
                // view argument and is cast back there.
                pvTime.show(tvStart);
                break;
            case R.id.rlEnd:
                pvTime2.show(tvEnd);
                break;
            case R.id.rlStartDate:
                pvDate.show(tvStartDate);
                break;
            case R.id.rlEndDate:
                pvDate2.show(tvEndDate);
                break;
            case R.id.rlDetailDate:
                pvDate3.show(tvDetailDate);
                break;
            case R.id.rlSetPromoter:
                // The submit listener is attached after show, so the dialog's views exist when it
                // is wired.
                final InputAlertDialog dialog = new InputAlertDialog(mContext,getString(R.string.set_promoter), getString(R.string.phone_number));
                dialog.Builder();
                dialog.show();
                dialog.tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.tvAlertEdit.getText().toString().equals("")){
                            Toast.makeText(mContext, getString(R.string.phone_cant_null), Toast.LENGTH_SHORT).show();
                        }else {
                            // The trimmed phone text is sent; the dialog closes only on success
                            // and stays open after a failure so the number can be edited.
                            SevenElevenSubscribe.SetPromoter(dialog.tvAlertEdit.getText().toString().trim() , new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                                @Override
                                public void onSuccess(String data, BaseResponse response) {
                                    Toast.makeText(mContext, getString(R.string.binding_success), Toast.LENGTH_SHORT).show();
                                    dialog.disMiss();
                                }

                                @Override
                                public void onFault(String errorMsg) {
                                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            }));
                        }
                    }
                });
                break;
            case R.id.btn_check:
              if (tvDetailDate.getText().toString().length() == 2){
                  Toast.makeText(mContext, R.string.check_date, Toast.LENGTH_SHORT).show();
              }else {
                  // An empty read-only start time means no activity window is set, so the detail
                  // screens are not opened.
                  if ("".equals(tvFromTime.getText().toString())){
                      Toast.makeText(mContext, R.string.no_active_time, Toast.LENGTH_SHORT).show();
                  }else {
                      // CommonUtils.getTime13 is given the detail date with a fixed 01:00:00 time,
                      // and its result is passed on as the "time" extra.
                      String time = CommonUtils.getTime13(tvDetailDate.getText().toString() + " 01:00:00");
                      Log.e("timetimetimetime" , "time = " + time);
                      // The role decides the target: owners open StatisticsDetailsActivity,
                      // promoters open PromoterWholeListActivity, and other roles open nothing.
                      if (isManager == 1){
                          startActivity(new Intent(mContext , StatisticsDetailsActivity.class)
                                  .putExtra("shopId" , SevenElevenBean.getShopId())
                                  .putExtra("time" , time));
                      }else if (isManager == 2){
                          startActivity(new Intent(mContext , PromoterWholeListActivity.class)
                                  .putExtra("shopId" , SevenElevenBean.getShopId())
                                  .putExtra("time" , time));
                      }
                  }
              }
                break;
        }
    }

    //活动时间设置接口
    private void activityTimeSet(){
        // Sends both editable times for the shop. On success they are copied to the read-only
        // pair; on failure the editable pair is restored from it, so tvFromTime and tvToTime
        // always hold the last values the server accepted.
        SevenElevenSubscribe.ActivityTimeSet("" + SevenElevenBean.getShopId(), tvStart.getText().toString() , tvEnd.getText().toString(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                Toast.makeText(mContext, getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
                tvFromTime.setText(tvStart.getText().toString());
                tvToTime.setText(tvEnd.getText().toString());
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                tvStart.setText(tvFromTime.getText().toString());
                tvEnd.setText(tvToTime.getText().toString());
            }
        }));
    }

    //判断时间是否合法
    private boolean judgeTime(String strTimeBegin,String strTimeEnd){
        // Takes "HH:mm" text, reading the hour from characters 0-1 and the minutes from 3-4. If
        // either side is empty, the pick is allowed, since there is nothing to compare with yet.
        if(strTimeBegin.equals("")||strTimeEnd.equals("")){
            return true;
        }
        int hourTimeBegin = Integer.parseInt(strTimeBegin.substring(0, 2));
        int hourTimeEnd   = Integer.parseInt(strTimeEnd.substring(0, 2));
        // An hour gap of 2 or more is accepted without looking at minutes; for example, 08:50 to
        // 10:00 gives 2 and returns true.
        int remind = (hourTimeEnd - hourTimeBegin);
        if(remind <= 1){
            if(remind >= 0){
                int minTimeBegin = Integer.parseInt(strTimeBegin.substring(3, 5));
                int minTimeEnd   = Integer.parseInt(strTimeEnd.substring(3, 5));
                // With an hour gap of 0 or 1, the window must exceed 30 minutes. For example,
                // 09:40 to 10:05 gives 60+5-40 = 25 and is rejected; 09:00 to 09:30 gives 30 and
                // is rejected; 09:00 to 09:31 gives 31 and is accepted.
                if ((remind * 60 + minTimeEnd - minTimeBegin) > 30){
                    return true;
                }else{
                    return false;
                }
            }else{
                // end hour is before begin hour
                return false;
            }
        }else{
            return true;
        }
    }

    /**
     * Builds all five pickers once. They share the default selection (now) and the same lower
     * bound; every date picker validates its pick against the other date text before writing it.
     */
    private void selectDateAndTime(){
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.set with month index 0 gives the first month; the upper bound below uses index
        // 11, the last month.
        startDate.set(2013,0,23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029,11,28);
        //时间选择器 （时分）
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // Only the hour and minute columns are enabled. The new start is checked against the
            // current end text, and an accepted pick is written and saved right away.
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView temTextView = (TextView) v;
                SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
                String timeBegin   = simple.format(date);
                String timeEnd   = tvEnd.getText().toString();
                if(judgeTime(timeBegin, timeEnd)){
                    temTextView.setText(simple.format(date));
                    activityTimeSet();
                }else{
                    Toast.makeText(mContext, getResources().getString(R.string.half_hour), Toast.LENGTH_SHORT).show();
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        //时间选择器
        pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // Mirror of the start picker: the current start text is checked against the newly
            // picked end time.
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView temTextView = (TextView) v;
                SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
                String timeBegin   = tvStart.getText().toString();
                String timeEnd   = simple.format(date);
                if(judgeTime(timeBegin, timeEnd)){
                    temTextView.setText(simple.format(date));
                    activityTimeSet();
                }else{
                    Toast.makeText(mContext, getResources().getString(R.string.half_hour), Toast.LENGTH_SHORT).show();
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        //时间选择器 (日)
        pvDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // Start-date picker: it rejects only a start at least 86400000 ms (one day) after the
            // end date, which is parsed at midnight. A start on any earlier day is accepted,
            // including one on the end date itself.
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView temTextView = (TextView) v;
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                Date dateEnd = null;
                try {
                    dateEnd = simple.parse(tvEndDate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Log.e("xsacsaxsaxsaxsa" , "date.getTime() = " + date.getTime());
                Log.e("xsacsaxsaxsaxsa" , "dateEnd.getTime() = " + dateEnd.getTime());
                Log.e("xsacsaxsaxsaxsa" , "(int) date.getTime() - (int) dateEnd.getTime() = " + ((int) date.getTime() - (int) dateEnd.getTime()));

                // The difference is kept as a long; the int-cast difference logged above is only
                // diagnostic output.
                long l = date.getTime() - dateEnd.getTime();
                if(date.getTime() >= dateEnd.getTime() && l >= 86400000){
                    Toast.makeText(mContext, R.string.begin_cannot_bigger_end, Toast.LENGTH_SHORT).show();
                }else{
                    temTextView.setText(simple.format(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        //时间选择器 (日)
        pvDate2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // End-date picker: when a start date exists, it needs a pick strictly later than the
            // start parsed at midnight. With no start date the parse fails, dateBegin stays null,
            // and any pick is accepted.
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView temTextView = (TextView) v;
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                Date dateBegin = null;
                try {
                    dateBegin = simple.parse(tvStartDate.getText().toString());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if(dateBegin != null){
                    if(date.getTime() > dateBegin.getTime() ){
                        temTextView.setText(simple.format(date));
                    }else{
                        Toast.makeText(mContext, R.string.end_cannot_bigger_begin, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    temTextView.setText(simple.format(date));
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

       //时间选择器 (日)
        pvDate3 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // Detail-date picker: it uses the same start-date check as the end-date picker, but
            // its range stops at the current moment, so future days cannot be chosen.
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView temTextView = (TextView) v;
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                Date dateBegin = null;
                try {
                    dateBegin = simple.parse(tvStartDate.getText().toString());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if(dateBegin != null){
                    if(date.getTime() > dateBegin.getTime() ){
                        temTextView.setText(simple.format(date));
                    }else{
                        Toast.makeText(mContext, R.string.end_cannot_bigger_begin, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    temTextView.setText(simple.format(date));
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(null)
                .build();
    }
}
