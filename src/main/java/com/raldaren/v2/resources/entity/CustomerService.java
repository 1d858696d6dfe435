/*
 * Holds one customer service contact record: an id, three strings for image, remark and contact
 * handle, and insert and update times as long values. Each field has a plain getter and setter
 * with no checks, so the strings stay null and the numbers 0 until they are set.
 */
package com.raldaren.v2.resources.entity;

import java.io.Serializable;

/**
 * 客服实体类
 *
 */
public class CustomerService implements Serializable{
    private String customerservice_img;
    private String customerservice_remark;
    private String customerservice_wechat;
    /**
     * Defaults to 0, so an object built but not yet given an id reports id 0.
     */
    private int id;
    private long insert_time;
    /**
     * No setter here refreshes update_time; callers that change other fields must set it
     * themselves.
     */
    private long update_time;

    public String getCustomerservice_img() {
        return customerservice_img;
    }

    public void setCustomerservice_img(String customerservice_img) {
        this.customerservice_img = customerservice_img;
    }

    public String getCustomerservice_remark() {
        return customerservice_remark;
    }

    public void setCustomerservice_remark(String customerservice_remark) {
        this.customerservice_remark = customerservice_remark;
    }

    public String getCustomerservice_wechat() {
        return customerservice_wechat;
    }

    public void setCustomerservice_wechat(String customerservice_wechat) {
        this.customerservice_wechat = customerservice_wechat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
