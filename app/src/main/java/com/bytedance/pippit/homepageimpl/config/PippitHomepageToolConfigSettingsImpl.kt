/*
 * Serves one setting, pp_homepage_tool_config, from layered sources. The sources are a mock
 * override, a sticky map, a cached map, and JSON from storage parsed by Gson. When none of these
 * yields a value, a default instance is built through InstanceCache with mInstanceCreator. The
 * first value the getter resolves is pinned in mStickySettings, and later reads on the same
 * instance return it before any other source is checked. updateSettings writes incoming JSON for
 * the key into storage and drops only the cached entry. When it gets null data, MetaInfo checks
 * keyed by the interface's qualified name decide whether LocalCache supplies the data.
 */
package com.bytedance.pippit.homepageimpl.config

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

/**
 * With a null Storage, the getter always falls back to a default instance and updateSettings
 * returns before writing anything.
 */
class `PippitHomepageToolConfigSettings$$Impl`(mStorage: Storage?) : PippitHomepageToolConfigSettings {
    /**
     * Checked first on every non-mock read; the shown code adds entries but never removes them.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage, or the default; updateSettings removes the entry when
     * new JSON for the key arrives.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Yields an empty PippitHomepageToolConfig for that exact class and null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == PippitHomepageToolConfig::class.java) {
                return PippitHomepageToolConfig() as T
            }
            return null
        }
    }
    private val mStorage: Storage? = mStorage
    private val mExposedManager =
        ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: PippitHomepageToolConfig
        get() {
            // When mockManager.a accepts the key, the object from mockManager.b is returned
            // directly and no map is touched; if that throws, the trace is printed and normal
            // lookup continues.
            if (mockManager != null && mockManager.a("pp_homepage_tool_config")) {
                try {
                    return mockManager.b(
                        "pp_homepage_tool_config",
                        object : TypeToken<PippitHomepageToolConfig?>() {}.type
                    ) as PippitHomepageToolConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("pp_homepage_tool_config")
            // When ExposedManager.d accepts the key, the read is reported with a timestamp and the
            // current thread name, but it still proceeds.
            if (ExposedManager.d("pp_homepage_tool_config") && iEnsure != null) {
                iEnsure.ensureNotReachHere(
                    "get settings key = pp_homepage_tool_config time = " + ExposedManager.d() +
                        " thread name = " + Thread.currentThread().name
                )
            }
            var value: PippitHomepageToolConfig?
            if (mStickySettings.containsKey("pp_homepage_tool_config")) {
                value = mStickySettings.get("pp_homepage_tool_config") as PippitHomepageToolConfig?
            } else {
                if (mCachedSettings.containsKey("pp_homepage_tool_config")) {
                    value =
                        mCachedSettings["pp_homepage_tool_config"] as PippitHomepageToolConfig?
                    if (value == null) {
                        val ic = InstanceCache.a(PippitHomepageToolConfig::class.java, mInstanceCreator)
                        value = ic.c()
                        iEnsure?.ensureNotReachHere("value == null pp_homepage_tool_config")
                    }
                } else {
                    // Only when storage reports the key does its JSON get parsed; otherwise the
                    // default is used.
                    if (mStorage != null && mStorage.g("pp_homepage_tool_config")) {
                        val json = mStorage.a("pp_homepage_tool_config")
                        try {
                            value =
                                GSON.fromJson<PippitHomepageToolConfig>(
                                    json,
                                    object : TypeToken<PippitHomepageToolConfig?>() {}.type
                                )
                        } catch (e: Exception) {
                            // Malformed JSON falls back to the default and reports the offending
                            // JSON text.
                            val defaultInstance =
                                InstanceCache.a(PippitHomepageToolConfig::class.java, mInstanceCreator)
                            value = defaultInstance.c()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                            e.printStackTrace()
                        }
                    } else {
                        val defaultInstance =
                            InstanceCache.a(PippitHomepageToolConfig::class.java, mInstanceCreator)
                        value = defaultInstance.c()
                    }
                    // Gson returns null for empty input, so a null here gets a default that is
                    // reported but not cached.
                    if (value != null) {
                        mCachedSettings["pp_homepage_tool_config"] = value
                    } else {
                        val ic = InstanceCache.a(PippitHomepageToolConfig::class.java, mInstanceCreator)
                        value = ic.c()
                        iEnsure?.ensureNotReachHere("value == null key = pp_homepage_tool_config")
                    }
                }
                if (value != null) {
                    mStickySettings["pp_homepage_tool_config"] = value
                }
            }
            return value!!
        }

    /**
     * Non-null data skips the MetaInfo checks and goes straight to the write step.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var resultData = data

        // Without fresh data, fall back to the locally cached settings
        if (data == null) {
            val metaInfoData =
                metaInfo.c("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings")
            // When the stored mark differs from the constant, data is loaded from LocalCache. The
            // mark is then recorded, but under ExposedManager.b() only if data was actually
            // loaded.
            if (710615511 != metaInfoData) {
                val localCache = LocalCache.a(GlobalConfig.b())
                resultData = localCache.a("")
                try {
                    if (ExposedManager.b()) {
                        if (resultData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings",
                                710615511
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings",
                            710615511
                        )
                    }
                } catch (e: Throwable) {
                    // On failure, the mark is still recorded when data was loaded, and the error
                    // is reported.
                    if (resultData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings",
                            710615511
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings",
                    ""
                )
            ) {
                val localCache = LocalCache.a(GlobalConfig.b())
                resultData = localCache.a("")
            } else {
                try {
                    // Otherwise data is loaded only when ExposedManager.b() is true and metaInfo.e
                    // rejects the name, after which metaInfo.d records it.
                    if (resultData == null &&
                        ExposedManager.b() &&
                        !metaInfo.e("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings")
                    ) {
                        val localCache = LocalCache.a(GlobalConfig.b())
                        resultData = localCache.a("")
                        metaInfo.d("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // No data or no storage means nothing is written and the version is not recorded.
        if (resultData == null || mStorage == null) {
            return
        }

        val json = resultData.a()
        val key = "pp_homepage_tool_config"
        // JSON lacking the key leaves the stored value untouched. Removing the cached entry makes
        // the next non-sticky read parse the new string, but a value already pinned in
        // mStickySettings is still returned.
        if (json != null && json.has(key)) {
            mStorage.a(key, json.optString(key))
            mCachedSettings.remove(key)
        }
        // Runs whether or not the key was present in the JSON.
        mStorage.b()

        // The version from resultData.c() is recorded under the same qualified name used by the
        // checks above.
        val newSettingVid = resultData.c()
        metaInfo.b("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings", newSettingVid)
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class and created once in the
         * companion's init.
         */
        private val GSON: Gson
        init {
            GSON = Gson()
        }
    }
}
