package com.raldaren.film.entity;

/**
 * A rating range of movies as listed by getMovieRange.do; the code reads none of its fields.
 */
public class GradeRange {
}
