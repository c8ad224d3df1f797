/*
 * Provides a StoryTagConfig stored under the key "dreamina_ai_watermark_switch", backed by the
 * Storage passed in at construction. Reading config walks a fixed chain: hotfix redirect, mock,
 * the sticky map, the cached map, JSON parsed from storage, and last a default from InstanceCache
 * built by mInstanceCreator. updateSettings refreshes storage from a payload, or from LocalCache
 * when MetaInfo entries for this class's name allow it. It then removes the cached entry so a
 * later storage read sees the new JSON. Both caches are ConcurrentHashMaps shared by the reader
 * and the updater.
 */
package com.bytedance.dreamina.settings.story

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

/**
 * If storage is null, the getter returns the default config and updateSettings writes nothing.
 */
class `StoryAITagConfig$$Impl`(storage: Storage?) : StoryAITagConfig {
    companion object {
        // Hotfix hook: when a patch is loaded, it may take over the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One Gson per class, set in the companion initializer; every instance uses it only to
         * parse stored JSON.
         */
        private lateinit var GSON: Gson

        init {
            val redirect = changeQuickRedirect
            // Gson is created unless a redirect exists and the PatchProxy result's a flag is true.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 37327).a) {
                val localGson = Gson()
                GSON = localGson
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Once the getter resolves a value, it lives here for the life of the instance. updateSettings
     * does not touch this map, so a newer stored value does not replace it.
     */
    private lateinit var mStickySettings: MutableMap<String, Any>

    private lateinit var mTransientSettings: MutableMap<String, Any>

    /**
     * Keyed cache of parsed or default configs. Removing the key makes the next read that misses
     * the sticky map go back to storage.
     */
    private lateinit var mCachedSettings: MutableMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    init {
        val redirect = changeQuickRedirect
        // All fields below are set only if no patch intercepts the constructor.
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 37325).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Answers only requests for StoryTagConfig::class.java; any other class gets null.
            this.mInstanceCreator = object : InstanceCreator {
                override fun <T> create(type: Class<T>): T? {
                    if (type == StoryTagConfig::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        return StoryTagConfig() as T
                    }
                    return null
                }
            }

            mStorage = storage
            val global = GlobalConfig.b()
            this.mExposedManager = ExposedManager.a(global)
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: StoryTagConfig
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 37328)
            if (result.a) {
                return result.b as StoryTagConfig
            }
        }
        val manager = mockManager
        // A registered mock for the key wins. If fetching it throws, the trace is printed and
        // lookup falls through to the caches.
        if (manager != null && manager.a("dreamina_ai_watermark_switch")) {
            try {
                val type = object : TypeToken<StoryTagConfig>() {}.getType()
                @Suppress("UNCHECKED_CAST")
                return manager.b("dreamina_ai_watermark_switch", type) as StoryTagConfig
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        mExposedManager.a("dreamina_ai_watermark_switch")
        // If this check is true, iEnsure gets a message with the key, ExposedManager.d() and the
        // thread name, and the read continues anyway.
        if (ExposedManager.d("dreamina_ai_watermark_switch")) {
            val iEnsure = iEnsure
            iEnsure?.ensureNotReachHere(
                "get settings key = dreamina_ai_watermark_switch time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                    .name
            )
        }
        var value: StoryTagConfig? = null
        // Example: the first read with both maps empty and storage.g false stores the
        // InstanceCache default in mCachedSettings and mStickySettings; the next read ends right
        // here.
        if (mStickySettings.containsKey("dreamina_ai_watermark_switch")) {
            value = mStickySettings["dreamina_ai_watermark_switch"] as StoryTagConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_ai_watermark_switch")) {
                // A concurrent removal by updateSettings between containsKey and get can yield
                // null here; the default is substituted and reported.
                value = mCachedSettings["dreamina_ai_watermark_switch"] as StoryTagConfig?
                if (value == null) {
                    value = InstanceCache.a(StoryTagConfig::class.java, mInstanceCreator)
                        .a()
                    val iEnsure2 = iEnsure
                    iEnsure2?.ensureNotReachHere("value == null dreamina_ai_watermark_switch")
                }
            } else {
                val currentStorage = mStorage

                // Parsing uses the shared Gson. On any exception the default is used and the
                // offending JSON is included in the report.
                if (currentStorage != null && currentStorage.g("dreamina_ai_watermark_switch")) {
                    val json = currentStorage.a("dreamina_ai_watermark_switch")
                    try {
                        value = GSON.fromJson(
                            json,
                            object : TypeToken<StoryTagConfig>() {}.getType()
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(StoryTagConfig::class.java, mInstanceCreator)
                            .a()
                        val iEnsure3 = iEnsure
                        iEnsure3?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(StoryTagConfig::class.java, mInstanceCreator).a()
                }

                // A null parse result, which Gson.fromJson gives for null or empty input, is not
                // cached; the default replaces it and a report is sent.
                if (value != null) {
                    mCachedSettings["dreamina_ai_watermark_switch"] = value
                } else {
                    value = InstanceCache.a(StoryTagConfig::class.java, mInstanceCreator)
                        .a()
                    val iEnsure4 = iEnsure
                    iEnsure4?.ensureNotReachHere("value == null key = dreamina_ai_watermark_switch")
                }
            }

            // Pinning the non-null value here means later calls skip every lookup after the mock.
            if (value != null) {
                mStickySettings["dreamina_ai_watermark_switch"] = value!!
            }
        }
        // Every path assigns a value before this, relying on InstanceCache to supply the default.
        return value!!
    }

    /**
     * Writes the key's value from a settings payload into storage. An intercepting patch makes it
     * return early.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 37326).a) {
            return
        }
        val instance = MetaInfo.a(
            GlobalConfig.b()
        )
        var data = data
        // When no payload is given, data may come from LocalCache, depending on MetaInfo entries
        // stored under this class's name.
        if (data == null) {
            // A mismatch with the fixed number loads data and records the number. With
            // ExposedManager.b() true, recording happens only if data came back non-null.
            if (
                -1037450656
                != instance.c("common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig")
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            instance.a(
                                "common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig",
                                -1037450656
                            )
                        }
                    } else {
                        instance.a(
                            "common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig",
                            -1037450656
                        )
                    }
                } catch (t: Throwable) {
                    // Even on failure the number is recorded when data was loaded, and the
                    // throwable goes to iEnsure.
                    if (data != null) {
                        instance.a(
                            "common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig",
                            -1037450656
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (
                instance.c(
                    "common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig",
                    ""
                )
            ) {
                // Taken when the stored number matches and instance.c with an empty second
                // argument returns true.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads data only if ExposedManager.b() is true and instance.e is false for
                    // the name, then calls instance.d with it.
                    if (data == null && ExposedManager.b()) {
                        if (!instance.e("common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            instance.d("common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage = mStorage
        // Storage is touched only when both a payload and a storage exist.
        if (data != null) {
            if (storage != null) {
                val settingsJson = data!!.a()
                // The key's value is copied only if the payload has it. The cached entry is then
                // removed so a read that gets past the sticky map parses the fresh string.
                if (settingsJson != null && settingsJson.has("dreamina_ai_watermark_switch")) {
                    storage.a(
                        "dreamina_ai_watermark_switch",
                        settingsJson.optString("dreamina_ai_watermark_switch")
                    )
                    mCachedSettings.remove("dreamina_ai_watermark_switch")
                }
                // These two calls run whether or not the payload carried the key.
                storage.b()
                instance.b(
                    "common_settings_com.bytedance.dreamina.settings.story.StoryAITagConfig",
                    data!!.c()
                )
            }
        }
    }
}
