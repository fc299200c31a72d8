/*
 * Lets the user pick a location, either the stored one or a nearby point of interest. Start-up
 * reads the saved address and coordinates through SPUtils and runs an AMap POI search with an
 * empty keyword within 2000 m of them. Each text change in the search box replaces the query and
 * searches again. Results fill three lists that are kept parallel by index, with the saved address
 * always put in front. Tapping a row, or the no-location view, posts a MyLocationEvent on the
 * default EventBus and closes the screen.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.ChooseLocationAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.MyLocationEvent;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressActivity extends BaseActivity implements
        TextWatcher, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    private AutoCompleteTextView etLocation;
    private RecyclerView recyclerList;
    private TextView tv_title_bar_back;
    /**
     * Row titles, region text and coordinates share one index, so row N of the adapter, list and
     * LatLongPointList describe the same place; the click handlers read all three at the same
     * position.
     */
    private List<String> listChooseCities = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private List<LatLonPoint> LatLongPointList = new ArrayList<>();
    private ChooseLocationAdapter chooseLocationAdapter;
    private TextView tvPermission;
    private double longitude;
    private double latitude;
    List<SuggestionCity> suggestionCities;
    private PoiSearch search;
    private int countFlag = 0;
    private PoiResult poiResult; // poi返回的结果
    /**
     * Holds the most recent query, and onPoiSearched drops any result whose query is not equal to
     * it, so a reply to an earlier keystroke is not shown over a newer one.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private String detailAddress;
    private String district;
    private String province;
    private TextView tvNoLocation;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_choose_address;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        etLocation = (AutoCompleteTextView) findViewById(R.id.et_location);
        tvNoLocation = (TextView) findViewById(R.id.tvNoLocation);
        etLocation.addTextChangedListener(this);
        recyclerList = (RecyclerView) findViewById(R.id.recyclerList);
        etLocation = (AutoCompleteTextView) findViewById(R.id.et_location);
        tv_title_bar_back = (TextView) findViewById(R.id.tv_title_bar_back);

        //无权限或者未开启定位权限时，默认定位
        tvPermission = ((TextView) findViewById(R.id.tv_permission));
        tvPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system location settings screen; the settings screen reports back
                // under request code 0.
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
            }
        });
        // A non-empty stored latitude is taken to mean the longitude, address, district and city
        // were stored too, and parseDouble throws if either coordinate text is not a number. When
        // nothing is stored, latitude and longitude keep their default 0.0, so the start-up search
        // below is centred at 0,0.
        if (!SPUtils.fetchString(mContext, "latitude").isEmpty()) {
            detailAddress = SPUtils.fetchString(mContext, "DetailAddress");
            latitude = Double.parseDouble(SPUtils.fetchString(mContext, "latitude"));
            longitude = Double.parseDouble(SPUtils.fetchString(mContext, "longitude"));
            district = SPUtils.fetchString(mContext, "district");
            province = SPUtils.fetchString(mContext, "city");

        } else {
            tvPermission.setVisibility(View.VISIBLE);
            Toast.makeText(mContext, getString(R.string.Access_to_location_information_failure), Toast.LENGTH_SHORT).show();
        }

        // With an empty keyword and the 2000 m bound, the first page holds up to 20 nearby POIs,
        // filling the list before the user types anything.
        query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        query.setPageSize(20);
        search = new PoiSearch(mContext, query);
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 2000));  //2000米以内
        search.searchPOIAsyn();
        search.setOnPoiSearchListener(this);
        tv_title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvNoLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the "do not display location" text with a null point in place of
                // coordinates, then closes.
                EventBus.getDefault().post(new MyLocationEvent(getString(R.string.Do_not_display_location), null));
                finish();
            }
        });
    }

    //POi搜索
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        Log.e("PoiResult", "PoiResult = " + (result != null ? result.getPois() : null));
        // Only code 1000 with a non-null result for the current query changes the list; any other
        // reply leaves the rows already shown untouched.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    suggestionCities = poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字附近的城市
                    Log.e("zazazazaza", "poiItems11111 = " + poiItems);
                    // A page with no POIs does not clear the lists, so a keyword with no hits
                    // keeps showing the previous rows.
                    if (poiItems != null && poiItems.size() > 0) {
                        listChooseCities.clear();
                        LatLongPointList.clear();
                        list.clear();
                        for (int i = 0; i < poiItems.size(); i++) {
                            // The list was just cleared, so inserting at i is the same as
                            // appending.
                            listChooseCities.add(i, poiItems.get(i).getTitle());
                            LatLongPointList.add(poiItems.get(i).getLatLonPoint());
                            // Region text joins province, city and district names with no
                            // separator.
                            list.add(poiItems.get(i).getProvinceName() + poiItems.get(i).getCityName() + poiItems.get(i).getAdName());
                        }
                        // Row 0 is always the stored address with its region, so 20 POIs give 21
                        // rows. The title, region and point lists must get their row 0 together to stay
                        // aligned by position.
                        listChooseCities.add(0, detailAddress);
                        list.add(0, province + district);
                        LatLongPointList.add(0, new LatLonPoint(latitude, longitude));

                        // A new adapter and layout manager are built for every result.
                        chooseLocationAdapter = new ChooseLocationAdapter(listChooseCities, list);
                        recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerList.setAdapter(chooseLocationAdapter);
                        chooseLocationAdapter.setOnItemClickListener(new ChooseLocationAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClicked(View v, int Pos) {
                                // The event text is the region, then the R.string.point text, then
                                // the title; for row 0 that is province plus district, the point
                                // text and detailAddress, paired with the stored coordinates.
                                EventBus.getDefault().post(new MyLocationEvent(list.get(Pos) + getString(R.string.point) + listChooseCities.get(Pos), LatLongPointList.get(Pos)));
                                finish();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Runs on every edit, deletions included; after trimming, an empty or all-space field searches
     * with an empty keyword just like start-up. Assigning the new query makes replies to earlier
     * queries fail the match in onPoiSearched.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = s.toString().trim();
        query = new PoiSearch.Query(s1, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        query.setPageSize(20);
        search = new PoiSearch(mContext, query);
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 2000));  //2000米以内
        search.searchPOIAsyn();
        search.setOnPoiSearchListener(this);
    }

    //输入提示回调
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {
            listChooseCities.clear();
            list.clear();
            LatLongPointList.clear();
            for (int i = 0; i < tipList.size(); i++) {
                listChooseCities.add(tipList.get(i).getName());
                list.add(tipList.get(i).getDistrict());
                LatLongPointList.add(tipList.get(i).getPoint());
            }
            listChooseCities.add(0, detailAddress);
            list.add(0, province + district);
            LatLongPointList.add(0, new LatLonPoint(latitude, longitude));
            chooseLocationAdapter = new ChooseLocationAdapter(listChooseCities, list);
            recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerList.setAdapter(chooseLocationAdapter);
            chooseLocationAdapter.notifyDataSetChanged();
            chooseLocationAdapter.setOnItemClickListener(new ChooseLocationAdapter.OnItemClickListener() {
                @Override
                public void OnItemClicked(View v, int Pos) {
                    EventBus.getDefault().post(new MyLocationEvent(list.get(Pos) + getString(R.string.point) + listChooseCities.get(Pos), LatLongPointList.get(Pos)));
                    finish();
                }
            });
        } else {
            // Any code other than 1000 is shown to the user as the bare number.
            Toast.makeText(getApplicationContext(), String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
