// Stand-in for AMap location SDK's listener (location is a device and AMap's servers): as the app implements it.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
