/*
 * Keeps one process-wide set of XAccount initialization settings: account config, host
 * dependencies, logging, one-key and third-party login configs, feature switches and a retry
 * count. getInstance returns the static instance exactly as stored, so callers get null until
 * something assigns it, and every caller that dereferences it needs it set first. Almost all
 * members are plain getters. Only the UI config has behaviour: it loads lazily from a cache on
 * read and writes through to that cache on set.
 */
package com.bytedance.account.sdk.login;

import com.bytedance.account.sdk.login.config.BindConfig;
import com.bytedance.account.sdk.login.config.ExternalDepend;
import com.bytedance.account.sdk.login.config.SafeEnvLoginConfig;
import com.bytedance.account.sdk.login.config.ShareLoginConfig;
import com.bytedance.account.sdk.login.config.ThirdPartyLoginConfig;
import com.bytedance.account.sdk.login.config.XAccountLogProcessor;
import com.bytedance.account.sdk.login.config.XAccountPageFactory;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.listener.RequestInterceptor;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.sdk.account.platform.onekey.OnekeyLoginConfig;
import com.ss.android.AbsTTAccountConfig;
import com.ss.android.IAccountNetworkService;
import com.ss.android.TTAccountConfig;

/**
 * 用于单独管理XAccount相关初始化参数
 */
public class InitParams {
    private AbsTTAccountConfig accountConfig;
    private ExternalDepend externalDepend;
    private XAccountLogProcessor logProcessor;
    private OnekeyLoginConfig oneKeyConfig;
    private ThirdPartyLoginConfig thirdPartyConfig;
    private IAccountNetworkService networkService;
    private RequestInterceptor.ErrorInterceptor errorInterceptor;
    private UiConfigEntity uiConfig;
    /**
     * Package-private rather than private, so classes in this package can assign it directly.
     */
    String source;
    private XAccountPageFactory pageFactory;
    private boolean autoLogin;
    private boolean oneKeyEnabled;
    private boolean loginEnabled;
    private boolean postLoginEnabled;
    private ShareLoginConfig shareConfig;
    private SafeEnvLoginConfig safeEnvConfig;
    private int retryCount;
    private BindConfig bindConfig;
    private boolean responseHandling;
    /**
     * Volatile so an assignment made on one thread is visible to readers on other threads; nothing
     * in this class creates it.
     */
    volatile static InitParams instance;

    public static InitParams getInstance() {
        return instance;
    }

    /**
     * Declared as TTAccountConfig but returns the stored AbsTTAccountConfig, which must therefore
     * be a TTAccountConfig subtype.
     */
    public TTAccountConfig getAccountConfig() {
        return accountConfig;
    }

    public XAccountLogProcessor getLogProcessor() {
        return logProcessor;
    }

    public OnekeyLoginConfig getOneKeyConfig() {
        return oneKeyConfig;
    }

    public ExternalDepend getExternalDepend() {
        return externalDepend;
    }

    public RequestInterceptor.ErrorInterceptor getErrorInterceptor() {
        return errorInterceptor;
    }

    public String getSource() {
        return source;
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    public ThirdPartyLoginConfig getThirdPartyConfig() {
        return thirdPartyConfig;
    }

    public ShareLoginConfig getShareConfig() {
        return shareConfig;
    }

    public SafeEnvLoginConfig getSafeEnvConfig() {
        return safeEnvConfig;
    }

    public XAccountPageFactory getPageFactory() {
        return pageFactory;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean isOneKeyEnabled() {
        return oneKeyEnabled;
    }

    public BindConfig getBindConfig() {
        return bindConfig;
    }

    public boolean isResponseHandling() {
        return responseHandling;
    }

    public boolean isPostLoginEnabled() {
        return postLoginEnabled;
    }

    public IAccountNetworkService getNetworkService() {
        return networkService;
    }

    /**
     * Reads from CommonUtils.getCachedUiConfig only while the field is null; if the cache also
     * yields null, the next call tries again.
     */
    public UiConfigEntity getUiConfig() {
        // 内存中没有时，从缓存中读取
        if (uiConfig == null) {
            uiConfig = CommonUtils.getCachedUiConfig();
        }
        return uiConfig;
    }

    /**
     * Writes through: the same object is passed to CommonUtils.cacheUiConfig, so getUiConfig can
     * restore it from the cache later.
     */
    public void setUiConfig(UiConfigEntity uiConfig) {
        this.uiConfig = uiConfig;
        CommonUtils.cacheUiConfig(this.uiConfig);
    }
}
