package com.raldaren.film.entity;

/**
 * One selectable area of the questionnaire.
 */
public class Area {
    /**
     * The id is the area's key; name is its display text.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
