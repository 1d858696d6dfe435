/*
 * Holds the fields of one advertisement as a mutable bean. Every field is private and reached only
 * through a getter and setter pair that returns or stores the value as given, with no checks and
 * no derived values. Only the default constructor exists, so a new instance has 0, false or null
 * in every field until set. Being Serializable, an instance can be placed in an Intent extra or a
 * Bundle.
 */
package com.raldaren.v2.resources2.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape, and adding or
 * removing a field changes it.
 */
public class Advertisement implements Serializable {
    private int adver_id;
    private String require;
    private int moviemanger_id;
    private String img_url;
    private String cinema;
    private int type_id;
    private String type_name;
    /**
     * The booleans, including the checked flag below, stay false until set.
     */
    private boolean need_invoice;
    private double price;
    /**
     * Nothing here checks that start_time is not after end_time; each setter accepts any long.
     */
    private long start_time;
    private long end_time;
    /**
     * provide_count and surplus_count are stored separately: setting one leaves the other
     * unchanged, and neither is kept at or above zero.
     */
    private int provide_count;
    private int surplus_count;
    private String video_requirement;
    private long insert_time;
    private long update_time;
    private boolean valid_flag;
    private boolean provide_material;
    /**
     * Both are declared in one statement, and each defaults to 0.
     */
    private int height, width;

    /**
     * checked is held alongside the data fields but has its own accessor pair, isChecked and
     * setChecked.
     */
    private boolean checked;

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

    public int getSurplus_count() {
        return surplus_count;
    }

    public void setSurplus_count(int surplus_count) {
        this.surplus_count = surplus_count;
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

    /**
     * Stores any int, zero or negative included, and getWidth returns it unchanged.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
