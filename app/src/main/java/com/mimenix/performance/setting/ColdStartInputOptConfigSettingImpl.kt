/*
 * Implements ColdStartInputOptConfigSetting for the single key "cold_start_input_opt_config".
 * Reading config goes through layered sources: a mock value first, then the sticky map, then the
 * cached parsed value, then JSON read from mStorage and parsed with Gson. If none of these gives a
 * value, a default instance from InstanceCache built through mInstanceCreator is used.
 * updateSettings writes new JSON for the key into mStorage and drops the cached parsed value. Only
 * this class touches mStickySettings, and it is only ever added to, so once config has returned a
 * value, later updates do not change what this instance returns.
 */
package com.mimenix.performance.setting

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
 * mStorage may be null. In that case config never reads stored JSON, and updateSettings writes
 * nothing and records no meta data.
 */
class `ColdStartInputOptConfigSetting$$Impl`(private val mStorage : Storage?) : ColdStartInputOptConfigSetting {
    companion object {
        @JvmStatic
        private lateinit var GSON : Gson

        init {
            GSON = Gson()
        }
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Holds the value config hands out. Once the key is present here, config returns this value
     * before checking any cache or storage.
     */
    private lateinit var mStickySettings : ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings : ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from storage. updateSettings removes the key so that the next read
     * without a sticky value parses the JSON again.
     */
    private lateinit var mCachedSettings : ConcurrentHashMap<String, Any>
    private var mockManager : MockManager? = null
    private lateinit var mInstanceCreator : InstanceCreator
    private lateinit var mExposedManager : ExposedManager
    private var iEnsure : IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Only ColdStartInputOptConfig can be built; any other class gives null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c : Class<T>?) : T? {
                if (c == ColdStartInputOptConfig::class.java) {
                    return ColdStartInputOptConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ColdStartInputOptConfig get() {
        var value : ColdStartInputOptConfig? = null

        //使用mock数据
        mockManager?.run {
            // When a(key) is true, the value from b is returned at once and stored nowhere,
            // skipping the exposure call, the reporting and every map. If the cast throws, the
            // exception is printed and the normal lookup runs.
            if (a("cold_start_input_opt_config")) {
                try {
                    value = b<ColdStartInputOptConfig>("cold_start_input_opt_config", object : TypeToken<ColdStartInputOptConfig>() {}.type) as ColdStartInputOptConfig

                    return value!!
                } catch (ex : Exception) {
                    ex.printStackTrace()
                }
            }
        }

        //曝光
        mExposedManager.a("cold_start_input_opt_config")

        // This only reports, with the thread name; the lookup still continues.
        if (ExposedManager.d("cold_start_input_opt_config")) {
            iEnsure?.run {
                ensureNotReachHere("get settings key = cold_start_input_opt_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }

        if (mStickySettings.containsKey("cold_start_input_opt_config")) {
            value = mStickySettings["cold_start_input_opt_config"] as ColdStartInputOptConfig
        } else {
            // A ConcurrentHashMap cannot store null, so a null from get after containsKey means a
            // concurrent updateSettings removed the key in between. That case falls back to a
            // default value.
            if (mCachedSettings.containsKey("cold_start_input_opt_config")) {
                value = mCachedSettings["cold_start_input_opt_config"] as ColdStartInputOptConfig?
                if (value == null) {
                    value = InstanceCache.a(ColdStartInputOptConfig::class.java, mInstanceCreator).a()

                    iEnsure?.run {
                        ensureNotReachHere("value == null " + "cold_start_input_opt_config")
                    }
                }
            } else {
                // Stored JSON is read only when g(key) is true; otherwise a default is built.
                if (mStorage != null && mStorage!!.g("cold_start_input_opt_config")) {
                    val json = mStorage!!.a("cold_start_input_opt_config")
                    try {
                        // Gson returns null for empty JSON input. That null is caught by the check
                        // below rather than by the catch.
                        value = GSON.fromJson<ColdStartInputOptConfig?>(json, object : TypeToken<ColdStartInputOptConfig>() {}.type)
                    } catch (ex : Exception) {
                        //json error to default value
                        value = InstanceCache.a(ColdStartInputOptConfig::class.java, mInstanceCreator).a()
                        iEnsure?.run {
                            ensureNotReachHere(ex, "gson from json error" + json)
                        }
                        ex.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(ColdStartInputOptConfig::class.java, mInstanceCreator).a()
                }
                // A parsed or default value is cached. A null is replaced by a default that is
                // reported and not cached, though it still becomes sticky below.
                if (value != null) {
                    mCachedSettings.put("cold_start_input_opt_config", value as ColdStartInputOptConfig)
                } else {
                    value = InstanceCache.a(ColdStartInputOptConfig::class.java, mInstanceCreator).a()

                    iEnsure?.run {
                        ensureNotReachHere("value == null key = " + "cold_start_input_opt_config")
                    }
                }
            }
            if (value != null) {
                mStickySettings.put("cold_start_input_opt_config", value as ColdStartInputOptConfig)
            }

        }
        return value!!
    }

    /**
     * A null settingsData means the caller gives no new data. Whether data is loaded from
     * LocalCache then depends on the value stored in metaInfo under this setting's key.
     */
    override fun updateSettings(settingsData : SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // If the stored value equals 294906843, nothing has changed. Local data is then loaded
            // only when c(key, "") is true, or when the guarded branch below allows it.
            if (294906843 == metaInfo.c("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting")) {
                //无变化
                if (metaInfo.c("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // In this branch data loads only when ExposedManager.b() is true and
                        // e(key) is false, and d(key) is then called so this happens once.
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")

                            metaInfo.d("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting")
                        }
                    } catch (e : Throwable) {
                        iEnsure?.run {
                            ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                }

            } else {
                // When the stored value differs, local data is always loaded. The constant is
                // recorded unconditionally, or only if data was loaded when ExposedManager.b() is
                // true. A throw records it if data is present.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        settingsData?.run {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting", 294906843)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting", 294906843)
                    }
                } catch (e : Throwable) {
                    settingsData?.run {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting", 294906843)
                    }

                    iEnsure?.run {
                        ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }

        }


        // New JSON is written only when the key exists in the data, but mStorage.b() and
        // metaInfo.b still run for any non-null data.
        if (settingsData != null && mStorage != null) {
            val jo = settingsData.a()
            if (jo != null && jo.has("cold_start_input_opt_config")) {
                // optString turns a nested JSON object value into its string form, which config
                // later parses with Gson.
                mStorage!!.a("cold_start_input_opt_config", jo.optString("cold_start_input_opt_config"))
                //更新则下次取的时候重新解析
                mCachedSettings.remove("cold_start_input_opt_config")
            }
            mStorage!!.b()
            metaInfo.b("performance_settings_com.mimenix.performance.setting.ColdStartInputOptConfigSetting", settingsData.c())
        }
    }
}
