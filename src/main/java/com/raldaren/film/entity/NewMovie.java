/*
 * Serializable record of one film as shown in the app: titles, credits, poster images, release and
 * showing figures, and a set of int flags and revenue-share values. All of these are exposed
 * through getters and setters with no logic of their own. Values are stored exactly as given, and
 * no method here converts between fields or checks a flag's range.
 */
package com.raldaren.film.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed version of the serialized form follows the
 * field set.
 */
public class NewMovie implements Serializable {
    /**
     * filmid is reached through getid and setid rather than getFilmid, so bean-property mapping
     * sees it as id.
     */
    private int filmid;
    /**
     * title and filmname are separate fields with their own accessors, and setting one leaves the
     * other as it was.
     */
    private String title;//电影名称
    private String filmname;//电影名称
    private String director;//导演
    private String leadingrole;//主演
    private String img;//海报
    private String imgbig;//电影宣传图-大
    private String showtime;//上映时间
    private String paibutton;
    private int cuserid;
    private String ctime;
    private int muserid;
    private String mtime;
    /**
     * averagevalue, boxoffice, filmingtimes and countryabout are ints, so any fractional part is
     * lost before it reaches this object.
     */
    private int averagevalue;//人均
    private int boxoffice;//票房(万)
    private int filmingtimes;//排片场次
    private int countryabout;
    /**
     * Kept as a String, unlike its int neighbours, so it carries whatever formatting it was given.
     */
    private String nationalprecent;//全国占比(%)
    private String movieabstract;//电影简要说明

    private int state; //是否允许求片
    private int isdel;//是否展示到app列表
    /**
     * chiprate and lastchiprate are set separately, and nothing here keeps them consistent with
     * each other.
     */
    private double chiprate;/*0 电影收益分成比例*/
    private double lastchiprate;/*0 电影收益分成比例转换为数值*/
    /**
     * Any int is accepted; values outside the listed types are stored unchanged.
     */
    private int chiptype; //电影收益分成类型1：场次递增，2：分成固定比例，3：满场费

    private int recommond;//首页电影seq 推荐权重

    /**
     * notrow, wanttorow and taskisvalid are int flags with no range check, and a freshly built
     * object reports 0 for each.
     */
    private int notrow;//是否不跳转 (如果为1在合同详情点击影片名 不跳转)
    private int wanttorow;//是否求片(0可以求片，1已经申请过了不可以再点了)
    private int taskisvalid;   //0：不显示小人 1：显示小人
    /**
     * dvalue is only stored and returned, with nothing here reading it.
     */
    private double dvalue;

    public String getImgbig() {
        return imgbig;
    }

    public void setImgbig(String imgbig) {
        this.imgbig = imgbig;
    }

    public int getid() {
        return filmid;
    }

    public void setid(int _id) {
        this.filmid = _id;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getLeadingrole() {
        return leadingrole;
    }

    public void setLeadingrole(String leadingrole) {
        this.leadingrole = leadingrole;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public int getCuserid() {
        return cuserid;
    }

    public void setCuserid(int cuserid) {
        this.cuserid = cuserid;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getMuserid() {
        return muserid;
    }

    public void setMuserid(int muserid) {
        this.muserid = muserid;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public double getChiprate() {
        return chiprate;
    }

    public void setChiprate(double chiprate) {
        this.chiprate = chiprate;
    }

    public double getLastchiprate() {
        return lastchiprate;
    }

    public void setLastchiprate(double lastchiprate) {
        this.lastchiprate = lastchiprate;
    }

    public int getChiptype() {
        return chiptype;
    }

    public void setChiptype(int chiptype) {
        this.chiptype = chiptype;
    }

    public double getDvalue() {
        return dvalue;
    }

    public void setDvalue(double dvalue) {
        this.dvalue = dvalue;
    }

    public void setRecommond(int recommond) {
        this.recommond = recommond;
    }

    public int getRecommond() {
        return recommond;
    }

    public String getMovieabstract() {
        return movieabstract;
    }

    public void setMovieabstract(String movieabstract) {
        this.movieabstract = movieabstract;
    }

    public int getAveragevalue() {
        return averagevalue;
    }

    public void setAveragevalue(int averagevalue) {
        this.averagevalue = averagevalue;
    }

    public int getCountryabout() {
        return countryabout;
    }

    public void setCountryabout(int countryabout) {
        this.countryabout = countryabout;
    }

    public void setMovieabstract() {
        this.movieabstract=movieabstract;
    }

    public int getBoxoffice() {
        return boxoffice;
    }

    public void setBoxoffice(int boxoffice) {
        this.boxoffice = boxoffice;
    }

    public int getFilmingtimes() {
        return filmingtimes;
    }

    public void setFilmingtimes(int filmingtimes) {
        this.filmingtimes = filmingtimes;
    }

    public String getNationalprecent() {
        return nationalprecent;
    }

    public void setNationalprecent(String nationalprecent) {
        this.nationalprecent = nationalprecent;
    }

    public void setTaskisvalid(int taskisvalid) {
        this.taskisvalid = taskisvalid;
    }

    public int getTaskisvalid() {
        return taskisvalid;
    }

    public String getFilmname() {
        return filmname;
    }

    public void setFilmname(String filmname) {
        this.filmname = filmname;
    }

    public int getWanttorow() {
        return wanttorow;
    }

    public void setWanttorow(int wanttorow) {
        this.wanttorow = wanttorow;
    }

    public int getNotrow() {
        return notrow;
    }

    public void setNotrow(int notrow) {
        this.notrow = notrow;
    }

    public String getPaibutton() {
        return paibutton;
    }

    public void setPaibutton(String paibutton) {
        this.paibutton = paibutton;
    }
}
