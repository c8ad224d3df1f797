/*
 * Implements the script settings interface by resolving the config through layered lookups and by
 * saving incoming settings data. The getter tries these in order: a patch hook, the mock manager,
 * a sticky map for this instance, a cache map, and finally the JSON string held in Storage, which
 * it parses with a shared Gson. Any miss or parse failure falls back to a default built through
 * mInstanceCreator. updateSettings writes the config's JSON text into Storage and drops the cached
 * entry, so a later lookup that the sticky map does not answer parses storage again. The
 * constructor creates the maps and collaborators, so it must run before the getter.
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

import org.json.JSONObject

/**
 * Each instance keeps its own maps, so values pinned by one instance are not seen by another; the
 * Gson and the patch hook live in the companion and are shared.
 */
public class `ShortDramaConversationalScriptSettings$$Impl` : ShortDramaConversationalScriptSettings {
    @Transient
    @Volatile
    @JvmField
    public var robustFieldMap: Any? = null
    /**
     * Holds values the getter has already handed out; once a key is here, this instance returns
     * that value as it is from then on.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds values parsed from Storage; updateSettings removes the key when it writes fresh JSON,
     * so the next parse picks up the new text.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * May be null; then the getter always falls back to the default instance and updateSettings
     * saves nothing.
     */
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    override val config: ShortDramaConversationalScriptConfig
    get() {
        // Hotfix hook: an installed patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 37301)
            if (result.a) {
                return result.b as ShortDramaConversationalScriptConfig
            }
        }
        // A mock is used only when a is true for the key; if reading it throws, the exception is
        // printed and the normal lookup continues.
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("short_drama_conversational_script_config")) {
            try {
                return mockManager.b(
                    "short_drama_conversational_script_config",
                    object : TypeToken<ShortDramaConversationalScriptConfig>() {}.type
                ) as ShortDramaConversationalScriptConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on every read that gets past the mock step; the report below fires only when
        // ExposedManager.d flags this key, and its message carries the thread name.
        mExposedManager!!.a("short_drama_conversational_script_config")
        if (ExposedManager.d("short_drama_conversational_script_config")) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = short_drama_conversational_script_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        // Sticky comes first, then cache, then storage, so a value already handed out stays stable
        // even after updateSettings.
        var config: ShortDramaConversationalScriptConfig?
        if (mStickySettings.containsKey("short_drama_conversational_script_config")) {
            // ConcurrentHashMap rejects null values, so a key found here always maps to a non-null
            // config.
            config = mStickySettings["short_drama_conversational_script_config"] as ShortDramaConversationalScriptConfig?
        } else {
            if (mCachedSettings.containsKey("short_drama_conversational_script_config")) {
                config = mCachedSettings["short_drama_conversational_script_config"] as ShortDramaConversationalScriptConfig?
                if (config == null) {
                    config = InstanceCache.a(ShortDramaConversationalScriptConfig::class.java, mInstanceCreator).c()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null short_drama_conversational_script_config")
                    }
                }
            } else {
                val storage = this.mStorage
                // Example: when storage holds the key, its string is parsed; when there is no
                // storage or no key, the default is used directly and then cached like a parsed
                // value.
                if (storage != null && storage.g("short_drama_conversational_script_config")) {
                    val s = storage.a("short_drama_conversational_script_config")
                    try {
                        // Gson's fromJson returns null for null or empty text, which leads to the
                        // null branch below rather than to the catch.
                        config = GSON!!.fromJson(s, object : TypeToken<ShortDramaConversationalScriptConfig>() {}.type)
                    } catch (e: Exception) {
                        // Malformed JSON yields the default plus a report that includes the raw
                        // string.
                        config = InstanceCache.a(ShortDramaConversationalScriptConfig::class.java, mInstanceCreator).c()
                        val iEnsure = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + s)
                        }
                        e.printStackTrace()
                    }
                } else {
                    config = InstanceCache.a(ShortDramaConversationalScriptConfig::class.java, mInstanceCreator).c()
                }
                // Only non-null results enter the cache, since ConcurrentHashMap would throw on a
                // null value.
                if (config != null) {
                    mCachedSettings["short_drama_conversational_script_config"] = config
                } else {
                    config = InstanceCache.a(ShortDramaConversationalScriptConfig::class.java, mInstanceCreator).c()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = short_drama_conversational_script_config")
                    }
                }
            }
            // Because updateSettings clears only mCachedSettings, a value pinned here keeps being
            // returned by this instance even after new data is stored.
            if (config != null) {
                mStickySettings["short_drama_conversational_script_config"] = config
            }
        }
        return config!!
    }

    /**
     * Sets up the maps, the instance creator and the collaborators; when the patch hook reports
     * that it handled the call, the rest of the body is skipped.
     */
    public constructor(mStorage: Storage?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(mStorage, this, redirect, false, 37299).a) {
            return
        }
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds a fresh ShortDramaConversationalScriptConfig for that class only and returns null
        // for any other class; the getter's InstanceCache fallbacks receive this creator.
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(c: Class<T>): T? {
                if (c == ShortDramaConversationalScriptConfig::class.java) {
                    return ShortDramaConversationalScriptConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Non-null data is applied as given; null data may be replaced by data loaded from LocalCache,
     * depending on what MetaInfo holds for this key.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 37300).a) {
            return
        }
        var settingsData = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // The int stored under this key in MetaInfo is compared with 1016169504; on a
            // mismatch, data is loaded from LocalCache and info.a is called with that number.
            if (1016169504 != info.c("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b is true, the number is recorded only if loading gave
                    // data; otherwise it is recorded regardless.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings", 1016169504)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings", 1016169504)
                    }
                } catch (e: Throwable) {
                    // If the check throws, the number is still recorded when data was loaded, and
                    // the error is reported rather than rethrown.
                    if (settingsData != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings", 1016169504)
                    }
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (info.c("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings")
                    }
                } catch (e: Throwable) {
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = this.mStorage
        // Nothing is written unless both data and storage exist; if the key is missing from the
        // JSON, the stored string and the cache stay untouched, but storage.b and info.b still
        // run.
        if (settingsData != null && storage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            if (jsonObject != null && jsonObject.has("short_drama_conversational_script_config")) {
                // optString stores the field as text; removing the cache entry makes the next read
                // that misses the sticky map parse the new string.
                storage.a("short_drama_conversational_script_config", jsonObject.optString("short_drama_conversational_script_config"))
                mCachedSettings.remove("short_drama_conversational_script_config")
            }
            storage.b()
            info.b("common_settings_com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings", settingsData.c())
        }
    }

    /**
     * The patch hook is a static field shared by all instances, and the single Gson is created
     * once when the class loads, unless the hook handles that step.
     */
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
        private var GSON: Gson? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 37302).a) {
                GSON = Gson()
            }
        }
    }
}
