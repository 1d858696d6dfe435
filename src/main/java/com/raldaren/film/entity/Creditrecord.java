package com.raldaren.film.entity;

/**
 * One change of the user's credit score: what it was for, when, and by how many points.
 */
public class Creditrecord {
    private String content;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String creattime;
    /**
     * Points of this change.
     */
    private int creditpoint;

    public String getContent() {
        return content;
    }

    public String getCreattime() {
        return creattime;
    }

    public int getCreditpoint() {
        return creditpoint;
    }
}
