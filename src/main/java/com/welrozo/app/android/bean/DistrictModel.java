/*
 * Holds a name and zipcode pair, either built empty and filled by setters or built through the
 * two-argument constructor. toString prints both fields, giving "DistrictModel [name=null,
 * zipcode=null]" for a fresh empty instance.
 */
package com.welrozo.app.android.bean;

public class DistrictModel {
    private String name;
    private String zipcode;

    public DistrictModel() {
        super();
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }

    @Override
    public String toString() {
        return "DistrictModel [name=" + name + ", zipcode=" + zipcode + "]";
    }

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
