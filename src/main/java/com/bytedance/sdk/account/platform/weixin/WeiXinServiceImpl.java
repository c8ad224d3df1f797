/*
 * Implements IWeixinService, keeping the application context and the app id. authorize starts the
 * Weixin entry activity through BaseWxEntryActivity.launchWxAuth and stores the callback in Weixin
 * only if that launch succeeded.
 */
package com.bytedance.sdk.account.platform.weixin;

import android.content.Context;

import com.bytedance.sdk.account.platform.api.IWeixinService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

class WeiXinServiceImpl implements IWeixinService {

    Context context;
    private String appId;

    @Override
    public String getAppId() {
        return appId;
    }

    WeiXinServiceImpl(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    @Override
    public boolean authorize(String scope, String state, AuthorizeCallback callback) {
        try {
            // When the launch fails no callback is stored, so nothing will be notified and false
            // is returned.
            if (!BaseWxEntryActivity.launchWxAuth(context, scope, state)) {
                return false;
            }
            Weixin.setCallback(callback);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
