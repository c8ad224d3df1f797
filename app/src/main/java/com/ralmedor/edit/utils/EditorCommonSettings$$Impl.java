/*
 * Serves the editor_common_config setting as an EditorCommonConfig and stores new JSON for it when
 * settings data arrives. getConfig checks, in order, a mock override, mStickySettings,
 * mCachedSettings, then JSON from mStorage parsed with Gson. It falls back to a default built
 * through mInstanceCreator when storage lacks the key or parsing fails, and keeps any non-null
 * result in mStickySettings. updateSettings writes the key's JSON to storage and drops the cached
 * entry, first loading local data when called with null. The constructor, the instance creator and
 * both methods first offer the call to changeQuickRedirect and return the proxy's result when it
 * reports the call supported.
 */
package com.ralmedor.edit.utils;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.news.common.settings.MockManager;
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
import org.json.JSONObject;
import java.util.concurrent.ConcurrentHashMap;

public class EditorCommonSettings$$Impl implements EditorCommonSettings{
    public transient volatile Object robustFieldMap;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One Gson instance, shared by all instances, parses the stored JSON.
     */
    private static final Gson GSON = new Gson();

    private InstanceCreator mInstanceCreator;
    private Storage mStorage;
    /**
     * The sticky entry is checked first and is never removed in this class, so a value once
     * returned keeps being returned after updateSettings stores new JSON.
     */
    private final ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();
    /**
     * Holds the value last parsed from storage; updateSettings removes it when new JSON arrives.
     */
    private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

    private MockManager mockManager = MockManager.f;
    private ExposedManager mExposedManager;
    private IEnsure iEnsure;

    public EditorCommonSettings$$Impl(Storage storage) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{storage}, this, changeQuickRedirect, false, 107776).isSupported) {
            return;
        }
        // Builds default instances: EditorCommonConfig comes from its no-argument constructor with
        // the default guide URL, and any other class gives null.
        mInstanceCreator = new InstanceCreator() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T create(final Class<T> c) {
                ChangeQuickRedirect c1 = changeQuickRedirect;
                if (c1 != null) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{c}, this, c1, false, 107772);
                    if (proxy.isSupported) {
                        return (T) proxy.result;
                    }
                }
                if(c == EditorCommonConfig.class){
                    return (T) new EditorCommonConfig();
                }
                return null;
            }
        };
        mStorage = storage;
        mExposedManager = ExposedManager.a(GlobalConfig.b());
        iEnsure = IEnsureWrapper.getInstance();
    }


    @Override
    public EditorCommonConfig getConfig() {
        ChangeQuickRedirect c1 = changeQuickRedirect;
        if (c1 != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, c1, false, 107779);
            if (proxy.isSupported) {
                return (EditorCommonConfig) proxy.result;
            }
        }
        // When the mockManager check passes for the key, its result is returned. An exception
        // there only prints a stack trace, and the normal lookup continues.
        if (mockManager != null && mockManager.a("editor_common_config")) {
            try {
                return (EditorCommonConfig) mockManager.b("editor_common_config",new com.google.gson.reflect.TypeToken<EditorCommonConfig>(){}.getType());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        mExposedManager.a("editor_common_config");
        // When ExposedManager.d reports the key, iEnsure gets a report naming the current thread;
        // the lookup still goes on.
        if (ExposedManager.d("editor_common_config")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = editor_common_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
            }
        }
        EditorCommonConfig value = (EditorCommonConfig)mStickySettings.get("editor_common_config");
        if (value != null) {
            return value;
        }
        // A cache hit is copied into the sticky map, so later calls return at the first check.
        value = (EditorCommonConfig)mCachedSettings.get("editor_common_config");
        if (value != null) {
            // got value from cache
            mStickySettings.put("editor_common_config", value);
            return value;
        }

        // got value from storage
        if (mStorage != null && mStorage.g("editor_common_config")) {
            String json = mStorage.a("editor_common_config");
            try {
                value = GSON.fromJson(json, new com.google.gson.reflect.TypeToken<EditorCommonConfig>(){}.getType());
            } catch (Exception e) {
                // A parse failure falls back to the default instance and reports the raw JSON
                // through iEnsure.
                value = InstanceCache.a(EditorCommonConfig.class, mInstanceCreator).b();
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere(e, "gson from json error" + json);
                }
                e.printStackTrace();
            }
        } else {
            // return empty instance
            value = InstanceCache.a(EditorCommonConfig.class, mInstanceCreator).b();
        }
        // Gson can return null, for example for the JSON text null. Such a value is replaced by
        // the default and reported, and it stays out of the cached map, though it still becomes
        // sticky.
        if (value != null) {
            mCachedSettings.put("editor_common_config", value);
        } else {
            value = InstanceCache.a(EditorCommonConfig.class, mInstanceCreator).b();
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("value == null key = editor_common_config");
            }
        }
        if (value != null) {
            mStickySettings.put("editor_common_config", value);
        }
        return value;
    }

    @Override
    public void updateSettings(SettingsData data) {
        ChangeQuickRedirect c1 = changeQuickRedirect;
        if (c1 != null && PatchProxy.proxy(new Object[]{data}, this, c1, false, 107777).isSupported) {
            return;
        }
        // Non-null data skips straight to storing. Null data is loaded from LocalCache along one
        // of three paths, chosen by the metaInfo record for this settings class's key.
        MetaInfo metaInfo = MetaInfo.a(GlobalConfig.b());
        if (data == null) {
            // When the stored marker differs from -1041442620, local data is loaded and the marker
            // is written. If ExposedManager.b is true, the marker is written only when data was
            // found, so a null load is retried on the next call.
            if (-1041442620 != metaInfo.c("common_settings_com.ralmedor.edit.utils.EditorCommonSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("");
                try{
                    if(ExposedManager.b()) {
                        if(data != null) {
                            //有缓存以后不会再重复使用
                            metaInfo.a("common_settings_com.ralmedor.edit.utils.EditorCommonSettings", -1041442620);
                        }
                    }else{
                        metaInfo.a("common_settings_com.ralmedor.edit.utils.EditorCommonSettings", -1041442620);
                    }
                }catch (Throwable t){
                    if(data != null){
                        //有缓存以后不会再重复使用
                        metaInfo.a("common_settings_com.ralmedor.edit.utils.EditorCommonSettings", -1041442620);
                    }
                    // Errors from that check are reported, and data keeps whatever LocalCache
                    // returned.
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else if (metaInfo.c("common_settings_com.ralmedor.edit.utils.EditorCommonSettings", "")) {
                // This path loads local data without writing any marker.
                data = LocalCache.a(GlobalConfig.b()).a("");
            }else{
                try{
                    // data is always null here, since the outer branch requires it, so only
                    // ExposedManager.b and metaInfo.e decide.
                    if((data == null && ExposedManager.b()) && !metaInfo.e("common_settings_com.ralmedor.edit.utils.EditorCommonSettings")){
                        data = LocalCache.a(GlobalConfig.b()).a("");
                        metaInfo.d("common_settings_com.ralmedor.edit.utils.EditorCommonSettings");
                    }
                }catch (Throwable t){
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            }
        }
        // Nothing is written without both data and storage. If the JSON has the key, its string
        // replaces the stored one and the cached entry is dropped, so a later getConfig without a
        // sticky value parses it again.
        if (data != null && mStorage != null) {
            JSONObject json = data.a();
            if (json != null) {
                if (json.has("editor_common_config")) {
                    mStorage.a("editor_common_config", json.optString("editor_common_config"));
                    mCachedSettings.remove("editor_common_config");
                }
            }
            // Both calls run even when the JSON lacks the key or is null.
            mStorage.b();
            metaInfo.b("common_settings_com.ralmedor.edit.utils.EditorCommonSettings", data.c());
        }
    }
}
