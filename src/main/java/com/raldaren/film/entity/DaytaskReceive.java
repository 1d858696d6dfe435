/*
 * Plain record of one daily task received by a user, linked to its task through daytaskid and
 * carrying the task name, finish count, receive time and whalebi amount, with getters and setters
 * only.
 */
package com.raldaren.film.entity;

public class DaytaskReceive {

    /**
     * Package-private fields with no initial values: the ints start at 0 and the strings at null.
     * receivetime is kept as an unparsed string.
     */
    int id;
    int daytaskid;
    String daytaskname;
    int finishcount;
    String receivetime;
    int usertype;
    int userid;
    int whalebi;

    public String getDaytaskname() {
        return daytaskname;
    }

    public void setDaytaskname(String daytaskname) {
        this.daytaskname = daytaskname;
    }

    public int getFinishcount() {
        return finishcount;
    }

    public void setFinishcount(int finishcount) {
        this.finishcount = finishcount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getDaytaskid() {
        return daytaskid;
    }

    public void setDaytaskid(int daytaskid) {
        this.daytaskid = daytaskid;
    }

    public String getReceivetime() {
        return receivetime;
    }

    public int getWhalebi() {
        return whalebi;
    }

    public void setWhalebi(int whalebi) {
        this.whalebi = whalebi;
    }

    public void setReceivetime(String receivetime) {
        this.receivetime = receivetime;
    }
}
