/*
 * Holds one notice row. Only isread has a setter, so a screen can mark a notice read in place
 * while id, title and creattime stay fixed.
 */
package com.raldaren.film.sqlmodel;

/**
 * A system notice for the user; isread 0 is unread.
 */
public class SystemMessage {
    private int id;
    private String title;
    private String creattime;
    private int isread;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreattime() {
        return creattime;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
