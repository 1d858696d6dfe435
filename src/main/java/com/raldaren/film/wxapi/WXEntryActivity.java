package com.raldaren.film.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat app answers a sign-in request here. The answer is handed on as a broadcast with this
 * class's name as its action, carrying errcode and, for a sign-in, the authorisation code.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    /** The app's secret at WeChat, which its OAuth API asks for beside APP_ID (a placeholder, like it). */
    public static final String APP_SECRET = "WX_APP_SECRET_PLACEHOLDER";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent answers false when the intent is not a WeChat answer. With nothing to pass
        // on, the screen closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest answer, not the one this screen
        // was created with.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that start in WeChat are not handled here, and the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent(WXEntryActivity.class.getName());
        // The listeners register as not exported, so the broadcast stays inside the app.
        intent.setPackage(getPackageName());
        // errcode is 0 on success. A cancel or a denial gives other values, and receivers must
        // check it before reading "code".
        intent.putExtra("errcode", resp.errCode);
        if (resp instanceof SendAuth.Resp) {
            // "code" is present only for sign-in answers.
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
        }
        sendBroadcast(intent);
        // This screen only relays the answer, so it closes right after the broadcast and shows
        // nothing.
        finish();
    }
}
