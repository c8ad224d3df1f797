// Stands in for the Douyin open SDK's API factory (not served by any registry; the Douyin app is a
// device app that is never present here): the API it creates finds no Douyin app, so it takes no
// share; an answer intent (an authorization or share response in its bundle form) goes to the
// handler's onResp, any other intent to its onErrorIntent.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private static volatile DouYinOpenSDKConfig config;

    private DouYinOpenApiFactory() {
    }

    public static void initConfig(DouYinOpenSDKConfig sdkConfig) {
        config = sdkConfig;
    }

    public static DouYinOpenSDKConfig getConfig() {
        return config;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                int type = extras == null ? 0 : extras.getInt("_bytedance_params_type");
                BaseResp resp = type == 2 ? new Authorization.Response() : type == 4 ? new Share.Response() : null;
                if (resp == null) {
                    handler.onErrorIntent(intent);
                    return false;
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }

            @Override
            public boolean isAppInstalled() {
                return false;
            }

            @Override
            public boolean isAppSupportShare() {
                return false;
            }

            @Override
            public boolean isAppSupportMixShare() {
                return false;
            }

            @Override
            public boolean share(Share.Request request) {
                return false;
            }
        };
    }
}
