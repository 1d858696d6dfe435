package com.raldaren.film.entity;

/**
 * A cinema as listed by GetCinemaLevelInterface; the code reads none of its fields.
 */
public class Cinema {
}
