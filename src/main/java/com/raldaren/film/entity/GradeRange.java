package com.raldaren.film.entity;

/**
 * A cinema grade a task can ask for, as listed by getMovieRange.do.
 */
public class GradeRange {
    /**
     * The id is the grade's key; name is its display text.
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
