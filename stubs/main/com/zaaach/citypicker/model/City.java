/*
 * Stand-in for the city picker's city (com.zaaach.citypicker.model, not served by the registry):
 * the city a user picked, by name and code.
 */
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String code;

    public City(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
