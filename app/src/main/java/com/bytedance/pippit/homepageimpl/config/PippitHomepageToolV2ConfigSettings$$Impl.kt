/*
 * Serves the pp_homepage_tool_config_v2 value and takes in new settings data for it. The config
 * getter tries a mock value first, then a sticky map, a cache map and the backing Storage, in that
 * order. It parses stored JSON with a shared Gson and falls back to a default instance when a
 * value is missing or fails to parse. updateSettings writes the key's JSON into Storage. The
 * sticky map is only ever added to, so the first value read stays in place for this instance.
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

class `PippitHomepageToolV2ConfigSettings$$Impl` : PippitHomepageToolV2ConfigSettings {
    /**
     * May be null; without it the getter returns the default instance and updateSettings returns
     * before writing anything.
     */
    private var mStorage: Storage? = null
    /**
     * Gets the first value the getter returns; nothing removes it, so later reads never reach the
     * cache or storage again.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Builds a PippitHomepageToolV2Config with sections and tools both null for that class only,
     * and returns null for any other class.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            if (clazz == PippitHomepageToolV2Config::class.java) {
                return PippitHomepageToolV2Config() as T
            }
            return null
        }
    }
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }

    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PippitHomepageToolV2Config get() {
        // A mock value for the key wins over everything else; if reading or casting it throws, the
        // stack trace is printed and the normal lookup goes on.
        mockManager?.let {
            if (it.a("pp_homepage_tool_config_v2")) {
                try {
                    return it.b("pp_homepage_tool_config_v2", object : TypeToken<PippitHomepageToolV2Config>() {}.type) as PippitHomepageToolV2Config
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Every non-mock read passes the key to the exposed manager; when ExposedManager.d(key) is
        // true, an IEnsure report with the time and thread name is raised.
        mExposedManager.a("pp_homepage_tool_config_v2")
        if (ExposedManager.d("pp_homepage_tool_config_v2")) {
            iEnsure?.ensureNotReachHere("get settings key = pp_homepage_tool_config_v2 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var value: PippitHomepageToolV2Config?
        if (mStickySettings.containsKey("pp_homepage_tool_config_v2")) {
            value = mStickySettings["pp_homepage_tool_config_v2"] as PippitHomepageToolV2Config?
        } else {
            if (mCachedSettings.containsKey("pp_homepage_tool_config_v2")) {
                value = mCachedSettings["pp_homepage_tool_config_v2"] as PippitHomepageToolV2Config?
                if (value == null) {
                    value = InstanceCache.a(
                        PippitHomepageToolV2Config::class.java,
                        mInstanceCreator
                    ).c()
                    iEnsure?.ensureNotReachHere("value == null pp_homepage_tool_config_v2")
                }
            } else {
                // Stored JSON is read only when storage exists and its g check for the key is
                // true; otherwise the default instance is used without a report.
                if (mStorage != null && mStorage!!.g("pp_homepage_tool_config_v2")) {
                    val json = mStorage!!.a("pp_homepage_tool_config_v2")
                    try {
                        // Gson applies the class's JsonAdapter here; a null stored string makes
                        // fromJson return null, which the check below replaces with the default.
                        value = GSON.fromJson<PippitHomepageToolV2Config>(
                            json,
                            object : TypeToken<PippitHomepageToolV2Config>() {}.type
                        )
                    } catch (e: Exception) {
                        // A parse exception yields the default instance, which is then cached like
                        // a parsed value; the raw JSON goes into the report.
                        value = InstanceCache.a(
                            PippitHomepageToolV2Config::class.java,
                            mInstanceCreator
                        ).c()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(PippitHomepageToolV2Config::class.java, mInstanceCreator)
                        .c()
                }
                // A null result is swapped for the default and reported, but it is not put in the
                // cache map; it still becomes sticky below.
                if (value != null) {
                    mCachedSettings.put("pp_homepage_tool_config_v2", value)
                } else {
                    value = InstanceCache.a(
                        PippitHomepageToolV2Config::class.java,
                        mInstanceCreator
                    ).c()
                    iEnsure?.ensureNotReachHere("value == null key = pp_homepage_tool_config_v2")
                }
            }
            if (value != null) {
                mStickySettings.put("pp_homepage_tool_config_v2", value)
            }
        }
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingDataLocal: SettingsData? = data
        if (settingDataLocal == null) {
            // When the recorded number for this settings class differs from settingsNewVersion,
            // local cache data is loaded and the new number recorded. If ExposedManager.b() is
            // true, or after an exception, the number is recorded only when local data was found.
            val settingsNewVersion = 52981220
            if (settingsNewVersion != metaInfo.c("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings")) {
                settingDataLocal = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        settingDataLocal?.let {
                            metaInfo.a(
                                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings",
                                settingsNewVersion
                            )
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings", settingsNewVersion)
                    }
                } catch (e: Throwable) {
                    settingDataLocal?.let {
                        metaInfo.a(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings",
                            settingsNewVersion
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings",
                    ""
                )
            ) {
                settingDataLocal = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // With matching numbers, local data is loaded here only while
                    // ExposedManager.b() is true and metaInfo.e is false for the class name;
                    // metaInfo.d is then called.
                    if (settingDataLocal == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings")) {
                        settingDataLocal = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage = mStorage
        // Without settings data nothing is written; a null storage returns from updateSettings at
        // once, skipping storage.b and metaInfo.b.
        settingDataLocal?.let { settingsData ->
            if (storage == null) return
            var key = ""
            val json = settingsData.a()
            json?.let {
                key = "pp_homepage_tool_config_v2"
                // Only a JSON that has the key overwrites storage and drops the cached parse; the
                // sticky entry is untouched, so the getter's earlier result stays.
                if (it.has(key)) {
                    storage.a(key, it.optString(key))
                    mCachedSettings.remove(key)
                }
            }
            // Runs whenever storage exists, even if the JSON was null or lacked the key.
            storage.b()
            metaInfo.b("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings", settingsData.c())
        }
    }
}
