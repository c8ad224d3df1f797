/*
 * Toutiao implementation of ITouTiaoService. The constructor configures TTOpenApiFactory with the
 * app id and keeps the API it returns. authorize delegates to Toutiao.authorize, and
 * onActivityResult turns a return that arrives while Toutiao.ready is false into a cancel.
 */
package com.bytedance.sdk.account.platform.toutiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.account.open.tt.api.TTOpenApi;
import com.bytedance.sdk.account.open.tt.impl.TTOpenApiFactory;
import com.bytedance.sdk.account.platform.api.ITouTiaoService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.Request;

import tt.com.bytedance.sdk.account.bdopen.impl.BDOpenConfig;
import tt.com.bytedance.sdk.account.common.model.SendAuth;

public class TouTiaoServiceImpl implements ITouTiaoService {

    private TTOpenApi openApi;

    public TouTiaoServiceImpl(Context context, String id) {
        // With a null or empty id no API is created, so openApi stays null and Toutiao.authorize
        // returns false for every request.
        if (!TextUtils.isEmpty(id)) {
            BDOpenConfig bdOpenConfig = new BDOpenConfig(id);
            TTOpenApiFactory.a(bdOpenConfig);

            openApi = TTOpenApiFactory.a(context);
        }
    }


    @Override
    public boolean authorize(Activity activity, Request request, AuthorizeCallback callback) {
        try {
            return Toutiao.authorize(activity, openApi, request, callback);
        } catch (Exception e) {
            // Any exception escaping Toutiao.authorize is logged and reported as false, so callers
            // only ever see a boolean.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Toutiao.authorize sets ready to false and Toutiao.onAuthResponse sets it back to true,
        // so false here means no response was delivered. A response with a = -2 takes the non-zero
        // branch and reaches notifyError, which marks -2 as a cancel.
        if (!Toutiao.ready) {
            SendAuth.Response response = new SendAuth.Response();
            response.a = -2;
            Toutiao.onAuthResponse(response);
        }
    }
}
