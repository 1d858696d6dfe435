/*
 * Plain holder for one user's questionnaire answers, identified by userid and usertype, with
 * getters and setters only.
 */
package com.raldaren.film.entity;

public class Questionnaire {
    /**
     * The fields are package-private and unvalidated; unset ints read 0 and unset strings read
     * null.
     */
    int userid;
    int usertype;
    /**
     * The area is kept as both areaname and areaid, with nothing here linking the two.
     */
    String areaname;
    /**
     * boxoffice and hallnum are strings, so they hold the text as entered rather than numbers.
     */
    String boxoffice;
    String location;
    String hallnum;
    String bsetmovietype;
    String remark;
    int areaid;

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

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getBoxoffice() {
        return boxoffice;
    }

    public void setBoxoffice(String boxoffice) {
        this.boxoffice = boxoffice;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getHallnum() {
        return hallnum;
    }

    public void setHallnum(String hallnum) {
        this.hallnum = hallnum;
    }

    public String getBsetmovietype() {
        return bsetmovietype;
    }

    public void setBsetmovietype(String bsetmovietype) {
        this.bsetmovietype = bsetmovietype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }
}
