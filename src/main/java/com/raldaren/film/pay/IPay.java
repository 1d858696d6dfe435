package com.raldaren.film.pay;

import android.app.Activity;
import android.os.Handler;

import com.raldaren.film.entity.PayModel;

/**
 * Starts a payment for a prepared order. A wallet-app payment reports back through handler as
 * message what = 1 with its result map (see PayResult); a chat-app payment reports through the
 * app's WXPayEntryActivity broadcast.
 */
public interface IPay {
    /**
     * Only the wallet-app payment uses handler; the chat-app payment answers through a broadcast.
     */
    void pay(Activity activity, PayModel model, Handler handler);
}
