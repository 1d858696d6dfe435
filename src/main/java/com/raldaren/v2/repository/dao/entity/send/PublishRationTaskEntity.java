/*
 * A Serializable holder for a task to publish, whose fields Gson maps to and from the JSON keys
 * named in each @SerializedName. Every value is a String except the province selection, which is a
 * List<String>. Each getter and setter reads or writes its field directly with no checks, so null
 * and empty values pass through unchanged.
 */
package com.raldaren.v2.repository.dao.entity.send;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PublishRationTaskEntity implements Serializable {

    public String getShownum() {
        return mShownum;
    }

    public void setShownum(String shownum) {
        mShownum = shownum;
    }

    /**
     * Gson uses the annotated name, not the field name, so renaming the m-prefixed field keeps the
     * JSON key "shownum", while editing the annotation value changes what is sent and read.
     */
    @SerializedName(value = "shownum")
    private String mShownum;

    /**
     * The charge, like the price below, is held as text, so any numeric parsing or formatting
     * falls to the code that fills or reads this object.
     */
    @SerializedName(value = "serverCharge")
    private String mServerCharge;

    public String getServerCharge() {
        return mServerCharge;
    }

    public void setServerCharge(String serverCharge) {
        mServerCharge = serverCharge;
    }

    @SerializedName(value = "movieName")
    private String mMovieName;

    @SerializedName(value = "movieid")
    private String mMovieid;

    @SerializedName(value = "price")
    private String mPrice;

    @SerializedName(value = "screenings")
    private String mScreenings;

    @SerializedName(value = "screens")
    private String mScreens;

    /**
     * The setter stores the caller's list itself, so later changes to that list also appear here
     * and in the serialized output.
     */
    @SerializedName(value = "selectProvince")
    private List<String> mSelectProvince;

    @SerializedName(value = "taskdetails")
    private String mTaskdetails;

    @SerializedName(value = "tasktime")
    private String mTasktime;

    @SerializedName(value = "userid")
    private String mUserid;

    public String getMovieName() {
        return mMovieName;
    }

    public void setMovieName(String movieName) {
        mMovieName = movieName;
    }

    public String getMovieid() {
        return mMovieid;
    }

    public void setMovieid(String movieid) {
        mMovieid = movieid;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getScreenings() {
        return mScreenings;
    }

    public void setScreenings(String screenings) {
        mScreenings = screenings;
    }

    public String getScreens() {
        return mScreens;
    }

    public void setScreens(String screens) {
        mScreens = screens;
    }

    public List<String> getSelectProvince() {
        return mSelectProvince;
    }

    public void setSelectProvince(List<String> selectProvince) {
        mSelectProvince = selectProvince;
    }

    public String getTaskdetails() {
        return mTaskdetails;
    }

    public void setTaskdetails(String taskdetails) {
        mTaskdetails = taskdetails;
    }

    public String getTasktime() {
        return mTasktime;
    }

    public void setTasktime(String tasktime) {
        mTasktime = tasktime;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

}
