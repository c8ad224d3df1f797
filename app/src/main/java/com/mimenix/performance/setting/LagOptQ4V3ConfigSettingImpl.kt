/*
 * Backs the LagOptQ4V3ConfigSetting contract with one key, "lag_opt_q4_v3_config". updateSettings
 * takes the given SettingsData, or, when that is null, may take data through LocalCache depending
 * on checks kept in MetaInfo. It then writes the key's raw JSON string into Storage and drops any
 * parsed copy from mCachedSettings. The config getter tries a mock first, then mStickySettings,
 * then mCachedSettings, then Storage parsed with Gson, and otherwise uses an instance built
 * through InstanceCache with mInstanceCreator. Both methods share the concurrent maps, so updates
 * and reads may run on different threads.
 */
package com.mimenix.performance.setting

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

class `LagOptQ4V3ConfigSetting$$Impl`(mStorage: Storage?) : LagOptQ4V3ConfigSetting {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Once the getter puts a value here, every later unmocked read returns it. updateSettings
     * never clears this map, so new stored JSON does not replace a value that is already sticky.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds parsed or fallback objects by setting name; updateSettings removes the entry after
     * writing new JSON.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // Builds only LagOptQ4V3Config and returns null for any other class; the getter passes it
        // to InstanceCache with LagOptQ4V3Config::class.java whenever it needs a fallback value.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(type: Class<T>): T? {
                if (type == LagOptQ4V3Config::class.java) {
                    return LagOptQ4V3Config() as T?
                } else {
                    return null
                }
            }
        }
        // Storage may be null; then updateSettings writes nothing and the getter goes straight to
        // the fallback instance.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData: SettingsData? = settingsData
        // Null input means no fresh payload: one of three metaInfo checks on this setting's key
        // decides whether to take data from LocalCache instead, and settingsData may stay null.
        if (settingsData == null) {
            // Reload from the local cache when the recorded version for this setting differs
            if (1243820289 != metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // In this branch the constant is written back to metaInfo only when data was
                    // found if ExposedManager.b() is true, and whether or not data was found
                    // otherwise. On a throw it is written only when there is data, and the error
                    // goes to iEnsure.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting", 1243820289)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting", 1243820289)
                    }
                } catch (t: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting", 1243820289)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b() &&
                            !metaInfo.e("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written unless both the payload and storage exist; a payload without the key
        // still reaches mStorage.b() and the metaInfo.b call.
        if (settingsData != null && mStorage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            if (jsonObject != null && jsonObject.has("lag_opt_q4_v3_config")) {
                // The raw string is stored unparsed, so a malformed value only surfaces when the
                // getter parses it.
                mStorage!!.a("lag_opt_q4_v3_config", jsonObject.optString("lag_opt_q4_v3_config"))
                mCachedSettings.remove("lag_opt_q4_v3_config")
            }
            mStorage!!.b()
            metaInfo.b("performance_settings_com.mimenix.performance.setting.LagOptQ4V3ConfigSetting", settingsData.c())
        }
    }

    // Lookup order: mock, sticky, cached, storage, then a default instance
    override val config: LagOptQ4V3Config
        get() {
            var result: LagOptQ4V3Config? = null
            // A mocked value is returned at once and is never cached or made sticky; if the mock
            // lookup or cast throws, the read falls through to the normal layers.
            if (mockManager != null && mockManager!!.a("lag_opt_q4_v3_config")) {
                try {
                    return mockManager!!.b("lag_opt_q4_v3_config", object : TypeToken<LagOptQ4V3Config?>() {}.type) as LagOptQ4V3Config
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager!!.a("lag_opt_q4_v3_config")
            if (ExposedManager.d("lag_opt_q4_v3_config") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = lag_opt_q4_v3_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            if (mStickySettings.containsKey("lag_opt_q4_v3_config")) {
                result = mStickySettings["lag_opt_q4_v3_config"] as LagOptQ4V3Config?
            } else {
                // The map holds no nulls, so get can only return null here if updateSettings
                // removes the key between containsKey and get.
                if (mCachedSettings.containsKey("lag_opt_q4_v3_config")) {
                    result = mCachedSettings["lag_opt_q4_v3_config"] as LagOptQ4V3Config?
                    if (result == null) {
                        result = InstanceCache.a(LagOptQ4V3Config::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null lag_opt_q4_v3_config")
                        }
                    }
                } else {
                    if (mStorage != null && mStorage!!.g("lag_opt_q4_v3_config")) {
                        val str: String? = mStorage!!.a("lag_opt_q4_v3_config")
                        try {
                            // Gson yields null for a null or empty string; that case reaches the
                            // null branch below and is replaced by the fallback.
                            result = GSON.fromJson(str, object : TypeToken<LagOptQ4V3Config?>() {}.type) as LagOptQ4V3Config?
                        } catch (e: Exception) {
                            // On a parse failure the fallback is cached and made sticky just like
                            // a parsed value, and the bad string is reported to iEnsure.
                            result = InstanceCache.a(LagOptQ4V3Config::class.java, mInstanceCreator).b()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error" + str)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        result = InstanceCache.a(LagOptQ4V3Config::class.java, mInstanceCreator).b()
                    }
                    if (result != null) {
                        mCachedSettings["lag_opt_q4_v3_config"] = result
                    } else {
                        result = InstanceCache.a(LagOptQ4V3Config::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = lag_opt_q4_v3_config")
                        }
                    }
                }
                // Whatever value was found or built is made sticky, so cache and storage are no
                // longer consulted for this key.
                if (result != null) {
                    mStickySettings["lag_opt_q4_v3_config"] = result
                }
            }
            return result!!
        }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
        private val GSON: Gson = Gson()

    }
}
