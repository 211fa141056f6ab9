/*
 * Plain data holder for one region row: a numeric id plus the id and name of a province, its city
 * and its county, each with a getter and a setter.
 */
package com.my.organizat.xiangyuproject.citydb;

/**
 * One row of the region table "position": a county with its city and province.
 */
public class CityEntity {

    /**
     * Primitive key that matches the NOT NULL integer id column of the region table created in
     * DaoMaster.
     */
    private long id;
    /**
     * Region ids are kept as strings, matching the TEXT columns, and are not parsed as numbers.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String county_id;
    private String county_name;

    /**
     * Takes all seven fields in column order: the id, then the id and name pairs for province,
     * city and county.
     */
    public CityEntity(long id, String province_id, String province_name, String city_id,
            String city_name, String county_id, String county_name) {
        this.id = id;
        this.province_id = province_id;
        this.province_name = province_name;
        this.city_id = city_id;
        this.city_name = city_name;
        this.county_id = county_id;
        this.county_name = county_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_id() {
        return county_id;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }
}
