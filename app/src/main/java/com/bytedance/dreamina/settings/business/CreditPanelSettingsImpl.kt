/*
 * Serves the credit panel config for a single settings key and writes new values for that key from
 * pushed settings data. The config getter first tries the mock manager and then records the read
 * with ExposedManager. It then looks in three places in order: the sticky map, the cached map, and
 * finally JSON in Storage parsed by Gson, falling back to a default CreditPanelConfig when that
 * gives nothing. updateSettings copies the key's string from new settings data into Storage and
 * drops the cached entry. When it is given null data, it may first load data from LocalCache,
 * depending on MetaInfo records.
 */
package com.bytedance.dreamina.settings.business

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

open class `CreditPanelSettings$$Impl` : CreditPanelSettings {
    companion object {
        /**
         * A single Gson instance, shared by all instances of this class, parses the stored JSON.
         */
        private val GSON = Gson()
    }

    /**
     * Holds the value returned by the first read. The getter checks it before anything else, so
     * once it is set, values that updateSettings writes to Storage no longer reach this getter.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed configs by key. updateSettings removes the key so that a read with no sticky
     * entry parses Storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Passed to InstanceCache.a whenever a fallback is needed. It builds a new CreditPanelConfig
     * for that class and returns null for any other class.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == CreditPanelConfig::class.java) {
                return com.bytedance.dreamina.settings.business.CreditPanelConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: CreditPanelConfig?
        get() {
            // When mockManager.a is true for the key, the mocked value is returned. If reading it
            // throws, the trace is printed and the normal lookup below runs instead.
            if (mockManager != null && mockManager.a("dreamina_credit_acquire_panel_config")) {
                try {
                    return mockManager.b<com.bytedance.dreamina.settings.business.CreditPanelConfig>(
                        "dreamina_credit_acquire_panel_config",
                        object : TypeToken<com.bytedance.dreamina.settings.business.CreditPanelConfig?>() {
                        }.type
                    ) as CreditPanelConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mExposedManager.a("dreamina_credit_acquire_panel_config")
            // When ExposedManager.d is true for this key, a report is sent with the key,
            // ExposedManager.d() and the thread name. The read still continues after the report.
            if (ExposedManager.d("dreamina_credit_acquire_panel_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = " + "dreamina_credit_acquire_panel_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }

            var value: com.bytedance.dreamina.settings.business.CreditPanelConfig?
            if (mStickySettings.containsKey("dreamina_credit_acquire_panel_config")) {
                value =
                    mStickySettings["dreamina_credit_acquire_panel_config"] as com.bytedance.dreamina.settings.business.CreditPanelConfig?
            } else {
                // This branch is reached only before the first read has filled the sticky map.
                if (mCachedSettings.containsKey("dreamina_credit_acquire_panel_config")) {
                    value =
                        mCachedSettings["dreamina_credit_acquire_panel_config"] as com.bytedance.dreamina.settings.business.CreditPanelConfig?
                    if (value == null) {
                        value = InstanceCache.a(CreditPanelConfig::class.java, mInstanceCreator)
                            .createDefault()
                        iEnsure?.ensureNotReachHere("value == null dreamina_credit_acquire_panel_config")
                    }
                } else {
                    // Storage is read only when mStorage.g is true for the key. If mStorage is
                    // null, the comparison with true fails and the default is used.
                    if (mStorage?.g("dreamina_credit_acquire_panel_config") == true) {
                        val json = mStorage?.a("dreamina_credit_acquire_panel_config")
                        try {
                            value = GSON.fromJson<CreditPanelConfig?>(
                                json,
                                object : TypeToken<CreditPanelConfig?>() {
                                }.type
                            )
                        } catch (e: Exception) {
                            // If parsing throws, a default is used and the exception is reported
                            // together with the raw JSON text.
                            value = InstanceCache.a(
                                CreditPanelConfig::class.java,
                                mInstanceCreator
                            ).createDefault()

                            iEnsure?.ensureNotReachHere(
                                e, "gson from json error$json"
                            )
                            e.printStackTrace()
                        }
                    } else {
                        value =
                            InstanceCache.a(CreditPanelConfig::class.java, mInstanceCreator)
                                .createDefault()
                    }

                    // Only a non-null parse result is put in the cache. A null result is replaced
                    // by an uncached default and reported.
                    if (value != null) {
                        mCachedSettings.put("dreamina_credit_acquire_panel_config", value)
                    } else {
                        value =
                            InstanceCache.a(CreditPanelConfig::class.java, mInstanceCreator)
                                .createDefault()

                        iEnsure?.ensureNotReachHere(
                            "value == null key = " + "dreamina_credit_acquire_panel_config"
                        )
                    }
                }

                // Every path above ends with a non-null value, so the first read always fills the
                // sticky map.
                if (value != null) {
                    mStickySettings.put("dreamina_credit_acquire_panel_config", value)
                }
            }
            return value
        }

    override fun updateSettings(data: SettingsData?) {
        var newSettingsData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (newSettingsData == null) {
            // With null data, this branch runs while metaInfo.c for the key differs from
            // -24240666. It loads data from LocalCache and writes -24240666 through metaInfo.a.
            if (-24240666 != metaInfo.c(
                    "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name
                )
            ) {
                newSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b is true, the number is written only if LocalCache
                    // returned data. Otherwise it is written whether or not data came back.
                    if (ExposedManager.b()) {
                        if (newSettingsData != null) metaInfo.a(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name,
                            -24240666
                        )
                    } else {
                        metaInfo.a(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name,
                            -24240666
                        )
                    }
                } catch (t: Throwable) {
                    // If that step throws, the number is still written when data was loaded, and
                    // the error is reported.
                    if (newSettingsData != null) metaInfo.a(
                        "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name,
                        -24240666
                    )
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name,
                    ""
                )
            ) {
                // When the two-argument metaInfo.c check is true, data is loaded from LocalCache
                // and no number is written.
                newSettingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // In the remaining case, data is loaded only if ExposedManager.b is true and
                    // metaInfo.e is false for the key. metaInfo.d is then called for the key.
                    if (newSettingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name
                        )
                    ) {
                        newSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name
                        )
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // mStorage is copied to a local value so that the null check and the writes below use the
        // same reference.
        val tempStorage = mStorage
        if (newSettingsData != null && tempStorage != null) {
            val jsonObject = newSettingsData.a()
            // Storage is overwritten only when the payload contains the key. Removing the cached
            // entry makes a read with no sticky entry parse the new JSON.
            if (jsonObject != null && jsonObject.has("dreamina_credit_acquire_panel_config")) {
                tempStorage.a(
                    "dreamina_credit_acquire_panel_config",
                    jsonObject.optString("dreamina_credit_acquire_panel_config")
                )
                mCachedSettings.remove("dreamina_credit_acquire_panel_config")
            }
            // tempStorage.b and metaInfo.b run whenever both data and Storage are present, even if
            // the payload lacks this key. metaInfo.b stores newSettingsData.c under the MetaInfo
            // key.
            tempStorage.b()
            metaInfo.b(
                "common_settings" + "_" + com.bytedance.dreamina.settings.business.CreditPanelSettings::class.java.name,
                newSettingsData.c()
            )
        }
    }
}
