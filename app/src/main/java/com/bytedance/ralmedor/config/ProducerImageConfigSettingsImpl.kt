/*
 * Backs ProducerImageConfigSettings for the "producer_image_config" key. The config getter tries a
 * mock value first, then mCachedSettings, then the JSON string held in mStorage parsed with Gson,
 * and falls back to a default instance built through InstanceCache with mInstanceCreator.
 * updateSettings may first load SettingsData from LocalCache when none is passed. It then writes
 * the key's JSON string into mStorage and drops the cached entry, so the next getter call parses
 * the new value. The two methods share mCachedSettings and mStorage, and nothing orders them:
 * before any update, the getter reads whatever storage already holds.
 */
package com.bytedance.ralmedor.config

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

public class `ProducerImageConfigSettings$$Impl` : ProducerImageConfigSettings {

    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * Caches the parsed config by key. The getter is the only place that adds an entry, and
     * updateSettings removes it only when new JSON for the key arrives.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private val mStorage: Storage?
    private lateinit var mExposedManager: ExposedManager
    // wrapper for detect
    private var iEnsure: IEnsure? = null

    public constructor(_storage : Storage?) {
        mockManager = MockManager.f
        // Knows only ProducerImageConfig and returns null for any other class; the instance it
        // builds has download disabled.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == ProducerImageConfig::class.java) {
                    return ProducerImageConfig() as T
                }
                return null
            }
        }
        mStorage = _storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ProducerImageConfig get() {
        var mockManager : MockManager? = this.mockManager
        // A mock lookup that throws is printed and ignored, so resolution continues down the
        // normal cache and storage path.
        if (mockManager != null && mockManager.a("producer_image_config")) {
            try {
                return mockManager.b<ProducerImageConfig>("producer_image_config", object : TypeToken<ProducerImageConfig>(){}.type) as ProducerImageConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("producer_image_config")
        // This report is diagnostic only; the lookup goes on whatever ExposedManager.d returns.
        if (ExposedManager.d("producer_image_config")) {
            iEnsure?.ensureNotReachHere("get settings key = producer_image_config time = "+ExposedManager.d()+" thread name = "+Thread.currentThread().getName())
        }

        var value : ProducerImageConfig? = null
        // containsKey is checked rather than the value because the map type allows null entries; a
        // null entry gets a default that is returned but not written back.
        if (mCachedSettings.containsKey("producer_image_config")) {
            value = mCachedSettings.get("producer_image_config") as ProducerImageConfig?
            if (value == null) {
                value = InstanceCache.a<ProducerImageConfig>(ProducerImageConfig::class.java, mInstanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null producer_image_config")
            }
            return value!!
        }
        var item : String? = null
        // Example: stored text that Gson can't parse throws, the default lands in value and is
        // cached below, so the broken text isn't parsed again until updateSettings removes the
        // key.
        if (null != mStorage && mStorage.g("producer_image_config")) {
            item = mStorage.a("producer_image_config")
            try {
                value = GSON.fromJson<ProducerImageConfig?>(item, object : TypeToken<ProducerImageConfig?>(){}.type)
            } catch (e : Exception) {
                value = InstanceCache.a<ProducerImageConfig>(ProducerImageConfig::class.java, mInstanceCreator).b()
                iEnsure?.ensureNotReachHere(e, "gson from json error" + item)
                e.printStackTrace()
            }
        } else {
            value = InstanceCache.a<ProducerImageConfig>(ProducerImageConfig::class.java, mInstanceCreator).b()
        }
        // Gson returns null for null, empty or "null" input, so this branch covers a missing or
        // blank stored string; that default isn't cached, so the next call reads storage again.
        if (null != value) {
            mCachedSettings.put("producer_image_config", value)
        } else {
            value = InstanceCache.a<ProducerImageConfig>(ProducerImageConfig::class.java, mInstanceCreator).b()
            iEnsure?.ensureNotReachHere("value == null key = producer_image_config")
        }
        return value!!
    }

    /**
     * With a non-null argument the loading block is skipped. With a null argument, data may be
     * loaded from LocalCache, guarded by markers kept in metaInfo under this class's key.
     */
    override fun updateSettings(settingsDataIn: SettingsData?) {
        var settingsData = settingsDataIn
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (null == settingsDataIn) {
            // When ExposedManager.b() is true, the marker is written only if data was loaded, so a
            // null load leaves this branch to run again on the next call; otherwise it is written
            // either way.
            if (1408803379 != metaInfo.c("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("") as SettingsData?
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings", 1408803379)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings", 1408803379)
                    }
                } catch (e : Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings", 1408803379)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if(metaInfo.c("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("") as SettingsData?
            } else {
                try {
                    // The null check in this condition always passes, because the outer branch
                    // runs only for a null argument.
                    if (null == settingsData && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("") as SettingsData?
                        metaInfo.d("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings")
                    }
                } catch (e : Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without storage, the data is dropped entirely, so the getter keeps serving its cached or
        // default value.
        if (null != settingsData && null != mStorage) {
            val jsonObject : JSONObject? = settingsData.a()
            // optString turns a nested JSON object into its string form, which the getter later
            // parses. When the key is absent, storage and cache are left as they are for this key.
            if (null != jsonObject && jsonObject.has("producer_image_config")) {
                mStorage.a("producer_image_config", jsonObject.optString("producer_image_config"))
                mCachedSettings.remove("producer_image_config")
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.ralmedor.config.ProducerImageConfigSettings", settingsData.c())
        }
    }

    companion object {
        /**
         * One Gson instance, shared by every instance of this class.
         */
        private val GSON = Gson()
    }
}
