/*
 * Resolves the pippit_cold_start_popup_config setting into a PippitPopupConfig and stores new
 * payloads for it. A read goes through a mock override, the sticky map, the parsed cache and
 * finally Storage JSON parsed by Gson, using InstanceCache defaults wherever a step yields
 * nothing. updateSettings saves the raw JSON and clears the parsed entry; the sticky value from
 * the first read stays in place for the life of the instance.
 */
package com.tordetix.settings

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

class `PippitPopupSettings$$Impl`(
    private var mStorage: Storage?
) : PippitPopupSettings{
    /**
     * Pins the first resolved config; later reads return it even after updateSettings.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Gson-parsed configs taken from Storage, dropped by updateSettings when a newer string
     * arrives.
     */
    private val mCachedSettings : ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var mockManager : MockManager? = MockManager.f
    /**
     * Builds a PippitPopupConfig for InstanceCache on fallback paths and null for any other class.
     */
    private val mInstanceCreator : InstanceCreator = object: InstanceCreator {
        override fun <T  : Any?> create(c: Class<T>?): T? {
            return when (c) {
                PippitPopupConfig::class.java -> PippitPopupConfig() as T?
                else -> null
            }
        }
    }

    private val mExposedManager : ExposedManager   = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    override val config: PippitPopupConfig get() {
        // A mock entry for the key short-circuits the lookup; a failed mock read only prints its
        // trace.
        if (mockManager != null && mockManager!!.a("pippit_cold_start_popup_config")) {
            try {
                return mockManager!!.b("pippit_cold_start_popup_config",
                object : TypeToken<PippitPopupConfig>(){}.type) as PippitPopupConfig
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("pippit_cold_start_popup_config")
        // Flagged reads are reported with time and thread name through iEnsure, then proceed
        // normally.
        if (ExposedManager.d("pippit_cold_start_popup_config")) {
            iEnsure?.ensureNotReachHere("get settings key = pippit_cold_start_popup_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        val value: PippitPopupConfig
        if (mStickySettings.containsKey("pippit_cold_start_popup_config")) {
            value = mStickySettings["pippit_cold_start_popup_config"] as PippitPopupConfig
        } else {
            if (mCachedSettings.containsKey("pippit_cold_start_popup_config")) {
                // A null cast result falls back to a reported default.
                value = mCachedSettings["pippit_cold_start_popup_config"] as PippitPopupConfig? ?: kotlin.run {
                InstanceCache.a(PippitPopupConfig::class.java, mInstanceCreator).createDefault()
                .apply {
                        iEnsure?.ensureNotReachHere("value == null pippit_cold_start_popup_config")
                }
                }
            }else{
                // Without a Storage, or when g rejects the key, the default instance is used
                // directly.
                val `object`: PippitPopupConfig? = if (mStorage != null && mStorage!!.g("pippit_cold_start_popup_config")) {
                    val str = mStorage!!.a("pippit_cold_start_popup_config")
                    try {
                        GSON.fromJson(str, object : TypeToken<PippitPopupConfig?>(){}.type)
                    } catch (e : Exception) {
                        // A parse failure returns a default and reports the failing string.
                        InstanceCache.a(PippitPopupConfig::class.java,mInstanceCreator).createDefault().apply {
                            iEnsure?.ensureNotReachHere(e, "gson from json error$str")
                            e.printStackTrace()
                        }
                    }
                } else {
                    InstanceCache.a(PippitPopupConfig::class.java, mInstanceCreator).createDefault()
                }
                when {
                    // Only a non-null parse is kept in the parsed cache; Gson gives null for a
                    // null string.
                    `object` != null ->{
                        mCachedSettings.put("pippit_cold_start_popup_config", `object`)
                        value = `object`
                    }
                    else ->{
                        // A default used here is reported but not put in the parsed cache.
                        value = InstanceCache.a(PippitPopupConfig::class.java, mInstanceCreator).createDefault().apply {
                                iEnsure?.ensureNotReachHere("value == null key = pippit_cold_start_popup_config")
                        }
                    }
                }

            }
            // For example, with Storage holding {"enableOrderAdjustment":false}, the first read
            // pins false here, and later reads keep returning false.
            mStickySettings["pippit_cold_start_popup_config"] = value
        }
        return value
    }

    /**
     * Stores a payload's raw JSON for the key; a null payload may be replaced by data from
     * LocalCache, chosen by MetaInfo checks.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        val meta = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // Reload the locally cached data when the stored settings version differs
            if (-2129678958 != meta.c("common_settings_" + "com.tordetix.settings.PippitPopupSettings")) {
                // A mismatch between meta.c and the number loads local data, after which the
                // number goes to meta.a.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // If ExposedManager.b() holds, meta.a is called only when data came back, so
                    // an empty result leaves meta unchanged.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            meta.a("common_settings_com.tordetix.settings.PippitPopupSettings", -2129678958)
                        }
                    } else {
                        meta.a("common_settings_com.tordetix.settings.PippitPopupSettings", -2129678958)
                    }
                } catch (e : Throwable) {
                    // On error meta.a is called only with data present, and the throwable is
                    // reported.
                    if (settingsData != null) {
                        meta.a("common_settings_com.tordetix.settings.PippitPopupSettings", -2129678958)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (meta.c("common_settings_com.tordetix.settings.PippitPopupSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                // With ExposedManager.b() true and meta.e false for this key, local data is loaded
                // and meta.d is called with the key.
                if (settingsData == null && ExposedManager.b()) {
                    if (!meta.e("common_settings_com.tordetix.settings.PippitPopupSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        meta.d("common_settings_com.tordetix.settings.PippitPopupSettings")
                    }
                }
                }catch (t : Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        if (settingsData != null && mStorage != null) {
            val jsonObject = settingsData?.a()
            if (jsonObject!=null && jsonObject!!.has("pippit_cold_start_popup_config")) {
                // Stored as an unparsed string; removing the parsed entry makes a read that misses
                // the sticky map parse it again.
                mStorage!!.a("pippit_cold_start_popup_config", jsonObject!!.optString("pippit_cold_start_popup_config"))
                mCachedSettings.remove("pippit_cold_start_popup_config")
            }
            // Runs for any payload reaching here, with or without this key, followed by passing
            // the payload's c() value to meta.b under the interface key.
            mStorage!!.b()
            meta.b("common_settings_com.tordetix.settings.PippitPopupSettings", settingsData!!.c())
        }
    }

    companion object{
        private val GSON = Gson()
    }
}
