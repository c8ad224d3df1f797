/*
 * Resolves the JVMMemoryOptConfig stored under the key "jvmMemoryOpt_1440" and refreshes the
 * stored JSON for it. The config getter tries a mock override, then mStickySettings, then
 * mCachedSettings, then a Gson parse of the string mStorage holds, and last a default from
 * InstanceCache built through mInstanceCreator. updateSettings, when given null, may load data
 * from LocalCache depending on metaInfo state, then writes the key's string into mStorage and
 * evicts mCachedSettings. Only the getter writes mStickySettings and nothing removes from it, so
 * after the first completed non-mock read this object keeps returning that same instance.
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

// Looked up by the settings framework through the "$$Impl" suffix.
class `JVMMemoryOptConfigSetting$$Impl`(mStorage: Storage?) :
    JVMMemoryOptConfigSetting {
    companion object {
        private val GSON = Gson()
    }

    /**
     * Checked before anything else on every non-mock read, and updateSettings never touches it, so
     * a stored update cannot replace a value this object has already returned.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Every non-mock read that completes also fills mStickySettings, so this map and its eviction
     * in updateSettings only affect reads made before that first one.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Answers only for JVMMemoryOptConfig and returns null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            return when (c) {
                JVMMemoryOptConfig::class.java ->
                    JVMMemoryOptConfig() as T
                else -> null
            }
        }
    }
    /**
     * When null, the getter skips parsing and uses the default, and updateSettings writes nothing.
     */
    private var mStorage: Storage? = mStorage
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    /**
     * Runs after the field initializers; mExposedManager is lateinit and the getter calls it on
     * every non-mock read, so it must be set here.
     */
    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance();
    }

    override val config: JVMMemoryOptConfig get() {
        val mockManager = mockManager
        // A mock value is returned as is and never cached; if the lookup or cast throws, the
        // exception is printed and normal resolution continues.
        if (mockManager != null && mockManager.a("jvmMemoryOpt_1440")) {
            try {
                return mockManager.b("jvmMemoryOpt_1440",
                    object : TypeToken<JVMMemoryOptConfig>() {}.type
                ) as JVMMemoryOptConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("jvmMemoryOpt_1440")
        // This only adds an iEnsure report with timing and thread name; the value is still
        // resolved and returned.
        if (ExposedManager.d("jvmMemoryOpt_1440")) {
            iEnsure?.ensureNotReachHere ("get settings key = jvmMemoryOpt_1440 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var value: JVMMemoryOptConfig?
        if (mStickySettings.containsKey("jvmMemoryOpt_1440")) {
            value = mStickySettings.get("jvmMemoryOpt_1440") as JVMMemoryOptConfig?
            return value!!
        }
        if (mCachedSettings.containsKey("jvmMemoryOpt_1440")) {
            value = mCachedSettings.get("jvmMemoryOpt_1440") as JVMMemoryOptConfig?
            if (value == null) {
                // A null entry is replaced by a default and reported; that default goes only into
                // mStickySettings, not back into mCachedSettings.
                value = InstanceCache.a(JVMMemoryOptConfig::class.java, mInstanceCreator).createConfig()
                iEnsure?.ensureNotReachHere ("value == null jvmMemoryOpt_1440")
            }
        } else {
            // The stored string is parsed only if mStorage exists and mStorage.g is true for the
            // key; otherwise the default is used and cached like a parsed value.
            if (mStorage != null && mStorage!!.g("jvmMemoryOpt_1440")) {
                val json = mStorage!!.a("jvmMemoryOpt_1440")
                try {
                    value = GSON.fromJson(json, object :
                        com.google.gson.reflect.TypeToken<JVMMemoryOptConfig?>() {}.type)
                } catch (e: Exception) {
                    // Malformed JSON falls back to the default and reports the exception together
                    // with the raw string.
                    value = InstanceCache.a(JVMMemoryOptConfig::class.java, mInstanceCreator).createConfig()
                    iEnsure?.ensureNotReachHere (e, "gson from json error$json")
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(JVMMemoryOptConfig::class.java, mInstanceCreator).createConfig()
            }
            if (value != null) {
                mCachedSettings.put("jvmMemoryOpt_1440", value)
            } else {
                // Gson returns null for the JSON literal null; such a result gets a default that
                // is reported and not cached.
                value = InstanceCache.a(JVMMemoryOptConfig::class.java, mInstanceCreator).createConfig()
                iEnsure?.ensureNotReachHere ("value == null key = jvmMemoryOpt_1440")
            }
        }
        if (value != null) {
            mStickySettings.put("jvmMemoryOpt_1440", value)
        }
        return value!!
    }

    /**
     * Non-null input skips all metaInfo branches and goes straight to writing the key into
     * mStorage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        val metaInfo =
            MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // If metaInfo.c for this class's key differs from the constant, local data is loaded
            // and the constant is written back via metaInfo.a, except when ExposedManager.b is
            // true and nothing loaded; a later null call then takes one of the next two branches.
            if (1555701005 != metaInfo.c("performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting")) {
                settingsData =
                    LocalCache.a(GlobalConfig.b())
                        .a("")
                try {
                    if (!ExposedManager.b()) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting",
                            1555701005
                        )
                    } else if (settingsData != null) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting",
                            1555701005
                        )
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting",
                            1555701005
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (!metaInfo.c(
                    "performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting",
                    ""
                )
            ) {
                try {
                    // settingsData is still null here, so loading depends only on ExposedManager.b
                    // being true and metaInfo.e being false, followed by metaInfo.d; a throw is
                    // reported instead of propagating.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(
                            "performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting"
                        )
                    ) {
                        settingsData =
                            LocalCache.a(GlobalConfig.b())
                                .a("")
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // In this remaining case local data is loaded on every null call.
                settingsData =
                    LocalCache.a(GlobalConfig.b())
                        .a("")
            }
        }
        if (settingsData != null && mStorage != null) {
            val jsonObject = settingsData.a()
            // Only a payload containing the key replaces the stored string and evicts the cache;
            // mStorage.b and metaInfo.b still run when the key is absent.
            if (jsonObject != null && jsonObject.has("jvmMemoryOpt_1440")) {
                mStorage!!.a(
                    "jvmMemoryOpt_1440",
                    jsonObject.optString("jvmMemoryOpt_1440")
                )
                mCachedSettings.remove("jvmMemoryOpt_1440")
            }
            mStorage!!.b()
            metaInfo.b(
                "performance_settings_com.mimenix.performance.setting.JVMMemoryOptConfigSetting",
                settingsData.c()
            )
        }
    }
}
