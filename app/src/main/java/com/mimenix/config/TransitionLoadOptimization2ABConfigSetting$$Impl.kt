/*
 * Resolves the TransitionLoadOptimization2ABConfig stored under the key
 * "transition_panel_load_optimization_2" and applies new settings data to mStorage. The config
 * getter tries a mock value first, then mStickySettings, then mCachedSettings, then the string
 * held in mStorage parsed by Gson, and falls back to an instance built through mInstanceCreator.
 * updateSettings writes the key's JSON text into mStorage and removes only the mCachedSettings
 * entry, so once a value is in mStickySettings the getter keeps returning that same object for
 * this instance.
 */
package com.mimenix.config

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

/**
 * A null storage makes the getter skip stored data and makes updateSettings return before writing
 * anything.
 */
class `TransitionLoadOptimization2ABConfigSetting$$Impl`(storage: Storage?) :
    TransitionLoadOptimization2ABConfigSetting {

    /**
     * Checked first by the getter and filled with whatever it resolves; nothing in this class
     * removes entries, so the first resolved object stays in place.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the parsed or default value between reads; updateSettings removes the entry after
     * writing new JSON, but the getter only looks here while no sticky entry exists.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager = MockManager.f

    /**
     * Fallback factory handed to InstanceCache.a; it builds a default-constructed config only for
     * TransitionLoadOptimization2ABConfig and returns null for any other class.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == TransitionLoadOptimization2ABConfig::class.java) {
                return TransitionLoadOptimization2ABConfig() as T
            } else {
                return null
            }
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure?

    companion object {
        // One Gson instance is shared by all instances of this class.
        private val GSON: Gson = Gson()
    }

    override val config: com.mimenix.config.TransitionLoadOptimization2ABConfig
        get() {
            var value: com.mimenix.config.TransitionLoadOptimization2ABConfig? = null
            // A mock value is returned as is when mockManager.a accepts the key; an exception is
            // only printed, and the normal lookup continues.
            if (mockManager != null && mockManager.a("transition_panel_load_optimization_2")) {
                try {
                    return mockManager.b(
                        "transition_panel_load_optimization_2",
                        object : TypeToken<com.mimenix.config.TransitionLoadOptimization2ABConfig>() {}.type
                    ) as com.mimenix.config.TransitionLoadOptimization2ABConfig
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            // The access is passed to mExposedManager before any lookup; when
            // ExposedManager.d(key) is true, iEnsure receives a report with the time and thread
            // name, but the value is still returned.
            mExposedManager.a("transition_panel_load_optimization_2")
            if (ExposedManager.d("transition_panel_load_optimization_2")) {
                iEnsure?.ensureNotReachHere("get settings key = transition_panel_load_optimization_2 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            if (mStickySettings.containsKey("transition_panel_load_optimization_2")) {
                value = mStickySettings["transition_panel_load_optimization_2"] as com.mimenix.config.TransitionLoadOptimization2ABConfig?
            } else {
                if (mCachedSettings.containsKey("transition_panel_load_optimization_2")) {
                    value = mCachedSettings["transition_panel_load_optimization_2"] as com.mimenix.config.TransitionLoadOptimization2ABConfig?
                    if (value == null) {
                        val creator =
                            InstanceCache.a(com.mimenix.config.TransitionLoadOptimization2ABConfig::class.java, mInstanceCreator)
                        value = creator.a()
                        iEnsure?.ensureNotReachHere("value == null transition_panel_load_optimization_2")
                    }
                } else {
                    // When mStorage.g accepts the key, the string from mStorage.a is parsed; a
                    // parse exception yields a default instance and a report that includes the raw
                    // string.
                    if (mStorage != null && mStorage!!.g("transition_panel_load_optimization_2")) {
                        val data = mStorage!!.a("transition_panel_load_optimization_2")
                        try {
                            value = GSON.fromJson<com.mimenix.config.TransitionLoadOptimization2ABConfig>(data,
                                object : TypeToken<com.mimenix.config.TransitionLoadOptimization2ABConfig>() {}.type)
                        } catch (e: Exception) {
                            val creator = InstanceCache.a(
                                com.mimenix.config.TransitionLoadOptimization2ABConfig::class.java,
                                mInstanceCreator
                            )
                            value = creator.a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$data")
                            e.printStackTrace()
                        }
                    } else {
                        // With no stored entry, a default instance is used without any report.
                        val creator =
                            InstanceCache.a(com.mimenix.config.TransitionLoadOptimization2ABConfig::class.java, mInstanceCreator)
                        value = creator.a()
                    }
                    // Gson can return null for input such as the JSON literal null, so a null
                    // result is replaced by a default instance and reported instead of being
                    // cached.
                    if (value != null) {
                        mCachedSettings["transition_panel_load_optimization_2"] = value
                    } else {
                        val creator =
                            InstanceCache.a(com.mimenix.config.TransitionLoadOptimization2ABConfig::class.java, mInstanceCreator)
                        value = creator.a()
                        iEnsure?.ensureNotReachHere("value == null key = transition_panel_load_optimization_2")
                    }
                }
                if (value != null) {
                    mStickySettings["transition_panel_load_optimization_2"] = value!!
                }
            }
            return value!!
        }

    /**
     * With non-null data the metaInfo checks are skipped and that data is applied directly; with
     * null data, LocalCache.a supplies data only in the branches below.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData: SettingsData? = data
        var key =
            "common_settings_com.mimenix.config.TransitionLoadOptimization2ABConfigSetting"
        // This constant is compared with the value metaInfo.c returns for the key; a mismatch
        // loads from LocalCache and stores the constant through metaInfo.a.
        var hash = 68122932;
        if (data == null) {
            if (hash != metaInfo.c(key)) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    // When ExposedManager.b() is true, the constant is stored only if loading
                    // produced data; otherwise it is stored unconditionally, and after a Throwable
                    // only if data was loaded.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(key, hash)
                        }
                    } else {
                        metaInfo.a(key, hash)
                    }
                } catch (t: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(key, hash)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // On a matching constant, data is loaded when metaInfo.c(key, "") is true;
                // otherwise it is loaded only while metaInfo.e(key) is false, followed by
                // metaInfo.d(key).
                if (metaInfo.c(key, "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("");
                } else {
                    try {
                        if (null == settingsData && ExposedManager.b() && !metaInfo.e(key)) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("");
                            metaInfo.d(key)
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        if (settingsData == null || null == mStorage) {
            return
        }
        var jsonObject: JSONObject? = settingsData.a()
        // optString returns the value's JSON text, so an object under the key is stored as a
        // string that the getter later parses with Gson.
        if (null != jsonObject && jsonObject.has("transition_panel_load_optimization_2")) {
            mStorage?.a(
                "transition_panel_load_optimization_2",
                jsonObject.optString("transition_panel_load_optimization_2")
            )
            mCachedSettings.remove("transition_panel_load_optimization_2")
        }
        // These two calls run even when the key is absent from the JSON, as long as data and
        // storage exist.
        mStorage?.b()
        metaInfo.b(key, settingsData.c())
    }

    /**
     * mExposedManager and iEnsure have no initializer, so this block must assign them; it runs
     * after mStorage is first set to null.
     */
    init {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
