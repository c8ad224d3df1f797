/*
 * Resolves and persists the config stored under the key "dreamina_framework_explore_channel". The
 * config getter tries, in order, a mock override, the sticky map, the cached map, and a JSON
 * string in mStorage parsed with Gson, and falls back to an instance from InstanceCache built
 * through mInstanceCreator. Whatever the getter returns is put in the sticky map, so later reads
 * on the same instance return that object. updateSettings writes the key's new JSON string into
 * mStorage and drops only the cached entry. A read before the update therefore keeps its value for
 * this instance, while a read after the update parses the new string.
 */
package com.bytedance.dreamina.settings.framework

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `FrameworkUpdateV2SubExploreChannelSettings$$Impl`(mStorage: Storage?) :
    FrameworkUpdateV2SubExploreChannelSettings {
    /**
     * Checked before anything else in config, and updateSettings never clears it, so later storage
     * writes never reach an instance that has already returned a value.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds parsed values, or defaults used when storage has no value, by key; updateSettings
     * removes the key's entry after storing new JSON, so the next uncached read parses again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager?
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage?
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure?

    init {
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // Handles exactly one class; any other class passed to create yields null.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == FrameworkUpdateV2SubExploreChannelConfig::class.java) return FrameworkUpdateV2SubExploreChannelConfig() as T
                return null
            }

        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        private val GSON = Gson()
    }

    override val config: FrameworkUpdateV2SubExploreChannelConfig
    get() {
        // The mock override wins when present; if fetching or casting it throws, the stack trace
        // is printed and the normal lookup below still runs.
        if (mockManager != null && mockManager!!.a("dreamina_framework_explore_channel")) {
            try {
                return mockManager!!.b(
                    "dreamina_framework_explore_channel",
                    object : TypeToken<FrameworkUpdateV2SubExploreChannelConfig>() {}.type
                ) as FrameworkUpdateV2SubExploreChannelConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("dreamina_framework_explore_channel")
        // When ExposedManager.d reports true for the key, the read is logged with a time and the
        // thread name, but the lookup continues and a value is still returned.
        if (ExposedManager.d("dreamina_framework_explore_channel")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = dreamina_framework_explore_channel time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: FrameworkUpdateV2SubExploreChannelConfig? = null
        // A value once read stays in the sticky map for the lifetime of this instance.
        if (mStickySettings.containsKey("dreamina_framework_explore_channel")) {
            value = mStickySettings["dreamina_framework_explore_channel"] as FrameworkUpdateV2SubExploreChannelConfig?
        } else {
            // The entry can vanish between containsKey and get if another thread runs
            // updateSettings, so value may be null here; a default instance is then used.
            if (mCachedSettings.containsKey("dreamina_framework_explore_channel")) {
                value =
                    this.mCachedSettings["dreamina_framework_explore_channel"] as FrameworkUpdateV2SubExploreChannelConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        FrameworkUpdateV2SubExploreChannelConfig::class.java, mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null dreamina_framework_explore_channel")
                    }
                }
            } else {
                // Storage is consulted only when mStorage exists and its g check passes for the
                // key; otherwise the default instance is used directly.
                if (this.mStorage != null && mStorage!!.g("dreamina_framework_explore_channel")) {
                    val strValue: String? = mStorage!!.a("dreamina_framework_explore_channel")
                    try {
                        // A null strValue makes fromJson return null, which the null branch below
                        // turns into a default.
                        value = GSON.fromJson(
                            strValue,
                            object : TypeToken<FrameworkUpdateV2SubExploreChannelConfig>() {}.type
                        )
                    } catch (e: java.lang.Exception) {
                        value = InstanceCache.a(
                            FrameworkUpdateV2SubExploreChannelConfig::class.java, mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$strValue")
                        }
                        // On a parse failure the default is used and the bad string is logged, but
                        // the default is still cached below, so this instance will not parse again
                        // until updateSettings clears the cache.
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        FrameworkUpdateV2SubExploreChannelConfig::class.java, mInstanceCreator
                    ).a()
                }
                // Only non-null results enter the cache; a null result is replaced by a default
                // that goes only into the sticky map.
                if (value != null) {
                    this.mCachedSettings["dreamina_framework_explore_channel"] = value!!
                } else {
                    value = InstanceCache.a(
                        FrameworkUpdateV2SubExploreChannelConfig::class.java, mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = dreamina_framework_explore_channel")
                    }
                }
            }
            if (value != null) {
                mStickySettings["dreamina_framework_explore_channel"] = value
            }
        }

        // Throws NullPointerException if every source, including InstanceCache, produced null.
        return value!!
    }

    /**
     * When data is null, the data may instead be loaded from LocalCache, depending on the state
     * held in MetaInfo; the key's JSON is then written to mStorage.
     */
    override fun updateSettings(data: SettingsData?) {
        var realData: SettingsData? = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())

        if (realData == null) {
            // The constant is compared with the value metaInfo.c returns for the class-qualified
            // key; when they differ, data is loaded and the constant is written back with
            // metaInfo.a.
            if (934016848 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings")) {
                realData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if data was
                    // actually loaded; otherwise it is recorded regardless.
                    if (ExposedManager.b()) {
                        if (realData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings",
                                934016848
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings",
                            934016848
                        )
                    }
                } catch (e: Throwable) {
                    // If the check throws, the constant is still recorded, but only when data was
                    // loaded, and the error is reported.
                    if (realData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings",
                            934016848
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                val shouldClear: Boolean = metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings",
                    ""
                )
                // A true result loads the data from LocalCache unconditionally, skipping the
                // checks in the else branch.
                if (shouldClear) {
                    realData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Data is loaded here only when ExposedManager.b() is true and metaInfo.e
                        // is false for the key, and metaInfo.d is called right after loading.
                        if (realData == null && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings")
                        ) {
                            realData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }

        // With no data or no storage, nothing is written and the MetaInfo record is left
        // unchanged.
        if (realData != null && mStorage != null) {
            val jsonObject: JSONObject? = realData.a()
            // optString stores the value's string form, so a nested JSON object is saved as its
            // JSON text for config to parse later.
            if (jsonObject != null && jsonObject.has("dreamina_framework_explore_channel")) {
                mStorage!!.a(
                    "dreamina_framework_explore_channel",
                    jsonObject.optString("dreamina_framework_explore_channel")
                )
                mCachedSettings.remove("dreamina_framework_explore_channel")
            }
            // Runs whenever data and storage exist, even if the JSON lacked the key.
            mStorage!!.b()
            // Records realData.c() under the class-qualified key on every successful pass.
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreChannelSettings",
                realData.c()
            )
        }

    }
}
