package com.raldaren.film.sqlmodel;

/**
 * A banner of the movie circle; the code reads none of its fields.
 */
public class BannerBean {
}
