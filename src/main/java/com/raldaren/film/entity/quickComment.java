package com.raldaren.film.entity;

/**
 * A ready-made comment offered on the comment screen; the code reads none of its fields.
 */
public class quickComment {
}
