/*
 * Resolves the push_process_merge_config setting for the performance_settings group and applies
 * updates to it. The config getter tries a mock source first and reports reads flagged by
 * ExposedManager. It then resolves the value through a sticky map, a parse cache and the JSON in
 * Storage, falling back to an InstanceCache default built by mInstanceCreator. updateSettings
 * decides which SettingsData to apply, possibly reloading it from LocalCache, writes the raw key
 * string into Storage and drops the cached parse. The sticky map is checked first and is never
 * cleared here, so once this instance has read a value it keeps returning it after later updates.
 */
package com.mimenix.performance.setting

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
 * Storage may be null; reads then fall back to the default instance, and updateSettings writes
 * nothing.
 */
open class `PushProcessMergeConfigSetting$$Impl`(mStorage: Storage?) : PushProcessMergeConfigSetting {

    /**
     * Holds the value each read resolves; the getter checks it before anything else, and nothing
     * in this class removes entries.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed or default values so the Storage JSON is parsed once; updateSettings removes
     * the entry whenever it writes new JSON.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    /**
     * May be null, so every report below goes through ?. and is skipped without it.
     */
    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // Builds a fresh PushProcessMergeConfig only for that exact class and returns null for any
        // other; it is passed to InstanceCache.a wherever a default is needed.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                return if (c == PushProcessMergeConfig::class.java) {
                    PushProcessMergeConfig() as T
                } else null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PushProcessMergeConfig? get() {
        // When a mock manager is present and its a check accepts the key, the value from b is
        // returned directly; an exception there is printed and normal resolution continues.
        mockManager?.apply {
            if (!a("push_process_merge_config")) {
                return@apply
            }
            try {
                return b("push_process_merge_config", object : TypeToken<PushProcessMergeConfig>() {}.type) as PushProcessMergeConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every read is passed to the exposed manager; if ExposedManager.d flags the key, a report
        // with ExposedManager.d() and the current thread name is raised, but the read still
        // proceeds.
        mExposedManager.a("push_process_merge_config")
        if (ExposedManager.d("push_process_merge_config")) {
            iEnsure?.ensureNotReachHere("get settings key = push_process_merge_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Resolution order: sticky value, cached value, then stored JSON or the default instance.
        var value: PushProcessMergeConfig?
        if (mStickySettings.containsKey("push_process_merge_config")) {
            value = mStickySettings["push_process_merge_config"] as PushProcessMergeConfig?
        } else {
            if (mCachedSettings.containsKey("push_process_merge_config")) {
                value = mCachedSettings["push_process_merge_config"] as PushProcessMergeConfig? ?: run {
                    val fallback = InstanceCache.a(PushProcessMergeConfig::class.java, mInstanceCreator).c()
                    iEnsure?.ensureNotReachHere("value == null push_process_merge_config")
                    fallback
                }
            } else {
                // Storage holds the raw JSON string written by updateSettings; malformed JSON
                // falls back to the default and is reported together with the offending text.
                if (mStorage != null && mStorage!!.g("push_process_merge_config")) {
                    val json = mStorage!!.a("push_process_merge_config")
                    try {
                        value = GSON.fromJson<PushProcessMergeConfig>(json, object : TypeToken<PushProcessMergeConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(PushProcessMergeConfig::class.java, mInstanceCreator).c()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(PushProcessMergeConfig::class.java, mInstanceCreator).c()
                }
                // Gson can return null, for example for empty input or a JSON null; that case gets
                // the default and a report, and the default is not put in the cache.
                if (value != null) {
                    mCachedSettings.put("push_process_merge_config", value)
                } else {
                    value = InstanceCache.a(PushProcessMergeConfig::class.java, mInstanceCreator).c()
                    iEnsure?.ensureNotReachHere("value == null key = push_process_merge_config")
                }
            }
            // Pinning the value here means a later updateSettings changes Storage and the cache
            // but not what this getter returns.
            value?.let {
                mStickySettings["push_process_merge_config"] = it
            }
        }
        return value
    }

    /**
     * With a null settingsData this method decides for itself whether to load the LocalCache copy;
     * non-null data is applied directly.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settings = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When the stored marker for this setting differs from 433415422, LocalCache data is
            // loaded and the marker is written; if ExposedManager.b() is true the marker is
            // written only when data was found, and after a failure it is still written if data
            // exists.
            if (433415422 != metaInfo.c("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        settings?.let {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting", 433415422)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting", 433415422)
                    }
                } catch (t: Throwable) {
                    settings?.let {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting", 433415422)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // With the marker matching, metaInfo.c(key, "") forces a reload; otherwise a
                // reload happens only once, guarded by metaInfo.e and recorded with metaInfo.d.
                if (metaInfo.c("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting", "")) {
                    settings = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settings == null && ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting")) {
                            settings = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Copied to a val so that the null check smart-casts.
        val localSetting = settings
        if (localSetting != null && mStorage != null) {
            val mSettings = localSetting.a()
            // Only a present key is written, as its raw string, and the cached parse is dropped so
            // the next read that misses the sticky map parses the new JSON.
            if (mSettings != null && mSettings.has("push_process_merge_config")) {
                mStorage!!.a("push_process_merge_config", mSettings.optString("push_process_merge_config"))
                mCachedSettings.remove("push_process_merge_config")
            }
            // Runs whenever data and storage exist, even if the key was absent, and then records
            // localSetting.c() for this setting in metaInfo.
            mStorage!!.b()
            metaInfo.b("performance_settings_com.mimenix.performance.setting.PushProcessMergeConfigSetting", localSetting.c())
        }
    }

    companion object {
        /**
         * One Gson instance, created when the class loads, is shared by every instance of this
         * class.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
