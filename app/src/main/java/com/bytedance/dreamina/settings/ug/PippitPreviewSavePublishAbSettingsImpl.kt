/*
 * Implements the settings interface for the single key lv_dynamic_ab_pippit_preview_save_publish.
 * A read of config passes through layered lookups: a mock override first, then a sticky
 * per-instance map, then a cache of parsed values, then JSON read from Storage, and finally a
 * default built through mInstanceCreator. updateSettings writes fresh JSON for the key into
 * Storage and drops the parsed cache entry so that the next uncached read parses it again. The
 * sticky map is filled on the first read and is never cleared here, so once this instance has
 * returned a value it keeps returning that value, even after updateSettings runs.
 */
package com.bytedance.dreamina.settings.ug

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

class `PippitPreviewSavePublishAbSettings$$Impl`: PippitPreviewSavePublishAbSettings {
    /**
     * Holds the value that config first returns. Once an entry is present it takes priority over
     * the cache and Storage, so later updates do not change what this instance returns.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    /**
     * Holds parsed values by settings key. updateSettings removes the key's entry so that the next
     * read parses Storage again. ConcurrentHashMap rejects null values, so only non-null results
     * are stored here.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    /**
     * Default factory passed to InstanceCache. It recognises only PippitPreviewSavePublishAbConfig
     * and returns null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(cls: Class<T>): T? {
            val iFixer = changeQuickRedirect
            // Every method and init block in this class begins with the same guard on
            // changeQuickRedirect, each with its own id. When the proxy result's a flag is set,
            // its b value is returned and the normal body is skipped.
            if (iFixer != null) {
                val patch = PatchProxy.a(cls,this,iFixer,false,37481)
                if (patch.a) {
                    return patch.b as T
                }
            }
            return if (cls == PippitPreviewSavePublishAbConfig::class.java) {
                PippitPreviewSavePublishAbConfig() as T
            } else {
                null
            }
        }
    }
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(mStorage: Storage?) {
        val iFixer = changeQuickRedirect
        // The fields are assigned only when no redirect takes over this call.
        if (iFixer == null || !PatchProxy.a(mStorage, this, iFixer, false, 37485).a) {
            this.mStorage = mStorage
            mockManager = MockManager.f
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: PippitPreviewSavePublishAbConfig?
        get() {
            val iFixer = changeQuickRedirect
            if (iFixer != null) {
                val patch = PatchProxy.a(this, iFixer, false, 37488)
                if (patch.a) {
                    return patch.b as PippitPreviewSavePublishAbConfig?
                }
            }
            val mockManager = this.mockManager
            // A mock for the key overrides every other source. If reading the mock throws, the
            // stack trace is printed and the lookup continues through the normal layers.
            if (mockManager != null && mockManager.a("lv_dynamic_ab_pippit_preview_save_publish")) {
                try {
                    return mockManager.b(
                        "lv_dynamic_ab_pippit_preview_save_publish",
                        object : TypeToken<PippitPreviewSavePublishAbConfig?>() {}.type) as PippitPreviewSavePublishAbConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each read is reported to mExposedManager before any lookup happens. When
            // ExposedManager.d is true for the key, ensureNotReachHere is raised with the time and
            // the current thread name in its message.
            mExposedManager.a("lv_dynamic_ab_pippit_preview_save_publish")
            if (ExposedManager.d("lv_dynamic_ab_pippit_preview_save_publish")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = lv_dynamic_ab_pippit_preview_save_publish time = " + ExposedManager.d()
                            + " thread name = " + Thread.currentThread().name
                )
            }
            var value: PippitPreviewSavePublishAbConfig? = null
            // A sticky hit is returned immediately. The cache and Storage are consulted only until
            // this instance has pinned a value.
            if (mStickySettings.containsKey("lv_dynamic_ab_pippit_preview_save_publish")) {
                value = mStickySettings["lv_dynamic_ab_pippit_preview_save_publish"] as PippitPreviewSavePublishAbConfig?
            } else {
                if (mCachedSettings.containsKey("lv_dynamic_ab_pippit_preview_save_publish")) {
                    value = mCachedSettings["lv_dynamic_ab_pippit_preview_save_publish"] as PippitPreviewSavePublishAbConfig?
                    if (value == null) {
                        value = InstanceCache.a(PippitPreviewSavePublishAbConfig::class.java, mInstanceCreator)
                            .c()
                        iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_pippit_preview_save_publish")
                    }
                } else {
                    val storage = mStorage
                    // JSON is read and parsed only when storage is set and storage.g is true for
                    // the key. A parse failure falls back to the default instance and reports the
                    // offending JSON. If storage is null or the check is false, the default is
                    // used directly.
                    if (storage != null && storage.g("lv_dynamic_ab_pippit_preview_save_publish")) {
                        val json = storage.a("lv_dynamic_ab_pippit_preview_save_publish")
                        try {
                            value = GSON.fromJson(
                                json,
                                object : TypeToken<PippitPreviewSavePublishAbConfig?>() {}.type
                            )
                        } catch (e: Exception) {
                            value = InstanceCache.a(PippitPreviewSavePublishAbConfig::class.java, mInstanceCreator)
                                .c()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(PippitPreviewSavePublishAbConfig::class.java, mInstanceCreator)
                            .c()
                    }
                    // Only non-null results go into mCachedSettings. A null from Gson, for example
                    // from the JSON text null, is replaced by the default and reported; that
                    // default is not cached, but it still becomes the sticky value below.
                    if (value != null) {
                        mCachedSettings["lv_dynamic_ab_pippit_preview_save_publish"] = value
                    } else {
                        value = InstanceCache.a(PippitPreviewSavePublishAbConfig::class.java, mInstanceCreator)
                            .c()
                        iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_pippit_preview_save_publish")
                    }
                }
                // Whatever this path produced is pinned in mStickySettings. This means even a
                // default fallback becomes the permanent answer for this instance.
                if (value != null) {
                    mStickySettings["lv_dynamic_ab_pippit_preview_save_publish"] = value
                }
            }
            return value
        }

    /**
     * Stores the key's raw JSON string from the incoming settings in Storage and invalidates the
     * parsed cache. When settingsData is null, it may first load data from LocalCache, and
     * metaInfo entries under this class's key control whether that load happens.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val iFixer = changeQuickRedirect
        if (iFixer != null && PatchProxy.a(
                settingsData,
                this,
                iFixer,
                false,
                37486
            ).a
        ) {
            return
        }
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data = settingsData
        // With no data passed in, three branches decide whether to read LocalCache. The first runs
        // when metaInfo.c for the key differs from the constant; it reads, then stores the
        // constant with metaInfo.a, but only after a non-null read if ExposedManager.b() is true.
        // The second reads when metaInfo.c(key, "") is true. The third reads only when
        // ExposedManager.b() holds and metaInfo.e(key) is false, then calls metaInfo.d(key).
        if (data == null) {
            if (1624906070 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings",
                                1624906070
                            )
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings",
                            1624906070
                        )
                    }
                } catch (e: Throwable) {
                    // On a throwable, the constant is still stored if data was read. The error is
                    // reported through ensureNotReachHere and is not rethrown.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings", 1624906070)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings"
                        )
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written unless both data and storage exist. A payload without the key leaves
        // the stored JSON and the cache untouched, but still calls storage.b() and records
        // data.c() under the class key.
        if (data != null && storage != null) {
            val jsonObject = data.a()
            if (jsonObject != null && jsonObject.has("lv_dynamic_ab_pippit_preview_save_publish")) {
                storage.a(
                    "lv_dynamic_ab_pippit_preview_save_publish",
                    jsonObject.optString("lv_dynamic_ab_pippit_preview_save_publish")
                )
                // Removing the parsed entry makes the next uncached config read parse the new
                // JSON. It has no effect if mStickySettings already holds a value for this
                // instance.
                mCachedSettings.remove("lv_dynamic_ab_pippit_preview_save_publish")
            }
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings",
                data.c()
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Shared Gson instance that config uses to parse the stored JSON. It is assigned in the
         * companion init block below.
         */
        private lateinit var GSON: Gson

        init {
            val iFixer = changeQuickRedirect
            if (iFixer == null || !PatchProxy.a(
                    null,
                    iFixer,
                    true,
                    37487
                ).a
            ) {
                GSON = Gson()
            }
        }
    }
}
