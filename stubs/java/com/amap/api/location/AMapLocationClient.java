// Stand-in for AMap's location SDK (no registry here serves it): startLocation() reports, on the main
// thread, the newest fix that Android's LocationManager holds (GPS, network or passive) with its city
// from Geocoder when that answers; without a fix it reports error 12 (no permission) or 13 (no fix).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(locate());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the option, unlike AMap's client, which applies its location mode,
     * interval and once-location settings.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * This stub posts a single report built from the newest fix the device already holds, whereas
     * AMap's client keeps locating at the option's interval unless once-location is set.
     */
    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限");
        }
        if (best == null) return new AMapLocation(13, "未获取到定位信息");
        String city = "";
        try {
            List<Address> found = Geocoder.isPresent()
                    ? new Geocoder(context, Locale.getDefault()).getFromLocation(best.getLatitude(), best.getLongitude(), 1) : null;
            if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) city = found.get(0).getLocality();
        } catch (IOException | IllegalArgumentException e) {
            city = "";
        }
        return new AMapLocation(best, city);
    }
}
