package com.my.organizat.xiangyuproject.uitls;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 逆地理编码: looks up the address of a position and reports it to the OnLocationGetListener,
 * onRegecodeGet on success and onLocationGet(null, code) on failure.
 */
public class RegeocodeTask implements GeocodeSearch.OnGeocodeSearchListener {
    private static final float SEARCH_RADIUS = 200;
    private GeocodeSearch mGeocodeSearch;
    private OnLocationGetListener mOnLocationGetListener;

    public RegeocodeTask(Context context) {
        mGeocodeSearch = new GeocodeSearch(context);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Asynchronous; the listener may be set after this call, before the answer arrives.
     */
    public void search(double latitude, double longitude) {
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), SEARCH_RADIUS, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    public void setOnLocationGetListener(OnLocationGetListener onGetLocationListener) {
        mOnLocationGetListener = onGetLocationListener;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        if (mOnLocationGetListener == null) {
            return;
        }
        // 1000 is the geocoder's success code.
        if (resultCode == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            mOnLocationGetListener.onRegecodeGet(regeocodeResult, resultCode);
        } else {
            mOnLocationGetListener.onLocationGet(null, resultCode);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
    }
}
