/*
 * Holds counts of tasks by state as plain int fields, each with its own getter and setter, and
 * computes nothing from them; any count never set reads as 0.
 */
package com.raldaren.film.entity;

/**
 * Unlike Task, this class does not implement Serializable, so Java serialization of an instance
 * throws NotSerializableException.
 */
public class TaskListCount {
    /**
     * 发布任务
     */
    private int fpublished;
    /**
     * 审核任务
     */
    private int fauditing;
    /**
     * 结算任务
     */
    private int fpayed;
    /**
     * 新任务
     */
    private int mnewtask;
    /**
     * 已领取
     */
    private int mrecieved;
    /**
     * 待审核
     */
    private int mauditing;
    /**
     * 已完成
     */
    private int mcomplished;
    /**
     * 影业经理人领取任务的数量
     */
    private int moviemangerNum;
    /**
     * No comment gives this count's meaning; the accessors keep its spelling as getFilemakerUnm
     * and setFilemakerUnm.
     */
    private int filemakerUnm ;

    /**
     * Each setter stores the value as given, so negative counts are not rejected, and no count is
     * checked against another.
     */
    public int getFpublished() {
        return fpublished;
    }

    public void setFpublished(int fpublished) {
        this.fpublished = fpublished;
    }

    public int getFauditing() {
        return fauditing;
    }

    public void setFauditing(int fauditing) {
        this.fauditing = fauditing;
    }

    public int getFpayed() {
        return fpayed;
    }

    public void setFpayed(int fpayed) {
        this.fpayed = fpayed;
    }

    public int getMnewtask() {
        return mnewtask;
    }

    public void setMnewtask(int mnewtask) {
        this.mnewtask = mnewtask;
    }

    public int getMrecieved() {
        return mrecieved;
    }

    public void setMrecieved(int mrecieved) {
        this.mrecieved = mrecieved;
    }

    public int getMauditing() {
        return mauditing;
    }

    public void setMauditing(int mauditing) {
        this.mauditing = mauditing;
    }

    public int getMcomplished() {
        return mcomplished;
    }

    public void setMcomplished(int mcomplished) {
        this.mcomplished = mcomplished;
    }

    public int getMoviemangerNum() {
        return moviemangerNum;
    }

    public void setMoviemangerNum(int moviemangerNum) {
        this.moviemangerNum = moviemangerNum;
    }

    public int getFilemakerUnm() {
        return filemakerUnm;
    }

    public void setFilemakerUnm(int filemakerUnm) {
        this.filemakerUnm = filemakerUnm;
    }
}
