package com.raldaren.film.entity;

/**
 * The splash advertisement (getadConfig.do): type 0, 1 or 2 picks how SplashActivity shows the ad
 * found at url.
 */
public class Adconfig {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
