/*
 * Supplies the main_thread_verify_class entry of performance_settings as a
 * MainThreadVerifyClassConfig and accepts settings payloads for it. A read of config tries a mock,
 * then a sticky map, a map of parsed values, the JSON in the Storage passed in at construction,
 * and last InstanceCache with mInstanceCreator. updateSettings takes a payload, or loads one from
 * LocalCache when given null. It writes that key's raw JSON into the Storage and clears the parsed
 * entry. The sticky map is never cleared, so a value already read stays in force for this
 * instance.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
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
import org.json.JSONObject

open class `MainThreadVerifyClassConfigSetting$$Impl` : MainThreadVerifyClassConfigSetting {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * When null, config can only fall back to defaults and updateSettings writes nothing.
     */
    private var mStorage: Storage? = null
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * Taken from MockManager.f at construction. A non-null manager lets config return a mocked
     * value before any other lookup.
     */
    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        // Hotfix hook: an installed patch may take over construction
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(storage, this, redirect, false, 292878).a) {
            return
        }
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds an instance only for exactly MainThreadVerifyClassConfig and returns null for any
        // other class, so this creator serves no other settings type.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clz: Class<T>): T? {
                if (clz == MainThreadVerifyClassConfig::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return MainThreadVerifyClassConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: MainThreadVerifyClassConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 292881)
            if (proxy.a) {
                return proxy.b as MainThreadVerifyClassConfig
            }
        }
        val mockManager = this.mockManager
        // If fetching or casting the mocked value throws, the trace is printed and the read falls
        // through to the normal lookup instead of failing.
        if (mockManager != null && mockManager.a("main_thread_verify_class")) {
            try {
                return mockManager.b(
                        "main_thread_verify_class",
                        object : TypeToken<MainThreadVerifyClassConfig>() {}.type) as MainThreadVerifyClassConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("main_thread_verify_class")
        if (ExposedManager.d("main_thread_verify_class")) {
            iEnsure?.ensureNotReachHere("get settings key = main_thread_verify_class time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Lookup order: sticky value, then parsed cache, then stored JSON, then a default instance
        var value: MainThreadVerifyClassConfig? = null
        if (mStickySettings.containsKey("main_thread_verify_class")) {
            value = mStickySettings["main_thread_verify_class"] as MainThreadVerifyClassConfig?
        } else {
            if (mCachedSettings.containsKey("main_thread_verify_class")) {
                // A null is possible only if the entry vanished between containsKey and get, since
                // ConcurrentHashMap stores no nulls. It is replaced with a fresh instance and
                // reported.
                value = mCachedSettings["main_thread_verify_class"] as MainThreadVerifyClassConfig?
                if (value == null) {
                    value = InstanceCache.a(MainThreadVerifyClassConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null main_thread_verify_class")
                }
            } else {
                val storage = mStorage
                // Reached only when neither map has the key. The stored string goes through Gson,
                // and if storage is null or storage.g is false, an instance is created without any
                // report.
                if (storage != null && storage.g("main_thread_verify_class")) {
                    val json = storage.a("main_thread_verify_class")
                    try {
                        value = GSON!!.fromJson(json, object : TypeToken<MainThreadVerifyClassConfig>() {}.type)
                    } catch (e: Exception) {
                        // A parse failure is not rethrown: the fallback instance is cached like a
                        // parsed one and the bad JSON text is reported.
                        value = InstanceCache.a(MainThreadVerifyClassConfig::class.java, mInstanceCreator).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MainThreadVerifyClassConfig::class.java, mInstanceCreator).create()
                }
                if (value != null) {
                    mCachedSettings.put("main_thread_verify_class", value)
                } else {
                    value = InstanceCache.a(MainThreadVerifyClassConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null key = main_thread_verify_class")
                }
            }
            // Only a miss fills the sticky map. For example, a first read of stored JSON pins that
            // object, and an update after it changes storage but not what this instance returns.
            if (value != null) {
                mStickySettings.put("main_thread_verify_class", value)
            }
        }
        return value!!
    }

    /**
     * When data is non-null, all the MetaInfo branches are skipped and the payload goes straight
     * to storage.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 292879).a) {
            return
        }
        var settingsData = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // The number info.c returns for this class's key is compared with a fixed number. When
            // they differ, LocalCache supplies the payload and the same number is handed to
            // info.a.
            if (-1537995071 != info.c("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // If ExposedManager.b() is true, info.a is called only when LocalCache
                    // returned a payload; otherwise it is called regardless. A throw applies the
                    // non-null rule and is reported.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting", -1537995071)
                        }
                    } else {
                        info.a("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting", -1537995071)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        info.a("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting", -1537995071)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting", "")) {
                    // Numbers match and info.c with an empty string is true: reload from
                    // LocalCache with no further MetaInfo calls.
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise a reload needs ExposedManager.b() true and info.e false for the
                    // key, and info.d follows it. A throw is reported and leaves the payload null,
                    // so nothing is written.
                    if (settingsData == null && ExposedManager.b()) {
                        if (!info.e("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Both a payload and storage are needed. A payload whose JSON lacks this key still reaches
        // storage.b() and info.b with settingsData.c().
        if (settingsData != null && storage != null) {
            val rawJson: JSONObject? = settingsData.a()
            if (rawJson != null && rawJson.has("main_thread_verify_class")) {
                storage.a("main_thread_verify_class", rawJson.optString("main_thread_verify_class"))
                mCachedSettings.remove("main_thread_verify_class")
            }
            storage.b()
            info.b("performance_settings_com.mimenix.performance.setting.MainThreadVerifyClassConfigSetting", settingsData.c())
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shared by every instance for parsing, created once in the static initializer unless a
         * patch takes over that step.
         */
        private var GSON: Gson? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 292880).a) {
                GSON = Gson()
            }
        }
    }
}
