/*
 * Plain data holder for a daily task's definition and the current user's progress on it, with one
 * getter and setter per field and no logic.
 */
package com.raldaren.film.entity;

/**
 * The fields are package-private, so other classes in com.raldaren.film.entity can read and write
 * them directly. The setters do no checking; unset ints stay 0 and strings stay null.
 */
public class DayTask {
    int id;
    String name;
    String taskdescription;
    int state;
    int usertype;
    int tasktype;
    /**
     * needfisish and finishlimit are stored exactly as supplied. Nothing in this class compares
     * them with finishcount or userstate.
     */
    int needfisish;
    int finishlimit;
    int whalebi;
    /**
     * Held as an int rather than a boolean, so any value passes through unchanged.
     */
    int isautoaccept;//判断是不是自动领取的
    String btnshow;

    int finishcount;    //完成数量（分子）
    int userstate;        //用户本人是否领取改

    public String getBtnshow() {
        return btnshow;
    }

    public void setBtnshow(String btnshow) {
        this.btnshow = btnshow;
    }

    public int getFinishcount() {
        return finishcount;
    }

    public void setFinishcount(int finishcount) {
        this.finishcount = finishcount;
    }

    public int getUserstate() {
        return userstate;
    }

    public void setUserstate(int userstate) {
        this.userstate = userstate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaskdescription() {
        return taskdescription;
    }

    public void setTaskdescription(String taskdescription) {
        this.taskdescription = taskdescription;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getTasktype() {
        return tasktype;
    }

    public void setTasktype(int tasktype) {
        this.tasktype = tasktype;
    }

    public int getNeedfisish() {
        return needfisish;
    }

    public void setNeedfisish(int needfisish) {
        this.needfisish = needfisish;
    }

    public int getFinishlimit() {
        return finishlimit;
    }

    public void setFinishlimit(int finishlimit) {
        this.finishlimit = finishlimit;
    }

    public int getWhalebi() {
        return whalebi;
    }

    public void setWhalebi(int whalebi) {
        this.whalebi = whalebi;
    }

    public int getIsautoaccept() {
        return isautoaccept;
    }

    public void setIsautoaccept(int isautoaccept) {
        this.isautoaccept = isautoaccept;
    }
}
