/*
 * Serves the watermark switch config for one settings key, and saves fresh values that
 * updateSettings receives. A read through the config getter tries the mock manager first, then a
 * sticky map, then a parsed-value cache, then the JSON in storage parsed with Gson. If none of
 * these gives a value, it falls back to a default instance built through InstanceCache and
 * mInstanceCreator. updateSettings may first load data from LocalCache, depending on MetaInfo,
 * then writes the key's raw JSON into storage and clears the parsed cache. The getter and
 * updateSettings share the sticky and cached maps, but an update only clears the cached one.
 */
package com.bytedance.dreamina.settings.host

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

class `AIWatermarkSwitchConfigSettings$$Impl`(
    private var mStorage: Storage?,
) : AIWatermarkSwitchConfigSettings {
    /**
     * Holds the value first resolved by the getter from the cached map, storage or the default;
     * once set, it answers every later non-mock read on this instance, and updateSettings never
     * removes it.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage; updateSettings removes the key, so a read that misses
     * the sticky map parses the stored JSON again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    private var iEnsure: IEnsure?
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        // Supplies the default for InstanceCache: a no-argument AIWatermarkSwitchConfig, whose
        // isSwitchOn is true; any other class yields null.
        override fun <T> create(c: Class<T>): T? {
            if (c == AIWatermarkSwitchConfig::class.java) {
                return AIWatermarkSwitchConfig() as T
            }
            return null
        }
    }

    override val config: AIWatermarkSwitchConfig?
    get() {
        // A mock value is returned as is when it.a(key) is true and is never stored in either map;
        // if the lookup or cast throws, the read continues down the normal path.
        mockManager?.let {
            if (it.a("dreamina_ai_watermark_switch")) {
                try {
                    val value: AIWatermarkSwitchConfig? = it.b(
                        "dreamina_ai_watermark_switch",
                        object : TypeToken<AIWatermarkSwitchConfig>() {
                        }.type
                    ) as AIWatermarkSwitchConfig?
                    return value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mExposedManager.a("dreamina_ai_watermark_switch")
        if (ExposedManager.d("dreamina_ai_watermark_switch")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = dreamina_ai_watermark_switch time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var result: AIWatermarkSwitchConfig? = null
        // Lookup order is sticky, then cached, then storage or default; both of the later branches
        // end by copying a non-null result into the sticky map.
        if (mStickySettings.containsKey("dreamina_ai_watermark_switch")) {
            result = mStickySettings["dreamina_ai_watermark_switch"] as AIWatermarkSwitchConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_ai_watermark_switch")) {
                result = mCachedSettings["dreamina_ai_watermark_switch"] as AIWatermarkSwitchConfig?
                if (result == null) {
                    result = InstanceCache.a(
                        AIWatermarkSwitchConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_ai_watermark_switch")
                }
            } else {
                // Storage is read only when mStorage is non-null and mStorage.g(key) returns true;
                // otherwise the default instance is used.
                if (mStorage != null && mStorage!!.g("dreamina_ai_watermark_switch")) {
                    val json = mStorage!!.a("dreamina_ai_watermark_switch")
                    try {
                        // Gson returns null for a null or empty JSON string, which lands in the
                        // null branch below; malformed JSON throws and is replaced by the default.
                        result = GSON.fromJson<AIWatermarkSwitchConfig>(
                            json,
                            object : TypeToken<AIWatermarkSwitchConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        result = InstanceCache.a(
                            AIWatermarkSwitchConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere(
                            e,
                            "gson from json error$json"
                        )
                        e.printStackTrace()
                    }
                } else {
                    result = InstanceCache.a(
                        AIWatermarkSwitchConfig::class.java,
                        mInstanceCreator
                    ).a()
                }
                // Only a non-null parsed or default result goes into the cached map; if it is
                // null, a default is built here, which skips the cached map but still reaches the
                // sticky map.
                if (result != null) {
                    mCachedSettings["dreamina_ai_watermark_switch"] =
                        (result as AIWatermarkSwitchConfig)
                } else {
                    result = InstanceCache.a(
                        AIWatermarkSwitchConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_ai_watermark_switch")
                }
            }
            if (result != null) {
                mStickySettings["dreamina_ai_watermark_switch"] =
                    (result as AIWatermarkSwitchConfig)
            }
        }

        return result
    }

    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    init {
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * When data is null, MetaInfo decides whether to load it from LocalCache; any data then has
     * this key's raw JSON copied into storage.
     */
    override fun updateSettings(data: SettingsData?) {
        var info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? = data
        if (data == null) {
            // When the int stored for this key's meta name differs from -1037450656, data comes
            // from LocalCache and that int is written; if ExposedManager.b() is true, the write
            // happens only when data was found.
            if (-1037450656 != info.c("common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a(
                                "common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings",
                                -1037450656
                            )
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings", -1037450656)
                    }
                } catch (throwable: Throwable) {
                    if (data != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings",
                            -1037450656
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else {
                // When info.c returns false, data is loaded only if ExposedManager.b() is true and
                // info.e returns false, followed by info.d for the name; otherwise data is loaded
                // unconditionally.
                if (!info.c("common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings", "")) {
                    try {
                        if (data == null && ExposedManager.b() && !info.e(
                                "common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings"
                            )
                        ) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings")
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                } else {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                }
            }
        }

        val storage: Storage? = mStorage
        // Nothing is written unless both data and storage exist; a JSON object lacking the key
        // leaves its stored value alone, yet storage.b() and the meta update still run.
        if (data != null && storage != null) {
            val jsonObject: JSONObject? = data.a()
            if (jsonObject != null  && jsonObject.has("dreamina_ai_watermark_switch")) {
                // Stores the value as a string via optString and drops the parsed cache; since the
                // sticky map is untouched, a value already returned keeps being returned.
                storage.a(
                    "dreamina_ai_watermark_switch",
                    jsonObject.optString("dreamina_ai_watermark_switch")
                )
                mCachedSettings.remove("dreamina_ai_watermark_switch")
            }
            storage.b()
            info.b("common_settings_com.bytedance.dreamina.settings.host.AIWatermarkSwitchConfigSettings", data.c())
        }
    }

    companion object {
        /**
         * A single Gson instance is shared by all instances of this class for parsing stored JSON.
         */
        private val GSON: Gson = Gson()
    }

}
