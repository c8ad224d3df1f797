/*
 * Implements UGDyBackTipsConfigSettings by resolving the ug_show_dy_back_tips_config key in turn
 * through a mock hook, two in-memory maps and a JSON string held in Storage. updateSettings writes
 * fresh JSON into storage and drops the cached entry. The config getter parses that JSON with a
 * shared Gson and falls back to an InstanceCache default when storage lacks the key or parsing
 * fails. The first non-null value the getter produces is pinned in mStickySettings, so later
 * updates do not change what this instance returns. The maps are ConcurrentHashMaps, so callers on
 * different threads may touch them.
 */
package com.bytedance.dreamina.settings.ug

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

class `UGDyBackTipsConfigSettings$$Impl`(storage: Storage?) : UGDyBackTipsConfigSettings {
    /**
     * Holds the value the getter hands out. updateSettings never clears it, so once it is filled
     * it wins over any newer cached or stored value.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage. updateSettings removes this entry whenever it writes
     * new JSON for the key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private val mockManager: MockManager? = MockManager.f
    /**
     * Supplies a fresh UGDyBackTipsConfig when InstanceCache asks for that class, and null for any
     * other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(paramType: Class<T>): T? {
            if (paramType == UGDyBackTipsConfig::class.java) {
                return UGDyBackTipsConfig() as T
            }
            return null
        }
    }
    private val mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    init {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    // Lookup order: mock value, sticky value, cached value, then the stored JSON.
    override val config: UGDyBackTipsConfig
        get() {
            val mockManager = this.mockManager
            // When the mock manager exists and its check on the key passes, its value is returned
            // directly. An exception there is printed and the normal lookup continues.
            if (mockManager != null && mockManager.a("ug_show_dy_back_tips_config")) {
                try {
                    return mockManager.b<UGDyBackTipsConfig>("ug_show_dy_back_tips_config", object : TypeToken<UGDyBackTipsConfig>() {}.type)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            this.mExposedManager.a("ug_show_dy_back_tips_config")
            // If ExposedManager.d reports true for the key, the read is reported to iEnsure along
            // with ExposedManager.d() and the thread name. The lookup still goes on.
            if (ExposedManager.d("ug_show_dy_back_tips_config")) {
                val iEnsure = this.iEnsure
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("get settings key = ug_show_dy_back_tips_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
                }
            }
            var config: UGDyBackTipsConfig?
            if (this.mStickySettings.containsKey("ug_show_dy_back_tips_config")) {
                config = this.mStickySettings["ug_show_dy_back_tips_config"] as UGDyBackTipsConfig?
            } else {
                if (this.mCachedSettings.containsKey("ug_show_dy_back_tips_config")) {
                    config = this.mCachedSettings["ug_show_dy_back_tips_config"] as UGDyBackTipsConfig?
                    if (config == null) {
                        config = InstanceCache.a(UGDyBackTipsConfig::class.java, this.mInstanceCreator).c()
                        val iEnsure2 = this.iEnsure
                        if (iEnsure2 != null) {
                            iEnsure2.ensureNotReachHere("value == null ug_show_dy_back_tips_config")
                        }
                    }
                } else {
                    if (this.mStorage != null && this.mStorage.g("ug_show_dy_back_tips_config")) {
                        val json = this.mStorage.a("ug_show_dy_back_tips_config")
                        try {
                            // A parse exception falls back to the InstanceCache default and
                            // reports the raw JSON.
                            config = GSON.fromJson<UGDyBackTipsConfig>(json, object : TypeToken<UGDyBackTipsConfig>() {}.type)
                        } catch (ex2: Exception) {
                            config = InstanceCache.a(UGDyBackTipsConfig::class.java, this.mInstanceCreator).c()
                            if (this.iEnsure != null) {
                                this.iEnsure.ensureNotReachHere(ex2, "gson from json error" + json)
                            }
                            ex2.printStackTrace()
                        }
                    } else {
                        // With no storage or no stored key, the default is used without any
                        // report.
                        config = InstanceCache.a(UGDyBackTipsConfig::class.java, this.mInstanceCreator).c()
                    }
                    // Parsed or default values are cached. A null result, for example from Gson
                    // returning null, is replaced by the default, which is reported and not
                    // cached.
                    if (config != null) {
                        this.mCachedSettings["ug_show_dy_back_tips_config"] = config
                    } else {
                        config = InstanceCache.a(UGDyBackTipsConfig::class.java, this.mInstanceCreator).c()
                        val iEnsure3 = this.iEnsure
                        if (iEnsure3 != null) {
                            iEnsure3.ensureNotReachHere("value == null key = ug_show_dy_back_tips_config")
                        }
                    }
                }
                // Pins the result so that later calls return this same object from
                // mStickySettings.
                if (config != null) {
                    this.mStickySettings["ug_show_dy_back_tips_config"] = config
                }
            }
            // Throws NullPointerException only if every fallback produced null.
            return config!!
        }

    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // With no data passed in, local cache data may be loaded instead. Which branch runs
        // depends on whether the number metaInfo holds for this class key equals 1995048454.
        if (settingsData == null) {
            if (1995048454 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the number is recorded only if local data
                    // was found, so an empty load runs again on the next call. Otherwise the
                    // number is recorded in every case.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings", 1995048454)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings", 1995048454)
                    }
                } catch (t: Throwable) {
                    // If something throws, the number is still recorded when data was loaded, and
                    // the error is reported.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings", 1995048454)
                    }
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise the data is reloaded when ExposedManager.b() is true and
                    // metaInfo.e is false for the key, and the key is then marked with metaInfo.d.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings")
                    }
                } catch (t2: Throwable) {
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(t2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Without storage, nothing is written and the data tag is not recorded.
        if (settingsData != null && this.mStorage != null) {
            val settingsJson: JSONObject? = settingsData.a()
            if (settingsJson != null && settingsJson.has("ug_show_dy_back_tips_config")) {
                // optString stores a nested JSON object as its text, which the getter later
                // parses. Dropping the cached entry makes the next uncached read go back to
                // storage, but a value already in mStickySettings is still returned.
                this.mStorage.a("ug_show_dy_back_tips_config", settingsJson.optString("ug_show_dy_back_tips_config"))
                this.mCachedSettings.remove("ug_show_dy_back_tips_config")
            }
            this.mStorage.b()
            val dataTag = settingsData.c()
            // The data tag is recorded even when the JSON lacked this key.
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings", dataTag)
        }
    }

    companion object {
        /**
         * Gson instances are thread-safe, so one is shared by every getter call.
         */
        private val GSON = Gson()
    }
}
