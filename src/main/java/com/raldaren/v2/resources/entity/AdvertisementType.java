/*
 * Holds one material or type record as a mutable bean: ids, cloud location strings, image fields,
 * remarks, flags and timestamps, plus a nested Advertisement and a film name. Fields are set one
 * by one through setters and nothing links them, so setting advertisement does not copy any of its
 * values into the fields here. toString prints the flat fields and then the nested Advertisement
 * through that class's own toString, so one line holds both records.
 */
package com.raldaren.v2.resources.entity;

import java.io.Serializable;

/**
 * 文件格式实体类
 *
 */
public class AdvertisementType implements Serializable{
    /**
     * Holds a reference, not a copy, and getAdvertisement returns that same object, so edits made
     * through it reach every holder of it. It stays null until setAdvertisement runs.
     */
    private Advertisement advertisement;
    private String filmname;
    private String cloud_pwd;
    private String cloud_url;
    private String img_url;
    private int material_id;
    private int order_id;
    /**
     * typeId and type_id are two separate int fields, each with its own getter and setter. Setting
     * one leaves the other unchanged, and both default to 0.
     */
    private int typeId;
    private boolean private_type;
    /**
     * insert_time and update_time are never filled in automatically; they stay 0 until a caller
     * sets them.
     */
    private long insert_time;
    private int type_id;
    private String type_name;
    private long update_time;
    private boolean valid_flag;
    /**
     * material_type is an int that defaults to 0 and is independent of type_id and typeId.
     */
    private int material_type;
    private String img_remark;
    private String cloud_remark;
    private boolean checked;//是否选中
    public Advertisement getAdvertisement() {
        return advertisement;
    }

    public String getFilmname() {
        return filmname;
    }

    public void setFilmname(String filmname) {
        this.filmname = filmname;
    }

    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * Concatenates the fields in a fixed order, with the nested advertisement near the end. If
     * advertisement is null, the text shows advertisement=null; otherwise Advertisement.toString
     * is inlined, so the line also carries all of that record's fields.
     */
    @Override
    public String toString() {
        // Labels here are literal strings, not read from the field names, so renaming a field does
        // not change its printed label. Keep the two in step by hand.
        return "AdvertisementType{" +
                "cinema='" + filmname + '\'' +
                ", cloud_pwd='" + cloud_pwd + '\'' +
                ", cloud_url='" + cloud_url + '\'' +
                ", img_url='" + img_url + '\'' +
                ", material_id=" + material_id +
                ", order_id=" + order_id +
                ", typeId=" + typeId +
                ", private_type=" + private_type +
                ", insert_time=" + insert_time +
                ", type_id=" + type_id +
                ", type_name='" + type_name + '\'' +
                ", update_time=" + update_time +
                ", valid_flag=" + valid_flag +
                ", material_type=" + material_type +
                ", img_remark='" + img_remark + '\'' +
                ", cloud_remark='" + cloud_remark + '\'' +
                ", advertisement=" + advertisement +
                ", checked=" + checked +
                '}';
    }

    public String getCloud_pwd() {
        return cloud_pwd;
    }

    public void setCloud_pwd(String cloud_pwd) {
        this.cloud_pwd = cloud_pwd;
    }

    public String getCloud_url() {
        return cloud_url;
    }

    public void setCloud_url(String cloud_url) {
        this.cloud_url = cloud_url;
    }

    public String getImg_remark() {
        return img_remark;
    }

    public void setImg_remark(String img_remark) {
        this.img_remark = img_remark;
    }

    public String getCloud_remark() {
        return cloud_remark;
    }

    public void setCloud_remark(String cloud_remark) {
        this.cloud_remark = cloud_remark;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(int material_type) {
        this.material_type = material_type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The is-prefix follows the bean convention for boolean getters, so property-based tools see
     * this as private_type.
     */
    public boolean isPrivate_type() {
        return private_type;
    }

    public void setPrivate_type(boolean private_type) {
        this.private_type = private_type;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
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
}
