/*
 * Holds one reply row as read-only values. The exceptions are the thumb-up count and flag, which
 * have setters so a screen can change them in place after the row is loaded.
 */
package com.raldaren.film.entity;

/**
 * A reply to a movie comment, with the thumb-up state of the current user.
 */
public class MovieCommentc {
    private int id;
    private String username;
    private String userpic;
    private String value;
    private String time;
    private int thumbcount;
    /**
     * The hasthump and thumbcount setters are independent and neither touches the other, so a
     * caller that toggles a thumb-up must update both.
     */
    private int hasthump;
    private int resumeCount;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getUserpic() {
        return userpic;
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
