/*
 * Resolves the dreamina_feed_single_error_msg setting into an ImageGenErrorConfig and stores fresh
 * JSON for it on update. A read goes mock, then sticky map, then cached map, then Gson parsing of
 * the Storage text, with an InstanceCache default whenever a step yields nothing. updateSettings
 * picks either the passed SettingsData or locally cached data, writes the key's JSON text into
 * Storage and drops only the cached-map entry. Because reads pin each non-null result in the
 * sticky map, later updates do not change what this object returns once it has been read.
 */
package com.bytedance.dreamina.settings.generate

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

// com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig$$Impl
class `FeedSingleErrorMsgConfig$$Impl` : FeedSingleErrorMsgConfig {
    /**
     * A single Gson shared across all instances of this class parses every stored value.
     */
    private companion object {
        val GSON: Gson = Gson()
    }

    constructor(storage: Storage?) : super() {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // Yields a new ImageGenErrorConfig only for that exact class and null for every other
        // class.
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any?> create(clazz: Class<T>): T? {
                if (clazz == ImageGenErrorConfig::class.java) {
                    return ImageGenErrorConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
        // With a null storage, reads always end in the default instance and updateSettings writes
        // nothing.
        mStorage = storage
    }

    private var mStickySettings : ConcurrentHashMap<String, Any>
    private var mTransientSettings : ConcurrentHashMap<String, Any>
    private var mCachedSettings : ConcurrentHashMap<String, Any>

    private var mStorage : Storage? = null

    private var mInstanceCreator : InstanceCreator

    private var iEnsure : IEnsure?

    private var mExposedManager : ExposedManager

    private var mockManager : MockManager? = MockManager.f

    override val config: ImageGenErrorConfig?
    get() {
        val isMocked = mockManager?.a("dreamina_feed_single_error_msg")
        if (isMocked == true) {
            try {
                val typeToken = object : TypeToken<ImageGenErrorConfig>() {
                }
                return mockManager?.b("dreamina_feed_single_error_msg", typeToken.type) as ImageGenErrorConfig?
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        val mExposedManager = this.mExposedManager
        mExposedManager.a("dreamina_feed_single_error_msg")
        val reportAccess = ExposedManager.d("dreamina_feed_single_error_msg")
        // Reporting depends only on the ExposedManager.d check and a present IEnsure. It never
        // alters the value returned.
        if (reportAccess) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = dreamina_feed_single_error_msg time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
        }
        var value : ImageGenErrorConfig? = null
        if (mStickySettings.containsKey("dreamina_feed_single_error_msg")) {
            value = mStickySettings.get("dreamina_feed_single_error_msg") as ImageGenErrorConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_feed_single_error_msg")) {
                value = mCachedSettings.get("dreamina_feed_single_error_msg") as ImageGenErrorConfig?
                if (value == null) {
                    value = InstanceCache.a(ImageGenErrorConfig::class.java, mInstanceCreator).a()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null dreamina_feed_single_error_msg")
                    }
                }
            } else {
                val mStorage = this.mStorage
                // The stored text is read only after the storage check on this key passes.
                // Otherwise the branch at the else below supplies a default.
                if (mStorage != null && mStorage.g("dreamina_feed_single_error_msg")) {
                    val json = mStorage.a("dreamina_feed_single_error_msg")
                    try {
                        val typeToken = object : TypeToken<ImageGenErrorConfig>() {
                        }
                        value = GSON.fromJson<Any>(json, typeToken.type) as ImageGenErrorConfig?
                    } catch (e : Exception) {
                        value = InstanceCache.a(ImageGenErrorConfig::class.java, mInstanceCreator).a()
                        val iEnsure = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    // The default made here is treated like a parsed value: it is cached and then
                    // pinned in the sticky map.
                    value = InstanceCache.a(ImageGenErrorConfig::class.java, mInstanceCreator).a()
                }
                if (value != null) {
                    mCachedSettings.put("dreamina_feed_single_error_msg", value)
                } else {
                    value = InstanceCache.a(ImageGenErrorConfig::class.java, mInstanceCreator).a()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = dreamina_feed_single_error_msg")
                    }
                }
            }
            // Each non-null result from the cached or storage path is pinned, so every later call
            // is served by the first branch.
            if (value != null) {
                mStickySettings.put("dreamina_feed_single_error_msg", value)
            }
        }
        return value
    }

    override fun updateSettings(settingsData : SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var local = settingsData
        // Only a null argument triggers the fallback logic. Passed-in data skips straight to the
        // write below.
        if (local == null) {
            // Without new data, fall back to the locally cached settings data
            val settingsVersion = metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig")
            if (-447835314 != settingsVersion) {
                local = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (local != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig", -447835314)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig", -447835314)
                    }
                } catch (e : Throwable) {
                    // Even when the ExposedManager.b() check throws, the marker constant is still
                    // recorded as long as local data was loaded, and the error is reported.
                    if (local != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig", -447835314)
                    }
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig", "")) {
                // Taken when the marker already matches and the metaInfo.c check with an empty
                // string passes. Local data is then loaded with no marker change.
                local = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // A one-time load: metaInfo.d is called right after, so the metaInfo.e check
                    // blocks this branch on later calls.
                    if (local == null && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig")) {
                        local = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig")
                    }
                } catch (e : Throwable) {
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val mStorage = this.mStorage
        // Both data and storage are needed; with either missing, nothing is written and no marker
        // is recorded.
        if (local != null && mStorage != null) {
            val json : JSONObject? = local.a()
            if (json != null && json.has("dreamina_feed_single_error_msg")) {
                // If the key holds a JSON object, optString stores that object's text, which the
                // getter later parses with Gson.
                mStorage.a("dreamina_feed_single_error_msg", json.optString("dreamina_feed_single_error_msg"))
                mCachedSettings.remove("dreamina_feed_single_error_msg")
            }
            // Runs after any write whenever data and storage exist, even when the key was absent
            // from the JSON.
            mStorage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.FeedSingleErrorMsgConfig", local.c())
        }
    }
}
