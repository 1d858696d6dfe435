package com.raldaren.film.entity;

/**
 * Splash advertisement settings: type 0 for none, 1 for an image, 2 for a video, and the URL
 * of the image or video.
 */
public class Adconfig {
    /**
     * 0 is none, 1 an image, 2 a video; url holds the address for whichever type this names.
     */
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
