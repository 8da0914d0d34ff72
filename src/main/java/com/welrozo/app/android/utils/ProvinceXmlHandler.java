package com.welrozo.app.android.utils;

import com.welrozo.app.android.bean.CityModel;
import com.welrozo.app.android.bean.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for assets/province_data.xml
 * (&lt;root&gt;&lt;province name&gt;&lt;city name&gt;&lt;district name zipcode/&gt;...): collects the
 * provinces with their cities. Districts are not needed by the picker and are skipped.
 */
public class ProvinceXmlHandler extends DefaultHandler {
    /**
     * Provinces keep document order. The returned list is the live one, filled as the parse runs.
     */
    private final List<ProvinceModel> provinceList = new ArrayList<>();
    private ProvinceModel currentProvince;

    public List<ProvinceModel> getProvinceList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Elements are matched by qName, because localName can be empty when the parser is not
        // namespace-aware.
        if ("province".equals(qName)) {
            currentProvince = new ProvinceModel(attributes.getValue("name"));
            provinceList.add(currentProvince);
        } else if ("city".equals(qName) && currentProvince != null) {
            currentProvince.getCityList().add(new CityModel(attributes.getValue("name")));
        }
    }
}
