/*
 * Carries one order's voucher data as a Serializable bean with plain getters and setters and no
 * logic. UploadAdverVoucherAdapter shows type_name as each row's label and splits certificateImg
 * into that row's picture URLs. Every field starts at 0, false or null until set.
 */
package com.raldaren.v2.resources2.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape, and adding or
 * removing a field changes it.
 */
public class AdvertisementVoucher implements Serializable{
    private int detail_id;//订单详情id
    private int order_id;//订单id
    private int moviemanger_id;//排期id
    private int type_id;//类型id
    private String type_name;//类型名称
    private int certificate_id;//凭证id
    private long certificate_start_time;//上传凭证开始时间
    private long certificate_end_time;//上传凭证结束时间
    private int movie_order_status;//订单状态
    /**
     * The adapter splits this on ";;;" and drops empty pieces, so null or an empty string yields
     * no pictures.
     */
    private String certificateImg;//凭证截图存放地址
    /**
     * Defaults to false and is read through isCertificate_status.
     */
    private boolean certificate_status;//凭证状态

    public int getCertificate_id() {
        return certificate_id;
    }

    public void setCertificate_id(int certificate_id) {
        this.certificate_id = certificate_id;
    }

    public long getCertificate_start_time() {
        return certificate_start_time;
    }

    public void setCertificate_start_time(long certificate_start_time) {
        this.certificate_start_time = certificate_start_time;
    }

    public long getCertificate_end_time() {
        return certificate_end_time;
    }

    public void setCertificate_end_time(long certificate_end_time) {
        this.certificate_end_time = certificate_end_time;
    }

    public int getMovie_order_status() {
        return movie_order_status;
    }

    public void setMovie_order_status(int movie_order_status) {
        this.movie_order_status = movie_order_status;
    }

    public String getCertificateImg() {
        return certificateImg;
    }

    public void setCertificateImg(String certificateImg) {
        this.certificateImg = certificateImg;
    }

    public boolean isCertificate_status() {
        return certificate_status;
    }

    public void setCertificate_status(boolean certificate_status) {
        this.certificate_status = certificate_status;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public int getMoviemanger_id() {
        return moviemanger_id;
    }

    public void setMoviemanger_id(int moviemanger_id) {
        this.moviemanger_id = moviemanger_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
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
        // The value becomes the row label text on the next bind of its row.
        this.type_name = type_name;
    }
}
