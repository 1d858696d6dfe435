/*
 * WeChat opens this activity with a payment result. onCreate and onNewIntent pass the intent to
 * the SDK, which calls onReq or onResp, and each of these finishes the activity. onResp relays
 * errcode as a broadcast delivered only within this app's package.
 */
package com.raldaren.film.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat app answers a payment here. The answer is handed on as a broadcast with this class's
 * name as its action, carrying errcode (0 when paid).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate with the sign-in activity's APP_ID; onNewIntent reuses it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID, false);
        // An intent the SDK doesn't handle closes the screen at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when a running instance gets a new result.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent(WXPayEntryActivity.class.getName());
        // setPackage limits delivery to this app's receivers.
        intent.setPackage(getPackageName());
        intent.putExtra("errcode", resp.errCode);
        sendBroadcast(intent);
        finish();
    }
}
