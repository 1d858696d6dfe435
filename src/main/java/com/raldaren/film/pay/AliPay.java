package com.raldaren.film.pay;

import android.app.Activity;
import android.os.Handler;

import com.raldaren.film.entity.PayModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Wallet-app payment. Its SDK isn't served (no line of the app names it), so on this host
 * nothing can take the payment: this plain stand-in always answers unpaid ("4000", payment
 * failed) through the handler, the way the wallet app's answer arrives.
 */
class AliPay implements IPay {

    @Override
    public void pay(Activity activity, PayModel model, Handler handler) {
        Map<String, String> result = new HashMap<>();
        // Never "9000", so PayResult never reports this payment as paid.
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付失败：没有可用的支付服务");
        // what = 1 with the map as obj, the same message a wallet-app answer arrives in.
        handler.obtainMessage(1, result).sendToTarget();
    }
}
