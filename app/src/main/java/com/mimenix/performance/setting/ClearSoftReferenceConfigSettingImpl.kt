/*
 * Resolves the ClearSoftReferenceConfig setting and stores updates to it. A read goes through a
 * fixed chain: a MockManager override, then the value pinned in mStickySettings, then the parsed
 * copy in mCachedSettings, then JSON parsed from Storage. It falls back to a default from
 * InstanceCache when none of these gives a value. updateSettings is the write side: it picks
 * SettingsData, either the argument or one loaded from LocalCache according to MetaInfo state. It
 * then copies this key's JSON string into Storage and evicts the parsed copy.
 */
package com.mimenix.performance.setting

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

class `ClearSoftReferenceConfigSetting$$Impl`(mStorage: Storage?) : ClearSoftReferenceConfigSetting {

    private var mStorage: Storage? = null

    /**
     * Holds each value that config has returned and is checked before every source except a mock.
     * updateSettings never clears it, so a pinned value outlives later stored data on this
     * instance.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()

    private val mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds values parsed from Storage, and also defaults kept after a missing key or a parse
     * failure. updateSettings removes the entry when it writes new JSON, so the next unpinned read
     * parses again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = MockManager.instance

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    init {
        // Passed to InstanceCache.obtain to build defaults. It builds ClearSoftReferenceConfig
        // through its no-argument constructor and returns null for any other class.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                var ins: T? = null
                if (c === ClearSoftReferenceConfig::class.java) {
                    ins = ClearSoftReferenceConfig() as T
                }
                return ins
            }
        }

        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.getInstance(GlobalConfig.getContext())
        this.iEnsure = IEnsureWrapper.getInstance()
    }


    override val config: ClearSoftReferenceConfig? get() {
        var value: ClearSoftReferenceConfig? = null
        val manager = this.mockManager
        // A mock skips every later step, including exposure recording and pinning. If reading the
        // mock throws, the stack trace is printed and the lookup goes on as if there were no mock.
        if (manager != null && manager.hasMock(CLEAR_SOFT_REFERENCE_CONFIG)) {
            try {
                value = manager.getMockValue(CLEAR_SOFT_REFERENCE_CONFIG, object : TypeToken<ClearSoftReferenceConfig>() {

                }.type) as ClearSoftReferenceConfig?
                return value
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Each read not served by a mock records exposure. When shouldReport is true, the read is
        // also reported through iEnsure with the key, the time and the thread name.
        this.mExposedManager.recordExposure<ClearSoftReferenceConfig>(CLEAR_SOFT_REFERENCE_CONFIG)

        if (ExposedManager.shouldReport(CLEAR_SOFT_REFERENCE_CONFIG)) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = " + CLEAR_SOFT_REFERENCE_CONFIG
                        + " time = " + ExposedManager.getTime()
                        + " thread name = " + Thread.currentThread().name)
            }
        }

        if (this.mStickySettings.containsKey(CLEAR_SOFT_REFERENCE_CONFIG)) {
            value = mStickySettings[CLEAR_SOFT_REFERENCE_CONFIG] as ClearSoftReferenceConfig?
        } else if (this.mCachedSettings.containsKey(CLEAR_SOFT_REFERENCE_CONFIG)) {
            value = this.mCachedSettings[CLEAR_SOFT_REFERENCE_CONFIG] as ClearSoftReferenceConfig?
            if (value == null) {
                value = InstanceCache.obtain(ClearSoftReferenceConfig::class.java, this.mInstanceCreator).create()
                if (this.iEnsure != null) {
                    this.iEnsure!!.ensureNotReachHere("value == null " + CLEAR_SOFT_REFERENCE_CONFIG)
                }
            }
        } else {
            if (null != this.mStorage && this.mStorage!!.contains(CLEAR_SOFT_REFERENCE_CONFIG)) {
                val json = this.mStorage!!.getString(CLEAR_SOFT_REFERENCE_CONFIG)
                try {
                    value = GSON.fromJson<ClearSoftReferenceConfig>(json, object : TypeToken<ClearSoftReferenceConfig>() {

                    }.type)
                } catch (e: Exception) {
                    // Malformed JSON yields the default instance, and the raw string goes into the
                    // report.
                    value = InstanceCache.obtain(ClearSoftReferenceConfig::class.java, this.mInstanceCreator).create()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                    }
                    e.printStackTrace()
                }

            } else {
                value = InstanceCache.obtain(ClearSoftReferenceConfig::class.java, this.mInstanceCreator).create()
            }

            // Whatever this branch produced, parsed or default, is cached when it is non-null. A
            // default therefore stays cached until updateSettings evicts it.
            if (value != null) {

                this.mCachedSettings[CLEAR_SOFT_REFERENCE_CONFIG] = value

            } else {

                value = InstanceCache.obtain(ClearSoftReferenceConfig::class.java, this.mInstanceCreator).create()
                if (this.iEnsure != null) {
                    this.iEnsure!!.ensureNotReachHere("value == null key = " + CLEAR_SOFT_REFERENCE_CONFIG)
                }
            }
        }

        // Cached, parsed and default values are all pinned here, so later non-mocked reads on this
        // instance return the same object.
        if (value != null) {
            this.mStickySettings[CLEAR_SOFT_REFERENCE_CONFIG] = value
        }

        return value
    }

    /**
     * A non-null argument is used as it is. A null one means MetaInfo decides whether SettingsData
     * is loaded from LocalCache.
     */
    override fun updateSettings(settingsDataO: SettingsData?) {
        val metaInfo = MetaInfo.getInstance(GlobalConfig.getContext())
        var settingsData: SettingsData? = settingsDataO
        if (settingsDataO == null) {
            // If the stored version for this group differs from the constant, data is loaded from
            // LocalCache and the constant is recorded. In one-SP mode the version is recorded only
            // when data was found, so an empty load is retried on a later call.
            if (1522867641 != metaInfo.getVersion(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting)) {
                settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getSettingsData("")
                try {
                    if (ExposedManager.isUseOneSpForAppSettings()) {
                        if (settingsData != null) {
                            metaInfo.setVersion(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting, 1522867641)
                        }
                    } else {
                        metaInfo.setVersion(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting, 1522867641)
                    }
                } catch (e: Throwable) {
                    // If the one-SP check throws, the version is still recorded when data was
                    // loaded, and the error is reported.
                    if (settingsData != null) {
                        metaInfo.setVersion(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting, 1522867641)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                // With the version current, needUpdate decides whether to reload. Otherwise, in
                // one-SP mode, a load happens until markMigrated records it for this group.
                if (metaInfo.needUpdate(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting, "")) {
                    settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getSettingsData("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.isUseOneSpForAppSettings()) {
                            if (!metaInfo.isMigrated(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting)) {
                                settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getSettingsData("")
                                metaInfo.markMigrated(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting)
                            }
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                }
            }
        }

        // Only this key's value is copied out, as a string, so that config parses it later.
        // apply() and the token update run even when the key is absent.
        if (settingsData != null && mStorage != null) {
            var jsonObject: JSONObject? = settingsData!!.getSettingsJson()
            if (jsonObject != null && jsonObject!!.has(CLEAR_SOFT_REFERENCE_CONFIG)) {
                val value = jsonObject!!.optString(CLEAR_SOFT_REFERENCE_CONFIG)
                mStorage!!.putString(CLEAR_SOFT_REFERENCE_CONFIG, value)
                // Evicting the parsed copy makes the next read that is not already pinned parse
                // the new string.
                this.mCachedSettings.remove(CLEAR_SOFT_REFERENCE_CONFIG)
            }
            mStorage!!.apply()
            //存储
            metaInfo.setToken(performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting, settingsData!!.getToken())
        }
    }

    companion object {

        /**
         * Key for this setting in the settings JSON, in Storage, in mocks, in exposure and in the
         * sticky and cached maps.
         */
        private const val CLEAR_SOFT_REFERENCE_CONFIG = "clear_soft_reference_config"

        private const val performance_settings_com_mimenix_performance_setting_ClearSoftReferenceConfigSetting =
                "performance_settings_com.mimenix.performance.setting.ClearSoftReferenceConfigSetting"

        private val GSON = Gson()
    }
}
