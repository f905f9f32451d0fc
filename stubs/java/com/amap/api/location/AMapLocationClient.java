// Stand-in for the AMap location SDK's AMapLocationClient (the served SDK only talks to AMap's
// servers, which can't be reached here, and never answers): only the members this app calls. It
// hands on to Android's LocationManager: the first fix of any enabled provider is answered (the
// city from the platform Geocoder, when it knows one); with no provider on or no permission an
// error location (latitude and longitude 0) is answered.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started) deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Declares Exception like the AMap SDK's constructor but never throws, so a test cannot reach
     * the app's handling of a refused privacy consent.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** AMap's privacy consent; nothing is sent anywhere here. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /**
     * The consent is ignored here. In the AMap SDK the privacy calls must come before a client is
     * built, or its constructor throws; here the order of calls does not matter.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        try {
            List<String> providers = manager == null ? null : manager.getProviders(true);
            if (providers == null || providers.isEmpty()) {
                fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，请打开定位服务");
                return;
            }
            if (option.cacheEnable) {
                for (String provider : providers) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        Location fix = last;
                        main.post(() -> deliver(fix));
                        return;
                    }
                }
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, 0L, 0f, platformListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        if (manager != null) manager.removeUpdates(platformListener);
    }

    private void deliver(Location location) {
        if (option.onceLocation) stopLocation();
        AMapLocation answer = new AMapLocation(location);
        answer.setCity(cityOf(location));
        if (listener != null) listener.onLocationChanged(answer);
    }

    private void fail(int code, String info) {
        started = false;
        AMapLocation answer = new AMapLocation("");
        answer.setErrorCode(code);
        answer.setErrorInfo(info);
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(answer);
        });
    }

    private String cityOf(Location location) {
        try {
            if (!Geocoder.isPresent()) return "";
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty() || found.get(0).getLocality() == null) return "";
            return found.get(0).getLocality();
        } catch (Exception e) {
            return "";
        }
    }
}
