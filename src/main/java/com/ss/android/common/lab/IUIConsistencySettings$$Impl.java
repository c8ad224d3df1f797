/*
 * Implements IUIConsistencySettings by resolving "tt_experience_consistency" as a BaseToastConfig.
 * getBaseToastConfig looks first in mStickySettings, then mCachedSettings, then the string in
 * mStorage, then each Migration. If none of these yields a value, it builds a default through
 * BaseToastConfig.Provider, converting strings with BaseToastConfig.Converter and reporting
 * failures through iEnsure. updateSettings takes a SettingsData, loading one from LocalCache when
 * given null, and copies the key's JSON string into mStorage. It then drops the cached object so
 * that a later lookup which gets past the sticky map reconverts it.
 */
package com.ss.android.common.lab;

import com.bytedance.news.common.settings.api.Migration;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class IUIConsistencySettings$$Impl implements IUIConsistencySettings {
    private static final Gson GSON = new Gson();

    /**
     * Once a value lands here, getBaseToastConfig returns it immediately, so later storage updates
     * or cache removals do not change what this instance hands out.
     */
    private final ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();
    /**
     * Converted objects keyed by setting name; updateSettings removes the entry when new JSON
     * arrives.
     */
    private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();
    private IEnsure iEnsure;
    /**
     * Filled in the constructor with a single ConsistencyMigration.
     */
    private final ArrayList<Migration> mMigrations = new ArrayList<>();
    private ExposedManager mExposedManager;
    /**
     * Builds the Provider, Converter and ConsistencyMigration classes requested through
     * InstanceCache.a; any other class yields null.
     */
    private final InstanceCreator mInstanceCreator = new InstanceCreator() {
        @Override
        public <T> T create(Class<T> cls) {

            if (cls == BaseToastConfig.Provider.class) {
                return (T) new BaseToastConfig.Provider();
            }
            if (cls == BaseToastConfig.Converter.class) {
                return (T) new BaseToastConfig.Converter();
            }
            if (cls == ConsistencyMigration.class) {
                return (T) new ConsistencyMigration();
            }
            return null;
        }
    };


    public BaseToastConfig getBaseToastConfig() {
        mExposedManager.a("tt_experience_consistency");
        // When ExposedManager.d reports true for the key, the read is reported through iEnsure
        // along with the key, the value of ExposedManager.d() and the calling thread's name.
        if (ExposedManager.d("tt_experience_consistency")) {
            if (iEnsure != null) {
                Map<String, String> info = new HashMap<>();
                info.put("settings_key", "tt_experience_consistency");
                info.put("settings_time", String.valueOf(ExposedManager.d()));
                info.put("settings_thread_name", Thread.currentThread().getName());
                iEnsure.ensureNotReachHere("get settings key = tt_experience_consistency", info);
            }
        }

        BaseToastConfig result = null;

        if (mStickySettings.containsKey("tt_experience_consistency")) {
            return (BaseToastConfig) mStickySettings.get("tt_experience_consistency");
        }

        // ConcurrentHashMap holds no null values, so a null here only happens if the entry is
        // removed between containsKey and get; in that case a Provider default is used and the
        // case is reported.
        if (mCachedSettings.containsKey("tt_experience_consistency")) {
            result = (BaseToastConfig) mCachedSettings.get("tt_experience_consistency");
            if (result == null) {
                result = InstanceCache.a(BaseToastConfig.Provider.class, mInstanceCreator).create();
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null tt_experience_consistency");
                }
            }
        } else {
            // A conversion exception is not propagated; it is replaced by a Provider default and
            // reported together with the raw string.
            if (mStorage != null && mStorage.g("tt_experience_consistency")) {
                String str = mStorage.a("tt_experience_consistency");
                BaseToastConfig.Converter converter = InstanceCache.a(BaseToastConfig.Converter.class, mInstanceCreator);
                try {
                    result = converter.to(str);
                } catch (Exception e) {
                    result = InstanceCache.a(BaseToastConfig.Provider.class, mInstanceCreator).create();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e,
                                "gson from json error" + str);
                    }
                    e.printStackTrace();
                }
            } else {
                // Reached when mStorage is null or mStorage.g is false for the key. The first
                // migration that contains the key has its string handed to mStorage through a and
                // b, and is then converted and returned directly. A non-null result goes only into
                // mCachedSettings here, so it becomes sticky on the next call, while a null result
                // is replaced by a Provider default that is made sticky at once.
                for (Migration migration : mMigrations) {
                    if (migration.contains("tt_experience_consistency") && mStorage != null) {
                        String str = migration.getString("tt_experience_consistency");
                        mStorage.a("tt_experience_consistency", str);
                        mStorage.b();
                        BaseToastConfig.Converter converter = InstanceCache.a(BaseToastConfig.Converter.class, mInstanceCreator);
                        try {
                            result = converter.to(str);
                        } catch (Exception e) {
                            result = InstanceCache.a(BaseToastConfig.Provider.class, mInstanceCreator).create();
                            if (iEnsure != null) {
                                iEnsure.ensureNotReachHere(e,
                                        "gson from json error" + str);
                            }
                            e.printStackTrace();
                        }
                        if (result != null) {
                            mCachedSettings.put("tt_experience_consistency", result);
                        } else {
                            BaseToastConfig defaultInstance = InstanceCache.a(BaseToastConfig.Provider.class, mInstanceCreator).create();
                            if (iEnsure != null) {
                                iEnsure.ensureNotReachHere("value == null str = " + str);
                            }
                            mStickySettings.put("tt_experience_consistency", defaultInstance);
                            return defaultInstance;
                        }
                        return result;
                    }
                }
                // No migration held the key, so the default falls through to be cached and made
                // sticky like any other value.
                result = InstanceCache.a(BaseToastConfig.Provider.class, mInstanceCreator).create();
            }
            if (result != null) {
                mCachedSettings.put("tt_experience_consistency", result);
            } else {
                result = InstanceCache.a(BaseToastConfig.Provider.class, mInstanceCreator).create();
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = tt_experience_consistency");
                }
            }
        }
        // result is non-null on every path that reaches here, so each lookup that gets this far
        // pins its value in mStickySettings.
        if (result != null) {
            mStickySettings.put("tt_experience_consistency", result);
        }
        return result;
    }

    private Storage mStorage;

    /**
     * storage may be null; both the getter and updateSettings guard against it, and the getter
     * then falls back to the Provider default.
     */
    public IUIConsistencySettings$$Impl(Storage storage) {
        mStorage = storage;
        mExposedManager = ExposedManager.a(GlobalConfig.b());
        iEnsure = IEnsureWrapper.getInstance();
        mMigrations.add(InstanceCache.a(ConsistencyMigration.class, mInstanceCreator));
    }

    @Override
    public void updateSettings(SettingsData settings) {

        MetaInfo metaInfo = MetaInfo.a(GlobalConfig.b());

        // With no settings passed in, a fallback is loaded from LocalCache.a(...).a("") depending
        // on stored meta values for this interface's key. If metaInfo.c(key) differs from the
        // fixed number, the fallback is loaded and that number is recorded with metaInfo.a. It is
        // recorded unconditionally when ExposedManager.b() is false, but only when a fallback was
        // found when it is true or when an exception is thrown.
        if (settings == null) {
            if (-127187102 != metaInfo.c("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings")) {
                settings = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            metaInfo.a("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings", -127187102);
                        }
                    } else {
                        metaInfo.a("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings", -127187102);
                    }
                } catch (Throwable t) {
                    if (settings != null) {
                        metaInfo.a("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings", -127187102);
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else {
                // Otherwise the boolean from metaInfo.c(key, "") decides: true loads the fallback
                // directly, while false loads it only when ExposedManager.b() is true and
                // metaInfo.e(key) is false, then calls metaInfo.d(key).
                boolean isUseOneSp = metaInfo.c("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings", "");
                if (isUseOneSp) {
                    settings = LocalCache.a(GlobalConfig.b()).a("");
                } else {
                    try {
                        if (settings == null && ExposedManager.b()) {
                            if (!metaInfo.e("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings")) {
                                settings = LocalCache.a(GlobalConfig.b()).a("");
                                metaInfo.d("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings");
                            }
                        }
                    } catch (Throwable t) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error");
                        }
                    }
                }
            }
        }

        // Nothing is written unless both a SettingsData and a storage are present.
        if (settings == null || mStorage == null) {
            return;
        }

        JSONObject json = settings.a();
        // The key's JSON value is stored as a string and the converted object is dropped from
        // mCachedSettings; mStickySettings is left untouched.
        if (json != null && json.has("tt_experience_consistency")) {
            mStorage.a("tt_experience_consistency", json.optString("tt_experience_consistency"));
            mCachedSettings.remove("tt_experience_consistency");
        }

        // mStorage.b runs even when the JSON lacked the key, and settings.c() is then passed to
        // metaInfo.b under this interface's key.
        mStorage.b();

        metaInfo.b("module_ui_consistency_settings_com.ss.android.common.lab.IUIConsistencySettings",
                settings.c());
    }

    public void updateSettings() {

    }


}
