/*
 * Holds one per-cinema row of an order, the element type of AdverOrderEntity's movieList. It
 * carries ids, acceptance and certificate flags, an invoice flag, a price, a time range, status
 * ints, address strings and the list of Advertisement records the row covers. Each field has only
 * a plain getter and setter, so nothing here is derived and fields keep Java defaults until set:
 * false, 0, 0.0 or null.
 */
package com.raldaren.v2.resources.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Must stay Serializable because AdverOrderEntity keeps instances in its movieList and is itself
 * Serializable.
 */
public class CinemaAdverOrderEntity implements Serializable {
    private boolean accept;//可否接单
    private boolean certificate_status;//证书是否邮寄
    private long end_time;
    private String filmname;
    /**
     * id and order_id are separate values, and nothing here checks that order_id matches the
     * owning AdverOrderEntity's order_id.
     */
    private int id;
    private int moviemanger_id;
    private boolean need_invoice;
    private int order_id;
    private double price;
    private long start_time;
    /**
     * A separate boolean from certificate_status, each with its own is-getter and setter. Setting
     * one leaves the other as it was.
     */
    private boolean certaficateStatus;
    /**
     * Stored and returned by reference, so the same list object is shared with whatever code
     * passed it in, and it is null until set.
     */
    private List<Advertisement> movieAdver;
    private String cinemaAddress;
    private int status;
    private String cinema;
    private int movieId;
    /**
     * ordertime, start_time, end_time and certificate_start_time are raw long values with no unit
     * fixed in this class, and each is 0 when never set.
     */
    private long ordertime;
    /**
     * movieOrderStatus and status are independent int fields that both default to 0, so a 0 here
     * cannot be told apart from a value never set.
     */
    private int movieOrderStatus;
    private long certificate_start_time;

    public long getCertificate_start_time() {
        return certificate_start_time;
    }

    public void setCertificate_start_time(long certificate_start_time) {
        this.certificate_start_time = certificate_start_time;
    }

    public int getMovieOrderStatus() {
        return movieOrderStatus;
    }

    public void setMovieOrderStatus(int movieOrderStatus) {
        this.movieOrderStatus = movieOrderStatus;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public boolean isCertificate_status() {
        return certificate_status;
    }

    public void setCertificate_status(boolean certificate_status) {
        this.certificate_status = certificate_status;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getFilmname() {
        return filmname;
    }

    public void setFilmname(String filmname) {
        this.filmname = filmname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMoviemanger_id() {
        return moviemanger_id;
    }

    public void setMoviemanger_id(int moviemanger_id) {
        this.moviemanger_id = moviemanger_id;
    }

    public boolean isNeed_invoice() {
        return need_invoice;
    }

    public void setNeed_invoice(boolean need_invoice) {
        this.need_invoice = need_invoice;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public boolean isCertaficateStatus() {
        return certaficateStatus;
    }

    public void setCertaficateStatus(boolean certaficateStatus) {
        this.certaficateStatus = certaficateStatus;
    }

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public void setCinemaAddress(String cinemaAddress) {
        this.cinemaAddress = cinemaAddress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public int getMovieId() {
        return movieId;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public long getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(long ordertime) {
        this.ordertime = ordertime;
    }

    public List<Advertisement> getMovieAdver() {
        return movieAdver;
    }

    public void setMovieAdver(List<Advertisement> movieAdver) {
        this.movieAdver = movieAdver;
    }

}
