/*
 * Serves CrashOptConfigSetting from a Storage that keeps the "crash_opt_config" entry as a JSON
 * string, which is parsed into a CrashOptConfig only when config is read. updateSettings writes
 * that string from the given SettingsData, or from LocalCache data when given null and the
 * MetaInfo marks allow it, and then drops the parsed copy from mCachedSettings. The config getter
 * tries a MockManager override first, then mStickySettings, then mCachedSettings, then a Gson
 * parse of the stored string, and falls back to a default from InstanceCache. The getter's result
 * is kept in mStickySettings and answers every later read that no mock overrides.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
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

class `CrashOptConfigSetting$$Impl` : CrashOptConfigSetting {
    companion object {
        /**
         * When set, the companion init, the constructor, updateSettings and the config getter each
         * call PatchProxy.a first and skip their own body whenever the result's a flag is true;
         * the getter then returns the result's b field instead.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shared by every instance; being lateinit, it is assigned only when PatchProxy does not
         * take over the companion init.
         */
        private lateinit var GSON: Gson

        init {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 292408).a) {
                GSON = Gson()
            }
        }
    }

    private var iEnsure: IEnsure? = null
    private lateinit var mExposedManager: ExposedManager
    private var mockManager: MockManager? = null
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the object parsed from storage; updateSettings removes it whenever it writes a new
     * string, so the next read that reaches this stage parses again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null

    constructor(mStorage: Storage?) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(mStorage, this, changeQuickRedirect, false, 292406).a) {
            return
        }
        mStickySettings = ConcurrentHashMap<String, Any>()
        mTransientSettings = ConcurrentHashMap<String, Any>()
        mCachedSettings = ConcurrentHashMap<String, Any>()
        mockManager = MockManager.f
        // InstanceCache.a uses this to build defaults; it answers only for exactly CrashOptConfig
        // and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>?): T? {
                if (clazz == CrashOptConfig::class.java) {
                    return CrashOptConfig() as? T
                }
                return null
            }
        }

        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(settingsData, this, changeQuickRedirect, false, 292407).a) {
                return
            }
        }
        // Every MetaInfo call below uses one key: the settings name followed by this interface's
        // full name.
        var metaInfo = MetaInfo.a(GlobalConfig.b())

        if (settingsData == null) {
            // The number read for the key is compared with the same constant written back below,
            // so once a load in this branch is marked, later null calls take the else branch.
            if (-2037553690 != metaInfo.c("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the mark is written only if LocalCache
                    // produced data, so an empty load is tried again on the next null call;
                    // otherwise the mark is written either way.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting", -2037553690)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting", -2037553690)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting", -2037553690)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                if (metaInfo.c("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting")
                        }
                    } catch (e1: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e1, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                }
            }
        }
        // Without data or storage nothing is written, but any MetaInfo marks made above stay in
        // place.
        if (settingsData == null || mStorage == null) {
            return
        }

        var jSONObject: JSONObject? = settingsData.a()
        // optString keeps the value as text, so a nested JSON object is stored in its string form
        // and parsed by Gson only when config is read.
        if (jSONObject != null && jSONObject.has("crash_opt_config")) {
            mStorage!!.a("crash_opt_config", jSONObject.optString("crash_opt_config"))
            if (mCachedSettings.containsKey("crash_opt_config")) {
                mCachedSettings.remove("crash_opt_config")
            }
        }
        // Runs after the optional write even when the JSON lacked the key, and comes before
        // settingsData.c() is recorded in MetaInfo.
        mStorage!!.b()
        metaInfo.b("performance_settings_com.mimenix.performance.setting.CrashOptConfigSetting", settingsData.c())
    }

    override val config: CrashOptConfig? get() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292409)
            if (result.a) {
                return result.b as CrashOptConfig?
            }
        }
        // A mock for the key answers before any real lookup; if converting the mock throws, the
        // trace is printed and the normal lookup continues.
        if (mockManager != null && mockManager!!.a("crash_opt_config")) {
            try {
                return mockManager!!.b("crash_opt_config", object : TypeToken<CrashOptConfig>() {
                }.type) as CrashOptConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Every read is passed to the exposed manager; when ExposedManager.d reports the key, the
        // read is reported with a time and the thread name but still goes ahead.
        mExposedManager.a("crash_opt_config")
        if (ExposedManager.d("crash_opt_config") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = crash_opt_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: CrashOptConfig? = null
        if (mStickySettings.containsKey("crash_opt_config")) {
            value = mStickySettings["crash_opt_config"] as CrashOptConfig?
        } else {
            if (mCachedSettings.containsKey("crash_opt_config")) {
                // ConcurrentHashMap holds no null values, so null here means updateSettings
                // removed the entry between containsKey and this get; a default is then used and
                // reported.
                value = mCachedSettings["crash_opt_config"] as CrashOptConfig?
                if (value == null) {
                    value = InstanceCache.a(CrashOptConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null crash_opt_config")
                    }
                }
            } else {
                if (mStorage != null && mStorage!!.g("crash_opt_config")) {
                    val jsonStr = mStorage!!.a("crash_opt_config")

                    try {
                        // Example: a stored string "" makes fromJson return null, which skips the
                        // cache below and falls to the reported default; malformed text throws and
                        // is handled in the catch.
                        value = GSON.fromJson(jsonStr, object : TypeToken<CrashOptConfig>() {
                        }.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(CrashOptConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$jsonStr")
                        }

                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(CrashOptConfig::class.java, mInstanceCreator).a()
                }
                if (value != null) {
                    mCachedSettings.put("crash_opt_config", value)
                } else {
                    value = InstanceCache.a(CrashOptConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = crash_opt_config")
                    }
                }
            }
            // Once stored here, this object answers every later read on this instance, even after
            // updateSettings writes a new string.
            if (value != null) {
                mStickySettings.put("crash_opt_config", value)
            }
        }
        return value
    }
}
