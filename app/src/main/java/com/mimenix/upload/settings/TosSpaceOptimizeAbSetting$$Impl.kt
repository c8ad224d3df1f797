/*
 * Resolves the TosSpaceOptimizeAb config for the settings interface and saves new values that
 * arrive through updateSettings. The config getter checks sources in this order: the mock manager,
 * the sticky map, the cached map, then the Storage JSON under "tos_space_optimize_abtest_config".
 * If none of these gives a value, it builds a default instance through InstanceCache and
 * mInstanceCreator. updateSettings writes the key's raw JSON string into Storage and drops the
 * cached entry, so a later read parses it again, but only if the sticky map is still empty. Both
 * paths share these maps and the Storage passed to the constructor.
 */
package com.mimenix.upload.settings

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
import java.util.concurrent.ConcurrentHashMap

class `TosSpaceOptimizeAbSetting$$Impl` : TosSpaceOptimizeAbSetting {
    /**
     * Values already returned by config are pinned here; updateSettings never clears this map, so
     * once a value is here, later reads keep returning it after Storage changes.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    /**
     * Parsed Storage values; updateSettings removes the key so the next read without a sticky
     * value parses it again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = MockManager.f
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null  // NOSONAR
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure?

    constructor(mStorage: Storage?) {
        // Supplies the default TosSpaceOptimizeAb (group "v1") for every InstanceCache fallback
        // below; any other class gets null.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == com.mimenix.upload.settings.TosSpaceOptimizeAb::class.java) {
                    return (com.mimenix.upload.settings.TosSpaceOptimizeAb() as T?)
                }
                return null
            }
        }
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    // region: Get/Set
    override val config: TosSpaceOptimizeAb
    get() {
        // When manager.a(key) is true, the result of manager.b cast to TosSpaceOptimizeAb is
        // returned; an exception is printed and the normal lookup continues.
        val manager = mockManager
        if (manager != null && manager.a("tos_space_optimize_abtest_config")) {
            try {
                return (manager.b("tos_space_optimize_abtest_config", object : com.google.gson.reflect.TypeToken<com.mimenix.upload.settings.TosSpaceOptimizeAb>() {
                }.type) as TosSpaceOptimizeAb)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If ExposedManager.d(key) is true, iEnsure reports the read together with
        // ExposedManager.d() and the current thread name, but the lookup still goes on.
        mExposedManager.a("tos_space_optimize_abtest_config")
        if (ExposedManager.d("tos_space_optimize_abtest_config")) {
            iEnsure?.ensureNotReachHere("get settings key = tos_space_optimize_abtest_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // A sticky hit returns before any cache or Storage access.
        if (mStickySettings.containsKey("tos_space_optimize_abtest_config")) {
            return mStickySettings["tos_space_optimize_abtest_config"] as com.mimenix.upload.settings.TosSpaceOptimizeAb
        }
        var value: com.mimenix.upload.settings.TosSpaceOptimizeAb? = null
        // A key that is present but maps to null counts as an error: the default instance is used
        // and reported but not written to the cache.
        if (mCachedSettings.containsKey("tos_space_optimize_abtest_config")) {
            value = mCachedSettings["tos_space_optimize_abtest_config"] as com.mimenix.upload.settings.TosSpaceOptimizeAb?
            if (value == null) {
                value = InstanceCache.a(com.mimenix.upload.settings.TosSpaceOptimizeAb::class.java, mInstanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null tos_space_optimize_abtest_config")
            }
        } else {
            //如果首次直接取，只会走sp或APP端setting
            val storage = mStorage
            // First read: the stored JSON is parsed only when storage.g(key) is true; a parse
            // exception falls back to the default and reports the bad string.
            if (storage != null && storage.g("tos_space_optimize_abtest_config")) {
                val jsonStr = storage.a("tos_space_optimize_abtest_config")
                try {
                    value = GSON?.fromJson<com.mimenix.upload.settings.TosSpaceOptimizeAb>(jsonStr, object : com.google.gson.reflect.TypeToken<com.mimenix.upload.settings.TosSpaceOptimizeAb>() {
                    }.type)
                } catch (e: Exception) {
                    value = InstanceCache.a(com.mimenix.upload.settings.TosSpaceOptimizeAb::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$jsonStr")
                    e.printStackTrace()
                }

            } else {
                value = InstanceCache.a(com.mimenix.upload.settings.TosSpaceOptimizeAb::class.java, mInstanceCreator).b()
            }
            // Gson returns null when jsonStr is null; in that case the default is used and
            // reported but left uncached, so only real parse results enter mCachedSettings.
            if (value != null) {
                mCachedSettings["tos_space_optimize_abtest_config"] = value
            } else {
                value = InstanceCache.a(com.mimenix.upload.settings.TosSpaceOptimizeAb::class.java, mInstanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null key = tos_space_optimize_abtest_config")
            }
        }
        // Whatever value was chosen is pinned, so later calls skip both the cache and parsing.
        if (value != null) {
            mStickySettings["tos_space_optimize_abtest_config"] = value
        }
        return value as TosSpaceOptimizeAb
    } // endregion Get\Set

    /**
     * Non-null data is used as given; with null, metaInfo decides whether LocalCache data is
     * loaded before the key is saved.
     */
    override fun updateSettings(data: SettingsData?) {
        val storage = mStorage
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        var curData = data

        if (curData == null) {
            val oldResumeHash = metaInfo.c("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting")
            // If the value from metaInfo.c(key) differs from the constant, local data is loaded
            // and the constant is recorded; when ExposedManager.b() is true, the constant is
            // recorded only if data was found.
            if (1282230220 != oldResumeHash) {
                curData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (curData != null) {
                            metaInfo.a("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting", 1282230220)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting", 1282230220)
                    }
                } catch (e: Throwable) {
                    // After a failure the constant is still recorded if data was loaded, so this
                    // branch is not taken again.
                    if (curData != null) {
                        metaInfo.a("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting", 1282230220)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // If the constant already matches, metaInfo.c(key, "") chooses a reload; otherwise
                // local data is loaded only when ExposedManager.b() holds and metaInfo.e(key) is
                // false, and metaInfo.d(key) is called after that.
                if (metaInfo.c("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting", "")) {
                    curData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (curData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting")) {
                            curData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is saved without both data and storage; storage.b() and metaInfo.b run even when
        // the JSON lacks the key.
        if (curData != null && storage != null) {
            val json = curData.a()
            if (json != null) {
                if (json.has("tos_space_optimize_abtest_config")) {
                    // optString stores the value's text, so an object value like {"group":"v2"} is
                    // saved as that JSON string for config to parse.
                    storage.a("tos_space_optimize_abtest_config", json!!.optString("tos_space_optimize_abtest_config"))
                    mCachedSettings.remove("tos_space_optimize_abtest_config")
                }
            }
            storage.b()
            metaInfo.b("common_settings_com.mimenix.upload.settings.TosSpaceOptimizeAbSetting", curData.c())
        }
    }

    companion object {
        /**
         * One Gson is created when the class loads and shared by the config parsing of all
         * instances.
         */
        private var GSON: Gson? = null // NOSONAR

        init {
            GSON = Gson()
        }
    }
}
