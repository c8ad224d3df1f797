/*
 * Holds the hard-decode player setting for one Storage. updateSettings copies the
 * "player_hard_decode_config" JSON string into the storage, loading settings data from LocalCache
 * first when none is passed in. The config getter then resolves a DecodeConfig in this order: a
 * mock value, the sticky map, the parsed cache, the stored JSON, and finally a default built
 * through mInstanceCreator. After the first read, the result sits in the sticky map and is
 * returned from then on, because updateSettings clears only the parsed cache.
 */
package com.bytedance.dreamina.settings.story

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

/**
 * With a null mStorage, updateSettings writes nothing and every read falls back to the default
 * instance.
 */
class `PlayerOptionHardDecodeConfig$$Impl`(private var mStorage: Storage?) :
    PlayerOptionHardDecodeConfig {

    /**
     * Holds the first resolved value for the key; the getter checks it before the cache or
     * storage, and no shown code removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed values; updateSettings removes the key here when new JSON arrives, so the next
     * read without a sticky value parses again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds the fallback instance: a new DecodeConfig for that class and null for any other
     * class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {

        override fun <T : Any> create(cls: Class<T>): T? {
            return if (cls == DecodeConfig::class.java) DecodeConfig() as T else null
        }
    }

    private val mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Runs only when no data is passed in. In that case the code may load it from LocalCache,
        // guided by the integer marker and flags that metaInfo keeps for this key.
        if (settingsData == null) {
            // When the stored marker differs, local data is loaded. If ExposedManager.b() is true,
            // the marker is written only when data was found, so an empty result takes this branch
            // again on the next call.
            if (-36210563 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (null != settingsData) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig", -36210563)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig", -36210563)
                    }
                } catch (e: Throwable) {
                    // Even after a throw, the marker is still written when data was loaded, and
                    // the error goes to iEnsure.
                    if (null != settingsData) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig", -36210563)
                    }
                    if (null != this.iEnsure) {
                        this.iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (null == settingsData && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig")
                    }
                } catch (e: Throwable) {
                    if (null != this.iEnsure) {
                        this.iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        // Nothing is written unless both the data and the storage exist. The key is written only
        // if the JSON has it, stored as a string by optString.
        if (settingsData != null && storage != null) {
            val jsonObject = settingsData.a()
            if (jsonObject != null && jsonObject.has("player_hard_decode_config")) {
                storage.a("player_hard_decode_config", jsonObject.optString("player_hard_decode_config"))
                mCachedSettings.remove("player_hard_decode_config")
            }
            // These two calls run even when the JSON lacks the key.
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig", settingsData.c())
        }
    }

    override val config: DecodeConfig?
    get() {
        var cachedSettings: DecodeConfig?
        mockManager?.let { mockManager ->
            if (mockManager.a("player_hard_decode_config")) {
                // If mockManager.b throws, the stack trace is printed and the lookup goes on to
                // the normal path.
                try {
                    return mockManager.b<DecodeConfig>("player_hard_decode_config", object : TypeToken<DecodeConfig>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("player_hard_decode_config")
        // This report includes the thread name and does not stop the read.
        if (ExposedManager.d("player_hard_decode_config") && null != this.iEnsure) {
            this.iEnsure!!.ensureNotReachHere("get settings key = player_hard_decode_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey("player_hard_decode_config")) {
            return mStickySettings["player_hard_decode_config"] as DecodeConfig?
        }
        if (mCachedSettings.containsKey("player_hard_decode_config")) {
            cachedSettings = mCachedSettings["player_hard_decode_config"] as DecodeConfig?
            if (cachedSettings == null) {
                cachedSettings = InstanceCache.a(DecodeConfig::class.java, mInstanceCreator).c()
                if (null != this.iEnsure) {
                    this.iEnsure!!.ensureNotReachHere("value == null player_hard_decode_config")
                }
            }
        } else {
            val storage = mStorage
            if (storage != null && storage.g("player_hard_decode_config")) {
                val json = storage.a("player_hard_decode_config")
                // If parsing fails, the default is used and the raw JSON is sent with the error
                // report.
                try {
                    cachedSettings = GSON.fromJson<DecodeConfig>(json, object : TypeToken<DecodeConfig>() {}.type)
                } catch (e: Exception) {
                    cachedSettings = InstanceCache.a(DecodeConfig::class.java, mInstanceCreator).c()
                    if (null != this.iEnsure) {
                        this.iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
                    }
                    e.printStackTrace()
                }

            } else {
                cachedSettings = InstanceCache.a(DecodeConfig::class.java, mInstanceCreator).c()
            }
            // A null parse result is replaced by the default, which is not put in the parsed cache
            // but still becomes sticky below.
            if (cachedSettings != null) {
                mCachedSettings["player_hard_decode_config"] = cachedSettings
            } else {
                cachedSettings = InstanceCache.a(DecodeConfig::class.java, mInstanceCreator).c()
                if (null != this.iEnsure) {
                    this.iEnsure!!.ensureNotReachHere("value == null key = player_hard_decode_config")
                }
            }
        }
        if (null != cachedSettings) {
            mStickySettings["player_hard_decode_config"] = cachedSettings as DecodeConfig
        }
        return cachedSettings
    }

    companion object {

        /**
         * One Gson shared by every instance of this class.
         */
        private val GSON = Gson()
    }

    /**
     * Runs after the property initializers, so mExposedManager and iEnsure are set before any call
     * to updateSettings or config.
     */
    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
