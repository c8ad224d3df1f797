/*
 * Groups a database root path, the effect, app, cache and thread-count configs, and an MD5
 * verification switch into one object. Each part is set once in the constructor and handed back by
 * its getter without copying, so callers read nested settings such as cache lifetimes through
 * getCacheConfig.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class Config {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String dbRoot;
    EffectConfig effectConfig;
    AppConfig appConfig;
    CacheConfig cacheConfig;
    ThreadConfig threadCountConfig;
    boolean enableVerifyMd5;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    public String getDbRoot() {
        return dbRoot;
    }

    public EffectConfig getEffectConfig() {
        return effectConfig;
    }

    public boolean getEnableVerifyMd5() {
        return enableVerifyMd5;
    }

    public ThreadConfig getThreadCountConfig() {
        return threadCountConfig;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = Config.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130411);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Nested configs print through their own toString methods, so the full CacheConfig text
        // appears inside this one; a null sub-config prints as null.
        return "Config{dbRoot=" + this.dbRoot + ",effectConfig=" + this.effectConfig + ",appConfig=" + this.appConfig + ",cacheConfig=" + this.cacheConfig + ",threadCountConfig=" + this.threadCountConfig + ",enableVerifyMd5=" + this.enableVerifyMd5 + '}';
    }

    public Config(String dbRoot, EffectConfig effectConfig, AppConfig appConfig, CacheConfig cacheConfig, ThreadConfig threadCountConfig, boolean enableVerifyMd5) {
        ChangeQuickRedirect changeQuickRedirect = Config.changeQuickRedirect;
        // All six arguments, the boolean included, are passed directly. If the redirected call
        // takes over, enableVerifyMd5 stays false and the rest stay null.
        if (changeQuickRedirect != null && PatchProxy.a(dbRoot, effectConfig, appConfig, cacheConfig, threadCountConfig, enableVerifyMd5, this, changeQuickRedirect, false, 130412).a) {
            return;
        }
        // References are stored as given. A null sub-config is accepted here and only shows up
        // when a caller dereferences the getter result.
        this.dbRoot = dbRoot;
        this.effectConfig = effectConfig;
        this.appConfig = appConfig;
        this.cacheConfig = cacheConfig;
        this.threadCountConfig = threadCountConfig;
        this.enableVerifyMd5 = enableVerifyMd5;
    }
}
