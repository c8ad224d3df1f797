/*
 * Backs the AnrMainThreadMonitorConfigSetting property with storage, a mock hook and two in-memory
 * maps. updateSettings takes fresh settings data, or a LocalCache fallback when none is passed,
 * writes the raw JSON string for "anr_main_thread_monitor_config" into mStorage and drops the
 * mCachedSettings entry. The config getter resolves in order: mock value, mStickySettings,
 * mCachedSettings, Gson-parsed storage JSON, then a default built through mInstanceCreator.
 * Because updateSettings never clears mStickySettings, the first value the getter resolves is
 * returned by every later call on this instance.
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

class `AnrMainThreadMonitorConfigSetting$$Impl` : AnrMainThreadMonitorConfigSetting {

    companion object {
        private val GSON: Gson = Gson()
    }

    /**
     * Holds the value the getter has handed out; once filled it short-circuits every other source,
     * including newer stored JSON.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()

    private val mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds the parsed storage value; updateSettings removes the key so the next lookup that
     * reaches this map re-reads storage.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mockManager = MockManager.f
        // Builds only AnrMainThreadMonitorConfig and returns null for any other class; its default
        // has enable false, so every isVxEnabled check on it returns false.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                return if (c == AnrMainThreadMonitorConfig::class.java) {
                    AnrMainThreadMonitorConfig() as T
                } else {
                    null
                }
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsDataInternal = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // With no data passed in, a fallback is chosen by comparing the number metaInfo.c returns
        // for this class key with 165622064: if they differ, LocalCache supplies the data and that
        // key and number are passed to metaInfo.a.
        if (settingsDataInternal == null) {
            if (165622064 != metaInfo.c("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting")) {
                settingsDataInternal = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, metaInfo.a is called only if LocalCache
                    // returned data; otherwise it is called unconditionally.
                    if (ExposedManager.b()) {
                        settingsDataInternal?.let {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting", 165622064)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting", 165622064)
                    }
                } catch (th: Throwable) {
                    settingsDataInternal?.let {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting", 165622064)
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // When the number matches, LocalCache is read either because metaInfo.c with an
                // empty string is true, or because ExposedManager.b() is true and metaInfo.e is
                // false, in which case a metaInfo.d call on the key follows.
                if (metaInfo.c("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting", "")) {
                    settingsDataInternal = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsDataInternal == null) {
                            if (ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting")) {
                                settingsDataInternal = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting")
                            }
                        }
                    } catch (th2: Throwable) {
                        iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val localStorage = mStorage
        // Nothing is written unless data and storage both exist; the value is stored as its raw
        // JSON string and parsed only on read, and the later storage and metaInfo calls run even
        // when the key is absent.
        settingsDataInternal?.let {
            if (localStorage != null) {
                val jsonObject = it.a()
                if (jsonObject != null && jsonObject.has("anr_main_thread_monitor_config")) {
                    localStorage.a("anr_main_thread_monitor_config", jsonObject.optString("anr_main_thread_monitor_config"))
                    // Dropping the parsed copy makes a later getter pass that misses
                    // mStickySettings parse the new JSON instead of returning stale data.
                    mCachedSettings.remove("anr_main_thread_monitor_config")
                }
                localStorage.b()
                metaInfo.b("performance_settings_com.mimenix.performance.setting.AnrMainThreadMonitorConfigSetting", it.c())
            }
        }
    }

    override val config: AnrMainThreadMonitorConfig get() {
        // mock配置优先
        if (mockManager?.a("anr_main_thread_monitor_config") == true) {
            // A mock that fails to cast or deserialize is printed and ignored, so resolution falls
            // through to the normal sources.
            try {
                val t = object : TypeToken<AnrMainThreadMonitorConfig>() {}.type
                return mockManager?.b("anr_main_thread_monitor_config", t) as AnrMainThreadMonitorConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("anr_main_thread_monitor_config")
        // This check only reports the access with time and thread name; the value returned is
        // unaffected.
        if (ExposedManager.d("anr_main_thread_monitor_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = anr_main_thread_monitor_config" + " time = " +
                        ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: AnrMainThreadMonitorConfig? = null
        // 当前是否已有缓存
        if (mStickySettings.containsKey("anr_main_thread_monitor_config")) {
            value = mStickySettings["anr_main_thread_monitor_config"] as AnrMainThreadMonitorConfig?
        } else {
            // 本地缓存
            if (mCachedSettings.containsKey("anr_main_thread_monitor_config")) {
                // 如果本地Cache的value为null，直接使用DefaultValue提供的默认值
                value =
                    mCachedSettings["anr_main_thread_monitor_config"] as AnrMainThreadMonitorConfig?
                if (value == null) {
                    value =
                        InstanceCache.a(
                            AnrMainThreadMonitorConfig::class.java,
                            mInstanceCreator
                        )
                            .create()
                    iEnsure?.ensureNotReachHere("value == null anr_main_thread_monitor_config")
                }
            } else {
                // 本地存储是否有value
                if (mStorage != null && mStorage!!.g("anr_main_thread_monitor_config")) {
                    val json = mStorage!!.a("anr_main_thread_monitor_config")
                    // Malformed JSON falls back to the default instance and reports the bad
                    // string; that default is then cached like a parsed value.
                    try {
                        val t = object : TypeToken<AnrMainThreadMonitorConfig>() {}.type
                        value = GSON.fromJson(json, t)
                    } catch (ex: Exception) {
                        value =
                            InstanceCache.a(
                                AnrMainThreadMonitorConfig::class.java,
                                mInstanceCreator
                            )
                                .create()
                        iEnsure?.ensureNotReachHere(ex, "gson from json error$json")
                        ex.printStackTrace()
                    }
                } else {
                    // 没有则调用DefaultValue提供的默认值
                    value = InstanceCache.a(
                        AnrMainThreadMonitorConfig::class.java,
                        mInstanceCreator
                    ).create()
                }
                // Gson can yield null, for example for empty JSON; that case gets a default that
                // is reported and not put in mCachedSettings, though it still becomes sticky
                // below.
                if (value != null) {
                    mCachedSettings["anr_main_thread_monitor_config"] = value
                } else {
                    // value为null时直接使用DefaultValue提供的默认值
                    value = InstanceCache.a(
                        AnrMainThreadMonitorConfig::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null key = anr_main_thread_monitor_config")
                }
            }
            if (value != null) {
                mStickySettings["anr_main_thread_monitor_config"] = value
            }
        }
        return value!!
    }
}
