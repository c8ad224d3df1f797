/*
 * Backs the clipboard replicate recognition setting under the single key
 * "pippit_clipboard_replicate_recognition_config". The config getter turns that key into a
 * ClipboardReplicateRecognitionConfig, and updateSettings writes new JSON for the key into the
 * Storage. A read tries a mock value, then a sticky in-memory value, then a cached parsed value,
 * then the stored JSON parsed with Gson, and finally a default instance built through
 * mInstanceCreator. Parsed and default values go into mCachedSettings and then mStickySettings, so
 * later reads on this instance skip storage. Both public methods first offer the call to
 * changeQuickRedirect and return its result when PatchProxy reports the call handled.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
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
import org.json.JSONObject

/**
 * mStorage may be null; reads then fall back to the default instance, and updateSettings writes
 * nothing.
 */
class `ClipboardReplicateRecognitionSettings$$Impl`(
    private var mStorage: Storage?
) : ClipboardReplicateRecognitionSettings {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Hotfix hook of the instance creator
        @JvmField
        var instanceCreatorRedirect: ChangeQuickRedirect? = null

        /**
         * Parses stored JSON for every instance. It is assigned in the static init only when no
         * redirect handles that step.
         */
        private lateinit var GSON: Gson

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 35624).a) {
                GSON = Gson()
            }
        }
    }

    /**
     * Holds each value once it has been returned, and is checked before every other source.
     * updateSettings never clears it, so after the first read this instance keeps returning the
     * same object even after new JSON is stored.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Parsed values by key. updateSettings removes the entry when it stores new JSON, so a read
     * that gets past the sticky map parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Queried first by key; a matching mock value replaces every stored value.
     */
    private var mMockManager: MockManager? = MockManager.f
    /**
     * Supplies the fallback default: a fresh ClipboardReplicateRecognitionConfig for that class,
     * and null for any other type. It is passed to InstanceCache.a(...).b() at each fallback
     * below.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(type: Class<T>): T? {
            val redirect = instanceCreatorRedirect
            if (redirect != null) {
                val patchProxyResult: PatchProxyResult = PatchProxy.a(type, this, redirect, false, 35618)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as T
                }
            }
            return when (type) {
                ClipboardReplicateRecognitionConfig::class.java -> ClipboardReplicateRecognitionConfig() as T
                else -> null
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    /**
     * Both collaborators come from the global context. iEnsure may be null, so every report below
     * goes through ?.
     */
    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ClipboardReplicateRecognitionConfig
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 35625)
            if (patchProxyResult.a) {
                return patchProxyResult.b as ClipboardReplicateRecognitionConfig
            }
        }
        // The cast sits inside the try, so a lookup that throws or a mock of the wrong type is
        // printed and the read continues down the normal path.
        if (mMockManager != null && mMockManager!!.a("pippit_clipboard_replicate_recognition_config")) {
            try {
                val result = mMockManager!!.b(
                    "pippit_clipboard_replicate_recognition_config",
                    object : TypeToken<ClipboardReplicateRecognitionConfig?>() {}.type
                ) as ClipboardReplicateRecognitionConfig
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every non-mock read is recorded with the exposure manager. When ExposedManager.d flags
        // the key, a report carrying ExposedManager.d() and the thread name is sent, but the value
        // is still returned.
        mExposedManager.a("pippit_clipboard_replicate_recognition_config")
        if (ExposedManager.d("pippit_clipboard_replicate_recognition_config")) {
            this.iEnsure?.ensureNotReachHere("get settings key = pippit_clipboard_replicate_recognition_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }

        var settingsValue: ClipboardReplicateRecognitionConfig? = null
        // A sticky hit returns at once; storage and the cache are not consulted.
        if (mStickySettings.containsKey("pippit_clipboard_replicate_recognition_config")) {
            settingsValue = mStickySettings["pippit_clipboard_replicate_recognition_config"] as ClipboardReplicateRecognitionConfig?
        } else {
            if (mCachedSettings.containsKey("pippit_clipboard_replicate_recognition_config")) {
                settingsValue = mCachedSettings["pippit_clipboard_replicate_recognition_config"] as ClipboardReplicateRecognitionConfig?
                if (settingsValue == null) {
                    settingsValue = InstanceCache.a(ClipboardReplicateRecognitionConfig::class.java, mInstanceCreator).b()
                    this.iEnsure?.ensureNotReachHere("value == null pippit_clipboard_replicate_recognition_config")
                }
            } else {
                // Example: the first read with malformed JSON in storage makes Gson throw, so the
                // default is used, the error and source are reported, and the default is cached
                // and made sticky. A second read returns it from mStickySettings.
                if (mStorage != null && mStorage!!.g("pippit_clipboard_replicate_recognition_config")) {
                    val source = mStorage!!.a("pippit_clipboard_replicate_recognition_config")
                    try {
                        settingsValue = GSON.fromJson(source, object : TypeToken<ClipboardReplicateRecognitionConfig?>() {}.type) as ClipboardReplicateRecognitionConfig?
                    } catch (e: Exception) {
                        settingsValue = InstanceCache.a(ClipboardReplicateRecognitionConfig::class.java, mInstanceCreator).b()
                        this.iEnsure?.ensureNotReachHere(e, "gson from json error$source")
                        e.printStackTrace()
                    }
                } else {
                    settingsValue = InstanceCache.a(ClipboardReplicateRecognitionConfig::class.java, mInstanceCreator).b()
                }

                // Only non-null results are cached; a null parse result is replaced by the default
                // and reported, without caching.
                if (settingsValue != null) {
                    mCachedSettings["pippit_clipboard_replicate_recognition_config"] = settingsValue
                } else {
                    settingsValue = InstanceCache.a(ClipboardReplicateRecognitionConfig::class.java, mInstanceCreator).b()
                    this.iEnsure?.ensureNotReachHere("value == null key = pippit_clipboard_replicate_recognition_config")
                }
            }

            if (settingsValue != null) {
                mStickySettings["pippit_clipboard_replicate_recognition_config"] = settingsValue
            }
        }
        // Every branch above assigns either a lookup result or the InstanceCache default before
        // this point.
        return settingsValue!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(settingsData, this, redirect, false, 35623)
            if (patchProxyResult.a) {
                return
            }
        }
        // With no data passed in, the code decides from the meta info entry for this settings
        // class whether to load data from LocalCache.
        var realSettingsData: SettingsData? = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (realSettingsData == null) {
            val settingsModel = metaInfo.c("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings")
            // The stored value differs from the constant -884815452, so local data is loaded and
            // the constant is stored. When ExposedManager.b() is true, the constant is stored only
            // if data was found. If that check throws, the constant is stored only when data
            // exists, and the error is reported.
            if (-884815452 != settingsModel) {
                realSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (realSettingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings", -884815452)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings", -884815452)
                    }
                } catch (e: Throwable) {
                    if (realSettingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings", -884815452)
                    }
                    if (this.iEnsure != null) {
                        this.iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings", "")) {
                    realSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Otherwise local data is loaded only when ExposedManager.b() is true and
                        // metaInfo.e is false for the key. metaInfo.d then marks the key so this
                        // branch does not load again.
                        if (realSettingsData == null && ExposedManager.b() &&
                            !metaInfo.e("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings")) {
                            realSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings")
                        }
                    } catch (e: Throwable) {
                        if (this.iEnsure != null) {
                            this.iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
        }

        val storage = mStorage
        // Nothing is written unless both data and storage exist; a null result from every branch
        // above leaves storage untouched.
        if (realSettingsData != null && storage != null) {
            val jsonData: JSONObject? = realSettingsData.a()
            // The raw string for the key is stored as it is, and parsing waits for the next read
            // that reaches storage. A payload without the key leaves the old stored value in
            // place.
            if (jsonData != null && jsonData.has("pippit_clipboard_replicate_recognition_config")) {
                storage.a("pippit_clipboard_replicate_recognition_config", jsonData.optString("pippit_clipboard_replicate_recognition_config"))
                mCachedSettings.remove("pippit_clipboard_replicate_recognition_config")
            }
            // storage.b() and the meta info update run whether or not the key was present in the
            // payload.
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings", realSettingsData.c())
        }
    }
}
