package com.zenmerel.yidiantiangong.support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.loginmodel.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The app's start as Android makes it: the launcher activity, the user agreeing and granting, the device's fix. */
public final class Start {
    private Start() {
    }

    /** Grants what a user grants, gives the device a location fix and its address, and returns the launcher activity started. */
    public static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.7466);
        fix.setLongitude(113.6254);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Address address = new Address(Locale.CHINA);
        address.setLatitude(fix.getLatitude());
        address.setLongitude(fix.getLongitude());
        address.setAdminArea("河南省");
        address.setLocality("郑州");
        DeviceGeocoder.address = address;
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Taps "agree" on the privacy dialog of the first start, if it shows. */
    public static void agreePrivacy(SplashActivity splash) {
        TestBackend.await(() -> true);
        android.view.View sure = splash.getSupportFragmentManager().findFragmentByTag("yinsiDialog") == null ? null
                : splash.getSupportFragmentManager().findFragmentByTag("yinsiDialog").getView().findViewById(R.id.tv_yinsi_sure);
        if (sure != null) {
            sure.performClick();
        }
    }

    /** Waits for the next screen the app starts and returns its intent. */
    public static Intent nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The device's geocoder (robolectric.properties): every Geocoder answers the start's fix with its address, as a
     * device's geocoder service does (other points get none); Robolectric's own keeps its answers per Geocoder object.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static Address address;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return address != null && address.getLatitude() == latitude && address.getLongitude() == longitude
                    ? Collections.singletonList(address) : Collections.emptyList();
        }
    }
}
