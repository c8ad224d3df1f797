/*
 * Implements SourceGuideEnableConfig by resolving the SourceGuideConfig kept under the key
 * "goodscore_enable". The config getter checks the mock manager first, then the in-memory cache,
 * then a JSON string from mStorage parsed with Gson, and falls back to a default instance built
 * through InstanceCache and RealInstanceCreator. updateSettings hands a new "goodscore_enable"
 * string to mStorage and drops the cached entry, so the next read parses the new string. When
 * updateSettings gets null data, it may load data from LocalCache, depending on the constant
 * compared against MetaInfo. With a null Storage, reads return defaults and nothing is written.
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

/**
 * The constructor parameter is not a property; init copies it into the mStorage field.
 */
class `SourceGuideEnableConfig$$Impl`(mStorage: Storage?): SourceGuideEnableConfig {
     companion object {
        /**
         * One Gson instance, created in the companion init, is shared by every instance of this
         * class.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
     }


    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the parsed value so later reads skip parsing; updateSettings removes the entry when
     * new JSON arrives.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager
    private var mStorage: Storage? = null
    private var iEnsure: IEnsure? = null

    /**
     * Builds a default SourceGuideConfig only for that exact class and returns null for any other
     * class.
     */
    private inner class RealInstanceCreator : InstanceCreator
    {
        override fun <T : Any?> create(cl: Class<T>?): T? {
            if (cl == SourceGuideConfig::class.java) {
                return SourceGuideConfig().apply { } as T
            }
            return null
        }
    }
    override val config: SourceGuideConfig
    get() {
        val mockManager = mockManager
        // An exception from the mock lookup or the cast is printed, and the read goes on down the
        // normal path.
        if (mockManager != null && mockManager.a("goodscore_enable")) {
            try {
                return mockManager.b("goodscore_enable", object : TypeToken<SourceGuideConfig>(
                ) {}.type) as SourceGuideConfig
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        mExposedManager.a("goodscore_enable")
        // This report needs iEnsure and a passing static check; either way the read continues.
        if (ExposedManager.d("goodscore_enable") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere(
                "get settings key = goodscore_enable time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                    .name
            )
        }
        var value: SourceGuideConfig?
        if (mCachedSettings.containsKey("goodscore_enable")
        ) {
            // ConcurrentHashMap rejects null values, so null here only occurs if updateSettings
            // removed the entry between containsKey and get; an uncached default is then returned.
            value = mCachedSettings["goodscore_enable"] as SourceGuideConfig?
            if (value == null) {
                value =
                    InstanceCache.a(SourceGuideConfig::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null goodscore_enable")
                }
            }
            return value
        }
        var json: String
        if (mStorage != null && mStorage!!.g("goodscore_enable")) {
            json = mStorage!!.a("goodscore_enable")
            // A parse failure is reported and yields a default instance.
            value = try {
                // Gson returns null for an empty input, which leads to the null branch below.
                GSON.fromJson<SourceGuideConfig>(json, object : TypeToken<SourceGuideConfig>() {}.type)
            } catch (e: Exception) {
                val instance =
                    InstanceCache.a(SourceGuideConfig::class.java, mInstanceCreator).create()
                if (iEnsure != null) iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                e.printStackTrace()
                instance
            }
        } else {
            value = InstanceCache.a(SourceGuideConfig::class.java, mInstanceCreator).create()
        }
        // A null result is replaced by a default that is not cached, so the next read tries
        // storage again. Any non-null value, including a default from a parse failure or from
        // missing storage data, is cached until updateSettings clears it.
        if (value == null) {
            value = InstanceCache.a(SourceGuideConfig::class.java, mInstanceCreator).create()
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("value == null key = goodscore_enable")
            }
        } else {
            mCachedSettings["goodscore_enable"] = value
        }
        return value
    }

    /**
     * This block runs after the field initializers above, so it overrides their null defaults for
     * mockManager, mStorage and iEnsure.
     */
    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mInstanceCreator = RealInstanceCreator()
        // The parameter has the same name as the field, so the "this." qualifier is needed to
        // assign the field.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    open override fun updateSettings(settingsData: SettingsData?) {
        var updateSettingsData: SettingsData? = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (updateSettingsData == null) {
            // Falls back to the local cache when the recorded settings version differs
            if (496503053 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig")) {
                // In this mismatch branch, the constant is recorded when ExposedManager.b() is
                // false, when it is true and cache data was found, or after a throw only if data
                // was found.
                updateSettingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (updateSettingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig",
                                496503053)
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig",
                            496503053)
                    }
                } catch (e: Throwable) {
                    if (updateSettingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig",
                            496503053)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig",
                    "")) {
                updateSettingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads from LocalCache only when ExposedManager.b() holds and metaInfo.e is
                    // false for the key, then calls metaInfo.d; a throw is reported and not
                    // rethrown.
                    if (updateSettingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig")) {
                        updateSettingsData =
                            LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(
                            "common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is written unless both the data and the storage exist.
        if (updateSettingsData != null && mStorage != null) {
            val settingsJSONObject: JSONObject? = updateSettingsData.a()
            // optString turns a nested JSON object into its JSON text, which the getter later
            // parses with Gson.
            if (settingsJSONObject != null && settingsJSONObject.has("goodscore_enable")) {
                mStorage!!.a(
                    "goodscore_enable",
                    settingsJSONObject.optString("goodscore_enable")
                )
                // Clearing the cache makes the next getter call parse the string just stored.
                mCachedSettings.remove("goodscore_enable")
            }
            // These two calls run whenever data and storage exist, even if the key was absent from
            // the JSON.
            mStorage!!.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.ug.SourceGuideEnableConfig",
                updateSettingsData.c())
        }
    }
}
