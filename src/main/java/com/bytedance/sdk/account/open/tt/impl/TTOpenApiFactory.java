/*
 * Holds one static BDOpenConfig and builds TTOpenApi objects that wrap a BDOpenApi created with
 * it.
 */
package com.bytedance.sdk.account.open.tt.impl;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.account.open.tt.api.TTOpenApi;

import tt.com.bytedance.sdk.account.bdopen.api.BDOpenApi;
import tt.com.bytedance.sdk.account.bdopen.impl.BDOpenAPiFactory;
import tt.com.bytedance.sdk.account.bdopen.impl.BDOpenConfig;

public class TTOpenApiFactory {
    /**
     * Shared by every createApi call, and null until applyConfig accepts a config.
     */
    private static BDOpenConfig config;

    public static TTOpenApi createApi(Context context){
        BDOpenApi api = BDOpenAPiFactory.createApi(context, config);
        return new TTOpenApiImpl(context, api);
    }

    /**
     * A null config, or one with an empty clientKey, is rejected with false, and the previously
     * stored config stays in place.
     */
    public static boolean applyConfig(BDOpenConfig config){
        if(null!=config && !TextUtils.isEmpty(config.clientKey)){
            TTOpenApiFactory.config = config;
            return true;
        }
        return false;
    }
}
