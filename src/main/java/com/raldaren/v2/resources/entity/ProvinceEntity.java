package com.raldaren.v2.resources.entity;

import java.util.List;

/**
 * A province with the cities where advertisements are on offer (getInUseArea.do).
 */
public class ProvinceEntity {
    private String province;
    private List<City> cityList;

    public String getProvince() {
        return province;
    }

    public List<City> getCityList() {
        return cityList;
    }

    /**
     * Static so a city can be built without an enclosing ProvinceEntity instance.
     */
    public static class City {
        private String city;

        public String getCity() {
            return city;
        }
    }
}
