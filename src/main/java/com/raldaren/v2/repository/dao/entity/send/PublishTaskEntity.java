/*
 * A Serializable holder for a task to publish that Gson maps to the JSON keys named in each
 * @SerializedName. Apart from the selectRange list, it carries the same keys as
 * PublishRationTaskEntity. Each accessor reads or writes its field directly with no validation, so
 * null values are stored and serialized as given.
 */
package com.raldaren.v2.repository.dao.entity.send;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PublishTaskEntity implements Serializable {

    /**
     * Charge and price are kept as strings, so parsing them as numbers is left to whoever reads
     * this object.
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

    public String getMovieName() {
        return mMovieName;
    }



    public void setMovieName(String movieName) {
        mMovieName = movieName;
    }

    @SerializedName(value = "movieid")
    private String mMovieid;

    public String getMovieid() {
        return mMovieid;
    }

    public void setMovieid(String movieid) {
        mMovieid = movieid;
    }

    @SerializedName(value = "price")
    private String mPrice;

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    /**
     * Province and range selections are the only list fields. Each setter keeps the caller's list
     * object rather than a copy, so edits made to it afterward show up when this object is
     * serialized.
     */
    @SerializedName(value = "selectProvince")
    private List<String> mSelectProvince;

    public List<String> getSelectProvince() {
        return mSelectProvince;
    }

    public void setSelectProvince(List<String> selectProvince) {
        mSelectProvince = selectProvince;
    }

    /**
     * The JSON key is "selectRange"; changing the annotation value, not the field name, is what
     * changes the wire format.
     */
    @SerializedName(value = "selectRange")
    private List<String> mSelectRange;

    public List<String> getSelectRange() {
        return mSelectRange;
    }

    public void setSelectRange(List<String> selectRange) {
        mSelectRange = selectRange;
    }

    @SerializedName(value = "shownum")
    private String mShownum;

    public String getShownum() {
        return mShownum;
    }

    public void setShownum(String shownum) {
        mShownum = shownum;
    }

    @SerializedName(value = "taskdetails")
    private String mTaskdetails;

    public String getTaskdetails() {
        return mTaskdetails;
    }

    public void setTaskdetails(String taskdetails) {
        mTaskdetails = taskdetails;
    }

    @SerializedName(value = "tasktime")
    private String mTasktime;

    public String getTasktime() {
        return mTasktime;
    }

    public void setTasktime(String tasktime) {
        mTasktime = tasktime;
    }

    @SerializedName(value = "userid")
    private String mUserid;

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }
}
