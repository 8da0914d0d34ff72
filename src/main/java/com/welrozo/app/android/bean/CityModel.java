package com.welrozo.app.android.bean;

/**
 * A city of the province picker, read from assets/province_data.xml.
 */
public class CityModel {
    /**
     * Set only by the constructor; there is no setter.
     */
    private String name;

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
