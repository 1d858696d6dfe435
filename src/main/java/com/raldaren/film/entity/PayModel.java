/*
 * Carries one payment's charge id, order number, a free-form param string and a WeChat Open SDK
 * PayReq, with getters and setters only.
 */
package com.raldaren.film.entity;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class PayModel {
    private int chargeid;
    private String orderno;
    /**
     * setReq stores the reference it is given, so later changes to that PayReq show up through
     * getReq.
     */
    private PayReq req;
    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public int getChargeid() {
        return chargeid;
    }

    public void setChargeid(int chargeid) {
        this.chargeid = chargeid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public PayReq getReq() {
        return req;
    }

    public void setReq(PayReq req) {
        this.req = req;
    }
}
