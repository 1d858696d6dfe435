/*
 * Plain data holder with two lists of Task (task and data) and eight int counters, each reached
 * through a getter and setter pair. It has no logic or checks. The lists stay null and the
 * counters stay 0 until they are set.
 */
package com.raldaren.film.entity;

import java.util.List;

public class Index {
    private int count;
    private  List<Task> task;
    private List<Task> data;
    private int cangettask;
    private int canreceive;
    private int received;
    private int needpay;
    private int payed;
    private int needaudit;
    private int audited;

    public int getCangettask() {
        return cangettask;
    }

    public void setCangettask(int cangettask) {
        this.cangettask = cangettask;
    }

    public List<Task> getData() {
        return data;
    }

    public void setData(List<Task> data) {
        this.data = data;
    }

    public int getCanreceive() {
        return canreceive;
    }

    public void setCanreceive(int canreceive) {
        this.canreceive = canreceive;
    }

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public int getNeedpay() {
        return needpay;
    }

    public void setNeedpay(int needpay) {
        this.needpay = needpay;
    }

    public int getPayed() {
        return payed;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public int getNeedaudit() {
        return needaudit;
    }

    public void setNeedaudit(int needaudit) {
        this.needaudit = needaudit;
    }

    public int getAudited() {
        return audited;
    }

    public void setAudited(int audited) {
        this.audited = audited;
    }

    public List<Task> getTask() {
        return task;
    }

    public void setTask(List<Task> task) {
        this.task = task;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
