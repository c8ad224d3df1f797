/*
 * Serves one experiment config that is stored as JSON under a fixed key. The config getter checks
 * sources in order: a MockManager override, then a sticky map, then a cached map, then the Storage
 * JSON parsed with Gson. If none of these yields a value, it builds one through InstanceCache and
 * mInstanceCreator. updateSettings copies the key's raw string from incoming or locally loaded
 * SettingsData into that Storage and drops the cached entry. Nothing here clears the sticky map,
 * so each instance keeps returning the first value it resolved.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `PippitPreviewRecreationExperimentSettings$$Impl`(
    private var mStorage: Storage?
) : PippitPreviewRecreationExperimentSettings {

    /**
     * Filled by config with its first resolved value. No code in this class removes from it, so
     * JSON written later by updateSettings never reaches callers of this instance.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any?>()

    private var mTransientSettings = ConcurrentHashMap<String, Any?>()

    /**
     * Keyed parse results; updateSettings removes the key after writing new JSON, so a read that
     * misses the sticky map parses again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any?>()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Used only by the fallback paths in config, handed to InstanceCache; it builds a new
     * PippitPreviewRecreationExperimentConfig for that class and returns null for any other class.
     */
    private val mInstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(cls: Class<T>?): T? {
            return when (cls) {
                PippitPreviewRecreationExperimentConfig::class.java -> PippitPreviewRecreationExperimentConfig() as T
                else -> return null
            }
        }
    }

    private var mExposedManager = ExposedManager.a(GlobalConfig.b())

    private var iEnsure = IEnsureWrapper.getInstance()

    /**
     * A nested object is initialised on first access, so the Gson instance is not created until
     * the first stored JSON is parsed.
     */
    private object FromGsonHolder {
        val GSON = Gson()
    }

    override val config: PippitPreviewRecreationExperimentConfig? get() {
        val mockManager = this.mockManager
        // A mock registered for the key beats every cached or stored value; if converting it
        // throws, the trace is printed and the normal lookup below still runs.
        if (mockManager != null && mockManager.a(SETTINGS_KEY)) {
            try {
                return mockManager.b(
                    SETTINGS_KEY,
                    object : TypeToken<PippitPreviewRecreationExperimentConfig?>() {}.type
                ) as PippitPreviewRecreationExperimentConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(SETTINGS_KEY)
        // When ExposedManager.d reports true for the key, a diagnostic with the timing value and
        // the current thread name goes to iEnsure, but the read still continues.
        if (ExposedManager.d(SETTINGS_KEY)) {
            iEnsure?.ensureNotReachHere("get settings key = " + SETTINGS_KEY + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: PippitPreviewRecreationExperimentConfig? = null
        if (mStickySettings.containsKey(SETTINGS_KEY)) {
            value = mStickySettings[SETTINGS_KEY] as PippitPreviewRecreationExperimentConfig?
        } else {
            if (mCachedSettings.containsKey(SETTINGS_KEY)) {
                value = mCachedSettings[SETTINGS_KEY] as PippitPreviewRecreationExperimentConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        PippitPreviewRecreationExperimentConfig::class.java,
                        mInstanceCreator
                    )!!.b()
                    iEnsure?.ensureNotReachHere("value == null " + SETTINGS_KEY)
                }
            } else {
                var json: String? = null
                // Only when the storage's g call accepts the key is its JSON read; a parse
                // exception swaps in the InstanceCache default and reports the raw JSON text.
                if (mStorage != null && mStorage!!.g(SETTINGS_KEY)) {
                    json = mStorage!!.a(SETTINGS_KEY)
                    try {
                        value = FromGsonHolder.GSON.fromJson(
                            json,
                            object : TypeToken<PippitPreviewRecreationExperimentConfig?>() {}.type
                        ) as PippitPreviewRecreationExperimentConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            PippitPreviewRecreationExperimentConfig::class.java,
                            mInstanceCreator
                        )!!.b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    // With no stored entry the default instance is used and no report is made.
                    value = InstanceCache.a(
                        PippitPreviewRecreationExperimentConfig::class.java,
                        mInstanceCreator
                    )!!.b()
                }
                // Gson yields null for null or empty JSON; that case gets the default plus a
                // report, and only non-null results enter the cache.
                if (value != null) {
                    mCachedSettings[SETTINGS_KEY] = value
                } else {
                    value = InstanceCache.a(
                        PippitPreviewRecreationExperimentConfig::class.java,
                        mInstanceCreator
                    )!!.b()
                    iEnsure?.ensureNotReachHere("value == null key = " + SETTINGS_KEY)
                }
            }
            // ConcurrentHashMap rejects null values, so the check keeps the put from throwing;
            // after this, reads return from the sticky branch without touching the cache or
            // storage.
            if (value != null) {
                mStickySettings[SETTINGS_KEY] = value
            }
        }
        return value
    }

    /**
     * With null input, metaInfo decides whether to load SettingsData from LocalCache first;
     * non-null input skips straight to writing into mStorage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // If metaInfo.c for the class name differs from ALL_SETTINGS_KEY_HASH, data is loaded
            // and the hash is recorded via metaInfo.a. When ExposedManager.b() is true, it is
            // recorded only if data was found.
            if (ALL_SETTINGS_KEY_HASH != metaInfo.c(SETTINGS_CLS_NAME)) {
                val context = GlobalConfig.b()
                val storage = LocalCache.a(context)
                settingsData = storage.a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(SETTINGS_CLS_NAME, ALL_SETTINGS_KEY_HASH)
                        }
                    } else {
                        metaInfo.a(SETTINGS_CLS_NAME, ALL_SETTINGS_KEY_HASH)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(SETTINGS_CLS_NAME, ALL_SETTINGS_KEY_HASH)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(SETTINGS_CLS_NAME, "")) {
                val context = GlobalConfig.b()
                val storage = LocalCache.a(context)
                settingsData = storage.a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(SETTINGS_CLS_NAME)) {
                        val context = GlobalConfig.b()
                        val storage = LocalCache.a(context)
                        settingsData = storage.a("")
                        metaInfo.d(SETTINGS_CLS_NAME)
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val settingsStorage = mStorage
        // Without both data and storage nothing is written. A payload lacking the key still
        // reaches settingsStorage.b() and metaInfo.b.
        if (settingsData != null && settingsStorage != null) {
            val jsonObject = settingsData.a()
            if (jsonObject != null && jsonObject.has(SETTINGS_KEY)) {
                settingsStorage.a(
                    SETTINGS_KEY,
                    jsonObject.optString(SETTINGS_KEY)
                )
                // Only the cached entry is dropped; the sticky map still holds the earlier value.
                mCachedSettings.remove(SETTINGS_KEY)
            }
            settingsStorage.b()
            metaInfo.b(SETTINGS_CLS_NAME, settingsData.c())
        }
    }

    companion object {
        private const val SETTINGS_KEY = "lv_dynamic_ab_pippit_preview_recreation"
        private val SETTINGS_CLS_NAME =
            "common_settings_com.bytedance.pippit.unifiedagent.impl.artifact.PippitPreviewRecreationExperimentSettings"
        private val ALL_SETTINGS_KEY_HASH = -2107692709
    }
}
