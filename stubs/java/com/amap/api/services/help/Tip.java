// Stand-in for AMap's input tip (AMap works only on its servers): only the members this app calls.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String name, district, address;
    private LatLonPoint point;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public LatLonPoint getPoint() { return point; }

    // (sic) AMap's spelling
    public void setPostion(LatLonPoint point) { this.point = point; }

    @Override
    public String toString() { return name; }
}
