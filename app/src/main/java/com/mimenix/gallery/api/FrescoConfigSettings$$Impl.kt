/*
 * Serves the lv_fresco_config setting as a FrescoConfig and writes new values for it into storage.
 * The config getter tries, in order, the mock manager, then mStickySettings, then mCachedSettings,
 * then JSON in mStorage parsed with Gson, and finally a default built through mInstanceCreator.
 * Whatever the getter settles on outside the mock path is pinned in mStickySettings.
 * updateSettings copies the key's JSON into mStorage and drops the cached entry, and it loads
 * local data itself when called with null.
 */
package com.mimenix.gallery.api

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

class `FrescoConfigSettings$$Impl`(storage: Storage?) : FrescoConfigSettings {
    /**
     * Once the key is here, the getter returns this object for the life of the instance.
     * updateSettings does not touch this map, so later updates do not change what this instance
     * returns.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds a parsed or default value for the key. updateSettings removes the entry whenever it
     * writes new JSON for the key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        // Only FrescoConfig can be built here, and any other class gives null. Every default-value
        // fallback in the getter hands this creator to InstanceCache.a.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == FrescoConfig::class.java) {
                    return FrescoConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FrescoConfig get() {
        var value: FrescoConfig?
        val mockManager = mockManager
        // When the mock manager's a check passes for the key, its b result is returned directly,
        // skipping every cache. If that lookup or cast throws, the error is printed and the normal
        // path continues.
        if (mockManager != null &&
                mockManager.a("lv_fresco_config")) {
            try {
                return mockManager.b("lv_fresco_config", object : TypeToken<FrescoConfig?>() {}.type) as FrescoConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on every read, including sticky hits. When ExposedManager.d is true for the key,
        // the read is reported through iEnsure together with the current thread name.
        mExposedManager.a("lv_fresco_config")
        if (ExposedManager.d("lv_fresco_config")) {
            iEnsure?.ensureNotReachHere("get settings key = lv_fresco_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey("lv_fresco_config")) {
            value = mStickySettings["lv_fresco_config"] as FrescoConfig
        } else {
            if (mCachedSettings.containsKey("lv_fresco_config")) {
                value = mCachedSettings["lv_fresco_config"] as FrescoConfig?
                if (value == null) {
                    value = InstanceCache.a(FrescoConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null lv_fresco_config")
                }
            } else {
                val storage = mStorage
                if (storage != null &&
                        storage.g("lv_fresco_config")) {
                    val json = storage.a("lv_fresco_config")
                    // A parse failure yields a default and reports the JSON that failed. Gson
                    // returns null for empty input, and the null branch below handles that case.
                    try {
                        value = GSON.fromJson<FrescoConfig?>(json, object : TypeToken<FrescoConfig?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(FrescoConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(FrescoConfig::class.java, mInstanceCreator).a()
                }
                // Only a non-null value is cached. A null result is replaced by a default that is
                // reported but not cached, although the sticky step below still pins it.
                if (value != null) {
                    mCachedSettings["lv_fresco_config"] = value
                } else {
                    value = InstanceCache.a(FrescoConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = lv_fresco_config")
                }
            }
            // After this step, later reads skip everything below the mock and exposure checks.
            if (value != null) {
                mStickySettings["lv_fresco_config"] = value
            }
        }
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        // Starts as the caller's data. When the caller passes null, the branches below may fill it
        // from LocalCache.
        var mData: SettingsData? = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // The same constant is passed to info.a in the else branch below. Which branch runs
            // depends only on whether info.c returns that constant for this class's key.
            val hasLocalSp = 139189062 == info.c("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings")
            if (hasLocalSp) {
                if (info.c("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings", "")) {
                    mData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Loads local data only when ExposedManager.b() is true and info.e is
                        // false for the key, then calls info.d for the same key.
                        if (mData == null && ExposedManager.b() && !info.e("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings")) {
                            mData = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings")
                        }
                    } catch (ex: Throwable) {
                        iEnsure?.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                mData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant goes to info.a only if local
                    // data was found; otherwise it goes regardless. If an exception is thrown, it
                    // goes only when data was found, and the error is reported.
                    if (ExposedManager.b()) {
                        if (mData != null) {
                            info.a("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings", 139189062)
                        }
                    } else {
                        info.a("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings", 139189062)
                    }
                } catch (ex: Throwable) {
                    if (mData != null) {

                        info.a("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings", 139189062)
                    }
                    iEnsure?.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written when there is no data or no storage.
        if (mData != null && storage != null) {
            val jsonObj = mData.a()
            if (jsonObj != null) {
                // Copies the key only when it is present, as a string through optString. Removing
                // the cached entry lets a later read that is not yet sticky parse the new JSON.
                if (jsonObj.has("lv_fresco_config")) {
                    storage.a("lv_fresco_config", jsonObj.optString("lv_fresco_config"))
                    mCachedSettings.remove("lv_fresco_config")
                }
            }
            // storage.b() and info.b run even when the JSON lacks the key or mData.a() returns
            // null.
            storage.b()
            info.b("prod_settings_com.mimenix.gallery.api.FrescoConfigSettings", mData.c())
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON = Gson()
    }
}
