/*
 * Implements AccessDeepSeekKeepInMemorySetting by serving one DeepSeekPageKeepInMemoryConfig kept
 * under keep_in_memory_config and by copying that key's JSON text from incoming SettingsData into
 * Storage. The config getter tries, in order, a PatchProxy redirect, the MockManager,
 * mStickySettings, mCachedSettings and Storage, and falls back to a default built through
 * InstanceCache. updateSettings writes new text to Storage but evicts only the mCachedSettings
 * entry. Because the getter checks mStickySettings first, an update reaches this instance only if
 * no read has yet filled that map.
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

class `AccessDeepSeekKeepInMemorySetting$$Impl`(mStorage: Storage?) : AccessDeepSeekKeepInMemorySetting {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val GSON = Gson()
    }

    /**
     * Filled with whatever the getter resolves the first time it gets past the mock. After that,
     * reads return this entry without touching mCachedSettings or Storage, and nothing in this
     * class removes it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * Holds the parsed config, or a default when Storage had no text or bad JSON. updateSettings
     * removes the entry after writing new text, so a later uncached read parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var mStorage: Storage? = null
    /**
     * Read once from MockManager.f at construction. When it is non-null and its a check on the key
     * passes, its b result is returned ahead of every other source. If that call or cast throws,
     * the getter falls through to the normal lookup.
     */
    private var mockManager: MockManager? = MockManager.f
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>): T? {
            if (cls == DeepSeekPageKeepInMemoryConfig::class.java) {
                return DeepSeekPageKeepInMemoryConfig() as T
            }
            return null
        }
    }
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = null

    init {
        iEnsure = IEnsureWrapper.getInstance()
        this.mStorage = mStorage
    }

    override val config: DeepSeekPageKeepInMemoryConfig
        get() {
            val redirect = changeQuickRedirect
            // With a redirect installed and the PatchProxy result's a flag true, its b value is
            // returned and none of the mock, map or Storage logic runs.
            if (redirect != null) {
                val patchProxyResult = PatchProxy.a(
                    this, redirect,
                    false,
                    35100
                )
                if (patchProxyResult.a) {
                    return patchProxyResult.b as DeepSeekPageKeepInMemoryConfig
                }
            }
            val mockManager = this.mockManager
            if (mockManager != null) {
                if (mockManager.a("keep_in_memory_config")) {
                    try {
                        return mockManager.b(
                            "keep_in_memory_config",
                            object : TypeToken<DeepSeekPageKeepInMemoryConfig?>() {}.type
                        ) as DeepSeekPageKeepInMemoryConfig
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs on every read that the mock does not answer. When ExposedManager.d is true for
            // the key, the read is sent to iEnsure with the time and thread name, and the lookup
            // still continues.
            mExposedManager.a("keep_in_memory_config")
            if (ExposedManager.d("keep_in_memory_config")) {
                iEnsure?.ensureNotReachHere("get settings key = keep_in_memory_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: DeepSeekPageKeepInMemoryConfig? = null
            if (mStickySettings.containsKey("keep_in_memory_config")) {
                value = mStickySettings.get("keep_in_memory_config") as DeepSeekPageKeepInMemoryConfig?
            } else {
                if (mCachedSettings.containsKey("keep_in_memory_config")) {
                    value = mCachedSettings.get("keep_in_memory_config") as DeepSeekPageKeepInMemoryConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            DeepSeekPageKeepInMemoryConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null keep_in_memory_config")
                    }
                } else {
                    if (mStorage != null && mStorage!!.g("keep_in_memory_config")) {
                        val json: String? = mStorage!!.a("keep_in_memory_config")
                        try {
                            // Gson returns null for a null string or the text null instead of
                            // throwing, and that case is handled after this branch. Malformed text
                            // throws into the catch.
                            value = GSON.fromJson<DeepSeekPageKeepInMemoryConfig?>(
                                json,
                                object : TypeToken<DeepSeekPageKeepInMemoryConfig?>() {}.type
                            )
                        } catch (e: Exception) {
                            // The default chosen here is non-null, so it is cached and made sticky
                            // below, and this instance never tries to parse that stored text
                            // again.
                            value = InstanceCache.a(
                                DeepSeekPageKeepInMemoryConfig::class.java,
                                mInstanceCreator
                            ).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            DeepSeekPageKeepInMemoryConfig::class.java,
                            mInstanceCreator
                        ).a()
                    }
                    // Worked case: stored text null parses to null. A default is substituted and
                    // reported, and mCachedSettings stays without the key, but the default still
                    // goes into mStickySettings and answers every later read.
                    if (value != null) {
                        mCachedSettings.put("keep_in_memory_config", value)
                    } else {
                        value = InstanceCache.a(
                            DeepSeekPageKeepInMemoryConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = keep_in_memory_config")
                    }
                }
                if (value != null) {
                    mStickySettings.put("keep_in_memory_config", value)
                }
            }
            return value!!
        }


    /**
     * Takes settings pushed by the caller, or with null may load them from LocalCache, then copies
     * this setting's key from their JSON into Storage.
     */
    override fun updateSettings(asyncSettings: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                asyncSettings, this, redirect, false,
                35101
            )
            if (patchProxyResult.a) {
                return
            }
        }
        var localSettings: SettingsData? = asyncSettings
        // MetaInfo markers for this setting live under common_settings_ followed by the
        // interface's full name, which matches its Settings group.
        val mm = MetaInfo.a(GlobalConfig.b())
        if (localSettings == null) {
            val isETag =
                mm.c("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting")
            // When the int from mm.c differs from this class's constant, settings are loaded from
            // LocalCache and the constant is recorded with mm.a. If ExposedManager.b() is true, it
            // is recorded only when the load returned data, so a null load leaves the marker
            // unmatched and the next null call loads again.
            if (83221536 != isETag) {
                localSettings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (localSettings != null) {
                            mm.a(
                                "common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting",
                                83221536
                            )
                        }
                    } else {
                        mm.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting",
                            83221536
                        )
                    }
                } catch (throwable: Throwable) {
                    if (localSettings != null) {
                        mm.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting",
                            83221536
                        )
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (mm.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting",
                    ""
                )
            ) {
                localSettings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // localSettings is always null in this branch. So the load happens only when
                    // ExposedManager.b() is true and mm.e(key) is false, and mm.d(key) is called
                    // right after it.
                    if (localSettings == null && ExposedManager.b()) {
                        if (!mm.e("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting")) {
                            localSettings = LocalCache.a(GlobalConfig.b()).a("")
                            mm.d("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting")
                        }
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Needs both settings and Storage. With them, Storage.b() and mm.b(key, localSettings.c())
        // run even when the JSON lacks this key or is null.
        if (localSettings != null && mStorage != null) {
            val json = localSettings.a()
            if (json != null) {
                // Only a present key overwrites the stored text and evicts mCachedSettings. For
                // JSON {"other":1}, the stored config and both maps stay as they were.
                if (json.has("keep_in_memory_config")) {
                    mStorage!!.a(
                        "keep_in_memory_config",
                        json.optString("keep_in_memory_config")
                    )
                    mCachedSettings.remove("keep_in_memory_config")
                }
            }
            mStorage!!.b()
            mm.b(
                "common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekKeepInMemorySetting",
                localSettings.c()
            )
        }
    }
}
