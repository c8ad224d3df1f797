/*
 * Supplies the dreamina_framework_update_v1 setting as a FrameworkUpdateV1Config. The getter
 * checks, in order, a MockManager override, mStickySettings, mCachedSettings and the string in
 * mStorage. If all of these fail, it builds a default through InstanceCache with mInstanceCreator.
 * updateSettings feeds the same mStorage and evicts the mCachedSettings entry, so the string it
 * writes is parsed with the shared GSON on the next cache miss. Bad JSON and null results are
 * reported through iEnsure and replaced by the default rather than thrown.
 */
package com.bytedance.dreamina.settings.framework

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

class `FrameWorkUpdateV1AbConfigSettings$$Impl` : FrameWorkUpdateV1AbConfigSettings {

    /**
     * Stores the first non-null value returned. Nothing here removes it, so it takes priority over
     * later updates for the rest of the process.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Cache of values parsed from mStorage. It never holds null, since ConcurrentHashMap forbids
     * null values.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    /**
     * A null mStorage is accepted. The getter then ends at the default instance, unless a mock or
     * pinned value exists, and updateSettings skips all writes.
     */
    constructor(mStorage: Storage?) {

        this.mStickySettings = ConcurrentHashMap()

        this.mTransientSettings = ConcurrentHashMap()

        this.mCachedSettings = ConcurrentHashMap()

        this.mockManager = MockManager.f
        // Builds a new FrameworkUpdateV1Config when asked for exactly that class and null for any
        // other. InstanceCache.a receives it at every fallback point in the getter.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                if (cls == FrameworkUpdateV1Config::class.java) {
                    return FrameworkUpdateV1Config() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        /**
         * A single Gson shared by all instances to parse stored strings.
         */
        private lateinit var GSON: Gson
        init {
            GSON = Gson()
        }
    }

    override val config: FrameworkUpdateV1Config?
        get() {
            val mockManager = this.mockManager
            // A mock accepted by MockManager.a short-circuits every later step. An exception while
            // fetching or casting it is printed, and the getter continues down the normal path.
            if (mockManager != null && mockManager.a("dreamina_framework_update_v1")) {
                try {
                    return mockManager.b("dreamina_framework_update_v1", object : TypeToken<FrameworkUpdateV1Config>() {}.type) as FrameworkUpdateV1Config?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Records the read with mExposedManager. If ExposedManager.d(key) holds, the time and
            // current thread name are reported via iEnsure, but the value is still returned
            // normally.
            this.mExposedManager.a("dreamina_framework_update_v1")
            if (ExposedManager.d("dreamina_framework_update_v1") && this.iEnsure != null) {
                this.iEnsure!!.ensureNotReachHere("get settings key = dreamina_framework_update_v1 time = " +
                        ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }

            // Once read, a value stays fixed for the rest of the process
            if (this.mStickySettings.containsKey("dreamina_framework_update_v1")) {
                return this.mStickySettings["dreamina_framework_update_v1"] as FrameworkUpdateV1Config?
            }
            var value: FrameworkUpdateV1Config?
            if (this.mCachedSettings.containsKey("dreamina_framework_update_v1")) {
                value = this.mCachedSettings["dreamina_framework_update_v1"] as FrameworkUpdateV1Config?
                if (value == null) {
                    // Because ConcurrentHashMap stores no nulls, reaching this branch means the
                    // entry vanished between containsKey and get, such as through a concurrent
                    // updateSettings. The default fills in and the case is reported.
                    value = InstanceCache.a(FrameworkUpdateV1Config::class.java, mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null dreamina_framework_update_v1")
                    }
                }
            } else {
                // A null Storage, or g returning false for the key, skips parsing and yields the
                // default.
                if (this.mStorage == null || !this.mStorage!!.g("dreamina_framework_update_v1")) {
                    value = InstanceCache.a(FrameworkUpdateV1Config::class.java, mInstanceCreator).a()
                } else {
                    val jsonStr = this.mStorage!!.a("dreamina_framework_update_v1")
                    try {
                        // A malformed string makes Gson throw and lands in the catch. A null or
                        // empty string makes it return null, which the next check deals with.
                        value = GSON.fromJson<FrameworkUpdateV1Config>(jsonStr, object : TypeToken<FrameworkUpdateV1Config>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(FrameworkUpdateV1Config::class.java, mInstanceCreator).a()
                        if (this.iEnsure != null) {
                            this.iEnsure!!.ensureNotReachHere(e, "gson from json error$jsonStr")
                        }
                        e.printStackTrace()
                    }
                }

                // Only a non-null parse result is cached. A null is swapped for the default with a
                // report, and the default is kept only through mStickySettings.
                if (value != null) {
                    this.mCachedSettings["dreamina_framework_update_v1"] = value
                } else {
                    value = InstanceCache.a(FrameworkUpdateV1Config::class.java, mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null key = dreamina_framework_update_v1")
                    }
                }
            }

            // When the default itself is null, nothing is pinned and null is returned. The next
            // call then runs the full lookup again.
            if (value != null) {
                this.mStickySettings["dreamina_framework_update_v1"] = value
            }
            return value
        }

    /**
     * Copies this key's JSON string into mStorage from responseValue, or from LocalCache when
     * responseValue is null. Example: if the getter has already returned X, storing Y here clears
     * only mCachedSettings, so the getter keeps returning X, because mStickySettings still holds
     * it.
     */
    override fun updateSettings(responseValue: SettingsData?) {
        var data = responseValue
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the local cache, tracked through MetaInfo
        if (data == null) {
            // Taken when metaInfo.c for this class's key differs from the fixed number. LocalCache
            // is loaded, then metaInfo.a receives that number: unconditionally if
            // ExposedManager.b() is false, only with non-null data if it is true, and only with
            // non-null data if b() throws.
            if (2060936298 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings", 2060936298)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings", 2060936298)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings", 2060936298)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings", "")) {
                // When the two-argument metaInfo.c check is true, LocalCache data is used with no
                // MetaInfo update.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // In the remaining case LocalCache is read only when ExposedManager.b() is
                    // true and metaInfo.e is false, followed by metaInfo.d. If anything throws,
                    // data stays null and the error is reported.
                    if (data == null &&
                            ExposedManager.b() &&
                            !metaInfo.e("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // With data still null, or no Storage, the method writes nothing.
        if (data != null && this.mStorage != null) {
            val jsonObject = data.a()
            if (jsonObject != null) {
                if (jsonObject.has("dreamina_framework_update_v1")) {
                    this.mStorage!!.a("dreamina_framework_update_v1", jsonObject.optString("dreamina_framework_update_v1"))
                    // Eviction forces the next getter miss to parse the string just stored.
                    this.mCachedSettings.remove("dreamina_framework_update_v1")
                }
            }
            // Both calls run whenever data and mStorage exist, even if data.a() is null or has no
            // entry for this key.
            this.mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.framework.FrameWorkUpdateV1AbConfigSettings", data.c())
        }
    }
}
