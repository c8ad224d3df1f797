// Stands in for the account SDK's Douyin service initialiser (sign-in service, not rebuilt): the
// service it registers can't reach Douyin, so every authorization it starts fails at once with
// code "-1".
package com.bytedance.sdk.account.platform.douyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.bytedance.sdk.account.platform.api.IDouYin2Service;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.AuthorizeFramework;
import com.bytedance.sdk.account.platform.base.AuthorizeIniter;
import com.bytedance.sdk.account.platform.base.Request;

public class DouYinServiceIniter implements AuthorizeIniter<IDouYin2Service> {
    private final String clientKey;

    public DouYinServiceIniter(String clientKey) {
        this.clientKey = clientKey;
    }

    @Override
    public IDouYin2Service createService(Context context) {
        return new IDouYin2Service() {
            @Override
            public boolean a(Activity activity, Request request, AuthorizeCallback callback) {
                if (callback != null) {
                    callback.onError(new AuthorizeErrorResponse("-1", "douyin authorize unavailable"));
                }
                return true;
            }

            @Override
            public void a(int requestCode, int resultCode, Intent data) {
            }
        };
    }

    @Override
    public void init(Context context) {
        AuthorizeFramework.registerService(IDouYin2Service.class, createService(context));
    }
}
