/*
 * Holds a county's id and name plus its city's id; AddressPicker shows the name in the third
 * column and passes the picked instance to its listener.
 */
package com.my.organizat.xiangyuproject.widget.wheelpicker.entity;

/**
 * 区县, for the address picker.
 */
public class County {
    private String cityId;
    private String areaId;
    private String areaName;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
