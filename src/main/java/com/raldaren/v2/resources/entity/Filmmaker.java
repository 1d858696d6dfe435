package com.raldaren.v2.resources.entity;

/**
 * A film maker's public info as getFilmMakersById answers it (the chat list's nickname and
 * avatar).
 */
public class Filmmaker {
    /** The film maker's phone number, shown masked as the nickname. */
    private String dn;
    private String headimg;

    /**
     * Nothing here sets the fields, so they stay null unless the answer carries them.
     */
    public String getDn() {
        return dn;
    }

    public String getHeadimg() {
        return headimg;
    }
}
