/*
 * Holds one material entry with the same kind of fields as OrderMaterial plus material_type and
 * typeId, each behind a plain getter and setter with no logic. Its material_id and order_id are
 * ints, so they default to 0 rather than null. Like OrderMaterial, it does not implement
 * Serializable.
 */
package com.raldaren.v2.resources2.entity;

/**
 * 素材图片
 */
public class OrderMaterialList {
    private int material_id;
    private String cloud_pwd;
    private String cloud_remark;
    private String cloud_url;
    private boolean private_type;
    private String img_remark;
    private String img_url;
    private long insert_time;
    /**
     * order_id is an int here, unlike the String of the same name in OrderMaterial.
     */
    private int order_id;
    private long update_time;
    private boolean valid_flag;
    /**
     * type_id and the typeId field below are separate fields with separate accessors; setting one
     * never changes the other.
     */
    private int type_id;
    private String type_name;
    /**
     * material_type is an int that defaults to 0, with no range check in its setter.
     */
    private int material_type;
    private int typeId;

    public String getCloud_pwd() {
        return cloud_pwd;
    }

    public void setCloud_pwd(String cloud_pwd) {
        this.cloud_pwd = cloud_pwd;
    }

    public String getCloud_remark() {
        return cloud_remark;
    }

    public void setCloud_remark(String cloud_remark) {
        this.cloud_remark = cloud_remark;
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

    public boolean isPrivate_type() {
        return private_type;
    }

    public void setPrivate_type(boolean private_type) {
        this.private_type = private_type;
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

    public int getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(int material_type) {
        this.material_type = material_type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        // Writes only typeId; getType_id still returns type_id.
        this.typeId = typeId;
    }
}
