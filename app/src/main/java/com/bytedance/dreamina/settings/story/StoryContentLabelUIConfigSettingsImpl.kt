/*
 * Resolves StoryContentLabelUIConfig under the key story_operate_conent_config and writes new JSON
 * for that key into storage. The config getter checks for a mock first and reports the read to the
 * exposed manager. It then looks in the sticky map, then the cached map, then the stored JSON
 * parsed with Gson, and falls back to a default built through the instance creator. updateSettings
 * stores the key's JSON string, taken from incoming or locally cached settings data, and drops the
 * cached entry. Once a value is in the sticky map, later reads on this instance return it without
 * touching the cache or storage.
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

class `StoryContentLabelUIConfigSettings$$Impl`(
    private val mStorage: Storage?
) : StoryContentLabelUIConfigSettings {

    /**
     * Holds the value returned by the first read; it is checked before everything else and nothing
     * in this class removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Keeps the parsed value between reads; updateSettings removes the entry so the next
     * non-sticky read parses storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Creates StoryContentLabelUIConfig with its empty tagConfigs for the InstanceCache fallbacks;
     * any other class gets null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == StoryContentLabelUIConfig::class.java) {
                @Suppress("UNCHECKED_CAST")
                return StoryContentLabelUIConfig() as T
            }
            return null
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    // Lookup order: mock value, sticky value, cached value, stored JSON, default instance.
    override val config: StoryContentLabelUIConfig
    get() {
        val mockManager = this.mockManager
        // A mock registered for the key overrides every stored value; if it cannot be cast to this
        // type, the exception is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("story_operate_conent_config")) {
            try {
                return mockManager.b(
                    "story_operate_conent_config",
                    object : TypeToken<StoryContentLabelUIConfig>() {}.type
                ) as StoryContentLabelUIConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("story_operate_conent_config")
        // When ExposedManager.d flags the key, the read is reported through iEnsure with the time
        // and the current thread name, and the lookup still goes on.
        if (ExposedManager.d("story_operate_conent_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = story_operate_conent_config time = " + ExposedManager.d() +
                    " thread name = " + Thread.currentThread().name
            )
        }
        var config: StoryContentLabelUIConfig?
        if (mStickySettings.containsKey("story_operate_conent_config")) {
            // A sticky value is returned as is, even after updateSettings has written newer JSON
            // to storage.
            config = mStickySettings["story_operate_conent_config"] as StoryContentLabelUIConfig?
        } else {
            if (mCachedSettings.containsKey("story_operate_conent_config")) {
                config = mCachedSettings["story_operate_conent_config"] as StoryContentLabelUIConfig?
                if (config == null) {
                    config = InstanceCache.a(StoryContentLabelUIConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null story_operate_conent_config")
                }
            } else {
                val storage = mStorage
                if (storage != null && storage.g("story_operate_conent_config")) {
                    val json = storage.a("story_operate_conent_config")
                    try {
                        // Gson returns null for a null or empty JSON string, which falls through
                        // to the default below; malformed JSON throws and takes the catch branch.
                        config = GSON.fromJson<StoryContentLabelUIConfig>(
                            json,
                            object : TypeToken<StoryContentLabelUIConfig>() {}.type
                        )
                    } catch (e: Exception) {
                        config = InstanceCache.a(StoryContentLabelUIConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    config = InstanceCache.a(StoryContentLabelUIConfig::class.java, mInstanceCreator).a()
                }
                // Only a non-null parsed or default value is cached; a null result is replaced by
                // the default and reported, but it is not cached.
                if (config != null) {
                    mCachedSettings["story_operate_conent_config"] = config
                } else {
                    config = InstanceCache.a(StoryContentLabelUIConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = story_operate_conent_config")
                }
            }
            // For example, a value parsed from storage on the first call is pinned here and
            // returned from mStickySettings on every later call.
            if (config != null) {
                mStickySettings["story_operate_conent_config"] = config
            }
        }
        // Throws NullPointerException if every fallback produced null.
        return config!!
    }

    /**
     * With a null argument, the local cache may be loaded instead, depending on the constant and
     * flags kept in MetaInfo for this interface's key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val info = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // Falls back to the locally cached settings when the stored version differs.
            if (-1471350573 != info.c("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true the constant is written only if data was
                    // loaded; otherwise it is written regardless.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings", -1471350573)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings", -1471350573)
                    }
                } catch (e: Throwable) {
                    // If checking the flag throws, the constant is still written when data was
                    // loaded, and the error is reported.
                    if (data != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings", -1471350573)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The local cache is loaded here only when ExposedManager.b() holds and info.e
                    // returns false for the key, after which info.d is called for that key.
                    if (data == null && ExposedManager.b() &&
                        !info.e("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings")
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written when there is no data or no storage, so a null update with no local
        // cache leaves storage unchanged.
        if (data != null && mStorage != null) {
            val json = data.a()
            // If the key's value is {"tag_configs":[1]}, optString yields its JSON text, which the
            // getter later parses into a config with one tag entry; the sticky value still takes
            // precedence.
            if (json != null && json.has("story_operate_conent_config")) {
                mStorage.a("story_operate_conent_config", json.optString("story_operate_conent_config"))
                mCachedSettings.remove("story_operate_conent_config")
            }
            // Runs whenever there is data, even if the key was absent; the data's c() value is
            // then recorded for this interface in MetaInfo.
            mStorage.b()
            info.b("common_settings_com.bytedance.dreamina.settings.story.StoryContentLabelUIConfigSettings", data.c())
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every getter call on every instance.
         */
        private val GSON = Gson()
    }
}
