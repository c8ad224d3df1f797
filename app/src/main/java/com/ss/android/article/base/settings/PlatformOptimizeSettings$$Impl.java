/*
 * Implements PlatformOptimizeSettings by keeping the raw JSON for the key
 * tt_platform_optimize_config in the injected Storage and turning it into a PlatformOptimizeConfig
 * on demand. updateSettings takes fresh SettingsData, or, when given null, may load it from
 * LocalCache under conditions read through MetaInfo. It then writes the key's JSON string to
 * Storage and drops the parsed copy from mCachedSettings. getTouchDelegateHelperConfig returns the
 * cached object, or parses the stored string with Gson and caches the result, falling back to a
 * default obtained through InstanceCache and mInstanceCreator. Unexpected states are reported
 * through iEnsure when it is present.
 */
package com.ss.android.article.base.settings;

import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.exposed.ExposedManager;
import com.bytedance.news.common.settings.internal.GlobalConfig;
import com.bytedance.news.common.settings.internal.IEnsureWrapper;
import com.bytedance.news.common.settings.internal.InstanceCache;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.news.common.settings.internal.LocalCache;
import com.bytedance.news.common.settings.internal.MetaInfo;
import com.bytedance.services.apm.api.IEnsure;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class PlatformOptimizeSettings$$Impl implements PlatformOptimizeSettings {

    private final ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap();
    private final ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap();
    private static final Gson GSON = new Gson();
    private Storage mStorage;
    /**
     * Parsed config keyed by its settings key; the getter fills it and updateSettings clears it
     * whenever new JSON for the key is written, so the next read parses the new string.
     */
    private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap();
    private ExposedManager mExposedManager;
    private IEnsure iEnsure;
    /**
     * Builds the default object when InstanceCache asks for DefaultPlatformOptimizeConfig; any
     * other class yields null.
     */
    private final InstanceCreator mInstanceCreator = new InstanceCreator() {
        @Override
        public <T> T create(Class<T> cls) {
            if (cls == DefaultPlatformOptimizeConfig.class) {
                return (T) new DefaultPlatformOptimizeConfig();
            }
            return null;
        }
    };

    /**
     * Storage may be null; updateSettings then writes nothing and the getter returns the default.
     */
    public PlatformOptimizeSettings$$Impl(Storage storage) {
        this.mStorage = storage;
        this.mExposedManager = ExposedManager.a(GlobalConfig.b());
        this.iEnsure = IEnsureWrapper.getInstance();
    }

    @Override
    public void updateSettings(SettingsData settingsData) {
        MetaInfo info = MetaInfo.a(GlobalConfig.b());
        // With null data, three branches decide whether to load from LocalCache instead of writing
        // nothing.
        if (settingsData == null) {
            // When info.c for this key differs from the fixed number, data is loaded and the
            // number is passed to info.a, except when ExposedManager.b() is true and nothing was
            // loaded; if that check throws, the number is passed only for loaded data and the
            // error is reported.
            if (-1249314825 != info.c("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings", -1249314825);
                        }
                    } else {
                        info.a("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings", -1249314825);
                    }
                } catch (Throwable e) {
                    if (settingsData != null) {
                        info.a("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings", -1249314825);
                    }
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else if (!info.c("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings", "")) {
                // Loads only when ExposedManager.b() is true and info.e is false for the key, then
                // calls info.d with the key; errors are reported, not thrown.
                try {
                    if (settingsData == null && ExposedManager.b() && !info.e("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("");
                        info.d("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings");
                    }
                } catch (Throwable e2) {
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else {
                // In the remaining case data is loaded without further checks.
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
            }
        }
        // Nothing is written if no data was found or there is no Storage.
        if (!(settingsData == null || this.mStorage == null)) {
            JSONObject object = settingsData.a();
            // Only a payload containing the key replaces the stored string; optString turns a
            // non-string value into its JSON text. Removing the cached object makes the next
            // getter call parse the new string.
            if (!(object == null || !object.has("tt_platform_optimize_config"))) {
                this.mStorage.a("tt_platform_optimize_config", object.optString("tt_platform_optimize_config"));
                this.mCachedSettings.remove("tt_platform_optimize_config");
            }
            // These two calls run even when the payload lacked the key.
            this.mStorage.b();
            info.b("platform_optimize_settings_com.ss.android.article.base.settings.PlatformOptimizeSettings", settingsData.c());
        }
    }

    /**
     * No-argument overload does nothing.
     */
    public void updateSettings() {
    }

    @Override
    public PlatformOptimizeConfig getTouchDelegateHelperConfig() {
        PlatformOptimizeConfig platformOptimizeConfig;
        // Every read goes to mExposedManager first; if ExposedManager.d flags this key, the read
        // is reported with the key, a time value and the calling thread's name.
        this.mExposedManager.a("tt_platform_optimize_config");
        if (ExposedManager.d("tt_platform_optimize_config") && this.iEnsure != null) {
            Map hashMap = new HashMap();
            hashMap.put("settings_key", "tt_platform_optimize_config");
            hashMap.put("settings_time", String.valueOf(ExposedManager.d()));
            hashMap.put("settings_thread_name", Thread.currentThread().getName());
            this.iEnsure.ensureNotReachHere("get settings key = tt_platform_optimize_config", hashMap);
        }
        // A cache hit returns without touching Storage; a null cached value is replaced by the
        // default and reported, but not cached.
        if (this.mCachedSettings.containsKey("tt_platform_optimize_config")) {
            platformOptimizeConfig = (PlatformOptimizeConfig) this.mCachedSettings.get("tt_platform_optimize_config");
            if (platformOptimizeConfig == null) {
                platformOptimizeConfig = (PlatformOptimizeConfig) InstanceCache.a(DefaultPlatformOptimizeConfig.class, this.mInstanceCreator).create();
                if (this.iEnsure != null) {
                    this.iEnsure.ensureNotReachHere("value == null tt_platform_optimize_config");
                }
            }
            return platformOptimizeConfig;
        }
        // With no Storage, or when mStorage.g is false for the key, the default is used and then
        // cached just like a parsed value.
        if (this.mStorage == null || !this.mStorage.g("tt_platform_optimize_config")) {
            platformOptimizeConfig = (PlatformOptimizeConfig) InstanceCache.a(DefaultPlatformOptimizeConfig.class, this.mInstanceCreator).create();
        } else {
            String json = this.mStorage.a("tt_platform_optimize_config");
            try {
                // Gson returns null for an empty string, which reaches the fallback below.
                platformOptimizeConfig = (PlatformOptimizeConfig) GSON.fromJson(json, new TypeToken<PlatformOptimizeConfig>() {}.getType());
            } catch (Exception e) {
                platformOptimizeConfig = (PlatformOptimizeConfig) InstanceCache.a(DefaultPlatformOptimizeConfig.class, this.mInstanceCreator).create();
                if (this.iEnsure != null) {
                    this.iEnsure.ensureNotReachHere(e, "gson from json error" + json);
                }
                e.printStackTrace();
            }
        }
        if (platformOptimizeConfig != null) {
            this.mCachedSettings.put("tt_platform_optimize_config", platformOptimizeConfig);
            return platformOptimizeConfig;
        }
        // Only a null parse result gets here: the default is returned uncached, so the next call
        // parses again, and the case is reported when iEnsure exists.
        platformOptimizeConfig = (PlatformOptimizeConfig) InstanceCache.a(DefaultPlatformOptimizeConfig.class, this.mInstanceCreator).create();
        if (this.iEnsure == null) {
            return platformOptimizeConfig;
        }
        this.iEnsure.ensureNotReachHere("value == null key = tt_platform_optimize_config");
        return platformOptimizeConfig;
    }
}
