/*
 * Shows a chat location on an AMap map and offers navigation or forwarding. initView reads the
 * "lat", "lng" and "title" extras, places a marker at zoom 19 and splits the title on '^' into a
 * name line and an address line. The guide button opens a sheet for the AMap app or Google Maps.
 * Each option launches its app by URI when isAvilible finds the package and otherwise opens the
 * store page. The more button forwards the same three values to SelectContactsActivity.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogMap;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class LocationDetailsActivity extends BaseActivity {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Raw strings from the intent extras; address holds "name^address" in the form
     * LocationAmapActivity builds.
     */
    private String lat, lng, address;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_location_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        address = getIntent().getStringExtra("title");
        Log.e("latlatlatlat", "lat, lng, address = " + lat + "   " + lng + "    " + address);
        // Without coordinates, only a toast is shown and the map, marker and text views are left
        // unset.
        if (lat == null || lng == null) {
            ToastUtils.showShort(getString(R.string.location_address_fail));
            return;
        }

        AMap amap = mapView.getMap();
        // The coordinate strings are parsed here, so a non-numeric extra makes parseDouble throw.
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));

        //用于显示当前位置的标记
        final MarkerOptions markerOptions = new MarkerOptions();//显示当前位置的文本标记
        markerOptions.position(latLng);
        // Splitting on the escaped caret turns "Cafe^1 Main St" into the parts "Cafe" and "1 Main
        // St". A title without a caret gives one part, and the address line is then set to "".
        String[] myStr = address.split("\\^");
        markerOptions.title(myStr[0]);
        markerOptions.draggable(true);
        amap.addMarker(markerOptions);
        tvName.setText(myStr[0]);
        tvAddress.setText(myStr.length > 1 ? myStr[1] : "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The MapView gets its lifecycle calls only after binding, when mapView is no longer null.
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
    protected void onDestroy() {
        // Before super.onDestroy, which unbinds the views and so nulls mapView.
        mapView.onDestroy();
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.imgGuide, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgGuide:
                // Each sheet item has its own listener, so the witch index passed to onClick is
                // not needed.
                new WLDialogMap(mContext).Builder()
                        .addSheetItem(getString(R.string.gaode_map), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int witch) {
                                jumpGaode();
                            }
                        })
                        .addSheetItem(getString(R.string.google_map), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int witch) {
                                jumpGoogle();
                            }
                        })
                        .show();

                break;
            case R.id.iv_more:
                new WLDialogMap(mContext).Builder()
                        .addSheetItem(getString(R.string.send_to_friend), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int witch) {
                                // The extras go out under the keys "lat", "lon" and "name", which
                                // differ from the "lng" and "title" keys read in initView,
                                // together with flag 14 for SelectContactsActivity.
                                startActivity(new Intent(mContext, SelectContactsActivity.class).putExtra("flag", 14).putExtra("lat", lat).putExtra("lon", lng).putExtra("name", address));
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Launches the app with package com.baidu.BaiduMap through an intent: URI with a driving route
     * to the point, named by address. If the package is absent, it shows a toast and opens that
     * package's store page.
     */
    private void jumpBaidu() {
        if (isAvilible(mContext, "com.baidu.BaiduMap")) {//传入指定应用包名
            try {
                Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                        + lat + "," + lng + "|name:"          //终点
                        + address +                                   //终点
                        "&mode=driving&region=北京&src=新疆和田#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                mContext.startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                Log.e("intent", e.getMessage());
            }
        } else {//未安装
            Toast.makeText(mContext, R.string.bo_baidu, Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap"); //market为路径，id为包名
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }

    }

    public void jumpGaode() {

        if (isAvilible(mContext, "com.autonavi.minimap")) {
            try {
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication="
                        + "新疆和田"
                        + "&poiname="
                        + address
                        + "&lat="
                        + lat
                        + "&lon="
                        + lng
                        + "&dev=0");
                mContext.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(mContext, R.string.no_gaode, Toast.LENGTH_LONG)
                    .show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");   //market为路径，id为包名
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(it);
        }
    }

    public void jumpGoogle() {
        if (isAvilible(mContext, "com.google.android.apps.maps")) {
            // For example, q=39.9,116.4 asks for navigation to that point, and setPackage limits
            // the intent to that one app.
            Uri mUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            mIntent.setPackage("com.google.android.apps.maps");              //google 包名：com.google.android.apps.maps
            mContext.startActivity(mIntent);                                 //导航
        } else {
            Toast.makeText(mContext, R.string.no_google, Toast.LENGTH_LONG)
                    .show();
            Uri uri = Uri.parse("market://details?id=com.google.android.apps.maps"); //market为路径，id为包名
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(it);
        }

    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName ：应用包名
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name and then checks membership; with a null list
            // nothing is added and the method returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

}
