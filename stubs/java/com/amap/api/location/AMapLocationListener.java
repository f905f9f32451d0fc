// Stand-in for the AMap location SDK's AMapLocationListener (the served SDK only talks to AMap's
// servers, which can't be reached here, and never answers).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
