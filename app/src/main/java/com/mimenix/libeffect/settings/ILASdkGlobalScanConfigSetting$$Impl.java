/*
 * Resolves the ILASdkGlobalScanConfig value for the key ilasdk_global_scan and keeps the stored
 * JSON for that key up to date. getConfig checks a mock, then the pinned map, then the
 * parsed-value cache, then Gson-parses the string from mStorage, and uses an InstanceCache
 * fallback when nothing usable is found. Whatever non-null value it settles on stays pinned in
 * mStickySettings for the life of the instance. updateSettings stores new JSON and invalidates
 * only the parsed cache, so a value already pinned does not change. PatchProxy is consulted first
 * whenever changeQuickRedirect is non-null, and a set result flag ends the call early.
 */
package com.mimenix.libeffect.settings;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.json.JSONObject;
import java.util.concurrent.ConcurrentHashMap;

public class ILASdkGlobalScanConfigSetting$$Impl implements ILASdkGlobalScanConfigSetting {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives every non-null value getConfig returns from the lookup. Once present, it
     * short-circuits all later lookups, and no code here removes it.
     */
    private ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap();
    private ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap();
    /**
     * Caches the value parsed from mStorage. It is cleared by updateSettings when new JSON for the
     * key arrives.
     */
    private ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap();
    private com.bytedance.news.common.settings.MockManager mockManager = com.bytedance.news.common.settings.MockManager.f;

    /**
     * Returns a new ILASdkGlobalScanConfig only for that exact class and null for anything else.
     * The data class defaults mean the result has enable set to false.
     */
    private com.bytedance.news.common.settings.internal.InstanceCreator mInstanceCreator = new com.bytedance.news.common.settings.internal.InstanceCreator() {
        private ChangeQuickRedirect changeQuickRedirect;

        @Override
        public <T> T create(Class<T> cl) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cl, this, redirect, false, 173183);
                if (result.a) {
                    return (T) result.b;
                }
            }
            if (cl == ILASdkGlobalScanConfig.class) {
                return (T) new ILASdkGlobalScanConfig();
            }
            return null;
        }
    };


    private com.bytedance.news.common.settings.api.Storage mStorage;
    private com.bytedance.news.common.settings.api.exposed.ExposedManager mExposedManager;
    private static Gson GSON;

    static {
        // GSON is left unassigned when the proxy result's flag is set.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 173189).a) {
            GSON = new Gson();
        }
    }

    private com.bytedance.services.apm.api.IEnsure iEnsure;

    /**
     * A null storage is accepted. Both later methods then skip reading and writing the JSON
     * string.
     */
    public ILASdkGlobalScanConfigSetting$$Impl(com.bytedance.news.common.settings.api.Storage storage) {
        if (changeQuickRedirect != null && PatchProxy.a(storage, this, changeQuickRedirect, false, 173186).a) {
            return;
        }
        this.mStorage = storage;
        this.mExposedManager = com.bytedance.news.common.settings.api.exposed.ExposedManager.a(com.bytedance.news.common.settings.internal.GlobalConfig.b());
        this.iEnsure = com.bytedance.news.common.settings.internal.IEnsureWrapper.getInstance();
    }


    /**
     * Trace: on the first call with no mock and stored JSON {"enable":true}, Gson yields enable
     * true. The value is cached, then pinned, and every later call returns that same object
     * without touching storage.
     */
    public com.mimenix.libeffect.settings.ILASdkGlobalScanConfig getConfig() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 173187);
            if (result.a) {
                return (com.mimenix.libeffect.settings.ILASdkGlobalScanConfig) result.b;
            }
        }
        // Mock values bypass the exposure tracking and caches and are not pinned. A failing mock
        // read prints its trace and the normal lookup continues.
        if (mockManager != null && mockManager.a("ilasdk_global_scan")) {
            try {
                return (com.mimenix.libeffect.settings.ILASdkGlobalScanConfig) mockManager.b("ilasdk_global_scan", new TypeToken<com.mimenix.libeffect.settings.ILASdkGlobalScanConfig>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // mExposedManager.a receives the key on every non-mock call. When ExposedManager.d is true
        // for the key, iEnsure gets the time and thread name, but the value is still returned.
        mExposedManager.a("ilasdk_global_scan");
        if (com.bytedance.news.common.settings.api.exposed.ExposedManager.d("ilasdk_global_scan")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = ilasdk_global_scan time = " + com.bytedance.news.common.settings.api.exposed.ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
            }
        }
        com.mimenix.libeffect.settings.ILASdkGlobalScanConfig value;
        if (mStickySettings.containsKey("ilasdk_global_scan")) {
            value = (com.mimenix.libeffect.settings.ILASdkGlobalScanConfig) mStickySettings.get("ilasdk_global_scan");
        } else {
            if (mCachedSettings.containsKey("ilasdk_global_scan")) {
                value = (com.mimenix.libeffect.settings.ILASdkGlobalScanConfig) mCachedSettings.get("ilasdk_global_scan");
                // Null here means another thread removed the key between containsKey and get
                // during updateSettings. The fallback is used and the case reported.
                if (value == null) {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.ILASdkGlobalScanConfig.class, mInstanceCreator).a();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null ilasdk_global_scan");
                    }
                }
            } else {
                String groovyValue = null;
                // The parse runs only with a non-null mStorage for which g returns true for the
                // key; otherwise the fallback is used.
                if (mStorage != null && mStorage.g("ilasdk_global_scan")) {
                    groovyValue = mStorage.a("ilasdk_global_scan");
                    try {
                        // A parse failure lands in the catch, while a null or empty string makes
                        // Gson return null, which the null branch below handles.
                        value = GSON.fromJson(groovyValue, new TypeToken<com.mimenix.libeffect.settings.ILASdkGlobalScanConfig>() {
                        }.getType());
                    } catch (Exception e) {
                        value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.ILASdkGlobalScanConfig.class, mInstanceCreator).a();
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + groovyValue);
                        }
                        e.printStackTrace();
                    }
                } else {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.ILASdkGlobalScanConfig.class, mInstanceCreator).a();
                }
                // A null parse or fallback result is replaced by another fallback and reported,
                // without caching. It is still pinned below if non-null.
                if (value != null) {
                    mCachedSettings.put("ilasdk_global_scan", value);
                } else {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(com.mimenix.libeffect.settings.ILASdkGlobalScanConfig.class, mInstanceCreator).a();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = ilasdk_global_scan");
                    }
                }
            }
            // If the fallback is also null, nothing is pinned, null is returned, and the next call
            // repeats the lookup.
            if (value != null) {
                mStickySettings.put("ilasdk_global_scan", value);
            }
        }
        return value;
    }


    /**
     * A caller-supplied inputCache skips the loading branch. A null one may be filled from
     * LocalCache based on markers kept through MetaInfo.
     */
    public void updateSettings(com.bytedance.news.common.settings.api.SettingsData inputCache) {
        if (changeQuickRedirect != null && PatchProxy.a(inputCache, this, changeQuickRedirect, false, 173188).a) {
            return;
        }


        com.bytedance.news.common.settings.internal.MetaInfo helper = com.bytedance.news.common.settings.internal.MetaInfo.a(com.bytedance.news.common.settings.internal.GlobalConfig.b());
        boolean isUseOneSp = false;
        if (inputCache == null) {

            // A stored int other than 293557686 causes a LocalCache load, after which helper.a
            // records the constant. If ExposedManager.b() is true but nothing loaded, the constant
            // is left unrecorded so a later call tries again.
            int oldHashCode = helper.c("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting");
            if (293557686 != oldHashCode) {
                inputCache = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("");
                boolean newHasSettings;
                try {
                    newHasSettings = com.bytedance.news.common.settings.api.exposed.ExposedManager.b();
                    if (newHasSettings) {
                        if (inputCache != null) {
                            helper.a("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting", 293557686);

                        }
                    } else {
                        helper.a("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting", 293557686);

                    }
                } catch (Throwable ex) {

                    // When ExposedManager.b() throws, the constant is recorded only if data
                    // loaded, and the error is reported.
                    if (inputCache != null) {
                        helper.a("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting", 293557686);

                    }

                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error");
                    }

                }
            } else if (helper.c("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting", "")) {
                // The constant matches and helper.c with the key and an empty string returned
                // true, so the data is loaded with no marker update.
                inputCache = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("");

            } else {
                // The load happens only if ExposedManager.b() is true and helper.e is false for
                // the key, followed by helper.d for the key. A thrown error is reported and leaves
                // inputCache null, so nothing is written.
                boolean newHasSettings = false;
                try {
                    if (inputCache == null) {
                        newHasSettings = com.bytedance.news.common.settings.api.exposed.ExposedManager.b();
                        if (newHasSettings) {
                            isUseOneSp = helper.e("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting");
                            if (!isUseOneSp) {
                                inputCache = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("");
                                helper.d("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting");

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

        // Both data and storage are needed. The key's string is written and the cache entry
        // dropped only when the JSON contains the key. mStorage.b() and helper.b with
        // inputCache.c() run for any non-null data.
        if (inputCache != null && mStorage != null) {
            JSONObject jsonObject = inputCache.a();
            if (jsonObject != null && jsonObject.has("ilasdk_global_scan")) {
                // optString gives the JSON text of an object stored under the key, which getConfig
                // later parses back into ILASdkGlobalScanConfig.
                mStorage.a("ilasdk_global_scan", jsonObject.optString("ilasdk_global_scan"));

                mCachedSettings.remove("ilasdk_global_scan");
            }
            mStorage.b();

            helper.b("common_settings_com.mimenix.libeffect.settings.ILASdkGlobalScanConfigSetting", inputCache.c());
        }
    }
}
