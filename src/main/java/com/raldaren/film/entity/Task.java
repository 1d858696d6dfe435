/*
 * Carries one task's data as a serializable bean: film details, area, dates, settlement amounts,
 * grade, the receiver's info and a list of TaskDetail steps. Nearly every member is a plain getter
 * or setter over one field, but a few derive their result instead. getDn masks an eleven-character
 * number, getTaskDetailsWithoutFinish copies the step list without statuses 4 and 6, and
 * getRequire builds a text from startdate and enddate. Some accessors are named differently from
 * the field they use, so check the body before renaming either.
 */
package com.raldaren.film.entity;

import com.raldaren.emilibrary.tools.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Task implements Serializable {

    /**
     * Status codes are held as Strings "0" to "3", while taskstatus is an int, so comparing the
     * two needs a conversion first.
     */
    public static String
            PUBLISHED = "0",
            ACCEPTED = "1",
            AUDITING = "2",
            FINISHED = "3";

    private String img;
    private String filmimg;

    private String areaname;
    private int areaid;

    private int shownum;
    // 上映日期
    private String daytime;
    //任务状态
    private int taskstatus;

    // 任务简介
    private String require;
    // 结算单价
    private double chiprate;
    // 结算佣金
    private double chipvalue;
    // 任务步骤
    private List<TaskDetail> data;
    /**
     * 任务的级别 id
     */
    private String gradeid;
    private String gradename;
    //this userId
    private int userid;
    private int taskid;
    // 部分完成比率
    private double percent;
    private double rate;
//未处理完成的任务数量
    private int tasknum;
    //电影名称
    private String filmname;
    //电影导演
    private String filmdirector;

    //任务类别
    private int tasktype;
    //开始时间
    private String startdate;

    //结束时间
    private String enddate;
    /**
     * 领到任务带来的积分收入
     */
    private double taskpoints;
    //电影主演
    private String filmstars;
    private int surplusnum;

    /**
     * 上层领取人的信息
     */
    private String dn;
    private String headimg;
    private int taskdetailid;
    private String id;
    private List<String> imgs;
    /**
     * Per-instance flag that starts false, is read through isExpand and is changed through
     * setExpand; no other method here reads it.
     */
    private boolean isExpand = false;

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public String getDaytime() {
        return daytime;
    }

    public void setDaytime(String daytime) {
        this.daytime = daytime;
    }

    public int getShownum() {
        return shownum;
    }

    public void setShownum(int shownum) {
        this.shownum = shownum;
    }

    public int getChiptype() {
        return chiptype;
    }

    public void setChiptype(int chiptype) {
        this.chiptype = chiptype;
    }

    private int chiptype;


    public String getFilmimg() {
        return filmimg;
    }

    public void setFilmimg(String filmimg) {
        this.filmimg = filmimg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    private String taskname;

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    // 11位号码只显示前三位和后三位
    public String getDn() {
        // A null value, or one of any length other than 11, is returned unchanged; only exactly 11
        // characters get masked.
        if(dn == null||dn.length()!=11){
            return dn;
        }else {
            // Keeps the first three and last three characters with six asterisks between them, so
            // "12345678901" becomes "123******901", which is 12 characters long.
            return dn.substring(0,3) + "******"+ dn.substring(dn.length()-3,dn.length());
        }

    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getTaskid() {
        return taskid;
    }

    public void setTaskid(int taskid) {
        this.taskid = taskid;
    }

    /**
     * getTotleProgress and setTotleProgress read and write the chiprate field; there is no
     * separate progress field.
     */
    public double getTotleProgress() {
        return chiprate;
    }

    public void setTotleProgress(double chiprate) {
        this.chiprate = chiprate;
    }

    /**
     * getUpProgress and setUpProgress likewise read and write chipvalue.
     */
    public double getUpProgress() {
        return chipvalue;
    }

    public void setUpProgress(double chipvalue) {
        this.chipvalue = chipvalue;
    }

    /**
     * Returns the stored data list itself, so changes made through it show in this task.
     */
    public List<TaskDetail> getTaskDetails() {
        return data;
    }

    //过滤4，6 已过期
    public List<TaskDetail> getTaskDetailsWithoutFinish() {
        // Builds a new list and leaves the stored data list as it is; data must not be null,
        // because the loop dereferences it.
        List<TaskDetail> details = new ArrayList<>();
        for (TaskDetail each : data) {
            // Statuses 4 and 6 are skipped and every other status, including 5, is kept in the
            // original order; for steps with statuses 1, 4, 6, 3 the result holds the 1 and 3
            // steps.
            if (each.getTaskdetailstatus() == 4 || each.getTaskdetailstatus() == 6) {
                continue;
            }
            details.add(each);
        }
        return details;
    }

    public void setTaskDetails(List<TaskDetail> data) {
        this.data = data;
    }

    public String getFilmname() {
        return filmname;
    }

    public void setFilmname(String filmname) {
        this.filmname = filmname;
    }

    public int getTasktype() {
        return tasktype;
    }

    public void setTasktype(int tasktype) {
        this.tasktype = tasktype;
    }



    public String getFilmdirector() {
        return filmdirector;
    }

    public void setFilmdirector(String filmdirector) {
        this.filmdirector = filmdirector;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public double getTaskpoints() {
        return taskpoints;
    }

    public void setTaskpoints(double taskpoints) {
        this.taskpoints = taskpoints;
    }

    public String getFilmstars() {
        return filmstars;
    }

    public void setFilmstars(String filmstars) {
        this.filmstars = filmstars;
    }

    public int getTasknum() {
        return tasknum;
    }

    public void setTasknum(int tasknum) {
        this.tasknum = tasknum;
    }

    public int getSurplusnum() {
        return surplusnum;
    }

    public void setSurplusnum(int surplusnum) {
        this.surplusnum = surplusnum;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public String getRequire() {
        // The result comes only from startdate and enddate, and the require field set by
        // setRequire is not read here; both strings are turned into Date objects through
        // TimeUtil.getDate.
        if (this.startdate != null && this.enddate != null) {
            Date start_date = TimeUtil.getDate(this.startdate);
            Date end_date = TimeUtil.getDate(this.enddate);
            // Starts the text "从<start month-day>到<end month-day>为期", with each part formatted by
            // TimeUtil.getMonthDay.
            String requirePrefix = "从" + TimeUtil.getMonthDay(start_date) + "到" + TimeUtil.getMonthDay(end_date) + "为期";
            long difference = end_date.getTime() - start_date.getTime();
            // A day is 86,400,000 milliseconds, and integer division drops any part of a day, so a
            // gap of 2.5 days counts as 2; an end before the start makes the difference negative.
            long days = difference / (1000 * 60 * 60 * 24);
            // Adds one so both ends count: when end is two days after start, days is 2 and the
            // text ends "为期3天的任务".
            requirePrefix = requirePrefix + (days + 1) + "天的任务";
            return requirePrefix;
        } else {
            // Null, not an empty string, when either date is missing, so callers must check before
            // using the text.
            return null;
        }

    }

    public void setRequire(String require) {
        this.require = require;
    }

    public int getTaskstatus() {
        return taskstatus;
    }

    public void setTaskstatus(int taskstatus) {
        this.taskstatus = taskstatus;
    }

    public int getTaskdetailid() {
        return taskdetailid;
    }

    public void setTaskdetailid(int taskdetailid) {
        this.taskdetailid = taskdetailid;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
