package com.welrozo.app.android.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A province and its cities, in file order, read from assets/province_data.xml.
 */
public class ProvinceModel {
    private String name;
    /**
     * Starts empty. getCityList returns this same list, so cities are added through it.
     */
    private List<CityModel> cityList = new ArrayList<>();

    public ProvinceModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }
}
