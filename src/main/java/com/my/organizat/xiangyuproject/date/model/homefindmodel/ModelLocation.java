/*
 * Holds a chosen place as an address plus latitude and longitude strings; the two coordinates can
 * only be set together, by splitting one comma-joined string.
 */
package com.my.organizat.xiangyuproject.date.model.homefindmodel;

/**
 * 选择的位置
 */
public class ModelLocation {

    private String address;
    private String latitude;
    private String longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Takes "longitude,latitude", e.g. "116.4,39.9".
     */
    public void setLatitudeLongitude(String latitudeLongitude) {
        // With "116.4,39.9", parts[0] gives longitude 116.4 and parts[1] gives latitude 39.9. A
        // string without a comma makes parts[1] throw ArrayIndexOutOfBoundsException, and any
        // space after the comma stays in latitude.
        String[] parts = latitudeLongitude.split(",");
        longitude = parts[0];
        latitude = parts[1];
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
