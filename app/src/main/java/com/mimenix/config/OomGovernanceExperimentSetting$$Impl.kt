/*
 * Serves the OomGovernanceExperimentConfig value stored under one settings key, and accepts
 * updates to it. The config getter tries these sources in order: the MockManager, the sticky map,
 * the cached map, JSON in mStorage parsed with the shared Gson, and finally a default built
 * through InstanceCache with mInstanceCreator. Whatever the getter settles on is kept in
 * mStickySettings. When updateSettings is given null, MetaInfo markers decide whether it loads
 * SettingsData from LocalCache; it then writes the key's string into mStorage and drops the cached
 * copy. The constructor, the getter and updateSettings each offer the call to PatchProxy first,
 * and they return early when its result's a flag is set.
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

class `OomGovernanceExperimentSetting$$Impl`(mStorage: Storage?) : OomGovernanceExperimentSetting {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Assigned once in the companion init unless the PatchProxy check there short-circuits,
         * and shared by all instances for parsing.
         */
        private lateinit var GSON: Gson
        /**
         * This single key is used for the MockManager, mStorage, both maps and the JSON object
         * read in updateSettings.
         */
        private const val SETTINGS_KEY = "lv_dynamic_ab_pippit_android_oom_governance"

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 145575).a) {
                GSON = Gson()
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Holds the value parsed from storage until updateSettings writes new JSON for the key and
     * removes it.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private lateinit var mExposedManager: ExposedManager
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    /**
     * Holds whatever the getter returned and is never cleared here, so once it is filled the
     * getter returns that same object for the rest of this instance's life.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private var iEnsure: IEnsure? = null
    private var mockManager: MockManager? = null

    /**
     * The constructor parameter shadows the field of the same name, and the assignment to
     * this.mStorage copies it in.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 145573).a) {
            mStickySettings = ConcurrentHashMap<String, Any>()
            mTransientSettings = ConcurrentHashMap<String, Any>()
            mCachedSettings = ConcurrentHashMap<String, Any>()
            mockManager = MockManager.f
            // Builds only OomGovernanceExperimentConfig, through its no-argument constructor; any
            // other class yields null.
            mInstanceCreator = object : InstanceCreator {
                @Suppress("UNCHECKED_CAST")
                override fun <T> create(c: Class<T>): T? {
                    return if (c == OomGovernanceExperimentConfig::class.java)
                        OomGovernanceExperimentConfig() as T
                    else null
                }
            }
            this.mStorage = mStorage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: OomGovernanceExperimentConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 145576)
            if (proxy.a) {
                return proxy.b as OomGovernanceExperimentConfig
            }
        }
        // A mocked value wins over every other source; if reading it throws, the trace is printed
        // and the normal lookup continues.
        mockManager?.let { manager ->
            if (manager.a(SETTINGS_KEY)) {
                try {
                    return manager.b(
                        SETTINGS_KEY,
                        object : TypeToken<OomGovernanceExperimentConfig>() {}.type
                    ) as OomGovernanceExperimentConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The read is reported to the ExposedManager first; when ExposedManager.d flags the key, a
        // report with the time and thread name is raised, but the read still proceeds.
        mExposedManager.a(SETTINGS_KEY)
        if (ExposedManager.d(SETTINGS_KEY)) {
            iEnsure?.ensureNotReachHere(
                "get settings key = " + SETTINGS_KEY +
                    " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: OomGovernanceExperimentConfig? = null
        // The sticky map is checked before the cached map. A null entry found in the cached map is
        // replaced by the InstanceCache default, and a report is raised.
        if (mStickySettings.containsKey(SETTINGS_KEY)) {
            value = mStickySettings[SETTINGS_KEY] as OomGovernanceExperimentConfig?
        } else if (mCachedSettings.containsKey(SETTINGS_KEY)) {
            value = mCachedSettings[SETTINGS_KEY] as OomGovernanceExperimentConfig?
            if (value == null) {
                value = InstanceCache.a(OomGovernanceExperimentConfig::class.java, mInstanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null " + SETTINGS_KEY)
            }
        } else {
            // Stored JSON is parsed. A parse exception gives the InstanceCache default plus a
            // report, and a missing key gives the default with no report. Only a non-null result
            // is put in the cached map.
            if (mStorage?.g(SETTINGS_KEY) == true) {
                val json = mStorage?.a(SETTINGS_KEY)
                try {
                    value = GSON.fromJson<Any>(
                        json,
                        object : TypeToken<OomGovernanceExperimentConfig>() {}.type
                    ) as OomGovernanceExperimentConfig?
                } catch (e: Exception) {
                    value = InstanceCache.a(OomGovernanceExperimentConfig::class.java, mInstanceCreator)
                        .b()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(OomGovernanceExperimentConfig::class.java, mInstanceCreator)
                    .b()
            }
            if (value != null) {
                mCachedSettings[SETTINGS_KEY] = value
            } else {
                value = InstanceCache.a(OomGovernanceExperimentConfig::class.java, mInstanceCreator)
                    .b()
                iEnsure?.ensureNotReachHere("value == null key = " + SETTINGS_KEY)
            }
        }
        // Any non-null result becomes sticky, including a default, so later calls on this instance
        // never consult storage again.
        if (value != null) {
            mStickySettings[SETTINGS_KEY] = value
        }
        // Throws NullPointerException if even the InstanceCache default came back null.
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 145574).a) {
            return
        }
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // If the recorded marker differs from this constant, data is loaded from LocalCache
            // and the constant is recorded. It is recorded unconditionally when ExposedManager.b()
            // is false, but only for non-null data when it is true or when the check throws.
            if (1621225494 != metaInfo.c("common_settings_com.mimenix.config.OomGovernanceExperimentSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.config.OomGovernanceExperimentSetting", 1621225494)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.config.OomGovernanceExperimentSetting", 1621225494)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.config.OomGovernanceExperimentSetting", 1621225494)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.config.OomGovernanceExperimentSetting", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Otherwise data is loaded only when ExposedManager.b() is true and metaInfo.e is
                // false, after which metaInfo.d marks the key.
                try {
                    if (data == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.mimenix.config.OomGovernanceExperimentSetting")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.config.OomGovernanceExperimentSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written unless both data and storage are present. Dropping the cached entry
        // makes a getter that has not yet filled the sticky map parse the new text. mStorage.b()
        // and the MetaInfo update from data.c() run even when the key is absent.
        if (data != null && mStorage != null) {
            val localSettings = data.a()
            if (localSettings != null) {
                if (localSettings.has(SETTINGS_KEY)) {
                    mStorage?.a(
                        SETTINGS_KEY,
                        localSettings.optString(SETTINGS_KEY)
                    )
                    mCachedSettings.remove(SETTINGS_KEY)
                }
            }
            mStorage?.b()
            metaInfo.b("common_settings_com.mimenix.config.OomGovernanceExperimentSetting", data.c())
        }
    }
}
