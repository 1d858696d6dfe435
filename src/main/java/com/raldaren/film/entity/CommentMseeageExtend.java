package com.raldaren.film.entity;

/**
 * A comment or thumb-up message for the user: who sent it, the text it is about and whether it
 * has been read (isread 0 is unread).
 */
public class CommentMseeageExtend {
    private int id;
    private String nickname;
    private String headimg;
    private String value;
    private String value1;
    private String time;
    /**
     * 0 is unread; the setter lets a message be marked read in place.
     */
    private int isread;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getValue() {
        return value;
    }

    public String getValue1() {
        return value1;
    }

    public String getTime() {
        return time;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
