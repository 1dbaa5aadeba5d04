/*
 * Helpers for an AMap map and for location. They set the map's default zoom and controls, animate
 * the camera, and run a one-shot location fix that stores latitude, longitude and city in SPUtils
 * before notifying an OnGetLocationListener. addCustomMarker places a marker whose custom info
 * window can start navigation in the AMap app. Navigation passes the destination by intent to an
 * installed Baidu or AMap app, or opens the market listing when that app is missing; Baidu targets
 * first go through the coordinate conversion in gaoDeToBaidu. The lazily created singleton keeps
 * the last context passed to getLocationInfo and addCustomMarker in reference fields, and it also
 * computes the app's signing-certificate SHA1 fingerprint.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.listener.OnGetLocationListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ImageUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

public class MapGdUtils {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile MapGdUtils sInstance;
    /**
     * Overwritten on every addCustomMarker call; it holds only the most recent context.
     */
    private WeakReference<Context> weakReference;// 弱引用

    private MapGdUtils() {

    }

    public static MapGdUtils getInstance() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (MapGdUtils.class) {
                if (sInstance == null) {
                    sInstance = new MapGdUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Configures the map to locate once without drawing the location dot, caps zoom at 19 and
     * starts at 17. It hides zoom buttons, compass and scale but keeps the locate button, and
     * enables my-location last.
     */
    public void initDefault(AMap aMap) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(false);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        float DEFAULT_ZOOM_LEVEL = 19.0f;
        aMap.setMaxZoomLevel(DEFAULT_ZOOM_LEVEL);
        float zoom = 17.0f;
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        UiSettings uiSettings = aMap.getUiSettings();

        uiSettings.setMyLocationButtonEnabled(true);// 显示默认的定位按钮
        uiSettings.setZoomControlsEnabled(false);//缩放按钮
        uiSettings.setCompassEnabled(false);//指南针
        uiSettings.setScaleControlsEnabled(false);//比例尺

        // Called after setMyLocationStyle, so the locate-once, hidden-dot style applies to the fix
        // this triggers.
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }

    public void moveToPoint(LatLng latLng, AMap aMap, float zoom) {
        // CameraPosition takes target, zoom, tilt and bearing, so tilt and bearing 0 also reset
        // any rotation; the null callback means no completion notice.
        CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        aMap.animateCamera(newCameraPosition, null);
    }

    /**
     * Replaced on each getLocationInfo call; it refers only to the latest Activity passed in.
     */
    private SoftReference<Activity> softReference;

    /**
     * Starts a single location fix with a fresh client. Success writes the results to SPUtils and
     * then calls locationSuccess; any failure calls locationFail. A null Activity only shows a
     * toast, and the listener is not called.
     */
    public void getLocationInfo(Activity context, OnGetLocationListener onGetLocationListener) {
        softReference = new SoftReference<>(context);
        // The reference was just built from the argument, so this catches only a null Activity.
        if (softReference.get() == null) {
            ToastUtils.showShort("context为空");
            return;
        }
        //初始化client
        final AMapLocationClient mlocationClient = new AMapLocationClient(softReference.get());
        //设置定位参数
        final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                String currCity = "";
                double latitude = 0.0d;
                double longitude = 0.0d;
                if (amapLocation != null) {
                    // Error code 0 means success. Only then are the values stored, as strings
                    // under LATITUDE, LONGITUDE and CURCITY, so readers must parse the coordinates
                    // back.
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        currCity = amapLocation.getCity();
                        latitude = amapLocation.getLatitude();
                        longitude = amapLocation.getLongitude();

                        SPUtils.getInstance().put("LATITUDE", String.valueOf(latitude));
                        SPUtils.getInstance().put("LONGITUDE", String.valueOf(longitude));
                        SPUtils.getInstance().put("CURCITY", currCity);
                        // Called after the SPUtils writes, so the listener can read the new values
                        // from SPUtils.
                        onGetLocationListener.locationSuccess();

                    } else {
                        //定位失败
                        onGetLocationListener.locationFail(amapLocation.getErrorCode(), amapLocation.getErrorInfo());
                    }
                } else {
                    // A null location is reported with code -1.
                    onGetLocationListener.locationFail(-1, "未获取定位信息");
                }
                // Runs on success and failure alike, releasing the client after its first result.
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
            }
        });

        // Options are applied after the listener is set and before startLocation, which must stay
        // last. setMockEnable(false) disallows simulated locations.
        mLocationOption.setMockEnable(false);
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动客户端
        mlocationClient.startLocation();

    }

    /**
     * 添加活动的自定义 marker
     */
    public void addCustomMarker(Context context, String title, String snippet, LatLng latLng, AMap aMap, boolean isShow, boolean isShowJump) {
        // Each call replaces the map-wide info window adapter, so isShowJump from the latest call
        // governs the window of every marker on this map.
        weakReference = new WeakReference<>(context);
        if (weakReference.get() == null) {
            ToastUtils.showShort("context为空");
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(title).snippet(snippet);
        markerOptions.period(9);
        aMap.setInfoWindowAdapter(new MyWindowAdapter(weakReference.get(), isShowJump));
        // The red location icon is decoded and scaled to 80 by 80 before it becomes the marker
        // bitmap.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.scale(BitmapFactory.decodeResource(weakReference.get().getResources(),
                R.drawable.icon_location_red), 80, 80, true)));
        markerOptions.draggable(false);
        // Flat markers lie on the map plane instead of facing the screen.
        markerOptions.setFlat(true);
        Marker marker = aMap.addMarker(markerOptions);
        if (isShow) {
            // The window is drawn by the MyWindowAdapter set above.
            marker.showInfoWindow();
        } else {
            marker.hideInfoWindow();
        }

    }

    /**
     * Starts driving directions in the Baidu Maps app to latLng, labelled poi, after converting it
     * with gaoDeToBaidu. If the app is missing, it shows a toast and opens the app's market
     * listing.
     */
    public void checkBaidu(Context context, String poi, LatLng latLng) {
        boolean installApp = isInstallApk(context, "com.baidu.BaiduMap");
        if (installApp) {//判断是否安装地图app
            try {
                // Intent.getIntent parses an intent: URI, and the scheme, package and end markers
                // after # build the Intent. A URISyntaxException becomes a toast.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + gaoDeToBaidu(latLng).latitude +
                        "," + gaoDeToBaidu(latLng).longitude + "|name:" + poi +        //终点
                        "&mode=driving&" +          //导航路线方式
                        "region=" + "" +
                        "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                ToastUtils.showShort("打开百度地图失败");
            }
        } else {
            //没有安装app
            ToastUtils.showShort("您尚未安装百度地图");
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    //设置高德地图
    public void checkGaodeMap(Context context, String poi, LatLng latLng) {
        boolean installApp = isInstallApk(context, "com.autonavi.minimap");
        if (installApp) {//判断是否安装高德app
            double latitude1 = latLng.latitude;
            double longitude2 = latLng.longitude;
            StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap");
            stringBuffer.append("&dlat=").append(latitude1);
            stringBuffer.append("&dlon=").append(longitude2);
            stringBuffer.append("&dname=").append(poi);
            stringBuffer.append("&dev=").append(0);
            stringBuffer.append("&t=").append(0);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } else {
            //没有安装app 
            ToastUtils.showShort("您尚未安装高德地图");
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    //判断是否安装了百度地图和高德地图
    public boolean isInstallApk(Context context, String packname) {
        // Scans the full installed-package list for an exact name match; with no match it returns
        // false.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if (pn.equals(packname)) {
                return true;
            }
        }
        return false;
    }

    //高德坐标转百度坐标
    private LatLng gaoDeToBaidu(LatLng gaoLatLng) {
        // PI * 3000 / 180
        double xPi = 52.35987755982988;
        // x is longitude and y latitude. The point is taken to polar form, the radius and angle
        // get small sin and cos corrections, and the result is shifted by 0.0065 in longitude and
        // 0.006 in latitude.
        double x = gaoLatLng.longitude, y = gaoLatLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lon);
    }

    /**
     * Returns the SHA1 of the first signing certificate as colon-separated uppercase hex pairs,
     * e.g. bytes 0x0A and 0xFF give "0A:FF". A missing package or algorithm returns null.
     */
    public String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Removes the trailing colon; 20 digest bytes give 40 hex characters plus 19 colons,
            // 59 in all.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inflates custom_info_window once and reuses that single view for every marker, rewriting
     * title and snippet on each call. It is an inner class so the click handler can call
     * checkGaodeMap.
     */
    private class MyWindowAdapter implements AMap.InfoWindowAdapter {
        /**
         * Decides whether the navigation row is visible in the window.
         */
        private boolean isShow;
        private Context context;
        View infoWindow = null;

        public MyWindowAdapter(Context context, boolean isShow) {
            this.context = context;
            this.isShow = isShow;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        public void render(Marker marker, View view) {
            LinearLayout llToGaode = view.findViewById(R.id.ll_infowindow_togaode);
            TextView tvTittle = view.findViewById(R.id.tv_infowindow_tittle);
            TextView tvSnippet = view.findViewById(R.id.tv_infowindow_snippet);
            tvTittle.setText(marker.getTitle());
            tvSnippet.setText(marker.getSnippet());
            if (isShow) {
                llToGaode.setVisibility(View.VISIBLE);
            } else {
                llToGaode.setVisibility(View.GONE);
            }
            // The listener is reset on every render, so a click navigates to the marker whose
            // window is currently shown.
            llToGaode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkGaodeMap(context, marker.getTitle(), marker.getPosition());
                }
            });
        }
    }
}
