/*
 * Serves FrescoMemoryConfig for the settings interface and stores refreshed JSON for it. config
 * tries a mockManager value first, then mStickySettings, then mCachedSettings, then Gson-parsing
 * the string in mStorage under fresco_memory_config. If none of these gives a value, it uses the
 * InstanceCache result built with mInstanceCreator. updateSettings writes new JSON into mStorage
 * but clears only mCachedSettings, so once config has been read, this instance keeps returning
 * that first value.
 */
package com.mimenix.gallery.opt.config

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

/**
 * mStorage may be null; reads then use the InstanceCache fallback, and updateSettings writes
 * nothing.
 */
class `FrescoMemoryConfigSetting$$Impl`(private var mStorage: Storage?) : FrescoMemoryConfigSetting{
    /**
     * Once filled, config returns this entry on every later call, and nothing here removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()

    private val mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds the Gson result from mStorage; updateSettings drops the entry after storing new JSON.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private  val mockManager: MockManager? = MockManager.f

    /**
     * Yields FrescoMemoryConfig() with its declared defaults for that class, and null for any
     * other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(c: Class<T>?): T? {
            if (c == FrescoMemoryConfig::class.java) {
                return FrescoMemoryConfig() as T
            }
            return null
        }
    }


    private var mExposedManager: ExposedManager

    private val iEnsure: IEnsure?

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }


    companion object {
        private val  GSON: Gson = Gson()
    }


    override val config: FrescoMemoryConfig get() {

        // When mockManager's a check passes, a mock value is returned directly without touching
        // either map; a null result or a thrown exception falls through to the normal lookup.
        if (mockManager != null && mockManager.a("fresco_memory_config")) {

            try {
                val value: FrescoMemoryConfig? = mockManager.b("fresco_memory_config", object :
                    TypeToken<com.mimenix.gallery.opt.config.FrescoMemoryConfig>() {}.type) as com.mimenix.gallery.opt.config.FrescoMemoryConfig?

                if (value != null) {
                    return value
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        mExposedManager.a("fresco_memory_config")
        val isFromLocal: Boolean = ExposedManager.d("fresco_memory_config")

        // A true result from ExposedManager.d for the key is only reported, with the
        // ExposedManager.d() text and the thread name, and the read still proceeds.
        if (isFromLocal) {
            iEnsure?.ensureNotReachHere("get settings key = " + "fresco_memory_config" + " time = " + ExposedManager.d().toString() + " thread name = " + Thread.currentThread().name)
        }

        // 缓存
        var value: FrescoMemoryConfig? = null
        if (mStickySettings.containsKey("fresco_memory_config")) {
            value = mStickySettings["fresco_memory_config"] as FrescoMemoryConfig

        } else {

            // ConcurrentHashMap holds no nulls, so a null here comes from updateSettings removing
            // the entry between containsKey and get; the fallback covers that case.
            if (mCachedSettings.containsKey("fresco_memory_config")) {
                value  = mCachedSettings["fresco_memory_config"] as FrescoMemoryConfig?
                if (value == null) {
                    value = InstanceCache.a(FrescoMemoryConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null fresco_memory_config")
                }
            } else {
                if (mStorage != null && mStorage!!.g("fresco_memory_config")) {
                    val valueJson = mStorage!!.a("fresco_memory_config")
                    // Malformed JSON makes Gson throw. The fallback is used instead and the raw
                    // string is reported, and that fallback is then cached below like a parsed
                    // value.
                    try {
                        value = GSON.fromJson(valueJson, object : TypeToken<FrescoMemoryConfig?>() {}.type) as FrescoMemoryConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(FrescoMemoryConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + valueJson)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(FrescoMemoryConfig::class.java, mInstanceCreator).b()
                }

                // Gson returns null for an empty string, so a null here is replaced by the
                // fallback. Unlike a parsed value, this fallback is not put into mCachedSettings.
                if (value != null) {
                    mCachedSettings["fresco_memory_config"] = value
                } else {
                    value = InstanceCache.a(FrescoMemoryConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = " + "fresco_memory_config")
                }
            }
            // Any chosen value, fallbacks included, becomes sticky, so later storage updates do
            // not reach this instance's config.
            if (value != null) {
                mStickySettings["fresco_memory_config"] = value
            }
        }

        return value!!
    }

    /**
     * With non-null settingsData, the branch below is skipped and its JSON is applied directly;
     * with null, MetaInfo state for this setting's key decides whether LocalCache data is loaded.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var data2: SettingsData? = settingsData

        if (data2 == null) {
            val cacheStatus: Int = info.c("common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting")
            // If the status differs from the constant, LocalCache is read and the constant is
            // recorded. This happens unconditionally when ExposedManager.b() is false; otherwise,
            // or after a throw, it happens only if data was loaded, so an empty read takes this
            // branch again next time.
            if (96527399 != cacheStatus) {
                data2 = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data2 != null) {
                            info.a(
                                "common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting",
                                96527399
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting",
                            96527399
                        )
                    }
                } catch (t: Throwable) {
                    if (data2 != null) {
                        info.a(
                            "common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting",
                            96527399
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // If the status matches, LocalCache is read when info.c returns true, or when
                // ExposedManager.b() is true and info.e is false; in that second case info.d is
                // also called for the key.
                if (info.c("common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting", "")) {
                    data2 = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data2 == null && ExposedManager.b()) {
                            val isUseOneSpForAppSettingsLocal: Boolean =
                                info.e("common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting")
                            if (!isUseOneSpForAppSettingsLocal) {
                                data2 =
                                    LocalCache.a(GlobalConfig.b()).a("")
                                info.d("common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting")
                            }
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // 需要设置settings和缓存state
        if (data2 != null && mStorage != null) {
            // Only the fresco_memory_config string is copied into mStorage. If the JSON lacks that
            // key, storage keeps its old value, yet mStorage.b() and info.b still run.
            val obj: JSONObject? = data2.a()
            if (obj != null) {
                if (obj.has("fresco_memory_config")) {
                    mStorage!!.a("fresco_memory_config", obj.optString("fresco_memory_config"))
                    mCachedSettings.remove("fresco_memory_config")
                }
            }
            mStorage!!.b()
            info.b(
                "common_settings_com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting",
                data2.c()
            )
        }
    }

}
