/*
 * Serves the gallery_block_timeout_config setting as a MockBlockTimeout object and takes in new
 * settings data for it. The config getter tries its sources in order: a value from mockManager, a
 * per-instance sticky value, a cache of parsed objects, JSON text held in mStorage, and finally a
 * default built through InstanceCache with mInstanceCreator. updateSettings writes the key's raw
 * JSON text into mStorage and drops the parsed cache entry, so the next cache miss parses that
 * text again. updateSettings never touches mStickySettings, so the first value config returns
 * stays fixed for this instance.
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
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * mStorage may be null; config then falls back to the default instance, and updateSettings writes
 * nothing.
 */
class `MockBlockTimeoutSetting$$Impl`(private var mStorage: Storage?) : MockBlockTimeoutSetting {

    companion object {

        private var GSON: Gson = Gson()
    }

    /**
     * Holds the value that config first returned; from then on it is returned ahead of every
     * source except mockManager.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * Parsed MockBlockTimeout objects keyed by setting name; updateSettings removes the entry
     * after it stores new text.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    /**
     * Builds a new MockBlockTimeout only for that exact class and returns null for any other
     * class; InstanceCache.a is given this creator for the default value.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator{
        override fun <T : Any?> create(c: Class<T>?): T? {
            if (c == MockBlockTimeout::class.java){
                return MockBlockTimeout() as T
            }
            return null
        }
    }
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: MockBlockTimeout get() {
        // When mockManager.a accepts the key, its value wins and is neither cached nor pinned; a
        // failed lookup or cast prints the stack trace and falls through to the normal path.
        if (mockManager != null && mockManager!!.a("gallery_block_timeout_config")) {
            try {
                val type: Type = object : TypeToken<MockBlockTimeout>() {
                }.type
                return mockManager!!.b("gallery_block_timeout_config", type) as MockBlockTimeout
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("gallery_block_timeout_config")
        // Reading the key while ExposedManager.d reports true still proceeds, but the read is
        // reported with ExposedManager.d() and the thread name.
        if (ExposedManager.d("gallery_block_timeout_config")) {
            iEnsure?.ensureNotReachHere("get settings key = " + "gallery_block_timeout_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: MockBlockTimeout?
        if (mStickySettings.containsKey("gallery_block_timeout_config")) {
            value = mStickySettings["gallery_block_timeout_config"] as MockBlockTimeout?
        } else {
            if (mCachedSettings.containsKey("gallery_block_timeout_config")) {
                value = mCachedSettings["gallery_block_timeout_config"] as MockBlockTimeout?
                if (value == null) {
                    value = InstanceCache.a(MockBlockTimeout::class.java, mInstanceCreator).h()
                    iEnsure?.ensureNotReachHere("value == null " + "gallery_block_timeout_config")
                }
            } else {
                // A null mStorage and a false result from mStorage.g both lead to the
                // InstanceCache default.
                if (mStorage != null) {
                    if (mStorage!!.g("gallery_block_timeout_config")) {
                        val content: String? = mStorage!!.a("gallery_block_timeout_config")
                        try {
                            val type: Type = object : TypeToken<MockBlockTimeout?>() {
                            }.type
                            // Gson returns null for null content, which reaches the null branch
                            // below; malformed JSON throws instead and is replaced by the default,
                            // with the raw content reported.
                            value = GSON.fromJson<MockBlockTimeout>(content, type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(MockBlockTimeout::class.java, mInstanceCreator).h()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$content")
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(MockBlockTimeout::class.java, mInstanceCreator).h()
                    }
                } else {
                    value = InstanceCache.a(MockBlockTimeout::class.java, mInstanceCreator).h()
                }
                // Only a non-null value enters mCachedSettings; a null is replaced by the default
                // and reported, and that default skips the cache but is still pinned below.
                if (value != null) {
                    mCachedSettings["gallery_block_timeout_config"] = value
                } else {
                    value = InstanceCache.a(MockBlockTimeout::class.java, mInstanceCreator).h()
                    iEnsure?.ensureNotReachHere("value == null key = " + "gallery_block_timeout_config")
                }
            }
            // Pinning here makes later calls return this same object even after updateSettings
            // stores new JSON.
            if (value != null) mStickySettings["gallery_block_timeout_config"] = value
        }
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without passed-in data, fall back to the locally cached settings
        if (settingsData == null) {
            // When metaInfo.c gives anything other than -1599488865 for the key, data is loaded
            // from LocalCache and the number is passed back to metaInfo.a; if ExposedManager.b()
            // is true or an exception is thrown, this happens only when data was actually loaded.
            if (-1599488865 != metaInfo.c("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) metaInfo.a("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting", -1599488865)
                    } else {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting", -1599488865)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) metaInfo.a("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting", -1599488865)
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads from LocalCache only when ExposedManager.b() is true and metaInfo.e
                    // returns false for the key, and then passes the key to metaInfo.d.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val ownerStorage = mStorage
        // Nothing is written while there is still no data or no storage.
        if (settingsData != null && ownerStorage != null) {
            val json: JSONObject? = settingsData?.a()
            json?.apply {
                if (has("gallery_block_timeout_config")) {
                    // optString turns a nested JSON object into its text, which config later
                    // parses with Gson; clearing the cache forces that parse on the next miss.
                    ownerStorage.a("gallery_block_timeout_config", optString("gallery_block_timeout_config"))
                    mCachedSettings.remove("gallery_block_timeout_config")
                }

            }
            // Runs whether or not the key was present in the JSON, and is followed by passing
            // settingsData.c() to metaInfo.b under the settings key.
            ownerStorage.b()
            metaInfo.b("common_settings_com.mimenix.gallery.opt.config.MockBlockTimeoutSetting", settingsData?.c())
        }

    }
}
