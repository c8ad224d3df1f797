package com.bytedance.sdk.account.platform.weixin;

import android.content.Context;

import com.bytedance.sdk.account.platform.api.IWeixinService;
import com.bytedance.sdk.account.platform.base.AuthorizeFramework;
import com.bytedance.sdk.account.platform.base.AuthorizeIniter;
import com.bytedance.sdk.account.platform.base.AuthorizeMonitorUtil;

/**
 * Initializer for the Weixin service. createService returns a new WeiXinServiceImpl for the stored
 * app id. init sets up AuthorizeMonitorUtil and registers another new instance with
 * AuthorizeFramework, where BaseWxEntryActivity later looks up the app id.
 */
public class WeixinServiceIniter implements AuthorizeIniter<IWeixinService> {
    private String appId;

    @Override
    public IWeixinService createService(Context context) {
        return new WeiXinServiceImpl(context, appId);
    }

    public WeixinServiceIniter(String appId) {
        this.appId = appId;
    }

    @Override
    public void init(Context context) {
        AuthorizeMonitorUtil.init();
        AuthorizeFramework.registerService(IWeixinService.class, new WeiXinServiceImpl(context, appId));
    }
}
