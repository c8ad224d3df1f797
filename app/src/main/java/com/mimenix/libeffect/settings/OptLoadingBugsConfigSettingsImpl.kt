/*
 * Implements OptLoadingBugsConfigSettings by resolving the opt_loading_bugs value through layered
 * lookups and by persisting that key from incoming settings payloads. The config getter tries the
 * mock manager first, then mStickySettings, then mCachedSettings, and then parses the raw string
 * from mStorage with the shared Gson. When no usable value turns up, it falls back to a default
 * built through mInstanceCreator. Any non-null result is pinned in mStickySettings, so later reads
 * on the same object return that object even after updateSettings. updateSettings writes the key's
 * raw JSON string into mStorage and clears only the cached entry, so a newly stored value is
 * parsed only by an object that hasn't pinned a sticky value yet.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `OptLoadingBugsConfigSettings$$Impl` : OptLoadingBugsConfigSettings {
    private var mStorage: Storage? = null
    /**
     * Holds the value handed out by the first read that falls through to the cache or storage;
     * nothing in this class removes entries, so the config stays fixed for this object's lifetime.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any?>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Holds the value parsed from storage; updateSettings removes the key so that the next read
     * which isn't sticky re-parses the stored string.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any?>
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    /**
     * While this is non-null, the getter checks it before every other source.
     */
    private var mockManager: MockManager? = MockManager.f
    private lateinit var mInstanceCreator: InstanceCreator
    constructor(storage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // Builds a default OptLoadingBugsConfig only when asked for exactly that class; any other
        // type gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(type: Class<T>): T? {
                if (type == OptLoadingBugsConfig::class.java) {
                    return OptLoadingBugsConfig() as T?
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
    override val config: OptLoadingBugsConfig?
        get() {
            // If a() is true for the key, the cast result of b() is returned; an exception there
            // is printed and the normal lookup continues.
            if (mockManager != null && mockManager!!.a("opt_loading_bugs")) {
                try {
                    return mockManager!!.b("opt_loading_bugs", object :
                        TypeToken<OptLoadingBugsConfig>() {}.type) as OptLoadingBugsConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager!!.a("opt_loading_bugs")
            // When d() is true for the key, a report carrying the thread name is sent, but the
            // read still goes on.
            if (ExposedManager.d("opt_loading_bugs")) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere(
                        "get settings key = opt_loading_bugs time = " +
                        ExposedManager.d() + " thread name = " + Thread.currentThread().name
                    )
                }
            }
            var result: OptLoadingBugsConfig? = null
            if (mStickySettings.containsKey("opt_loading_bugs")) {
                result = mStickySettings[
                    "opt_loading_bugs"
                ] as OptLoadingBugsConfig?
            } else {
                if (mCachedSettings.containsKey("opt_loading_bugs")) {
                    result =
                        mCachedSettings["opt_loading_bugs"] as OptLoadingBugsConfig?
                    if (result == null) {
                        result = InstanceCache.a(
                            OptLoadingBugsConfig::class.java,
                            mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                "value == null opt_loading_bugs"
                            )
                        }
                    }
                } else {
                    // Storage is read only when g() is true for the key; otherwise the default
                    // instance is used directly.
                    if (mStorage != null && mStorage!!.g("opt_loading_bugs")) {
                        val value = mStorage!!.a("opt_loading_bugs")
                        try {
                            // A parse exception falls back to the default instance and reports the
                            // raw string that failed.
                            result = GSON.fromJson(value, object :
                                TypeToken<OptLoadingBugsConfig>() {}.type)
                        } catch (e: Exception) {
                            result = InstanceCache.a(
                                OptLoadingBugsConfig::class.java,
                                mInstanceCreator
                            ).a()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(
                                    e,
                                    "gson from json error$value"
                                )
                            }
                            e.printStackTrace()
                        }
                    } else {
                        result = InstanceCache.a(
                            OptLoadingBugsConfig::class.java,
                            mInstanceCreator
                        ).a()
                    }
                    // Gson returns null for null or empty input, so a null result here is replaced
                    // by a default and reported instead of being cached.
                    if (result != null) {
                        mCachedSettings["opt_loading_bugs"] = result
                    } else {
                        result = InstanceCache.a(
                            OptLoadingBugsConfig::class.java,
                            mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                "value == null key = opt_loading_bugs"
                            )
                        }
                    }
                }
                // Pinning here means that later reads skip the cache and storage entirely.
                if (result != null) {
                    mStickySettings["opt_loading_bugs"] = result
                }
            }
            return result
        }
    /**
     * Stores the opt_loading_bugs field of a settings payload; with null data it may load a
     * payload from LocalCache instead, depending on meta info keyed by this class's qualified
     * name.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var result = data
        if (result == null) {
            // When the number recorded for this class's key differs from 1299973038, a local
            // payload is loaded and the number is recorded; if ExposedManager.b() is true, it is
            // recorded only when a payload was found.
            if (1299973038 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings")) {
                result = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (result != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings",
                                1299973038
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings",
                            1299973038
                        )
                    }
                } catch (th: Throwable) {
                    // On a throw, the number is still recorded if a payload was loaded, and the
                    // error is reported.
                    if (result != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings",
                            1299973038
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            th,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings", "")) {
                result = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The local payload is loaded only when ExposedManager.b() is true and e() is
                    // false for the key, and d() is then called for the key.
                    if (result == null && ExposedManager.b() &&
                        !metaInfo.e("common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings")) {
                        result = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings")
                    }
                } catch (th2: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            th2,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        val storage = mStorage
        // Nothing is written unless there is both a payload and a storage.
        if (result == null || storage == null) {
            return
        }
        val jsonObject = result.a()
        // The key is written only when the payload's JSON has it, and dropping the cached entry
        // makes the next read that isn't sticky parse the new string.
        if (jsonObject != null && jsonObject.has("opt_loading_bugs")) {
                storage.a("opt_loading_bugs",
                    jsonObject.optString("opt_loading_bugs")
                )
                mCachedSettings.remove("opt_loading_bugs")
        }
        // These calls run even when the payload lacked the key, and metaInfo.b receives the
        // payload's c() value.
        storage.b()
            metaInfo.b(
                "common_settings_com.mimenix.libeffect.settings.OptLoadingBugsConfigSettings",
                result.c()
            )
        }

    companion object {
        /**
         * One Gson instance is shared by every implementation object for parsing.
         */
        private val GSON = Gson()
    }
}
