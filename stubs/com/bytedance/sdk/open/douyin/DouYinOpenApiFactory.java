// Stands in for the Douyin open SDK's API factory (not served by any registry; the Douyin app is a
// device app that is never present here): the API it creates finds no Douyin app, so it takes no
// share and handles no answer intent.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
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
                return false;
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
