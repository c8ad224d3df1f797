/*
 * Resolves a StoryMakesameConfig for the key "dreamina_story_makesame". The config getter tries a
 * mock override first, then stickySettings, then cachedSettings, then the JSON string in storage
 * parsed with Gson, and last a default made through InstanceCache with instanceCreator. Whatever
 * it settles on is stored in stickySettings. updateSettings fills storage, using fresh
 * SettingsData or, when given null, LocalCache data picked through MetaInfo checks, and then drops
 * the cachedSettings entry. stickySettings is never cleared, so once a config has been read, this
 * instance keeps returning it after updates.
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

class `StoryMakesameConfigSettings$$Impl`(storage: Storage?) : StoryMakesameConfigSettings {

    companion object {
        /**
         * One Gson instance in the companion, shared by every instance for parsing stored JSON.
         */
        private val GSON = Gson()
    }

    /**
     * Holds the config returned by the getter; a hit here returns before any cache or storage
     * access, and nothing in this class removes it.
     */
    private val stickySettings = ConcurrentHashMap<String, Any>()
    private val transientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Parsed or default config per key; ConcurrentHashMap rejects null values, so only non-null
     * configs are put here, and updateSettings removes the entry when new JSON is written.
     */
    private val cachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    private lateinit var instanceCreator: InstanceCreator
    private var storage: Storage? = null
    private lateinit var exposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // Fallback factory handed to InstanceCache.a: it builds a StoryMakesameConfig through its
        // default constructor and returns null for any other class.
        instanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(cls: Class<T>): T? {
                return if (cls == StoryMakesameConfig::class.java) {
                    StoryMakesameConfig() as T
                } else {
                    null
                }
            }
        }
        // A null storage makes the getter fall back to a default config and makes updateSettings
        // return without writing.
        this.storage = storage
        exposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: StoryMakesameConfig
    get() {
        var value: StoryMakesameConfig?
        if (mockManager != null && mockManager!!.a("dreamina_story_makesame")) {
            try {
                return mockManager!!.b("dreamina_story_makesame", object : TypeToken<StoryMakesameConfig?>() {
                }.type) as StoryMakesameConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        exposedManager.a("dreamina_story_makesame")
        // When ExposedManager.d flags the key, a report with ExposedManager.d() and the current
        // thread name goes to iEnsure; the read itself still proceeds.
        if (ExposedManager.d("dreamina_story_makesame")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_story_makesame time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        value = stickySettings["dreamina_story_makesame"] as StoryMakesameConfig?
        if (value != null) {
            return value
        }
        // Because ConcurrentHashMap holds no nulls, the null branch below is reached only if
        // updateSettings removes the entry between containsKey and get.
        if (cachedSettings.containsKey("dreamina_story_makesame")) {
            value = cachedSettings["dreamina_story_makesame"] as StoryMakesameConfig?
            if (value == null) {
                value = InstanceCache.a(StoryMakesameConfig::class.java, instanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null dreamina_story_makesame")
            }
        } else {
            val storage = storage
            // Storage is read only when storage.g reports true for the key; otherwise a default is
            // used and cached.
            if (storage != null && storage.g("dreamina_story_makesame")) {
                val content = storage.a("dreamina_story_makesame")
                try {
                    // Gson returns null for null or empty content, which the null branch below
                    // handles.
                    value = GSON.fromJson(content, object : TypeToken<StoryMakesameConfig?>() {
                    }.type)
                } catch (e2: Exception) {
                    // Malformed JSON gives a default config that is reported with the raw content
                    // and then cached like a parsed value.
                    value = InstanceCache.a(StoryMakesameConfig::class.java, instanceCreator).create()
                    iEnsure?.ensureNotReachHere(e2, "gson from json error$content")
                    e2.printStackTrace()
                }
            } else {
                value = InstanceCache.a(StoryMakesameConfig::class.java, instanceCreator).create()
            }
            // Only a non-null value may go into cachedSettings; a null from Gson is replaced by a
            // fresh default that is reported but not cached.
            if (value != null) {
                cachedSettings["dreamina_story_makesame"] = value
            } else {
                value = InstanceCache.a(StoryMakesameConfig::class.java, instanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null key = dreamina_story_makesame")
            }
        }
        // Pinning the value here is why later reads, even after updateSettings, return this same
        // object.
        value?.let { StoryMakesameConfig ->
            stickySettings["dreamina_story_makesame"] = StoryMakesameConfig
        }
        return value
    }

    /**
     * Fresh data skips the fallback block and goes straight to writing; null data is replaced by
     * LocalCache data only on the MetaInfo paths below.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings data.
        if (data == null) {
            // When metaInfo.c for this interface's key differs from the constant, local data is
            // loaded and the constant is passed to metaInfo.a; if ExposedManager.b() is true that
            // happens only when data was found.
            if (-149230748 != metaInfo.c("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings", -149230748)
                        }
                    } else {
                        metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings", -149230748)
                    }
                } catch (e: Throwable) {
                    // If the MetaInfo step throws, the constant is still passed on when data was
                    // loaded, and the error is reported.
                    if (data != null) {
                        metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings", -149230748)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // In the last branch, local data is loaded only when ExposedManager.b() is
                    // true and metaInfo.e is false, and then metaInfo.d is called; a thrown error
                    // is reported and leaves data as it was.
                    if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = storage
        // With no data or no storage nothing is written, and cached and sticky values stay as they
        // are.
        if (data == null || storage == null) {
            return
        }
        val jsonObject = data.a()
        // The raw JSON string is stored only when the payload contains the key; removing the
        // cached entry makes the next uncached read parse the new string.
        if (jsonObject != null && jsonObject.has("dreamina_story_makesame")) {
            storage.a("dreamina_story_makesame", jsonObject.optString("dreamina_story_makesame"))
            cachedSettings.remove("dreamina_story_makesame")
        }
        // storage.b() and the metaInfo.b call with data.c() run even when the payload lacks this
        // key.
        storage.b()
        metaInfo.b("common_settings_" + "com.bytedance.dreamina.settings.story.StoryMakesameConfigSettings", data.c())
    }
}
