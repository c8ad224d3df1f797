/*
 * Supplies the DynamicTextConfig for the key dreamina_text_config and accepts refreshed settings
 * data for it. The config getter tries a mock manager first, then a sticky map, then a cache map,
 * then JSON read from mStorage and parsed by Gson, and finally a default built through
 * InstanceCache with mInstanceCreator. updateSettings may first pull data from LocalCache
 * depending on values recorded in MetaInfo. It then writes the key's raw JSON string into mStorage
 * and drops the cached copy. Because updateSettings never clears mStickySettings, a value that the
 * getter has already returned keeps taking precedence.
 */
package com.bytedance.dreamina.settings.generate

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

class `DynamicTextConfigSettings$$Impl`(mStorage: Storage?) : DynamicTextConfigSettings {
    /**
     * Filled with whatever the getter resolves on its first non-mock call and checked before every
     * other source afterwards.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds a value parsed from storage; updateSettings removes the entry when new data carries
     * the key, so the next lookup parses again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * When null, the getter always falls back to the default and updateSettings writes nothing.
     */
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = null
    /**
     * Builds only DynamicTextConfig; for any other class it returns null.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> create(c: Class<T>): T? {
            if (c == DynamicTextConfig::class.java) {
                return DynamicTextConfig() as T?
            }

            return null
        }
    }

    companion object {
        private val GSON = Gson()
    }

    /**
     * The constructor parameter shadows the property, so it is copied across explicitly here.
     */
    init {
        this.mStorage = mStorage
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: DynamicTextConfig
    get() {
        // If the mock manager's a() accepts the key, its b() result is returned directly; a failed
        // call or cast is printed and the normal lookup continues.
        mockManager?.let {
            if (it.a("dreamina_text_config")) {
                try {
                    return it.b("dreamina_text_config", object : TypeToken<DynamicTextConfig>() {}.getType()) as DynamicTextConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mExposedManager.a("dreamina_text_config")
        // When ExposedManager.d(key) is true, a report carrying the key, ExposedManager.d() and
        // the thread name is sent, but the value is still resolved and returned.
        if (ExposedManager.d("dreamina_text_config")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_text_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: DynamicTextConfig?
        val key = "dreamina_text_config"

        // Sticky values win; otherwise fall back to the cache, then to storage, then to a default instance.
        if (mStickySettings.containsKey(key)) {
            value = mStickySettings.get(key) as DynamicTextConfig?
        } else {
            // ConcurrentHashMap stores no nulls, so a null here means the entry was removed
            // between containsKey and get, for example by updateSettings; a default is used and
            // reported.
            if (mCachedSettings.containsKey(key)) {
                value = mCachedSettings.get(key) as DynamicTextConfig?
                if (value == null) {
                    value = InstanceCache.a(DynamicTextConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null $key")
                }
            } else {
                // When mStorage.g(key) is true, the string from mStorage.a(key) is parsed as JSON
                // into a DynamicTextConfig.
                if (mStorage != null && mStorage!!.g(key)) {
                    val field = mStorage!!.a(key)
                    try {
                        value = GSON.fromJson(field, object : TypeToken<DynamicTextConfig?>() {

                        }.type)
                    } catch (e: Exception) {
                        // Malformed JSON does not propagate; it yields the default instance and a
                        // report that includes the raw string.
                        value =
                            InstanceCache.a(DynamicTextConfig::class.java, this.mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$field")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(DynamicTextConfig::class.java, mInstanceCreator).a()
                }

                // Only a non-null parse result is cached; a null result is replaced by the
                // default, which is reported and not cached.
                if (value != null) {
                    mCachedSettings.put(key, value)
                } else {
                    value = InstanceCache.a(DynamicTextConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = $key")
                }
            }

            // Even a default built because storage lacked the key is made sticky here, so later
            // storage updates do not change what this getter returns.
            if (value != null) {
                mStickySettings.put(key, value)
            }
        }
        // Throws NullPointerException only if every fallback, including InstanceCache, produced
        // null.
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val settingsId = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, migrate from the local cache when the stored version differs.
        if (settingsData == null) {
            // When the value recorded under this class's key differs from 409050190, data is
            // loaded from LocalCache and the number is recorded.
            if (409050190 != settingsId.c("common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")

                try {
                    // If ExposedManager.b() is true, the number is recorded only when LocalCache
                    // returned data; otherwise it is recorded unconditionally.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            settingsId.a(
                                "common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings",
                                409050190
                            )
                        }
                    } else {
                        settingsId.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings",
                            409050190
                        )
                    }
                } catch (e: Throwable) {
                    // If the check throws, the number is still recorded when data was found, and
                    // the error is reported.
                    if (settingsData != null) {
                        settingsId.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings",
                            409050190
                        )
                    }

                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (settingsId.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings",
                    ""
                )
            ) {
                // When the two-argument settingsId.c(key, "") returns true, data is reloaded from
                // LocalCache.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise LocalCache is read only when ExposedManager.b() is true and
                    // settingsId.e(key) is false, and settingsId.d(key) is then called.
                    if (settingsData == null && ExposedManager.b() && !settingsId.e(
                            "common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        settingsId.d("common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Nothing is written without both data and storage, so a null LocalCache result leaves
        // storage unchanged.
        if (settingsData != null && mStorage != null) {
            val data = settingsData!!.a()
            if (data != null) {
                // The key's value is stored as its raw string, and dropping the cache entry forces
                // the next getter miss to parse that string again.
                if (data.has("dreamina_text_config")) {
                    mStorage!!.a("dreamina_text_config", data.optString("dreamina_text_config"))
                    mCachedSettings.remove("dreamina_text_config")
                }
            }

            // Runs whether or not the payload contained the key, and before settingsData.c() is
            // recorded in MetaInfo.
            mStorage!!.b()
            settingsId.b(
                "common_settings_com.bytedance.dreamina.settings.generate.DynamicTextConfigSettings",
                settingsData!!.c()
            )
        }
    }
}
