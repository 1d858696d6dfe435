/*
 * Holds one comment row. Most fields have no constructor or setter here, so they keep whatever is
 * written into them from outside, else Java defaults of 0 and null. Being Serializable, a row can
 * be passed inside an Intent or Bundle. Only thumbcount and hasthump can be changed through
 * setters.
 */
package com.raldaren.film.entity;

import java.io.Serializable;

/**
 * A user's comment on a movie, with the rating, the thumb-up state of the current user and the
 * number of replies.
 */
public class MovieComments implements Serializable {
    private int id;
    private String nickname;
    private String headimg;
    /**
     * anonymous, usertype, iscertificate and ratebar are plain ints with no range check here.
     * Their values are whatever the row was filled with.
     */
    private int anonymous;
    private int usertype;
    private String province;
    private int iscertificate;
    private int ratebar;
    private String value;
    private String time;
    private int thumbcount;
    private int hasthump;
    private int resumeCount;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public int getUsertype() {
        return usertype;
    }

    public String getProvince() {
        return province;
    }

    public int getIscertificate() {
        return iscertificate;
    }

    public int getRatebar() {
        return ratebar;
    }

    public String getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }

    public int getThumbcount() {
        return thumbcount;
    }

    public void setThumbcount(int thumbcount) {
        this.thumbcount = thumbcount;
    }

    public int getHasthump() {
        return hasthump;
    }

    public void setHasthump(int hasthump) {
        this.hasthump = hasthump;
    }

    public int getResumeCount() {
        return resumeCount;
    }
}
