/*
 * Holds one article row as read-only values. No constructor or setter fills them, so they keep
 * what is written in from outside, otherwise 0 and null. Nothing here parses creattime, which
 * stays text as sent.
 */
package com.raldaren.film.sqlmodel;

/**
 * An article of the movie circle.
 */
public class Article {
    private int id;
    private String title;
    private String titleimg;
    private String abstraction;
    private String creattime;
    private String resource;
    private int visitercount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public String getAbstraction() {
        return abstraction;
    }

    public String getCreattime() {
        return creattime;
    }

    public String getResource() {
        return resource;
    }

    public int getVisitercount() {
        return visitercount;
    }
}
