package com.mimenix.gallery.config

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
 * getConfig resolves the value in this order: mock, sticky map, parsed cache, JSON from storage,
 * then a new default instance. The first one found wins.
 */
class `AIShortsEntranceConfigSetting$$Impl`(storage: Storage?) : AIShortsEntranceConfigSetting {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    private var mStorage: Storage? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    override val config: AIShortsEntranceConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159008)
            if (result.a) {
                return result.b as AIShortsEntranceConfig
            }
        }
        // If PatchProxy reports the call as handled, its result is returned and the lookup below
        // is skipped. The same pattern guards the init blocks and updateSettings.
        var abConfig: AIShortsEntranceConfig?
        val mock: MockManager? = this.mockManager
        // A mocked value replaces every other source. If the mock cannot be converted, the error
        // is printed and the normal lookup continues.
        if (mock != null && mock.a(CONFIG)) {
            try {
                return this.mockManager!!.b(CONFIG, object : TypeToken<AIShortsEntranceConfig>() {}.type)
                    as AIShortsEntranceConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The read is recorded before any lookup, so sticky hits are recorded too. When the key is
        // flagged, a report is raised but the value is still returned.
        this.mExposedManager.a(CONFIG)
        if (ExposedManager.d(CONFIG) && this.iEnsure != null) {
            this.iEnsure!!.ensureNotReachHere(
                "get settings key = " + CONFIG + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName()
            )
        }
        // Once a value is sticky, this instance keeps returning it. updateSettings only clears
        // mCachedSettings, so newer stored JSON is not seen here.
        if (this.mStickySettings.containsKey(CONFIG)) {
            abConfig = this.mStickySettings.get(CONFIG) as AIShortsEntranceConfig
        } else {
            if (this.mCachedSettings.containsKey(CONFIG)) {
                abConfig = this.mCachedSettings.get(CONFIG) as AIShortsEntranceConfig?
                if (abConfig == null) {
                    abConfig = InstanceCache.a(
                        AIShortsEntranceConfig::class.java,
                        this.mInstanceCreator
                    ).a()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null $CONFIG")
                    }
                }
            } else {
                // Storage holds the raw JSON string for the key. A parse failure falls back to a
                // default instance and reports that raw string.
                if (this.mStorage != null && this.mStorage!!.g(CONFIG)) {
                    val from = this.mStorage!!.a(CONFIG)
                    try {
                        abConfig = GSON
                            .fromJson<AIShortsEntranceConfig>(
                                from,
                                object : TypeToken<AIShortsEntranceConfig>() {}.type
                            )
                    } catch (e2: Exception) {
                        abConfig = InstanceCache.a(
                            AIShortsEntranceConfig::class.java,
                            this.mInstanceCreator
                        ).a()
                        if (this.iEnsure != null) {
                            this.iEnsure!!.ensureNotReachHere(
                                e2,
                                "gson from json error" + from
                            )
                        }
                        e2.printStackTrace()
                    }
                } else {
                    abConfig = InstanceCache.a(
                        AIShortsEntranceConfig::class.java,
                        this.mInstanceCreator
                    ).a()
                }
                if (abConfig != null) {
                    this.mCachedSettings.put(CONFIG, abConfig)
                } else {
                    abConfig = InstanceCache.a(
                        AIShortsEntranceConfig::class.java,
                        this.mInstanceCreator
                    ).a()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null key = $CONFIG")
                    }
                }
            }
            // Every value that reaches this point is pinned, defaults included, so later calls
            // skip parsing.
            if (abConfig != null) {
                this.mStickySettings.put(CONFIG, abConfig)
            }
        }
        // Throws NullPointerException if every branch left abConfig null.
        return abConfig!!
    }

    /**
     * If the proxy handles construction, the lateinit maps stay unset. Any later getConfig call
     * then throws UninitializedPropertyAccessException.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 159005).a) {
            this.mStickySettings = ConcurrentHashMap()
            this.mTransientSettings = ConcurrentHashMap()
            this.mCachedSettings = ConcurrentHashMap()
            this.mockManager = MockManager.f
            this.mInstanceCreator = object : InstanceCreator {
                // Only AIShortsEntranceConfig can be built; every other class yields null.
                override fun <T> create(cls: Class<T>?): T? {
                    @Suppress("UNCHECKED_CAST")
                    return if (cls == AIShortsEntranceConfig::class.java) {
                        AIShortsEntranceConfig() as T
                    } else null
                }
            }
            this.mStorage = storage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override fun updateSettings(storage: SettingsData?) {
        var settingsData: SettingsData?
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(storage, this, redirect, false, 159006).a) {
            return
        }
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        settingsData = storage
        // A null argument means the data is read from LocalCache. The MetaInfo entry for this
        // interface decides whether and how often that happens.
        if (storage == null) {
            // When the stored marker differs, the cache is loaded and the marker is written so
            // this branch runs once. If ExposedManager.b() is true, the marker is written only
            // after data was actually loaded.
            if (713724562 != metaInfo.c("common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting", 713724562)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting", 713724562)
                    }
                } catch (th: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting", 713724562)
                    }
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting",
                    ""
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
            } else {
                try {
                    // Otherwise the cache is loaded at most once, guarded by the e/d marker for
                    // this key.
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e(
                                "common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting"
                            )
                        ) {
                            settingsData = LocalCache.a(GlobalConfig.b())
                                .a("")
                            metaInfo.d("common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting")
                        }
                    }
                } catch (th2: Throwable) {
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Only the CONFIG entry is copied into storage, and its parsed copy is dropped so the next
        // uncached read reparses. b() on storage and the MetaInfo update run even when the key is
        // absent.
        if (settingsData != null && this.mStorage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            if (jsonObject != null) {
                if (jsonObject.has(CONFIG)) {
                    this.mStorage!!.a(
                        CONFIG,
                        jsonObject.optString(CONFIG)
                    )
                    mCachedSettings.remove(CONFIG)
                }
            }
            this.mStorage!!.b()
            metaInfo.b("common_settings_com.mimenix.gallery.config.AIShortsEntranceConfigSetting", settingsData.c())
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val CONFIG = "ai_shorts_ab"

        private lateinit var GSON: Gson

        /**
         * If GSON is left unset, the parse in getConfig throws inside its try and the default
         * instance is used.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 159007).a) {
                GSON = Gson()
            }
        }
    }
}
