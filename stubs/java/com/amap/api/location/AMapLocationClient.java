// Stand-in for AMap's location client (location needs a device and AMap's servers): the position is a
// setting, system properties amap.lat / amap.lng (default: People's Square, Shanghai, where the stub server's members are); city, city code,
// district, province, adcode, POI name and address are those of the nearest place of the place list
// in stubs/ unless set by amap.city, amap.citycode, amap.district, amap.province, amap.adcode,
// amap.poi, amap.address. startLocation() reports it once to the listeners, later on the main thread
// (the position is fixed, so the stand-in does not repeat it every interval); getLastKnownLocation()
// returns it.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocation l = getLastKnownLocation();
            for (AMapLocationListener li : new ArrayList<>(listeners)) li.onLocationChanged(l);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    public AMapLocation getLastKnownLocation() {
        double lat = Double.parseDouble(System.getProperty("amap.lat", "31.230416"));
        double lng = Double.parseDouble(System.getProperty("amap.lng", "121.473701"));
        JSONObject p = LocalPlaces.byDistance(lat, lng).get(0);
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setProvince(System.getProperty("amap.province", p.getString("province")));
        l.setCity(System.getProperty("amap.city", p.getString("city")));
        l.setCityCode(System.getProperty("amap.citycode", p.getString("cityCode")));
        l.setDistrict(System.getProperty("amap.district", p.getString("district")));
        l.setAdCode(System.getProperty("amap.adcode", p.getString("adcode")));
        l.setPoiName(System.getProperty("amap.poi", p.getString("name")));
        l.setAddress(System.getProperty("amap.address", l.getProvince() + l.getDistrict() + p.getString("address")));
        return l;
    }
}
