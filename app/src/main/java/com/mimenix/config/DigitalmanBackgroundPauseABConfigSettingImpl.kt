/*
 * Implements DigitalmanBackgroundPauseABConfigSetting for its single key,
 * digital_human_local_background_pause_config. The config getter lets a PatchProxy result or a
 * MockManager value answer first. It then checks mStickySettings, then mCachedSettings, then
 * parses the JSON string held in mStorage with the shared Gson, and falls back to an object from
 * InstanceCache built with mInstanceCreator. updateSettings runs the other way: it takes the
 * incoming SettingsData or LocalCache data, writes the key's JSON string into mStorage and drops
 * the mCachedSettings entry. Nothing clears mStickySettings, so once the getter has returned a
 * value, this instance keeps returning it.
 */
package com.mimenix.config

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
 * storage may be null; the getter then never parses stored JSON, and updateSettings returns before
 * writing anything.
 */
class `DigitalmanBackgroundPauseABConfigSetting$$Impl` constructor(storage: Storage?) :
    DigitalmanBackgroundPauseABConfigSetting {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One Gson shared by all instances; being lateinit, it is assigned only when the
         * PatchProxy check below does not report true.
         */
        private lateinit var GSON: Gson

        init {
            // hotfix hook: an installed patch may take over the initialization
            val changeQuickRedirect1 = changeQuickRedirect
            if (changeQuickRedirect1 == null || !PatchProxy.a(null, changeQuickRedirect1, true, 145318).a) {
                GSON = Gson()
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    /**
     * Holds the value once the getter has settled on it; entries are added but nothing in this
     * class removes them.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from mStorage, or the default that replaced a failed parse;
     * updateSettings removes the entry each time it writes JSON for the key.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var iEnsure: IEnsure? = null

    init {
        val changeQuickRedirect1 = changeQuickRedirect
        // Fields are assigned only when the PatchProxy check does not report true; otherwise the
        // lateinit maps, mExposedManager and mInstanceCreator stay unassigned and reading them
        // throws UninitializedPropertyAccessException.
        if (changeQuickRedirect1 == null || !PatchProxy.a(storage, this, changeQuickRedirect1, false, 145316).a) {
            mStickySettings = ConcurrentHashMap<String, Any>()
            mTransientSettings = ConcurrentHashMap<String, Any>()
            mCachedSettings = ConcurrentHashMap<String, Any>()
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    val changeQuickRedirect2 = changeQuickRedirect
                    if (changeQuickRedirect2 != null &&
                        PatchProxy.a(
                            this@`DigitalmanBackgroundPauseABConfigSetting$$Impl`,
                            this,
                            changeQuickRedirect2,
                            false,
                            145313
                        ).a
                    ) {
                    }
                }

                @Suppress("UNCHECKED_CAST")
                override fun <T> create(c: Class<T>): T? {
                    val changeQuickRedirect2 = changeQuickRedirect
                    if (changeQuickRedirect2 != null) {
                        val result = PatchProxy.a(c, this, changeQuickRedirect2, false, 145312)
                        if (result.a) {
                            return result.b as T
                        }
                    }
                    return if (c == DigitalHumanLocalBackgroundPauseConfig::class.java)
                        DigitalHumanLocalBackgroundPauseConfig() as T
                    else
                        null
                }
            }
            mStorage = storage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: DigitalHumanLocalBackgroundPauseConfig get() {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            // When result.a is true, result.b is returned as the config and none of the maps below
            // is filled.
            val result = PatchProxy.a(this, changeQuickRedirect1, false, 145319)
            if (result.a) {
                return result.b as DigitalHumanLocalBackgroundPauseConfig
            }
        }
        // A mocked value wins over all stored data. If reading it throws, including the exception
        // a null result raises when cast to the non-null config type, the trace is printed and the
        // normal lookup goes on.
        if (mockManager != null && mockManager!!.a("digital_human_local_background_pause_config")) {
            try {
                return mockManager!!.b("digital_human_local_background_pause_config", object :
                    TypeToken<DigitalHumanLocalBackgroundPauseConfig>() {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    @Transient
                    @Volatile
                    var robustFieldMap: Any? = null

                    init {
                        val changeQuickRedirect2 = changeQuickRedirect
                        if (changeQuickRedirect2 != null &&
                            PatchProxy.a(
                                this@`DigitalmanBackgroundPauseABConfigSetting$$Impl`,
                                this,
                                changeQuickRedirect2,
                                false,
                                145314
                            ).a
                        ) {
                        }
                    }
                }.type) as DigitalHumanLocalBackgroundPauseConfig
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }

        // This runs on every read that gets past the mock. When ExposedManager.d(key) is true,
        // iEnsure gets a report with the key, ExposedManager.d() and the thread name, and the read
        // still continues.
        mExposedManager.a("digital_human_local_background_pause_config")
        if (ExposedManager.d("digital_human_local_background_pause_config")) {
            if (iEnsure != null) iEnsure!!.ensureNotReachHere("get settings key = digital_human_local_background_pause_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: DigitalHumanLocalBackgroundPauseConfig? = null
        // Worked case: the first call finds neither map holding the key, parses the stored JSON,
        // puts the result into mCachedSettings and then mStickySettings, and returns it. A second
        // call returns that same object from here without touching mStorage.
        if (mStickySettings.containsKey("digital_human_local_background_pause_config")) {
            value = mStickySettings["digital_human_local_background_pause_config"] as DigitalHumanLocalBackgroundPauseConfig?
        } else {
            // ConcurrentHashMap holds no null values, so a null here means the entry was removed,
            // for example by updateSettings on another thread, between containsKey and get.
            if (mCachedSettings.containsKey("digital_human_local_background_pause_config")) {
                value = mCachedSettings["digital_human_local_background_pause_config"] as DigitalHumanLocalBackgroundPauseConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        DigitalHumanLocalBackgroundPauseConfig::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere("value == null digital_human_local_background_pause_config")
                }
            } else {
                val storage = mStorage
                // With no mStorage, or when storage.g is false for the key, the else branch takes
                // the InstanceCache default instead of parsing.
                if (storage != null && storage.g("digital_human_local_background_pause_config")) {
                    val currentValue = storage.a("digital_human_local_background_pause_config")
                    try {
                        // A stored JSON literal null parses to null, which the value == null
                        // branch below replaces with the default.
                        value = GSON.fromJson<DigitalHumanLocalBackgroundPauseConfig>(currentValue, object :
                            TypeToken<DigitalHumanLocalBackgroundPauseConfig>() {
                            var changeQuickRedirect: ChangeQuickRedirect? = null

                            @Transient
                            @Volatile
                            var robustFieldMap: Any? = null

                            init {
                                val changeQuickRedirect2 = changeQuickRedirect
                                if (changeQuickRedirect2 != null &&
                                    PatchProxy.a(
                                        this@`DigitalmanBackgroundPauseABConfigSetting$$Impl`,
                                        this,
                                        changeQuickRedirect2,
                                        false,
                                        145315
                                    ).a
                                ) {
                                }
                            }
                        }.type)
                    } catch (e: Exception) {
                        // A malformed string is replaced by the InstanceCache default, and the raw
                        // string goes into the iEnsure report.
                        value = InstanceCache.a(
                            DigitalHumanLocalBackgroundPauseConfig::class.java,
                            mInstanceCreator
                        ).a()
                        if (iEnsure != null) iEnsure!!.ensureNotReachHere(e, "gson from json error$currentValue")
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(DigitalHumanLocalBackgroundPauseConfig::class.java, mInstanceCreator)
                        .a()
                }
                // Only a non-null result is cached. A null is swapped for the default and
                // reported, and that default is kept out of mCachedSettings.
                if (value != null) {
                    mCachedSettings["digital_human_local_background_pause_config"] = value
                } else {
                    value = InstanceCache.a(DigitalHumanLocalBackgroundPauseConfig::class.java, mInstanceCreator)
                        .a()
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere("value == null key = digital_human_local_background_pause_config")
                }
            }
            // Whatever this branch ends with becomes sticky when non-null, so a later
            // updateSettings call does not change what this instance returns.
            if (value != null) {
                mStickySettings["digital_human_local_background_pause_config"] = value
            }
        }
        return value!!
    }

    /**
     * A null settingsData does not end the call, because the branches below may first substitute
     * LocalCache data.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null && PatchProxy.a(settingsData, this, changeQuickRedirect1, false, 145317).a) {
            return
        }
        // MetaInfo calls use "common_settings_" plus the interface's qualified name, giving
        // common_settings_com.mimenix.config.DigitalmanBackgroundPauseABConfigSetting.
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var realSettings = settingsData
        // without new data, fall back to the locally cached settings
        if (realSettings == null) {
            // First case: when metaInfo.c(key) differs from the constant, LocalCache data is
            // loaded and metaInfo.a receives the key and constant. If ExposedManager.b() is true,
            // that call happens only when the data is non-null.
            if (-2103407089 != metaInfo.c("common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName())) {
                realSettings = LocalCache.a(GlobalConfig.b()).a("")
                try {

                    if (ExposedManager.b()) {
                        if (realSettings != null)
                            metaInfo.a("common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName(), -2103407089)
                    } else {
                        metaInfo.a("common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName(), -2103407089)
                    }

                } catch (throwable: Throwable) {
                    // If the ExposedManager.b() check throws, the constant is still passed for
                    // non-null data, and the error is reported rather than rethrown.
                    if (realSettings != null) {
                        metaInfo.a(
                            "common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName(),
                            -2103407089
                        )
                    }
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName(), "")) {
                // Second case: when the two-argument metaInfo.c check is true, LocalCache data is
                // taken with no further metaInfo call.
                realSettings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Third case: LocalCache data is loaded only when ExposedManager.b() is true
                    // and metaInfo.e(key) is false, and then metaInfo.d(key) is called.
                    if (realSettings == null && ExposedManager.b()
                        && !metaInfo.e("common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName())
                    ) {
                        realSettings = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName())
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // With no settings from any source, or no mStorage, nothing is written and metaInfo.b is
        // skipped.
        if (realSettings == null || mStorage == null) return
        val json = realSettings.a()

        // Writing the new string before removing the cached entry means any entry a concurrent
        // getter caches after the removal comes from the new string. In the reverse order, the
        // getter could re-cache the old one.
        if (json != null && json.has("digital_human_local_background_pause_config")) {
            mStorage!!.a("digital_human_local_background_pause_config", json.optString("digital_human_local_background_pause_config"))
            mCachedSettings.remove("digital_human_local_background_pause_config")
        }

        // mStorage.b() runs whether or not the key was present, and metaInfo.b then receives
        // realSettings.c() under the class key.
        mStorage!!.b()
        metaInfo.b("common_settings_" + DigitalmanBackgroundPauseABConfigSetting::class.java.getName(), realSettings.c())
    }
}
