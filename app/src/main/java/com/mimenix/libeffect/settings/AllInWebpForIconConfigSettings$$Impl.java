/*
 * Resolves the icon webp config stored under "material_panel_webp_support_v2" and takes in new
 * settings for it. getConfig tries a mock value first, then mStickySettings, then mCachedSettings,
 * then JSON in mStorage parsed with Gson. If none of these gives a value, it falls back to a
 * no-argument instance built through mInstanceCreator. updateSettings writes the key's raw JSON
 * string from incoming or locally loaded settings data into mStorage and drops the cached copy.
 * Because getConfig pins each non-null value it resolves outside the mock path in mStickySettings,
 * an update only changes what this instance returns if it runs before the first such read.
 */
package com.mimenix.libeffect.settings;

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
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AllInWebpForIconConfigSettings$$Impl implements AllInWebpForIconConfigSettings {

    /**
     * One static Gson instance, shared by every instance of this class, parses the stored JSON
     * string.
     */
    private final static Gson GSON = new Gson();
    private Storage mStorage;
    private IEnsure iEnsure;
    /**
     * Once the key is here, getConfig returns this same object without consulting the cache or
     * storage again.
     */
    private ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();
    /**
     * Holds the parsed config until updateSettings removes the key, which forces a reparse on a
     * later read that is not already sticky.
     */
    private ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();
    private MockManager mockManager = MockManager.f;
    private ExposedManager mExposedManager;
    private InstanceCreator mInstanceCreator;

    {
        // InstanceCache uses this creator for fallback values; it builds only
        // AllInWebpForIconConfig and returns null for any other class.
        mInstanceCreator = new InstanceCreator() {
            @Override
            public <T> T create(Class<T> cls) {
                if (cls == AllInWebpForIconConfig.class) {
                    return (T) new AllInWebpForIconConfig();
                }

                return null;
            }
        };
    }

    /**
     * The storage may be null; getConfig and updateSettings both check it before use.
     */
    public AllInWebpForIconConfigSettings$$Impl(Storage storage) {
        mStorage = storage;
        mExposedManager = ExposedManager.a(GlobalConfig.b());
        iEnsure = IEnsureWrapper.getInstance();
    }

    @Override
    public AllInWebpForIconConfig getConfig() {
        // When mockManager.a returns true for the key, the mocked value is returned directly and
        // is not made sticky; an exception is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("material_panel_webp_support_v2")) {
            try {
                return (AllInWebpForIconConfig) mockManager.b("material_panel_webp_support_v2",
                    new TypeToken<AllInWebpForIconConfig>() {
                    }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mExposedManager.a("material_panel_webp_support_v2");
        // A true result from ExposedManager.d only reports the read to iEnsure, with time and
        // thread name; the lookup still proceeds.
        if (ExposedManager.d("material_panel_webp_support_v2") && iEnsure != null) {
            iEnsure.ensureNotReachHere("get settings key = material_panel_webp_support_v2 time = " +
                ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
        }
        AllInWebpForIconConfig value = null;
        if (mStickySettings.containsKey("material_panel_webp_support_v2")) {
            value = (AllInWebpForIconConfig) mStickySettings.get("material_panel_webp_support_v2");
        } else {
            if (mCachedSettings.containsKey("material_panel_webp_support_v2")) {
                value = (AllInWebpForIconConfig) mCachedSettings.get("material_panel_webp_support_v2");
                // A cached key mapped to null is replaced by a default instance and reported. The
                // default is not written back to the cache but is still made sticky below.
                if (value == null) {
                    value = (AllInWebpForIconConfig) InstanceCache.a(AllInWebpForIconConfig.class,
mInstanceCreator).create();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null material_panel_webp_support_v2");
                    }
                }
            } else {
                // When mStorage.g returns true, the string from mStorage.a is parsed. A parse
                // exception yields a default instance and a report that includes the raw JSON.
                if (mStorage != null && mStorage.g("material_panel_webp_support_v2")) {
                    String valueJson = mStorage.a("material_panel_webp_support_v2");
                    try {
                        value = (AllInWebpForIconConfig)
                            GSON.fromJson(valueJson, new TypeToken<AllInWebpForIconConfig>() {
                        }.getType());
                    } catch (Exception e) {
                        value = (AllInWebpForIconConfig) InstanceCache.a
(AllInWebpForIconConfig.class, mInstanceCreator).create();
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + valueJson);
                        }
                        e.printStackTrace();
                    }
                } else {
                    // With no storage, or mStorage.g returning false, the default instance is used
                    // without any report.
                    value = (AllInWebpForIconConfig) InstanceCache.a(AllInWebpForIconConfig.class,
mInstanceCreator).create();
                }
                // Only a non-null result is cached; a null parse result becomes a default instance
                // with a report, but it is not cached.
                if (value != null) {
                    mCachedSettings.put("material_panel_webp_support_v2", value);
                } else {
                    value = (AllInWebpForIconConfig) InstanceCache.a(AllInWebpForIconConfig.class,
mInstanceCreator).create();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = material_panel_webp_support_v2");
                    }
                }
            }
            if (value != null) {
                mStickySettings.put("material_panel_webp_support_v2", value);
            }
        }
        return value;
    }

    @Override
    public void updateSettings(final SettingsData input) {
        // For a null input, settingsData may be loaded from LocalCache depending on what metaInfo
        // returns; a non-null input is used as given.
        MetaInfo metaInfo = MetaInfo.a(GlobalConfig.b());
        SettingsData settingsData = input;
        if (input == null) {
            // When the value metaInfo.c returns differs from 111927324, local data is loaded and
            // the constant is recorded through metaInfo.a. Later null-input calls then take the
            // else branch.
            if (111927324 != metaInfo.c
("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    // If ExposedManager.b returns true, the constant is recorded only when local
                    // data was actually loaded.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a
("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings",
111927324);
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings",
111927324);
                    }
                } catch (Throwable e) {
                    // Even after a failure, the constant is still recorded when local data was
                    // loaded, and the error is reported.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings", 111927324);
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else {
                if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("");
                } else {
                    try {
                        // settingsData is still null here, so this loads local data only when
                        // ExposedManager.b is true and metaInfo.e is false, then marks that
                        // through metaInfo.d.
                        if (settingsData == null && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("");
                            metaInfo.d("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings");
                        }
                    } catch (Throwable e) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error");
                        }
                    }
                }
            }
        }
        Storage mStorage = this.mStorage;
        // Nothing is written when there is no data or no storage, so the stored JSON stays as it
        // was.
        if (settingsData != null && mStorage != null) {
            JSONObject jsonObject = settingsData.a();
            if (jsonObject != null) {
                // An incoming payload without the key leaves the stored string and the cache
                // untouched.
                if (jsonObject.has("material_panel_webp_support_v2")) {
                    String content = jsonObject.optString("material_panel_webp_support_v2");
                    mStorage.a("material_panel_webp_support_v2", content);
                    // Evicting here lets the next uncached read reparse the new string, unless the
                    // value is already in mStickySettings.
                    mCachedSettings.remove("material_panel_webp_support_v2");
                }
            }
            // This runs for any non-null settingsData, even when the key was absent.
            mStorage.b();
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings", settingsData.c());
        }
    }


}
