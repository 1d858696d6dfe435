package com.raldaren.v2.resources.entity;

/**
 * A cinema manager's public info as getMovieManagerBaseInfoById answers it (the chat list's
 * nickname is the cinema's name).
 */
public class Moviemanger {
    private String cinema;
    private String headimg;

    /**
     * Nothing here sets the fields, so they stay null unless the answer carries them.
     */
    public String getCinema() {
        return cinema;
    }

    public String getHeadimg() {
        return headimg;
    }
}
