/*
 * Handles an incoming Toutiao authorization result. onCreate passes the launching intent to the
 * API object from TTOpenApiFactory, with this activity as the handler argument. The handler
 * methods forward a SendAuth response, or null, to Toutiao.onAuthResponse and then finish the
 * activity.
 */
package com.bytedance.sdk.account.platform.toutiao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.account.open.tt.api.TTOpenApi;
import com.bytedance.sdk.account.open.tt.impl.TTOpenApiFactory;

import tt.com.bytedance.sdk.account.common.api.BDApiEventHandler;
import tt.com.bytedance.sdk.account.common.model.BaseReq;
import tt.com.bytedance.sdk.account.common.model.BaseResp;
import tt.com.bytedance.sdk.account.common.model.SendAuth;

public class BaseTtEntryActivity extends Activity implements BDApiEventHandler {
    @Override
    public void a(BaseReq baseReq) {

    }

    @Override
    public void a(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Response) {
            SendAuth.Response response = (SendAuth.Response) baseResp;
            Toutiao.onAuthResponse(response);
        }
        finish();
    }

    @Override
    public void a(Intent intent) {
        // Passing null makes Toutiao.onAuthResponse report error Integer.MAX_VALUE with the
        // message "response null" to the pending callback.
        Toutiao.onAuthResponse(null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            TTOpenApi api = TTOpenApiFactory.a(this);
            Intent data = getIntent();
            api.a(data, this);
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the activity closes without calling Toutiao.onAuthResponse, so
            // Toutiao.ready keeps its current value.
            finish();
        }
    }
}
