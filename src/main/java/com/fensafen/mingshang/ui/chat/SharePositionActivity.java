/*
 * Shows a map on which the current user shares their location with one other user, named by the
 * "toUserId" intent extra. On start, initMap reads the stored coordinates and centers the map.
 * sendPosition then sends a type 7 message with data type "1". Once the server accepts it,
 * sendPosition writes this user's row into the DBSharePosition store and redraws every stored row
 * as a head-image marker, plus a horizontal list of heads. onEventMainThread repeats that redraw
 * whenever a SharePositionEvent is posted, and leaving goes through exitSharePosition, from the
 * close button or from onDestroy.
 */
package com.fensafen.mingshang.ui.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.HeadAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBSharePosition;
import com.fensafen.mingshang.db.DBSharePosition_;
import com.fensafen.mingshang.event.SharePositionEvent;
import com.fensafen.mingshang.im.imUtil.SPUtils;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SharePositionActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Map taken from mapView in initMap; every marker and camera move goes through it, and
     * amap.clear() drops all markers before each redraw.
     */
    private AMap amap;
    /**
     * Head image urls, one per stored row in store order; the same list instance is handed to each
     * new HeadAdapter and is cleared before each refill.
     */
    private List<String> urls = new ArrayList<>();
    private HeadAdapter adapter;
    /**
     * Recipient of both the start and the exit message; read from the intent in initView before
     * sendPosition runs.
     */
    private String toUserId;
    private boolean isStop;
    /**
     * Becomes true only after an exit message succeeds, so onDestroy does not send a second one.
     */
    private boolean isExited;
    /**
     * Coordinates kept as strings, read once in initMap and never refreshed; both messages, this
     * user's stored row and the my_location button all use these values.
     */
    private String lat;
    private String lng;
    private MyThread thread;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state on to the map view, which the AMap MapView needs before it can
        // draw.
        mapView.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives
        // SharePositionEvent posts only while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        initMap();

        // toUserId must be set before sendPosition, which addresses the message to it;
        // sendPosition also reads lat and lng, which initMap has just set.
        toUserId = getIntent().getStringExtra("toUserId");
        sendPosition();
    }

    private void initMap() {
        // Both values come from stored strings; Double.parseDouble below throws if either is not a
        // number, and throws NullPointerException if either is null.
        lat = SPUtils.fetchString(mContext, "latitude");
        lng = SPUtils.fetchString(mContext, "longitude");
        Log.e("xsaxsaxasxsax", "lat = " + lat + "----" + lng);
        amap = mapView.getMap();
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));   //设置地图的中心点

        // Shows the built-in zoom buttons and AMap's own my-location button, which is separate
        // from the my_location view handled in onViewClicked.
        UiSettings uiSettings = amap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, which unbinds the views and so nulls mapView.
        mapView.onDestroy();
        super.onDestroy();
        isStop = true;
        // If no exit message has succeeded yet, one is sent now; after a successful exit from the
        // close button, isExited is already true and this step is skipped.
        if (!isExited) {
            exitSharePosition();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are passed on to the map view, as the AMap MapView requires.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_share_position;
    }

    /**
     * Adds one marker for a sharing user, drawn from the zdyview layout with the user's head image
     * cut to a circle; `title` receives the user id parsed to int and is passed to
     * MarkerOptions.period. The marker is added only when Glide delivers the image, so it may
     * appear after the caller's loop has returned.
     */
    public void setMarker(double latitude, double longitude, int title, String url) {
        // A fresh layout for each call, so each marker's bitmap is taken from its own view.
        final View layout = LayoutInflater.from(this).inflate(R.layout.zdyview, null);

        ImageView headImg = (ImageView) layout.findViewById(R.id.iv_head);
        ImageView imageView = (ImageView) layout.findViewById(R.id.defaultImg);
        TextView textView = (TextView) layout.findViewById(R.id.text);
        LinearLayout linearLayout = layout.findViewById(R.id.linear);

        Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new ImageViewTarget<Drawable>(headImg) {
            // The marker this target last added; kept so that a later setResource call on the same
            // target replaces it instead of stacking a second marker.
            private Marker marker;

            @Override
            protected void setResource(@Nullable Drawable resource) {
                headImg.setImageDrawable(resource);
                imageView.setImageResource(R.drawable.icon_location_map);
                textView.setText("zbl");
                // The view is laid out off-screen and copied into a bitmap, because the marker
                // icon is built from a bitmap and not from a view.
                Bitmap bitmap = convertViewToBitmap(layout);
                MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude)).period(title).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).draggable(false);
                if (marker != null) {
                    marker.remove();
                }
                marker = amap.addMarker(options);
            }
        });
    }

    // View转Bitmap
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED with size 0 lets the view take its natural size; measure and layout must
        // come before the drawing cache, or the view would still be 0 by 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache, not a copy.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @OnClick({R.id.iv_finish, R.id.iv_underGround, R.id.my_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                // The screen closes only once the server accepts the exit message; on failure it
                // stays open and shows the error.
                exitSharePosition();
                break;
            case R.id.iv_underGround:
                break;
            case R.id.my_location:
                // Recenters on the coordinates read in initMap, not on a fresh fix.
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));   //设置地图的中心点
                break;
        }
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (!isStop) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (intance5()) {
                    ToastUtils.showShort("大于5");
                }
            }
        }
    }

    private boolean intance5() {
        Double currentLatitude = Double.parseDouble(SPUtils.fetchString(mContext, "latitude"));
        Double currentLongitude = Double.parseDouble(SPUtils.fetchString(mContext, "longitude"));
        DPoint dPoint = new DPoint(currentLatitude, currentLongitude);
        DPoint sourcePoint = new DPoint(Double.parseDouble(lat), Double.parseDouble(lng));
        float distance = CoordinateConverter.calculateLineDistance(sourcePoint, dPoint);

        Log.e("distancedistance", "distance = " + distance);
        return ((int) distance) > 5;
    }

    private void sendPosition() {

        // The stored user id is the sender, the first argument of SendMsg, and the key matched
        // against stored rows in the reply.
        final String myUserId = SPUtils.fetchUserString(mContext, "UserId");

        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(myUserId);
        messageBean.setTo(toUserId);
        // Header fields are the same as in exitSharePosition; only the data type differs, "1" here
        // and "2" there.
        messageBean.setOpe(0);
        messageBean.setType(7);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setUserid(myUserId);
        dataBean.setType("1");
        dataBean.setLat(lat);
        dataBean.setLng(lng);
        dataBean.setUrl(SPUtils.fetchString(mContext, "headUrl"));
        messageBean.setData(dataBean);
        // The message goes out as trimmed Gson JSON, and nothing is stored or drawn until the
        // server reply arrives in onSuccess.
        ContactSubscribe.SendMsg(myUserId, new Gson().toJson(messageBean).trim(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean result, BaseResponse response) {
                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                // The store keeps one row per sharing user. A row is added only when none carries
                // this user id, and an existing row is updated with the current coordinates and head url.
                Box<DBSharePosition> boxFor = App.getApplication().getBoxStore().boxFor(DBSharePosition.class);

                List<DBSharePosition> dbSharePositionList = boxFor.getAll();
                // A null or empty store skips the search and goes straight to inserting the first
                // row.
                if (dbSharePositionList != null && dbSharePositionList.size() != 0) {
                    boolean isContains = false;
                    for (int i = 0; i < dbSharePositionList.size(); i++) {
                        // Example: the store has rows for users "12" and "34" and myUserId is
                        // "12". The match is at index 0, so that row gets the new lat, lng and
                        // head url and is put back, and the loop stops, so no insert follows.
                        if (dbSharePositionList.get(i).getUserid().equals(myUserId)) {
                            isContains = true;
                            dbSharePositionList.get(i).setLat(lat);
                            dbSharePositionList.get(i).setLng(lng);
                            dbSharePositionList.get(i).setUrl(SPUtils.fetchString(mContext, "headUrl"));
                            boxFor.put(dbSharePositionList.get(i));
                            break;
                        }
                    }

                    if (!isContains) {
                        DBSharePosition dbSharePosition = new DBSharePosition();
                        dbSharePosition.setUserid(myUserId);
                        dbSharePosition.setLat(lat);
                        dbSharePosition.setLng(lng);
                        dbSharePosition.setUrl(SPUtils.fetchString(mContext, "headUrl"));
                        boxFor.put(dbSharePosition);
                    }

                } else {
                    DBSharePosition dbSharePosition = new DBSharePosition();
                    dbSharePosition.setUserid(myUserId);
                    dbSharePosition.setLat(lat);
                    dbSharePosition.setLng(lng);
                    dbSharePosition.setUrl(SPUtils.fetchString(mContext, "headUrl"));
                    boxFor.put(dbSharePosition);
                }

                // Reloads after the write so the redraw includes the row just stored.
                List<DBSharePosition> dbSharePositionList1 = boxFor.getAll();
                // The urls list and the map are both cleared before refilling, so the head list
                // and the markers show only the rows loaded here.
                urls.clear();
                amap.clear();   //清空原有marker
                for (int i = 0; i < dbSharePositionList1.size(); i++) {
                    urls.add(dbSharePositionList1.get(i).getUrl());
                    // Each row's user id must parse as an int and its lat and lng as doubles;
                    // otherwise this throws partway through, after the map has already been
                    // cleared.
                    setMarker(Double.parseDouble(dbSharePositionList1.get(i).getLat()), Double.parseDouble(dbSharePositionList1.get(i).getLng()), Integer.parseInt(dbSharePositionList1.get(i).getUserid()), dbSharePositionList1.get(i).getUrl());
                    Log.e("xsaxasxasxsaxsaxsax", "UserID:" + Integer.parseInt(dbSharePositionList1.get(i).getUserid()) + "   lat = " + Double.parseDouble(dbSharePositionList1.get(i).getLat()) + "  lng = " + Double.parseDouble(dbSharePositionList1.get(i).getLng()));
                }
                // The title shows the stored row count; for example, two rows give "2人正在共享位置".
                tvTitle.setText(dbSharePositionList1.size() + "人正在共享位置");
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                // A new layout manager and adapter are built on every redraw, over the shared urls
                // list.
                adapter = new HeadAdapter(mContext, urls);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure nothing is stored or redrawn.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Announces that sharing has stopped (data type "2"). On success it deletes this user's row
     * and closes the screen. On failure it shows the error.
     */
    private void exitSharePosition() {
        final String myUserId = SPUtils.fetchUserString(mContext, "UserId");

        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(myUserId);
        messageBean.setTo(toUserId);
        messageBean.setOpe(0);
        messageBean.setType(7);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setUserid(myUserId);
        // Sends the same lat, lng and head url as the start message, which are the coordinates
        // read in initMap.
        dataBean.setType("2");
        dataBean.setLat(lat);
        dataBean.setLng(lng);
        dataBean.setUrl(SPUtils.fetchString(mContext, "headUrl"));
        messageBean.setData(dataBean);
        ContactSubscribe.SendMsg(myUserId, new Gson().toJson(messageBean).trim(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean result, BaseResponse response) {
                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                Box<DBSharePosition> boxFor = App.getApplication().getBoxStore().boxFor(DBSharePosition.class);

                List<DBSharePosition> dbSharePositionList = boxFor.getAll();
                // The scan only decides whether to query; the row itself is fetched by a userid
                // query, which returns the first match.
                if (dbSharePositionList != null && dbSharePositionList.size() != 0) {
                    boolean isContains = false;
                    for (int i = 0; i < dbSharePositionList.size(); i++) {
                        if (dbSharePositionList.get(i).getUserid().equals(myUserId)) {
                            isContains = true;
                            break;
                        }
                    }

                    if (isContains) {
                        DBSharePosition dbSharePosition = boxFor.query().equal(DBSharePosition_.userid, myUserId).build().findFirst();
                        boxFor.remove(dbSharePosition);
                    }
                }
                // Set before finish so that the onDestroy that follows skips a second exit
                // message.
                isExited = true;
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure isExited stays false, so a close-button exit leaves the screen open,
                // and onDestroy will send the exit message again.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Subscribe
    public void onEventMainThread(SharePositionEvent event) {
        Log.e("zblzbzlas", "11111111111");
        Box<DBSharePosition> boxFor = App.getApplication().getBoxStore().boxFor(DBSharePosition.class);
        List<DBSharePosition> dbSharePositionList1 = boxFor.getAll();
        urls.clear();
        amap.clear();   //清空原有marker
        Log.e("zblzbzlas", "dbSharePositionList.size = " + dbSharePositionList1.size());
        for (int i = 0; i < dbSharePositionList1.size(); i++) {
            urls.add(dbSharePositionList1.get(i).getUrl());
            // Same parsing rules as in sendPosition: a user id that is not an int, or a coordinate
            // that is not a number, throws after the markers have been cleared.
            setMarker(Double.parseDouble(dbSharePositionList1.get(i).getLat()), Double.parseDouble(dbSharePositionList1.get(i).getLng()), Integer.parseInt(dbSharePositionList1.get(i).getUserid()), dbSharePositionList1.get(i).getUrl());
            Log.e("zblzbzlas", "UserID:" + Integer.parseInt(dbSharePositionList1.get(i).getUserid()) + "   lat = " + Double.parseDouble(dbSharePositionList1.get(i).getLat()) + "  lng = " + Double.parseDouble(dbSharePositionList1.get(i).getLng()));
        }
        tvTitle.setText(dbSharePositionList1.size() + "人正在共享位置");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new HeadAdapter(mContext, urls);
        recyclerView.setAdapter(adapter);
    }
}
