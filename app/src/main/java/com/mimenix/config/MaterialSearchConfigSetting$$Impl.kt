/*
 * Serves the material_search_config setting as a MaterialSearchConfig and writes fresh values for
 * it into storage. The config getter resolves a value in a fixed order: a mock when mockManager's
 * lookup returns true, then the sticky map, then the cached map, then JSON parsed from mStorage
 * with the shared Gson, and last a default taken from InstanceCache through mInstanceCreator.
 * updateSettings is the write side: it uses the incoming SettingsData or loads one from
 * LocalCache, copies the key's JSON text into mStorage and drops the cached entry. Once a read has
 * put a value in the sticky map, later reads on the same instance return that value whatever
 * updates follow.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `MaterialSearchConfigSetting$$Impl`(mStorage: Storage?) : MaterialSearchConfigSetting {
    /**
     * Values already handed out by earlier reads; checked first and never cleared in this class,
     * so the first resolved value lasts as long as this instance.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Values parsed from storage or defaulted; updateSettings removes the key so a later read
     * parses storage again, but only reads that miss the sticky map get that far.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Supplies the fallback default to InstanceCache; only MaterialSearchConfig is built, and any
     * other class gets null.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            if (clazz == MaterialSearchConfig::class.java) {
                return MaterialSearchConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        /**
         * One Gson instance shared by every instance of this class.
         */
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }
    }

    init {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Each path that leaves value null swaps in an InstanceCache default, so the final non-null
     * assertion throws only if that default is itself null.
     */
    override val config: MaterialSearchConfig get() {
        val mock = mockManager?.a("material_search_config")
        // If the mocked result is null or not a MaterialSearchConfig, the cast throws, the catch
        // prints it, and resolution goes on with the real sources.
        if (mock != null && mock!!) {
            try {
                return mockManager?.b("material_search_config", object : TypeToken<MaterialSearchConfig>() {
                }.getType()) as MaterialSearchConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("material_search_config")
        val useDefault = ExposedManager.d("material_search_config")
        // This only reports the read, with key, time and thread name; the normal lookup below
        // still runs.
        if (useDefault) {
            iEnsure?.ensureNotReachHere(
                "get settings key = material_search_config time = " + ExposedManager.d()
                    + " thread name = " + Thread.currentThread().getName()
            )
        }
        // The null check in the cached branch covers the entry being removed by updateSettings
        // between containsKey and get, since ConcurrentHashMap holds no null values.
        var value: MaterialSearchConfig?
        if (mStickySettings.containsKey("material_search_config")) {
            value = mStickySettings["material_search_config"] as MaterialSearchConfig?
        } else {
            if (mCachedSettings.containsKey("material_search_config")) {
                value = mCachedSettings["material_search_config"] as MaterialSearchConfig?
                if (value == null) {
                    value = InstanceCache.a(MaterialSearchConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null material_search_config")
                }
            } else {
                val storage = mStorage
                // Storage is read only when it exists and reports the key; otherwise the
                // InstanceCache default is used and cached like parsed data.
                if (storage != null && storage.g("material_search_config")) {
                    val storageValue = storage.a("material_search_config")
                    try {
                        // Gson returns null for a stored JSON null, and the check below then
                        // substitutes the default and reports it.
                        value = GSON?.fromJson<MaterialSearchConfig>(
                            storageValue,
                            object : TypeToken<MaterialSearchConfig>() {
                            }.getType())
                    } catch (e: Exception) {
                        // 反序列化异常
                        value = InstanceCache.a(MaterialSearchConfig::class.java, mInstanceCreator).b()
                        // Malformed JSON falls back to the default and reports the bad text; that
                        // default is cached, so the text is not parsed again until updateSettings
                        // removes the entry.
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + storageValue)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MaterialSearchConfig::class.java, mInstanceCreator).b()
                }
                if (value != null) {
                    mCachedSettings["material_search_config"] = value
                } else {
                    value = InstanceCache.a(MaterialSearchConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = material_search_config")
                }
            }
            // Pinning the value here makes every later read on this instance skip both the cache
            // and storage.
            if (value != null) {
                mStickySettings.put("material_search_config", value)
            }
        }
        return value!!
    }

    /**
     * With null data, the int stored under this class's metaInfo key decides whether a
     * SettingsData is loaded from LocalCache; then the key's value is copied into storage.
     */
    override fun updateSettings(data: SettingsData?) {
        var dataValue: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (dataValue == null) {
            // Until 858297505 is recorded for this class, every null-data call loads from
            // LocalCache; when ExposedManager.b() is true it is recorded only if that load
            // returned data, so an empty load is retried on the next call.
            if (858297505 != metaInfo.c("common_settings_com.mimenix.config.MaterialSearchConfigSetting")) {
                dataValue = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (dataValue != null) {
                            metaInfo.a("common_settings_com.mimenix.config.MaterialSearchConfigSetting", 858297505)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialSearchConfigSetting", 858297505)
                    }
                } catch (t: Throwable) {
                    // A throw still records the constant when data was loaded, so the branch above
                    // is not re-entered on later calls.
                    if (dataValue != null) {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialSearchConfigSetting", 858297505)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.config.MaterialSearchConfigSetting", "")) {
                // Once the constant is recorded, a true result from metaInfo.c for this key
                // reloads from LocalCache on every null-data call.
                dataValue = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // In the remaining case a load happens only when ExposedManager.b() is true
                    // and metaInfo.e is false for the key, and metaInfo.d is called after it.
                    if (dataValue == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.config.MaterialSearchConfigSetting")) {
                        dataValue = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.config.MaterialSearchConfigSetting")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage: Storage? = mStorage
        // Nothing is written unless both data and storage exist, so a null mStorage turns every
        // update into a no-op.
        if (dataValue != null && storage != null) {
            val jsonObject: JSONObject? = dataValue?.a()
            // optString turns a nested JSON object into its JSON text, which the getter later
            // parses with Gson; a payload without the key leaves stored value and cache untouched.
            if (jsonObject != null && jsonObject!!.has("material_search_config")) {
                storage.a("material_search_config", jsonObject.optString("material_search_config"))
                mCachedSettings.remove("material_search_config")
            }
            // Runs on every update that has data and storage, whether or not the key was present.
            storage.b()
            // Records dataValue.c() under this class's metaInfo key after every update that
            // reached storage.
            metaInfo.b("common_settings_com.mimenix.config.MaterialSearchConfigSetting", dataValue!!.c())
        }
    }
}
