/*
 * Holds one step of a task, as listed by Task, with its status code, date, receiver data and note.
 * The getters for the date and dn reshape the stored value, and isError groups some statuses
 * together.
 */
package com.raldaren.film.entity;

import java.io.Serializable;

public class TaskDetail implements Serializable {
    //任务明细id
    private int taskdetailid;
    private String taskdetaildate;
    //任务状态
    //0——未被领取
    //1——已被领取未使用
    //2——已被领取未提交审核
    //3——已提交审核，已通过审核
    //4——没提交审核，任务过期（自动过期）
    //5——已提交审核，审核未通过（任务过期转换状态，顾不能审核）
    //6——已提交审核，审核未通过，任务领取2小时后，再点领取任务，自动将时间为过期的状态
    private int taskdetailstatus;
    private String userid;
    private String taskinfo;
    private String headimg;
    /**
     * 上层领取人的rate
     */
    private String rate;
    private String dn;
    private String note;

    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * accessors.
     */
    String cinemaName;

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }



    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }



    public int getTaskdetailid() {
        return taskdetailid;
    }

    public void setTaskdetailid(int taskdetailid) {
        this.taskdetailid = taskdetailid;
    }

    public int getTaskdetailstatus() {
        return taskdetailstatus;
    }

    public void setTaskdetailstatus(int taskdetailstatus) {
        this.taskdetailstatus = taskdetailstatus;
    }

    /**
     * True only for statuses 2, 3 and 5; statuses 0, 1, 4 and 6, and any other value, give false.
     */
    public boolean isError() {
        return taskdetailstatus == 2
                || taskdetailstatus == 3
                || taskdetailstatus == 5;
    }

    public String getTaskinfo() {
        return taskinfo;
    }

    public void setTaskinfo(String taskinfo) {
        this.taskinfo = taskinfo;
    }


    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    // 去掉末尾的".0"
    public String getTaskdetaildate() {
        // taskdetaildate must be set first, or endsWith throws NullPointerException; a value like
        // "12.0" comes back as "12", and only one trailing ".0" is removed.
        if(taskdetaildate.endsWith(".0")){
            return taskdetaildate.substring(0,taskdetaildate.length()-2);
        }else {
            return taskdetaildate;
        }

    }

    public void setTaskdetaildate(String taskdetaildate) {
        this.taskdetaildate = taskdetaildate;
    }
    // 11位号码只显示前三位和后三位
    public String getDn() {
        // Same masking as Task.getDn: null or any length other than 11 is returned as stored, and
        // eleven characters keep the first and last three around six asterisks.
        if(dn == null||dn.length()!=11){
            return dn;
        }else {
            return dn.substring(0,3) + "******"+ dn.substring(dn.length()-3,dn.length());
        }

    }

    public void setDn(String dn) {
        this.dn = dn;
    }
}
