/*
 * Implements the settings interface for the personalized_recommendation_config key by reading a
 * PersonalizedRecommendationConfig from a chain of sources and storing new text from SettingsData.
 * The config getter tries the mock manager first, then the in-memory map, then the JSON string
 * held in mStorage, and finally a default instance. Any value it gets from storage or from the
 * default path is kept in mCachedSettings. updateSettings writes new JSON text into mStorage and
 * drops the cached entry, so the next read parses the new text.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.config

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

class `PersonalizedRecommendationConfigSettings$$Impl`(
    mStorage: Storage?
): PersonalizedRecommendationConfigSettings {

    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds parsed configs by key, so stored JSON is parsed at most once between updates;
     * updateSettings removes the entry when new text for the key arrives.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // Builds a default PersonalizedRecommendationConfig only for that exact class and returns
        // null for any other class; it is passed to InstanceCache.a on every fallback path of the
        // getter.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == PersonalizedRecommendationConfig::class.java) {
                    return PersonalizedRecommendationConfig() as T
                }
                return null
            }
        }
        // mStorage may be null; the getter then skips storage and uses the default, and
        // updateSettings stores nothing.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        /**
         * One Gson instance, shared by all objects of this class, parses the stored string.
         */
        private val GSON: Gson = Gson()
    }

    override val config: PersonalizedRecommendationConfig
        get() {
        val mockManager = this.mockManager
        // When mockManager.a returns true for the key, the cast result of mockManager.b is
        // returned ahead of every other source; if that throws, the trace is printed and the
        // normal lookup goes on.
        if (mockManager != null && mockManager.a("personalized_recommendation_config")) {
            try {
                return mockManager.b(
                    "personalized_recommendation_config",
                    object : TypeToken<PersonalizedRecommendationConfig>() {}.type
                ) as PersonalizedRecommendationConfig
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        mExposedManager.a("personalized_recommendation_config")
        // When ExposedManager.d returns true for the key, a report with the key,
        // ExposedManager.d() and the thread name goes through iEnsure, and the read still
        // continues.
        if (ExposedManager.d("personalized_recommendation_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = personalized_recommendation_config time = "
                        + ExposedManager.d() + " thread name = " + Thread.currentThread()
                    .name
            )
        }
        var value: PersonalizedRecommendationConfig? = null
        // A cache hit returns at once, so text later written to storage is not seen until
        // updateSettings removes this entry.
        if (mCachedSettings.containsKey("personalized_recommendation_config")) {
            value =
                mCachedSettings["personalized_recommendation_config"] as PersonalizedRecommendationConfig?
            if (value == null) {
                value = InstanceCache.a(
                    PersonalizedRecommendationConfig::class.java,
                    mInstanceCreator
                ).create()
                iEnsure?.ensureNotReachHere("value == null personalized_recommendation_config")
            }
            return value
        }
        // Storage is read only when it exists and its g check passes for the key; the string from
        // a is then parsed by Gson into the config type.
        if (mStorage != null && mStorage!!.g("personalized_recommendation_config")) {
            val finalValue: String = mStorage!!.a("personalized_recommendation_config")
            try {
                value = GSON.fromJson(
                    finalValue,
                    object : TypeToken<PersonalizedRecommendationConfig>() {}.type
                ) as PersonalizedRecommendationConfig?
            } catch (ex: Exception) {
                // Bad JSON does not fail the read: a default instance is used, the error and raw
                // text are reported, and that default is cached below, so it keeps being returned
                // until an update removes the entry.
                value = InstanceCache.a(
                    PersonalizedRecommendationConfig::class.java,
                    mInstanceCreator
                ).create()
                iEnsure?.ensureNotReachHere(ex, "gson from json error$finalValue")
                ex.printStackTrace()
            }
        } else {
            // With no storage, or when the g check fails for the key, the default instance is used
            // and cached.
            value = InstanceCache.a(
                PersonalizedRecommendationConfig::class.java,
                mInstanceCreator
            ).create()
        }
        // Only non-null results are cached; a null parse result falls through to an uncached,
        // reported default, so the next read tries storage again.
        if (value != null) {
            mCachedSettings["personalized_recommendation_config"] = value
            return value
        }
        value =
            InstanceCache.a(PersonalizedRecommendationConfig::class.java, mInstanceCreator).create()
        iEnsure?.ensureNotReachHere("value == null key = personalized_recommendation_config")
        return value
    }

    /**
     * With non-null data, writes the key's JSON into storage and passes data.c() to metaInfo.b
     * under this class's key. With null data, it may first take data from LocalCache, depending on
     * the metaInfo checks below.
     */
    override fun updateSettings(data: SettingsData?) {
        //获取Setting的MetaInfo信息
        var data = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // When metaInfo.c for this key differs from the fixed constant, data is taken from
            // LocalCache and the constant is stored via metaInfo.a. If ExposedManager.b() is true,
            // the constant is stored only when that data is non-null.
            if (-1623987367 != metaInfo.c("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings",
                                -1623987367
                            )
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings",
                            -1623987367
                        )
                    }
                } catch (throwable: Throwable) {
                    // If anything in the try block throws, the constant is still stored when data
                    // was obtained, and the error is reported.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings",
                            -1623987367
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else {
                // When the constant already matches, data comes from LocalCache if metaInfo.c(key,
                // "") is true. Otherwise it is loaded only when ExposedManager.b() is true and
                // metaInfo.e(key) is false, and metaInfo.d(key) is called after that load.
                if (metaInfo.c("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings",
                        "")
                ) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null
                            && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings")
                        ) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings")
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        if (data != null && mStorage != null) {
            val json = data.a()
            // The key is written only when the JSON contains it. The cache entry is removed after
            // the write, so a read that misses the cache parses the new text; removing it before
            // the write would let a read in between cache the old value again.
            if (json != null && json.has("personalized_recommendation_config")) {
                mStorage!!.a(
                    "personalized_recommendation_config",
                    json.optString("personalized_recommendation_config")
                )
                mCachedSettings.remove("personalized_recommendation_config")
            }
            // mStorage.b() and metaInfo.b run for any non-null data, even when the JSON lacks the
            // key.
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationConfigSettings",
                data.c())
        }
    }
}
