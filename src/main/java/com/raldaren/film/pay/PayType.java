package com.raldaren.film.pay;

/**
 * The pay codes sent to the server (recharge.do "paycode") and handed to PayFactory: index 0 is
 * the wallet app (支付宝), index 1 the chat app (微信).
 */
public class PayType {
    /**
     * The order matters: PayFactory picks the chat-app payment by index 1.
     */
    public static String[] paytypes = {"alipay", "wxpay"};
}
