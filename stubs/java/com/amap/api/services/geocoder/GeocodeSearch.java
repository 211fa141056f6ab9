// Stand-in for AMap's GeocodeSearch (reverse geocoding runs on AMap's servers): answers from the place
// list shipped in stubs/ (LocalPlaces); the address is that of the nearest place, its POIs the places of
// the same city within the query radius (at least the nearest one). Delivered later on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        List<JSONObject> near = LocalPlaces.byDistance(p.getLatitude(), p.getLongitude());
        JSONObject first = near.get(0);
        List<PoiItem> pois = new ArrayList<>();
        for (JSONObject o : near) {
            boolean inRadius = LocalPlaces.distance(p.getLatitude(), p.getLongitude(), o.getDoubleValue("lat"), o.getDoubleValue("lng")) <= query.getRadius();
            if (o == first || (inRadius && o.getString("cityCode").equals(first.getString("cityCode")))) {
                pois.add(new PoiItem(o.getString("adcode") + "-" + o.getString("name"), LocalPlaces.point(o), o.getString("name"), o.getString("address")));
            }
        }
        return new RegeocodeAddress(first, pois);
    }

    /** Reports to the listener with code 1000 (AMap's success code). */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult r = new RegeocodeResult(query, getFromLocation(query));
                if (listener != null) listener.onRegeocodeSearched(r, 1000);
            }
        });
    }
}
