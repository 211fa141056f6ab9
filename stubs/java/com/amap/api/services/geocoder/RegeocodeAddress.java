// Stand-in for AMap's RegeocodeAddress (AMap works only on its servers): the address of a place of
// the shipped place list (see GeocodeSearch).
package com.amap.api.services.geocoder;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final JSONObject place;
    private final List<PoiItem> pois;

    RegeocodeAddress(JSONObject place, List<PoiItem> pois) {
        this.place = place;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return getProvince() + (getProvince().equals(getCity()) ? "" : getCity()) + getDistrict() + getTownship() + place.getString("address");
    }

    public String getProvince() { return place.getString("province"); }

    public String getCity() { return place.getString("city"); }

    public String getCityCode() { return place.getString("cityCode"); }

    public String getDistrict() { return place.getString("district"); }

    public String getAdCode() { return place.getString("adcode"); }

    public String getTownship() { return place.getString("township"); }

    public List<PoiItem> getPois() { return pois; }
}
