/*
 * Holds a province's id and name and its City list; AddressPicker lists the names in its first
 * column and reads getCities for the second.
 */
package com.my.organizat.xiangyuproject.widget.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份 with its cities, for the address picker.
 */
public class Province {
    private String areaId;
    private String areaName;
    /**
     * Starts as an empty list, so a new Province has no cities rather than a null list.
     */
    private List<City> cities = new ArrayList<>();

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

    /**
     * The province's name, the same as getAreaName().
     */
    public String getName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
