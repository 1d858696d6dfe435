package com.raldaren.film.pay;

import android.app.Activity;
import android.os.Handler;

import com.raldaren.film.entity.PayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Chat-app payment: hands the server's signed PayReq to the chat app through its SDK. The app
 * answers through WXPayEntryActivity; where the chat app isn't installed (as on this host) the
 * request goes nowhere and the order stays unpaid.
 */
class WxPay implements IPay {

    @Override
    public void pay(Activity activity, PayModel model, Handler handler) {
        PayReq req = model.getReq();
        // Without a signed request nothing is sent and the handler is never called.
        if (req == null)
            return;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, true);
        // Registered with the same appId that the request carries.
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
