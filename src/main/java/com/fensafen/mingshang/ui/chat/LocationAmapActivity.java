/*
 * Lets the user pick a place on an AMap map and sends it as a chat location message. The map opens
 * at the coordinates stored as strings under "latitude" and "longitude" in SPUtils. Camera moves,
 * map taps and the my_location button start a reverse-geocode, and each edit of etLocation starts
 * a keyword POI search within 20 km of that stored point. Both result callbacks refill the same
 * three parallel lists, rebuild the RecyclerView adapter and preselect entry 0 into lat, lon and
 * name. Tapping a row recenters the map and sets isClick, and tvSend posts a MessageInfo over
 * EventBus and finishes.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.ChooseAddressMapAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationAmapActivity extends BaseActivity implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener, PoiSearch.OnPoiSearchListener, TextWatcher {
    @BindView(R.id.autonavi_mapView)
    MapView mapView;
    @BindView(R.id.location_pin)
    ImageView locationPin;
    @BindView(R.id.marker_address)
    TextView markerAddress;
    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;
    @BindView(R.id.et_location)
    AutoCompleteTextView etLocation;
    private AMap amap;
    private GeocodeSearch geocodeSearch;
    /**
     * The selection that tvSend sends: lat and lon are decimal strings of the chosen point, and
     * name is "title^address", which LocationDetailsActivity splits on the caret.
     */
    private String lat, lon, name;
    /**
     * Set by a row click so that the next onCameraChange skips its reverse-geocode and the row's
     * selection is not replaced by a fresh result list; onCameraChange clears it every time it
     * runs.
     */
    private boolean isClick;
    private String province;
    private String district;
    private String detailAddress;
    private ChooseAddressMapAdapter chooseLocationAdapter;
    /**
     * Parallel lists indexed by adapter position: listChooseCities holds titles, list holds
     * address text and LatLongPointList holds coordinates. Both search callbacks clear and refill
     * all three together so that one index means the same place in each.
     */
    private List<String> listChooseCities = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private List<LatLonPoint> LatLongPointList = new ArrayList<>();
    /**
     * The reference point is read once in initView and is used for the first camera position, the
     * distance column and the POI search bound; camera moves do not update it.
     */
    private double latitude;
    private double longitude;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch search;
    List<SuggestionCity> suggestionCities;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_location_amap;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The values are stored as strings, so they are parsed here; a non-numeric string makes
        // parseDouble throw a NumberFormatException.
        latitude = Double.parseDouble(SPUtils.fetchString(mContext, "latitude"));
        longitude = Double.parseDouble(SPUtils.fetchString(mContext, "longitude"));
        initMap();

    }

    private void initMap() {
        try {
            // With this watcher, every edit of etLocation, even one character, builds and starts a
            // new POI search in afterTextChanged.
            etLocation.addTextChangedListener(this);
            amap = mapView.getMap();
            amap.setOnCameraChangeListener(this);
            //设置Amap地图的缩放级别
            LatLng latLng = new LatLng(latitude, longitude);
            // Zoom level 19 opens the map close in on the stored point.
            amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
            //用于显示当前位置的标记
            final MarkerOptions markerOptions = new MarkerOptions();//显示当前位置的文本标记
            markerOptions.position(latLng);
            markerOptions.title("");
            markerOptions.draggable(true);
            // This marker is not re-added anywhere, so the first amap.clear() call in any later
            // handler removes it for good.
            amap.addMarker(markerOptions);
            UiSettings settings = amap.getUiSettings();
            settings.setZoomControlsEnabled(true);//zoom自带控件
            settings.setMyLocationButtonEnabled(false);//定位自带控件
            //添加地图监听事件
            amap.setOnMapClickListener(this);//地图点击事件

            //经纬度转为地址信息
            geocodeSearch = new GeocodeSearch(this);
            //地理编码
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            // A failure is only printed; every setup step after the failing one is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Each camera change removes all overlays and, unless a row click caused it,
        // reverse-geocodes the new center, which refills the list. Because isClick is reset right
        // after, only one camera change per row click is skipped.
        amap.clear();
        if (!isClick) {
            getAddressByLatlng(cameraPosition.target);
        }
        isClick = false;
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(cameraPosition.target);
        amap.moveCamera(cameraUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Views must be bound before the MapView gets its lifecycle call, otherwise mapView is
        // still null.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, which unbinds the views and so nulls mapView.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        List<PoiItem> list = regeocodeAddress.getPois();
        if (list == null || list.isEmpty()) {
            return;
        }
        listChooseCities.clear();
        LatLongPointList.clear();
        this.list.clear();

        for (int j = 0; j < list.size(); j++) {
            listChooseCities.add(j, list.get(j).getTitle());
            LatLongPointList.add(list.get(j).getLatLonPoint());
            this.list.add(list.get(j).getSnippet());
        }
        // Entry 0 is preselected so that Send has values even if no row is tapped; concatenation
        // with "" turns a double such as 39.9 into "39.9".
        lat = "" + LatLongPointList.get(0).getLatitude();
        lon = "" + LatLongPointList.get(0).getLongitude();
        name = listChooseCities.get(0) + "^" + this.list.get(0);
        DPoint startPos = new DPoint(latitude, longitude);
        List<String> distanceList = new ArrayList<>();

        for (int j = 0; j < LatLongPointList.size(); j++) {
            DPoint endPos = new DPoint(LatLongPointList.get(j).getLatitude(), LatLongPointList.get(j).getLongitude());
            // The straight-line distance from the stored point comes back as a float, and its text
            // is cut at the dot, so 123.45 becomes "123". Text without a dot is kept whole.
            String dis = "" + CoordinateConverter.calculateLineDistance(endPos, startPos);
            if (dis.isEmpty() || !dis.contains(".")) {
                distanceList.add(dis);
            } else {
                String[] d = dis.split("\\.");
                distanceList.add(d[0]);
                Log.e("distanceListdis", "d[0] = " + d[0]);
            }
        }

        // Each result builds a new adapter and layout manager. The click listener reads the
        // fields, so it always indexes the lists filled most recently.
        chooseLocationAdapter = new ChooseAddressMapAdapter(listChooseCities, this.list, distanceList);
        recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerList.setAdapter(chooseLocationAdapter);
        chooseLocationAdapter.setOnItemClickListener(new ChooseAddressMapAdapter.OnItemClickListener() {
            @Override
            public void OnItemClicked(View view, int position) {
                // The row click recenters the map on the row's point, stores that point and
                // "title^address" as the selection, and sets isClick for the camera change that
                // follows.
                amap.clear();
                LatLng latLng = new LatLng(LatLongPointList.get(position).getLatitude(), LatLongPointList.get(position).getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
                amap.moveCamera(cameraUpdate);
                lat = "" + LatLongPointList.get(position).getLatitude();
                lon = "" + LatLongPointList.get(position).getLongitude();
                name = listChooseCities.get(position) + "^" + LocationAmapActivity.this.list.get(position);
                isClick = true;
            }
        });

    }

    /**
     * 地理编码回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The tapped point is reverse-geocoded here, and the map is then recentered on it, which
        // also reaches onCameraChange.
        amap.clear();
        getAddressByLatlng(latLng);
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
        amap.moveCamera(cameraUpdate);
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitems数据，页数从数字0开始
                    suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitems数据时，会有一些搜索建议，
                    // 如果搜索关键字是北京商场,会返回北京写有商场的地址

                    if (poiItems != null && poiItems.size() > 0) {
                        listChooseCities.clear();
                        LatLongPointList.clear();
                        list.clear();

                        for (int j = 0; j < poiItems.size(); j++) {
                            listChooseCities.add(j, poiItems.get(j).getTitle());
                            LatLongPointList.add(poiItems.get(j).getLatLonPoint());
                            // Unlike the reverse-geocode path, the address column here prepends
                            // the district name to the snippet, so "X" and "Y" give "XY".
                            list.add(poiItems.get(j).getAdName() + poiItems.get(j).getSnippet());
                        }
                        // Entry 0 is preselected and distances are cut at the dot, exactly as in
                        // onRegeocodeSearched.
                        lat = "" + LatLongPointList.get(0).getLatitude();
                        lon = "" + LatLongPointList.get(0).getLongitude();
                        name = listChooseCities.get(0) + "^" + list.get(0);
                        DPoint startPos = new DPoint(latitude, longitude);
                        List<String> distanceList = new ArrayList<>();
                        String dis;
                        for (int j = 0; j < LatLongPointList.size(); j++) {
                            DPoint endPos = new DPoint(LatLongPointList.get(j).getLatitude(), LatLongPointList.get(j).getLongitude());
                            dis = "" + CoordinateConverter.calculateLineDistance(endPos, startPos);
                            if (dis.isEmpty() || !dis.contains(".")) {
                                distanceList.add(dis);
                            } else {
                                String[] d = dis.split("\\.");
                                distanceList.add(d[0]);
                            }
                        }

                        chooseLocationAdapter = new ChooseAddressMapAdapter(listChooseCities, list, distanceList);
                        recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerList.setAdapter(chooseLocationAdapter);
                        chooseLocationAdapter.setOnItemClickListener(new ChooseAddressMapAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClicked(View view, int position) {
                                amap.clear();
                                LatLng latLng = new LatLng(LatLongPointList.get(position).getLatitude(), LatLongPointList.get(position).getLongitude());
                                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
                                amap.moveCamera(cameraUpdate);
                                lat = "" + LatLongPointList.get(position).getLatitude();
                                lon = "" + LatLongPointList.get(position).getLongitude();
                                name = listChooseCities.get(position) + "^" + list.get(position);
                                isClick = true;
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed, so text of only spaces searches with an empty keyword. The query
        // is kept in a field so that onPoiSearched can match results against it. The 20000 m bound
        // is centered on the stored point, not on the current camera center.
        String newText = s.toString().trim();
        // 第一个参数表示搜索关键字
        query = new PoiSearch.Query(newText, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        search = new PoiSearch(mContext, query);
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 20000));
        search.searchPOIAsyn();// 异步搜索
        search.setOnPoiSearchListener(this);
    }


    private void getAddressByLatlng(LatLng latLng) {

        //latLonPoint参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // The answer to this search arrives in onRegeocodeSearched, which replaces the list and
        // the selection.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }


    @OnClick({R.id.tvCancel, R.id.tvSend, R.id.my_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvSend:
                // If no search result has arrived yet, lat, lon and name are still null when the
                // message is posted.
                MessageInfo info = new MessageInfo();
                info.setLat(lat);
                info.setLng(lon);
                info.setTitle(name);
                info.setFileType("location");
                // Any EventBus subscriber for MessageInfo receives this message, and the fileType
                // "location" marks what it is.
                EventBus.getDefault().post(info);
                finish();
                break;
            case R.id.my_location:
                amap.clear();
                // The stored coordinates are read and parsed again here; the latitude and
                // longitude fields are not updated.
                LatLng latLng = new LatLng(Double.parseDouble(SPUtils.fetchString(mContext, "latitude")), Double.parseDouble(SPUtils.fetchString(mContext, "longitude")));
                getAddressByLatlng(latLng);
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
                amap.moveCamera(cameraUpdate);
                break;
        }
    }
}
