// Stand-in for AMap's location SDK (com.amap.api:location, whose jar no registry here serves): receives a fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
