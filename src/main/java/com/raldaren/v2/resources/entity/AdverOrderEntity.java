/*
 * Holds one order as a plain mutable bean: an id and an order number, status and payment fields,
 * timestamps as long values, a price, and a nested list of per-cinema order rows. Every field is
 * private and reached only through its getter and setter, and there is no constructor check, so
 * nothing keeps related fields consistent. Fields never set keep Java defaults: 0 for numbers,
 * false for valid_flag, and null for order_number, payorderid and movieList.
 */
package com.raldaren.v2.resources.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value, and copies serialized before the
 * change then fail to read.
 */
public class AdverOrderEntity implements Serializable{
    private int filmmakers_id;
    /**
     * For Java serialization to succeed, the list implementation and each CinemaAdverOrderEntity
     * element inside it must also be serializable.
     */
    private List<CinemaAdverOrderEntity> movieList;
    private int order_id;
    private String order_number;
    private int order_status;
    private long ordertime;
    private int pay_status;
    private int paychannel;
    private long payfinish_time;
    private String payorderid;
    private long paytime;
    private double price;
    private long update_time;
    private boolean valid_flag;

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public long getPayfinish_time() {
        return payfinish_time;
    }

    public void setPayfinish_time(long payfinish_time) {
        this.payfinish_time = payfinish_time;
    }

    public int getFilmmakers_id() {
        return filmmakers_id;
    }

    public void setFilmmakers_id(int filmmakers_id) {
        this.filmmakers_id = filmmakers_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this order.
     */
    public List<CinemaAdverOrderEntity> getMovieList() {
        return movieList;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list also show up
     * here.
     */
    public void setMovieList(List<CinemaAdverOrderEntity> movieList) {
        this.movieList = movieList;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public long getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(long ordertime) {
        this.ordertime = ordertime;
    }

    public int getPaychannel() {
        return paychannel;
    }

    public void setPaychannel(int paychannel) {
        this.paychannel = paychannel;
    }

    public String getPayorderid() {
        return payorderid;
    }

    public void setPayorderid(String payorderid) {
        this.payorderid = payorderid;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public boolean isValid_flag() {
        return valid_flag;
    }

    public void setValid_flag(boolean valid_flag) {
        this.valid_flag = valid_flag;
    }
}
