/*
 * Starts a recharge. inboxJson sends the user id, price and pay code and remembers the pay code.
 * unboxJson turns the reply's "data" object into a PayModel. For any pay code other than
 * PayType.paytypes[0], it also builds a WeChat PayReq from the same data and attaches it to the
 * model. unboxJson reads the paycode field that inboxJson sets, so inboxJson must run first on the
 * same instance.
 */
package com.raldaren.film.webintenface.pay;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.PayModel;
import com.raldaren.film.pay.PayType;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrePayWebInterface extends WebInterfaceBase<PayModel> {
    private String paycode;

    public PrePayWebInterface() {
        mUrlC = "recharge.do";
    }

    @Override
    public String inboxJson(Object[] value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userid", value[0]);
        map.put("price", value[1]);
        map.put("paycode", value[2]);

        // Kept so that unboxJson can choose its branch. value[2] must be a String, or the cast
        // throws ClassCastException.
        paycode = (String) value[2];

        return  OperationJson.inboxJsonMap(map);
    }

    @Override
    public PayModel unboxJson(String jsonData) {
        if (jsonData != null) {
            try {
                // dataJson feeds both the PayModel mapping and the raw JSONObject used for the
                // PayReq fields.
                String dataJson =  OperationJson.unboxJsonObject(jsonData, "data");

                PayModel payModel = OperationJson.unboxJsonObject(dataJson,PayModel.class);

                JSONObject jsonObject = new JSONObject(dataJson);

                if (paycode.equals(PayType.paytypes[0])) {
                    return payModel;
                } else {
                    // WeChat pay request built from the server's prepay data
                    PayReq req = new PayReq();
                    // If appid, partnerid, prepayid, noncestr, timestamp or sign is missing,
                    // getString throws, and the catch below leads to a null return.
                    req.appId = jsonObject.getString("appid");
                    req.partnerId = jsonObject.getString("partnerid");
                    req.prepayId = jsonObject.getString("prepayid");
                    req.nonceStr = jsonObject.getString("noncestr");
                    req.timeStamp = jsonObject .getString("timestamp");
                    req.packageValue = "Sign=WXPay";
                    req.sign = jsonObject.getString("sign");
                    req.extData = "app data";
                    payModel.setReq(req);
                }
                return payModel;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
