package com.raldaren.film.entity;

import java.io.Serializable;

/**
 * The movie of a rating row: id, title, director, release date and poster images.
 */
public class Movie implements Serializable {
    /**
     * Serializable, so a movie can be put into an Intent or Bundle extra.
     */
    private int id;
    private String title;
    private String director;
    /**
     * The release date, as the server's text; img and imgbig are the two poster images.
     */
    private String showtime;
    private String img;
    private String imgbig;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDirector() {
        return director;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getImg() {
        return img;
    }

    public String getImgbig() {
        return imgbig;
    }
}
