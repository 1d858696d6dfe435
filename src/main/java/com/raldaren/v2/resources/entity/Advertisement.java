/*
 * Holds one advertisement as a mutable bean: numeric ids and counts, timestamps as long values
 * with separate string forms, a price, size fields, material and invoice flags, selection and
 * status fields, and order links. Every field is private with a getter and setter, and nothing
 * keeps related fields in step, so code that sets start_time must also set startTimeStr if both
 * are read. toString is the only method with logic: it lists every field in declaration order, and
 * AdvertisementType.toString calls it for its nested record.
 */
package com.raldaren.v2.resources.entity;

import java.io.Serializable;

/**
 * Instances sit inside AdvertisementType and in the lists held by CinemaAdverEntity and
 * CinemaAdverOrderEntity, so this class must stay Serializable for those holders to serialize.
 */
public class Advertisement implements Serializable{
    private int adver_id;
    private String cinema;
    /**
     * end_time and start_time are raw long values, and nothing here checks that end_time is not
     * earlier than start_time.
     */
    private long end_time;
    private int moviemanger_id;
    private boolean need_invoice;
    /**
     * A double is binary floating point, so summing prices carries rounding error; for example,
     * 0.1 + 0.2 gives 0.30000000000000004. Round totals before comparing or displaying them.
     */
    private double price;
    private int provide_count;
    private long start_time;
    /**
     * Independent of provide_count and count, because no setter derives one from another. A caller
     * that changes provide_count must update surplusCount itself.
     */
    private int surplusCount;//剩余数量
    private int height;
    private String img_url;
    private long insert_time;
    private boolean provide_material;
    private String require;
    private int type_id;
    private String type_name;
    private long update_time;
    private boolean valid_flag;
    private String video_requirement;
    private int width;
    /**
     * Starts false and changes only through setChecked; nothing in this class sets it.
     */
    private boolean checked;
    /**
     * startTimeStr and endTimeStr are separate strings, not computed from start_time and end_time,
     * and they stay null until set.
     */
    private String startTimeStr;
    private String endTimeStr;
    private int count;
    private int status;
    /**
     * A boolean, unlike the int fields status and movie_order_status; bean tools find it through
     * the is-prefixed getter isCertificate_status.
     */
    private boolean certificate_status;
    /**
     * An int that defaults to 0, so an advertisement never linked to an order reads as order_id 0.
     */
    private int order_id;
    private int movie_order_status;
    private String adress;

    public int getMovie_order_status() {
        return movie_order_status;
    }

    public void setMovie_order_status(int movie_order_status) {
        this.movie_order_status = movie_order_status;
    }

    /**
     * Builds the text by plain string concatenation. A null String field prints as null inside its
     * quotes, so an unset cinema gives cinema='null'. The double price uses Java's default form,
     * giving 12.5 for twelve and a half but 1.0E7 for ten million.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and booleans are not, so an
        // empty string shows as '' and an unset one as 'null'.
        return "Advertisement{" +
                "adver_id=" + adver_id +
                ", cinema='" + cinema + '\'' +
                ", end_time=" + end_time +
                ", moviemanger_id=" + moviemanger_id +
                ", need_invoice=" + need_invoice +
                ", price=" + price +
                ", provide_count=" + provide_count +
                ", start_time=" + start_time +
                ", surplusCount=" + surplusCount +
                ", height=" + height +
                ", img_url='" + img_url + '\'' +
                ", insert_time=" + insert_time +
                ", provide_material=" + provide_material +
                ", require='" + require + '\'' +
                ", type_id=" + type_id +
                ", type_name='" + type_name + '\'' +
                ", update_time=" + update_time +
                ", valid_flag=" + valid_flag +
                ", video_requirement='" + video_requirement + '\'' +
                ", width=" + width +
                ", checked=" + checked +
                ", startTimeStr='" + startTimeStr + '\'' +
                ", endTimeStr='" + endTimeStr + '\'' +
                ", count=" + count +
                ", status=" + status +
                ", certificate_status=" + certificate_status +
                ", order_id=" + order_id +
                ", movie_order_status=" + movie_order_status +
                ", adress='" + adress + '\'' +
                '}';
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public boolean isCertificate_status() {
        return certificate_status;
    }

    public void setCertificate_status(boolean certificate_status) {
        this.certificate_status = certificate_status;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getAdver_id() {
        return adver_id;
    }

    public void setAdver_id(int adver_id) {
        this.adver_id = adver_id;
    }

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProvide_count() {
        return provide_count;
    }

    public void setProvide_count(int provide_count) {
        this.provide_count = provide_count;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

    public boolean isProvide_material() {
        return provide_material;
    }

    public void setProvide_material(boolean provide_material) {
        this.provide_material = provide_material;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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

    public String getVideo_requirement() {
        return video_requirement;
    }

    public void setVideo_requirement(String video_requirement) {
        this.video_requirement = video_requirement;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
