/*
 * Implements MultiRefImageLandingSettings by resolving one setting, key
 * dreamina_muti_image_landing, into a MultiRefImageLandingConfig. Reads go through the config
 * getter, which tries a patch redirect, then mockManager, then a sticky map, then a parsed-value
 * cache, then JSON in mStorage, and finally a default built by mInstanceCreator. Writes go through
 * updateSettings, which stores the key's raw JSON text in mStorage and drops the cached parse.
 * Both paths depend on the init block having set mStorage, mExposedManager and mInstanceCreator.
 * The Gson instance and the patch redirect live in the companion and are shared by all instances.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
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

class `MultiRefImageLandingSettings$$Impl` constructor(storage: Storage?) : MultiRefImageLandingSettings {
    private var mockManager: MockManager? = null
    /**
     * Holds the first value the getter resolves for each key; it is checked before everything
     * else, so later reads keep returning that value even after updateSettings changes storage.
     */
    private val mStickySettings: MutableMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds values parsed from storage; updateSettings removes the entry so the next unresolved
     * read parses the JSON again.
     */
    private val mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap()
    /**
     * Builds the fallback default used by InstanceCache when storage has no usable value.
     */
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null
    /**
     * Resolution order matters: a redirect or a mock value wins outright, and only then are the
     * local maps and storage consulted.
     */
    override val config: MultiRefImageLandingConfig
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35428)
            // When a patch is installed and reports the call handled, its result.b replaces the
            // whole body.
            if (result.a) {
                return result.b as MultiRefImageLandingConfig
            }
        }
        if (mockManager != null) {
            // A mock value is returned only when mockManager.a accepts the key; if fetching or
            // casting it throws, the trace is printed and normal lookup continues.
            if (mockManager!!.a("dreamina_muti_image_landing")) {
                try {
                    return mockManager!!.b(
                        "dreamina_muti_image_landing",
                        object : TypeToken<MultiRefImageLandingConfig?>() {}.type
                    ) as MultiRefImageLandingConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager!!.a("dreamina_muti_image_landing")
        // When ExposedManager.d accepts the key, a diagnostic with the key, ExposedManager.d() and
        // the current thread name goes to iEnsure, but the value is still returned.
        if (ExposedManager.d("dreamina_muti_image_landing")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = dreamina_muti_image_landing " +
                            "time = " + ExposedManager.d() + " " +
                            "thread name = " + Thread.currentThread().name
                )
            }
        }
        var value: MultiRefImageLandingConfig? = null
        if (mStickySettings.containsKey("dreamina_muti_image_landing")) {
            value = mStickySettings["dreamina_muti_image_landing"] as MultiRefImageLandingConfig?
        } else {
            // A key present in the cache with a null value is replaced by a fresh default and
            // reported, not returned as null.
            if (mCachedSettings.containsKey("dreamina_muti_image_landing")) {
                value = mCachedSettings["dreamina_muti_image_landing"] as MultiRefImageLandingConfig?
                if (value == null) {
                    value = InstanceCache.a(MultiRefImageLandingConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_muti_image_landing")
                }
            } else {
                // Starts empty so the error message below still has text if reading fails before
                // json is assigned.
                var json: String? = ""
                if (mStorage != null && mStorage!!.g("dreamina_muti_image_landing")) {
                    json = mStorage!!.a("dreamina_muti_image_landing")
                    try {
                        // Malformed JSON makes Gson throw; the catch then substitutes a default
                        // and reports the bad text.
                        value = GSON!!.fromJson<MultiRefImageLandingConfig>(json, object : TypeToken<MultiRefImageLandingConfig?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(MultiRefImageLandingConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MultiRefImageLandingConfig::class.java, mInstanceCreator).a()
                }
                // Gson can also return null without throwing, for example for the JSON literal
                // null; that case gets a default and a report instead of being cached.
                if (value != null) {
                    mCachedSettings["dreamina_muti_image_landing"] = value
                } else {
                    value = InstanceCache.a(MultiRefImageLandingConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_muti_image_landing")
                }
            }
            // Pinning the value here means every later call takes the sticky branch above.
            if (value != null) {
                mStickySettings["dreamina_muti_image_landing"] = value
            }
        }
        return value!!
    }

    /**
     * When settings is null, data may be loaded from LocalCache depending on the marker stored in
     * metaInfo; the key's JSON is then written to mStorage only if both storage and data exist.
     */
    override fun updateSettings(settings: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(settings, this, redirect, false, 35430).a) {
            return
        }
        var data = settings
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // A stored marker different from this constant means the local cache is loaded and the
            // constant written back; when ExposedManager.b() is true it is written only if data
            // was actually loaded.
            if (1736608151 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings", 1736608151)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings", 1736608151)
                    }
                } catch (e: Throwable) {
                    // Even after a failure the marker is still recorded when data was loaded, so
                    // the load is not repeated on the marker check.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings", 1736608151)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // With the marker already matching, LocalCache is read when metaInfo.c accepts the
                // key; otherwise, when ExposedManager.b() holds and metaInfo.e rejects the key,
                // the cache is read once and metaInfo.d is called for the key.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null) {
                            if (ExposedManager.b()) {
                                if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings")) {
                                    data = LocalCache.a(GlobalConfig.b()).a("")
                                    metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings")
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Without storage or data nothing is persisted, and metaInfo.b is not called either.
        if (mStorage == null) {
            return
        }
        if (data == null) {
            return
        }
        val json = data.a()
        // Only a payload that contains the key changes storage; other payloads still reach
        // mStorage.b() and metaInfo.b below.
        if (json != null && json.has("dreamina_muti_image_landing")) {
            mStorage!!.a(
                "dreamina_muti_image_landing",
                json.optString("dreamina_muti_image_landing")
            )
            // Dropping the parsed value forces a re-parse, but a value already pinned in
            // mStickySettings keeps being returned.
            mCachedSettings.remove("dreamina_muti_image_landing")
        }
        mStorage!!.b()
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.generate.MultiRefImageLandingSettings",
            data.c()
        )
    }

    companion object {
        /**
         * One Gson instance shared by every instance of this class.
         */
        private var GSON: Gson? = null
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = changeQuickRedirect
            // changeQuickRedirect has just been set to null when this runs, so GSON is created
            // here.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 35431).a) {
                GSON = Gson()
            }
        }
    }

    init {
        val redirect = changeQuickRedirect
        // When a patch handles construction, none of these fields are set, and the getter's
        // non-null assertion on mExposedManager would then throw.
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 35429).a) {
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                override fun <T> create(cls: Class<T>): T? {
                    val creatorRedirect = changeQuickRedirect
                    if (creatorRedirect != null) {
                        val result = PatchProxy.a(cls, this, creatorRedirect, false, 35425)
                        if (result.a) {
                            return result.b as T?
                        }
                    }
                    // Only MultiRefImageLandingConfig is built here; any other class yields null.
                    if (cls == MultiRefImageLandingConfig::class.java) {
                        return MultiRefImageLandingConfig() as T
                    }
                    return null
                }
            }
            mStorage = storage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }
}
