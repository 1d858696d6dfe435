package com.raldaren.film.pay;

/**
 * Picks the IPay for a pay code of PayType.
 */
public class PayFactory {

    /**
     * The chat-app payment for PayType.paytypes[1], the wallet-app payment for any other code.
     */
    public static IPay factory(String payType) {
        // The constant comes first, so a null payType falls through to the wallet-app payment.
        if (PayType.paytypes[1].equals(payType))
            return new WxPay();
        return new AliPay();
    }
}
