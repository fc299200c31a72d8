/*
 * Shows a single location on a 2D AMap map. initView reads "lat", "lon" and "address" from the
 * intent, writes the address under the map, centres the camera on the point at zoom 17 and drops a
 * marker titled with the address. The activity forwards its create, resume, pause, save-state and
 * destroy callbacks to the MapView, which needs them to manage the map.
 */
package com.fensafen.mingshang.ui.follow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * 动态的发布位置：地图上标出经纬度，下方显示地址
 */
public class FollowDynamicMapActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_follow_dynamic_map;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to 0, so an intent without coordinates centres the map at
        // latitude 0, longitude 0.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lon = getIntent().getDoubleExtra("lon", 0);
        String address = getIntent().getStringExtra("address");
        tvTitle.setText(getString(R.string.location));
        tvAddress.setText(address);

        // Has to run before getMap() so the map is created and can restore any state saved in the
        // bundle.
        mapView.onCreate(savedInstanceState);
        AMap amap = mapView.getMap();
        LatLng latLng = new LatLng(lat, lon);
        // Moves the camera directly rather than animating it, so the marker is centred as soon as
        // the screen opens.
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // An address that is null leaves both the label and the marker title without text.
        markerOptions.title(address);
        amap.addMarker(markerOptions);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes map rendering after the activity resumes, and onPause below pauses it in the
        // same order.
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
        // Saves the map's state into the same bundle that initView later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the view is still attached.
        mapView.onDestroy();
        super.onDestroy();
    }
}
