/*
 * Resolves the FontPanelEffectOptimize value for the key font_panel_effect_optimize and stores new
 * settings data for that key. getConfig tries a mock source first, then mStickySettings, then
 * mCachedSettings, then parses the stored JSON string with Gson, and falls back to an instance
 * from InstanceCache built with mInstanceCreator. The first non-null result is pinned in
 * mStickySettings, so later calls return that same object. updateSettings writes new JSON into
 * mStorage and clears only mCachedSettings, so an already pinned value is still what getConfig
 * returns from this instance. When changeQuickRedirect is set, each entry point first consults
 * PatchProxy and returns early if its result flag is set.
 */
package com.mimenix.libeffect.settings;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.json.JSONObject;
import java.util.concurrent.ConcurrentHashMap;

public class FontPanelEffectOptimizeSettings$$Impl implements FontPanelEffectOptimizeSettings {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the first non-null value getConfig resolves. Once the key is present, getConfig
     * returns it without reading storage again, and nothing in this class removes it.
     */
    private ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap();
    private ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap();
    /**
     * Holds the value parsed from storage. updateSettings removes the key when it writes new JSON,
     * so a later getConfig with no pinned entry parses the new string.
     */
    private ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap();
    private com.bytedance.news.common.settings.MockManager mockManager = com.bytedance.news.common.settings.MockManager.f;

    /**
     * Builds a default FontPanelEffectOptimize only when asked for exactly that class; any other
     * class yields null, which getConfig must tolerate.
     */
    private com.bytedance.news.common.settings.internal.InstanceCreator mInstanceCreator = new com.bytedance.news.common.settings.internal.InstanceCreator() {
        private ChangeQuickRedirect changeQuickRedirect;

        @Override
        public <T> T create(Class<T> cl) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cl, this, redirect, false, 173168);
                if (result.a) {
                    return (T) result.b;
                }
            }
            if (cl == FontPanelEffectOptimize.class) {
                return (T) new FontPanelEffectOptimize();
            }
            return null;
        }
    };


    private com.bytedance.news.common.settings.api.Storage mStorage;
    private com.bytedance.news.common.settings.api.exposed.ExposedManager mExposedManager;
    private static Gson GSON;

    static {
        // GSON is created only when no redirect is set or the proxy result's flag is false.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 173174).a) {
            GSON = new Gson();
        }
    }

    private com.bytedance.services.apm.api.IEnsure iEnsure;

    /**
     * The storage passed in may be null. getConfig and updateSettings both check mStorage and skip
     * the stored-JSON path when it is null.
     */
    public FontPanelEffectOptimizeSettings$$Impl(com.bytedance.news.common.settings.api.Storage storage) {
        if (changeQuickRedirect != null && PatchProxy.a(storage, this, changeQuickRedirect, false, 173172).a) {
            return;
        }
        this.mStorage = storage;
        this.mExposedManager = com.bytedance.news.common.settings.api.exposed.ExposedManager.a(com.bytedance.news.common.settings.internal.GlobalConfig.b());
        this.iEnsure = com.bytedance.news.common.settings.internal.IEnsureWrapper.getInstance();
    }


    /**
     * Example: there is no mock, mStickySettings is empty, and the stored JSON fails to parse. The
     * catch supplies the InstanceCache fallback and reports the bad string. That fallback is
     * cached and then pinned, so later calls return it even after updateSettings stores valid
     * JSON.
     */
    public com.mimenix.libeffect.settings.FontPanelEffectOptimize getConfig() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 173175);
            if (result.a) {
                return (com.mimenix.libeffect.settings.FontPanelEffectOptimize) result.b;
            }
        }
        // A mock for the key skips exposure tracking and both caches, and its result is never
        // pinned. If reading the mock throws, the trace is printed and the normal lookup
        // continues.
        if (mockManager != null && mockManager.a("font_panel_effect_optimize")) {
            try {
                return (com.mimenix.libeffect.settings.FontPanelEffectOptimize) mockManager.b("font_panel_effect_optimize", new TypeToken<com.mimenix.libeffect.settings.FontPanelEffectOptimize>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every call that is not served by a mock passes the key to mExposedManager.a before any
        // cache is checked. When ExposedManager.d is true for the key, a message with the time
        // from ExposedManager.d() and the thread name goes to iEnsure, and the lookup still goes
        // on.
        mExposedManager.a("font_panel_effect_optimize");
        if (com.bytedance.news.common.settings.api.exposed.ExposedManager.d("font_panel_effect_optimize")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = font_panel_effect_optimize time = " + com.bytedance.news.common.settings.api.exposed.ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
            }
        }
        com.mimenix.libeffect.settings.FontPanelEffectOptimize value;
        if (mStickySettings.containsKey("font_panel_effect_optimize")) {
            value = (com.mimenix.libeffect.settings.FontPanelEffectOptimize) mStickySettings.get("font_panel_effect_optimize");
        } else {
            if (mCachedSettings.containsKey("font_panel_effect_optimize")) {
                value = (com.mimenix.libeffect.settings.FontPanelEffectOptimize) mCachedSettings.get("font_panel_effect_optimize");
                // A ConcurrentHashMap holds no null values, so get returns null here only if
                // updateSettings on another thread removed the key after containsKey. In that case
                // the fallback is used and reported.
                if (value == null) {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.FontPanelEffectOptimize.class, mInstanceCreator).a();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null font_panel_effect_optimize");
                    }
                }
            } else {
                String groovyValue = null;
                // When mStorage is null or mStorage.g is false for the key, parsing is skipped and
                // the fallback is used directly.
                if (mStorage != null && mStorage.g("font_panel_effect_optimize")) {
                    groovyValue = mStorage.a("font_panel_effect_optimize");
                    try {
                        // Gson returns null rather than throwing for a null or empty string. That
                        // case reaches the null branch below, not the catch.
                        value = GSON.fromJson(groovyValue, new TypeToken<com.mimenix.libeffect.settings.FontPanelEffectOptimize>() {
                        }.getType());
                    } catch (Exception e) {
                        value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.FontPanelEffectOptimize.class, mInstanceCreator).a();
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + groovyValue);
                        }
                        e.printStackTrace();
                    }
                } else {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.FontPanelEffectOptimize.class, mInstanceCreator).a();
                }
                // Only a non-null parse result or fallback enters mCachedSettings. A null result
                // is replaced by a fresh fallback and reported; that fallback is not cached, but
                // it is still pinned below if it is non-null.
                if (value != null) {
                    mCachedSettings.put("font_panel_effect_optimize", value);
                } else {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.FontPanelEffectOptimize.class, mInstanceCreator).a();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = font_panel_effect_optimize");
                    }
                }
            }
            // The fallback itself may be null. In that case nothing is pinned, null is returned,
            // and the next call runs the whole lookup again.
            if (value != null) {
                mStickySettings.put("font_panel_effect_optimize", value);
            }
        }
        return value;
    }


    /**
     * A non-null inputCache goes straight to storage. A null one may be replaced by data that
     * LocalCache loads, depending on the stored markers below.
     */
    public void updateSettings(com.bytedance.news.common.settings.api.SettingsData inputCache) {
        if (changeQuickRedirect != null && PatchProxy.a(inputCache, this, changeQuickRedirect, false, 173173).a) {
            return;
        }


        com.bytedance.news.common.settings.internal.MetaInfo helper = com.bytedance.news.common.settings.internal.MetaInfo.a(com.bytedance.news.common.settings.internal.GlobalConfig.b());
        boolean isUseOneSp = false;
        if (inputCache == null) {

            // The int from helper.c for this class's key is compared with -1698992736. For any
            // other value, LocalCache data is loaded and the constant is written back with
            // helper.a. The exception is when ExposedManager.b() is true and nothing was loaded;
            // then the constant stays unwritten, so the load is tried again on a later call.
            int oldHashCode = helper.c("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings");
            if (-1698992736 != oldHashCode) {
                inputCache = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("");
                boolean newHasSettings;
                try {
                    newHasSettings = com.bytedance.news.common.settings.api.exposed.ExposedManager.b();
                    if (newHasSettings) {
                        if (inputCache != null) {
                            helper.a("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings", -1698992736);

                        }
                    } else {
                        helper.a("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings", -1698992736);

                    }
                } catch (Throwable ex) {

                    // If ExposedManager.b() throws, the constant is recorded only when data was
                    // loaded, and the error is reported.
                    if (inputCache != null) {
                        helper.a("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings", -1698992736);

                    }

                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error");
                    }

                }
            } else if (helper.c("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings", "")) {
                // The constant already matches and helper.c with the key and an empty string
                // returned true, so the data is loaded without recording anything.
                inputCache = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("");

            } else {
                // LocalCache data is loaded here only when ExposedManager.b() is true and helper.e
                // is false for the key; helper.d is then called for the key. An exception is
                // reported and leaves inputCache null, so nothing is stored.
                boolean newHasSettings = false;
                try {
                    if (inputCache == null) {
                        newHasSettings = com.bytedance.news.common.settings.api.exposed.ExposedManager.b();
                        if (newHasSettings) {
                            isUseOneSp = helper.e("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings");
                            if (!isUseOneSp) {
                                inputCache = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("");
                                helper.d("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings");

                            }
                        }
                    }
                } catch (Throwable ex) {

                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error");
                    }
                }

            }
        }

        // Storing needs both data and a storage. The key's string is written and the cache entry
        // cleared only when the JSON has the key. mStorage.b() and helper.b with inputCache.c()
        // run whenever data exists, even without the key.
        if (inputCache != null && mStorage != null) {
            JSONObject jsonObject = inputCache.a();
            if (jsonObject != null && jsonObject.has("font_panel_effect_optimize")) {
                // optString turns a nested JSON object under the key into its JSON text, which is
                // the string getConfig later parses with Gson.
                mStorage.a("font_panel_effect_optimize", jsonObject.optString("font_panel_effect_optimize"));

                mCachedSettings.remove("font_panel_effect_optimize");
            }
            mStorage.b();

            helper.b("common_settings_com.mimenix.libeffect.settings.FontPanelEffectOptimizeSettings", inputCache.c());
        }
    }
}
