/*
 * Serves the JVMMemoryTempOptConfig kept under the key "JVMMemoryTempOpt" and refreshes its stored
 * JSON. Reads fall through a mock override, mStickySettings, mCachedSettings and a Gson parse of
 * mStorage's string, ending with a default made through InstanceCache, mInstanceCreator and
 * resolveOnClassLoad. updateSettings, when given null, may load data from LocalCache depending on
 * metaInfo state, then stores the key's string in mStorage and evicts mCachedSettings. The init
 * block at the end must run before any read, since it assigns mExposedManager, mockManager and
 * mInstanceCreator.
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
class `JVMMemoryTempOptConfigSetting$$Impl`(mStorage: Storage?) : JVMMemoryTempOptConfigSetting {
    companion object {
        private val GSON = Gson()
    }

    /**
     * Filled by the first non-mock read and only ever written by the getter, so later
     * updateSettings calls cannot change what this object returns.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Only consulted when mStickySettings lacks the key, so its eviction matters just for reads
     * before the first one completes.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    /**
     * Starts null and gets the constructor argument in init; a null argument means defaults on
     * read and no writes on update.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    override val config: JVMMemoryTempOptConfig get() {
        val mockManager = mockManager
        // A mock value is returned uncached; a failing lookup or cast is printed and ordinary
        // resolution follows.
        if (mockManager != null && mockManager.a("JVMMemoryTempOpt")) {
            try {
                return mockManager.b("JVMMemoryTempOpt", object : TypeToken<JVMMemoryTempOptConfig>() {}.getType()) as JVMMemoryTempOptConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("JVMMemoryTempOpt")
        // Only adds an iEnsure report with timing and thread name; resolution still proceeds.
        if (ExposedManager.d("JVMMemoryTempOpt")) {
            iEnsure?.ensureNotReachHere("get settings key = JVMMemoryTempOpt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
        }
        var config: JVMMemoryTempOptConfig?
        if (mStickySettings.containsKey("JVMMemoryTempOpt")) {
            config = mStickySettings.get("JVMMemoryTempOpt") as JVMMemoryTempOptConfig?
        } else {
            if (mCachedSettings.containsKey("JVMMemoryTempOpt")) {
                config = mCachedSettings.get("JVMMemoryTempOpt") as JVMMemoryTempOptConfig?
                if (config == null) {
                    // A null entry is replaced by a default and reported, and only mStickySettings
                    // receives it.
                    config = InstanceCache.a(JVMMemoryTempOptConfig::class.java, mInstanceCreator).resolveOnClassLoad()
                    iEnsure?.ensureNotReachHere("value == null JVMMemoryTempOpt")
                }
            } else {
                val storage = mStorage
                // With no storage, or storage.g false for the key, the default is used and cached
                // as if parsed.
                if (storage == null || !storage.g("JVMMemoryTempOpt")) {
                    config = InstanceCache.a(JVMMemoryTempOptConfig::class.java, mInstanceCreator).resolveOnClassLoad()
                } else {
                    val json = storage.a("JVMMemoryTempOpt")
                    config = try {
                        // For example, the stored string {"enableDownloaderLru":true} yields a
                        // config with enableDownloaderLru = true, which is then cached and
                        // stickied.
                        GSON.fromJson(json, object : TypeToken<JVMMemoryTempOptConfig?>() {}.getType())
                    } catch (e: Exception) {
                        // Malformed JSON falls back to the default and reports the exception with
                        // the raw string.
                        val fallback = InstanceCache.a(JVMMemoryTempOptConfig::class.java, mInstanceCreator).resolveOnClassLoad()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                        fallback
                    }
                }
                if (config != null) {
                    mCachedSettings.put("JVMMemoryTempOpt", config)
                } else {
                    // A null parse, such as from the JSON literal null, gets a default that
                    // bypasses mCachedSettings.
                    config = InstanceCache.a(JVMMemoryTempOptConfig::class.java, mInstanceCreator).resolveOnClassLoad()
                    iEnsure?.ensureNotReachHere("value == null key = JVMMemoryTempOpt")
                }
            }
            if (config != null) {
                mStickySettings.put("JVMMemoryTempOpt", config)
            }
        }
        // config cannot be null here: resolveOnClassLoad casts to a non-null type and
        // ConcurrentHashMap stores no nulls.
        return config!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // If metaInfo.c for this class's key is not the constant, local data is loaded and the
            // constant recorded via metaInfo.a, except when ExposedManager.b is true and nothing
            // loaded; later null calls then reach the next two branches.
            if (-1722973443 != metaInfo.c("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting", -1722973443)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting", -1722973443)
                    }
                } catch (th: Throwable) {
                    if (data != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting", -1722973443)
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (!metaInfo.c("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting", "")) {
                try {
                    // data is still null here, so loading depends only on ExposedManager.b being
                    // true and metaInfo.e being false, then metaInfo.d.
                    if (data == null && ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting")
                    }
                } catch (th: Throwable) {
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                data = LocalCache.a(GlobalConfig.b()).a("")
            }
        }
        val storage = mStorage
        if (data != null && storage != null) {
            val jsonObject = data.a()
            // Continuing the example, storing {"enableDownloaderLru":false} evicts the cache, yet
            // an object that already returned true keeps returning it from mStickySettings.
            if (jsonObject != null && jsonObject.has("JVMMemoryTempOpt")) {
                storage.a("JVMMemoryTempOpt", jsonObject.optString("JVMMemoryTempOpt"))
                mCachedSettings.remove("JVMMemoryTempOpt")
            }
            // Runs whenever data and storage exist, even if the payload lacked the key.
            storage.b()
            metaInfo.b("performance_settings_com.mimenix.performance.setting.JVMMemoryTempOptConfigSetting", data.c())
        }
    }

    /**
     * The parameter mStorage shadows the field, so this.mStorage receives the constructor
     * argument.
     */
    init {
        this.mockManager = MockManager.f
        // Answers only for JVMMemoryTempOptConfig, giving a new instance with enableDownloaderLru
        // = false; other classes get null.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                return if (cls != JVMMemoryTempOptConfig::class.java) {
                    null
                } else {
                    JVMMemoryTempOptConfig() as T
                }
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
