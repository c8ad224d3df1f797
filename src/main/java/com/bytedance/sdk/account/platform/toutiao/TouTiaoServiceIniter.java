package com.bytedance.sdk.account.platform.toutiao;

import android.content.Context;

import com.bytedance.sdk.account.platform.api.ITouTiaoService;
import com.bytedance.sdk.account.platform.base.AuthorizeFramework;
import com.bytedance.sdk.account.platform.base.AuthorizeIniter;
import com.bytedance.sdk.account.platform.base.AuthorizeMonitorUtil;

/**
 * Builds the Toutiao service from the stored app id. createService returns a new
 * TouTiaoServiceImpl, while init sets up AuthorizeMonitorUtil and registers a separate new
 * instance with AuthorizeFramework under ITouTiaoService.
 */
public class TouTiaoServiceIniter implements AuthorizeIniter<ITouTiaoService> {
    private String appId;

    public TouTiaoServiceIniter(String appId) {
        this.appId = appId;
    }

    @Override
    public ITouTiaoService createService(Context context) {
        return new TouTiaoServiceImpl(context, appId);
    }

    @Override
    public void init(Context context) {
        AuthorizeMonitorUtil.init();
        AuthorizeFramework.registerService(ITouTiaoService.class, new TouTiaoServiceImpl(context, appId));
    }
}
