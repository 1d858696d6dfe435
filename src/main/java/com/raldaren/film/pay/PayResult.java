package com.raldaren.film.pay;

import java.util.Map;

/**
 * A wallet-app payment's answer: resultStatus "9000" means paid, memo says why not.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Copies three keys from the wallet app's result map. A null map or a missing key leaves that
     * field null. For example, AliPay's map gives resultStatus "4000", result "" and memo its
     * failure text.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null)
            return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
