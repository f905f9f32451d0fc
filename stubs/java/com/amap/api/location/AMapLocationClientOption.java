// Stand-in for the AMap location SDK's AMapLocationClientOption (the served SDK only talks to
// AMap's servers, which can't be reached here, and never answers): only the members this app calls.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean cacheEnable = true;
    boolean onceLocation;

    /** With the cache on, the platform's last known fix may answer at once. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.cacheEnable = enable;
        return this;
    }

    /** Answer one fix, then stop. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }
}
