/*
 * Resolves a StoryPlayerConfig for the key "story_player_config" in the same layered way. The
 * getter checks a mock override, then stickySettings, then cachedSettings, then Gson parsing of
 * the string in storage, and finally an InstanceCache default built through instanceCreator. The
 * result is stored in stickySettings. updateSettings writes the key's raw JSON from fresh or
 * LocalCache data into storage and clears only the cachedSettings entry, so a config that has
 * already been read stays in use on this instance.
 */
package com.bytedance.dreamina.settings.story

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

class `StoryPlayerConfigSettings$$Impl`(storage: Storage?) : StoryPlayerConfigSettings {

    companion object {
        /**
         * A single Gson instance shared by all instances of this class.
         */
        private val GSON = Gson()
    }

    /**
     * Pins the config returned by the getter; checked before cachedSettings and storage, and never
     * cleared here.
     */
    private val stickySettings = ConcurrentHashMap<String, Any>()
    private val transientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Per-key parsed or default config; never given null values, and updateSettings removes the
     * entry when new JSON is stored.
     */
    private val cachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    private lateinit var instanceCreator: InstanceCreator
    private var storage: Storage? = null
    private lateinit var exposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // Default factory for InstanceCache.a: builds a StoryPlayerConfig with its defaults and
        // yields null for any other class.
        instanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(cls: Class<T>): T? {
                return if (cls == StoryPlayerConfig::class.java) {
                    StoryPlayerConfig() as T
                } else {
                    null
                }
            }
        }
        // With null storage the getter returns defaults and updateSettings writes nothing.
        this.storage = storage
        exposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: StoryPlayerConfig
    get() {
        var value: StoryPlayerConfig?
        if (mockManager != null && mockManager!!.a("story_player_config")) {
            try {
                return mockManager!!.b("story_player_config", object : TypeToken<StoryPlayerConfig?>() {
                }.type) as StoryPlayerConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        exposedManager.a("story_player_config")
        // If ExposedManager.d flags this key, iEnsure receives a report with the timing value and
        // thread name, and the read continues.
        if (ExposedManager.d("story_player_config")) {
            iEnsure?.ensureNotReachHere("get settings key = story_player_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        value = stickySettings["story_player_config"] as StoryPlayerConfig?
        if (value != null) {
            return value
        }
        // A null from get after containsKey is true can only come from a concurrent removal by
        // updateSettings, since the map stores no nulls.
        if (cachedSettings.containsKey("story_player_config")) {
            value = cachedSettings["story_player_config"] as StoryPlayerConfig?
            if (value == null) {
                value = InstanceCache.a(StoryPlayerConfig::class.java, instanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null story_player_config")
            }
        } else {
            val storage = storage
            // Storage is consulted only when storage.g returns true for the key.
            if (storage != null && storage.g("story_player_config")) {
                val content = storage.a("story_player_config")
                try {
                    // Null or empty content makes Gson return null, and the null branch below
                    // handles it.
                    value = GSON.fromJson(content, object : TypeToken<StoryPlayerConfig?>() {
                    }.type)
                } catch (e2: Exception) {
                    // Unparseable JSON falls back to a default config, which is then cached as if
                    // it had been parsed.
                    value = InstanceCache.a(StoryPlayerConfig::class.java, instanceCreator).create()
                    iEnsure?.ensureNotReachHere(e2, "gson from json error$content")
                    e2.printStackTrace()
                }
            } else {
                value = InstanceCache.a(StoryPlayerConfig::class.java, instanceCreator).create()
            }
            // A null value cannot go into the ConcurrentHashMap, so it gets a reported default
            // that stays out of cachedSettings.
            if (value != null) {
                cachedSettings["story_player_config"] = value
            } else {
                value = InstanceCache.a(StoryPlayerConfig::class.java, instanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null key = story_player_config")
            }
        }
        // Once stored here, this object is what every later read of this instance returns.
        value?.let { StoryPlayerConfig ->
            stickySettings["story_player_config"] = StoryPlayerConfig
        }
        return value
    }

    /**
     * Non-null data goes straight to the write step; null data may be replaced by LocalCache data
     * depending on the MetaInfo checks.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings data.
        if (data == null) {
            // If metaInfo.c for this key differs from the constant, local data is loaded and the
            // constant is handed to metaInfo.a, which, when ExposedManager.b() is true, happens
            // only if data was found.
            if (-1210347370 != metaInfo.c("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings", -1210347370)
                        }
                    } else {
                        metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings", -1210347370)
                    }
                } catch (e: Throwable) {
                    // On an exception, the constant is still handed on when data exists, and the
                    // error goes to iEnsure.
                    if (data != null) {
                        metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings", -1210347370)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise local data is loaded and metaInfo.d is called only when
                    // ExposedManager.b() is true and metaInfo.e is false; any exception is
                    // reported.
                    if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = storage
        // Without both data and storage nothing is written.
        if (data == null || storage == null) {
            return
        }
        val jsonObject = data.a()
        // Only a payload holding the key overwrites storage; dropping the cached entry lets the
        // next uncached read parse the new string.
        if (jsonObject != null && jsonObject.has("story_player_config")) {
            storage.a("story_player_config", jsonObject.optString("story_player_config"))
            cachedSettings.remove("story_player_config")
        }
        // storage.b() and metaInfo.b with data.c() run regardless of whether the key was present.
        storage.b()
        metaInfo.b("common_settings_" + "com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings", data.c())
    }
}
