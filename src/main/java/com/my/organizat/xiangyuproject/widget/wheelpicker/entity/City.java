/*
 * Holds one city's id and name, its province's id and its County list, which AddressPicker reads
 * to fill the third column.
 */
package com.my.organizat.xiangyuproject.widget.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市 with its counties, for the address picker.
 */
public class City {
    private String provinceId;
    private String areaId;
    private String areaName;
    /**
     * Starts as an empty list, so a new City has no counties rather than a null list; setCounties
     * can still replace it.
     */
    private List<County> counties = new ArrayList<>();

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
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

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
